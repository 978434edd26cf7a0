/*
 * Carries aggregate debt-bill totals for income, consume, collection and repayment, plus a count,
 * with Lombok accessors and no logic.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DebtBillTotalVo implements Serializable {
    private BigDecimal incomeTotal;
    private BigDecimal consumeTotal;

    private BigDecimal collectionTotal;
    private BigDecimal repaymentTotal;

    private int count;
}
