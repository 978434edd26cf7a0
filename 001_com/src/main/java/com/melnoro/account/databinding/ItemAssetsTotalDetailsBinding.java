/*
 * Abstract base for a list item binding that shows a forward outflow, a forward inflow and a date
 * range. It holds the three text views and the ObservableAmountItem and ItemClickHandler
 * variables; the subclass reads these variables when binding and when a click arrives.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.ObservableAmountItem;

import handlers.ItemClickHandler;

public abstract class ItemAssetsTotalDetailsBinding extends ViewDataBinding {

    public ObservableAmountItem mViewModel;

    public ItemClickHandler mClickHandler;

    public final AppCompatTextView forwardOutflowText;

    public final AppCompatTextView forwardInflowText;

    public final AppCompatTextView dateRangeText;

    /**
     * Constructor used by descendants to bind their views starting at some root.
     */
    public ItemAssetsTotalDetailsBinding(DataBindingComponent bindingComponent, View root,
                                         AppCompatTextView forwardOutflowText, AppCompatTextView forwardInflowText,
                                         AppCompatTextView dateRangeText) {
        // One local observable field is reserved here because the subclass observes the view
        // model's totalLiveData in slot 0.
        super((Object) bindingComponent, root, 1);
        this.forwardOutflowText = forwardOutflowText;
        this.forwardInflowText = forwardInflowText;
        this.dateRangeText = dateRangeText;
    }
}
