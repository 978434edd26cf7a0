/*
 * Abstract binding for the shopping-list layout: it holds the layout's RecyclerView plus public
 * slots for the shared view model, the list and item view models and the list holder, each type
 * appearing twice, with and without the m prefix.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ShoppingListHolder;
import com.melnoro.account.ui.state.ShoppingItemViewModel;
import com.melnoro.account.ui.state.ShoppingListViewModel;

public abstract class FragmentShoppingListBinding extends ViewDataBinding
{
    public SharedViewModel mSharedViewModel;
    public ShoppingItemViewModel mShoppingItemViewModel;
    public ShoppingListHolder mShoppingListFragment;
    public ShoppingListViewModel mShoppingListViewModel;
    public SharedViewModel sharedViewModel;

    public ShoppingListViewModel shoppingListViewModel;

    public ShoppingItemViewModel shoppingItemViewModel;

    public ShoppingListHolder shoppingListFragment;

    public final RecyclerView recyclerView;

    public FragmentShoppingListBinding(DataBindingComponent componentBinding, View root, RecyclerView recyclerView)
    {
        // The third argument reserves 7 local ids for observed values.
        super((Object) componentBinding, root, 7);
        this.recyclerView = recyclerView;
    }
}
