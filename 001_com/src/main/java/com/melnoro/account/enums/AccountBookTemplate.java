/*
 * Defines a fixed catalogue of account book templates, each pairing a header icon, a display name,
 * a short remark and two lists of category icons, one offered for expenses and one for income.
 * Each constant also carries a system-default flag and reports an item type, so the constants can
 * be handed straight to a multi-item list adapter. Enum constants are process-wide singletons, so
 * the setters change the template seen by every caller for the rest of the process.
 */
package com.melnoro.account.enums;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.icon.CustomIcons;

import java.util.Arrays;
import java.util.List;

import static com.melnoro.account.data.icon.CustomIcons.*;

/**
 * Constants keep their declared order, which is the order values() returns them in and the order
 * their ordinals follow.
 */
public enum AccountBookTemplate implements MultiItemEntity {
    /**
     * The only constant built with the six-argument constructor and the only one whose flag is
     * true; its income list of six icons differs from its expense list, while every later constant
     * passes two identical lists.
     */
    DAILY(CustomIcons.icon_richang_1, "日常账本", "常用、系统默认账本", Arrays.asList(icon_linesancan, icon_lingshi, icon_yifu, icon_jiaotong, icon_haizi, icon_yiliao, icon_hufumeizhuang, icon_zhufang, icon_huafei, icon_yanjiu, icon_study, icon_riyongpin, icon_youfei, icon_yule, icon_songli, icon_dianqi, icon_lvhang, icon_yundong, icon_gongjijin, icon_wanggoufenxi, icon_r_qita), Arrays.asList(icon_gongzi, icon_shenghuofei, icon_yishouhongbao, icon_waikuai, icon_lijin, icon_r_qita), true),
    /**
     * Uses the five-argument constructor, so isSysDefault stays at its false default; the same
     * holds for every constant below.
     */
    TRAVEL(CustomIcons.icon_lvhang1_account, "旅行账本", "目的地 下一站 不告诉你", Arrays.asList(icon_jiaotong31, icon_jiudian_1, icon_zhengjian, icon_canyin11, icon_riyongcopy21, icon_c200811, icon_gouwu11, icon_menpiao, icon_liwu, icon_l_qita)
            , Arrays.asList(icon_jiaotong31, icon_jiudian_1, icon_zhengjian, icon_canyin11, icon_riyongcopy21, icon_c200811, icon_gouwu11, icon_menpiao, icon_liwu, icon_l_qita)),
    STUDY(CustomIcons.icon_xuexi, "学习账本", "校园生活 学习", Arrays.asList(icon_xuefei, icon_shu_1, icon_cailiao1, icon_shebei1, icon_jiaotong3, icon_jiangzuo, icon_canyin, icon_yiwu, icon_c2008, icon_riyong, icon_qita2)
            , Arrays.asList(icon_xuefei, icon_shu_1, icon_cailiao1, icon_shebei1, icon_jiaotong3, icon_jiangzuo, icon_canyin, icon_yiwu, icon_c2008, icon_riyong, icon_qita2)),
    WEDDING(CustomIcons.icon_banhuijia_hunli, "婚礼账本", "婚礼 蜜月 婚宴", Arrays.asList(icon_zhaopian, icon_hunyan, icon_jiezhi, icon_lijin1, icon_sheying, icon_caizhuang, icon_cehua, icon_chedui, icon_changdi2, icon_hunyanhuiyi, icon_yanjiu1, icon_banshouli, icon_miyuetigong, icon_h_qita)
            , Arrays.asList(icon_zhaopian, icon_hunyan, icon_jiezhi, icon_lijin1, icon_sheying, icon_caizhuang, icon_cehua, icon_chedui, icon_changdi2, icon_hunyanhuiyi, icon_yanjiu1, icon_banshouli, icon_miyuetigong, icon_h_qita)),

    CAR(CustomIcons.icon_qiche, "汽车账本", "汽车 保修 保险", Arrays.asList(icon_cheqiche, icon_guolufei, icon_xiche, icon_peijian, icon_fakuan, icon_chexian, icon_youfei, icon_weixiubaoyang, icon_tingchefei, icon_chedai, icon_chejian, icon_ziyuan95, icon_car_qita)
            , Arrays.asList(icon_cheqiche, icon_guolufei, icon_xiche, icon_peijian, icon_fakuan, icon_chexian, icon_youfei, icon_weixiubaoyang, icon_tingchefei, icon_chedai, icon_chejian, icon_ziyuan95, icon_car_qita)),

    FICTITIOUS(CustomIcons.icon_xuniku, "虚拟账本", "会员 内购 游戏", Arrays.asList(icon_app_1, icon_neigou, icon_huiyuan_, icon_tuichu, icon_daoju, icon_pifu, icon_ziliao, icon_vpn, icon_Album_AReward, icon_vip_qita)
            , Arrays.asList(icon_app_1, icon_neigou, icon_huiyuan_, icon_tuichu, icon_daoju, icon_pifu, icon_ziliao, icon_vpn, icon_Album_AReward, icon_vip_qita)),

    BABY(CustomIcons.icon_baobao1, "宝宝账本", "产检 教育 衣服", Arrays.asList(icon_chanjianjia, icon_shengyu, icon_huli, icon_yingyang, icon_shebei, icon_bao_jiaju2, icon_bao_canyin, icon_bao_fushi1, icon_yule_1, icon_bao_jiaoyu, icon_bao_riyongcopy2, icon_bao_qita2)
            , Arrays.asList(icon_chanjianjia, icon_shengyu, icon_huli, icon_yingyang, icon_shebei, icon_bao_jiaju2, icon_bao_canyin, icon_bao_fushi1, icon_yule_1, icon_bao_jiaoyu, icon_bao_riyongcopy2, icon_bao_qita2)),

    PETS(CustomIcons.icon_chongwu1, "宠物账本", "溜狗的日子", Arrays.asList(icon_chongwu_chongwu2, icon_wuliao, icon_chongwu_shiwu_1, icon_chongwu_fushi1, icon_chongwu_yule, icon_chongwu_yiliao, icon_chongwu_shengyu, icon_chongwu_qita2)
            , Arrays.asList(icon_chongwu_chongwu2, icon_wuliao, icon_chongwu_shiwu_1, icon_chongwu_fushi1, icon_chongwu_yule, icon_chongwu_yiliao, icon_chongwu_shengyu, icon_chongwu_qita2)),

    BUSINESS(CustomIcons.icon_shengyijing, "生意账本", "证件 推广 交通 工资", Arrays.asList(icon_shenyi_zhengjian, icon_shenyi_changdi2, icon_shenyi_CATEGORY_PART, icon_shenyi_shebei, icon_wuliao1, icon_gongzizhuanhuan, icon_shuishou, icon_chalv, icon_tuiguang, icon_shenyi_jiaotong2, icon_shenyi_qita)
            , Arrays.asList(icon_shenyi_zhengjian, icon_shenyi_changdi2, icon_shenyi_CATEGORY_PART, icon_shenyi_shebei, icon_wuliao1, icon_gongzizhuanhuan, icon_shuishou, icon_chalv, icon_tuiguang, icon_shenyi_jiaotong2, icon_shenyi_qita)),
    /**
     * The lone semicolon ends the constant list so fields and constructors can follow.
     */
    ;
    private CustomIcons icon;
    private String name;
    private String remarks;
    /**
     * Lists made by Arrays.asList are fixed-size: set works, but add or remove throws
     * UnsupportedOperationException, and the getters hand out this same instance, so an element
     * change is seen by every caller.
     */
    private List<CustomIcons> consumeIcons;
    private List<CustomIcons> incomeIcons;
    /**
     * Stays false unless the six-argument constructor sets it.
     */
    private boolean isSysDefault;

    /**
     * Used by all constants except DAILY; isSysDefault is not assigned here and keeps the boolean
     * default of false.
     */
    AccountBookTemplate(CustomIcons icon, String name, String remarks, List<CustomIcons> consumeIcons, List<CustomIcons> incomeIcons) {
        this.icon = icon;
        this.name = name;
        this.remarks = remarks;
        this.consumeIcons = consumeIcons;
        this.incomeIcons = incomeIcons;
    }

    AccountBookTemplate(CustomIcons icon, String name, String remarks, List<CustomIcons> consumeIcons, List<CustomIcons> incomeIcons, boolean isSysDefault) {
        this.icon = icon;
        this.name = name;
        this.remarks = remarks;
        this.consumeIcons = consumeIcons;
        this.incomeIcons = incomeIcons;
        this.isSysDefault = isSysDefault;
    }

    /**
     * Returning 0 for every constant gives the adapter a single item type, so every template maps
     * to the same item layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public boolean isSysDefault() {
        return isSysDefault;
    }

    /**
     * Changes the shared constant; setting the flag on one template does not clear it on the
     * others, so more than one can end up flagged.
     */
    public void setSysDefault(boolean sysDefault) {
        isSysDefault = sysDefault;
    }

    public List<CustomIcons> getConsumeIcons() {
        return consumeIcons;
    }

    /**
     * The given list is stored as passed, not copied, so later changes the caller makes to it show
     * through this constant.
     */
    public void setConsumeIcons(List<CustomIcons> consumeIcons) {
        this.consumeIcons = consumeIcons;
    }

    public List<CustomIcons> getIncomeIcons() {
        return incomeIcons;
    }

    /**
     * Same as the expense list: the income list is stored by reference and shared by every user of
     * the constant.
     */
    public void setIncomeIcons(List<CustomIcons> incomeIcons) {
        this.incomeIcons = incomeIcons;
    }

    public CustomIcons getIcon() {
        return icon;
    }

    public void setIcon(CustomIcons icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    /**
     * A new name lives only in memory; when the process restarts the constant is rebuilt from its
     * declaration and the declared name returns.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Like the other setters, this changes the remark for every place that reads this constant.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
