/*
 * Deprecated model of one entry against a debt: principal and interest as BigDecimal, a start and
 * end date, the asset account used, a bill-generation flag with the resulting bill id, a currency
 * unit id and icon, an attachment string and the owner. It links to DebtInfo through debt_id, the
 * same column name that table uses for its key. Its fields carry Room key and column annotations.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.math.BigDecimal;

@Deprecated
public class DebtRecord implements Serializable {

    /**
     * Left at 0 so that an insert lets the key be generated.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "debt_record_id")
    private long id;
    /**
     * Holds the owning DebtInfo's id; it stays 0 until a caller sets it.
     */
    @ColumnInfo(name = "debt_id")
    private long debtId;
    /**
     * Starts at BigDecimal.ZERO, so arithmetic on a fresh record needs no null check unless a
     * setter later stores null.
     */
    @ColumnInfo(name = "money")
    private BigDecimal money = BigDecimal.ZERO;
    // 开始时间
    @ColumnInfo(name = "start_date")
    private long startDate;
    // 结束时间
    @ColumnInfo(name = "end_date")
    private long endDate;
    // 账户ID
    @ColumnInfo(name = "assets_account_id")
    private long assetsAccountId;
    // 生成账单标识
    @ColumnInfo(name = "create_bill_flag")
    private int createBillFlag;
    // 生成账单ID
    @ColumnInfo(name = "bill_info_id")
    private long billInfoId;
    /**
     * Also starts at zero, so a record with no interest holds 0 rather than null.
     */
    @ColumnInfo(name = "interest_money")
    private BigDecimal interestMoney = BigDecimal.ZERO;
    @ColumnInfo(name = "create_at")
    private long createAt;
    @ColumnInfo(name = "type")
    private int type;
    @ColumnInfo(name = "remarks")
    private String remarks;
    //货币单位的ID
    @ColumnInfo(name = "monetary_unit_id")
    public long monetaryUnitId;

    //货币单位的Icon
    @ColumnInfo(name = "monetary_unit_icon")
    public String monetaryUnitIcon;
    @ColumnInfo(name = "enclosure")
    private String enclosure;
    @ColumnInfo(name = "user_id")
    private long userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDebtId() {
        return debtId;
    }

    public void setDebtId(long debtId) {
        this.debtId = debtId;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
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

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public int getCreateBillFlag() {
        return createBillFlag;
    }

    public void setCreateBillFlag(int createBillFlag) {
        this.createBillFlag = createBillFlag;
    }

    public long getBillInfoId() {
        return billInfoId;
    }

    /**
     * Stored independently of createBillFlag; setting one does not change the other, so callers
     * keep the pair in step.
     */
    public void setBillInfoId(long billInfoId) {
        this.billInfoId = billInfoId;
    }

    public BigDecimal getInterestMoney() {
        return interestMoney;
    }

    public void setInterestMoney(BigDecimal interestMoney) {
        this.interestMoney = interestMoney;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * The backing field is also public, so direct field writes and this getter read and write the
     * same value; the same holds for monetaryUnitIcon.
     */
    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
