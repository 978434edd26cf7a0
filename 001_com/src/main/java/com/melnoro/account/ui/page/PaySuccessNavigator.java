package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

public final class PaySuccessNavigator {
    public final PaySuccessFragment fragment;

    public PaySuccessNavigator(PaySuccessFragment paySuccessFragment) {
        this.fragment = paySuccessFragment;
    }

    /**
     * Acts only when the payment status is "success" (set by showSuccess); any other status leaves
     * the page and the polling state untouched.
     */
    public final void navigateUpOnSuccess() {
        if ("success".equals(this.fragment.viewModel.paymentStatus.get())) {
            // Both flags are cleared before leaving so the fragment stops polling and requesting
            // after the payment is confirmed.
            this.fragment.isPolling = false;
            this.fragment.isRequesting = false;
            NavHostFragment.findNavController(this.fragment).navigateUp();
            // The success event is posted after navigating up, so listeners react once this page
            // is already popped.
            this.fragment.sharedViewModel.paySuccessEvent.setValue(Boolean.TRUE);
        }
    }
}
