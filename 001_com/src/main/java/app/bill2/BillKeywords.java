/*
 * Holds keyword lists and amount patterns for sorting payment text into expense, income or
 * transfer, plus a scorer that adds a fixed weight for each keyword it finds.
 */
package app.bill2;

import java.util.regex.Pattern;

public abstract class BillKeywords {

    public static final String[] expenseKeywords = new String[]{
            "支出", "消费", "付款", "扣款",
            "支付成功", "支付",
            "已支付"
    };

    public static final String[] incomeKeywords = new String[]{
            "收入", "收款", "到账", "已入账",
            "转入成功", "退款成功",
            "退款", "退款至",
            "退款方式", "退款说明",
            "转账到零钱", "支付返现",
            "已存入"
    };

    public static final String[] transferKeywords = new String[]{
            "还款", "转出", "转入", "转账成功",
            "向你转账", "你向他转账"
    };

    /**
     * Accepts an ASCII hyphen or a Unicode minus before the amount and requires 元 after it, so "-
     * 12.50元" matches.
     */
    public static final Pattern negativeAmountPattern = Pattern.compile("[-−]\\s*\\d+(?:\\.\\d+)?\\s*元");
    /**
     * A plus, ASCII or full-width, may come before or after an optional yuan sign; the lookbehind
     * rejects a digit or plus just before it and the lookahead rejects trailing digits, so
     * "+¥1,234.5" matches as a whole.
     */
    public static final Pattern positiveAmountPattern =
            Pattern.compile("(?<![\\d+＋])(?:[+＋]\\s*[¥￥]?\\s*|[¥￥]\\s*[+＋]\\s*)\\d+(?:,\\d{3})*(?:\\.\\d+)?\\s*(?:元)?(?!\\d)");
    public static final Pattern expenseAmountPattern = Pattern.compile("支出\\s*\\d+(?:\\.\\d+)?\\s*元?");
    public static final Pattern incomeAmountPattern = Pattern.compile("收入\\s*\\d+(?:\\.\\d+)?\\s*元?");

    /**
     * Each keyword scores at most once however often it appears, but overlapping keywords all
     * count: with the expense list and weight 2, "支付成功" matches both 支付成功 and 支付, giving 4.
     */
    public static int countMatches(String text, int weight, String[] keywords) {
        int score = 0;

        for (String keyword : keywords) {
            if (text.contains(keyword)) {
                score += weight;
            }
        }

        return score;
    }
}
