/*
 * Room entity for one installment of a bill, linked to another record through recycleId and
 * numbered by num. It stores the principal (money) and an extra charge (handleFree) as BigDecimal,
 * and builds display text and colors for a list row from them. Amounts are rounded to two decimals
 * with HALF_UP only when they become text or totals, so the stored values keep their full scale.
 * The category string picks the label for the extra charge and, together with status, the amount
 * color. Status alone switches the date and period colors between primary and secondary. Colors
 * are resolved through the application context on every call.
 */
package com.melnoro.account.data.entity;

import text.StringUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;

import app.core.AppUtils;
import app.core.DateUtils;


@Entity(tableName = "installment_bill")
public class InstallmentBill implements Serializable, MultiItemEntity {

    /**
     * 主键
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "installment_bill_id")
    private long id;

    /**
     * 关联流水ID
     */
    @ColumnInfo(name = "recycle_id", index = true)
    private long recycleId;

    /**
     * 第几期
     */
    @ColumnInfo(name = "num")
    private int num;

    /**
     * 本金
     */
    @ColumnInfo(name = "money")
    private BigDecimal money = BigDecimal.ZERO;

    /**
     * 手续费、利息、收益
     */
    @ColumnInfo(name = "handle_free")
    private BigDecimal handleFree = BigDecimal.ZERO;

    /**
     * 账单日期
     */
    @ColumnInfo(name = "installment_date")
    private long installmentDate;

    /**
     * 状态
     */
    private int status;

    /**
     * 分类
     */
    private String category;

    /**
     * 创建时间
     */
    @ColumnInfo(name = "create_at")
    private long createAt;

    /**
     * 币种ID
     */
    @ColumnInfo(name = "monetary_unit_id")
    private long monetaryUnitId;

    /**
     * 币种符号
     */
    @ColumnInfo(name = "monetary_unit_icon")
    private String monetaryUnitIcon;

    @Override
    public int getItemType() {
        // Every instance reports view type 0, so a multi-type adapter shows all installments with
        // one layout.
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public String getContentText() {

        // compareTo is used instead of equals, so 0 and 0.00 both count as zero and the fee part
        // is left out. For example, money 10.005 gives "本金 10.01". Category is not read in this
        // branch.
        if (handleFree.compareTo(BigDecimal.ZERO) == 0) {
            return StringUtils.concat("本金 ", money.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else if (category.equals("支出")) {
            return StringUtils.concat("本金 ", money.setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                " + 手续费 ",
                handleFree.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else if (category.equals("转账")) {
            return StringUtils.concat("本金 ", money.setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                " + 利息 ",
                handleFree.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            return StringUtils.concat("本金 ", money.setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                " + 收益 ",
                handleFree.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
    }

    public long getCreateAt() {
        return createAt;
    }

    public BigDecimal getHandleFree() {
        return handleFree;
    }

    public long getId() {
        return id;
    }

    public long getInstallmentDate() {
        return installmentDate;
    }

    public String getInstallmentDateText() {
        return DateUtils.formatIsoDateMillis(installmentDate);
    }

    public int getInstallmentDateTextColor() {
        // Only status 0 gets the primary text color; every other status value falls back to
        // secondary.
        if (status == 0) {
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextPrimary);
        } else {
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextSecondary);
        }
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getMoneyText() {
        // Principal plus extra charge, rounded once after the sum: 100 + 2.345 = 102.345 becomes
        // "102.35".
        return money.add(handleFree).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public int getNum() {
        return num;
    }

    public String getNumText() {
        return String.format("第%d期", num);
    }

    public int getNumTextColor() {
        if (status == 0) {
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextTilePrimary);
        } else {
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextSecondary);
        }
    }

    public BigDecimal getRealMoney() {
        // Same total as getMoneyText, but kept as a BigDecimal with scale 2 for callers that go on
        // calculating.
        return money.add(handleFree).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public long getRecycleId() {
        return recycleId;
    }

    public int getStatus() {
        return status;
    }

    public int moneyColor() {
        // Categories are told apart only when status is 0. "支出" and "收入" take the fade colors from
        // AmountStyle and anything else the primary text color. Any other status always gives
        // secondary. Category must be non-null when status is 0.
        if (status == 0) {
            if (category.equals("支出")) {
                return ColorResolver.resolve(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
            } else if (category.equals("收入")) {
                return ColorResolver.resolve(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
            } else {
                return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextPrimary);
            }
        } else {
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextSecondary);
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setHandleFree(BigDecimal handleFree) {
        this.handleFree = handleFree;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstallmentDate(long installmentDate) {
        this.installmentDate = installmentDate;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRecycleId(long recycleId) {
        this.recycleId = recycleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
