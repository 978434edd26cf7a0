/*
 * Runnable for shopping list actions, where the type code chooses the step. Type 0 posts itself
 * again as type 1 on the main handler. Type 1 shows the delete confirmation for the entity and
 * hands the answer to BillDialogClickListener code 11. Any other type opens the add-bill page,
 * filled in from this list.
 */
package com.melnoro.account.ui.page;

import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingListEntity;
import app.accountbook.util.BillUtils;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>    购物清单 </p>
 */
public final class ShoppingListActionRunnable implements Runnable {

    public final int type;
    public final ShoppingListHolder holder;
    public final ShoppingListEntity entity;

    /**
     * 构造函数
     *
     * @param shoppingListHolder 购物清单持有者
     * @param shoppingListEntity 购物清单实体
     */
    public ShoppingListActionRunnable(ShoppingListHolder shoppingListHolder, ShoppingListEntity shoppingListEntity, int i) {
        this.type = i;
        this.holder = shoppingListHolder;
        this.entity = shoppingListEntity;
    }

    /**
     * 默认运行方法
     */
    @Override
    public final void run() {

        switch (this.type) {
            case 0:
                int i = ShoppingListFragment.DEFAULT_ID;
                // Running the dialog step as a new runnable through MAIN_HANDLER puts it on the
                // main thread's queue, whatever thread ran type 0.
                BaseFragment.MAIN_HANDLER.post(new ShoppingListActionRunnable(this.holder, this.entity, 1));
                return;
            case 1:
                Fragment fragment = this.holder.fragment;
                BillUtils.showDeleteConfirmDialog(fragment.getActivity(), fragment.getString(R.string.ui_delete_shopping_bill_title), String.format(fragment.getString(R.string.sure_delete_shopping_add_bill_tip), this.entity.getName()), fragment.getString(R.string.delete_confirm_action), new BillDialogClickListener(this.holder, this.entity, 11)).show();
                return;
            default:
                HashMap hashMap = new HashMap();
                hashMap.put("categoryType", "支出");
                // Item strings chosen by TagCategoryTypeFilter(24) and mapped by
                // MappingFunction(8) become the remarks. The loop joins them with commas: ["milk",
                // "eggs"] gives "milk,eggs", and no items give an empty string.
                List collect = (List) this.holder.fragment.shoppingItemViewModel.items.stream().filter(new TagCategoryTypeFilter(24)).map(new MappingFunction(8)).collect(Collectors.toList());
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < collect.size(); i2++) {
                    if (i2 > 0) {
                        sb.append(",");
                    }
                    sb.append((String) collect.get(i2));
                }
                hashMap.put("remarks", sb.toString());
                // The id is stored in the argument map as a boxed Long.
                hashMap.put("shoppingListId", (long) this.entity.getShoppingListId());
                BillInfoAddFragmentArgs billInfoAddFragmentArgs = new BillInfoAddFragmentArgs(hashMap);
                // needRefresh is cleared before the page navigates to bill entry.
                this.holder.fragment.shoppingItemViewModel.needRefresh = false;
                this.holder.fragment.navigate(R.id.action_shoppingListFragment_to_billInfoAddFragment, billInfoAddFragmentArgs.toBundle());
                return;
        }
    }
}
