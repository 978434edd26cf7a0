/*
 * Acts on bill items of the import list, choosing the action by `kind`. Kinds 0 to 2 write an item
 * back at its own position in `billImportViewModel.items`, so the list registers a change there.
 * Any other kind sets the item's hidden flag from the select-all field and unchecks it.
 */
package com.melnoro.account.ui.page;

import app.account.adapter.BillInfoItem;

import java.util.function.Consumer;

public final class ItemRefreshConsumer implements Consumer {
    public final int kind;
    public final BillImportListDetailsHolder owner;

    public ItemRefreshConsumer(BillImportListDetailsHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                BillInfoItem billInfoItem2 = (BillInfoItem) item;
                // `indexOf` finds the first equal element. An item that is not in the list (-1) is
                // skipped, so nothing is added.
                int index2 = this.owner.fragment.billImportViewModel.items.indexOf(billInfoItem2);
                if (index2 != -1) {
                  this.owner.fragment.billImportViewModel.items.set(index2, billInfoItem2);
                }
                return;
            case 1:
                BillInfoItem billInfoItem = (BillInfoItem) item;

                // Get the index of the item in the items list
                int index = this.owner.fragment.billImportViewModel.items.indexOf(billInfoItem);

                if (index != -1) {
                    this.owner.fragment.billImportViewModel.items.set(index, billInfoItem);
                }
                return;

            case 2:
                BillInfoItem billInfoItem3 = (BillInfoItem) item;
                int index3 = this.owner.fragment.billImportViewModel.items.indexOf(billInfoItem3);
                if (index3 != -1) {
                    // Setting the same item at its own index changes no data but counts as an
                    // update at that position.
                    this.owner.fragment.billImportViewModel.items.set(index3, billInfoItem3);
                    }

                return;
            default:
                final BillInfoItem billInfoItem1 = (BillInfoItem) item;
                // The item's hidden flag is copied from the list-wide edit-mode flag, and the item is
                // unchecked.
                billInfoItem1.hidden = (Boolean) this.owner.fragment.billImportViewModel.selectAllField.get();
                billInfoItem1.checked = false;
        }
    }
}
