/*
 * Two exchange kinds, each pairing a Chinese display label with the value the page sends. getName
 * gives the label and getValue gives the value, "vip" or "activation_code".
 */
package com.melnoro.account.enums;

/**
 * What points are exchanged for on the activation code exchange page: a month of membership
 * (sent as the vipType of the exchange request) or an activation code of a chosen number of days.
 */
public enum VipExchangeTypeEnums {
    MONTH_VIP("会员月卡", "vip"),
    ACTIVATION_CODE("激活码", "activation_code");

    private final String name;
    private final String value;

    VipExchangeTypeEnums(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
