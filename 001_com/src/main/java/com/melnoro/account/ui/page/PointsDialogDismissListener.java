/*
 * Closes the AlertDialog it was built with whenever the view it is attached to is clicked. Every
 * mode ends in the same dismiss() call and then returns, so the mode chosen at construction only
 * decides which other class's static field is read first.
 */
package com.melnoro.account.ui.page;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dismisses a points dialog from one of its buttons. Every mode just dismisses the dialog; mode
 * records only which button it is attached to.
 */
public final class PointsDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int mode;

    /**
     * Any int is accepted as the mode. Values outside 0 to 5 fall through to the default branch,
     * which behaves like modes 2 to 5.
     */
    public PointsDialogDismissListener(AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        // The dialog is an AlertDialog but is handled through its AppCompatDialog supertype, which
        // supplies dismiss().
        AppCompatDialog appCompatDialog = this.dialog;
        // Modes 0 and 1 read PointsActivityEditFragment.DEFAULT_ID, and every other mode reads
        // PointsWeekFragment.DEFAULT_INDEX. PointsWeekFragment builds this listener with mode 3
        // for an info card's close link and mode 4 for a dialog's cancel button.
        switch (i) {
            case 0: {
                // Read only for its static initialisation side; the value is unused.
                int defaultId = PointsActivityEditFragment.DEFAULT_ID;
                appCompatDialog.dismiss();
                return;
            }
            case 1: {
                // Behaves the same as mode 0.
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
