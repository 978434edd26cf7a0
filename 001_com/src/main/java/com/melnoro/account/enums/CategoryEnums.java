/*
 * Lists the bill categories with a mutable display label, looked up by label or by ordinal, and
 * marks each one as a list entity for a multi-item adapter.
 */
package com.melnoro.account.enums;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public enum CategoryEnums implements MultiItemEntity {
    ALL("全部"),

    CONSUME("支出"),

    INCOME("收入"),

    FORWARD("转账"),

    DEBT("债务"),

    REIMBURSEMENT("报销"),

    REFUND("退款"),

    DISCOUNT("优惠");

    public String name;

    CategoryEnums(String name) {
        this.name = name;
    }

    /**
     * Exact, case-sensitive label match; a null or unknown label returns CONSUME rather than ALL,
     * even though ALL is declared first.
     */
    public static CategoryEnums getCategory(String name) {
        for (CategoryEnums category : CategoryEnums.values()) {
            if (category.name.equals(name)) {
                return category;
            }
        }

        return CONSUME;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static CategoryEnums getCategory(int ordinal) {
        for (CategoryEnums category : CategoryEnums.values()) {
            if (category.ordinal() == ordinal) {
                return category;
            }
        }

        return CONSUME;
    }

    /**
     * Every constant reports view type 0, so all categories share one item layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
