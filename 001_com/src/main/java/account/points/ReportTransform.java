/*
 * A Kotlin Function1 that converts report results into one currency, with kind choosing the shape
 * of the input. Kinds 0, 2 and 3 merge category report rows by category. Kind 1 defers to
 * IncomeConsumeOverview.mergeSnapshotRows. Any other kind sums a list of currency amount snapshots
 * into a single snapshot. The rate map and target currency are fixed at construction and shared by
 * every call.
 */
package account.points;

import com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;

import com.melnoro.account.data.entity.vo.CategoryReportVo;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 报表结果转换器
 */
public final class ReportTransform implements Function1<Object, Object> {
    public final int kind;
    public final String currencyCode;
    public final Map rates;

    /**
     * The arguments come in the order rates, kind, currency, which differs from the field order.
     */
    public ReportTransform(Map rates, int kind, String currencyCode) {
        this.kind = kind;
        this.currencyCode = currencyCode;
        this.rates = rates;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return mergeCategoryRows((List) it, this.currencyCode, this.rates);
            case 1:
                return IncomeConsumeOverview.mergeSnapshotRows((List) it, this.currencyCode, this.rates);
            case 2:
                return mergeCategoryRows((List) it, this.currencyCode, this.rates);
            case 3:
                return mergeCategoryRows((List) it, this.currencyCode, this.rates);
            default:
                // A null list or null elements add nothing, so empty or null input yields an
                // amount of 0.00; each non-null element must have a non-null amount.
                java.util.List<com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo> source = (List<CurrencyAmountSnapshotVo>) it;
                com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo cachedVo = new CurrencyAmountSnapshotVo();
                String targetCurrency = this.currencyCode;
                java.math.BigDecimal accumulatedAmount = BigDecimal.ZERO;

                if (source != null) {
                    for (com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo vo : source) {
                        if (vo == null) continue;

                        String sourceCurrency = vo.getBaseCurrencyCode();
                        java.util.Optional<java.math.BigDecimal> rateOpt =
                                BillRoomQueries.findRate(sourceCurrency, targetCurrency, this.rates);
                        // When no rate is found, the amount is taken unconverted.
                        java.math.BigDecimal rate = rateOpt.orElse(java.math.BigDecimal.ONE);
                        java.math.BigDecimal convertedAmount = vo.getAmount().multiply(rate);
                        accumulatedAmount = accumulatedAmount.add(convertedAmount);
                    }
                }

                cachedVo.setBaseCurrencyCode(targetCurrency);
                // Rounding happens once on the total, not per row: 10.004 and 10.004 sum to
                // 20.008, which rounds to 20.01, whereas rounding each amount first would give
                // 20.00.
                java.math.BigDecimal finalAmount = accumulatedAmount.setScale(2, java.math.RoundingMode.HALF_UP);
                cachedVo.setAmount(finalAmount);

                return cachedVo;
        }
    }

    /**
     * Folds category report rows (one per category and currency) into one row per category in
     * targetCurrency: amounts of this and the previous period are converted with the rates and
     * summed, counts added. Rows keep the order of their category's first row.
     */
    static List<CategoryReportVo> mergeCategoryRows(List<CategoryReportVo> rows, String targetCurrency, Map rates) {
        // Keyed by billCategoryId; rows with a null id merge together, since LinkedHashMap accepts
        // a null key.
        LinkedHashMap<Long, CategoryReportVo> merged = new LinkedHashMap<>();
        if (rows == null) {
            return new ArrayList<>();
        }
        for (CategoryReportVo row : rows) {
            if (row == null) {
                continue;
            }
            BigDecimal rate = BillRoomQueries.rateToBase(row.getBaseCurrencyCode(), targetCurrency, rates);
            CategoryReportVo target = merged.get(row.getBillCategoryId());
            if (target == null) {
                // The first row of a category is changed in place and becomes the output row. Its
                // four amounts are set non-null here, so the add calls for later rows never meet
                // null.
                row.setConsume(times(row.getConsume(), rate));
                row.setIncome(times(row.getIncome(), rate));
                row.setLastConsume(times(row.getLastConsume(), rate));
                row.setLastIncome(times(row.getLastIncome(), rate));
                row.setBaseCurrencyCode(targetCurrency);
                merged.put(row.getBillCategoryId(), row);
            } else {
                target.setConsume(target.getConsume().add(times(row.getConsume(), rate)));
                target.setIncome(target.getIncome().add(times(row.getIncome(), rate)));
                target.setLastConsume(target.getLastConsume().add(times(row.getLastConsume(), rate)));
                target.setLastIncome(target.getLastIncome().add(times(row.getLastIncome(), rate)));
                // Counts are added as they are, without conversion.
                target.setCount(target.getCount() + row.getCount());
            }
        }
        return new ArrayList<>(merged.values());
    }

    /**
     * A null amount counts as zero.
     */
    private static BigDecimal times(BigDecimal amount, BigDecimal rate) {
        return amount == null ? BigDecimal.ZERO : amount.multiply(rate);
    }
}
