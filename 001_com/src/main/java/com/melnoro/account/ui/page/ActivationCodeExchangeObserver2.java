package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.g0_2;
import com.melnoro.account.R;
import com.melnoro.account.net.ApiResponse;

import app.accountbook.util.BillUtils;

/**
 * Handles the redemption response. Both types hide progress first, then handle an expired session,
 * a failure, and a success in that order.
 */
public final class ActivationCodeExchangeObserver2 implements Observer {
    public final int type;
    public final ActivationCodeExchangeHolder owner;

    public ActivationCodeExchangeObserver2(ActivationCodeExchangeHolder owner, int type) {
        this.type = type;
        this.owner = owner;
    }


    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                ApiResponse<String> apiResponse = (ApiResponse<String>) o;
                final ActivationCodeExchangeFragment activationCodeExchangeFragment = owner.fragment;
                activationCodeExchangeFragment.s();
                // An expired session shows the sign-in prompt and stops, so neither the error
                // message nor the refresh is shown.
                if (apiResponse.isExpired()) {
                    BillUtils.showSignInPrompt(activationCodeExchangeFragment, activationCodeExchangeFragment.sharedViewModel, new MultiCaseClickListener(activationCodeExchangeFragment, 1));
                    return;
                }

                // A failure shows the server message and skips the refresh.
                if (!apiResponse.isSuccess()) {
                    g0_2.a(1, apiResponse.getMsg());
                    return;
                }

                // Type 0 refreshes with observer type 1 and shows the redeemed message at once,
                // without waiting for the refresh.
                activationCodeExchangeFragment.viewModel.repository.refresh().observe(activationCodeExchangeFragment.getViewLifecycleOwner(), new ActivationCodeExchangeObserver
                        (activationCodeExchangeFragment, 1));

                g0_2.a(1, d_2.d().getString(R.string.ui_activation_code_redeemed_7768bb9));
                return;
            default:
                ApiResponse<String> apiResponse2 = (ApiResponse<String>) o;
                final ActivationCodeExchangeFragment activationCodeExchangeFragment2 = owner.fragment;
                activationCodeExchangeFragment2.s();
                if (apiResponse2.isExpired()) {
                    BillUtils.showSignInPrompt(activationCodeExchangeFragment2, activationCodeExchangeFragment2.sharedViewModel, new MultiCaseClickListener(activationCodeExchangeFragment2, 1));
                    return;
                }

                if (!apiResponse2.isSuccess()) {
                    g0_2.a(1, apiResponse2.getMsg());
                    return;
                }

                // Type 2 refreshes only while a view exists, because getViewLifecycleOwner throws
                // when there is no view. No redeemed message is shown on this path.
                if (activationCodeExchangeFragment2.getView() != null) {
                    activationCodeExchangeFragment2.viewModel.repository.refresh().observe(activationCodeExchangeFragment2.getViewLifecycleOwner(), new ActivationCodeExchangeObserver
                            (activationCodeExchangeFragment2, 2));
                }
        }
    }
}
