/*
 * Runnable for shopping list item work, with kind choosing the step. Kind 0 deletes the item from
 * the database inside a transaction on the calling thread, then posts kind 1 to the main handler.
 * Kind 1 removes the same item from the view model's list. Any other kind inserts the item, stores
 * the returned row id on it and posts an ExportTask with code 14 to the main handler.
 */
package com.melnoro.account.ui.page;

import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.CurrencyFixCallback;
import app.data.query.MultiEntityDeleteOrUpdateAdapter;
import app.data.query.ShoppingItemDao;

public final class ShoppingItemRunnable implements Runnable {
    public final int kind;
    public final ShoppingListFragment fragment;
    /**
     * The same entity object travels from the database step to the main-thread step, so the list
     * lookup in kind 1 finds it.
     */
    public final ShoppingItemEntity item;

    public ShoppingItemRunnable(ShoppingListFragment shoppingListFragment, ShoppingItemEntity shoppingItemEntity, int kind) {
        this.kind = kind;
        this.fragment = shoppingListFragment;
        this.item = shoppingItemEntity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ShoppingItemEntity shoppingItemEntity = this.item;
        ShoppingListFragment shoppingListFragment = this.fragment;
        switch (kind) {
            case 0: {
                // The flag is set before the delete, so it stays set even if the delete throws.
                shoppingListFragment.shoppingItemViewModel.modified = true;
                // Read only so that RoomDatabaseManager is initialised
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                ShoppingItemDao shoppingItemDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingItemDao();
                RoomDatabase database = (RoomDatabase) shoppingItemDao.database;
                // Room rejects a blocking transaction inside a suspending one. The begin/end pair
                // with setTransactionSuccessful commits the delete only if handle returns
                // normally.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((MultiEntityDeleteOrUpdateAdapter) shoppingItemDao.deleteAdapter).handle(shoppingItemEntity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The list removal is posted only after the transaction has ended without
                // throwing, so the list never drops an item whose delete failed.
                BaseFragment.MAIN_HANDLER.post(new ShoppingItemRunnable(shoppingListFragment, shoppingItemEntity, 1));
                return;
            }
            case 1: {
                int indexOf = shoppingListFragment.shoppingItemViewModel.items.indexOf(shoppingItemEntity);
                // indexOf compares with equals. If the item is no longer in the list, nothing is
                // removed.
                if (indexOf != -1) {
                    shoppingListFragment.shoppingItemViewModel.items.remove(indexOf);
                    return;
                }
                return;
            }
            default: {
                int i = ShoppingListFragment.DEFAULT_ID;
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                // The id returned by insert is written back onto the same entity before that
                // entity is handed to the main-thread task.
                shoppingItemEntity.setShoppingItemId(RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingItemDao().insert(shoppingItemEntity));
                BaseFragment.MAIN_HANDLER.post(new ExportTask(shoppingListFragment, shoppingItemEntity, 14));
                return;
            }
        }
    }
}
