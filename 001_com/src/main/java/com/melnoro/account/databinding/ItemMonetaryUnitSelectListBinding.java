/*
 * Abstract binding base for a monetary-unit list row. It holds the select listener and the unit as
 * public fields, and it receives the icon text view from the subclass. Its constructor passes a
 * local field count of zero to the superclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import com.melnoro.account.ui.state.MonetaryUnitSelectListener;

public abstract class ItemMonetaryUnitSelectListBinding extends androidx.databinding.ViewDataBinding {

    public MonetaryUnitSelectListener mHandler;
    public com.melnoro.account.data.entity.MonetaryUnit mUnit;
    public final com.joanzapata.iconify.widget.IconTextView iconView;

    public ItemMonetaryUnitSelectListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , com.joanzapata.iconify.widget.IconTextView iconView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.iconView = iconView;
    }
}
