/*
 * Builds a delete-account confirmation dialog by binding a layout to a fragment-scoped view model,
 * the app-wide shared view model and a click holder that wraps this fragment. initViewModel must
 * have filled both view model fields before getDataBindingConfig runs, since the config captures
 * their current values. onStart widens the dialog window to the full screen width.
 */
package com.melnoro.account.ui.page;

import android.app.Dialog;
import android.util.SparseArray;
import android.view.WindowManager;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AssetsAccountDeleteTipViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/***
 * @desc: 删除统计账户提示框
 */
public class AssetsAccountDeleteTipDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public AssetsAccountDeleteTipViewModel assetsAccountDeleteTipViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        assetsAccountDeleteTipViewModel = getFragmentScopeViewModel(AssetsAccountDeleteTipViewModel.class);

        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_dialog_assets_account_delete_tip), Integer.valueOf(BR.vm),
                assetsAccountDeleteTipViewModel);
        // The sm and click variables are added only when absent, so values already in the config
        // are kept.
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // The holder gets this fragment so click handlers can reach its view models and dismiss
        // it.
        AssetsAccountDeleteTipHolder holder = new AssetsAccountDeleteTipHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void onStart() {
        // The dialog window is only sized after super.onStart; both it and the dialog are
        // null-checked because either can be absent.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Full width, height following the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


}
