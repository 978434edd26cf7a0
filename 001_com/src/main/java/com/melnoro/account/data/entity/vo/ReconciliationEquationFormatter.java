/*
 * Builds a one-line reconciliation equation from balance texts that are already formatted.
 */
package com.melnoro.account.data.entity.vo;

import java.math.BigDecimal;

public final class ReconciliationEquationFormatter {
    private ReconciliationEquationFormatter() {
    }

    /**
     * Only the sign of difference is read. For example, a negative difference with "100", "20" and
     * "80" gives "100 − 20 = 80".
     */
    public static String format(String initialBalance, BigDecimal difference, String recordedBalance, String actualBalance) {
        return new StringBuilder()
                .append(initialBalance)
                .append(" ")
                .append(operator(difference))
                .append(" ")
                .append(recordedBalance)
                .append(" = ")
                .append(actualBalance)
                .toString();
    }

    /**
     * Negative values get the Unicode minus sign, not a hyphen, while zero and positive values get
     * "+".
     */
    public static String operator(BigDecimal difference) {
        return difference.compareTo(BigDecimal.ZERO) < 0 ? "−" : "+";
    }
}
