package app.data.query;

import java.math.BigDecimal;

/**
 * The balance change one bill makes: the signed amount for its own account, and for the linked
 * to-account when a reimbursement or refund moves money there (linkedAccountId 0 when none).
 * Built by BillAccountLedger.buildAccountChangePlan.
 */
public final class AccountChangePlan {
  public final BigDecimal amount;
  public final String currencyCode;
  public final BigDecimal baseCurrencyRate;
  public final long linkedAccountId;
  public final BigDecimal linkedAmount;
  public final String linkedCurrencyCode;
  public final BigDecimal linkedBaseCurrencyRate;

  public AccountChangePlan(BigDecimal amount, String currencyCode, BigDecimal baseCurrencyRate,
      long linkedAccountId, BigDecimal linkedAmount, String linkedCurrencyCode,
      BigDecimal linkedBaseCurrencyRate) {
    this.amount = amount;
    this.currencyCode = currencyCode;
    this.baseCurrencyRate = baseCurrencyRate;
    this.linkedAccountId = linkedAccountId;
    this.linkedAmount = linkedAmount;
    this.linkedCurrencyCode = linkedCurrencyCode;
    this.linkedBaseCurrencyRate = linkedBaseCurrencyRate;
  }
}
