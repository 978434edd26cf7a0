/*
 * Holds immutable per-category income and expense amounts, together with an id, name, code and
 * sort order.
 */
package statistics;

import java.math.BigDecimal;

public final class CategoryAmount {
    public final long id;
    public final String name;
    public final String code;
    public final BigDecimal incomeAmount;
    public final BigDecimal expenseAmount;
    public final int sortOrder;

    public CategoryAmount(long id, String name, String code, BigDecimal incomeAmount, BigDecimal expenseAmount, int sortOrder) {
        this.id = id;
        this.name = name;
        this.code = code;
        // A null amount is stored as zero, so both amount fields can be added or compared without
        // null checks.
        this.incomeAmount = incomeAmount != null ? incomeAmount : BigDecimal.ZERO;
        this.expenseAmount = expenseAmount != null ? expenseAmount : BigDecimal.ZERO;
        this.sortOrder = sortOrder;
    }
}
