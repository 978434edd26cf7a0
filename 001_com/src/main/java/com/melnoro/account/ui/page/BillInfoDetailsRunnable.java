/*
 * Runs a deferred action from the bill details dialog that opens the bill-adding screen for the
 * stored bill.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;

public final class BillInfoDetailsRunnable implements Runnable {
    public final int kind;
    public final BillInfoDetailsDialogFragment fragment;
    public final BillInfo info;

    public BillInfoDetailsRunnable(BillInfoDetailsDialogFragment billInfoDetailsDialogFragment, BillInfo billInfo, int kind) {
        this.kind = kind;
        this.fragment = billInfoDetailsDialogFragment;
        this.info = billInfo;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BillInfo billInfo = this.info;
        BillInfoDetailsDialogFragment billInfoDetailsDialogFragment = this.fragment;
        // Both the 0 branch and the default call navigateToAddBill with the same bill, so kind
        // does not change what happens; the call runs on whichever thread runs this runnable.
        switch (kind) {
            case 0:
                int[] viewIds = BillInfoDetailsDialogFragment.actionViewIds;
                billInfoDetailsDialogFragment.navigateToAddBill(billInfo);
                return;
            default:
                int[] actionIds = BillInfoDetailsDialogFragment.actionViewIds;
                billInfoDetailsDialogFragment.navigateToAddBill(billInfo);
                return;
        }
    }
}
