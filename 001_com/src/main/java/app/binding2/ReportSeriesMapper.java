package app.binding2;

import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;

import java.util.function.Function;

/**
 * Turns one row of the income and expense report into a point of one chart series: kind 0 plots
 * the expense, kind 1 the income, or the category is named directly. Each row is copied, so the
 * same report rows can feed two series at once.
 */
public final class ReportSeriesMapper implements Function<EveryDayIncomeConsumeReportVo, EveryDayIncomeConsumeReportVo> {
    public final String category;

    public ReportSeriesMapper(int kind) {
        this(kind == 0 ? "支出" : "收入");
    }

    public ReportSeriesMapper(String category) {
        this.category = category;
    }

    @Override
    public EveryDayIncomeConsumeReportVo apply(EveryDayIncomeConsumeReportVo row) {
        EveryDayIncomeConsumeReportVo point = new EveryDayIncomeConsumeReportVo();
        point.setSameDate(row.getSameDate());
        point.setConsume(row.getConsume());
        point.setIncome(row.getIncome());
        point.setBaseCurrencyCode(row.getBaseCurrencyCode());
        point.setType(row.getType());
        point.setBillDay(row.getBillDay());
        point.setPeriodKey(row.getPeriodKey());
        point.setCategory(category);
        return point;
    }
}
