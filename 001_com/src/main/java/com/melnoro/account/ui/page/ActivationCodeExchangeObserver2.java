/*
 * Handles the server reply to an activation code redemption for the exchange fragment reached
 * through owner. It hides the loading indicator, sends an expired session to the sign-in prompt,
 * and shows the server message on failure. On success it observes the user query so the fragment
 * picks up the refreshed user. The type given at construction picks the branch: both branches
 * share these checks but differ in the follow-up observer they register and in the success toast.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.net.ApiResponse;

import app.accountbook.util.BillUtils;

public final class ActivationCodeExchangeObserver2 implements Observer {
    /**
     * Selects the branch in onChanged: 0 takes the first path, and any other value takes the
     * second.
     */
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
                activationCodeExchangeFragment.hideLoading();
                // The expired check runs before the success check, so an expired reply always
                // leads to the sign-in prompt rather than to a toast of its message.
                if (apiResponse.isExpired()) {
                    BillUtils.showSignInPrompt(activationCodeExchangeFragment, activationCodeExchangeFragment.sharedViewModel, new MultiCaseClickListener(activationCodeExchangeFragment, 1));
                    return;
                }

                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }

                // Re-reads the user so data changed by the redemption reaches the fragment; the
                // observer is tied to the view lifecycle, so LiveData stops delivering to it once
                // the view is destroyed.
                activationCodeExchangeFragment.viewModel.userQueries.getUser().observe(activationCodeExchangeFragment.getViewLifecycleOwner(), new ActivationCodeExchangeObserver
                        (activationCodeExchangeFragment, 1));

                ToastUtils.showLong(Utils.getApp().getString(R.string.ui_activation_code_redeemed_7768bb9));
                return;
            default:
                ApiResponse<String> apiResponse2 = (ApiResponse<String>) o;
                final ActivationCodeExchangeFragment activationCodeExchangeFragment2 = owner.fragment;
                activationCodeExchangeFragment2.hideLoading();
                if (apiResponse2.isExpired()) {
                    BillUtils.showSignInPrompt(activationCodeExchangeFragment2, activationCodeExchangeFragment2.sharedViewModel, new MultiCaseClickListener(activationCodeExchangeFragment2, 1));
                    return;
                }

                if (!apiResponse2.isSuccess()) {
                    ToastUtils.showLong(apiResponse2.getMsg());
                    return;
                }

                // Only this branch checks the view first, because getViewLifecycleOwner() throws
                // when the fragment has no view; this branch also shows no success toast.
                if (activationCodeExchangeFragment2.getView() != null) {
                    activationCodeExchangeFragment2.viewModel.userQueries.getUser().observe(activationCodeExchangeFragment2.getViewLifecycleOwner(), new ActivationCodeExchangeObserver
                            (activationCodeExchangeFragment2, 2));
                }
        }
    }
}
