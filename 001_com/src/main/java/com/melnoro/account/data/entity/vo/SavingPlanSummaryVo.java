/*
 * Totals the saved and target amounts across saving plans and turns them into a progress value and
 * a progress label. Both amounts start at zero and are set from outside. The getters and
 * progressText round only what they return.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.AppUtils;

public class SavingPlanSummaryVo implements Serializable {

    /**
     * 当前已储蓄的额度
     */
    public BigDecimal currentAmount = BigDecimal.ZERO;

    /**
     * 总额度
     */
    public BigDecimal totalAmount = BigDecimal.ZERO;

    public SavingPlanSummaryVo() {
    }

    /**
     * The ratio is rounded to four places and then multiplied by 10000, so the result is in
     * hundredths of a percent: 25 of 80 gives 0.3125, which returns 3125. A total of zero returns
     * 0.
     */
    public float currentProgress() {
        if (totalAmount.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        }
        return currentAmount.divide(
                totalAmount, 4, BigDecimal.ROUND_HALF_UP
        ).multiply(BigDecimal.valueOf(10000)).floatValue();
    }

    public BigDecimal getCurrentAmount() {
        return currentAmount.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getTotalAmount() {
        return totalAmount.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Rounds both amounts to two places half up before trimming, so 12.5 and 100 enter
     * AppUtils.trimTrailingZeros as "12.50" and "100.00" and are joined by a slash.
     */
    public String progressText() {
        return AppUtils.trimTrailingZeros(currentAmount.setScale(2, RoundingMode.HALF_UP).toString()) +
                "/" +
                AppUtils.trimTrailingZeros(totalAmount.setScale(2, RoundingMode.HALF_UP).toString());
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
