package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.multidata.CategoryMultiData;

/**
 * This is the base (non-layout specific) class useful for adding runtime bindings to the app.
 */
public abstract class ItemCategoryNameBinding extends ViewDataBinding {

    // variables
    public CategoryMultiData categoryData;
    // views
    public final AppCompatTextView nameTextView;

    /**
     * Base holder for a category name row; categoryData drives nameTextView.
     */
    public ItemCategoryNameBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView nameTextView) {
        // The 0 means no observable fields are tracked, so only setVariable triggers rebinds.
        super((Object) bindingComponent, root, 0);
        this.nameTextView = nameTextView;
    }
}
