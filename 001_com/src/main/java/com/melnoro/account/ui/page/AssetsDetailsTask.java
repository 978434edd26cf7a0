/*
 * Posted task for the assets account details page, where the mode chooses one of three actions.
 * Mode 0 finishes a successful request: it clears the loading flag, puts a fresh timestamp into
 * the shared loan live data and leaves the page. Mode 1 clears the flag and shows the
 * request-failure toast, and any other mode opens the bill check.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;

public final class AssetsDetailsTask implements Runnable {
    public final int mode;
    public final AssetsAccountDetailsFragment fragment;

    public AssetsDetailsTask(AssetsAccountDetailsFragment assetsAccountDetailsFragment, int i) {
        this.mode = i;
        this.fragment = assetsAccountDetailsFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AssetsAccountDetailsFragment assetsAccountDetailsFragment = this.fragment;
                assetsAccountDetailsFragment.loadingFlag = false;
                // The current time in milliseconds is published before navigating up, so the
                // shared value is set even when the page can no longer leave.
                assetsAccountDetailsFragment.sharedViewModel.loanLiveData.setValue(Long.valueOf(System.currentTimeMillis()));
                // A fragment that is no longer added has no navigation host to look up, so it only
                // keeps the cleared flag and the new timestamp.
                if (assetsAccountDetailsFragment.isAdded()) {
                    NavHostFragment.findNavController(assetsAccountDetailsFragment).navigateUp();
                    return;
                }
                return;
            case 1:
                this.fragment.loadingFlag = false;
                ToastUtils.showShort(R.string.request_fails);
                return;
            default:
                this.fragment.openBillCheck();
                return;
        }
    }
}
