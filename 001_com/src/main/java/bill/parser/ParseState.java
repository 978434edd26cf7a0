/*
 * A chain of states: each parse call takes one line and returns the next state. fillDefaults is a
 * shared fallback that writes into the bill held by the settings object, and per-field filled
 * flags keep it from overwriting a field.
 */
package bill.parser;

import com.melnoro.account.auto.statemachine.model.ParsedBill;

import settings.AppSettings;

/**
 * One state of the line-by-line bill reader: it takes the next line of the page and returns the
 * state for the line after it.
 */
public abstract class ParseState {

    public abstract ParseState parse(AppSettings fp, String text);

    /**
     * Fills what a plain line can tell, each field only once: the bill kind from words such as
     * 收入 or 转账, the status from a closing word such as 成功, and the merchant from the first line
     * that holds no digit and is no field label.
     */
    public static void fillDefaults(AppSettings fp, String text) {
        // A null or whitespace-only line changes nothing.
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        ParsedBill bill = fp.bill;
        String line = text.trim();
        // Income words are tried before transfer and expense words, so a line matching several
        // groups counts as income.
        if (!bill.isFilled("category")) {
            String category = null;
            if (line.matches(".*(退款|收款|收入|已到账|入账).*")) {
                category = "收入";
            } else if (line.matches(".*(转账|提现|还款).*")) {
                category = "转账";
            } else if (line.matches(".*(支出|付款|消费).*")) {
                category = "支出";
            }
            if (category != null) {
                bill.set("category", category);
                bill.markFilled("category");
            }
        }
        // The status is the whole trimmed line, and such a line stops here, so it never becomes
        // the merchant.
        if (!bill.isFilled("status") && line.matches(".*(成功|已付款|已收款|已到账|已退款|已完成)$")) {
            bill.set("status", line);
            bill.markFilled("status");
            return;
        }
        // The first line with no digit, at most 30 characters and no label-like ending becomes the
        // merchant; the flag then blocks later lines.
        if (!bill.isFilled("merchant") && !line.matches(".*\\d.*") && line.length() <= 30
                && !line.matches(".*(详情|状态|方式|时间|单号|说明)$")) {
            bill.set("merchant", line);
            bill.markFilled("merchant");
        }
    }
}
