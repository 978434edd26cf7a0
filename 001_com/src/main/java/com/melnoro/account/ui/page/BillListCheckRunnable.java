/*
 * A Runnable for the outcomes of the bill check page. Mode 0 hands success to
 * BillListCheckFragment.onReconcileSuccess, mode 1 reports that marking bills as checked failed,
 * and any other mode reports that correcting the balance failed.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;


public final class BillListCheckRunnable implements Runnable {
    public final int mode;
    public final BillListCheckFragment fragment;

    public BillListCheckRunnable(BillListCheckFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BillListCheckFragment fragment;
        int flag;
        switch (this.mode) {
            case 0:
                BillListCheckFragment.onReconcileSuccess(this.fragment);
                return;
            case 1:
                fragment = this.fragment;
                flag = BillListCheckFragment.DEFAULT_FLAG;
                // Both failure paths clear the loading flag first and then show a long toast that
                // asks the user to retry.
                fragment.viewModel.isLoading.set(Boolean.FALSE);
                ToastUtils.showLong("标记已核对失败，请重试");
                return;
            default:
                fragment = this.fragment;
                flag = BillListCheckFragment.DEFAULT_FLAG;
                fragment.viewModel.isLoading.set(Boolean.FALSE);
                ToastUtils.showLong("校正余额失败，请重试");
                return;
        }
    }
}
