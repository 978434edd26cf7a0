/*
 * Room relation result: the embedded debt record plus every bill sharing its debt_id, with consume
 * and income totals filled separately. getBalance clamps the net of income minus consume according
 * to the debt's type, and getBalanceColor colors that clamped value. debtInfo must be loaded
 * before either method is called.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;

import app.core.AppUtils;
import app.data.query.ColorResolver;
import com.melnoro.account.data.entity.AmountStyle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 负债信息聚合模型
 */
@Setter
@Getter
public class DebtInfoVo implements Serializable, MultiItemEntity {
    /**
     * 当前负债主信息
     */
    @Embedded
    private DebtInfo debtInfo;

    /**
     * 当前负债下的所有账单
     */
    @Relation(parentColumn = "debt_id",
        entityColumn = "debt_id")
    private List<BillInfo> billInfoList;

    /**
     * 当前负债下账单的合计支出
     */
    private BigDecimal consumeTotal = BigDecimal.ZERO;
    /**
     * 当前负债下账单的合计收入
     */
    private BigDecimal incomeTotal = BigDecimal.ZERO;

    /**
     * Type 1 keeps only a non-positive net and every other type keeps only a non-negative net, and
     * the kept value is rounded to two places. For example, income 50 and consume 80 give -30.00
     * for type 1 but 0.00 for other types.
     */
    @Ignore
    public BigDecimal getBalance() {
        if (debtInfo.getType() == 1) {
            if (incomeTotal.subtract(consumeTotal).compareTo(BigDecimal.ZERO) > 0) {
                return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            }
            return incomeTotal.subtract(consumeTotal).setScale(2, RoundingMode.HALF_UP);
        }

        if (incomeTotal.subtract(consumeTotal).compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
        return incomeTotal.subtract(consumeTotal).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Only a positive balance gets the secondary color; because type 1 balances are never
     * positive, they always take the primary fade color.
     */
    public int getBalanceColor() {
        if (getBalance().compareTo(BigDecimal.ZERO) > 0) {
            return ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getSecondaryFadeColor());
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getPrimaryFadeColor());
        }
    }

    @Override
    public int getItemType() {
        // View type 0 for the multi-type list adapter.
        return 0;
    }
}
