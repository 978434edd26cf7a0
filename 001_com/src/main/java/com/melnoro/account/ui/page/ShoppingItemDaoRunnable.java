/*
 * Saves its ShoppingItemEntity through the shopping item DAO of the Room database singleton when
 * run; every variant takes this same path.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.CurrencyFixCallback;

public final class ShoppingItemDaoRunnable implements Runnable {
    public final int variant;
    /**
     * The entity is held by reference, so any change made to it before run() executes is what gets
     * saved.
     */
    public final ShoppingItemEntity entity;

    public ShoppingItemDaoRunnable(ShoppingItemEntity shoppingItemEntity, int i) {
        this.variant = i;
        this.entity = shoppingItemEntity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                // Room by default throws on main-thread queries unless the database allows them,
                // so this should run off the main thread.
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingItemDao().save(this.entity);
                return;
            case 1:
                CurrencyFixCallback currencyFixCallback2 = RoomDatabaseManager.currencyFixCallback;
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingItemDao().save(this.entity);
                return;
            default:
                CurrencyFixCallback currencyFixCallback3 = RoomDatabaseManager.currencyFixCallback;
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingItemDao().save(this.entity);
                return;
        }
    }
}
