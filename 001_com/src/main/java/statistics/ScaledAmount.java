/*
 * Holds two amounts rounded half-up to two decimal places, plus an int rank. For example, 1.005
 * becomes 1.01 and 2.344 becomes 2.34.
 */
package statistics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ScaledAmount {
    public final BigDecimal primary;
    public final BigDecimal secondary;
    public final int rank;

    public ScaledAmount(BigDecimal primary, BigDecimal secondary, int rank) {
        this.primary = primary.setScale(2, RoundingMode.HALF_UP);
        this.secondary = secondary.setScale(2, RoundingMode.HALF_UP);
        this.rank = rank;
    }
}
