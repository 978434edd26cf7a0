/*
 * Static helpers: lazy creation of a shared navigator object, full-screen window setup, a
 * checkerboard shader drawn with a wrapped default paint, date range text, and base-currency
 * resolution for account books. The currency methods share one fallback chain. A user's base code
 * is normalized through CurrencyEnums with CNY as default, and a code that maps to CUSTOM is
 * replaced. resolveCurrency hands a single book to resolveCurrencyForBook, which uses
 * normalizeCurrency for that book's configured code.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;

import app.main.CacheSingleton;
import app.handlers.MultiTypeCallback;
import market.AppStoreNavigator;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 通用工具方法
 *
 */
public abstract class CommonUtils {

    public static boolean enabled;
    public static volatile String cachedPrimary;
    public static volatile String cachedSecondary;
    public static String keyData = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    /**
     * 获取单例，首次调用时初始化。
     *
     * @param context        应用上下文对象
     * @param deviceMemberId 初始化参数
     * @return 返回单例对象，context 为 null 时返回 null
     */
    public static AppStoreNavigator getSdkInstance(Context context, String deviceMemberId) {
        if (context == null) {
            return null;
        }

        // Creation runs only while no navigator exists. The cache singleton is built at most once
        // under the CacheSingleton class lock, and deviceMemberId matters only on that first
        // build. reportClient is assigned before instance, so the navigator is published only
        // after its client is set.
        if (AppStoreNavigator.instance == null) {
            CacheSingleton cacheSingleton;
            synchronized (CacheSingleton.class) {
                if (CacheSingleton.instance == null) {
                    CacheSingleton.instance = new CacheSingleton(context, deviceMemberId);
                }
                cacheSingleton = CacheSingleton.instance;
            }
            AppStoreNavigator.reportClient = cacheSingleton;
            AppStoreNavigator.instance = new AppStoreNavigator(21);
        }

        return AppStoreNavigator.instance;
    }

    /**
     * 设置窗口全屏，布局延伸到系统栏下方
     */
    public static void setTranslucentNavigation(Window window) {
        if (window == null) {
            return;
        }
        //设置全屏标记
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int sdkInt = Build.VERSION.SDK_INT;
        //布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //Android P 及以上调整窗口属性
        if (sdkInt >= Build.VERSION_CODES.P) {
            // From Android P, short-edges cutout mode lets the window draw into the display cutout
            // area, matching the fullscreen flags set above.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    /**
     * 将 BigDecimal 转换为 double 类型，null 返回 0
     */
    public static double toDouble(BigDecimal number) {
        if (number == null) {
            return 0.0;
        }
        return number.doubleValue();
    }

    /**
     * 创建一个经典的格子背景 混合图 类似于 png 透明格子背景。
     *
     * @return 返回着色器。
     */
    public static BitmapShader createCheckerboardShader(int size) {
        // size 取不小于 8 的偶数，保证能均分成四个大小相同的格子
        size = Math.max(8, size / 2 * 2);

        // createDefaultPaint stores an anti-aliased Paint in the wrapper's target, and this cast
        // relies on that.
        Paint paint = (Paint) createDefaultPaint().target;

        // 创建一个 Bitmap，大小为 size*size
        Bitmap originalBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        // 创建一个 Canvas 对象，它将绘制到上述 Bitmap 上
        Canvas canvas = new Canvas(originalBitmap);

        // 获取整数尺寸
        int block = Math.round(size * 0.5f);

        // White goes where i+j is even (top-left and bottom-right) and light gray elsewhere. An
        // input of 13 becomes size 12 with 6-pixel squares; an input of 5 becomes 4 and then the
        // minimum 8, giving 4-pixel squares. REPEAT tiling turns the 2x2 bitmap into an endless
        // checkerboard.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                // 设置画笔颜色
                if ((i + j) % 2 == 0) {
                    paint.setColor(Color.WHITE);
                } else {
                    paint.setColor(0xffD0D0D0);
                }
                // 计算每个小矩形的左、上、右、下边界
                int left = i * block;
                int top = j * block;
                int right = (i + 1) * block;
                int bottom = (j + 1) * block;
                // 绘制矩形
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }

        // 创建 BitmapShader
        BitmapShader bitmapShader = new BitmapShader(originalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        return bitmapShader;
    }

    /**
     * 同一年时格式为 MM/dd-MM/dd，否则为 yyyy/MM/dd-yyyy/MM/dd；end 为 null 时取 start。
     */
    public static String formatDateRange(DateTime start, DateTime end) {
        // start is dereferenced and must not be null; a null end collapses the range to one day
        // printed twice.
        if (end == null) {
            end = start;
        }
        if (start.getYear() == end.getYear()) {
            return start.toString("MM/dd") + "-" + end.toString("MM/dd");
        } else {
            return start.toString("yyyy/MM/dd") + "-" + end.toString("yyyy/MM/dd");
        }
    }


    public static MultiTypeCallback createDefaultPaint() {
        MultiTypeCallback paint = new MultiTypeCallback(5, false);
        paint.target = new Paint(Paint.ANTI_ALIAS_FLAG);
        return paint;
    }


    // 按账本获取基准币种，账本未配置时使用用户的基准币种，都无效时为 CNY。
    public static String resolveCurrencyForBook(UserDetailsVo vo,
                                                 long accountBookId) {
        // The user's base code is resolved first and is the result for a null vo, a null user, or
        // a book id that is not found.
        String fallback = vo == null || vo.getUser() == null
                ? null
                : vo.getUser().getBaseCurrencyCode();
        fallback = CurrencyEnums.normalizeCurrencyCode(fallback, "CNY");
        fallback = CurrencyEnums.getCurrencyEnums(fallback) == CurrencyEnums.CUSTOM ? "CNY"
                : fallback;
        if (vo == null) {
            return fallback;
        }
        AccountBook current = vo.getCurrentAccountBook();
        // The current book is checked before the owned list, so its configured code wins when both
        // hold the id. Null list entries are skipped.
        if (current != null && current.getId() == accountBookId) {
            return normalizeCurrency(current.getConfiguredBaseCurrencyCodeOrNull(), fallback);
        }
        if (vo.getOwnAccountBookList() != null) {
            for (AccountBook accountBook : vo.getOwnAccountBookList()) {
                if (accountBook == null) {
                    continue;
                }
                if (accountBook.getId() == accountBookId) {
                    return normalizeCurrency(accountBook.getConfiguredBaseCurrencyCodeOrNull(),
                            fallback);
                }
            }
        }
        return fallback;
    }

    // 规范化币种代码，无效或自定义币种时回退到 fallback（fallback 也无效时为 CNY）。
    public static String normalizeCurrency(String code, String fallback) {
        // A fallback that maps to CUSTOM is forced to CNY, so a custom code is never what the
        // fallback supplies.
        String fallbackResolved = CurrencyEnums.normalizeCurrencyCode(fallback, "CNY");
        fallbackResolved = CurrencyEnums.getCurrencyEnums(fallbackResolved) == CurrencyEnums.CUSTOM
                ? "CNY"
                : fallbackResolved;
        // The code is normalized with the resolved fallback as its default; if the result still
        // maps to CUSTOM, the fallback is returned instead.
        String normalized = CurrencyEnums.normalizeCurrencyCode(code, fallbackResolved);
        if (CurrencyEnums.getCurrencyEnums(normalized) == CurrencyEnums.CUSTOM) {
            return fallbackResolved;
        }
        return normalized;
    }

    /**
     * A book-specific currency is used only when exactly one non-null id is given. A null or empty
     * list, several ids, or a single null id all use the user's base currency, with CNY replacing
     * a custom code.
     */
    public static String resolveCurrency(UserDetailsVo vo, List<Long> accountBookIds) {
        if (accountBookIds != null && accountBookIds.size() == 1 && accountBookIds.get(0) != null) {
            return resolveCurrencyForBook(vo, accountBookIds.get(0));
        }
        String fallback = CurrencyEnums.normalizeCurrencyCode(
                vo == null || vo.getUser() == null ? null : vo.getUser().getBaseCurrencyCode(), "CNY");
        return CurrencyEnums.getCurrencyEnums(fallback) == CurrencyEnums.CUSTOM ? "CNY" : fallback;
    }
}
