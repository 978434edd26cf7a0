/*
 * Hosts a tab of the recurring task manager with no top bar. Beside its own model under vm, it
 * binds the fragment itself under fragment, a RecycleTaskManagerRef under click, and the
 * application-scope SharedViewModel under sm. Each extra variable is set only when the binding
 * parameters do not already hold one. sm receives whatever sharedViewModel holds at the moment
 * getDataBindingConfig runs.
 */
package com.melnoro.account.ui.page;

import android.util.SparseArray;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RecycleTaskManagerTabViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class RecycleTaskManagerTabFragment extends BaseFragment {

    public RecycleTaskManagerTabViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(RecycleTaskManagerTabViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_recycle_task_manager_tab,
                BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        // A fresh holder wrapping this fragment is built on every call, whether or not it ends up
        // stored.
        RecycleTaskManagerRef holder = new RecycleTaskManagerRef(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    public static final int DEFAULT_ID = 0;
}
