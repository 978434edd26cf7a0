/*
 * Dismiss listener for a PointsWeekFragment dialog that sets the fragment's adapter and titleView
 * fields to null when the dialog closes.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

// Clears the fragment's references only if they still belong to the dismissed instance.
public final class PointsWeekDismissListener implements DialogInterface.OnDismissListener {
    public final PointsWeekFragment fragment;

    public final MultiActionCallback expected;

    public PointsWeekDismissListener(PointsWeekFragment pointsWeekFragment, MultiActionCallback balanceRolloverTask) {
        this.fragment = pointsWeekFragment;
        this.expected = balanceRolloverTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PointsWeekFragment pointsWeekFragment = this.fragment;
        // Reference equality is the guard: if another adapter was installed after this listener
        // was made, dismissing the old dialog leaves both fields untouched.
        if (pointsWeekFragment.adapter == this.expected) {
            pointsWeekFragment.adapter = null;
            pointsWeekFragment.titleView = null;
        }
    }
}
