/*
 * Shows a selectable list of the user's own account books with no top bar. After the page and
 * shared models are fetched, onViewCreated forwards select events to a SettingsAgreementObserver.
 * If user details are loaded, it maps each owned book through PageDataMapper, keeping the source
 * order, and reloads the page model with the wrapped list.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AccountBookListSelectViewModel;

import helper.ListDataHelper;

import java.util.List;
import java.util.stream.Collectors;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 账本列表选择页面
 */
public class AccountBookListSelectFragment extends BaseFragment {

    public AccountBookListSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Only the page model is bound; no click proxy or shared model is passed to the layout.
        return new DataBindingConfig(R.layout.fragment_account_book_list_select, BR.vm, viewModel);
    }

    @NonNull
    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AccountBookListSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.selectEvent.observe(this, new SettingsAgreementObserver(0));

        // With no user details yet the list is not loaded, and nothing here loads it later.
        if(sharedViewModel.getUserDetailsLiveData().getValue() != null){
            List accountBookVoList = (List) sharedViewModel.getUserDetailsLiveData().getValue().getOwnAccountBookList().stream().map(new PageDataMapper(this, 2)).collect(Collectors.toList());
            viewModel.reloadData(ListDataHelper.wrap(accountBookVoList));
        }
    }
}
