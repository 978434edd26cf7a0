/*
 * Abstract base for the reimbursement tab page binding. It holds the back button, tab layout and
 * toolbar views and the four variables FragmentReimbursementManageTabBindingImpl fills in:
 * fragment, presenter, shared view model and page view model.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementManageTabFragment;
import com.melnoro.account.ui.page.ReimbursementManageTabHolder;
import com.melnoro.account.ui.state.ReimbursementManageTabViewModel;

public abstract class FragmentReimbursementManageTabBinding extends ViewDataBinding {
    public final IconTextView backButton;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public ReimbursementManageTabFragment fragment;
    public ReimbursementManageTabHolder presenter;
    public SharedViewModel sharedViewModel;
    public ReimbursementManageTabViewModel viewModel;

    public FragmentReimbursementManageTabBinding(DataBindingComponent component, View view, IconTextView backButton, TabLayout tabLayout,
            Toolbar toolbar) {
        // Two observable slots: FragmentReimbursementManageTabBindingImpl registers slot 0 for the
        // theme LiveData and slot 1 for the tab list LiveData.
        super((Object) component, view, 2);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
