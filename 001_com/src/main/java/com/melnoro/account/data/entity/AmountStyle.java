/*
 * Static helpers that pick colour resource ids from a stored preference and turn amounts into
 * two-decimal text.
 */
package com.melnoro.account.data.entity;

import com.melnoro.account.R;
import com.melnoro.account.enums.CurrencyEnums;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;

/**
 * How the entities show amounts: the two fade colours of consume and income (swapped when the
 * user turns on "isConsumeIncomeSwitch") and money text. The same rules as BillUtils, kept here so
 * that the entities do not depend on the UI utilities.
 */
public final class AmountStyle {

    /** No option selected. */
    public static final int NONE = 0;

    private AmountStyle() {
    }

    /**
     * Read from the default MMKV store on every call, so flipping the setting takes effect at the
     * next call.
     */
    private static boolean switched() {
        return MMKV.defaultMMKV().getBoolean("isConsumeIncomeSwitch", false);
    }

    /** The colour of consume amounts (of income when the colours are switched). */
    public static int getPrimaryFadeColor() {
        // Both getters return colour resource ids, not colour values, so callers still have to
        // resolve them.
        return switched() ? R.color.add_key_color_income : R.color.add_key_color_consume;
    }

    /** The colour of income amounts (of consume when the colours are switched). */
    public static int getSecondaryFadeColor() {
        return switched() ? R.color.add_key_color_consume : R.color.add_key_color_income;
    }

    /**
     * The amount rounded half-up to two decimals, after the currency symbol when there is a
     * currency: 1.005 gives "1.01", null gives "0.00".
     */
    public static String formatMoney(CurrencyEnums currencyEnums, BigDecimal amount) {
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        // setScale keeps the sign, so -2.5 becomes "-2.50", and with a null currency that is the
        // whole result.
        String text = amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        return currencyEnums != null ? currencyEnums.getSymbol() + text : text;
    }
}
