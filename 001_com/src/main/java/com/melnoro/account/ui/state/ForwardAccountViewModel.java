/*
 * Holds a transfer between two asset accounts: source and target accounts, amount, balance,
 * converted amounts, remark and a different-currency flag. updateAmounts stores two given values
 * and sets that flag from the accounts' currency codes. The static helpers format money:
 * getExchangeRate gives a factor from two amounts, and the two format methods build display
 * strings with sign and currency.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.CurrencyEnums;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ForwardAccountViewModel extends ViewModel {

  public final ObservableField<Boolean> isChecked = new ObservableField<>(
      false
  );

  public final MutableLiveData<AssetsAccount> fromAccount = new MutableLiveData<>();

  public final MutableLiveData<AssetsAccount> toAccount = new MutableLiveData<>();
  /** Whether the service charge row shows; off when both accounts share a currency. */
  public final ObservableField<Boolean> showServiceCharge = new ObservableField<>(false);

  public final ObservableField<BigDecimal> amount = new ObservableField<>(BigDecimal.ZERO);

  public final ObservableField<BigDecimal> balance = new ObservableField<>(BigDecimal.ZERO);

  public final ObservableField<BigDecimal> fromAmount = new ObservableField<>(BigDecimal.ZERO);

  public final ObservableField<BigDecimal> toAmount = new ObservableField<>(BigDecimal.ZERO);
  public final ObservableField<Boolean> isDifferentCurrency = new ObservableField<>(false);

  /**
   * 备注
   */
  public final ObservableField<String> remark = new ObservableField<>("");

  public final void updateAmounts(BigDecimal amount, BigDecimal exchangeRate) {
    // Stores amount as fromAmount and the exchangeRate argument as toAmount as given, each
    // replaced by zero when null.
    this.fromAmount.set(amount != null ? amount : BigDecimal.ZERO);

    this.toAmount.set(exchangeRate != null ? exchangeRate : BigDecimal.ZERO);

    boolean isDiff = false;
    // With either account unset the flag stays false; otherwise a null code counts as "", and
    // codes compare by exact text, so USD against EUR sets true and USD against USD false.
    if (fromAccount.getValue() != null && this.toAccount.getValue() != null) {
      String fromCurrency =
          fromAccount.getValue() != null ? fromAccount.getValue().getCurrencyCode() : null;
      if (fromCurrency == null) {
        fromCurrency = "";
      }
      String toCurrency =
          this.toAccount.getValue() != null ? this.toAccount.getValue().getCurrencyCode() : null;
      isDiff = !fromCurrency.equals(toCurrency != null ? toCurrency : "");
    }
    this.isDifferentCurrency.set(isDiff);
  }

  /**
   * Divides originalAmount by exchangeRate to 8 places, half-up, and strips trailing zeros: 100
   * and 7 give 14.28571429, 10 and 4 give 2.5. Missing or equal codes, or an amount or rate that
   * is zero, negative or null, give 1.
   */
  public static BigDecimal getExchangeRate(
      BigDecimal originalAmount,
      String fromCurrency,
      String toCurrency,
      BigDecimal exchangeRate) {

    // 校验货币代码
    if (fromCurrency == null || fromCurrency.isEmpty() ||
        toCurrency == null || toCurrency.isEmpty()) {
      return BigDecimal.ONE;
    }

    // 同币种直接返回1
    if (fromCurrency.equals(toCurrency)) {
      return BigDecimal.ONE;
    }

    // 安全处理原始金额和汇率
    BigDecimal safeOriginal = originalAmount != null ? originalAmount : BigDecimal.ZERO;
    BigDecimal safeExchange = exchangeRate != null ? exchangeRate : BigDecimal.ZERO;

    if (safeOriginal.compareTo(BigDecimal.ZERO) > 0 && safeExchange.compareTo(BigDecimal.ZERO) > 0) {
      // 使用除法
      BigDecimal result = safeOriginal.divide(safeExchange, 8, BigDecimal.ROUND_HALF_UP);
      // A quotient that rounds to zero at 8 places, as 1 over 1000000000 does, comes back as 0
      // with scale 0 instead of 0E-8.
      if (result.signum() == 0) {
        return new BigDecimal(BigInteger.ZERO, 0);
      }
      return result.stripTrailingZeros();
    }

    return BigDecimal.ONE;
  }

  /**
   * 格式化日常金额
   */
  public static String formatAmount(BigDecimal value, String currencyCode, boolean hasPositiveSign) {
    // Rounds before picking the sign, so -0.004 becomes 0.00 with no minus; -12.345 rounds half-up
    // to -12.35, and the minus goes before any symbol.
    BigDecimal safeValue = value != null ? value.setScale(2, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
    String sign = safeValue.signum() < 0 ? "-" : (hasPositiveSign && safeValue.signum() > 0 ? "+" : "");
    String amountText = safeValue.abs().toPlainString();

    if (currencyCode == null || currencyCode.isEmpty()) {
      return sign + amountText;
    }

    // 判断币种
    CurrencyEnums currencyEnum = CurrencyEnums.getCurrencyEnums(currencyCode);
    // A code that maps to CUSTOM or to an empty symbol prints after the number, as +5.00 followed
    // by a space and the code; other currencies print sign, symbol, then digits.
    if (currencyEnum == CurrencyEnums.CUSTOM || currencyEnum.getSymbol().isEmpty()) {
      String codeSuffix = currencyCode.isEmpty() ? "" : " ".concat(currencyCode);
      return sign + amountText + codeSuffix;
    } else {
      return sign + currencyEnum.getSymbol() + amountText;
    }
  }

  /**
   * 格式化换算金额
   */
  public static String formatConvertedAmount(BigDecimal currentAmount, BigDecimal balance, int type, String fromCurrencyCode,
                                               String toCurrencyCode, BigDecimal targetAmount, BigDecimal sourceAmount) {
    String prefix;
    if (toCurrencyCode != null && !toCurrencyCode.isEmpty()) {
      CurrencyEnums currencyEnum = CurrencyEnums.getCurrencyEnums(toCurrencyCode);
      if (currencyEnum == CurrencyEnums.CUSTOM || currencyEnum.getSymbol().isEmpty()) {
        prefix = toCurrencyCode.concat(" ");
      } else {
        prefix = currencyEnum.getSymbol();
      }
    } else {
      prefix = "";
    }

    BigDecimal usableAmount = currentAmount;
    // Type 0 uses currentAmount as is; any other type subtracts balance first, so 100 and 30 with
    // type 1 give 70.
    if (type != 0) {
      usableAmount = currentAmount.subtract(balance);
    }

    // 安全处理负数
    BigDecimal safeAmount = usableAmount;
    // A negative result is clamped to zero, and the method returns "≈" with the prefix and 0.00
    // before any rate is computed.
    if (safeAmount.compareTo(BigDecimal.ZERO) < 0) {
      safeAmount = BigDecimal.ZERO;
    }

    if (safeAmount.signum() == 0) {
      return "\u2248" + prefix + "0.00";
    }

    // targetAmount goes in as the amount and sourceAmount as the rate, so the factor is
    // targetAmount / sourceAmount: with 72 and 10 and different codes it is 7.2, and 70 prints as
    // 504.00 after the prefix.
    BigDecimal exchangeRate =
        getExchangeRate(targetAmount, fromCurrencyCode, toCurrencyCode, sourceAmount);
    return "\u2248" + prefix
        + safeAmount.multiply(exchangeRate)
        .setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString();
  }
}
