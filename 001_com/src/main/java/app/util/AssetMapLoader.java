/*
 * Static helpers used across the app: formatting a pay result as text, a cached screen-size
 * lookup, null-safe string and map checks, log wrappers that do nothing for a null LogContext,
 * wiring the statistics date header, SHA-1 hex hashing, cleanup of numbers and full-width text,
 * gzip-plus-Base64 packing, loading category patterns from the bill_rules.json asset, and
 * resolving currency rates. Shared state consists of static fields, of which getScreenSize fills
 * and reuses screenSize. reportEvent and recordEvent are static synchronized, so they share the
 * class lock and run one at a time.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.room.e_2;

import app.binding2.ItemMapper;
import app.bill.FilterPredicate;
import app.data.query.ColorBindingAdapter;

import com.google.gson.Gson;
import com.melnoro.account.R;
import com.melnoro.account.auto.statemachine.model.RuleConfig;
import com.melnoro.account.auto.statemachine.model.RuleDef;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.ValueMatcher;

import kotlin.ranges.IntRange;

import errors.ErrorLog;

import statistics.LayoutChangeRunner;
import statistics.PostingTextWatcher;

import currency.CurrencyUtils;

import logging.LogContext;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;

import account.points.BillRoomQueries;

/**
 * 通用工具方法集合
 */
public abstract class AssetMapLoader {
    public static boolean screenSizeReady = false;
    /**
     * Cached "WxH" text; while it is null or empty, getScreenSize repeats the lookup.
     */
    public static String screenSize;

    /**
     * With status 1, memo "m" and result "r" this gives resultStatus={1};memo={m};result={r}; a
     * null memo or result shows as null inside the braces.
     */
    public static String formatPayResult( int resultStatus, String memo, String result) {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={").append(resultStatus).append("};");
        sb.append("memo={").append(memo).append("};");
        sb.append("result={").append(result).append("}");
        return sb.toString();
    }
    public static String getScreenSize(Context context) {
        // A cached value is returned at once, so later calls ignore the context entirely.
        if (!TextUtils.isEmpty(screenSize)) {
            return screenSize;
        }

        if (context == null) {
            return "";
        }
        // Set to empty before the lookup, so a missing WindowManager returns "" and leaves the
        // next call free to try again.
        screenSize = "";
        @SuppressWarnings("deprecation")
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Uses the display's width and height, e.g. 1080 and 2340 give "1080x2340".
            screenSize = wm.getDefaultDisplay().getWidth() + "x" + wm.getDefaultDisplay().getHeight();
        }
        return screenSize;
    }

    public static String getStringOrEmpty(String key,Map params) {
        String value = "";
        if (params != null) {
           // The raw map value is cast to String; a null map or a missing key yields "".
           String val = (String)params.get(key);
            if(val != null){value = val;}
        }
        return value;
    }
    public static String currentLocale;


    /**
     * 线程安全地记录事件，异常时写入错误日志
     */
    public static synchronized void reportEvent(Context context, LogContext logContext, String type, String content) {
        // Returns quietly when either argument is null; any Throwable from building or adding the
        // record goes to ErrorLog instead of reaching the caller.
        if (context == null || logContext == null) return;
        try {
            UiUtils.addRecord(context, logContext.logger.buildPaymentRecord(type), content);
        } catch (Throwable t) {
            ErrorLog.log(t);
        }
    }

    /**
     * Like the other log helpers here, a null LogContext turns this into a no-op.
     */
    public static void logDebug(LogContext logContext, String key) {
        if (logContext == null) return;
        logContext.logger.appendBizLog(key);
    }

    public static void logWithTag(LogContext logContext, String tag, String msg, String info) {
        if (logContext == null) return;
        logContext.logger.appendLog(tag, msg, info);
    }

    public static void logError(LogContext logContext, String location, String msg, Throwable t) {
        if (logContext == null) return;
        LogContext.Logger gcb = logContext.logger;
        // The throwable is rendered as text by describeThrowable and logged as the third field.
        gcb.appendLog(location, msg, LogContext.Logger.describeThrowable(t));
    }

    /**
     * 便捷方法：记录业务错误日志，附带异常描述
     *
     * @param logContext 日志上下文
     * @param location   错误发生位置
     * @param msg        错误消息
     * @param t          异常对象
     */
    public static void logBizError(LogContext logContext, String location, Throwable t, String msg) {
        if (logContext == null) return;
        LogContext.Logger gcb = logContext.logger;
        // Parameters run location, throwable, message; the entry is tagged "biz", with location as
        // the second field and "msg: description" as the third.
        gcb.appendLog("biz", location, msg + ": " + LogContext.Logger.describeThrowable(t));
    }

    /**
     * 判断字符串是否为空或全空字符串（null、空、全空格）
     *
     * @param value 待判断字符串
     * @return 为空/全空格返回true，否则false
     */
    public static boolean isBlank(String value) {
        // Only Character.isWhitespace is checked, so null, "" and " \t\n" count as blank, while a
        // no-break space does not.
        if (value == null) {
            return true;
        }
        int length = value.length();
        for (int i = 0; i < length; ++i) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 线程同步记录事件
     * - 空值保护
     */
    public static synchronized void recordEvent(Context context, LogContext logContext, String type, String extra) {
        // Holds the same class lock as reportEvent; a null context or LogContext skips the
        // recording.
        if (context == null || logContext == null) return;
        CurrencyUtils.record(context, logContext.logger, type, extra);

    }

    /**
     * 记录调试日志
     *
     * @param logContext 日志上下文
     * @param msg        日志消息
     */
    public static void logMessage(LogContext logContext, String msg, String msg1) {
        if (logContext == null) return;
        // Joins the two parts with a pipe, e.g. ("a", "b") logs "a|b"; a null part appears as
        // "null".
        logContext.logger.appendBizLog(msg+"|"+msg1);
    }
    public static boolean equalsNullSafe(String a, String b) {
        if (a == null) return b == null; // a 为 null，只有 b 也为 null 才相等
        return a.equals(b); // a 非 null，直接用普通 equals 比较
    }

    /** True for a null or empty string. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
    /**
     * 判断字符串是否非空白
     *
     * @param value 待判断字符串
     * @return 非空白返回true，否则false
     */
    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * 设置统计-日期头UI
     * @param headerLayout 头部布局视图
     */
    public static void setupDateHeader(View headerLayout) {
        TextView dateText = headerLayout.findViewById(R.id.tv_statistics_header_date);
        View container = headerLayout.findViewById(R.id.layout_statistics_date);
        View arrow = headerLayout.findViewById(R.id.iv_statistics_header_arrow);
        // If the layout lacks any of the three views, nothing is wired.
        if (dateText == null || container == null || arrow == null) return;

        // The same task is handed to the text watcher and the layout-change listener, and is also
        // posted once to the date view's queue.
        e_2 updateTask = new e_2(14, dateText, container, arrow);
        PostingTextWatcher textListener = new PostingTextWatcher(
                dateText, updateTask
        );
        LayoutChangeRunner layoutListener = new LayoutChangeRunner(
                container, updateTask
        );
        dateText.addTextChangedListener(textListener);
        container.addOnLayoutChangeListener(layoutListener);
        dateText.post(updateTask);
    }
    public static String getCanceledPayResult() {
        // Takes the payment SDK's result for the CANCELED status and formats its code and text
        // with an empty result field.
        com.alipay.sdk.m.l.c result = com.alipay.sdk.m.l.c.a(com.alipay.sdk.m.l.c.valueOf("CANCELED").c());
        int resultStatus = result.c();
        String resultInfo = result.b();
        String other = "";
        return formatPayResult(resultStatus, resultInfo, other);
    }
    public static void checkRadix(int radix) {
        // IntRange is inclusive, so 2 through 36 pass and, for example, 1 or 37 throws.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }
    public static String sha1Hex(String input) {
        try {
            // Null or blank input returns null instead of a hash, and so does any exception raised
            // during hashing.
            if (AssetMapLoader.isBlank(input)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(input.getBytes("UTF-8"));
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two lowercase hex digits, so a successful result is 40
                // characters long.
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
    public static String extractNumber(String raw) {
        if (raw == null) {
            return null;
        }
        // Turns 点 into a decimal point, then keeps only digits and the characters + - . and ,; for
        // example "约12点5元" becomes "12.5".
        String extracted = raw.replaceAll("点", ".").replaceAll("[^0-9+\\-.,]", "");
        extracted = extracted.replaceAll(" ", "")
                .replaceAll("元", "");
        return extracted.trim();
    }
    public static String compressToBase64(String data) {
        try {
            ByteBuffer sizeBuffer = ByteBuffer.allocate(4);
            sizeBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // The header stores data.length(), which counts chars and not UTF-8 bytes, as four
            // little-endian bytes; length 5 gives 05 00 00 00.
            sizeBuffer.putInt(data.length());
            byte[] sizeBytes = sizeBuffer.array();
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream(data.length());
            GZIPOutputStream gzipOut = new GZIPOutputStream(byteOut);
            gzipOut.write(data.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, and this must happen before the bytes
            // are read back.
            gzipOut.close();
            byteOut.close();
            // The output is the 4-byte header followed by the gzip bytes, Base64-encoded with flag
            // 8; any exception, including one from null data, returns "".
            byte[] totalBytes = new byte[4 + byteOut.toByteArray().length];
            System.arraycopy(sizeBytes, 0, totalBytes, 0, 4);
            System.arraycopy(byteOut.toByteArray(), 0, totalBytes, 4, byteOut.toByteArray().length);
            return Base64.encodeToString(totalBytes, 8);
        } catch (Exception e) {
            return "";
        }
    }
    public static Map<String, List<String>> loadBillRules(Context context) throws IOException {
        // Lines are appended without their breaks, which JSON parsing tolerates; an IOException
        // from opening or reading the asset reaches the caller.
        InputStream inputStream = context.getAssets().open("bill_rules.json");
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder jsonBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            jsonBuilder.append(line);
        }
        reader.close();
        String json = jsonBuilder.toString();
        Gson gson = new Gson();
        RuleConfig ruleConfig = gson.fromJson(json, RuleConfig.class);

        // If the file parses to nothing or has no rules list, an empty immutable map is returned.
        if (ruleConfig == null || ruleConfig.rules == null) {
            return Collections.emptyMap();
        }

        Map<String, List<String>> categoryPatterns = new HashMap<>();
        for (RuleDef rule : ruleConfig.rules) {
            // Null and blank patterns are dropped and the remaining ones are trimmed.
            List<String> validPatterns = rule.patterns.stream().filter(pattern -> pattern != null && !pattern.trim().isEmpty()).map(String::trim).collect(Collectors.toList());
            // Rules with the same category merge into one list, keeping duplicates and file order;
            // two "food" rules with [a] and [b] give food -> [a, b].
            categoryPatterns.computeIfAbsent(rule.category, key -> new ArrayList<>()).addAll(validPatterns);
        }
        return categoryPatterns;
    }
    public static String toHalfWidth(String his) {
        if (his == null) {
            return null;
        }
        // After trimming, U+3000 becomes an ASCII space and U+FF01..U+FF5E shift down by 65248, so
        // 'Ａ' (U+FF21) becomes 'A' (U+0041); BOM chars are then removed and no-break spaces become
        // spaces before a final trim.
        his = his.trim();
        StringBuilder sb = new StringBuilder();
        char[] buf = his.toCharArray();
        for (char c : buf) {
            if (c == 12288) {
                sb.append(' ');
            }else   if (c > '＀' && c < '｟') {
                sb.append((char) (c - 65248));
            } else {
                sb.append(c);
            }
        }
        String noBom = sb.toString().replace("\uFEFF", "");
        String noNbspSpace = noBom.replace("\u00A0", " ");
        return noNbspSpace.trim();
    }
    public static final boolean charsEqualIgnoreCase(char a, char b, boolean res) {
        // With res false, only identical chars match; with res true, the upper-case forms are
        // compared and then their lower-case forms, so 'a' and 'A' match.
        if (a == b) {
            return true;
        }
        if (res) {
            char upperCaseA = Character.toUpperCase(a);
            char upperCaseB = Character.toUpperCase(b);
            return upperCaseA == upperCaseB || Character.toLowerCase(upperCaseA) == Character.toLowerCase(upperCaseB);
        }
        return false;
    }
    public static final boolean isWhitespaceOrSpace(char ch) {
        // isSpaceChar also accepts Unicode space separators such as the no-break space, which
        // isWhitespace rejects.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
    public static String normalizeCurrencyCode(String currencyCode) {
        // Null or blank input defaults to "CNY"; anything else is trimmed and upper-cased with
        // Locale.ROOT, so " usd " becomes "USD".
        if (currencyCode == null || currencyCode.trim().isEmpty()) {
            return "CNY";
        }

        return currencyCode.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * 货币转换：获取 sourceCurrency 到 targetCurrency 的汇率
     * 规则：
     * 1. 若币种相同 → 返回 1
     * 2. 先尝试从 rawRateMap 直接找汇率 → 若找到且大于 0，直接返回
     * 3. 源币种为 3 位大写代码时 → 换算查找汇率，失败返回 1
     * 4. 否则从用户币种列表取得源币种汇率，再从用户基础币种换算到目标币种
     * 5. 全部失败 → 返回 1
     *
     * @param sourceCurrency 源币种代码（如 "USD"）
     * @param currency       目标币种代码（如 "CNY"）
     * @param rawRateMap     币种对 -> 汇率的映射（可为 null）
     * @param userDetailsVo  用户币种详情
     * @return 最终转换汇率（永不返回null）
     */
    public static BigDecimal convertCurrency(String sourceCurrency, String currency, HashMap rawRateMap, UserDetailsVo userDetailsVo) {
        // Both codes are normalized first, so a null source and target "cny" both become "CNY" and
        // the method returns 1.
        String from = normalizeCurrencyCode(sourceCurrency);
        String to = normalizeCurrencyCode(currency);
        if (from.equals(to)) {
            return BigDecimal.ONE;
        }
        BigDecimal directRate;
        if (rawRateMap == null) {
            directRate = null;
        } else {
            String queryKey = ColorBindingAdapter.rateKey(from, to);
            directRate = (BigDecimal) rawRateMap.get(queryKey);
        }
        // A direct entry is used only if it is present and above zero; a zero or negative rate
        // falls through to the later steps.
        if (directRate != null && directRate.compareTo(BigDecimal.ZERO) > 0) {
            return directRate;
        }
        // 有效的3位大写货币代码走汇率换算
        if (from.matches("[A-Z]{3}")) {
            // Every three-letter code ends here with findRate's value, or 1 if findRate finds
            // none, so only codes of another shape, e.g. "USDT", reach the user-list path.
            return BillRoomQueries.findRate(from, to, rawRateMap).orElse(BigDecimal.ONE);
        }
        // 否则从用户币种列表中取源币种汇率，再经用户基础币种换算
        if (userDetailsVo != null && userDetailsVo.getUserCurrenciesList() != null) {
            // Picks the first user currency entry that the matcher accepts for the source code and
            // that survives the mapping and filter; if none does, 1 becomes the source rate.
            Optional userRate = userDetailsVo.getUserCurrenciesList().stream().filter(new ValueMatcher(from, 17))
                    .map(new ItemMapper(4)).filter(new FilterPredicate(21)).findFirst();
            BigDecimal defaultRate = BigDecimal.ONE;
            // The source rate is carried from the user's base currency (CNY when there is no user)
            // to the target; if convertRate gives nothing, 1 is returned.
            return (BigDecimal) ColorBindingAdapter.convertRate((BigDecimal) userRate.orElse(defaultRate),
                    userDetailsVo.getUser() == null ? "CNY" : normalizeCurrencyCode(userDetailsVo.getUser().getBaseCurrencyCode()),
                    to, rawRateMap).orElse(defaultRate);
        }
        // Reached only for codes that are not three letters when there are no user details or no
        // currency list.
        return BigDecimal.ONE;
    }
}
