package com.melnoro.account.ui.page;

import android.util.SparseArray;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RecycleTaskManagerTabViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Tab page of the recurring task manager, with no top bar of its own.
 */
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
                17, viewModel);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // Slot 9 binds this fragment itself, slot 3 a click holder and slot 14 the shared model;
        // each only when the slot is still empty.
        if (bindingParams.get(9) == null) {
            bindingParams.put(9, this);
        }
        RecycleTaskManagerRef holder = new RecycleTaskManagerRef(this);
        if (bindingParams.get(3) == null) {
            bindingParams.put(3, holder);
        }
        if (bindingParams.get(14) == null) {
            bindingParams.put(14, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    public static final int DEFAULT_ID = 0;
}
