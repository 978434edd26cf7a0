/*
 * Abstract base for the debt list select dialog binding; it holds the dialog's view model and
 * passes its constructor arguments to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.DebtInfoListSelectDialogViewModel;

public abstract class FragmentDebtInfoListSelectDialogBinding extends ViewDataBinding {

    public DebtInfoListSelectDialogViewModel viewModel;


    public FragmentDebtInfoListSelectDialogBinding(Object component, View rootView, int localFieldCount) {
        super(component, rootView, localFieldCount);
    }
}
