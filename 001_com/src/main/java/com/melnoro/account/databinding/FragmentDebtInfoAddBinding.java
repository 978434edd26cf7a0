/*
 * Base binding for the debt info add layout. It holds the iconBack and toolbar views passed in by
 * a subclass, plus five public variables (shared view model, fragment, add view model, tag view
 * model and presenter) that a subclass or caller fills in.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DebtInfoAddFragment;
import com.melnoro.account.ui.page.DebtInfoAddHolder;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.DebtInfoAddViewModel;

public abstract class FragmentDebtInfoAddBinding extends ViewDataBinding {

    public SharedViewModel sharedViewModel;

    public DebtInfoAddFragment fragment;

    public DebtInfoAddViewModel viewModel;

    public BillDetailsTagViewModel tagViewModel;

    public DebtInfoAddHolder presenter;
    public final IconTextView iconBack;
    public final Toolbar toolbar;

    public FragmentDebtInfoAddBinding(DataBindingComponent dataBindingComponent, View view, IconTextView iconTextView, Toolbar addBookToolbar) {
        // The 4 passed to ViewDataBinding sets how many observable registration slots this binding
        // keeps.
        super((Object) dataBindingComponent, view, 4);
        this.iconBack = iconTextView;
        this.toolbar = addBookToolbar;
    }
}
