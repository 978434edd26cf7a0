/*
 * Abstract binding type holding the report view model; its subclass reads that model's items list
 * to decide whether the title is visible.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillInfoReportViewModel;

public abstract class LayoutFootReportInfoBinding extends ViewDataBinding {
    public BillInfoReportViewModel mViewModel;

    public LayoutFootReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
