/*
 * Runnable that publishes the account shown on an assets account details page as an
 * AssetsAccountEvent on the shared view model. The mode given at construction picks the event tag:
 * 0 posts with "ForwardAccountFragment-to", and any other value posts with
 * "ForwardAccountFragment-from". The account is read when run executes, not when the task is
 * built, so it reflects whatever the details view model holds at that moment.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.ui.event.AssetsAccountEvent;

public final class AssetsAccountEventTask implements Runnable {
    public final int mode;
    public final AssetsAccountDetailsObserver host;

    public AssetsAccountEventTask(AssetsAccountDetailsObserver assetsAccountDetailsObserver, int i) {
        this.mode = i;
        this.host = assetsAccountDetailsObserver;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AssetsAccountDetailsFragment assetsAccountDetailsFragment = this.host.fragment;
                assetsAccountDetailsFragment.sharedViewModel.assetsAccountEvent.setValue(new AssetsAccountEvent(assetsAccountDetailsFragment.assetsAccountDetailsViewModel.assetsAccount.get(), "ForwardAccountFragment-to"));
                return;
            default:
                AssetsAccountDetailsFragment assetsAccountDetailsFragment2 = this.host.fragment;
                assetsAccountDetailsFragment2.sharedViewModel.assetsAccountEvent.setValue(new AssetsAccountEvent(assetsAccountDetailsFragment2.assetsAccountDetailsViewModel.assetsAccount.get(), "ForwardAccountFragment-from"));
                return;
        }
    }
}
