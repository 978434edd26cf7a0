/*
 * Lists the paid-membership features shown in a multi-item list, each with a title, a description
 * and an icon. The icons are loaded through ColorResolver when the enum class is first
 * initialized, so the application returned by AppUtils must exist before any constant is touched.
 * getTitle and getDesc look up localized string resources on every call instead of returning the
 * stored Chinese text. Because enum constants are singletons, every setter changes state that all
 * users of the enum share.
 */
package com.melnoro.account.enums;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;

import app.data.query.ColorResolver;

import app.core.AppUtils;

public enum VipFeaturesEnums implements MultiItemEntity {
    /**
     * The trial count of 60 appears both in this literal text and in getDesc, which passes 60 as
     * the format argument of the localized description.
     */
    FEATURE_1(
            "自动记账",
            String.format("支付场景自动识别记账；会员支持微信、支付宝、云闪付、京东、美团、拼多多、数字人民币；普通用户可免费试用%d次",
                    60),
            R.string.enum_vip_feature_1_title,
            R.string.enum_vip_feature_1_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_mine_auto_bill)
    ),
    FEATURE_2(
            "周期记账",
            "固定周期收支转账账单、分期付款可设置自动记账;普通用户可创建一条周期记账",
            R.string.enum_vip_feature_2_title,
            R.string.enum_vip_feature_2_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_recycle_bill)),
    FEATURE_3(
            "多账本",
            "多账本管理，账单管理更清晰;普通用户创建一个账本",
            R.string.enum_vip_feature_3_title,
            R.string.enum_vip_feature_3_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_account_book)),
    FEATURE_4(
            "分类预算",
            "分类预算，更细致地控制支出预算",
            R.string.enum_vip_feature_4_title,
            R.string.enum_vip_feature_4_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_budget_setting)),
    FEATURE_5("数据备份",
            "账单数据一键迁移，保证数据不丢失",
            R.string.enum_vip_feature_5_title,
            R.string.enum_vip_feature_5_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_mine_databackup)),
    FEATURE_6("账单标签",
            "账单使用标签，统计筛选更方便;普通用户可创建三个标签",
            R.string.enum_vip_feature_6_title,
            R.string.enum_vip_feature_6_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_labels)),
    FEATURE_7("账单图片",
            "记账支持添加账单图片，账单内容更丰富",
            R.string.enum_vip_feature_7_title,
            R.string.enum_vip_feature_7_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_mine_pic)),
    FEATURE_8("自定义图标",
            "支持分类图标自定义，定制自己的专属图标库",
            R.string.enum_vip_feature_8_title,
            R.string.enum_vip_feature_8_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_vip_icon)),
    FEATURE_9(
            "积分激励",
            "普通用户可使用流水、统计排名和兑换记账；会员不限活动、成员和任务数量，并支持无水印截图",
            R.string.enum_vip_feature_9_title,
            R.string.enum_vip_feature_9_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_points_activity)
    ),
    FEATURE_10(
            "去除广告",
            "承诺永久无广告、纯粹记账体验",
            R.string.enum_vip_feature_10_title,
            R.string.enum_vip_feature_10_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_mine_kill_ad)
    ),
    FEATURE_11(
            "后续功能",
            "享受后续所有新增会员功能",
            R.string.enum_vip_feature_11_title,
            R.string.enum_vip_feature_11_desc,
            ColorResolver.getDrawable(AppUtils.getApplication(),
                    R.drawable.ic_svg_next_func)
    );

    /**
     * String resource ids read by getTitle and getDesc; each call resolves them again against the
     * current application resources.
     */
    private final int localizedTitleRes;
    private final int localizedDescRes;
    /**
     * Set by the constructors and setTitle/setDesc, but getTitle and getDesc return the resource
     * strings, not these fields.
     */
    private String title;
    private String desc;
    /**
     * No constructor sets desc2 or limitCount, so they stay null and 0 until setDesc2 or
     * setLimitCount is called.
     */
    private String desc2;
    private Drawable icon;
    private int limitCount;

    /**
     * Icon Drawables are created once per constant and shared by every caller of getIcon.
     */
    VipFeaturesEnums(String title, String desc, int localizedTitleRes, int localizedDescRes, Drawable icon) {
        this.title = title;
        this.desc = desc;
        this.localizedTitleRes = localizedTitleRes;
        this.localizedDescRes = localizedDescRes;
        this.icon = icon;
    }

    /**
     * FEATURE_1's description resource takes a format argument, so 60 is supplied here; every
     * other feature uses its resource text unchanged.
     */
    public String getDesc() {
        if (this == FEATURE_1) {
            return AppUtils.getApplication().getString(this.localizedDescRes, 60);
        }
        return AppUtils.getApplication().getString(this.localizedDescRes);
    }

    public String getDesc2() {
        return desc2;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getTitle() {
        return AppUtils.getApplication().getString(this.localizedTitleRes);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves both resource ids at 0 and icon null, so only the plain title and desc fields are
     * filled.
     */
    VipFeaturesEnums(String title, String desc) {
        this.title = title;
        this.desc = desc;
        this.localizedTitleRes = 0;
        this.localizedDescRes = 0;
    }

    /**
     * Returning 0 puts every feature in a single view type for the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
