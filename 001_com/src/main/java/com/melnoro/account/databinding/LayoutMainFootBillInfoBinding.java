/*
 * Base binding for a footer bill-info layout that holds a MainFragmentViewModel and passes the
 * observable slot count straight through to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.MainFragmentViewModel;

public abstract class LayoutMainFootBillInfoBinding extends ViewDataBinding {

    public MainFragmentViewModel mainViewModel;

    public LayoutMainFootBillInfoBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
