/*
 * Handles the result of a VIP payment attempt, with kind choosing the path. Kind 0 ignores the
 * value and goes to the pay success page for the attempt id. Any other kind receives a Throwable.
 * A cancellation clears the last stored order number for that attempt and shows a cancelled toast.
 * Any other error shows its message and still goes to the pay success page.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.MemberPaymentAttemptEntity;

import function.ResultConsumer;

public final class VipPaymentCallback implements ResultConsumer {
    public final int kind;
    public final VipFeaturesHolder holder;
    /**
     * Only its attempt id is used, both for navigation and for clearing the stored order number.
     */
    public final MemberPaymentAttemptEntity attempt;

    public VipPaymentCallback(VipFeaturesHolder holder, MemberPaymentAttemptEntity attempt, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.attempt = attempt;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VipFeaturesFragment.navigateToPaySuccess(this.holder.fragment, this.attempt.getAttemptId());
                return;
            default:
                Throwable th = (Throwable) obj;
                VipFeaturesFragment vipFeaturesFragment = this.holder.fragment;
                // A cancellation ends here and does not navigate.
                if (VipFeaturesFragment.isPayCancelled(vipFeaturesFragment, th)) {
                    VipFeaturesFragment.clearLastPayOrderNo(vipFeaturesFragment, this.attempt.getAttemptId());
                    ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_payment_canceled_90240b2));
                    return;
                }
                // Other errors still lead to the pay success page for the same attempt id, after
                // the error message is shown.
                ToastUtils.showLong(th.getMessage());
                VipFeaturesFragment.navigateToPaySuccess(vipFeaturesFragment, this.attempt.getAttemptId());
                return;
        }
    }
}
