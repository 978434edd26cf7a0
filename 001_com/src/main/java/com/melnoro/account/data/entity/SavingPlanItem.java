/*
 * Room row for one installment of a saving plan, linked to its plan by savingPlanId and to a bill
 * by billInfoId, with a planned amount, a running total, a status and a plan date. The money
 * getters round to two decimal places when read, while the setters store whatever they are given.
 * The color and stroke helpers all branch on status 0 versus any other value. Accent colors come
 * from the attached Theme, which is not persisted.
 */
package com.melnoro.account.data.entity;

import androidx.annotation.ColorInt;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.DateUtils;

@Entity(tableName = "saving_plan_item")
public class SavingPlanItem implements Serializable {

    /**
     * Room treats 0 as unset on insert and assigns a new key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "saving_plan_item_id")
    private long id;

    @ColumnInfo(name = "saving_plan_id")
    private long savingPlanId;

    @ColumnInfo(name = "amount")
    private BigDecimal amount;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "plan_date")
    private long planDate;

    @ColumnInfo(name = "total_amount")
    private BigDecimal totalAmount;

    @ColumnInfo(name = "bill_info_id")
    private long billInfoId;

    @Ignore
    private int index;

    @Ignore
    private Theme theme = Theme.DEFAULT;

    public BigDecimal getAmount() {
        // Rounding happens only on read; BigDecimal is immutable, so the field keeps its stored
        // scale. For example, 12.345 becomes 12.35 and 12.344 becomes 12.34.
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    public long getBillInfoId() {
        return billInfoId;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    @ColorInt
    public int getItem() {
        // Status 0 gets the neutral item background. Any other status gets the theme accent, and
        // falls back to the colorAccent resource only after setTheme(null).
        if (status == 0) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
        }
        if (theme != null) {
            return theme.colorAccent;
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
    }


    @ColorInt
    public int getItemBgColor() {
        // Uses the same branching as getItem, so both return the same color for any status and
        // theme.
        if (status == 0) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
        }
        if (theme != null) {
            return theme.colorAccent;
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
    }

    @ColorInt
    public int getMoneyTextColor() {
        // Status 0 shows the primary text color. Any other status shows the faded primary color
        // (AmountStyle).
        if (status == 0) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
        }
    }

    public long getPlanDate() {
        return planDate;
    }

    public String getPlanDateText() {
        // A plan date of 0 means no date, so an empty string is returned instead of formatting the
        // epoch.
        if (planDate == 0) {
            return "";
        }
        return DateUtils.formatIsoDateMillis(planDate);
    }

    public long getSavingPlanId() {
        return savingPlanId;
    }

    public int getStatus() {
        return status;
    }

    @ColorInt
    public int getTextColor() {
        // Unlike getMoneyTextColor, this ignores status and always resolves the primary text
        // color.
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    public Theme getTheme() {
        return theme;
    }

    public BigDecimal getTotalAmount() {
        // Same read-time rounding as getAmount; for example, 100.005 becomes 100.01.
        return totalAmount.setScale(2, RoundingMode.HALF_UP);
    }

    public int iconStrokeWidth() {
        // Status 0 draws no outline. Other statuses get a one-dp stroke, which SizeUtils converts
        // to pixels for the current screen density.
        if (status == 0) {
            return 0;
        }
        return SizeUtils.dp2px(1.0F);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBillInfoId(long billInfoId) {
        this.billInfoId = billInfoId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPlanDate(long planDate) {
        this.planDate = planDate;
    }

    public void setSavingPlanId(long savingPlanId) {
        this.savingPlanId = savingPlanId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
