/*
 * Writes an updated BillInfoItem back into the fragment's view-model item list, at the index where
 * an equal item is found.
 */
package com.melnoro.account.ui.page;

import app.account.adapter.BillInfoItem;

import java.util.function.Consumer;

public final class BillListCheckConsumer implements Consumer {
    public final int type;
    public final BillListCheckFragment fragment;

    public BillListCheckConsumer(BillListCheckFragment billListCheckFragment, int i) {
        this.type = i;
        this.fragment = billListCheckFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Both type values run the same code. The list is searched with indexOf, so the match
        // rests on BillInfoItem equals, and set replaces the element at that index. An item not
        // found, where indexOf gives -1, is ignored rather than added.
        switch (this.type) {
            case 0:
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                int indexOf = this.fragment.viewModel.items.indexOf(billInfoItem);
                if (indexOf != -1) {
                    this.fragment.viewModel.items.set(indexOf, billInfoItem);
                    return;
                }
                return;
            default:
                BillInfoItem billInfoItem2 = (BillInfoItem) obj;
                int indexOf2 = this.fragment.viewModel.items.indexOf(billInfoItem2);
                if (indexOf2 != -1) {
                    this.fragment.viewModel.items.set(indexOf2, billInfoItem2);
                    return;
                }
                return;
        }
    }
}
