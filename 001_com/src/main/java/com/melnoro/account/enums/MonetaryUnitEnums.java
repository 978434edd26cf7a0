/*
 * Pairs each currency constant with a short currency code and a display symbol, read through
 * getName and getIcon. The enum has no lookup method, so callers pick a constant directly or
 * iterate values().
 */
package com.melnoro.account.enums;

/**
 * @description: 货币常量
 */
public enum MonetaryUnitEnums {

    icon_renminbi("RMB", "¥"),
    icon_meiyuan("USD", "$"),
    icon_ouyuan("EUR", "€"),
    icon_yingbang("GBP", "£"),
    icon_gangyuanHKD("HKD", "HK$"),
    icon_aomenyuanMOP("MOP", "MOP$"),
    icon_NT("NTD", "NT$"),
    icon_riyuan("JPY", "J￥"),
    icon_hanyuan("KRW", "₩"),
    icon_xinjiapoyuanS("SGD", "S$"),
    //泰铢
    icon_taizhu("THP", "฿"),
    //马来西亚林吉特
    icon_malaixiyalingjijrit("MYR", "RM"),
    icon_ziyuanjrit("PHP", "₱"),
    icon_yindunixiyadunRp("IDR", "Rp"),
    icon_yuenandunKRW("VND", "₫"),
    //印度卢比
    icon_zhifu_huobi_yindulubi("INR", "₹"),
    icon_sr("SAR", "SR"),
    icon_jiayuan("CAD", "C$"),
    //俄罗斯卢布
    icon_lubuVND("RUB", "₽"),
    icon_AUD("AUD", "A$"),
    icon_xinxilanyuanNZ("NZD", "NZS"),
    icon_BRL("BRL", "R$"),
    icon_ziyuanjrit1("ZAR", "R"),
    icon_CHF("CHF", "₣"),
    icon_ruidiankelang("SEK", "SKR"),
    icon_NOK("DKK", "Kr"),
    //  United Arab Emirates Dirham 阿玛拉特迪拉姆
    icon_AED("AED", "阿联酋");

    /**
     * Currency code, e.g. "USD" for icon_meiyuan. Despite the getter's name, this is not the
     * constant's name().
     */
    private String name;
    private String icon;

    MonetaryUnitEnums(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are single shared instances, so this setter and setName change the value for
     * every reader for the rest of the process.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
