/*
 * Abstract base for the bill-summary type-select binding, holding the view model field that the
 * generated subclass reads when it binds the list.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillSummaryTypeSelectViewModel;

public abstract class FragmentBillSummaryTypeSelectBinding extends ViewDataBinding {
    public BillSummaryTypeSelectViewModel viewModel;

    public FragmentBillSummaryTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
