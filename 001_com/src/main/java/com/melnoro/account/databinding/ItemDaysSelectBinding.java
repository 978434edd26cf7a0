/*
 * Declares the day choice and the item click handler that a single day selection cell binds, and
 * leaves the view work to its implementation.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.DayItem;

import handlers.ItemClickHandler;

public abstract class ItemDaysSelectBinding extends ViewDataBinding {
    // variables
    public ItemClickHandler callback;
    public DayItem daySelection;

    public ItemDaysSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
