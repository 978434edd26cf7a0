/*
 * Shows a short toast, using text loaded through the application context, saying an item was
 * pinned to or removed from the home screen.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;

import com.melnoro.account.R;

import app.core.AppUtils;

public final class PinToHomeToastRunnable implements Runnable {
    /**
     * Only 1 selects the pinned text; 0 or any other value shows the removed text.
     */
    public final int mode;

    public PinToHomeToastRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        int i = PointsActivityListFragment.DEFAULT_FLAG;
        Context context;
        int stringId;
        if (mode == 1) {
            context = AppUtils.getApplication();
            stringId = R.string.ui_pinned_to_home_8c9f1b9;
        } else {
            context = AppUtils.getApplication();
            stringId = R.string.ui_removed_from_home_64ca5ea;
        }
        ToastUtils.showShort(context.getString(stringId));
    }
}
