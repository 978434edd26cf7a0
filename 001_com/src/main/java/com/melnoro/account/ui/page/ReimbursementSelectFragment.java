/*
 * Bottom sheet built on ReimbursementSelectViewModel. The current selection arrives through
 * navigation arguments, the view model then reloads, and its select events are handled by
 * FragmentEventObserver. Only a click holder is added to the binding, and only when that slot is
 * empty.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementSelectViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ReimbursementSelectFragment extends BaseBottomSheetDialogFragment {

    public static final int DEFAULT_SELECT = 0;
    public ReimbursementSelectViewModel selectViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        selectViewModel = getFragmentScopeViewModel(ReimbursementSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_reimbursement_select_list),
                Integer.valueOf(BR.vm),
                selectViewModel);
        ReimbursementSelectHolder holder = new ReimbursementSelectHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReimbursementSelectFragmentArgs args =
                ReimbursementSelectFragmentArgs.fromBundle(getArguments());
        // The selection from the arguments is set before reload, so the reload already sees it.
        selectViewModel.selected.setValue(args.getSelected());

        this.selectViewModel.reload();

        // Select events are observed with the sheet's own lifecycle rather than its view's.
        this.selectViewModel.selectEvent.observe(this, new FragmentEventObserver(this, 15));
    }
}
