/*
 * Abstract binding type holding two variables, a view model and a click handler; its subclass
 * passes the first to onItemClick of the second when the title is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.ObservableFieldHolder;

import handlers.ItemClickHandler;

public abstract class LayoutFootSkinCustomBinding extends ViewDataBinding {
    public ObservableFieldHolder mViewModel;
    public ItemClickHandler mClickHandler;

    public LayoutFootSkinCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
