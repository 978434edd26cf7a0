/*
 * Fills the bill's amount from one line and always returns BillStateParser mode 0. The last
 * money-like match on the half-width line wins; with none, the last plain number in the original
 * text is used, commas are stripped and the value is written only if amount is not yet filled.
 */
package bill.parser;

import com.melnoro.account.auto.statemachine.model.ParsedBill;

import app.util.AssetMapLoader;
import settings.AppSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmountStateParser extends ParseState {

    public static final Pattern numberPattern = Pattern.compile("[-+]?(\\d[\\d,]*(?:\\.\\d+)?)(?:元)?");
    /**
     * Needs two decimals or comma thousands groups: in "共2件 合计1,234.50" only 1,234.50 matches,
     * stored as 1234.50.
     */
    public static final Pattern amountPattern = Pattern.compile("((?<!\\d)(?:\\d{1,3}(?:,\\d{3})+\\.\\d{2}|\\d+\\.\\d{2}|\\d{1,3}(?:,\\d{3})+)(?!\\d))");

    @Override
    public final ParseState parse(AppSettings fp, String text) {
        ParsedBill bill = fp.bill;
        String normalized = AssetMapLoader.toHalfWidth(text);
        Matcher matcher = amountPattern.matcher(normalized);
        String amount = null;
        while (matcher.find()) {
            amount = matcher.group(1);
        }
        if (amount == null) {
            String original = AssetMapLoader.toHalfWidth(fp.originalText);
            if (original != null) {
                Matcher numberMatcher = numberPattern.matcher(original);
                while (numberMatcher.find()) {
                    amount = numberMatcher.group(1);
                }
            }
        }
        if (amount != null && !bill.isFilled("amount")) {
            bill.set("amount", amount.replace(",", ""));
            bill.markFilled("amount");
        }
        return new BillStateParser(0);
    }
}
