/*
 * Holds the fields of a currency exchange dialog and converts amounts with convertAmount. Many
 * public fields are second names for the same ObservableField objects, so a binding may write
 * through one name while a listener reads through another. The constructor hooks a
 * CurrencyRateChangeCallback onto fromCode, so it also fires when something writes rate. In
 * reimbursement mode, convertAmount sums over recoverySourceAmounts instead of using one rate.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.theme.Theme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

import app.util.UiUtils;

public class CurrenciesExchangeDialogViewModel extends ViewModel {

  public final ObservableField<String> fromAmount = new ObservableField<>("");
  public final ObservableField<String> fromCode = new ObservableField<>("");
  public final ObservableField<String> toCode = new ObservableField<>("");
  /**
   * Read once from the "THEME" entry of the default MMKV store, falling back to the default
   * theme's name; later changes to that entry do not reach this field.
   */
  public final ObservableField<Theme> themeField = new ObservableField<>(
      Theme.getTheme(MMKV.defaultMMKV()
          .getString("THEME", Theme.DEFAULT.name)));

  public final ObservableField<UserCurrenciesVo> selectedRate = new ObservableField<>();
  public final ObservableField<String> remark = new ObservableField<>("");
  public final ObservableField<String> rateNote = new ObservableField<>("");
  public final ObservableField<String> convertedTitle = new ObservableField<>("折算金额");
  public final ObservableField<String> inverseRate = new ObservableField<>("");
  public final ObservableField<String> exchangeNote = new ObservableField<>("");
  public final ObservableField<Boolean> isCustomRate = new ObservableField<>(false);
  public final ObservableField<Boolean> isInverse = new ObservableField<>(false);
  public final ObservableField<Boolean> isAutoRate = new ObservableField<>(false);

  // The binding and the listeners name the same fields as follows: fromCode holds the typed
  // rate and toCode the converted amount (see CurrencyRateChangeCallback).
  public final ObservableField<String> rate = fromCode;
  public final ObservableField<String> amount = fromAmount;
  public final ObservableField<String> convertedAmount = toCode;
  public final ObservableField<String> toAmount = toCode;
  public final ObservableField<String> convertedLabel = convertedTitle;
  public final ObservableField<Theme> theme = themeField;
  public final ObservableField<UserCurrenciesVo> userCurrencies = selectedRate;
  public final ObservableField<String> fromCurrency = remark;
  public final ObservableField<String> toCurrency = rateNote;
  public final ObservableField<String> secondCurrency = exchangeNote;
  /**
   * The pairings cross unlike names, so a write to rateLocked is seen by anything observing
   * isInverse, and a write to showSecondRate by anything observing isCustomRate.
   */
  public final ObservableField<Boolean> rateLocked = isInverse;
  public final ObservableField<Boolean> convertedAmountLocked = isAutoRate;
  public final ObservableField<Boolean> showSecondRate = isCustomRate;
  /** Rate to the book's base currency, asked for when showSecondRate is on. */
  public final ObservableField<String> secondRate = new ObservableField<>("");
  /** True once the user typed the converted amount, so a picked amount does not overwrite it. */
  public final ObservableField<Boolean> isManualInput = new ObservableField<>(false);

  /**
   * Starts as an immutable empty list, so with reimbursementMode on and no list assigned,
   * convertAmount returns "".
   */
  public List<BigDecimal> recoverySourceAmounts = Collections.emptyList();
  public boolean reimbursementMode = false;

  public CurrenciesExchangeDialogViewModel() {
    fromCode.addOnPropertyChangedCallback(new CurrencyRateChangeCallback(this));
  }

  /**
   * 将金额转换为目标币种金额。
   *
   * <p>未使用自定义汇率时，按单个汇率计算：convertedAmount = rate × amount。</p>
   *
   * <p>使用自定义汇率时，按汇率列表逐项换算后求和。</p>
   *
   * @param amount    金额
   * @param fromValue 汇率
   * @return 目标币种金额的字符串表示，无法计算时为空字符串
   */
  public final String convertAmount(String amount, String fromValue) {
    try {
      // A null or empty amount counts as "0". Text that BigDecimal cannot parse throws
      // NumberFormatException, which is caught below and yields "".
      BigDecimal value = new BigDecimal(com.blankj.utilcode.util.ObjectUtils.isEmpty(amount) ? "0" : amount);
      if (!reimbursementMode) {
        BigDecimal rateValue = new BigDecimal(
            com.blankj.utilcode.util.ObjectUtils.isEmpty(fromValue) ? "0" : fromValue);

        // Single-rate path: rate "6.8" and amount "12.5" give 85.0, scaled to "85.00"; an empty
        // rate gives "0.00".
        return rateValue.multiply(value).setScale(2, RoundingMode.HALF_UP).toString();
      }

      // Returns "" before any work when there is nothing to sum or UiUtils.isPositive rejects the
      // amount.
      if (recoverySourceAmounts == null || recoverySourceAmounts.isEmpty()
          || !UiUtils.isPositive(value)) {
        return "";
      }

      BigDecimal total = BigDecimal.ZERO;
      for (BigDecimal rate : recoverySourceAmounts) {
        // Each rate is multiplied through UiUtils.multiplyScaled; a null result from any one of
        // them abandons the whole sum with "".
        BigDecimal convertedDelta = UiUtils.multiplyScaled(rate, value);
        if (convertedDelta == null) {
          return "";
        }
        total = total.add(convertedDelta);
      }
      // Half-up rounding to two places is applied once, to the total after summing.
      return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    } catch (NumberFormatException ignored) {
      return "";
    }
  }
}
