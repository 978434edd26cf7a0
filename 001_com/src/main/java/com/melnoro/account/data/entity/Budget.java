/*
 * Room entity for the budget table. Each row holds a budget amount for a user and account book,
 * with a currency, a start and end date, nullable start and end days, and excluded bill categories
 * stored as one string. Fields are plain getter and setter pairs. start_day and end_day carry
 * named indexes for range lookups, and isFlag lives only in memory.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预算
 */
@Entity(
        tableName = "budget",
        indices = {
                @Index(name = "idx_budget_start_day", value = {"start_day"}),
                @Index(name = "idx_budget_end_day", value = {"end_day"})
        }
)
public class Budget implements Serializable {

    /**
     * 起始日期
     */
    @ColumnInfo(name = "start_day")
    private Integer startDay;

    /**
     * 结束日期
     */
    @ColumnInfo(name = "end_day")
    private Integer endDay;

    @ColumnInfo(name = "budget_type")
    private int budgetType;

    @ColumnInfo(name = "order_num")
    private int orderNum;

    // Room generates the key on insert when the row still carries id 0.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "budget_id")
    private long id;

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "name")
    private String name;

    // Has no @ColumnInfo, so the column is named amount. It starts at zero for a budget that never
    // had setAmount called.
    private BigDecimal amount = BigDecimal.ZERO;

    @ColumnInfo(name = "icon")
    private String icon;

    // Kept apart from start_day and end_day. These are primitive longs that default to 0, while
    // the day fields are nullable Integers, and only the day fields are indexed.
    @ColumnInfo(name = "start_date")
    private long startDate;

    @ColumnInfo(name = "end_date")
    private long endDate;

    /**
     * 创建者
     */
    @ColumnInfo(name = "create_by")
    private long createBy;

    /**
     * 货币 id
     */
    @ColumnInfo(name = "monetary_unit_id")
    private long monetaryUnitId;

    /**
     * 货币图标
     */
    @ColumnInfo(name = "monetary_unit_icon")
    private String monetaryUnitIcon;

    /**
     * 账本ID
     */
    @ColumnInfo(name = "account_book_id")
    private long accountBookId;

    /**
     * 账单分类 id
     */
    @Deprecated
    @ColumnInfo(name = "bill_category_id")
    private long billCategoryId;

    // Holds the excluded category ids as one string rather than a list. This class only stores and
    // returns it and never parses it.
    @ColumnInfo(name = "exclude_bill_category_ids")
    private String excludeBillCategoryIds;

    @ColumnInfo(name = "status")
    private int status;

    // Held in memory only and never stored. The field is named isFlag, so its bean accessors are
    // isFlag and setFlag.
    @Ignore
    private boolean isFlag;


    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Returns false on every budget freshly loaded from the table, since Room does not fill
    // @Ignore fields.
    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public String getExcludeBillCategoryIds() {
        return excludeBillCategoryIds;
    }

    public void setExcludeBillCategoryIds(String excludeBillCategoryIds) {
        this.excludeBillCategoryIds = excludeBillCategoryIds;
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(int budgetType) {
        this.budgetType = budgetType;
    }

    // Returns a boxed Integer, so a caller unboxing it to int gets a NullPointerException when the
    // column holds null.
    public Integer getStartDay() {
        return startDay;
    }

    public void setStartDay(Integer startDay) {
        this.startDay = startDay;
    }

    // Like getStartDay, this may return null, and unboxing it then throws.
    public Integer getEndDay() {
        return endDay;
    }

    public void setEndDay(Integer endDay) {
        this.endDay = endDay;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public long getBillCategoryId() {
        return billCategoryId;
    }
}
