/*
 * Runs the payment-result steps for PaySuccessFragment, chosen by kind. Kind 0 turns on loading
 * and, while the view exists, posts a new instance to the main handler that falls to the default
 * branch. That branch looks up the order number from the fragment arguments, then from the
 * LAST_PAY_ORDER_NO key in MMKV. With neither, it shows the failure texts; otherwise it records
 * and displays the number and starts the payment check.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;

public final class PaySuccessRunnable implements Runnable {
    public final int kind;
    public final PaySuccessFragment fragment;

    public PaySuccessRunnable(final PaySuccessFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final int defaultValue = PaySuccessFragment.DEFAULT_VALUE;
                String orderNo = null;

                if (this.fragment.getArguments() != null) {
                    orderNo = PaySuccessFragmentArgs.fromBundle(this.fragment.getArguments()).getOrderNo();
                }

                // Fall back to the last stored order number
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(orderNo)) {
                    orderNo = MMKV.defaultMMKV().getString("LAST_PAY_ORDER_NO", "");
                }
                // isEmpty covers both a null number and the empty default returned when the key is
                // missing.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(orderNo)) {
                    this.fragment.showFailed(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_payment_missing_record), com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_payment_return_to_member_page));
                }
                else {
                    this.fragment.orderNo = orderNo;
                    this.fragment.viewModel.orderNumber.set(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_payment_order_number, new Object[] { orderNo }));
                    // The stored key is cleared once used, so a later run without arguments finds
                    // nothing and shows the failure text.
                    MMKV.defaultMMKV().remove("LAST_PAY_ORDER_NO");
                    this.fragment.startPayCheck(orderNo);
                }
                return;
            }
            case 0: {
                this.fragment.viewModel.loading.set(Boolean.TRUE);
                if (this.fragment.getView() != null) {
                    BaseFragment.MAIN_HANDLER.post(new PaySuccessRunnable(this.fragment, 1));
                }
                return;
            }
        }
    }
}
