/*
 * Runs the account book edit page with no top bar. It fetches the shared and page models, binds
 * the layout to them, a click holder and the fragment itself, then in onViewCreated loads the
 * AccountBookEditParam from the navigation arguments into viewModel.accountBook. After that it
 * listens for a fragment result under the base currency key and observes the shared fingerprint,
 * reminder and account book template streams; each event is handled by a listener or observer
 * class that is given this fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AccountBookEditViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 新增账本
 */
public class AccountBookEditFragment extends BaseFragment {

    public AccountBookEditViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public static final int defaultValue = 0;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_account_book_edit, BR.vm, viewModel);
        AccountBookEditHolder clickProxy = new AccountBookEditHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            // The fragment itself is bound so the layout can reach it directly.
            bindingParams.put(BR.fragment, this);
        }
        return config;
    }

    @NonNull
    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(AccountBookEditViewModel.class);
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when the arguments lack accountBookEditParam,
        // so this page has to be opened with it.
        viewModel.accountBook.setValue(AccountBookEditFragmentArgs.fromBundle(getArguments())
                .getAccountBookEditParam());
        // Registered on the parent manager with the view lifecycle, so results sent under this key
        // reach MultiActionListener only while the view exists.
        getParentFragmentManager()
                .setFragmentResultListener("account_book_base_currency", getViewLifecycleOwner(), new MultiActionListener(this, 0));

        // These three observers use the fragment, not its view, as owner, so they stay attached
        // until the fragment itself is destroyed.
        sharedViewModel.fingerprintLiveData.observe(this, new AccountBookEditObserver(this, 0));

        sharedViewModel.reminderLiveData.observe(this, new DispatchingObserver(this, 0));

        sharedViewModel.accountBookTemplate.observe(this, new AccountBookEditObserver(this, 1));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

}
