package account.points;

import com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;

import app.data.query.ActivityHelper;

import mapping.ValueMapper;

import currency.CurrencyUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 报表结果转换器
 */
public final class ReportTransform implements ValueMapper{
    /**
     * Selects which merge runs in invoke; kinds 2 and 3 share the same merge.
     */
    public final int kind;
    public final String currencyCode;
    public final Map rates;

    public ReportTransform(Map rates, int kind, String currencyCode) {
        this.kind = kind;
        this.currencyCode = currencyCode;
        this.rates = rates;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return CurrencyUtils.mergeAmounts((List) it, this.currencyCode, this.rates);
            case 1:
                return IncomeConsumeOverview.mergeSnapshotRows((List) it, this.currencyCode, this.rates);
            case 2:
                return ActivityHelper.mergeRows((List) it, this.currencyCode, this.rates);
            case 3:
                return ActivityHelper.mergeRows((List) it, this.currencyCode, this.rates);
            default:
                java.util.List<com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo> source = (List<CurrencyAmountSnapshotVo>) it;
                com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo cachedVo = new CurrencyAmountSnapshotVo();
                String targetCurrency = this.currencyCode;
                java.math.BigDecimal accumulatedAmount = BigDecimal.ZERO;

                // A null list or null entries give a zero amount tagged with the target currency.
                if (source != null) {
                    for (com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo vo : source) {
                        if (vo == null) continue;

                        String sourceCurrency = vo.getBaseCurrencyCode();
                        java.util.Optional<java.math.BigDecimal> rateOpt =
                                kotlin.collections.n_2.i(sourceCurrency, targetCurrency, this.rates);
                        // A missing rate counts as 1, so that amount is added unconverted.
                        java.math.BigDecimal rate = rateOpt.orElse(java.math.BigDecimal.ONE);
                        java.math.BigDecimal convertedAmount = vo.getAmount().multiply(rate);
                        accumulatedAmount = accumulatedAmount.add(convertedAmount);
                    }
                }

                cachedVo.setBaseCurrencyCode(targetCurrency);
                // Rounded once after summing, so per-row rounding errors do not build up; for
                // example 1.005 + 1.005 = 2.01.
                java.math.BigDecimal finalAmount = accumulatedAmount.setScale(2, java.math.RoundingMode.HALF_UP);
                cachedVo.setAmount(finalAmount);

                return cachedVo;
        }
    }
}
