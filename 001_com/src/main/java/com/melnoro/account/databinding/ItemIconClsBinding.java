/*
 * Declares the holder for an icon category row that shows only a name: the name view is fixed at
 * construction and the IconCls item is a public field that a subclass binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.IconCls;

public abstract class ItemIconClsBinding extends ViewDataBinding {
    public IconCls item;
    public final AppCompatTextView nameView;
    public ItemIconClsBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView nameView) {
        super((Object) _bindingComponent, _root, 0);
        this.nameView = nameView;
    }
}
