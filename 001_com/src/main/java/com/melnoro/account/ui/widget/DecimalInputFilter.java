/*
 * Filters each edit of an amount field. A chain of checks blanks the inserted text when a zero or
 * dot is misplaced, and a final check limits the digits after the dot.
 */
package com.melnoro.account.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Keeps the amount a valid decimal with at most two digits after the point.
 */
public final class DecimalInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.toString();
        String current = dest.toString();
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        if (current.startsWith("0") && (!TextUtils.equals(".", source) && current.length() == 1 || (current.contains(".") ? dstart <= current.indexOf(".") && dstart > 0 : !current.contains(".") && dstart != 0 && current.length() != 1))) {
            input = "";
        }
        // A 0 typed at the start of non-empty text is dropped unless that text begins with a dot.
        if (!(TextUtils.isEmpty(current) || dstart != 0 || !TextUtils.equals("0", input) || current.startsWith("."))) {
            input = "";
        }
        if (TextUtils.isEmpty(current) && TextUtils.equals(input, ".")) {
            input = "";
        }
        if (current.startsWith(".") && dstart != 0) {
            input = "";
        }
        String result;
        if (!current.contains(".") && TextUtils.equals(".", input)) {
            // A dot goes in only where at most two digits follow it: in 123, at position 1 it
            // gives 1.23, and at position 0 it is refused.
            result = current.length() - dstart <= 2 ? input : "";
        } else if (current.contains(".")) {
            int dotIndex = current.indexOf(".");
            // Once two decimals exist, inserts after the dot are refused: 12.34 has length 5 minus
            // dot index 2, which is 3 and not under 3.
            result = (dstart <= dotIndex || current.length() - dotIndex < 3) ? input : "";
        } else {
            result = input;
        }
        // An accepted result replaces the selected range; a rejected keystroke keeps the range as
        // it was.
        return TextUtils.isEmpty(result) ? dest.subSequence(dstart, dend) : result;
    }
}
