/*
 * Handles taps on the watermark toggle in the weekly points dialog. Non-VIP users are sent to the
 * VIP features page after the dialog closes. VIP users flip a shared flag, and the preview image
 * and the button label follow it.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.R;
import app.core.AppUtils;

public final class WatermarkToggleListener implements View.OnClickListener {

    public final PointsWeekFragment fragment;
    public final boolean isVip;
    public final AlertDialog dialog;
    /**
     * A single-element array, so the flag outlives each click and is shared with the code that
     * built the listener.
     */
    public final boolean[] watermarkEnabled;
    public final ImageView imageView;
    public final Bitmap watermarkedBitmap;
    public final Bitmap plainBitmap;

    public WatermarkToggleListener(PointsWeekFragment pointsWeekFragment, boolean isVip, AlertDialog alertDialog, boolean[] watermarkEnabled, ImageView imageView, Bitmap watermarkedBitmap, Bitmap plainBitmap) {
        this.fragment = pointsWeekFragment;
        this.isVip = isVip;
        this.dialog = alertDialog;
        this.watermarkEnabled = watermarkEnabled;
        this.imageView = imageView;
        this.watermarkedBitmap = watermarkedBitmap;
        this.plainBitmap = plainBitmap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
        if (!this.isVip) {
            this.dialog.dismiss();
            PointsWeekFragment pointsWeekFragment = this.fragment;
            pointsWeekFragment.navigate(R.id.action_pointsWeekFragment_to_vipFeaturesFragment, pointsWeekFragment.getPageName());
            return;
        }
        boolean[] enabled = this.watermarkEnabled;
        // For example, false becomes true: the image switches to watermarkedBitmap and the label
        // to the remove-watermark text. The clicked view must be a TextView for the label update
        // to work.
        enabled[0] = !enabled[0];
        this.imageView.setImageBitmap(enabled[0] ? this.watermarkedBitmap : this.plainBitmap);
        ((TextView) view).setText(this.watermarkEnabled[0] ? AppUtils.getApplication().getString(R.string.ui_remove_watermark_c4708f1) : AppUtils.getApplication().getString(R.string.ui_add_watermark_6b1efa0));
    }
}
