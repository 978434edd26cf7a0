/*
 * Pairs an amount with its currency code; getAmount reads a null amount as zero and rounds to two
 * places HALF_UP, so 2.345 reads as 2.35, while the setter stores values unrounded.
 */
package com.melnoro.account.data.entity.vo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyAmountSnapshotVo {

    private BigDecimal amount = BigDecimal.ZERO;
    private String baseCurrencyCode;

    public BigDecimal getAmount() {
        return (amount == null ? BigDecimal.ZERO : amount).setScale(2, RoundingMode.HALF_UP);
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }
}
