/*
 * An immutable event that repeats its constructor arguments under several names: the rate mode
 * goes to action, source and target; fromCode to fromCurrencyCode and currencyCode; toCode to
 * toCurrencyCode and baseCurrency; and the rate to rate and fromBaseRate.
 */
package com.melnoro.account.ui.event;

/**
 * An exchange rate entered on the currencies exchange dialog: the rate (plain decimal text), the
 * rate mode the dialog was opened with ("bill", "transfer", "recovery_reimbursement",
 * "recovery_refund" …), the currencies, the two ids the opener passed (the bill, or 0, and the
 * account) and the rate of the second currency if any. The pages read it under the names below.
 */
public class CurrencyRateEvent extends ExchangeRateEvent {
    public final String rate;
    public final String source;
    public final String target;
    public final String fromCode;
    public final String toCode;
    public final String currencyCode;
    public final String baseCurrency;
    public final String secondCurrency;
    public final long accountId;
    public final long billId;
    public final String secondRate;

    public CurrencyRateEvent(String rate, String rateMode, String fromCode, String toCode,
                             String secondCurrency, long fromAccountId, long toId, String secondRate) {
        super(rateMode, rate, fromCode, toCode);
        this.rate = rate;
        this.source = rateMode;
        this.target = rateMode;
        this.fromCode = fromCode;
        this.toCode = toCode;
        this.currencyCode = fromCode;
        this.baseCurrency = toCode;
        this.secondCurrency = secondCurrency;
        // accountId takes the seventh argument and billId the sixth, whatever the parameter names
        // say, so callers must pass the bill id before the account id.
        this.accountId = toId;
        this.billId = fromAccountId;
        this.secondRate = secondRate;
    }
}
