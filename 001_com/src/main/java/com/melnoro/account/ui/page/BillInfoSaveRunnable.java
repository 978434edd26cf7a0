/*
 * Runs one save of the text held in a shared StringBuffer through BillInfoAddFragment, calling
 * saveTransfer when flag is true and saveBill otherwise. Type 0 passes true as the second argument
 * and, on success, empties the buffer so the page stays ready for another entry. Any other type
 * passes false and, on success, sets billChanged to true and navigates up. A failed save leaves
 * the buffer and the page as they were.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

public final class BillInfoSaveRunnable implements Runnable {
    public final int type;
    public final BillInfoAddFragment fragment;
    public final boolean flag;
    /**
     * The buffer is shared with the fragment and read when run is called, not at construction;
     * type 0 clears it in place.
     */
    public final StringBuffer buffer;

    public BillInfoSaveRunnable(BillInfoAddFragment billInfoAddFragment, boolean z, StringBuffer stringBuffer, int i) {
        this.type = i;
        this.fragment = billInfoAddFragment;
        this.flag = z;
        this.buffer = stringBuffer;
    }

    @Override
    public final void run() {
        boolean z;
        int i = this.type;
        StringBuffer stringBuffer = this.buffer;
        boolean z2 = this.flag;
        BillInfoAddFragment billInfoAddFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = BillInfoAddFragment.START_PAGE_INDEX;
                if (z2) {
                    z = billInfoAddFragment.saveTransfer(stringBuffer.toString(), true);
                } else {
                    z = billInfoAddFragment.saveBill(stringBuffer.toString(), true);
                }
                // Saved: clear the input so the next entry starts empty.
                if (z) {
                    stringBuffer.delete(0, stringBuffer.length());
                    return;
                }
                return;
            default:
                int i3 = BillInfoAddFragment.START_PAGE_INDEX;
                if (z2) {
                    z = billInfoAddFragment.saveTransfer(stringBuffer.toString(), false);
                } else {
                    z = billInfoAddFragment.saveBill(stringBuffer.toString(), false);
                }
                if (z) {
                    billInfoAddFragment.sharedViewModel.billChanged.setValue(Boolean.TRUE);
                    NavHostFragment.findNavController(billInfoAddFragment).navigateUp();
                    return;
                }
                return;
        }
    }
}
