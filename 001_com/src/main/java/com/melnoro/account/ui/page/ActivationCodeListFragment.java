/*
 * Lists the user's activation codes. The fragment-scoped model is bound to the layout, the title
 * is set, and theme updates, the activation-code list fetched through ApiClient and the model's
 * listEvent each go to an ActivationCodeListRef with its own integer 0, 1 or 2. logout overwrites
 * the stored login entries in the default MMKV store and signals the shared model.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ActivationCodeListViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ActivationCodeListFragment
    extends BaseFragment {

    public static final int DEFAULT_CODE = 0;
    public ActivationCodeListViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(ActivationCodeListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    /**
     * Overwrites token and refresh token with empty strings and userId with 1, then sets
     * projectLiveData to false; LiveData.setValue must be called on the main thread.
     */
    public void logout() {
        MMKV.defaultMMKV().putString("token", "");
        MMKV.defaultMMKV().putString("refreshToken", "");
        MMKV.defaultMMKV().putLong("userId", 1L);
        sharedViewModel.projectLiveData.setValue(false);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Only the fragment-scoped model is bound, under the literal variable id 17; no click
        // handler is added.
        return new DataBindingConfig(R.layout.fragment_activation_code_list, 17, viewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(Utils.getApp().getString(R.string.ui_my_activation_codes_98a4641));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ActivationCodeListRef(this, 0));

        // A new request is made each time the view is created, and its result is delivered only
        // while the view lifecycle is at least started.
        ApiClient.getApi().getActivationCodeList().observe(getViewLifecycleOwner(), new ActivationCodeListRef(this, 1));

        // listEvent uses the fragment as owner, unlike the two view-scoped observers above.
        viewModel.listEvent.observe(this, new ActivationCodeListRef(this, 2));
    }
}
