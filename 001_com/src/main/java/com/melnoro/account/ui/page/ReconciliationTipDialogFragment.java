/*
 * Shows the reconciliation tip dialog, bound to its own view model, the shared view model and a
 * click holder. getDataBindingConfig reads tipViewModel and sharedViewModel, so it depends on
 * initViewModel having run first. Once the view exists, onViewCreated reads the required "target"
 * navigation argument and pushes it into the view model's target LiveData.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReconciliationTipViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ReconciliationTipDialogFragment extends BaseDialogFragment {
    public static final int NO_RESULT = 0;

    /**
     * 共享的 ViewModel
     */
    public SharedViewModel sharedViewModel;

    /**
     * fragment vm 对象
     */
    public ReconciliationTipViewModel tipViewModel;

    public ReconciliationTipDialogFragment() {
    }

    public boolean loadedFlag;

    @Override
    public final void initViewModel() {
        tipViewModel = getFragmentScopeViewModel(ReconciliationTipViewModel.class);
        /**
         * 共享 ViewModel 对象
         */
        sharedViewModel = getSharedScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_dialog_reconciliation_tip, BR.vm,
            tipViewModel);
        // 仅在参数尚未设置时写入
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // The holder is built on every call, even when the click slot is already filled and the
        // holder is then dropped.
        ReconciliationTipDialogHolder holder = new ReconciliationTipDialogHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
        @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when the arguments lack "target", so this
        // dialog must always be opened with that key set.
        ReconciliationTipDialogFragmentArgs fragmentArgs = ReconciliationTipDialogFragmentArgs.fromBundle(
            getArguments());
        // The argument may be present with a null value, so target can receive null here.
        tipViewModel.target.setValue(fragmentArgs.getTarget());
    }
}
