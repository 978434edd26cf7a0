/*
 * Transfer bill categories, each holding a Chinese display name, an icon token and an ARGB colour
 * string. A lookup maps a display name back to its category and defaults to TRANSFER.
 */
package com.melnoro.account.enums;

import text.StringUtils;

import com.melnoro.account.data.icon.CustomIcons;

import java.util.Arrays;
import java.util.function.Predicate;

public enum TransferCategoryEnums {

    /**
     * Each icon is the same CustomIcons key wrapped in braces, giving a string of the form
     * "{key}". Every category therefore shares one icon and differs only by colour, written as
     * #AARRGGBB with fully opaque alpha ff.
     */
    TRANSFER("转账", StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}"), "#fff4bd72"),
    REPAYMENT("还款", StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}"), "#ffec7a8d"),
    COLLECTION("收款", StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}"), "#ff62c69b"),
    BORROW_MONEY("借出", StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}"), "#ffa7d684"),
    PAY_BACK("借入", StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}"), "#ffbc8ff5"),
    WITHDRAW_MONEY("取钱", StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}"), "#fff19650"),
    SAVE_MONEY("存钱", StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}"), "#ffb75e5a"),
    ;

    private String name;
    private String icon;
    private String color;

    TransferCategoryEnums(String name, String icon, String color) {
        this.name = name;
        this.icon = icon;
        this.color = color;
    }

    /**
     * Matches on the display name, so an unknown name returns TRANSFER, while a null argument
     * throws NullPointerException because equals is called on it.
     */
    public static TransferCategoryEnums getTransferCategoryEnums(String name) {
        return Arrays.stream(TransferCategoryEnums.values()).filter(new Predicate<TransferCategoryEnums>() {
            @Override
            public boolean test(TransferCategoryEnums transferCategoryEnums) {
                return name.equals(transferCategoryEnums.getName());
            }
        }).findFirst().orElse(TransferCategoryEnums.TRANSFER);
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
