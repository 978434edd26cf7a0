package app.data.query;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount rules for transfers, used when stored bills are replayed. A transfer keeps the signed
 * change of its source account in assets_account_money (the negated handling-fee field, which for
 * a transfer holds what leaves the account) and the amount that reaches the target account in
 * to_assets_account_money.
 */
public final class AmountCalculator {

  public static final class AmountMath {

    /**
     * The source-account change of a transfer that has none stored: the negated handling-fee
     * field. Returns null when a value is stored, so the caller keeps it.
     */
    public static BigDecimal applyHandlingFee(BigDecimal assetsAccountMoney, BigDecimal handlingFee) {
      if (assetsAccountMoney != null || handlingFee == null) {
        return null;
      }
      return BigDecimal.ZERO.subtract(handlingFee).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The amount that reaches the target account: (income − consume + handlingFee) converted from
     * the source rate to the target rate, as the add form computes it. Returns null when a value
     * is stored, so the caller keeps it. Same currencies, or missing rates, convert at 1.
     */
    public static BigDecimal computeToAssetsAccountMoney(BigDecimal toAssetsAccountMoney,
        BigDecimal income, BigDecimal consume, BigDecimal handlingFee, String fromCurrencyCode,
        String toCurrencyCode, BigDecimal fromRate, BigDecimal toRate) {
      if (toAssetsAccountMoney != null) {
        return null;
      }
      BigDecimal amount = orZero(income).subtract(orZero(consume)).add(orZero(handlingFee));
      if (fromCurrencyCode != null && fromCurrencyCode.equals(toCurrencyCode)) {
        return amount.setScale(2, RoundingMode.HALF_UP);
      }
      BigDecimal from = positiveOrOne(fromRate);
      BigDecimal to = positiveOrOne(toRate);
      return amount.multiply(from).divide(to, 8, RoundingMode.HALF_UP)
          .setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal orZero(BigDecimal value) {
      return value == null ? BigDecimal.ZERO : value;
    }

    private static BigDecimal positiveOrOne(BigDecimal rate) {
      return rate == null || rate.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ONE : rate;
    }
  }
}
