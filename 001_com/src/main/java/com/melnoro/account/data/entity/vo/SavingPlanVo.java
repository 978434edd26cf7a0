/*
 * Pairs a saving plan with the amount saved toward it and a theme, for a plan list. Room fills the
 * embedded plan, and currentAmount and theme are set by callers. currentProgress reports progress
 * on a scale that runs to 10000 at full.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class SavingPlanVo implements Serializable, MultiItemEntity {

    @Embedded
    public SavingPlan savingPlan;

    private Theme theme = Theme.DEFAULT;

    /**
     * 当前已储蓄的金额
     */
    public BigDecimal currentAmount = BigDecimal.ZERO;

    /**
     * Divides to four places, half up, then scales by 10000: 60 saved of 200 gives 0.3000, which
     * returns 3000. A null plan or a zero total returns 0 instead of dividing.
     */
    public float currentProgress() {
        if (savingPlan == null || savingPlan.totalAmount.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        }
        return currentAmount.divide(
                savingPlan.totalAmount, 4, BigDecimal.ROUND_HALF_UP
        ).multiply(BigDecimal.valueOf(10000)).floatValue();
    }

    /**
     * Returns a copy rounded to two places; the raw amount stays in the field and is what
     * currentProgress divides.
     */
    public BigDecimal getCurrentAmount() {
        return currentAmount.setScale(2, RoundingMode.HALF_UP);
    }

    public SavingPlan getSavingPlan() {
        return savingPlan;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setSavingPlan(SavingPlan savingPlan) {
        this.savingPlan = savingPlan;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
