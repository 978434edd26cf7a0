package app.data.query;

import com.melnoro.account.data.entity.ShoppingListEntity;

/**
 * Subclasses supply insert and delete for shopping list rows.
 */
public abstract class ShoppingListDao {
    public abstract void handleInsert(ShoppingListEntity entity);
    public abstract void handleDelete(ShoppingListEntity entity);
}
