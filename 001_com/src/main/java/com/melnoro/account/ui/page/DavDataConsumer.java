/*
 * Consumer that applies a DavData item to the list in the fragment's view model. Types 0, 1 and 2
 * behave the same way: the item replaces the list element it equals, found by indexOf. Any other
 * type only resets the item's own flags, copying the current editing state into showEdit and
 * clearing its selection.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.wdsyncer.model.DavData;

import java.util.function.Consumer;

public final class DavDataConsumer implements Consumer {
    public final int type;
    public final DavDataListHolder holder;

    public DavDataConsumer(DavDataListHolder davDataListHolder, int i) {
        this.type = i;
        this.holder = davDataListHolder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DavData davData = (DavData) obj;
                DavDataListHolder davDataListHolder = this.holder;
                // indexOf matches by equals and returns the first match, so with duplicates only
                // the first slot is replaced; -1 means the item is not in the list and nothing
                // changes.
                int indexOf = davDataListHolder.fragment.viewModel.items.indexOf(davData);
                if (indexOf != -1) {
                    davDataListHolder.fragment.viewModel.items.set(indexOf, davData);
                    return;
                }
                return;
            case 1:
                DavData davData2 = (DavData) obj;
                DavDataListHolder davDataListHolder2 = this.holder;
                int indexOf2 = davDataListHolder2.fragment.viewModel.items.indexOf(davData2);
                if (indexOf2 != -1) {
                    davDataListHolder2.fragment.viewModel.items.set(indexOf2, davData2);
                    return;
                }
                return;
            case 2:
                DavData davData3 = (DavData) obj;
                DavDataListHolder davDataListHolder3 = this.holder;
                int indexOf3 = davDataListHolder3.fragment.viewModel.items.indexOf(davData3);
                if (indexOf3 != -1) {
                    davDataListHolder3.fragment.viewModel.items.set(indexOf3, davData3);
                    return;
                }
                return;
            default:
                DavData davData4 = (DavData) obj;
                // Flags are reset on the item itself; whether it is an element of the list is not
                // checked.
                davData4.setShowEdit(this.holder.fragment.viewModel.isEditing.get());
                davData4.setSelected(false);
                return;
        }
    }
}
