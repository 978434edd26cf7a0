/*
 * Runnable that writes shopping lists through the Room shoppingListDao, taking the second value of
 * the pair as the list name. Type 0 builds and inserts a new list for the current user and account
 * book. Any other type renames the fragment's current shopping list and passes it to update().
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.StringPair;

import app.data.query.CurrencyFixCallback;

import java.math.BigDecimal;

public final class ShoppingListUpdateTask implements Runnable {
    // Selects whether run() inserts a new list or renames the current one
    public final int type;
    public final ShoppingListObserver2 observer;
    public final StringPair pair;

    public ShoppingListUpdateTask(ShoppingListObserver2 shoppingListObserver2, StringPair stringPair, int i) {
        this.type = i;
        this.observer = shoppingListObserver2;
        this.pair = stringPair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        StringPair stringPair = this.pair;
        ShoppingListObserver2 shoppingListObserver2 = this.observer;
        switch (i) {
            case 0:
                ShoppingListEntity shoppingListEntity = new ShoppingListEntity();
                shoppingListEntity.setName(stringPair.second);
                ShoppingListFragment shoppingListFragment = shoppingListObserver2.fragment;
                // The user id and account book id both come from the shared user details, so
                // getValue() must be non-null here or a NullPointerException is thrown.
                shoppingListEntity.setUserId(shoppingListFragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getId());
                shoppingListEntity.setAccountBookId(shoppingListFragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getAccountBookId());
                shoppingListEntity.setTotalBudget(BigDecimal.ZERO);
                // The new list is marked selected (1) only when the item view model has no items,
                // and otherwise gets 0.
                shoppingListEntity.setSelected(shoppingListFragment.shoppingItemViewModel.items.isEmpty() ? 1 : 0);
                shoppingListEntity.setStatus(0);
                // A new list starts with weight 999, status 0, a zero total budget, and the
                // current time in milliseconds as createAt.
                shoppingListEntity.setWeight(999);
                shoppingListEntity.setCreateAt(System.currentTimeMillis());
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao().insert(shoppingListEntity);
                return;
            default:
                // The new name is set on the entity returned by the fragment's shoppingListVo, and
                // that same entity object is then passed to update().
                ShoppingListEntity shoppingList = shoppingListObserver2.fragment.shoppingListVo.getShoppingList();
                shoppingList.setName(stringPair.second);
                CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao().update(shoppingList);
                return;
        }
    }
}
