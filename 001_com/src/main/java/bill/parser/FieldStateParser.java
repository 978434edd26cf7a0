/*
 * Maps a labelled line to payTime, payAccount or goodsDetail via keywordFields, taking the value
 * either from the same line after the keyword or from the next line. The constructor keeps the key
 * line; parse receives the following line, writes the field only if it is not yet filled, and a
 * payTime value must pass dateTimePattern. BillStateParser also calls findKey and extractValue
 * directly to decide whether a key line already holds its value.
 */
package bill.parser;

import com.melnoro.account.auto.statemachine.model.ParsedBill;

import app.util.AssetMapLoader;
import settings.AppSettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class FieldStateParser extends ParseState {

    /** 日期时间正则 */
    public static final Pattern dateTimePattern = Pattern.compile(
            "^(?:\\d{4}[-/.]\\d{1,2}[-/.]\\d{1,2}|\\d{4}年\\d{1,2}月\\d{1,2}日)" +
            "(?:\\s+\\d{1,2}:\\d{2}(?::\\d{2})?)?$");

    /** 关键词 → payTime / payAccount / goodsDetail */
    public static final HashMap keywordFields = new HashMap();

    static {
        keywordFields.put("支付时间", "payTime");
        keywordFields.put("交易时间", "payTime");
        keywordFields.put("付款时间", "payTime");
        keywordFields.put("支付方式", "payAccount");
        keywordFields.put("付款方式", "payAccount");
        keywordFields.put("收款方式", "payAccount");
        keywordFields.put("商品", "goodsDetail");
        keywordFields.put("商品说明", "goodsDetail");
        keywordFields.put("服务详情", "goodsDetail");
        keywordFields.put("交易详情", "goodsDetail");
        keywordFields.put("缴费说明", "goodsDetail");
        keywordFields.put("账单详情", "goodsDetail");
        keywordFields.put("订单描述", "goodsDetail");
        keywordFields.put("备注", "goodsDetail");
    }

    /** 当前持有待处理的关键词文本 */
    public final String text;

    public FieldStateParser(String text) {
        super();
        // Null becomes empty, so the string calls in parse never see null.
        this.text = text == null ? "" : text.trim();
    }

    @Override
    public final ParseState parse(AppSettings fp, String text) {
        ParsedBill bill = fp.bill;
        String normalized = AssetMapLoader.toHalfWidth(text);
        // Trailing colons, commas and spaces are stripped, so "支付方式：" leaves "支付方式" with an empty
        // value.
        String cleaned = this.text != null
                ? this.text.replaceAll("[：:,，\\s]+$", "")
                : "";
        String fieldKey = findKey(cleaned);
        if (fieldKey != null) {
            // A value found on the key line takes priority and the current line is ignored.
            String value = extractValue(cleaned);
            if (!value.isEmpty()) {
                if (!bill.isFilled(fieldKey)) {
                    if (!"payTime".equals(fieldKey) || dateTimePattern.matcher(value.trim()).matches()) {
                        bill.set(fieldKey, value);
                        bill.markFilled(fieldKey);
                    }
                }
            } else if (!bill.isFilled(fieldKey)
                    && (!"payTime".equals(fieldKey)
                        || (normalized != null && dateTimePattern.matcher(normalized.trim()).matches()))) {
                // Otherwise the whole current line is the value, e.g. key line "付款方式" then "余额"
                // sets payAccount to "余额".
                bill.set(fieldKey, normalized);
                bill.markFilled(fieldKey);
            }
        } else {
            // No keyword in the held text, so the current line gets default handling instead.
            ParseState.fillDefaults(fp, normalized);
        }
        return new BillStateParser(0);
    }

    /** 在文本中查找关键词，返回对应字段名 */
    public static String findKey(String text) {
        // Returns the field of whichever matching keyword the HashMap iterator reaches first;
        // HashMap does not specify that order.
        Iterator<Map.Entry<String, String>> it = keywordFields.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            if (text.contains(e.getKey())) return e.getValue();
        }
        return null;
    }

    /** 从文本中提取关键词后面的值 */
    public static String extractValue(String text) {
        Iterator<String> it = keywordFields.keySet().iterator();
        String best = null;
        int bestIdx = -1;
        while (it.hasNext()) {
            String keyword = it.next();
            int idx = text.indexOf(keyword);
            // The longest matching keyword wins: in "商品说明 咖啡" it picks "商品说明" over "商品", giving
            // "咖啡" rather than "说明 咖啡"; ties keep the first one seen.
            if (idx >= 0 && (best == null || keyword.length() > best.length())) {
                best = keyword;
                bestIdx = idx;
            }
        }
        if (best != null) {
            return text.substring(bestIdx + best.length())
                    .replaceFirst("^[：:,，\\s]+", "")
                    .trim();
        }
        // Empty rather than null, so callers can call isEmpty on the result directly.
        return "";
    }
}
