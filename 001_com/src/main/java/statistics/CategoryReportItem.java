/*
 * Wraps one category report value with mutable income, expense, balance and percent amounts, all
 * starting at zero, plus an entry count.
 */
package statistics;

import com.melnoro.account.data.entity.vo.CategoryReportVo;

import java.math.BigDecimal;

public final class CategoryReportItem {
    public final CategoryReportVo categoryReport;
    public BigDecimal income = BigDecimal.ZERO;
    public BigDecimal expense = BigDecimal.ZERO;
    public BigDecimal balance = BigDecimal.ZERO;
    public BigDecimal percent = BigDecimal.ZERO;
    public int count;

    public CategoryReportItem(CategoryReportVo report) {
        this.categoryReport = report;
    }
}
