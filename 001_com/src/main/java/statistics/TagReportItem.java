/*
 * Wraps one tags report value with mutable income and expense amounts starting at zero, plus an
 * entry count.
 */
package statistics;

import com.melnoro.account.data.entity.vo.TagsReportVo;

import java.math.BigDecimal;

public final class TagReportItem {
    public final TagsReportVo tagsReport;
    public BigDecimal income = BigDecimal.ZERO;
    public BigDecimal expense = BigDecimal.ZERO;
    public int count;

    public TagReportItem(TagsReportVo tagsReport) {
        this.tagsReport = tagsReport;
    }
}
