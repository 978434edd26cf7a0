package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.CategoryTypeVo;

import handlers.ItemClickHandler;

/**
 * This is the base (non-layout specific) class useful for adding runtime bindings to the app.
 */
public abstract class ItemCategorySelectBinding extends ViewDataBinding {

    // variables
    public ItemClickHandler clickListener;
    /**
     * Shown in nameTextView; clickListener receives this object when the row is tapped.
     */
    public CategoryTypeVo categoryTypeVo;
    // views
    public final AppCompatTextView nameTextView;

    /**
     * The 0 means no observable fields; both variables update only through setVariable.
     */
    public ItemCategorySelectBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView nameTextView) {
        // The bindingComponent is cast to Object before it is passed to the superclass
        // constructor.
        super((Object) bindingComponent, root, 0);
        this.nameTextView = nameTextView;
    }
}
