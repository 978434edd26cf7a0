/*
 * Runs one of two bitmap tasks for the statistics screenshot preview, chosen by the action code.
 * Action 0 frees the given bitmap unless it is the fragment's current poster bitmap or is already
 * recycled. Any other code sets the photo view's height so that the bitmap keeps its aspect ratio
 * at the view's current width.
 */
package com.melnoro.account.ui.page;

import android.graphics.Bitmap;
import android.view.ViewGroup;

public final class ScreenshotBitmapTask implements Runnable {
    public final int action;
    public final BillStatisticsScreenshotPreviewFragment fragment;
    public final Bitmap bitmap;

    public ScreenshotBitmapTask(
            BillStatisticsScreenshotPreviewFragment billStatisticsScreenshotPreviewFragment,
            Bitmap bitmap, int i) {
        this.action = i;
        this.fragment = billStatisticsScreenshotPreviewFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                BillStatisticsScreenshotPreviewFragment previewFragment = fragment;
                Bitmap bitmap = previewFragment.posterBitmap;
                Bitmap screenshotBitmap = this.bitmap;
                // The comparison is by reference, so the bitmap currently held as the poster is
                // never recycled here.
                if (screenshotBitmap != bitmap
                        && !screenshotBitmap.isRecycled()) {
                    screenshotBitmap.recycle();
                    return;
                }
                return;
            default:
                BillStatisticsScreenshotPreviewFragment fragment = this.fragment;
                // Skipped until the view exists and has been laid out with a positive width.
                if (fragment.photoView != null && fragment.photoView.getWidth() > 0) {
                    int width = fragment.photoView.getWidth();
                    // Keep the bitmap's aspect ratio at the view's width
                    int max = Math.max(1, Math.round(
                            (((float) this.bitmap.getHeight()) / ((float) this.bitmap.getWidth())) * ((float) width)));
                    ViewGroup.LayoutParams layoutParams = fragment.photoView.getLayoutParams();
                    // Layout params are applied only when the height actually changes, which
                    // avoids a needless layout request.
                    if (layoutParams != null && layoutParams.height != max) {
                        layoutParams.height = max;
                        fragment.photoView.setLayoutParams(layoutParams);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
