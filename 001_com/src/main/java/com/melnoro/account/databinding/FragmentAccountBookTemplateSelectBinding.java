/*
 * Holds the template selection view model and passes the component and observed-field count
 * unchanged to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.AccountBookTemplateSelectViewModel;

public abstract class FragmentAccountBookTemplateSelectBinding extends ViewDataBinding {

    public AccountBookTemplateSelectViewModel viewModel;

    public FragmentAccountBookTemplateSelectBinding(Object component, View view,
            int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
