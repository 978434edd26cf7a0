/*
 * Declares the binding contract for a selectable category row: the click handler and category
 * value that the subclass binds, plus the name text view taken from the layout, with 0 observable
 * local fields passed to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;

import handlers.ItemClickHandler;

public abstract class ItemCategoryBillSelectBinding extends ViewDataBinding {
    public ItemClickHandler clickHandler;
    public CategoryBillSelectVo categoryVo;
    public final AppCompatTextView nameView;

    public ItemCategoryBillSelectBinding(DataBindingComponent component, View view, AppCompatTextView nameView) {
        super((Object) component, view, 0);
        this.nameView = nameView;
    }
}
