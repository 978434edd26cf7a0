/*
 * Holds one mutable report row: a name, an entry count, an amount and a total.
 */
package statistics;

import java.math.BigDecimal;

public final class ReportRow {
    public String name;
    public int count;
    public BigDecimal amount;
    public BigDecimal total;
}
