/*
 * Dialog that binds ResetDataBackupViewModel to its layout together with a click holder. Its view
 * model is taken at application scope, unlike the fragment-scoped models of the other pages here,
 * so every caller asking for it that way shares one instance and its state outlives the dialog.
 */
package com.melnoro.account.ui.page;

import android.util.SparseArray;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ResetDataBackupViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ResetDataBackupDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_BACKUP = 0;

    public ResetDataBackupViewModel backupViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        backupViewModel = getApplicationScopeViewModel(ResetDataBackupViewModel.class);
        // The shared view model is obtained with getApplicationScopeViewModel(), the same getter
        // used for the dialog's own view model.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_dialog_reset_data_backup),
                Integer.valueOf(BR.vm),
                backupViewModel);
        // The holder gets this dialog and is bound as the click handler only if no handler is set
        // yet.
        ResetDataBackupDialogHolder holder = new ResetDataBackupDialogHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }
}
