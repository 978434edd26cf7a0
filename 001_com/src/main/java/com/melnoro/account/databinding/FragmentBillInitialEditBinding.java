/*
 * Declares the abstract binding base for the initial-balance edit screen's layout. It holds the
 * back icon and toolbar views plus fields for the fragment, view models and holder, which a
 * concrete subclass fills.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInitialBalanceEditFragment;
import com.melnoro.account.ui.page.BillInitialBalanceEditHolder;
import com.melnoro.account.ui.state.BillInitialBalanceEditViewModel;

public abstract class FragmentBillInitialEditBinding
        extends ViewDataBinding {
    public SharedViewModel mEventViewModel;
    public BillInitialBalanceEditViewModel mViewModel;
    public BillInitialBalanceEditFragment mdata;
    
    public final IconTextView backIcon;
    
    public final Toolbar toolbar;
    public BillInitialBalanceEditFragment fragment;
    public SharedViewModel sharedViewModel;
    public BillInitialBalanceEditViewModel viewModel;
    public BillInitialBalanceEditHolder mData;

    public FragmentBillInitialEditBinding(DataBindingComponent component, View view, IconTextView backIcon, Toolbar toolbar) {
        // The 3 passed to ViewDataBinding reserves that many local observable registration slots
        // for the subclass.
        super((Object) component, view, 3);
        this.backIcon = backIcon;
        this.toolbar = toolbar;
    }
}
