package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

/**
 * classId selects the behaviour: 1 leaves the dialog open, any other value dismisses it.
 * As a view click listener (built with the dialog) every mode just dismisses the dialog; mode
 * records only which button it is attached to.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final int classId;
    public final AlertDialog dialog;
    public final int mode;

    public DismissClickListener(int classId) {
        this.classId = classId;
        this.dialog = null;
        this.mode = 0;
    }

    public DismissClickListener(AlertDialog alertDialog, int i) {
        this.classId = 0;
        this.mode = i;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                dialogInterface.dismiss();
                return;
            // Returning without dismissing leaves the dialog showing after the click.
            case 1:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    private final void doNothing(DialogInterface dialogInterface, int i) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AppCompatDialog appCompatDialog = this.dialog;
        switch (i) {
            case 0: {
                // Read only for its static initialisation side; the value is unused.
                int defaultId = PointsActivityEditFragment.DEFAULT_ID;
                appCompatDialog.dismiss();
                return;
            }
            case 1: {
                int defaultId = PointsActivityEditFragment.DEFAULT_ID;
                appCompatDialog.dismiss();
                return;
            }
            case 2: {
                // Read only for its static initialisation side; dismissal never depends on it.
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                appCompatDialog.dismiss();
                return;
            }
            case 3: {
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                appCompatDialog.dismiss();
                return;
            }
            case 4: {
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                appCompatDialog.dismiss();
                return;
            }
            case 5: {
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                appCompatDialog.dismiss();
                return;
            }
            default: {
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                appCompatDialog.dismiss();
                return;
            }
        }
    }
}
