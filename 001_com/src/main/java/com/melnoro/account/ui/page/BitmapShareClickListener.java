/*
 * Closes the dialog when its button is clicked and hands one of two bitmaps to a
 * PointsWeekShareRunnable on the background executor, so the work runs off the main thread. The
 * constructor only stores its arguments; onClick reads choices[0] at click time, so a change made
 * to that shared array before the click is what counts.
 */
package com.melnoro.account.ui.page;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.BackgroundExecutor;

public final class BitmapShareClickListener implements View.OnClickListener {
    /**
     * Mode 0 gives the runnable the value 1; any other mode gives it 0.
     */
    public final int mode;
    public final PointsWeekFragment fragment;
    public final AlertDialog dialog;
    public final boolean[] choices;
    public final Bitmap primaryBitmap;
    public final Bitmap secondaryBitmap;

    @Override
    public final void onClick(View v) {
        // The first choice picks the primary bitmap; the mode decides which task runs on it
        switch (this.mode) {
            case 0:
                // The dialog is closed first, on the click thread, while the queued task runs
                // later on another thread.
                this.dialog.dismiss();
                BackgroundExecutor.INSTANCE.execute(new PointsWeekShareRunnable(this.fragment, this.choices[0] ? this.primaryBitmap : this.secondaryBitmap, 1));
                return;
            default:
                this.dialog.dismiss();
                BackgroundExecutor.INSTANCE.execute(new PointsWeekShareRunnable(this.fragment, this.choices[0] ? this.primaryBitmap : this.secondaryBitmap, 0));
                return;
        }
    }

    public BitmapShareClickListener(PointsWeekFragment fragment, AlertDialog dialog, boolean[] choices, Bitmap primaryBitmap, Bitmap secondaryBitmap, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.dialog = dialog;
        this.choices = choices;
        this.primaryBitmap = primaryBitmap;
        this.secondaryBitmap = secondaryBitmap;
    }
}
