/*
 * Abstract base binding declaring a shared view model and a backup view model, in two sets of
 * fields where only one set is @Nullable, plus a nullable holder. The constructor forwards its
 * arguments to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DataBackupHolder;
import com.melnoro.account.ui.state.DataBackupViewModel;

public abstract class FragmentDataBackupBinding extends ViewDataBinding {
    public SharedViewModel mSharedViewModel;
    public DataBackupViewModel mViewModel;

    @Nullable
    public DataBackupViewModel viewModel;
    @Nullable
    public SharedViewModel sharedViewModel;
    @Nullable
    public DataBackupHolder mHolder;

    public FragmentDataBackupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
