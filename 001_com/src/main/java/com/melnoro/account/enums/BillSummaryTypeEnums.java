/*
 * Lists the bill summary categories, each with a Chinese label that also serves as its title. A
 * constant can be found by label or by ordinal, and both lookups default to Consume. getItems
 * gives the titles in declaration order for pick lists. As a MultiItemEntity, every constant
 * reports item type 0, so an adapter shows them all with one layout.
 */
package com.melnoro.account.enums;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import items.ItemsProvider;

import java.util.Arrays;

public enum BillSummaryTypeEnums implements ItemsProvider, MultiItemEntity {
    Consume("支出"),
    Income("收入"),
    NoConsume("不计支出"),
    NoIncome("不计收入"),
    NoConsumeBudget("不计预算"),
    ForwardAmount("转账"),
    ServiceAmount("服务费"),
    Reimbursement("报销总额"),
    NormalReimbursement("待报销"),
    AlreadyReimbursement("已报销"),
    RealAlreadyReimbursement("实报销"),
    RefundAmount("退款"),
    DiscountAmount("优惠"),
    DebtConsumeAmount("借出"),
    DebtIncomeAmount("借入"),
    RepaymentAmount("还款"),
    CollectionAmount("收款"),
    ;

    private String name;

    BillSummaryTypeEnums(String name) {
        this.name = name;
    }

    public static String[] createArray(int size) {
        return new String[size];
    }

    public static BillSummaryTypeEnums getBillSummaryTypeEnums(String name) {
        for (BillSummaryTypeEnums value : values()) {
            // Unknown or null labels fall back to Consume, the same result that "支出" gives.
            if (value.name.equals(name)) {
                return value;
            }
        }

        return BillSummaryTypeEnums.Consume;
    }

    public static BillSummaryTypeEnums getBillSummaryTypeEnumsByValue(int index) {
        for (BillSummaryTypeEnums value : values()) {
            // Index 16 gives CollectionAmount, and any index outside 0..16 gives Consume.
            if (value.ordinal() == index) {
                return value;
            }
        }

        return BillSummaryTypeEnums.Consume;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return this.getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String[] getItems() {
        return Arrays.stream(BillSummaryTypeEnums.values()).map(x -> x.getTitle()).toArray(BillSummaryTypeEnums::createArray);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
