/*
 * Room entity for a saving plan in the saving_plan table, and a single-type list item through
 * MultiItemEntity. Most fields are public and stored, and their getters and setters only read or
 * write them. Amounts default to BigDecimal.ZERO and account ids to 0. currencyCode is not stored,
 * so it must be set on each loaded object before getCurrencyEnums can look it up. getMoneyColor
 * returns one shared color and ignores the plan's own values.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.CurrencyEnums;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;

import app.core.AppUtils;


@Entity(tableName = "saving_plan")
public class SavingPlan implements MultiItemEntity, Serializable {
    /**
     * With autoGenerate, inserting an object whose id is 0 lets SQLite assign the key. Because the
     * fields are public, code can change any column directly without going through a setter.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "saving_plan_id")
    public long id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "icon")
    public String icon;

    @ColumnInfo(name = "plan_type")
    public int planType;

    /**
     * 生成账单标志
     */
    @ColumnInfo(name = "create_bill_flag")
    public int createBillFlag;

    /**
     * 类型
     */
    @ColumnInfo(name = "type")
    public int type;

    /**
     * 资产账户
     */
    @ColumnInfo(name = "assets_account_id")
    public long assetsAccountId = 0;

    /**
     * 转账账户
     */
    @ColumnInfo(name = "to_assets_account_id")
    public long toAssetsAccountId = 0;

    /**
     * 总金额
     */
    @ColumnInfo(name = "total_amount")
    public BigDecimal totalAmount = BigDecimal.ZERO;

    /**
     * 起始金额
     */
    @ColumnInfo(name = "init_amount")
    public BigDecimal initAmount=BigDecimal.ZERO;

    /**
     * 增量金额
     */
    @ColumnInfo(name = "incremental_amount")
    public BigDecimal incrementalAmount=BigDecimal.ZERO;

    /**
     * 结束时间
     */
    @ColumnInfo(name = "end_date")
    public long endDate;

    /**
     * 顺序
     */
    @ColumnInfo(name = "order_num")
    public int orderNum;

    /**
     * 账本
     */
    @ColumnInfo(name = "account_book_id")
    public long accountBookId;

    /**
     * 用户
     */
    @ColumnInfo(name = "user_id")
    public long userId;

    @ColumnInfo(name = "start_date")
    public long startDate;

    /**
     * 状态
     */
    public int status;

    /**
     * 货币id
     */
    @ColumnInfo(name = "monetary_unit_id")
    public long monetaryUnitId;

    /**
     * 货币icon
     */
    @ColumnInfo(name = "monetary_unit_icon")
    public String monetaryUnitIcon;

    /**
     * Not stored, so it is null after every load until setCurrencyCode is called.
     */
    @Ignore
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Passes currencyCode straight to CurrencyEnums.getCurrencyEnums. What comes back for a null
     * or unknown code depends on that method.
     */
    public CurrencyEnums getCurrencyEnums() {
        return CurrencyEnums.getCurrencyEnums(currencyCode);
    }

    /**
     * Declared among the methods, but it is still a stored column, and new objects start at 0.
     */
    @ColumnInfo(name = "home_top_flag")
    public int homeTopFlag = 0;

    public long getAccountBookId() {
        return accountBookId;
    }

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public int getCreateBillFlag() {
        return createBillFlag;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getHomeTopFlag() {
        return homeTopFlag;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public BigDecimal getIncrementalAmount() {
        return incrementalAmount;
    }

    public BigDecimal getInitAmount() {
        return initAmount;
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    /**
     * Returns the same color for every plan. The color resource comes from
     * AmountStyle.getPrimaryFadeColor and is resolved against the application context.
     */
    public int getMoneyColor() {
        return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getPlanType() {
        return planType;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public void setCreateBillFlag(int createBillFlag) {
        this.createBillFlag = createBillFlag;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setHomeTopFlag(int homeTopFlag) {
        this.homeTopFlag = homeTopFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * initAmount, incrementalAmount and totalAmount are stored independently. Nothing here derives
     * one from the others.
     */
    public void setIncrementalAmount(BigDecimal incrementalAmount) {
        this.incrementalAmount = incrementalAmount;
    }

    public void setInitAmount(BigDecimal initAmount) {
        this.initAmount = initAmount;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    /**
     * This is a plain assignment, so passing null replaces the ZERO default with null.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int getItemType() {
        // Always returns 0, so all plans share one item type in a multi-type adapter.
        return 0;
    }
}
