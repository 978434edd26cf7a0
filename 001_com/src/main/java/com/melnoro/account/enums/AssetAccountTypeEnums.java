/*
 * Lists the kinds of asset account, each with a display name, a remark of examples, an icon-font
 * placeholder and a drawable resource. getAssetAccountType maps a stored name back to a constant
 * and defaults to CASH. getIconRes resolves the drawable through the application context. The
 * setters change a constant that is shared across the process, so later lookups and icons use the
 * new values.
 */
package com.melnoro.account.enums;

import android.graphics.drawable.Drawable;

import com.melnoro.account.R;

import app.data.query.ColorResolver;

import app.core.AppUtils;

/**
 * 账户类型枚举
 */
public enum AssetAccountTypeEnums {
    // 现金、钱包、口袋
    CASH("现金", "现金、钱包、口袋", "{icon-cash}", R.drawable.ic_account_type_cash),
    // 储蓄卡、借记卡、存折
    CASH_CARD("储蓄卡", "储蓄卡、借记卡、存折", "{icon-yinhangqia}", R.drawable.ic_account_type_bank_card),
    // 信用卡、花呗、白条
    CREDIT_CARD("信用卡", "信用卡、花呗、白条", "{icon-xinyongka}", R.drawable.ic_account_type_credit_card),
    // 支付宝、微信、京东、美团
    ONLINE_PAYMENT_ACCOUNT("网络支付账户", "支付宝、微信、京东、美团", "{icon-wangluo}", R.drawable.ic_account_type_net),
    // 购物卡、公交卡、饭卡
    REFILLABLE_CARD("充值卡", "购物卡、公交卡、饭卡", "{icon-chongzhi}", R.drawable.ic_account_type_refillable),
    // 基金、理财、股票
    INVESTMENT_ACCOUNT("投资账户", "基金、理财、股票", "{icon-touzi}", R.drawable.ic_account_type_investment),
    // 应收、债权、借出
    RECEIVABLE_ACCOUNT("应收账户", "应收、债权、借出", "{icon-investment-account}", R.drawable.ic_account_type_receivable),
    // 应付、欠款、负债
    PAYABLE_ACCOUNTS("应付账户", "应付、欠款、负债", "{icon-payable-account}", R.drawable.ic_account_type_payable),

    /**
     * OTHER_ACCOUNTS reuses the cash placeholder and drawable, so it shows the same icon as CASH.
     */
    OTHER_ACCOUNTS("其他", "其他账户", "{icon-cash}", R.drawable.ic_account_type_cash),
    ;

    /** 账户类型名称 */
    private String name;
    /** 账户类型备注 */
    private String remark;
    /** 账户类型图标 */
    private String icon;
    /** 账户类型资源图标 */
    private int resId;

    AssetAccountTypeEnums(String name, String remark, String icon, int resId) {
        this.name = name;
        this.remark = remark;
        this.icon = icon;
        this.resId = resId;
    }

    /**
     * Compares against the stored display name, not the constant's name. "储蓄卡" returns CASH_CARD,
     * while "CASH_CARD", unknown text or null all return CASH.
     */
    public static AssetAccountTypeEnums getAssetAccountType(String assetAccountType) {
        for (AssetAccountTypeEnums value : AssetAccountTypeEnums.values()) {
            if (value.name.equals(assetAccountType)) {
                return value;
            }
        }
        return CASH;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Resolves resId on every call, so a value set through setResId is used from the next call
     * onward.
     */
    public Drawable getIconRes() {
        return ColorResolver.getDrawable(AppUtils.getApplication(), resId);
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getResId() {
        return resId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
