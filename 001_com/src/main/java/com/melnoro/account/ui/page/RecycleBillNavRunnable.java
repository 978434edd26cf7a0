/*
 * Runnable for the recurring bill add page. Kind 0 starts observing WorkManager work tagged
 * RECYCLE_BILL_TASK, tied to the fragment's lifecycle, and any other kind navigates up from the
 * fragment.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkManager;

import app.core.AppUtils;

public final class RecycleBillNavRunnable implements Runnable {
    public final int kind;
    public final RecycleBillInfoAddFragment fragment;

    public RecycleBillNavRunnable(RecycleBillInfoAddFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecycleBillInfoAddFragment recycleBillInfoAddFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // With the fragment as lifecycle owner, LiveData stops delivering updates to the
                // observer once the fragment is destroyed.
                WorkManager.getInstance(AppUtils.getApplication()).getWorkInfosByTagLiveData("RECYCLE_BILL_TASK").observe(recycleBillInfoAddFragment, new RecycleBillTaskObserver());
                return;
            default:
                int i = RecycleBillInfoAddFragment.NO_RESULT;
                recycleBillInfoAddFragment.getClass();
                // navigateUp goes back to the previous destination in the fragment's navigation
                // graph.
                NavHostFragment.findNavController(recycleBillInfoAddFragment).navigateUp();
                return;
        }
    }
}
