/*
 * Names the two payment channels with Chinese labels and maps an integer position back to a
 * channel.
 */
package com.melnoro.account.enums;

import java.util.Arrays;
import java.util.function.Predicate;

public enum PaymentTypeEnums{
    ALIPAY("支付宝"),
    WECHAT("微信支付");

    private String name;

    PaymentTypeEnums(String name) {
        this.name = name;
    }

    /**
     * The int is compared with the ordinal, not a stored code. So 1 gives WECHAT, and any value
     * other than 0 or 1 gives ALIPAY.
     */
    public static PaymentTypeEnums getPaymentTypeEnums(int value) {
        return Arrays.stream(PaymentTypeEnums.values()).filter(new Predicate<PaymentTypeEnums>() {
            @Override
            public boolean test(PaymentTypeEnums paymentTypeEnums) {
                return paymentTypeEnums.ordinal() == value;
            }
        }).findFirst().orElse(ALIPAY);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
