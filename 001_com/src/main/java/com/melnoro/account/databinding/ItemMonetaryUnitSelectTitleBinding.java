/*
 * Abstract binding base for a section title row in the monetary-unit list. It exposes the title
 * item as a public field.
 */
package com.melnoro.account.databinding;

import android.view.View;

import app.account.adapter.TitleItem;

public abstract class ItemMonetaryUnitSelectTitleBinding extends androidx.databinding.ViewDataBinding {

    public TitleItem mTitleVo;

    public ItemMonetaryUnitSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
