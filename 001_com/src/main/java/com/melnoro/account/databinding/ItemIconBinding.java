/*
 * Declares the typed view holder for an icon item row. The icon view and name view are fixed at
 * construction. The click handler and IconItem are public fields that a concrete subclass fills
 * and binds, and no observable fields are tracked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.data.entity.IconItem;

import handlers.ItemClickHandler;

public abstract class ItemIconBinding extends ViewDataBinding {
    public ItemClickHandler listener;
    public IconItem item;
    public final IconTextView iconView;
    public final AppCompatTextView nameView;
    public ItemIconBinding(DataBindingComponent _bindingComponent, View _root
        , IconTextView iconView, AppCompatTextView nameView) {
        super((Object) _bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
