package app.accountbook.util;

import java.math.BigDecimal;

/**
 * An imported amount in its own currency (money, currencyCode) and in the book's base currency
 * (amount, baseCurrencyCode), with the rate between the two.
 */
public final class CurrencyAmount {
    public final BigDecimal money;
    public final String currencyCode;
    public final String baseCurrencyCode;
    public final BigDecimal baseCurrencyRate;
    public final BigDecimal amount;

    public CurrencyAmount(BigDecimal money, String currencyCode, String baseCurrencyCode, BigDecimal baseCurrencyRate) {
        this.money = money;
        this.currencyCode = currencyCode;
        this.baseCurrencyCode = baseCurrencyCode;
        this.baseCurrencyRate = baseCurrencyRate;
        this.amount = money.multiply(baseCurrencyRate).setScale(2, java.math.RoundingMode.HALF_UP);
    }
}
