/*
 * Runs a given Runnable each time the view is clicked.
 */
package com.melnoro.account.ui.page;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final int index;
    public final Runnable runnable;

    public RunnableClickListener(Runnable runnable, int index) {
        this.index = index;
        this.runnable = runnable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        Runnable runnable = this.runnable;
        // Both branches end in the same runnable.run(); index 0 and any other index differ only in
        // which fragment constant is first read into a local.
        switch (index) {
            case 0:
                int defaultId = PointsActivityEditFragment.DEFAULT_ID;
                runnable.run();
                return;
            default:
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                runnable.run();
                return;
        }
    }
}
