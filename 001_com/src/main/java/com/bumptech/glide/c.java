/*
 * Static helpers that turn amount text into a CurrencyAmount in the book's base currency, add
 * per-currency totals up with a load status, and draw the statistics share poster. Amount text
 * always goes through parseNumber and isNotBlank, and every currency code goes through code(), so
 * comparisons ignore case and surrounding blanks. A missing amount or rate ends in an
 * IllegalArgumentException whose message names the field or the missing rate pair. The class keeps
 * no state.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.graphics.ColorUtils;

import app.accountbook.util.CurrencyAmount;
import app.currency.CurrencyRates;

import com.melnoro.account.ui.helper.AssetsAccountGroupSummaryCalculator$Status;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;

/**
 * The app's own currency helpers for the bill import and the statistics share poster, under the
 * name its callers use (not a Glide
 * class).
 */
public final class c {

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private c() {
    }

    /** Whether the text holds anything but blanks. */
    public static boolean isNotBlank(String text) {
        // Because the text is trimmed first, whitespace-only text such as "   " counts as blank.
        return text != null && !text.trim().isEmpty();
    }

    /** The number in the text (thousands separators dropped), null for blank text. */
    public static BigDecimal parseNumber(String text, String label) {
        if (!isNotBlank(text)) {
            return null;
        }
        try {
            // Only commas are stripped, so "1,234.50" parses as 1234.50; any other separator or a
            // currency sign raises NumberFormatException, which is rethrown with the label and the
            // raw text in its message.
            return new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(label + "格式无效：" + text);
        }
    }

    /**
     * An amount in the user's base currency, carried into the book's base currency at the cached
     * "FROM->TO" rate; a missing or non-positive rate is refused.
     */
    public static CurrencyAmount fromUserBaseCurrency(String money, String userBaseCurrencyCode, String bookBaseCurrencyCode, Map rates) {
        BigDecimal value = parseNumber(money, "金额");
        if (value == null) {
            throw new IllegalArgumentException("金额不能为空");
        }
        // Normalised codes make "usd " and "USD" equal, and the rate key is built from the
        // upper-case forms.
        String from = code(userBaseCurrencyCode);
        String to = code(bookBaseCurrencyCode);
        // The same currency converts at exactly 1 without looking at rates; otherwise the lookup
        // key has the form "EUR->USD".
        BigDecimal rate = from.equals(to) ? BigDecimal.ONE : (BigDecimal) rates.get(from + "->" + to);
        // signum rejects both zero and negative rates, so a cached 0 cannot silently turn the
        // amount into zero.
        if (rate == null || rate.signum() <= 0) {
            throw new IllegalArgumentException("缺少汇率：" + from + "->" + to);
        }
        // The value is passed on unconverted, together with the source code, the target code and
        // the rate.
        return new CurrencyAmount(value, from, to, rate);
    }

    /**
     * An amount in its own currency: the row's rate (own currency to the row's base currency) or,
     * without one, 1 when both codes are the same; then the rate from the row's base currency to
     * the book's base currency.
     */
    public static CurrencyAmount fromOwnCurrency(String originalAmount, String currencyCode, String baseCurrencyCode,
            BigDecimal importExchangeRate, String bookBaseCurrencyCode, BigDecimal baseToBookRate) {
        BigDecimal value = parseNumber(originalAmount, "原币金额");
        if (value == null) {
            throw new IllegalArgumentException("原币金额不能为空");
        }
        String own = code(currencyCode);
        // A blank base currency on the row falls back to the book's base, and then the second
        // conversion step below does not run.
        String base = isNotBlank(baseCurrencyCode) ? code(baseCurrencyCode) : code(bookBaseCurrencyCode);
        BigDecimal rate = importExchangeRate;
        // A rate supplied with the row wins even when the two codes match; 1 is assumed only when
        // the row brought no rate.
        if (rate == null && own.equals(base)) {
            rate = BigDecimal.ONE;
        }
        if (rate == null || rate.signum() <= 0) {
            throw new IllegalArgumentException("缺少汇率：" + own + "->" + base);
        }
        // Two rates chain into own-to-book: for example, an own-to-base rate of 7.0 times a
        // base-to-book rate of 0.5 gives 3.5.
        if (!base.equals(code(bookBaseCurrencyCode))) {
            if (baseToBookRate == null) {
                throw new IllegalArgumentException("缺少汇率：" + base + "->" + code(bookBaseCurrencyCode));
            }
            rate = rate.multiply(baseToBookRate);
        }
        // The target code is always the book's normalised base currency, whatever base the row
        // used.
        return new CurrencyAmount(value, own, code(bookBaseCurrencyCode), rate);
    }

    /**
     * The sum of per-currency totals in the base currency: (the currencies still waiting for a
     * rate, LOADING while any of them is among the totals or else AVAILABLE, the sum). A missing
     * or non-positive rate converts at 1.
     */
    public static Triple sumInBaseCurrency(Map<String, BigDecimal> totals, Map<String, BigDecimal> rates, Set pending) {
        BigDecimal sum = BigDecimal.ZERO;
        boolean loading = false;
        for (Map.Entry<String, BigDecimal> entry : totals.entrySet()) {
            BigDecimal rate = rates.get(entry.getKey());
            // Here rates are keyed by the currency code alone. A missing or non-positive rate
            // counts the total at face value, and it sets loading only when that currency is
            // pending. For example, totals {USD: 10, EUR: 5}, rates {USD: 7} and pending {EUR}
            // give a sum of 70 + 5 = 75 with LOADING.
            if (rate == null || rate.compareTo(BigDecimal.ZERO) <= 0) {
                rate = BigDecimal.ONE;
                loading |= pending.contains(entry.getKey());
            }
            sum = sum.add(entry.getValue().multiply(rate));
        }
        // The pending set is returned exactly as passed in, not narrowed to the currencies in
        // totals; empty totals give 0 and AVAILABLE.
        return new Triple(pending, loading ? AssetsAccountGroupSummaryCalculator$Status.LOADING
                : AssetsAccountGroupSummaryCalculator$Status.AVAILABLE, sum);
    }

    /**
     * The statistics share poster: a band in the theme colour with the caption and the date range,
     * the captured statistics below it, and the app's footer.
     */
    public static Bitmap sharePoster(Context context, Bitmap capture, int themeColor, String dateRange, String caption) {
        // The poster is as wide as the capture, and all spacing scales with screen density, so 16
        // dp of padding is 48 px at density 3.
        int width = capture.getWidth();
        float density = context.getResources().getDisplayMetrics().density;
        float padding = 16.0F * density;
        Paint captionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        captionPaint.setTypeface(Typeface.DEFAULT_BOLD);
        captionPaint.setTextSize(18.0F * density);
        Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rangePaint.setTextSize(13.0F * density);
        // Text stays readable on the band: dark text on a light theme colour, white otherwise.
        int textColor = ColorUtils.calculateLuminance(themeColor) > 0.5 ? Color.BLACK : Color.WHITE;
        captionPaint.setColor(textColor);
        rangePaint.setColor(textColor);
        Paint.FontMetrics captionMetrics = captionPaint.getFontMetrics();
        Paint.FontMetrics rangeMetrics = rangePaint.getFontMetrics();
        // Line height runs from ascent to descent; ascent is negative, so the difference is
        // positive.
        float captionHeight = captionMetrics.descent - captionMetrics.ascent;
        float rangeHeight = rangeMetrics.descent - rangeMetrics.ascent;
        // The band holds padding above and below, the caption, a 4 dp gap and the range line. At
        // density 2 with a 50 px caption and a 36 px range, that is 64 + 50 + 8 + 36 = 158 px, cut
        // to an int.
        int bandHeight = (int) (padding * 2 + captionHeight + 4.0F * density + rangeHeight);
        // ARGB_8888 bitmap tall enough for the band plus the capture pasted beneath it.
        Bitmap poster = Bitmap.createBitmap(width, bandHeight + capture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        Paint bandPaint = new Paint();
        bandPaint.setColor(themeColor);
        canvas.drawRect(0.0F, 0.0F, width, bandHeight, bandPaint);
        // A null caption or range is drawn as nothing instead of being passed to drawText.
        String captionText = caption == null ? "" : caption;
        String rangeText = dateRange == null ? "" : dateRange;
        // The baseline is padding minus ascent, so the top of the caption sits exactly one padding
        // below the top of the band.
        canvas.drawText(captionText, padding, padding - captionMetrics.ascent, captionPaint);
        // The range baseline sits below the caption height and the 4 dp gap, matching the order of
        // the band height sum.
        canvas.drawText(rangeText, padding, padding + captionHeight + 4.0F * density - rangeMetrics.ascent, rangePaint);
        // The capture is drawn unscaled at the band's bottom edge and is not recycled here, so the
        // caller keeps ownership of it.
        canvas.drawBitmap(capture, 0.0F, bandHeight, null);
        Bitmap result = CurrencyRates.appendFooter(context, poster);
        // appendFooter may return the same bitmap or a new one; the intermediate poster is
        // recycled only when it was replaced, so the returned bitmap is never freed here.
        if (result != poster) {
            poster.recycle();
        }
        return result;
    }

    private static String code(String currencyCode) {
        // Null becomes an empty code; upper-casing with Locale.ROOT keeps codes comparable
        // whatever the device locale.
        return currencyCode == null ? "" : currencyCode.trim().toUpperCase(Locale.ROOT);
    }
}
