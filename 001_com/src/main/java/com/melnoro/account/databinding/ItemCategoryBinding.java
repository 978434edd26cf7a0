/*
 * Declares the binding contract for a category icon item: the IconCls to show and the
 * CategoryIconSelectHandler that is told when the item is tapped, with the constructor passing its
 * arguments straight to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.ui.state.CategoryIconSelectHandler;

public abstract class ItemCategoryBinding extends ViewDataBinding {
    public IconCls iconCls;
    public CategoryIconSelectHandler state;

    public ItemCategoryBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
