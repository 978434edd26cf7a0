/*
 * Runs after a bill import ends, with the action code picking the outcome: action 0 closes the
 * progress dialog, action 1 first shows a toast saying the import failed, and any other code also
 * closes the dialog.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;

public final class BillImportRunnable implements Runnable {
    public final int action;
    public final BillImportFragment fragment;

    public BillImportRunnable(
            BillImportFragment billImportFragment, int i) {
        this.action = i;
        this.fragment = billImportFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.fragment.dismissProgress();
                return;
            // Action 1 has no return, so it falls through to the default branch and closes the
            // progress dialog as well.
            case 1:
                ToastUtils.showLong(R.string.ui_import_failed_check_that_the_fil_a10cc2a);
            default:
                this.fragment.dismissProgress();
                return;
        }
    }
}
