/*
 * Shows one of two bitmaps full-screen in a black dialog when the listened view is clicked, and
 * passes that dialog to the listener set on the image.
 */
package com.melnoro.account.ui.page;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

public final class BitmapPreviewClickListener implements View.OnClickListener {
    public final PointsWeekFragment fragment;
    public final Bitmap onBitmap;
    public final Bitmap offBitmap;
    public final boolean[] flags;

    public BitmapPreviewClickListener(PointsWeekFragment fragment, boolean[] flags, Bitmap onBitmap, Bitmap offBitmap) {
        this.fragment = fragment;
        this.flags = flags;
        this.onBitmap = onBitmap;
        this.offBitmap = offBitmap;
    }

    @Override
    public final void onClick(View v) {
        PointsWeekFragment outer = fragment;
        // flags[0] is read on each click rather than at construction, so a change made through the
        // shared array switches the bitmap shown on the next click.
        Bitmap code = flags[0] ? onBitmap : offBitmap;
        AlertDialog dlg = new AlertDialog.Builder(outer.requireContext(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
        ImageView iv = new ImageView(outer.requireContext());
        iv.setImageBitmap(code);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setBackgroundColor(0xFF000000);
        iv.setOnClickListener(new PointsDialogDismissListener(dlg, 6));
        dlg.setView(iv);
        dlg.show();
        Window w = dlg.getWindow();
        // The window is only fetched after show(); -1 is MATCH_PARENT for both width and height,
        // so the dialog covers the whole screen.
        if (w != null) w.setLayout(-1, -1);
    }
}
