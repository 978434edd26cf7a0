package com.melnoro.account.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A cropped album image for a signed-in user's custom icon, handed to the app as uCrop hands its
 * result back, is uploaded and the icon search page closes with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class SvgIconAlbumPickTest {

    @Test
    public void croppedAlbumImageIsUploadedAndThePageCloses() throws Exception {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, "13800000043");
        nav.navigate(R.id.svgIconSearchFragment, new Bundle());
        ServerPages.idle();
        ServerPages.page(activity, SvgIconSearchFragment.class);

        // uCrop's result: the crop written where the app asked for it, returned under its request code
        File crop = new File(activity.getCacheDir(), "icon_crop.png");
        try (FileOutputStream out = new FileOutputStream(crop)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(crop)));

        ServerPages.waitFor("the search page closed with the uploaded icon",
                () -> nav.getCurrentDestination().getId() != R.id.svgIconSearchFragment);
    }
}
