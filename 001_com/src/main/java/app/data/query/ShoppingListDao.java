package app.data.query;

import com.melnoro.account.data.entity.ShoppingListEntity;

/**
 * Subclasses supply insert and update for shopping list rows.
 */
public abstract class ShoppingListDao {
    public abstract void insertList(ShoppingListEntity entity);
    public abstract void updateList(ShoppingListEntity entity);

    /** {@link #insertList}. */
    public void insert(ShoppingListEntity entity) {
        insertList(entity);
    }

    /** {@link #updateList}. */
    public void update(ShoppingListEntity entity) {
        updateList(entity);
    }
}
