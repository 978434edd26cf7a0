/*
 * Tests whether a value is a strictly positive BigDecimal.
 */
package predicate;

import java.math.BigDecimal;
import java.util.function.Predicate;

/**
 * Accepts an exchange rate that can be used: a positive amount. The kind names the caller's
 * purpose (1 the bill rate, 7 the transfer target rate); both use the same rule.
 */
public final class DecimalPredicate implements Predicate {
    public final int kind;

    public DecimalPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        // compareTo ignores scale, so 0.00 is rejected just as 0 is, while 0.01 passes; a negative
        // value is rejected, and a value that is not a BigDecimal throws ClassCastException.
        return value != null && ((BigDecimal) value).compareTo(BigDecimal.ZERO) > 0;
    }
}
