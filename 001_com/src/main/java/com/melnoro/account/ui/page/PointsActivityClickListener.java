/*
 * Handles two add buttons on the points activity edit page, chosen by type: 0 opens the member
 * dialog and any other value opens the task dialog.
 */
package com.melnoro.account.ui.page;

import android.view.View;

public final class PointsActivityClickListener implements View.OnClickListener {
    public final int type;
    public final PointsActivityEditFragment fragment;

    public PointsActivityClickListener(PointsActivityEditFragment pointsActivityEditFragment, int i) {
        this.type = i;
        this.fragment = pointsActivityEditFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PointsActivityEditFragment pointsActivityEditFragment = this.fragment;
        switch (i) {
            case 0:
                // Each click passes the same fixed values, -1 and an empty string, and the task
                // dialog also gets two zeros, so nothing from earlier clicks is carried over.
                pointsActivityEditFragment.showMemberDialog(-1, "");
                return;
            default:
                pointsActivityEditFragment.showTaskDialog(-1, "", 0, 0);
                return;
        }
    }
}
