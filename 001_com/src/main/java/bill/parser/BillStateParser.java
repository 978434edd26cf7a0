/*
 * Parses a bill line by line as a state machine: parse takes one line and returns the state for
 * the next line. Mode 0 sorts a line into a success line whose amount is recorded, a discount
 * heading, a goods-detail heading, a key line for FieldStateParser, or a default line; any other
 * mode gathers goods detail until a structural line returns to mode 0. AmountStateParser,
 * DiscountStateParser and FieldStateParser all return a new mode 0 parser, so results persist only
 * in fp.bill.
 */
package bill.parser;

import com.melnoro.account.auto.statemachine.model.ParsedBill;

import app.util.AssetMapLoader;
import settings.AppSettings;

public final class BillStateParser extends ParseState {

    public final int mode;

    public BillStateParser(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final ParseState parse(AppSettings fp, String text) {
        switch (this.mode) {
            case 0:
                String normalized = AssetMapLoader.toHalfWidth(text);
                ParsedBill bill = fp.bill;
                // Success lines are tested first; their amount is parsed at once and this parser
                // is kept, so the following line is still classified here.
                if (normalized != null && normalized.matches(".*(交易成功|支付成功|已付款|退款成功).*")) {
                    new AmountStateParser().parse(fp, normalized);
                    return this;
                }
                // No trailing .*, so the discount word must end the line: "优惠" matches, "优惠券已使用"
                // does not.
                if (normalized != null && normalized.matches(".*(红包|立减|立减金|优惠信息|满减|优惠|折扣)")) {
                    return new DiscountStateParser();
                }
                if (normalized != null) {
                    // Substring match on the trimmed line; a hit switches to mode 1 for the lines
                    // that follow.
                    String lower = normalized.trim().toLowerCase();
                    String[] hints = {"服务详情", "商品详情", "商品信息", "订单详情"};
                    for (String h : hints) {
                        if (lower.contains(h.toLowerCase())) {
                            return new BillStateParser(1);
                        }
                    }
                }
                boolean hasKey = normalized != null && normalized.matches(".*(支付时间|支付方式|付款方式|收款方式|提现金额|商品|缴费说明|交易详情|订单描述|备注).*");
                if (hasKey) {
                    FieldStateParser fsp = new FieldStateParser(normalized);
                    String cleaned = fsp.text != null ? fsp.text.replaceAll("[：:,，\\s]+$", "") : "";
                    String fieldKey = FieldStateParser.findKey(cleaned);
                    String value = FieldStateParser.extractValue(cleaned);
                    // A payTime value also has to match dateTimePattern, so a key line whose tail
                    // is not a date waits for the next line instead.
                    boolean ready = !value.isEmpty()
                            && (!"payTime".equals(fieldKey) || FieldStateParser.dateTimePattern.matcher(value.trim()).matches());
                    // a key line that already carries its value is handled at once; otherwise the next line holds the value
                    if (ready) {
                        fsp.parse(fp, normalized);
                        return this;
                    }
                    return fsp;
                }
                // Defaults go first; the fallback below applies only if bill.amount is still null,
                // keeping only 0-9, +, -, . and dropping commas, e.g. "支出 -1,200.00" becomes
                // "-1200.00".
                ParseState.fillDefaults(fp, normalized);
                if (bill.amount == null && normalized != null
                        && (normalized.matches(".*[+-]?\\d{1,3}(,\\d{3})*(\\.\\d+).*")
                        || normalized.matches(".*支出\\s*\\d+.*")
                        || normalized.matches(".*收入\\s*\\d+.*"))) {
                    bill.amount = normalized == null ? null : normalized.replaceAll("[^0-9+\\-.,]", "").replace(",", "");
                }
                return this;
            default:
                // collects goods detail lines until a structural line appears
                String normalized2 = AssetMapLoader.toHalfWidth(text);
                ParsedBill bill2 = fp.bill;
                // A null or digits-only line also counts as structural and ends the detail block.
                boolean isDigitsOnly = normalized2 == null || normalized2.matches("\\d+");
                boolean hasStructural = false;
                if (isDigitsOnly) {
                    hasStructural = true;
                } else {
                    hasStructural = normalized2.matches(".*(订单编号|订单号|交易成功|支付方式|支付时间|其他账单服务|服务|完成|更多).*");
                }
                if (hasStructural) {
                    return new BillStateParser(0);
                }
                int cp = -1;
                boolean startsWithDigit = false;
                boolean hasThreeDigitGroups = false;
                if (normalized2 != null) {
                    // Checks run once, at the first non-whitespace code point, then the loop
                    // breaks; an all-whitespace line adds nothing. startsWithDigit ends up true
                    // only for a line with a CJK ideograph that is not a plain amount, "共N件",
                    // "查看原订单", "dancing" or an 订单编号 line.
                    for (int i = 0; i < normalized2.length(); i += Character.charCount(cp)) {
                        cp = normalized2.codePointAt(i);
                        if (!Character.isWhitespace(cp)) {
                            hasThreeDigitGroups = normalized2.matches("[+-]?\\d+(?:,\\d{3})*\\.\\d{2}");
                            startsWithDigit = (hasThreeDigitGroups
                                    || normalized2.equalsIgnoreCase("dancing")
                                    || normalized2.equalsIgnoreCase("查看原订单")
                                    || normalized2.matches("共\\d+件")
                                    || normalized2.startsWith("订单编号"))
                                    ? false
                                    : normalized2.matches(".*[\\u4e00-\\u9fa5].*");
                            break;
                        }
                    }
                    // Accepted lines are joined with single spaces, e.g. "苹果" then "香蕉" gives "苹果
                    // 香蕉".
                    if (startsWithDigit) {
                        if (bill2.goodsDetail == null) {
                            bill2.goodsDetail = normalized2;
                        } else {
                            bill2.goodsDetail = bill2.goodsDetail + " " + normalized2;
                        }
                        bill2.markFilled("goodsDetail");
                    }
                }
                return this;
        }
    }
}
