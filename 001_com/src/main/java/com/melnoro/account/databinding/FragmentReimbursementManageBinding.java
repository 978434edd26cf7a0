/*
 * Abstract base for the reimbursement-manage binding: it holds the floating action button plus the
 * fragment reference, the shared view model and the page view model that a subclass binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementManageRef;
import com.melnoro.account.ui.state.ReimbursementManageViewModel;

public abstract class FragmentReimbursementManageBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public ReimbursementManageRef fragment;
    public SharedViewModel sharedViewModel;
    public ReimbursementManageViewModel viewModel;

    public FragmentReimbursementManageBinding(DataBindingComponent component, View view, FloatingActionButton fab) {
        // The data-binding base is given 14 local slots for observable fields.
        super((Object) component, view, 14);
        this.fab = fab;
    }
}
