/*
 * Abstract data-binding base for the date-select dialog layout, holding handler, view model and
 * shared view model variables for a subclass to set. It binds no views itself and passes the
 * observable count straight to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DateSelectFragmentHolder;
import com.melnoro.account.ui.state.DateSelectViewModel;

public abstract class DialogFragmentDateSelectBinding extends ViewDataBinding {
    public DateSelectFragmentHolder mHandler;
    public SharedViewModel mSharedViewModel;
    public DateSelectViewModel mViewModel;
    public SharedViewModel sharedViewModel;
    @Bindable
    public DateSelectFragmentHolder handler;
    @Bindable
    public DateSelectViewModel viewModel;

    public DialogFragmentDateSelectBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
