/*
 * Bottom sheet dialog for picking a bill attribute for one spreadsheet column mapping.
 * initViewModel obtains the view models. getDataBindingConfig binds the fragment's view model, the
 * shared view model and a click holder into the layout. onViewCreated fills the view model from
 * the navigation arguments, sets the prompt from the mapping's column name, loads the list and
 * observes item clicks.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.XlsBillAttributeListSelectViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class XlsBillAttributeListSelectDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_MODE;

    public XlsBillAttributeListSelectViewModel viewModel;

    public SharedViewModel sharedViewModel;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_xls_bill_attribute_list_select_dialog,
                BR.vm,
                viewModel);
        // Binding variable 14: shared view model, 3: click handler
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Entries already in the binding params are kept; the shared view model and the click
        // holder are added only when their slots are empty.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        XlsBillAttributeListSelectHolder clickHolder = new XlsBillAttributeListSelectHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHolder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // Both view models must be obtained here, before getDataBindingConfig() builds the binding
        // and before onViewCreated reads from them.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(XlsBillAttributeListSelectViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle parses the same arguments twice. Each call throws IllegalArgumentException if
        // customXlsMapping or xlsBillAttributes is missing or null.
        viewModel.xlsBillAttributes.addAll(XlsBillAttributeListSelectDialogFragmentArgs.fromBundle(getArguments()).getXlsBillAttributes());
        viewModel.mapping = XlsBillAttributeListSelectDialogFragmentArgs.fromBundle(getArguments()).getCustomXlsMapping();
        // The prompt is set after mapping is assigned because it reads the column name from it.
        viewModel.searchKeyword.setValue(getString(R.string.ui_xls_field_mapping_prompt, viewModel.mapping.getColumnName()));
        // load is called only after both the attributes and the mapping are in place; the click
        // observer is then tied to this fragment's lifecycle.
        viewModel.load();
        viewModel.itemClickEvent.observe(this, new FragmentEventObserver(this, 2));
    }
}
