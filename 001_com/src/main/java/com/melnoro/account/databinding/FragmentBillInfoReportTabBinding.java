/*
 * Declares the abstract binding for the report tab layout. It holds final references to ten views
 * and four public variables: the tab fragment, its click holder, the report view model and the
 * shared view model. A subclass supplies the binding logic, and this class only stores what its
 * constructor receives.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoReportTabFragment;
import com.melnoro.account.ui.page.ReportTabHolder;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

public abstract class FragmentBillInfoReportTabBinding extends ViewDataBinding {

    /**
     * The four variable fields are public and not final, so they stay null until something assigns
     * them.
     */
    public BillInfoReportTabFragment fragment;

    public ReportTabHolder clickHandler;

    public BillInfoReportViewModel viewModel;

    public SharedViewModel sharedViewModel;

    /**
     * The view references are final and set once in the constructor, so callers must pass views in
     * the parameter order.
     */
    public final AppCompatImageView ivFilter;
    public final AppCompatImageView btnBack;
    public final FrameLayout flDateSelect;
    public final ConstraintLayout layoutFilter;
    public final RecyclerView rvBills;
    public final RelativeLayout layoutContent;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvIncome;
    public final AppCompatTextView tvExpense;
    public final AppCompatTextView tvBalance;

    public FragmentBillInfoReportTabBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            AppCompatImageView ivFilter,
            AppCompatImageView btnBack,
            FrameLayout flDateSelect,
            ConstraintLayout layoutFilter,
            RecyclerView rvBills,
            RelativeLayout layoutContent,
            AppCompatTextView tvDate,
            AppCompatTextView tvIncome,
            AppCompatTextView tvExpense,
            AppCompatTextView tvBalance) {
        // The 3 is the count of local observable fields that ViewDataBinding reserves for this
        // binding.
        super((Object) _bindingComponent, _root, 3);
        this.ivFilter = ivFilter;
        this.btnBack = btnBack;
        this.flDateSelect = flDateSelect;
        this.layoutFilter = layoutFilter;
        this.rvBills = rvBills;
        this.layoutContent = layoutContent;
        this.tvDate = tvDate;
        this.tvIncome = tvIncome;
        this.tvExpense = tvExpense;
        this.tvBalance = tvBalance;
    }
}
