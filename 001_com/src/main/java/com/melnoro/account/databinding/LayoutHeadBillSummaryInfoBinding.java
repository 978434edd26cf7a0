/*
 * Abstract binding type holding the search view model; its subclass renders a summary header from
 * that model's overview field.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillInfoSearchViewModel;

public abstract class LayoutHeadBillSummaryInfoBinding extends ViewDataBinding {
    public BillInfoSearchViewModel mViewModel;

    public LayoutHeadBillSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
