/*
 * Same matching as AmountStateParser, but records discountAmount: the last money-like match on the
 * line, else the last number in the original text, commas removed and written only once. It always
 * returns BillStateParser mode 0, so a discount heading consumes exactly one following line.
 */
package bill.parser;

import com.melnoro.account.auto.statemachine.model.ParsedBill;

import app.util.AssetMapLoader;
import settings.AppSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DiscountStateParser extends ParseState {

    public static final Pattern numberPattern = Pattern.compile("[-+]?(\\d[\\d,]*(?:\\.\\d+)?)(?:元)?");
    public static final Pattern amountPattern = Pattern.compile("((?<!\\d)(?:\\d{1,3}(?:,\\d{3})+\\.\\d{2}|\\d+\\.\\d{2}|\\d{1,3}(?:,\\d{3})+)(?!\\d))");

    @Override
    public final ParseState parse(AppSettings fp, String text) {
        ParsedBill bill = fp.bill;
        String normalized = AssetMapLoader.toHalfWidth(text);
        // The sign is not captured: "-3.00元" yields 3.00, because the group begins after any
        // leading sign.
        Matcher matcher = amountPattern.matcher(normalized);
        String discountAmount = null;
        while (matcher.find()) {
            discountAmount = matcher.group(1);
        }
        if (discountAmount == null) {
            String original = AssetMapLoader.toHalfWidth(fp.originalText);
            if (original != null) {
                Matcher numberMatcher = numberPattern.matcher(original);
                while (numberMatcher.find()) {
                    discountAmount = numberMatcher.group(1);
                }
            }
        }
        if (discountAmount != null && !bill.isFilled("discountAmount")) {
            bill.set("discountAmount", discountAmount.replace(",", ""));
            bill.markFilled("discountAmount");
        }
        return new BillStateParser(0);
    }
}
