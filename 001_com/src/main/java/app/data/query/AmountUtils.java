package app.data.query;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 金额处理工具类
 */
public abstract class AmountUtils {

    /** 零金额 */
    public static final BigDecimal ZERO_AMOUNT = BigDecimal.ZERO;

    /**
     * 换算金额，保留两位小数
     *
     * @param amount             金额
     * @param snapshotCurrencyCode 快照币种代码
     * @param baseCurrencyCode    基础币种代码
     * @param rate               汇率
     * @param precision          换算除数
     * @param presetAmount       已有的换算结果，不为空时直接使用
     * @return 换算后金额
     */
    public static BigDecimal convertAmount(
            BigDecimal amount,
            String snapshotCurrencyCode,
            String baseCurrencyCode,
            BigDecimal rate,
            BigDecimal precision,
            BigDecimal presetAmount) {
        // A preset result wins over all other inputs and is only rounded to two decimals.
        if (presetAmount != null) {
            return presetAmount.setScale(2, RoundingMode.HALF_UP);
        }
        // Matching codes skip the rate. An empty snapshot code always goes through conversion, and
        // a null one throws NullPointerException.
        if (!snapshotCurrencyCode.isEmpty() && snapshotCurrencyCode.equals(baseCurrencyCode)) {
            return amount.setScale(2, RoundingMode.HALF_UP);
        }
        // Example: amount 100 times rate 7.1234 is 712.34, divided by 100 gives 7.12340000, which
        // rounds to 7.12. A zero precision throws ArithmeticException.
        return amount.multiply(rate).divide(precision, 8, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 标准化币种代码
     *
     * @param code        币种代码
     * @param defaultCode 默认币种代码
     * @return 标准化后的币种代码
     */
    public static String normalizeCode(String code, String defaultCode) {
        // A blank code falls back to defaultCode, which is returned as given and is not trimmed or
        // uppercased.
        if (code == null || code.trim().isEmpty()) {
            return defaultCode;
        }
        // Locale.ROOT keeps uppercasing independent of the device locale, whose case rules can map
        // letters differently.
        return code.trim().toUpperCase(Locale.ROOT);
    }

}
