/*
 * Wraps a shopping list fragment reference in a final field set once at construction.
 */
package com.melnoro.account.ui.page;

public final class ShoppingListHolder {
    public final ShoppingListFragment fragment;

    public ShoppingListHolder(ShoppingListFragment shoppingListFragment) {
        this.fragment = shoppingListFragment;
    }
}
