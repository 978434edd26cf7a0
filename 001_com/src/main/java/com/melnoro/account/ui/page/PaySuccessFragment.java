/*
 * Polls order or member-payment status through ApiClient and shows the result through
 * PaySuccessViewModel. startPayCheck resets the shared retry counter and calls queryOrder, which
 * hands numbers containing "-" to queryMemberPayment. Each query bumps the counter, marks a
 * request in flight and registers a PaymentQueryObserver on the returned LiveData.
 * scheduleOrderPoll and scheduleMemberPoll post a PaySuccessRunnable2 carrying the same number and
 * counter on MAIN_HANDLER with a growing delay, and the show* methods switch the screen between
 * processing, success, expired and failed. isPolling, isRequesting and retryCount together gate
 * every attempt, and onDestroyView resets the two flags and clears all pending handler messages.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.R;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.PaySuccessViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import account.points.UserQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class PaySuccessFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * One counter per check, passed by reference to queued runnables and observers so they all see
     * the same attempt count.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public PaySuccessViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public String orderNo;
    public boolean isPolling;
    public boolean isRequesting;

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(PaySuccessViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binding variable ids: 17 view model, 3 click proxy, 9 fragment
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_pay_success, 17, viewModel);
        PaySuccessNavigator clickProxy = new PaySuccessNavigator(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(3) == null) {
            bindingParams.put(3, clickProxy);
        }
        if (bindingParams.get(9) == null) {
            bindingParams.put(9, this);
        }
        return dataBindingConfig;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First delayed step after the view is created; removed by onDestroyView if the view goes
        // away within 500 ms.
        MAIN_HANDLER.postDelayed(new PaySuccessRunnable(this, 0), 500);
    }

    @Override
    public final void onDestroyView() {
        isPolling = false;
        isRequesting = false;
        // Clears every pending message on MAIN_HANDLER and stops polling, so no queued poll touches
        // the view after it is destroyed.
        MAIN_HANDLER.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public final void startPayCheck(String orderNo) {
        // An empty order number or a missing view makes this a no-op that leaves isPolling and the
        // counter unchanged.
        if (ObjectUtils.isEmpty(orderNo) || getView() == null) {
            return;
        }
        this.isPolling = true;
        this.orderNo = orderNo;
        retryCount.set(0);
        showProcessing();
        queryOrder(orderNo, retryCount);
    }

    public final void queryOrder(String orderNo, AtomicInteger retryCount) {
        // Returns early while a request is in flight, so repeated calls do not stack requests;
        // isRequesting is set true below, and within this class only showFailed and onDestroyView
        // clear it.
        if (getView() == null || !isPolling || isRequesting) {
            return;
        }
        // Order numbers containing "-" belong to member payments
        if (orderNo.contains("-")) {
            queryMemberPayment(orderNo, retryCount);
            return;
        }
        // The limit is 12 requests per check. The counter is incremented before each request, so
        // from a fresh count the requests run at counts 1 through 12, and the next call shows
        // expired.
        if (retryCount.get() >= 12) {
            showExpired();
            return;
        }
        retryCount.incrementAndGet();
        showProcessing();

        isRequesting = true;
        // refreshing stays false while a request is outstanding; every show* method except
        // showSuccess sets it back to true.
        viewModel.refreshing.set(false);
        // observeForever registers the observer without a lifecycle owner, so it is not removed
        // automatically with the view; mode 0 marks an order query, mode 1 below a member query.
        ApiClient.getApi().getOrderInfo(orderNo)
                .observeForever(new PaymentQueryObserver(this, orderNo, retryCount, 0));
    }

    public final void queryMemberPayment(String paymentNo, AtomicInteger retryCount) {
        if (getView() == null || !isPolling || isRequesting) {
            return;
        }
        // Same 12-request limit as queryOrder, checked here because queryOrder hands off before
        // reaching its own check.
        if (retryCount.get() >= 12) {
            showExpired();
            return;
        }
        retryCount.incrementAndGet();
        showProcessing();
        isRequesting = true;
        viewModel.refreshing.set(false);
        ApiClient.getApi().getMemberPayment(paymentNo)
                .observeForever(new PaymentQueryObserver(this, paymentNo, retryCount, 1));
    }

    /**
     * Static, taking the fragment as an argument. It stops polling but leaves isRequesting as it
     * is, then loads user info bound to getViewLifecycleOwner(), which throws
     * IllegalStateException when no view exists.
     */
    public static void showSuccess(PaySuccessFragment fragment) {
        fragment.isPolling = false;
        fragment.viewModel.confirmingOrderTitle.set(Utils.getApp().getString(R.string.ui_payment_success));
        fragment.viewModel.paymentStatus.set("success");
        fragment.viewModel.paymentStatusText.set(Utils.getApp().getString(R.string.ui_payment_status_complete));
        fragment.viewModel.refreshStatus.set(Utils.getApp().getString(R.string.ui_payment_complete_action));
        UserQueries.loadUserInfo().observe(fragment.getViewLifecycleOwner(), new SwitchObserver(fragment, 5));
    }

    /**
     * Stops polling without clearing isRequesting; help and detail stay enabled while retry, close
     * and back are disabled.
     */
    public final void showExpired() {
        isPolling = false;
        viewModel.paymentStatus.set("expired");
        viewModel.confirmingOrderTitle.set(Utils.getApp().getString(R.string.ui_payment_pending));
        viewModel.confirmingOrderMessage.set(Utils.getApp().getString(R.string.ui_payment_channel_delay_refresh));
        viewModel.paymentStatusText.set(Utils.getApp().getString(R.string.ui_payment_status_waiting));
        viewModel.refreshStatus.set(Utils.getApp().getString(R.string.ui_payment_check_again));
        viewModel.success.set(false);
        viewModel.retryEnabled.set(false);
        viewModel.closeEnabled.set(false);
        viewModel.helpEnabled.set(true);
        viewModel.backEnabled.set(false);
        viewModel.detailEnabled.set(true);
        viewModel.refreshing.set(true);
    }

    /**
     * Unlike showExpired, this also clears isRequesting and resets loading and cancelled, and it
     * enables close instead of help.
     */
    public final void showFailed(String title, String message) {
        isPolling = false;
        isRequesting = false;
        viewModel.paymentStatus.set("failed");
        viewModel.confirmingOrderTitle.set(title);
        viewModel.confirmingOrderMessage.set(message);
        viewModel.paymentStatusText.set(Utils.getApp().getString(R.string.ui_payment_status_unfinished));
        viewModel.refreshStatus.set(Utils.getApp().getString(R.string.ui_payment_check_again));
        viewModel.success.set(false);
        viewModel.loading.set(false);
        viewModel.cancelled.set(false);
        viewModel.retryEnabled.set(false);
        viewModel.closeEnabled.set(true);
        viewModel.helpEnabled.set(false);
        viewModel.backEnabled.set(false);
        viewModel.detailEnabled.set(true);
        viewModel.refreshing.set(true);
    }

    /**
     * Leaves isPolling and isRequesting untouched, so it changes only what is shown; startPayCheck
     * and both query methods call it before each attempt.
     */
    public final void showProcessing() {
        viewModel.paymentStatus.set("processing");
        viewModel.confirmingOrderTitle.set(Utils.getApp().getString(R.string.ui_payment_processing));
        viewModel.confirmingOrderMessage.set(Utils.getApp().getString(R.string.ui_payment_channel_delay));
        viewModel.paymentStatusText.set(Utils.getApp().getString(R.string.ui_payment_status_confirming));
        viewModel.refreshStatus.set(Utils.getApp().getString(R.string.ui_payment_refresh_status));
        viewModel.success.set(true);
        viewModel.loading.set(false);
        viewModel.cancelled.set(false);
        viewModel.retryEnabled.set(false);
        viewModel.closeEnabled.set(false);
        viewModel.helpEnabled.set(false);
        viewModel.backEnabled.set(false);
        viewModel.detailEnabled.set(false);
        viewModel.refreshing.set(true);
    }

    public static void scheduleOrderPoll(PaySuccessFragment fragment, String orderNo, AtomicInteger retryCount) {
        // Checked before posting, so no runnable is queued once 12 requests have been made.
        if (retryCount.get() >= 12) {
            fragment.showExpired();
            return;
        }
        // Back off by 500 ms per attempt, capped at 6 s
        long delay = Math.min(6000L, retryCount.get() * 500L + 1000L);
        MAIN_HANDLER.postDelayed(new PaySuccessRunnable2(fragment, orderNo, retryCount, 0), delay);
    }

    public static void scheduleMemberPoll(PaySuccessFragment fragment, String paymentNo, AtomicInteger retryCount) {
        if (retryCount.get() >= 12) {
            fragment.showExpired();
            return;
        }
        // Same timing as scheduleOrderPoll; only the mode 1 passed to PaySuccessRunnable2 differs.
        long delay = Math.min(6000L, retryCount.get() * 500L + 1000L);
        MAIN_HANDLER.postDelayed(new PaySuccessRunnable2(fragment, paymentNo, retryCount, 1), delay);
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

}
