/*
 * Shows the account book picker as a bottom sheet. onViewCreated seeds the page model from the
 * navigation arguments: the preselected books, and dragEnabled from the multiple-select flag. If
 * user details are loaded, it then sorts the user's own books with BillCollectComparator, maps
 * each through PageDataMapper and reloads the list. Click events from the page model go to a
 * ResultObserver bound to this dialog.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AccountBookListBottomSheetDialogViewModel;

import helper.ListDataHelper;

import java.util.List;
import java.util.stream.Collectors;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 账本列表选择窗口
 */
public class AccountBookListBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    public AccountBookListBottomSheetDialogViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public static final int defaultValue = 0;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_account_book_list_bottom_sheet_dialog, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        AccountBookListDialogHolder clickProxy = new AccountBookListDialogHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AccountBookListBottomSheetDialogViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cleared before refilling, so a later onViewCreated on the same page model does not keep
        // entries from earlier.
        viewModel.selectedItems.clear();
        viewModel.selectedItems.addAll(AccountBookListBottomSheetDialogFragmentArgs.fromBundle(getArguments()).getSelectedAccountBookList());
        // dragEnabled follows isMultipleSelect, which fromBundle sets to false when the argument
        // is absent.
        viewModel.dragEnabled = AccountBookListBottomSheetDialogFragmentArgs.fromBundle(getArguments()).isMultipleSelect();
        viewModel.clickEvent.observe(this, new ResultObserver(this, 1));

        // Without loaded user details the list is left as it was, and nothing here loads it later.
        if(sharedViewModel.getUserDetailsLiveData().getValue() != null){
            // Sorting runs before mapping, so the comparator sees the source books, not the mapped
            // items.
            List accountBookVoList = (List) sharedViewModel.getUserDetailsLiveData()
                    .getValue()
                    .getOwnAccountBookList()
                    .stream()
                    .sorted(new BillCollectComparator(0))
                    .map(new PageDataMapper(this, 0))
                    .collect(Collectors.toList());
            viewModel.reloadData(ListDataHelper.wrap(accountBookVoList));
        }
    }
}
