/*
 * Abstract holder of a row's icon and title views and of the two variables, mState and mItem, that
 * ItemBillCategorySettingViewBindingImpl sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.ThemeItem;

import com.melnoro.account.ui.state.BillInfoCategorySearchCallback;

public abstract class ItemBillCategorySettingViewBinding extends ViewDataBinding {
    public final com.joanzapata.iconify.widget.IconTextView iconView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public BillInfoCategorySearchCallback mState;
    public ThemeItem mItem;

    public ItemBillCategorySettingViewBinding(DataBindingComponent _bindingComponent, View _root,
            com.joanzapata.iconify.widget.IconTextView iconView,
            androidx.appcompat.widget.AppCompatTextView titleView) {
        // Passes zero observable local fields, so only explicit variable sets or invalidation
        // trigger a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
