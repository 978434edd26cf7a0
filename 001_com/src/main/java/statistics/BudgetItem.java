/*
 * Pairs one budget value with a running total that starts at zero instead of null.
 */
package statistics;

import com.melnoro.account.data.entity.vo.BudgetVo;

import java.math.BigDecimal;

public final class BudgetItem {
    public final BudgetVo budget;
    public BigDecimal total = BigDecimal.ZERO;

    public BudgetItem(BudgetVo budget) {
        this.budget = budget;
    }
}
