/*
 * Runnable that queries payment status for an order on the pay success page, with kind choosing
 * the query. Kind 0 calls queryOrder and any other kind calls queryMemberPayment. Both pass the
 * same order number and AtomicInteger to the fragment.
 */
package com.melnoro.account.ui.page;

import java.util.concurrent.atomic.AtomicInteger;

public final class PaySuccessRunnable2 implements Runnable {
    public final int kind;
    public final PaySuccessFragment fragment;
    public final String orderNo;
    /**
     * Not changed here; it is passed to the fragment's query methods, and changes made there are
     * visible to every holder of the same instance.
     */
    public final AtomicInteger counter;

    public PaySuccessRunnable2(PaySuccessFragment fragment, String orderNo, AtomicInteger counter, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.orderNo = orderNo;
        this.counter = counter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AtomicInteger counter = this.counter;
        String orderNo = this.orderNo;
        PaySuccessFragment paySuccessFragment = this.fragment;
        switch (kind) {
            case 0: {
                int i = PaySuccessFragment.DEFAULT_VALUE;
                paySuccessFragment.queryOrder(orderNo, counter);
                return;
            }
            default: {
                int i = PaySuccessFragment.DEFAULT_VALUE;
                paySuccessFragment.queryMemberPayment(orderNo, counter);
                return;
            }
        }
    }
}
