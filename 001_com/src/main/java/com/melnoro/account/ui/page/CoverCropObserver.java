/*
 * Launches uCrop on each source Uri this observer receives, but only while the fragment is visible
 * and attached to an activity. The crop is written to a new PNG in the activity's cache directory,
 * with the toolbar and status bar tinted from the app's primary colors. The crop result comes back
 * through the activity with request code UCrop.REQUEST_CROP.
 */
package com.melnoro.account.ui.page;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import app.core.AppUtils;
import app.data.query.ColorResolver;

public final class CoverCropObserver implements Observer {
    public final MainCoverSettingFragment fragment;

    public CoverCropObserver(MainCoverSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a Uri; any other type throws ClassCastException before the
        // visibility check runs.
        Uri uri = (Uri) obj;
        Fragment host = this.fragment;
        // A hidden fragment ignores the emission, and a detached one has no cache directory or
        // activity to start from.
        if (!host.isHidden() && host.getActivity() != null) {
            // The current-millis suffix gives each crop its own cache file, so a new crop does not
            // overwrite one written earlier.
            Uri fromFile = Uri.fromFile(new File(host.getActivity().getCacheDir(), "avatar_" + System.currentTimeMillis() + ".png"));
            UCrop.Options options = new UCrop.Options();
            options.setAllowedGestures(1, 2, 3);
            options.setToolbarColor(ColorResolver.resolve(AppUtils.getApp(), R.color.colorPrimary));
            options.setToolbarWidgetColor(ColorResolver.resolve(AppUtils.getApp(), R.color.colorPrimaryReverse));
            options.setStatusBarColor(ColorResolver.resolve(AppUtils.getApp(), R.color.colorPrimary));
            options.setShowCropGrid(true);
            options.setShowCropFrame(true);
            // 封面按 3:2 比例裁剪
            // The served uCrop names the support library's Fragment in its start overloads, so the
            // intent is started here as UCrop.start(Activity, int) does.
            host.getActivity().startActivityForResult(UCrop.of(uri, fromFile)
                    .withOptions(options)
                    .withAspectRatio(3f, 2f)
                    .getIntent(host.getActivity()), UCrop.REQUEST_CROP);
        }
    }
}
