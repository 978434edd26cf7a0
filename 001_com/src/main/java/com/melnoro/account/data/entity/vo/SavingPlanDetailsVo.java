/*
 * Combines a saving plan with its deposit items and the amount saved so far, for a details list.
 * Room fills the embedded plan and the related items, and currentAmount is set separately.
 * currentProgress and the getters derive display values from these fields without changing them.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.enums.CurrencyEnums;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class SavingPlanDetailsVo implements Serializable, MultiItemEntity {

    @Embedded
    public SavingPlan savingPlan;

    /**
     * Room loads every SavingPlanItem whose saving_plan_id equals the embedded plan's
     * saving_plan_id.
     */
    @Relation(parentColumn = "saving_plan_id", entityColumn = "saving_plan_id")
    private List<SavingPlanItem> savingPlanItems;

    /**
     * 当前已储蓄的金额
     */
    public BigDecimal currentAmount = BigDecimal.ZERO;

    /**
     * Returns a percentage. It first divides to four decimals with half-up rounding, then
     * multiplies by 100: 25 saved of 80 gives 0.3125, shown as 31.25, and 1 of 3 gives 0.3333,
     * shown as 33.33. A missing plan or a total of zero returns 0, which avoids a division by
     * zero.
     */
    public float currentProgress() {
        if (savingPlan == null || savingPlan.totalAmount.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        }

        return currentAmount.divide(
                savingPlan.totalAmount, 4, BigDecimal.ROUND_HALF_UP
        ).multiply(BigDecimal.valueOf(100)).floatValue();
    }

    @Override
    public String toString() {
        return "SavingPlanDetailsVo{" +
                "savingPlan=" + savingPlan +
                ", savingPlanItems=" + savingPlanItems +
                ", currentAmount=" + currentAmount +
                '}';
    }

    /**
     * Rounds only the returned copy to two places, half up (12.345 becomes 12.35); the stored
     * field keeps its full scale, and currentProgress uses that full value.
     */
    public BigDecimal getCurrentAmount() {
        return currentAmount.setScale(2, RoundingMode.HALF_UP);
    }

    public SavingPlan getSavingPlan() {
        return savingPlan;
    }

    public List<SavingPlanItem> getSavingPlanItems() {
        return savingPlanItems;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setSavingPlan(SavingPlan savingPlan) {
        this.savingPlan = savingPlan;
    }

    public void setSavingPlanItems(List<SavingPlanItem> savingPlanItems) {
        this.savingPlanItems = savingPlanItems;
    }

    /**
     * Depends only on its arguments and not on this object: the symbol is placed before the amount
     * rounded to two places, so 7.5 becomes "7.50" after the symbol.
     */
    public String showMoneyText(CurrencyEnums currencyEnums, BigDecimal money) {
        return currencyEnums.getSymbol() + money.setScale(2, RoundingMode.HALF_UP).toString();
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
