/*
 * Applies the text typed in an input popup to one shopping item, parsing it as a quantity or a
 * price by kind. It then flags the list's view model as modified and saves the item through the
 * shopping item DAO on a background executor. When the text does not parse, the item is neither
 * flagged nor saved.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.widget.InputCallback;

import app.core.BackgroundExecutor;

import java.math.BigDecimal;

/**
 * Input popup result of a shopping item: kind 5 is the quantity typed, any other kind the unit
 * price. The item is changed and saved off the main thread; the list follows the table.
 */
public final class ShoppingItemInputCallback implements InputCallback {
    public final ShoppingListObserver2 owner;
    public final ShoppingItemEntity item;
    public final int kind;

    public ShoppingItemInputCallback(ShoppingListObserver2 owner, ShoppingItemEntity item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void submit(String text) {
        ShoppingItemEntity item = this.item;
        try {
            // " 3 " is trimmed and stored as 3; "3.5" or a blank text throws and ends the call.
            if (kind == 5) {
                item.setQuantity(Integer.parseInt(text.trim()));
            } else {
                // A blank price is stored as zero, and "12.50" keeps the scale it was typed with.
                item.setPrice(text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // This is set only after a successful parse, so a rejected entry leaves the flag as it
        // was.
        owner.fragment.shoppingItemViewModel.modified = true;
        BackgroundExecutor.INSTANCE.execute(() -> RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingItemDao().save(item));
    }
}
