/*
 * Maps one account balance record as Room returns it: the record is embedded, its assets account
 * and bill are fetched by matching id columns, and three linked-bill columns come from the query.
 * The same object serves as a list row of item type 0 and as a chart point, whose value is the
 * record's balance and whose label is its creation time. getContent renders the change as a small
 * equation of before, delta and after.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import app.core.DateUtils;
import app.data.query.AmountCalculator;
import chart.ChartEntry;

public class AssetsAccountRecordVo implements Serializable, MultiItemEntity, ChartEntry {

    @Embedded
    public AssetsAccountRecord assetsAccountRecord;

    @Relation(parentColumn = "assets_account_id", entityColumn = "assets_account_id")
    private AssetsAccount assetsAccount;

    @Relation(parentColumn = "bill_info_id", entityColumn = "bill_info_id")
    private BillInfo billInfo;

    @ColumnInfo(name = "linked_bill_from")
    public String linkedBillFrom;

    @ColumnInfo(name = "linked_bill_type")
    public int linkedBillType;

    @ColumnInfo(name = "linked_parent_bill_type")
    public int linkedParentBillType;

    public AssetsAccount getAssetsAccount() {
        return assetsAccount;
    }

    public void setAssetsAccount(AssetsAccount assetsAccount) {
        this.assetsAccount = assetsAccount;
    }

    public AssetsAccountRecord getAssetsAccountRecord() {
        return assetsAccountRecord;
    }

    public void setAssetsAccountRecord(
            AssetsAccountRecord assetsAccountRecord) {
        this.assetsAccountRecord = assetsAccountRecord;
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public String getContent() {
        // Starts from the record's own balance change. The change is replaced only when it is zero
        // on a "转账" (transfer) bill whose account is this record's account; it then becomes the
        // handling-fee result on the record's money, if that result is not null.
        BigDecimal accountBalanceDelta = assetsAccountRecord.getAccountBalanceDelta();
        if (accountBalanceDelta.compareTo(BigDecimal.ZERO) == 0
                && billInfo != null
                && "转账".equals(billInfo.getCategory())
                && assetsAccountRecord.getAssetsAccountId() == billInfo.getAssetsAccountId()) {
            BigDecimal handlingFee = AmountCalculator.AmountMath.applyHandlingFee(assetsAccountRecord.getMoney(), billInfo.getHandlingFee());
            if (handlingFee != null) {
                accountBalanceDelta = handlingFee;
            }
        }
        BigDecimal difference = accountBalanceDelta.abs();
        // Zero counts as "+"; a total of 100.00 with a delta of -20.00 gives "100.00-20.00=80.00".
        String prefix = accountBalanceDelta.compareTo(BigDecimal.ZERO) >= 0 ? "+" : "-";
        BigDecimal balance = assetsAccountRecord.getTotal().add(accountBalanceDelta);
        return assetsAccountRecord.getTotal().toString() + prefix + difference.toString() + "=" + balance.toString();
    }

    @Override
    public float getValue() {
        return assetsAccountRecord.getBalance().floatValue();
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String getXLabel() {
        // createAt is read as epoch milliseconds.
        Date date = new Date(assetsAccountRecord.getCreateAt());
        return DateUtils.monthDayHourMinuteFormat.format(date);
    }
}
