/*
 * Abstract binding type holding the state variable; its subclass assigns it in setVariable and
 * reads it when the root view is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillTagReportBinding;

public abstract class LayoutFootMoreBillTagReportBinding extends ViewDataBinding {
    public BillTagReportBinding state;

    public LayoutFootMoreBillTagReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
