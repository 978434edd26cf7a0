/*
 * Holds one bill amount with its currency codes and rates, and formats it as an account-currency
 * amount and, when the currencies differ, as a converted base-currency amount. There are two
 * conversion paths, and the flag `useBillBaseCurrencyAmount` picks between them. When the flag is
 * set, `billAmount` is multiplied by `billBaseCurrencyRate`. Otherwise `amount` is multiplied by
 * `savedRate`. `shouldUseBillBaseCurrencyAmount` is the static rule that callers can use to choose
 * that flag. Both formatters drop the sign, round to two decimals half-up, prefix the symbol from
 * `BillInfoAddModel.getCurrencySymbol` and return an empty string instead of null.
 */
package com.melnoro.account.ui.helper;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.ui.state.BillInfoAddModel;
import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class AccountBillDisplayAmount implements Serializable {
    private static final long serialVersionUID = 1L;
    private final BigDecimal amount;
    private final String accountCurrencyCode;
    private final String baseCurrencyCode;
    private final String billCurrencyCode;
    private final BigDecimal savedRate;
    private final BigDecimal billAmount;
    private final BigDecimal billBaseCurrencyRate;
    private final boolean useBillBaseCurrencyAmount;

    /**
     * Leaves the bill currency, bill amount and bill rate null and the flag false, so the
     * base-currency text always comes from `amount` and `savedRate`.
     */
    public AccountBillDisplayAmount(BigDecimal amount, String accountCurrencyCode, String baseCurrencyCode, BigDecimal savedRate) {
        this(amount, accountCurrencyCode, baseCurrencyCode, null, savedRate, null, null, false);
    }

    public static boolean shouldUseBillBaseCurrencyAmount(int billType, String typeName) {
        // True only for NORMAL bills whose type name equals one of the two literals exactly. A
        // null type name gives false, because `equals` is called on the literal.
        return billType == BillTypeEnums.NORMAL.getValue() && ("支出".equals(typeName) || "收入".equals(typeName));
    }

    public AccountBillDisplayAmount(BigDecimal amount,
                                    String accountCurrencyCode,
                                    String baseCurrencyCode,
                                    String billCurrencyCode,
                                    BigDecimal savedRate,
                                    BigDecimal billAmount,
                                    BigDecimal billBaseCurrencyRate,
                                    boolean useBillBaseCurrencyAmount) {
        this.amount = amount;
        this.accountCurrencyCode = accountCurrencyCode;
        this.baseCurrencyCode = baseCurrencyCode;
        this.billCurrencyCode = billCurrencyCode;
        this.savedRate = savedRate;
        this.billAmount = billAmount;
        this.billBaseCurrencyRate = billBaseCurrencyRate;
        this.useBillBaseCurrencyAmount = useBillBaseCurrencyAmount;
    }

    /**
     * 获取当前金额。
     *
     * @return 金额。
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * 获取格式化的账户金额。
     *
     * @return 格式化后金额文本；金额为空时返回空字符串。
     */
    public String getFormattedAccountAmount() {
        BigDecimal amount = this.amount;
        String accountCurrencyCode = this.accountCurrencyCode;
        if (amount == null) {
            return "";
        }
        // The sign is dropped and the value is rounded half-up, so an amount of -12.345 shows as
        // the symbol followed by "12.35".
        return BillInfoAddModel.getCurrencySymbol(accountCurrencyCode) + amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 获取格式化的基准货币金额。
     *
     * @return 带货币符号的基准货币金额；不需要显示时返回空字符串。
     */
    public String getFormattedBaseCurrencyAmount() {
        String formatted = null;
        if (useBillBaseCurrencyAmount) {
            BigDecimal billAmount = this.billAmount;
            String accountCurrencyCode = this.accountCurrencyCode;
            String billCurrencyCode = this.billCurrencyCode;
            String baseCurrencyCode = this.baseCurrencyCode;
            BigDecimal billBaseCurrencyRate = this.billBaseCurrencyRate;
            // All of these must hold before anything is shown. The bill currency code only has to
            // be non-blank and is not used in the arithmetic. Account and base codes that match
            // after trimming, ignoring case, suppress the line.
            if (billAmount != null
                    && !StringUtils.isBlank(accountCurrencyCode)
                    && !StringUtils.isBlank(billCurrencyCode)
                    && !StringUtils.isBlank(baseCurrencyCode)
                    && !accountCurrencyCode.trim().equalsIgnoreCase(baseCurrencyCode.trim())
                    && billBaseCurrencyRate != null
                    && billBaseCurrencyRate.compareTo(BigDecimal.ZERO) > 0) {
                // A bill amount of -20 at rate 7.1 gives 142.0, shown as "142.00" inside the
                // `ui_converted_amount` text.
                BigDecimal convertedAmount = billAmount.abs().multiply(billBaseCurrencyRate);
                formatted = Utils.getApp().getString(
                        R.string.ui_converted_amount,
                        BillInfoAddModel.getCurrencySymbol(baseCurrencyCode),
                        convertedAmount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString()
                );
            }
            // Returns even when the guard failed, so the flagged path never falls back to
            // `savedRate`.
            return formatted != null ? formatted : "";
        }

        BigDecimal amount = this.amount;
        String accountCurrencyCode = this.accountCurrencyCode;
        String baseCurrencyCode = this.baseCurrencyCode;
        BigDecimal savedRate = this.savedRate;
        // Same guard as the flagged path, but it checks `amount` and `savedRate` instead.
        if (amount != null
                && !StringUtils.isBlank(accountCurrencyCode)
                && !StringUtils.isBlank(baseCurrencyCode)
                && !accountCurrencyCode.trim().equalsIgnoreCase(baseCurrencyCode.trim())
                && savedRate != null
                && savedRate.compareTo(BigDecimal.ZERO) > 0) {
            // An amount of 10.005 at rate 1 stays 10.005 and is shown as "10.01" after half-up
            // rounding.
            BigDecimal convertedAmount = amount.abs().multiply(savedRate);
            formatted = Utils.getApp().getString(
                    R.string.ui_converted_amount,
                    BillInfoAddModel.getCurrencySymbol(baseCurrencyCode),
                    convertedAmount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString()
            );
        }
        return formatted != null ? formatted : "";
    }
}
