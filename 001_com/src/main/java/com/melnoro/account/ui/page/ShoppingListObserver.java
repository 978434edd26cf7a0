/*
 * Handles four LiveData events of the shopping list page, chosen by kind. Kind 0 asks to delete a
 * shopping item, and kind 1 opens the more-operate page for a list. Kind 2 starts a background
 * budget task for a list, and any other kind opens the item input popup.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.vo.ShoppingListVo;

import java.util.HashMap;

import app.core.BackgroundExecutor;
import app.data.query.InputPopupDao;
import app.accountbook.util.BillUtils;

/**
 * LiveData observer for the shopping list page; the kind selects which event is handled.
 */
public final class ShoppingListObserver implements Observer {
    public final int kind;
    public final ShoppingListFragment owner;

    public ShoppingListObserver(ShoppingListFragment shoppingListFragment, int i) {
        this.kind = i;
        this.owner = shoppingListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ShoppingItemEntity shoppingItemEntity = (ShoppingItemEntity) obj;
                int i = ShoppingListFragment.DEFAULT_ID;
                // The item is handed, through BillDialogClickListener kind 10, to the confirm
                // action of the dialog.
                BillUtils.showDeleteConfirmDialog(this.owner.getActivity(), this.owner.getString(R.string.ui_delete_matching_rule_title), this.owner.getString(R.string.sure_delete_category_matching_rule_tip), this.owner.getString(R.string.delete_confirm_action), new BillDialogClickListener(this.owner, shoppingItemEntity, 10)).show();
                return;
            case 1:
                ShoppingListVo shoppingListVo = (ShoppingListVo) obj;
                int i2 = ShoppingListFragment.DEFAULT_ID;
                // Events that arrive while the fragment is hidden are dropped, so no navigation
                // starts from a page that is not shown.
                if (!this.owner.isHidden()) {
                    HashMap hashMap = new HashMap();
                    // Both the edit and the delete actions are enabled on the more-operate page,
                    // and the list is passed under obj.
                    hashMap.put("isShowEdit", Boolean.TRUE);
                    hashMap.put("isShowDel", Boolean.TRUE);
                    hashMap.put("obj", shoppingListVo);
                    Bundle bundle = new MoreOperateFragmentArgs(hashMap).toBundle();
                    this.owner.navigate(R.id.action_shoppingListFragment_to_moreOperateFragment, this.owner.getPageName(), bundle);
                }
                return;
            case 2:
                ShoppingListVo shoppingListVo2 = (ShoppingListVo) obj;
                // Kind 2 and the default kind do nothing while the current user value is null.
                if (this.owner.sharedViewModel.getCurrentUser().getValue() != null) {
                    // refreshing is cleared on the calling thread before the task is queued, so it
                    // is already false when the background work starts.
                    this.owner.shoppingItemViewModel.refreshing = false;
                    BackgroundExecutor.INSTANCE.execute(new BudgetMenuTask(this.owner, shoppingListVo2, 28));
                    return;
                }
                return;
            default:
                // The Long value itself is never read; only the arrival of the event matters.
                Long l = (Long) obj;
                if (this.owner.sharedViewModel.getCurrentUser().getValue() != null) {
                    // With no items, a toast is shown and lastUpdated is set to the current time
                    // instead of opening the popup. This gives observers of that LiveData a fresh
                    // value.
                    if (this.owner.shoppingItemViewModel.items.isEmpty()) {
                        ToastUtils.showLong(R.string.ui_select_a_shopping_list_e887074);
                        this.owner.shoppingItemViewModel.lastUpdated.setValue(Long.valueOf(System.currentTimeMillis()));
                        return;
                    }
                    new InputPopupDao(this.owner.getContext(), "", this.owner.getString(R.string.ui_shopping_item_prompt), 1, new MultiActionListener(this.owner, 7), false).show(this.owner.getView());
                    return;
                }
                return;
        }
    }
}
