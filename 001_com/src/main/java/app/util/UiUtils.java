/*
 * Groups unrelated helpers with a partial ViewFactory: saturating AtomicLong counters updated by
 * compare-and-set loops, rate lookup over a table keyed FROM->TO, a small string map persisted
 * through ErrorLog, status bar tweaks, and simple type and URI checks. The record methods are
 * static synchronized and share the UiUtils class lock. addRecord and removeRecordsByValue call
 * loadRecords and persistRecords while holding it, which reentrant monitors allow. Subclasses
 * supply getLeadingIcon, which createTitleView places before the title text.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnoro.account.NightModeBaseActivity;
import com.melnoro.account.R;

import app.binding.CallbackDispatcher;
import errors.ErrorLog;
import ui.style.ViewFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 界面与通用工具方法
 *
 */
public abstract class UiUtils implements ViewFactory {

    // 通用杂项。

    // 将达到最大值时的累加值饱和，此时不理会溢出。
    public static long addSaturated(long a, long b) {
        // For non-negative operands an overflow wraps to a negative sum, which is clamped to
        // Long.MAX_VALUE; for example, MAX_VALUE + 1 yields MAX_VALUE.
        long result = a + b;
        return result < 0 ? Long.MAX_VALUE : result;
    }

    // 从当前计数中安全扣除一个偏移量，通过CAS 和截断错误的过度扣除来实现。
    public static void subtractRequested(AtomicLong requested, long value) {
        while (true) {
            // Long.MAX_VALUE is treated as unbounded and never decreased. Subtracting more than is
            // held reports an IllegalStateException through RxJavaPlugins.onError and stores 0, so
            // 3 minus 5 becomes 0. A failed compareAndSet means another thread changed the value,
            // so the loop rereads and recomputes.
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            long next = current - value;
            if (next < 0) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new IllegalStateException(
                        androidx.documentfile.provider.a_2.prefixed(next, "More produced than requested: ")));
                next = 0;
            }
            if (requested.compareAndSet(current, next)) {
                return;
            }
        }
    }

    // 生成 FROM->TO 格式的键。
    public static String buildPairKey(String baseCurrencyCode, String quoteCurrencyCode) {
        // Both codes are trimmed and upper-cased, so " usd" and "eur" give "USD->EUR". An empty
        // quote code gives the bare prefix "USD->", which findExchangeRate matches keys against.
        return normalizeCode(baseCurrencyCode) + "->" + normalizeCode(quoteCurrencyCode);
    }

    // 从字符串中解析出键值对的值
    public static String parseQuotedValue(String line) {
        // 按=分割字符串
        String[] split = line.split("=");
        // 获取值
        if (split.length > 1) {
            // Only the text between the first and second '=' is taken, so a=b=c gives b, and every
            // double quote is removed, so name="x" gives x. A line with no '=' or nothing after it
            // returns null, because split drops trailing empty strings.
            String value = split[1];
            if (value.contains("\"")) {
                return value.replaceAll("\"", "");
            }
            return value;
        }
        return null;
    }

    /**
     * 判断是否为基本类型、包装类型或 String
     *
     * @param clazz 类
     * @return 布尔。
     */
    public static boolean isSimpleType(Class<?> clazz) {
        // int.class and the other primitive classes pass through isPrimitive; boxed types, String
        // and Void are matched by exact class equality.
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        return clazz.equals(Void.class);
    }

    /**
     * 按 amount / total 的比例计算 maxValue 的份额。
     *
     * @param amount   数额。
     * @param total    总额。
     * @param maxValue 比例为 1 时的结果，也是结果的上限。
     * @param minValue 结果的下限。
     * @return 整型，amount 或 total 不为正数时返回 0。
     */
    public static int calculateProportionalValue(final BigDecimal amount, final BigDecimal total,
            final int maxValue, final int minValue) {
        // A null or non-positive amount and a non-positive total give 0, bypassing minValue.
        // Otherwise amount×maxValue/total is rounded half up: amount 30, total 120 and maxValue
        // 100 give 25, while amount 1 and total 1000 give 0.1, which rounds to 0 and is then
        // raised to a minValue of 5.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }
        if (total.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }
        int share = amount.multiply(BigDecimal.valueOf(maxValue))
            .divide(total, 0, BigDecimal.ROUND_HALF_UP)
            .intValue();
        return Math.max(minValue, Math.min(maxValue, share));
    }

    /**
     * 设置透明状态栏
     */
    public static void setTranslucentStatusBar(NightModeBaseActivity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // 布局延伸到状态栏下方
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //获取内容根布局
        ViewGroup mContentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // 查找已添加的状态栏占位 View
        View mTopView = mContentView.findViewById(R.id.statusbarutil_translucent_view);
        // The placeholder id makes repeat calls idempotent: an existing view is shown again and
        // recolored rather than a second one being added.
        if (mTopView != null) {
            // 占位 View 被隐藏时重新显示
            if (mTopView.getVisibility() == View.GONE) {
                mTopView.setVisibility(View.VISIBLE);
            }
            // 设置透明背景
            mTopView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            return;
        }

        mTopView = new View(activity);
        //获取状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // 绘制一个和状态栏一样高的矩形
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        mTopView.setLayoutParams(params);
        mTopView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mTopView.setId(R.id.statusbarutil_translucent_view);
        //添加到Activity根布局
        mContentView.addView(mTopView);
    }

    /**
     * 移除值为 value 的所有记录。
     *
     * @param context 上下文。
     * @param value   要删除的值。
     */
    public static synchronized void removeRecordsByValue(Context context, String value) {
        if (context == null || TextUtils.isEmpty(value)) {
            return;
        }

        // 加载记录
        CallbackDispatcher records = loadRecords(context);

        // 记录为空
        if (((LinkedHashMap<?, ?>) records.target).isEmpty()) {
            return;
        }

        try {
            // 定义已删除记录的数组
            ArrayList<String> ArrayList = new ArrayList<String>();

            // 遍历记录并将符合条件的 key 记录到 ArrayList
            for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) records.target).entrySet()) {
                // Keys are gathered first and removed in a second loop, because removing from the
                // map while iterating its entry set would throw ConcurrentModificationException.
                // Every key holding this value is removed, not just the first.
                if (value.equals(entry.getValue())) {
                    ArrayList.add(entry.getKey());
                }
            }

            // 根据收集的 key 删除记录
            for (String key : ArrayList) {
                ((LinkedHashMap<String, String>) records.target).remove(key);
            }

            // 保存删除后的记录
            persistRecords(context, records);

            ArrayList.size();
        } catch (Throwable t) {
            // Any failure logs the error and then overwrites the stored records with a newly
            // constructed dispatcher, discarding what was stored.
            ErrorLog.logError(t);

            ((LinkedHashMap<?, ?>) records.target).size();
            // 出错时重置持久化记录
            persistRecords(context, new CallbackDispatcher(23));
        }
    }

    /**
     * 添加一条记录，key 为空时使用随机 UUID，记录超过 20 条时先清空。
     *
     * @param context 上下文。
     * @param value   记录的值。
     * @param key     记录的键。
     */
    public static synchronized void addRecord(Context context, String value, String key) {
        if (context == null || TextUtils.isEmpty(value)) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            // A blank key gets a random UUID, so such values do not overwrite each other, while a
            // repeated key has its value replaced.
            key = UUID.randomUUID().toString();
        }
        CallbackDispatcher records = loadRecords(context);
        // The check runs before the put, so the map can reach 21 entries: with 20 stored, a new
        // key makes 21, and the next add clears the map and leaves only the new entry.
        if (((LinkedHashMap<?, ?>) records.target).size() > 20) {
            ((LinkedHashMap<?, ?>) records.target).clear();
        }
        ((LinkedHashMap<String, String>) records.target).put(key, value);
        persistRecords(context, records);
    }

    /**
     * 加载持久化的记录。
     *
     * @param context 传递上下文。
     * @return 返回集合。
     */
    public static synchronized CallbackDispatcher loadRecords(Context context) {
        try {
            // 读取保存的记录
            String recordJson = ErrorLog.getString(context,
                    null, "alipay_cashier_statistic_record", null);
            // 记录为空
            if (TextUtils.isEmpty(recordJson)) {
                return new CallbackDispatcher(23);
            }
            // 解析记录
            return new CallbackDispatcher(recordJson);
        } catch (Throwable e) {
            ErrorLog.logError(e);
        }
        return new CallbackDispatcher(23);
    }

    /**
     * 获取系统日历ID
     */
    public static int getCalendarId(Context context) {
        String[] accountFeatures = {CalendarContract.Calendars._ID};
        Uri uri = Uri.parse("content://com.android.calendar/calendars");
        // Rows are sorted by access level ascending, so moveToLast picks the calendar with the
        // highest access level. A null cursor or an empty result returns -1, and the finally block
        // closes the cursor on the other paths.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
        if (null == cursor) {
            if (cursor != null) cursor.close();
            return -1;
        }
        try {
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToLast();
                int columnIndex = cursor.getColumnIndex(accountFeatures[0]);
                return cursor.getInt(columnIndex);
            }
        } finally {
            cursor.close();
        }
        return -1;
    }

    /**
     * 创建左侧带图标的标题 TextView。
     */
    @Override
    public TextView createTitleView(Context context) {
        TextView titleView = new TextView(context);

        // 设置左侧图标。
        Drawable drawableLeft = getLeadingIcon(context);
        // getLeadingIcon comes from the subclass; a null result leaves the title without a left
        // icon.
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);

        // 宽度自适应，高度填满，靠左。
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
        titleView.setLayoutParams(params);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setFocusable(true);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        // 2dp of icon padding is converted to pixels for the display density, e.g. 4 px at density
        // 2.0.
        titleView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, titleView.getResources().getDisplayMetrics()));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return titleView;
    }

    @Override
    public TextView createLabelView(Context context) {
        TextView labelView = new TextView(context);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END);
        labelView.setLayoutParams(params);
        labelView.setGravity(Gravity.CENTER_VERTICAL);

        labelView.setFocusable(true);
        labelView.setSingleLine();
        labelView.setEllipsize(TextUtils.TruncateAt.END);

        labelView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, labelView.getResources().getDisplayMetrics()));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return labelView;
    }

    @Override
    public TextView createValueView(Context context) {
        TextView valueView = new TextView(context);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
        valueView.setLayoutParams(params);
        valueView.setGravity(Gravity.CENTER);

        // 单行跑马灯
        valueView.setFocusable(true);
        valueView.setSingleLine();
        valueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 scrolls the marquee indefinitely, and setSelected(true) matters
        // because a TextView marquee runs only while the view is selected or focused.
        valueView.setMarqueeRepeatLimit(-1);
        valueView.setSelected(true);

        valueView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, valueView.getResources().getDisplayMetrics()));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return valueView;
    }

    @Override
    public View createContainerView(Context context) {
        View container = new View(context);
        // A full-width view only 1 pixel tall, pinned to the bottom of a FrameLayout parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM);
        container.setLayoutParams(params);
        return container;
    }

    /////////////////////////////////////////////////////////////////////////
    //
    // 工具方法。
    //
    /////////////////////////////////////////////////////////////////////////

    // 保存记录。
    public static synchronized void persistRecords(Context context, final CallbackDispatcher records) {
        try {
            // Writes the whole map under the same key loadRecords reads; a failure is only logged
            // and not thrown to the caller.
            ErrorLog.putString(
                    context,
                    null,
                    "alipay_cashier_statistic_record",
                    records.toJsonString());
        } catch (Throwable e) {
            ErrorLog.logError(e);
        }
    }

    // 以饱和加法累加计数，已达 Long.MAX_VALUE 时不再变化。
    public static void addCapped(AtomicLong counter, long increment) {
        while (true) {
            long current = counter.get();
            // addSaturated caps the sum. A failed compareAndSet means another thread changed the
            // counter in between, so the value is reread and the add retried.
            if (current == Long.MAX_VALUE) {
                return;
            }
            long updated = addSaturated(current, increment);
            if (counter.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    // 查找 from->to 的汇率：先查直接汇率，找不到时经由中间币种换算。
    public static BigDecimal findExchangeRate(HashMap<String, BigDecimal> rateTable,
            String because,
            String to) {
        String from = normalizeCode(because);
        String target = normalizeCode(to);
        // Codes are normalized first, so a null or blank code returns null, and equal codes return
        // 1 even without a table. Non-positive stored rates count as missing.
        if (from.isEmpty() || target.isEmpty()) {
            return null;
        }
        if (from.equals(target)) {
            return BigDecimal.ONE;
        }
        if (rateTable == null) {
            return null;
        }
        BigDecimal direct = rateTable.get(buildPairKey(from, target));
        direct = isPositive(direct) ? direct : null;
        if (direct != null) {
            return direct;
        }
        // 遍历 from->中间币种 的记录，用 to->中间币种 的汇率反推。
        for (Map.Entry<String, BigDecimal> entry : rateTable.entrySet()) {
            // Each key starting with FROM-> names a pivot P. With FROM->P and TARGET->P both
            // positive, the result is (FROM->P)/(TARGET->P) at 12 decimal places, so A->X = 2 and
            // B->X = 4 give A->B = 0.5. HashMap iteration order decides which pivot is used when
            // several qualify.
            String key = entry.getKey();
            String suffix = buildPairKey(from, "");
            String pivot = null;
            if (key != null && key.startsWith(suffix)) {
                pivot = normalizeCode(key.substring(suffix.length()));
                pivot = pivot.isEmpty() ? null : pivot;
            }
            BigDecimal fromToPivot = entry.getValue();
            fromToPivot = isPositive(fromToPivot) ? fromToPivot : null;
            if (pivot == null || fromToPivot == null) {
                continue;
            }
            BigDecimal targetToPivot = rateTable.get(buildPairKey(target, pivot));
            targetToPivot = isPositive(targetToPivot) ? targetToPivot : null;
            if (targetToPivot != null) {
                return fromToPivot.divide(targetToPivot, 12, RoundingMode.HALF_UP);
            }
        }
        return null;
    }

    /**
     * 设置小米状态栏是否为深色模式
     */
    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        // Reflection looks up a vendor-specific window flag and setExtraFlags(value, mask).
        // Passing the flag as the mask changes only that bit: set for dark mode, cleared
        // otherwise. Any failure, as on devices without these members, is swallowed and leaves the
        // window unchanged.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
        }
    }

    /**
     * 设置魅族状态栏是否为深色模式
     */
    public static void setMeizuStatusBarDarkMode(Activity activity, boolean darkmode) {
        try {
            // Reads a vendor-specific static flag and a hidden flags field from the layout params,
            // then sets or clears that bit. Writing the params back makes the window apply them;
            // missing fields are ignored silently.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    public abstract Drawable getLeadingIcon(Context context);

    /**
     * 检测一段文字是否存在，或者展示图片是否存在。
     *
     * @param textView 控件。
     * @return true 已存在。
     */
    public static boolean hasTextOrDrawable(TextView textView) {
        // Null or empty text falls through to the compound drawables, where any of the four (left,
        // top, right or bottom) counts.
        if (!TextUtils.isEmpty(textView.getText())) {
            return true;
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断 Uri 是否为媒体资源。
     *
     * @param imageUri 传递图片路径。
     * @return 布尔值。
     */
    public static boolean isMediaUri(Uri imageUri) {
        return imageUri != null && ContentResolver.SCHEME_CONTENT.equals(imageUri.getScheme())
                && MediaStore.AUTHORITY.equals(imageUri.getAuthority());
    }

    // 相乘后按 HALF_UP 保留 2 位小数；amount 为 null 或 rate 不为正数时返回 null。
    public static BigDecimal multiplyScaled(BigDecimal amount,
            BigDecimal rate) {
        if (amount == null || !isPositive(rate)) {
            return null;
        }
        // The product is rounded half up to two places, so 3.333 × 1.5 = 4.9995 becomes 5.00. A
        // zero or negative rate returns null rather than a zero amount.
        return amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
    }

    // 判断是否为正数，null 视为否。
    public static boolean isPositive(BigDecimal value) {
        // compareTo ignores scale, so 0.00 counts as non-positive just like 0.
        return value != null && value.compareTo(BigDecimal.ZERO) > 0;
    }

    // 去除首尾空白并转为大写，null 返回空字符串。
    public static String normalizeCode(String raw) {
        // For example " eur " becomes "EUR", the form buildPairKey relies on for table keys to
        // match.
        if (raw == null) {
            return "";
        }
        // 使用 Locale.ROOT，不受语言环境影响。
        return raw.trim().toUpperCase(Locale.ROOT);
    }
}
