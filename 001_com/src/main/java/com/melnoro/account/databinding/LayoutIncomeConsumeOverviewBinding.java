/*
 * Abstract binding for an income and consume overview layout. It holds the BillInfoReportViewModel
 * variable and the LinearLayout passed in as rootLayout, which it exposes as contentLayout.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillInfoReportViewModel;

public abstract class LayoutIncomeConsumeOverviewBinding extends ViewDataBinding {

    public BillInfoReportViewModel viewModel;

    // views
    public final LinearLayout contentLayout;

    public LayoutIncomeConsumeOverviewBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout) {
        // The 2 is the number of local observable fields the implementation may register.
        super((Object) _bindingComponent, _root, 2
        );
        this.contentLayout = rootLayout;
    }
}
