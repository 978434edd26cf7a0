/*
 * Handles items delivered to a bill search fragment, with type choosing the action: 0 fills
 * defaults into a BillInfo through the shared view model, 1 to 3 replace a list item in place, 4
 * resets an item's selection flags, and any other value marks a Tag selected when it is among the
 * fragment's selected tags.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;

import java.util.List;
import java.util.function.Consumer;

import app.account.adapter.BillInfoItem;
import app.accountbook.util.BillUtils;

public final class BillInfoSearchConsumer implements Consumer {

    public final BillInfoSearchFragment fragment;
    
    public final int type;

    public BillInfoSearchConsumer(BillInfoSearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0:
                BillInfo billInfo1 = (BillInfo) object;
                BillInfoSearchFragment fragment = this.fragment;
                BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, billInfo1);
                return;
            case 1:    
                BillInfoItem billInfoItem = (BillInfoItem) object;
                BillInfoSearchFragment fragment2 = this.fragment;
                // indexOf finds the existing entry by equals and set swaps in the updated object
                // at that position; an item not in the list is ignored, not added.
                int position = fragment2.viewModel.items.indexOf(billInfoItem);
                if (position != -1) {
                    fragment2.viewModel.items.set(position, billInfoItem);
                }
                return;
            case 2:    
                BillInfoItem billInfoItem2 = (BillInfoItem) object;
                BillInfoSearchFragment fragment3 = this.fragment;
                int position2 = fragment3.viewModel.items.indexOf(billInfoItem2);
                if (position2 != -1) {
                    fragment3.viewModel.items.set(position2, billInfoItem2);
                }
                return;
            case 3:
                BillInfoItem billInfoItem3 = (BillInfoItem) object;
                BillInfoSearchFragment fragment4 = this.fragment;
                int i = fragment4.viewModel.items.indexOf(billInfoItem3);
                if (i != -1) {
                    fragment4.viewModel.items.set(i, billInfoItem3);
                }
                return;
            case 4:
                BillInfoItem billInfo2 = (BillInfoItem) object;
                // Hidden follows the selectAll state, and checked is cleared every time.
                billInfo2.hidden = this.fragment.viewModel.selectAll.get();
                billInfo2.checked = false;
                return;
            default:        
                Tag tag = (Tag) object;
                tag.setSelect(false);
                BillInfoSearchFragment fragment5 = this.fragment;
                // Tags are matched by id, not identity; the flag is cleared first so a tag absent
                // from a null or empty selection ends up unselected, and the loop stops at the
                // first match.
                if (ObjectUtils.isNotEmpty(fragment5.viewModel.selectedTags.getValue())) {
                    for (Tag t : (List<Tag>) fragment5.viewModel.selectedTags.getValue()) {
                        if (tag.getId() == t.getId()) {
                            tag.setSelect(true);
                            return;
                        }
                    }
                }
        }
    }
}
