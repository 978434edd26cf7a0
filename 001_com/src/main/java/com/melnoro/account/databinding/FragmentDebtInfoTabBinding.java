/*
 * Abstract base for the debt tab screen binding. It holds the back button, tab layout, toolbar and
 * view pager captured at inflation. It also holds the view model, shared view model, click handler
 * and fragment variables, which the implementing class fills through setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DebtInfoTabFragment;
import com.melnoro.account.ui.page.DebtInfoTabHolder;
import com.melnoro.account.ui.state.DebtInfoTabViewModel;

public abstract class FragmentDebtInfoTabBinding extends ViewDataBinding {

    public final IconTextView backButton;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    public DebtInfoTabViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public DebtInfoTabHolder handler;
    public DebtInfoTabFragment fragment;

    public FragmentDebtInfoTabBinding(DataBindingComponent dataBindingComponentParam, View rootView,
                                      IconTextView backButton, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        // The 3 is the number of observable slots; the implementation registers the theme, tab
        // list and refresh LiveData under ids 0 to 2.
        super((Object) dataBindingComponentParam, rootView, 3);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
