/*
 * Receives the outcome of a member payment attempt for the VIP features page. Action 0 is the
 * success path and opens the pay-success page with the attempt id. Any other action treats the
 * value as a Throwable. If the payment was cancelled, it clears the stored last order number for
 * that attempt and shows a cancel toast. Any other error shows its message and still opens the
 * pay-success page with the same id.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.MemberPaymentAttemptEntity;
import function.ResultConsumer;

public final class VipFeaturesObserverPaymentResultConsumer implements ResultConsumer {

    public final VipFeaturesHolder holder;
    public final MemberPaymentAttemptEntity attempt;
    /**
     * 0 marks success, where the accepted value is ignored; any other value marks failure, where
     * it must be a Throwable.
     */
    public final int action;

    public VipFeaturesObserverPaymentResultConsumer(VipFeaturesHolder vipFeaturesHolder, MemberPaymentAttemptEntity memberPaymentAttemptEntity, int i) {
        this.action = i;
        this.holder = vipFeaturesHolder;
        this.attempt = memberPaymentAttemptEntity;
    }

    @Override // functions.ResultConsumer
    public final void accept(Object obj) {
        int i = this.action;
        MemberPaymentAttemptEntity memberPaymentAttemptEntity = this.attempt;
        VipFeaturesHolder vipFeaturesHolder = this.holder;
        switch (i) {
            case 0:
                VipFeaturesFragment.navigateToPaySuccess(vipFeaturesHolder.fragment, memberPaymentAttemptEntity.getAttemptId());
                return;
            default:
                Throwable th = (Throwable) obj;
                VipFeaturesFragment vipFeaturesFragment = vipFeaturesHolder.fragment;
                // Cancellation is decided by VipFeaturesFragment.isPayCancelled, not by this
                // class.
                if (VipFeaturesFragment.isPayCancelled(vipFeaturesFragment, th)) {
                    VipFeaturesFragment.clearLastPayOrderNo(vipFeaturesFragment, memberPaymentAttemptEntity.getAttemptId());
                    ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_payment_canceled_90240b2));
                    return;
                } else {
                    ToastUtils.showLong(th.getMessage());
                    // After the message toast, a non-cancel failure goes to the pay-success page
                    // with this attempt id, just like case 0.
                    VipFeaturesFragment.navigateToPaySuccess(vipFeaturesFragment, memberPaymentAttemptEntity.getAttemptId());
                    return;
                }
        }
    }
}
