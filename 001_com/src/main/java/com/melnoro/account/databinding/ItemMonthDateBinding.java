/*
 * Abstract binding base for a month date-selection row. It holds the click handler and the
 * date-select item as public fields.
 */
package com.melnoro.account.databinding;

import android.view.View;

import app.account.adapter.DateSelectItem;

import handlers.ItemClickHandler;

public abstract class ItemMonthDateBinding extends androidx.databinding.ViewDataBinding {

    public ItemClickHandler mHandler;
    public DateSelectItem mItem;

    public ItemMonthDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
