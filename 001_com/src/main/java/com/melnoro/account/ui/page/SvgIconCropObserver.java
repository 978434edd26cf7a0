/*
 * On each new image Uri, starts a square crop of that image into a new PNG file in the app cache,
 * with the crop screen styled in the current theme colors.
 */
package com.melnoro.account.ui.page;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.melnoro.account.theme.Theme;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class SvgIconCropObserver implements Observer {
    public final SvgIconSearchFragment fragment;

    public SvgIconCropObserver(SvgIconSearchFragment svgIconSearchFragment) {
        this.fragment = svgIconSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Uri uri = (Uri) obj;
        SvgIconSearchFragment svgIconSearchFragment = this.fragment;
        // Nothing happens while the fragment is hidden, has no activity, or has no theme value
        // yet, so a Uri posted at such a time is dropped.
        if (!svgIconSearchFragment.isHidden() && svgIconSearchFragment.getActivity() != null && svgIconSearchFragment.sharedViewModel.getTheme().getValue() != null) {
            // The millisecond timestamp gives each crop its own output name, made of icon_
            // followed by the time and .png.
            Uri fromFile = Uri.fromFile(new File(svgIconSearchFragment.getContext().getCacheDir(), "icon_" + System.currentTimeMillis() + ".png"));
            UCrop.Options options = new UCrop.Options();
            options.setMaxBitmapSize(64);
            options.setAllowedGestures(1, 2, 3);
            if (svgIconSearchFragment.sharedViewModel.getTheme().getValue() != null) {
                options.setToolbarColor(svgIconSearchFragment.sharedViewModel.getTheme().getValue().getColorPrimary());
                options.setToolbarWidgetColor(svgIconSearchFragment.sharedViewModel.getTheme().getValue().getColorPrimaryReverse());
                options.setStatusBarColor(svgIconSearchFragment.sharedViewModel.getTheme().getValue().getColorPrimary());
            }
            // Grid and frame are both shown, and the 1:1 aspect ratio set below keeps the output
            // square.
            options.setShowCropGrid(true);
            options.setShowCropFrame(true);
            // The crop result comes back to the activity under REQUEST_CROP, the code its result
            // handler reads.
            svgIconSearchFragment.getActivity().startActivityForResult(UCrop.of(uri, fromFile).withOptions(options).withAspectRatio(1.0f, 1.0f).getIntent(svgIconSearchFragment.getActivity()), UCrop.REQUEST_CROP);
        }
    }
}
