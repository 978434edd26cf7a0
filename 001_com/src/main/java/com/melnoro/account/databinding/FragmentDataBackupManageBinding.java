/*
 * Abstract base binding holding a nullable holder and a nullable view model. The constructor
 * passes the component, root view and observable-slot count that subclasses supply to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.DataBackupManageHolder;
import com.melnoro.account.ui.state.DataBackupManageViewModel;

public abstract class FragmentDataBackupManageBinding extends ViewDataBinding {

    @Nullable
    public DataBackupManageHolder holder;
    @Nullable
    public DataBackupManageViewModel viewModel;

    public FragmentDataBackupManageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
