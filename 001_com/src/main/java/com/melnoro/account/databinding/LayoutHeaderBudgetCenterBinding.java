/*
 * Abstract base binding for a header layout that holds a BudgetCenterViewModel and passes the
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BudgetCenterViewModel;

public abstract class LayoutHeaderBudgetCenterBinding extends ViewDataBinding {
    public BudgetCenterViewModel viewModel;

    public LayoutHeaderBudgetCenterBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
