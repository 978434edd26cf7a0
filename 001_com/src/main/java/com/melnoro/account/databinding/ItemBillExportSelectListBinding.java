/*
 * Declares the typed holder for an export-selection row: two bound variables, the bill item and
 * its click handler, plus five row views that the subclass looks up and passes in. The subclass
 * owns flag tracking and view updates, and this class only exposes the fields.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import handlers.ItemClickHandler;
import app.account.adapter.BillInfoItem;

public abstract class ItemBillExportSelectListBinding extends ViewDataBinding {
    public BillInfoItem exportItem;
    public ItemClickHandler clickListener;
    public final LinearLayout rootLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView remarkView;
    public final IconTextView iconView;
    public final AppCompatTextView descView;

    public ItemBillExportSelectListBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout rootLayout, AppCompatTextView nameView, AppCompatTextView remarkView,
            IconTextView iconView, AppCompatTextView descView) {
        // Passing 0 as the local field count means no observable fields are tracked for this
        // layout, which matches the subclass's onFieldChange always returning false.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.remarkView = remarkView;
        this.iconView = iconView;
        this.descView = descView;
    }
}
