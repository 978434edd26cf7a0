/*
 * Abstract base for a bill row. It keeps the root layout and the name, remark and tags text views,
 * plus the bill item and action callback that ItemBillCheckListBindingImpl sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBillCheckListBinding extends ViewDataBinding {
    public app.account.adapter.BillInfoItem mItem;
    public app.callback.ActionCallback mListener;
    public final LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final androidx.appcompat.widget.AppCompatTextView remarkView;
    public final androidx.appcompat.widget.AppCompatTextView tagsView;

    public ItemBillCheckListBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout rootLayout,
            androidx.appcompat.widget.AppCompatTextView nameView,
            androidx.appcompat.widget.AppCompatTextView remarkView,
            androidx.appcompat.widget.AppCompatTextView tagsView) {
        // Zero observable local fields are passed, so the row changes only through setVariable or
        // invalidateAll.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.remarkView = remarkView;
        this.tagsView = tagsView;
    }

}
