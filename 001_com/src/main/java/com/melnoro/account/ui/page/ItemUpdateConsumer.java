/*
 * Writes an updated BillInfoItem back into the search fragment's view-model list, in place of the
 * element equal to it, so the shown results reflect the change.
 */
package com.melnoro.account.ui.page;

import app.account.adapter.BillInfoItem;
import java.util.function.Consumer;

public final class ItemUpdateConsumer implements Consumer {
    public final int classId;
    public final BillInfoSearchFragment fragment;

    public ItemUpdateConsumer(BillInfoSearchFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    /** Replaces the matching item in the search list with the updated one. */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int indexOf;
        // Both branches behave the same, so any classId gives this replacement.
        switch (this.classId) {
            case 0:
                BillInfoSearchFragment billInfoSearchFragment = this.fragment;
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                // Matching relies on BillInfoItem's equals, and an item not found (-1) is dropped,
                // not appended. For [a, b, c] with b' equal to b, indexOf gives 1 and set stores
                // b' there, keeping size and order.
                if ((indexOf = billInfoSearchFragment.viewModel.items.indexOf(billInfoItem)) != -1) {
                    billInfoSearchFragment.viewModel.items.set(indexOf, billInfoItem);
                    return;
                }
                return;
            default:
                BillInfoSearchFragment billInfoSearchFragment2 = this.fragment;
                BillInfoItem billInfoItem2 = (BillInfoItem) obj;
                if ((indexOf = billInfoSearchFragment2.viewModel.items.indexOf(billInfoItem2)) != -1) {
                    billInfoSearchFragment2.viewModel.items.set(indexOf, billInfoItem2);
                    return;
                }
                return;
        }
    }
}
