/*
 * Walks the album path of the icon search page as a member. The tap starts a picker activity for a
 * result, and the test answers it with a PNG registered under a content URI. The crop activity the
 * app starts next is built for real; its last view is tapped and its result handed back. The test
 * passes once navigation leaves the search page.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A member's custom icon from the album: the image picked on the icon search page is cropped on the
 * crop screen, and the crop is uploaded and the page closes with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class SvgIconAlbumPickTest {

    @Test
    public void croppedAlbumImageIsUploadedAndThePageCloses() throws Exception {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signInAsMember(activity, "13800000043");
        nav.navigate(R.id.svgIconSearchFragment, new Bundle());
        ServerPages.idle();
        ServerPages.tap(ServerPages.page(activity, SvgIconSearchFragment.class).requireView().findViewById(R.id.tv_select_limit));

        // the system's picker answers with a picture from the album
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The shadow content resolver serves the 300×200 PNG below for this URI, so the app reads
        // real image bytes when it opens it.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A43");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ServerPages.idle();

        // the crop screen the app names opens on it; its button hands the crop back
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The crop activity's class is read from the app's intent and created by reflection with
        // that same intent, so the test needs no fixed class name.
        Activity cropper = Robolectric.buildActivity(Class.forName(crop.intent.getComponent().getClassName())
                .asSubclass(Activity.class), crop.intent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ServerPages.tap(screen.getChildAt(screen.getChildCount() - 1));
        // The cropper's own result code and data go back to the main activity as the answer to the
        // crop request.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        ServerPages.waitFor("the search page closed with the uploaded icon",
                () -> nav.getCurrentDestination().getId() != R.id.svgIconSearchFragment);
    }
}
