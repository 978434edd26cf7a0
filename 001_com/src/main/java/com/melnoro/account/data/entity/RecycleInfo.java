/*
 * Room entity for one scheduled bill template, stored as a row of the recycle_info table. Each row
 * holds the bill's amount, category pair, source and target accounts, currency, schedule fields
 * and installment counters. Stored fields are read and written through plain getters and setters.
 * A few getters build display values instead of returning a field: getMoney rounds the amount,
 * getNameText joins the category names, and getTypeText labels the row. tagList is kept out of the
 * table, so after a load it stays unset until code fills it; the tags column is what is stored.
 */
package com.melnoro.account.data.entity;

import com.blankj.utilcode.util.ObjectUtils;
import text.StringUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.melnoro.account.enums.PeriodEnums;
import com.melnoro.account.enums.RecycleTypeEnums;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Entity(tableName = "recycle_info")
public class RecycleInfo implements Serializable {

    /**
     * 周期
     */
    @ColumnInfo(name = "period")
    private String period = PeriodEnums.everyDay.name();

    /**
     * 结束周期类型
     */
    @ColumnInfo(name = "end_recycle_type")
    private int endRecycleType = RecycleTypeEnums.VALUE_0.ordinal();

    /**
     * 运行次数
     */
    @ColumnInfo(name = "run_count")
    private int runCount = 0;

    /**
     * 最近一次记账时间
     */
    @ColumnInfo(name = "record_time")
    private long recordTime;

    /**
     * 账单类型
     */
    @ColumnInfo(name = "bill_type")
    private int billType;

    /**
     * 金额
     */
    private BigDecimal money;

    /**
     * 分类名称
     */
    @ColumnInfo(name = "category")
    private String category;

    /**
     * 账本id
     */
    @ColumnInfo(name = "account_book_id", index = true)
    private long accountBookId;

    /**
     * 账户id
     */
    @ColumnInfo(name = "assets_account_id", index = true)
    private long assetsAccountId = 0;
    /**
     * The account name is stored next to the id so a row can show it directly. setAssetsAccountId
     * does not touch this name, so code that changes the account has to update both.
     */
    @ColumnInfo(name = "assets_account_name")
    private String assetsAccountName;

    /**
     * 转入账户id
     */
    @ColumnInfo(name = "to_assets_account_id")
    private long toAssetsAccountId = 0;
    /**
     * The target account id starts at 0 and stays 0 unless it is set. Its name is stored beside it
     * and is likewise set only by its own setter.
     */
    @ColumnInfo(name = "to_assets_account_name")
    private String toAssetsAccountName;

    /**
     * 分类的id
     */
    @ColumnInfo(name = "bill_category_id", index = true)
    private long billCategoryId;

    /**
     * 父分类id
     */
    @ColumnInfo(name = "parent_bill_category_id")
    private long parentBillCategoryId;

    /**
     * 分类名称
     */
    @ColumnInfo(name = "bill_category_name")
    private String billCategoryName;

    /**
     * 父分类名称
     */
    @ColumnInfo(name = "parent_bill_category_name")
    private String parentBillCategoryName;

    /**
     * Stored as a plain int that starts at 0. This class gives no meaning to any value.
     */
    @ColumnInfo(name = "forward_type")
    private int forwardType = 0;

    /**
     * The schema default of 0 fills rows inserted without this column, and the initializer gives
     * new objects the same 0, so both paths agree. The next flag works the same way.
     */
    @ColumnInfo(name = "no_include_budget_flag",
            defaultValue = "0")
    private int noIncludeBudgetFlag = 0;

    @ColumnInfo(name = "no_include_income_consume",
            defaultValue = "0")
    private int noIncludeIncomeConsume = 0;

    /**
     * 描述
     */
    private String remarks;

    /**
     * 用户id
     */
    @ColumnInfo(name = "user_id")
    private long userId;

    /**
     * With autoGenerate, inserting an object whose id is 0 lets SQLite assign the key. RecycleTag
     * uses the same recycle_id column name to link tags to this row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "recycle_id")
    private long id;


    /**
     * 货币单位ID
     */
    @ColumnInfo(name = "monetary_unit_id",index = true)
    private long monetaryUnitId;

    /**
     * 货币单位名称
     */
    @ColumnInfo(name = "monetary_unit_name")
    private String monetaryUnitName;


    /**
     * 货币符号
     */
    @ColumnInfo(name = "monetary_unit_icon")
    private String monetaryUnitIcon;

    /**
     * 标签
     */
    @ColumnInfo(name = "tags")
    private String tags;

    /**
     * 标签列表
     */
    @Ignore
    private List<Tag> tagList;

    /**
     * Stored as a string. Nothing in this class creates or checks it.
     */
    @ColumnInfo(name = "uuid")
    private String uuid;

    /**
     * endCount, endDate and endRecycleType are each stored separately, and nothing here checks
     * that they agree with each other or with runCount.
     */
    @ColumnInfo(name = "end_count")
    private int endCount;


    /**
     * 手续费
     */
    @ColumnInfo(name = "handling_fee")
    private BigDecimal handlingFee = BigDecimal.ZERO;

    /**
     * start_date, next_date and end_date are raw long values with no ordering or range check. A
     * new object holds 0 in each until it is set.
     */
    @ColumnInfo(name = "end_date")
    private long endDate;

    /**
     * 下次记账时间
     */
    @ColumnInfo(name = "next_date")
    private long nextDate;

    @ColumnInfo(name = "start_date")
    private long startDate;

    /**
     * 手续费类型
     */
    @ColumnInfo(name = "handle_fee_type")
    private int handleFeeType;

    @ColumnInfo(name = "remainder_included")
    private int remainderIncluded;

    /**
     * 状态
     */
    @ColumnInfo(name = "status")
    private int status;

    /**
     * 创建者
     */
    @ColumnInfo(name = "create_by")
    private long createBy;

    /**
     * 报销单id
     */
    @ColumnInfo(name = "reimbursement_document_id")
    private long reimbursementDocumentId;

    /**
     * 类型 周期记账 -》 1 否则为分期记账
     */
    @ColumnInfo(name = "type")
    private int type = 1;

    /**
     * 当前为分期第几期
     */
    @ColumnInfo(name = "installment_num")
    private int installmentNum;

    /**
     *  总分期期数
     */
    @ColumnInfo(name = "installment_total_num")
    private int installmentTotalNum;

    public long getAccountBookId() {
        return accountBookId;
    }

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public long getBillCategoryId() {
        return billCategoryId;
    }

    public String getBillCategoryName() {
        return billCategoryName;
    }

    public int getBillType() {
        return billType;
    }

    public String getCategory() {
        return category;
    }

    public long getCreateBy() {
        return createBy;
    }

    public int getEndCount() {
        return endCount;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * This is stored as an enum ordinal: the default is RecycleTypeEnums.VALUE_0.ordinal().
     * Reordering the constants of that enum would change what existing rows mean.
     */
    public int getEndRecycleType() {
        return endRecycleType;
    }

    public int getForwardType() {
        return forwardType;
    }

    public int getHandleFeeType() {
        return handleFeeType;
    }

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public long getId() {
        return id;
    }

    public int getInstallmentNum() {
        return installmentNum;
    }

    public int getInstallmentTotalNum() {
        return installmentTotalNum;
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    public String getMonetaryUnitName() {
        return monetaryUnitName;
    }

    /**
     * Returns a rounded copy and leaves the stored money unchanged. Rounding is half-up to two
     * places, so 10.005 becomes 10.01, 10.004 becomes 10.00 and 3 becomes 3.00. money has no
     * default, so it must be set before this is called.
     */
    public BigDecimal getMoney() {
        return money.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public String getNameText() {
        // Shows "parent-child" only when a parent id is positive and the parent name passes the
        // ObjectUtils.isEmpty check. Otherwise the bare category name is returned, which may be null.
        if (parentBillCategoryId > 0 && !ObjectUtils.isEmpty(parentBillCategoryName)) {
            return StringUtils.concat(parentBillCategoryName,"-",billCategoryName);
        }
        return billCategoryName;
    }

    public long getNextDate() {
        return nextDate;
    }

    public int getNoIncludeBudgetFlag() {
        return noIncludeBudgetFlag;
    }

    public int getNoIncludeIncomeConsume() {
        return noIncludeIncomeConsume;
    }

    public long getParentBillCategoryId() {
        return parentBillCategoryId;
    }

    public String getParentBillCategoryName() {
        return parentBillCategoryName;
    }

    /**
     * Returns the enum constant's name as text (by default PeriodEnums.everyDay.name()), not the
     * enum itself. Getting the constant back takes Enum.valueOf on that name.
     */
    public String getPeriod() {
        return period;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public long getReimbursementDocumentId() {
        return reimbursementDocumentId;
    }

    public int getRemainderIncluded() {
        return remainderIncluded;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getRunCount() {
        return runCount;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public String getTags() {
        return tags;
    }

    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public String getToAssetsAccountName() {
        return toAssetsAccountName;
    }

    public int getType() {
        return type;
    }

    /**
     * Only type 1 gives the periodic label. Every other value, such as 0 or 2, gives the
     * installment label.
     */
    public String getTypeText(){
        if (type ==1){
            return "[周期]";
        }else {
            return "[分期]";
        }
    }

    public long getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Rejects only null and zero-length remarks, so a remark made only of spaces still counts as
     * one to show.
     */
    public boolean isShowRemarks() {
        return remarks != null && !remarks.isEmpty();
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setBillCategoryName(String billCategoryName) {
        this.billCategoryName = billCategoryName;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndRecycleType(int endRecycleType) {
        this.endRecycleType = endRecycleType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public void setHandleFeeType(int handleFeeType) {
        this.handleFeeType = handleFeeType;
    }

    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstallmentNum(int installmentNum) {
        this.installmentNum = installmentNum;
    }

    public void setInstallmentTotalNum(int installmentTotalNum) {
        this.installmentTotalNum = installmentTotalNum;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public void setMonetaryUnitName(String monetaryUnitName) {
        this.monetaryUnitName = monetaryUnitName;
    }

    /**
     * Stores the value as given, without rounding. Rounding happens only on the way out, in
     * getMoney.
     */
    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setNextDate(long nextDate) {
        this.nextDate = nextDate;
    }

    public void setNoIncludeBudgetFlag(int noIncludeBudgetFlag) {
        this.noIncludeBudgetFlag = noIncludeBudgetFlag;
    }

    public void setNoIncludeIncomeConsume(int noIncludeIncomeConsume) {
        this.noIncludeIncomeConsume = noIncludeIncomeConsume;
    }

    public void setParentBillCategoryId(long parentBillCategoryId) {
        this.parentBillCategoryId = parentBillCategoryId;
    }

    public void setParentBillCategoryName(String parentBillCategoryName) {
        this.parentBillCategoryName = parentBillCategoryName;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setReimbursementDocumentId(long reimbursementDocumentId) {
        this.reimbursementDocumentId = reimbursementDocumentId;
    }

    public void setRemainderIncluded(int remainderIncluded) {
        this.remainderIncluded = remainderIncluded;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRunCount(int runCount) {
        this.runCount = runCount;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Changes only the in-memory list. The stored tags column changes only through setTags.
     */
    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    /**
     * The string is stored as given. It is not parsed into tagList or checked against it.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    public void setToAssetsAccountName(String toAssetsAccountName) {
        this.toAssetsAccountName = toAssetsAccountName;
    }

    /**
     * Controls the label that getTypeText returns: 1 gives the periodic label and anything else
     * gives the installment label.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
