/*
 * Abstract base for the management page's binding; it only keeps the view model, which the
 * implementation's setVariable stores and its executeBindings reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillImgManageViewModel;

/**
 * Base binding for the bill image management page; holds its view model.
 */
public abstract class FragmentBillImgManageBinding extends ViewDataBinding {
    public BillImgManageViewModel viewModel;

    public FragmentBillImgManageBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
