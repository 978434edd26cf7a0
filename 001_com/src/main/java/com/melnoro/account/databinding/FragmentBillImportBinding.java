/*
 * Abstract base for the bill import page binding: it holds the import view model, the shared view
 * model and the click holder as public fields, which the implementing class sets and reads when it
 * binds views.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillImportHolder;
import com.melnoro.account.ui.state.BillImportViewModel;

/**
 * Base binding for the bill import page; holds the import view model, the shared view model and
 * the click holder.
 */
public abstract class FragmentBillImportBinding extends ViewDataBinding {
    public BillImportViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public BillImportHolder holder;

    public FragmentBillImportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
