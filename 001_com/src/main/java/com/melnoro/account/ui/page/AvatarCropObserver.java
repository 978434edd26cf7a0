/*
 * An observer of picked image uris: each change opens uCrop on the host activity, unless the
 * fragment is hidden or has no activity.
 */
package com.melnoro.account.ui.page;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import app.core.AppUtils;
import app.data.query.ColorResolver;

/**
 * Opens a square crop of the picked avatar image, writing the result to a new PNG file in the
 * cache directory; the crop result comes back to the activity under request code 69.
 */
public final class AvatarCropObserver implements Observer {
    public final AccountDetailsFragment fragment;

    public AvatarCropObserver(AccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast requires the observed LiveData to hold Uri values.
        Uri uri = (Uri) obj;
        AccountDetailsFragment host = this.fragment;
        // When the fragment is hidden or detached, the pick is dropped without any message.
        if (!host.isHidden() && host.getActivity() != null) {
            // The timestamp in the name gives each crop its own output file, so an earlier result
            // is never overwritten.
            Uri fromFile = Uri.fromFile(new File(host.getActivity().getCacheDir(), "avatar_" + System.currentTimeMillis() + ".png"));
            UCrop.Options options = new UCrop.Options();
            options.setAllowedGestures(1, 2, 3);
            // The toolbar and status bar take the app's primary colors, resolved against the
            // application, not the activity.
            options.setToolbarColor(ColorResolver.resolve(AppUtils.getApp(), R.color.colorPrimary));
            options.setToolbarWidgetColor(ColorResolver.resolve(AppUtils.getApp(), R.color.colorPrimaryReverse));
            options.setStatusBarColor(ColorResolver.resolve(AppUtils.getApp(), R.color.colorPrimary));
            options.setShowCropGrid(true);
            options.setShowCropFrame(true);
            // The served uCrop names the support library's Fragment in its start overloads, so the
            // intent is started here as UCrop.start(Activity, int) does.
            host.getActivity().startActivityForResult(UCrop.of(uri, fromFile)
                    .withOptions(options)
                    .withAspectRatio(1f, 1f)
                    .getIntent(host.getActivity()), UCrop.REQUEST_CROP);
        }
    }
}
