/*
 * Names the payment apps watched for automatic bookkeeping, keyed by Android package name, with a
 * Chinese title and a limit flag for each. Lookups by package name or by ordinal fall back to
 * WECHAT. getItems supplies the titles in declaration order for pick lists, so a chosen position
 * maps back through the ordinal lookup.
 */
package com.melnoro.account.enums;

import items.ItemsProvider;

import java.util.Arrays;

/**
 * 自动记账
 */
public enum AutoPageEnums implements ItemsProvider {
    // 微信
    WECHAT("com.tencent.mm", "微信", true),
    // 支付宝
    ALIPAY("com.eg.android.AlipayGphone", "支付宝", true),
    // 云闪付
    UNION_PAY("com.unionpay", "云闪付", true),
    // 京东
    JD_PAY("com.jingdong.app.mall", "京东", true),
    // 美团
    MEITUAN_PAY("com.sankuai.meituan", "美团", true),
    // 数字人民币
    E_CNY("cn.gov.pbc.dcep", "数字人民币", true),
    // 拼多多
    PDD_PAY("com.xunmeng.pinduoduo", "拼多多", true),
    // 抖音
    DOU_PAY("com.ss.android.ugc.aweme", "抖音", true),
    ;

    private String zhName;
    /**
     * Holds the package name; getName returns this value, not the constant's name.
     */
    private String name;
    private boolean limit;

    AutoPageEnums(String name, String zhName, boolean limit) {
        this.zhName = zhName;
        this.name = name;
        this.limit = limit;
    }

    public String getZhName() {
        return zhName;
    }

    public String getName() {
        return name;
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public static String[] createArray(int size) {
        return new String[size];
    }

    /**
     * Matches on package name, for example "com.unionpay" gives UNION_PAY, while unknown or null
     * input gives WECHAT. getAutoPageEnumsByName performs the same match.
     */
    public static AutoPageEnums getAutoPageEnums(String pageName) {
        return Arrays.stream(AutoPageEnums.values())
                .filter(x -> x.getName().equals(pageName))
                .findFirst().orElse(AutoPageEnums.WECHAT);
    }

    public static AutoPageEnums getAutoPageEnumsByName(String pageName) {
        return Arrays.stream(AutoPageEnums.values())
                .filter(x -> x.getName().equals(pageName))
                .findFirst().orElse(AutoPageEnums.WECHAT);
    }

    /**
     * Maps a list position back to its constant: index 2 gives UNION_PAY, and a negative or
     * out-of-range index gives WECHAT.
     */
    public static AutoPageEnums getAutoPageEnums(int index) {
        return Arrays.stream(AutoPageEnums.values())
                .filter(x -> x.ordinal() == index)
                .findFirst().orElse(AutoPageEnums.WECHAT);
    }

    public String getTitle() {
        return zhName;
    }

    @Override
    public String[] getItems() {
        // Builds a new array of the eight titles in ordinal order, so positions line up with
        // getAutoPageEnums(int).
        return Arrays.stream(AutoPageEnums.values())
                .map(x -> x.getTitle())
                .toArray(AutoPageEnums::createArray);
    }
}
