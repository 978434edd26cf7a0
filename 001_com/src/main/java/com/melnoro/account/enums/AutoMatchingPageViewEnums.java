/*
 * Pairs each automatic bookkeeping source app with an array of page rules and an array of remarks
 * to ignore; every array starts empty here. The lookup matches the linked AutoPageEnums by
 * identity and falls back to NONE, whose link is null. The arrays are public and have setters, so
 * callers can fill or replace them on the shared constants.
 */
package com.melnoro.account.enums;

import java.util.Arrays;

@Deprecated
public enum AutoMatchingPageViewEnums {
    // 微信
    WECHAT_PAGE(AutoPageEnums.WECHAT, new String[]{},new String[]{}),
    // 支付宝
    ALIPAY_PAGE(AutoPageEnums.ALIPAY,new String[]{},new String[]{}),
    // 云闪付
    UNION_PAY_PAGE(AutoPageEnums.UNION_PAY,new String[]{},new String[]{}),
    // 京东
    JD_PAY_PAGE(AutoPageEnums.JD_PAY,new String[]{},new String[]{}),
    // 美团
    MEITUAN_PAY_PAGE(AutoPageEnums.MEITUAN_PAY,new String[]{},new String[]{}),
    // 数字人民币
    E_CNY_PAGE(AutoPageEnums.E_CNY,new String[]{},new String[]{}),
    // 拼多多
    PDD_PAY(AutoPageEnums.PDD_PAY,new String[]{},new String[]{}),
    // 抖音
    DOU_PAY(AutoPageEnums.DOU_PAY,new String[]{},new String[]{}),

    /**
     * NONE links to null, so a lookup with a null argument matches NONE itself.
     */
    NONE(null,new String[]{},new String[]{});

    private AutoPageEnums autoPageEnums;
    /**
     * 匹配的页面规则
     */
    public String[] autoPage;
    /**
     * 忽略的备注
     */
    public String[] ignoreRemarks;

    AutoMatchingPageViewEnums(AutoPageEnums autoPageEnums, String[] autoPage, String[] ignoreRemarks) {
        this.autoPageEnums = autoPageEnums;
        this.autoPage = autoPage;
        this.ignoreRemarks = ignoreRemarks;
    }

    /**
     * Scans in declaration order and returns the first constant whose link is the same instance;
     * for example AutoPageEnums.JD_PAY gives JD_PAY_PAGE. Every AutoPageEnums constant has a
     * partner here, so NONE comes back for a non-null argument only if links were changed through
     * setAutoPageEnums.
     */
    public static AutoMatchingPageViewEnums getAutoMatchingPageViewEnums(AutoPageEnums autoPageEnums) {
        return Arrays.stream(AutoMatchingPageViewEnums.values()).filter(value->
            value.autoPageEnums == autoPageEnums
        ).findFirst().orElse(NONE);
    }

    public String[] getAutoPage() {
        return autoPage;
    }

    public AutoPageEnums getAutoPageEnums() {
        return autoPageEnums;
    }

    public String[] getIgnoreRemarks() {
        return ignoreRemarks;
    }

    public void setAutoPage(String[] autoPage) {
        this.autoPage = autoPage;
    }

    public void setAutoPageEnums(AutoPageEnums autoPageEnums) {
        this.autoPageEnums = autoPageEnums;
    }

    public void setIgnoreRemarks(String[] ignoreRemarks) {
        this.ignoreRemarks = ignoreRemarks;
    }
}
