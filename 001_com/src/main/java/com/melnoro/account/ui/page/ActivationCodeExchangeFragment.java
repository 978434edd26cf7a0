/*
 * Page for redeeming a membership through activation codes. It binds the fragment-scoped model and
 * an ActivationCodeExchangeHolder into the layout under the literal variable ids 17 and 3, sets
 * the title, and sends theme and current-user updates to ActivationCodeExchangeObserver instances
 * told apart by 0 and 1. The model's list is filled by mapping every VipExchangeTypeEnums value
 * through DataMappingFunction.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.enums.VipExchangeTypeEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ActivationCodeExchangeViewModel;

import java.util.Arrays;
import java.util.stream.Collectors;

import account.points.UserQueries;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ActivationCodeExchangeFragment
    extends BaseFragment {

    public static final int DEFAULT_CODE = 0;
    public ActivationCodeExchangeViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public boolean isStatusBarDarkFont() {
        // With no theme posted this returns false instead of dereferencing null.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(ActivationCodeExchangeViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_activation_code_exchange, 17, viewModel);
        ActivationCodeExchangeHolder holder = new ActivationCodeExchangeHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // The holder goes in only when slot 3 is empty, so an existing entry there is kept.
        if (bindingParams.get(3) == null) {
            bindingParams.put(3, holder);
        }
        return config;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(Utils.getApp().getString(R.string.ui_redeem_membership_eedc981));

        // The theme observer is tied to the view lifecycle and is removed when the view is
        // destroyed.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ActivationCodeExchangeObserver(this, 0));

        // User changes from UserQueries reach the page only while its view lifecycle is active.
        UserQueries.getUser().observe(getViewLifecycleOwner(), new ActivationCodeExchangeObserver(this, 1));

        // One row per enum value, in declaration order, since map and collect keep the stream's
        // order.
        viewModel.reloadData(ListDataHelper.wrap((
            Arrays.stream(VipExchangeTypeEnums.values())
                .map(
                    new DataMappingFunction(this, 0)
                )
                .collect(Collectors.toList())
        )));
    }

    @Override
    public String getPageName() {
        // Reports the runtime class's simple name, so a subclass reports its own.
        return this.getClass()
            .getSimpleName();
    }
}
