/*
 * Base binding for a list layout: it holds the UserManageViewModel a subclass fills in and the
 * layout's RecyclerView, and asks ViewDataBinding for no observed-field slots.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.UserManageViewModel;

public abstract class FragmentUserManageBinding extends ViewDataBinding {

    public UserManageViewModel viewModel;
    public final RecyclerView recyclerView;

    public FragmentUserManageBinding(DataBindingComponent component, View root,
                                     RecyclerView recyclerView) {
        super((Object) component, root, 0);
        this.recyclerView = recyclerView;
    }
}
