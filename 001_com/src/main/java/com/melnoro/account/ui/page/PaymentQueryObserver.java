/*
 * Handles a single response from a payment status query on the pay success page and decides
 * whether to show success, failure or expiry, or to poll again. Mode 0 reads an order info
 * response for paymentId, and any other mode reads a member payment attempt response. Each call
 * first clears the fragment's isRequesting flag, sets refreshing, and calls removeObserver(this)
 * on the LiveData returned for paymentId, so any further poll has to register an observer again.
 * The shared retryCounter is not changed here; it is handed on as is to scheduleOrderPoll or
 * scheduleMemberPoll.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.MemberPaymentAttemptEntity;
import com.melnoro.account.data.entity.dto.OrderInfoEntity;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observes payment query responses and handles retry logic based on payment state.
 */
public final class PaymentQueryObserver implements Observer {
    public final int mode;
    public final PaySuccessFragment fragment;
    public final String paymentId;
    public final AtomicInteger retryCounter;

    /**
     * mode 0 selects order info handling and any other value selects member payment handling;
     * fragment, paymentId and retryCounter are only passed along or updated through the fragment.
     */
    public PaymentQueryObserver(PaySuccessFragment fragment, String paymentId, AtomicInteger retryCounter, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.paymentId = paymentId;
        this.retryCounter = retryCounter;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderInfoEntity data;
        switch (this.mode) {
            case 0:
                ApiResponse response2 = (ApiResponse) obj;
                PaySuccessFragment paySuccessFragment2 = this.fragment;
                paySuccessFragment2.isRequesting = false;
                paySuccessFragment2.viewModel.refreshing.set(Boolean.TRUE);
                ApiClient.getApi().getOrderInfo(this.paymentId).removeObserver(this);
                AtomicInteger atomicInteger = this.retryCounter;
                // A null or unsuccessful response, or one with no data, falls through to another
                // poll rather than to an error view.
                if (response2 != null && response2.isSuccess() && (data = (OrderInfoEntity) response2.getData()) != null) {
                    String status = data.getStatus();
                    // The channel label is updated only when payType is non-empty: "2" picks
                    // ui_wechat_pay, "1" picks ui_alipay and anything else picks
                    // ui_payment_other_channel, and the chosen name is then placed into
                    // ui_payment_channel.
                    if (!ObjectUtils.isEmpty(data.getPayType())) {
                        String payType = data.getPayType();
                        paySuccessFragment2.viewModel.paymentChannel.set(Utils.getApp().getString(R.string.ui_payment_channel, "2".equals(payType) ? Utils.getApp().getString(R.string.ui_wechat_pay) : "1".equals(payType) ? Utils.getApp().getString(R.string.ui_alipay) : Utils.getApp().getString(R.string.ui_payment_other_channel)));
                    }
                    // Status "1" ends polling with the success view; every other status, including
                    // null or unknown values, schedules another order poll.
                    if ("1".equals(status)) {
                        PaySuccessFragment.showSuccess(paySuccessFragment2);
                        return;
                    }
                    PaySuccessFragment.scheduleOrderPoll(paySuccessFragment2, paymentId, atomicInteger);
                    return;
                }
                PaySuccessFragment.scheduleOrderPoll(paySuccessFragment2, paymentId, atomicInteger);
                return;
            default:
                ApiResponse response3 = (ApiResponse) obj;
                PaySuccessFragment paySuccessFragment3 = this.fragment;
                paySuccessFragment3.isRequesting = false;
                paySuccessFragment3.viewModel.refreshing.set(Boolean.TRUE);
                ApiClient.getApi().getMemberPayment(this.paymentId).removeObserver(this);
                AtomicInteger atomicInteger2 = this.retryCounter;
                // An expired response goes to the expired view before its data is examined, and a
                // null response ends in another poll at the last branch.
                if (response3 != null && !response3.isExpired()) {
                    if (response3.isSuccess() && response3.getData() != null) {
                        MemberPaymentAttemptEntity memberPaymentAttemptEntity = (MemberPaymentAttemptEntity) response3.getData();
                        if (!ObjectUtils.isEmpty(memberPaymentAttemptEntity.getChannel())) {
                            String channel = memberPaymentAttemptEntity.getChannel();
                            // Matching is case-insensitive, so "WeChat" becomes the ui_wechat_pay
                            // text, while an unrecognised channel such as "card" is shown as the
                            // raw string inside ui_payment_channel.
                            if ("wechat".equalsIgnoreCase(channel)) {
                                channel = Utils.getApp().getString(R.string.ui_wechat_pay);
                            } else if ("alipay".equalsIgnoreCase(channel)) {
                                channel = Utils.getApp().getString(R.string.ui_alipay);
                            }
                            paySuccessFragment3.viewModel.paymentChannel.set(Utils.getApp().getString(R.string.ui_payment_channel, channel));
                        }
                        String state = memberPaymentAttemptEntity.getState();
                        // The order of checks matters: "fulfilled" shows success, any state other
                        // than "failed" or "expired" (null included) keeps polling, "expired"
                        // shows the expired view, and only "failed" reaches showFailed.
                        if ("fulfilled".equalsIgnoreCase(state)) {
                            PaySuccessFragment.showSuccess(paySuccessFragment3);
                            return;
                        } else if (!"failed".equalsIgnoreCase(state) && !"expired".equalsIgnoreCase(state)) {
                            PaySuccessFragment.scheduleMemberPoll(paySuccessFragment3, paymentId, atomicInteger2);
                            return;
                        } else if ("expired".equalsIgnoreCase(state)) {
                            paySuccessFragment3.showExpired();
                            return;
                        } else {
                            paySuccessFragment3.showFailed(Utils.getApp().getString(R.string.ui_payment_incomplete), Utils.getApp().getString(R.string.ui_payment_retry_instruction));
                            return;
                        }
                    }
                    // Reached when a non-expired response is unsuccessful or carries null data;
                    // both are treated as not yet settled.
                    PaySuccessFragment.scheduleMemberPoll(paySuccessFragment3, paymentId, atomicInteger2);
                    return;
                } else if (response3 != null && response3.isExpired()) {
                    paySuccessFragment3.showExpired();
                    return;
                } else {
                    PaySuccessFragment.scheduleMemberPoll(paySuccessFragment3, paymentId, atomicInteger2);
                    return;
                }
        }
    }
}
