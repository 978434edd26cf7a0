/*
 * Abstract base for a selectable bill category row binding. It exposes the name text view and
 * holds the BillInfoCategoryMultiData to show and the ItemClickHandler for taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import handlers.ItemClickHandler;

public abstract class ItemBillCategorySelectBinding extends ViewDataBinding {

    public ItemClickHandler mClickHandler;

    public BillInfoCategoryMultiData mMultiData;

    public final AppCompatTextView nameText;

    /**
     * Constructor used by descendants to bind their views starting at some root.
     */
    public ItemBillCategorySelectBinding(DataBindingComponent bindingComponent, View root,
                                         AppCompatTextView nameText) {
        // Passes zero local fields, so this base observes nothing inside the variables.
        super((Object) bindingComponent, root, 0);
        this.nameText = nameText;
    }
}
