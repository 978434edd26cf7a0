/*
 * Bottom sheet for picking a bill template. It binds a page-scoped
 * BillTemplateSelectListBottomSheetViewModel and a BillTemplateSelectListFragmentHolder click
 * handler into its layout. It then feeds four LiveData sources into BillTemplateFragmentHolder
 * instances numbered 0 to 3. The app-wide SharedViewModel is not bound into the layout; it only
 * supplies the user-details and import streams.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillTemplateSelectListBottomSheetViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillTemplateSelectListBottomSheetFragment extends BaseBottomSheetDialogFragment {

    public BillTemplateSelectListBottomSheetViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillTemplateSelectListBottomSheetViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_template_select_list_bottom_sheet),
            Integer.valueOf(BR.vm), viewModel);
        BillTemplateSelectListFragmentHolder click = new BillTemplateSelectListFragmentHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // The click holder is added only if no variable is already bound to BR.click.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, click);
        }
        return config;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // selectEvent, dismissEvent and importLiveData use the fragment as their owner. User
        // details use the view's lifecycle owner.
        viewModel.selectEvent.observe(this, new BillTemplateFragmentHolder(this, 0));
        viewModel.dismissEvent.observe(this, new BillTemplateFragmentHolder(this, 1));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
            new BillTemplateFragmentHolder(this, 2));

        sharedViewModel.importLiveData.observe(this, new BillTemplateFragmentHolder(this, 3));
    }
}
