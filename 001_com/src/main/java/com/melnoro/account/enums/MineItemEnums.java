/*
 * Lists the entries of the personal page, each with a fixed label, a string resource for its
 * localized name and an icon. Icons are loaded through ColorResolver once, when the enum class is
 * initialised, and the same Drawable objects are then shared by every user of a constant, while
 * getLocalizedName looks its text up again on each call. The application from AppUtils must
 * therefore be available before any constant is first touched.
 */
package com.melnoro.account.enums;

import android.graphics.drawable.Drawable;

import com.melnoro.account.R;

import app.data.query.ColorResolver;

import app.core.AppUtils;

public enum MineItemEnums {
    /**
     * Each constant resolves its icon eagerly, so initialising the enum performs seventeen
     * resource loads.
     */
    BUDGET_CENTER("预算中心",R.string.enum_mine_budget_center, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_budget_setting)),

    AUTO_BILL("自动记账",R.string.enum_mine_auto_bill, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_auto_bill)),

    RECYCLE_BILL("周期记账",R.string.enum_mine_recycle_bill, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_recycle_bill)),

    BILL_TEMPLATE("模板记账",R.string.enum_mine_bill_template, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_template)),

    BILL_CATEGORY_SETTING("分类管理",R.string.enum_mine_category_settings, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_category_setting)),

    SHOPPING_LIST("购物清单",R.string.enum_mine_shopping_list, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_shopping_list)),

    DEBT_LIST("人情往来",R.string.enum_mine_debt_list, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_debt)),

    REIMBURSEMENT("报销管理",R.string.enum_mine_reimbursement, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_reimbursement)),

    TAGS_MANAGE("标签管理",R.string.enum_mine_tags_manage, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_labels)),

    BILL_DATA_BACKUP("数据备份",R.string.enum_mine_backup, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_databackup)),

    BILL_EXPORT_IMPORT("导入导出",R.string.enum_mine_export_import, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_excel)),

    SAVING_PLAN("存钱计划",R.string.enum_mine_saving_plan, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_plan)),

    /**
     * Unlike the other entries, this icon comes from a mipmap resource, the same one the
     * statistics tab uses.
     */
    BILL_REPORT("账单统计",R.string.enum_mine_bill_report, ColorResolver.getDrawable(AppUtils.getApplication(), R.mipmap.baseline_pie_chart_black_24)),

    BILL_CHECK("每日对账",R.string.enum_mine_bill_check, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_reconciliation)),

    ALARM_CLOCK("记账提醒",R.string.enum_mine_alarm, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_alarm_clock)),

    BILL_IMG("账单相册",R.string.enum_mine_bill_images, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_mine_pic)),

    POINTS_ACTIVITY("积分激励",R.string.enum_mine_points, ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_points_activity));

    MineItemEnums(String name,int localizedNameRes, Drawable icon) {
        this.name = name;
        this.localizedNameRes = localizedNameRes;
        this.icon = icon;
    }

    private int localizedNameRes;

    /**
     * Separate from the built-in name(): getName returns this label, while name() still returns
     * the identifier such as BUDGET_CENTER.
     */
    private String name;

    private Drawable icon;

    public Drawable getIcon() {
        return icon;
    }

    public String getLocalizedName() {
        return AppUtils.getApplication().getString(localizedNameRes);
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the icon on the shared constant, so every later reader of this entry sees the new
     * Drawable.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

}
