/*
 * Dialog that lists every AccountBookTemplate value for the user to pick from.
 * getDataBindingConfig binds the fragment-scoped model, read from the field initViewModel sets, as
 * vm and an AccountPickerDialog as the click handler. onViewCreated loads the template list into
 * the model and then passes the model's selectEvent to a ResultObserver.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.AccountBookTemplate;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AccountBookTemplateSelectViewModel;

import java.util.Arrays;
import java.util.stream.Collectors;

import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AccountBookTemplateSelectDialogFragment
    extends BaseDialogFragment {

    public AccountBookTemplateSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
            R.layout.fragment_account_book_template_select,
            BR.vm,
            viewModel
        );
        AccountPickerDialog accountPickerDialog = new AccountPickerDialog();
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // The picker is only added when BR.click is still empty, so an entry already in the params
        // is kept.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, accountPickerDialog);
        }
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(AccountBookTemplateSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Templates are listed in enum declaration order, since values() returns them that way and
        // the stream keeps it.
        viewModel.loadData(
            ListDataHelper.wrap(
                Arrays.stream(AccountBookTemplate.values()).collect(Collectors.toList())
            )
        );
        // Observing with the fragment rather than the view lifecycle keeps this observer
        // registered until the fragment itself is destroyed.
        viewModel.selectEvent.observe(this, new ResultObserver(this, 3));
    }
}
