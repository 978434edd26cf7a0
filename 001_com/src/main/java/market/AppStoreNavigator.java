/*
 * Gathers unrelated Android helpers behind one class whose final int type selects behaviour in
 * accept, apply and toString. The static market methods map Build.BRAND to a store package, check
 * which stores are installed, and fire VIEW intents, returning false instead of throwing when no
 * store opens. Other static methods build Room LiveData queries and run batched tag-category
 * updates or deletes in transactions. Instance methods act as a Glide GIF encoder, an icon-font
 * descriptor, a link-install listener that stores an inviter id in MMKV, and a blocking risk-data
 * report that waits on the shared CacheSingleton.lastReport.
 */
package market;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import encoding.CacheKeyProvider;
import com.bumptech.glide.load.Options;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.query.QueryCallable;
import app.data.query.TagCategoryDao;
import app.data.query.TagCategoryQuery;
import app.data.query.DateRange;
import app.main.CacheSingleton;
import app.model.IntHolder;
import app.resource.IconSetProvider;
import app.util.AssetMapLoader;

import com.bumptech.glide.load.engine.Resource;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;
import com.tencent.mmkv.MMKV;
import com.umeng.umlink.UMLinkListener;
import com.weilu.pay.api.exception.PayFailedException;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.page.ExportTask;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import loader.EncoderRegistry;
import loader.ImageEncoder;
import loader.ResourceEncoder;
import loader.StreamResourceEncoder;

import functions.BillReportQueryFunction;
import function.LongConsumer;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import callback.ResultCallback;

import pool.PoolEntry;

import value.ResultValue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppStoreNavigator implements ImageEncoder, IconFontDescriptor, IconSetProvider, ResultCallback, CacheKeyProvider, LongConsumer, BillReportQueryFunction, UMLinkListener, PoolEntry {
    /**
     * Static holder for a shared instance; nothing shown here assigns or reads it.
     */
    public static AppStoreNavigator defaultInstance;
    /**
     * Must be assigned before requestDataReport runs, since that method reads its target and
     * passes it to the report task.
     */
    public static CacheSingleton reportClient;
    public static AppStoreNavigator instance;

    /**
     * The type chosen here fixes which branch accept, apply and toString take for the life of the
     * object.
     */
    public AppStoreNavigator(int i) {
        this.type = i;
    }

    @Override
    public EncodeStrategy encodeStrategy(Options options) {
        // SOURCE tells Glide to cache the original encoded bytes, which matches writeGifToFile
        // copying the GIF's source buffer rather than decoded frames.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public Icon[] characters() {
        // These glyphs are the characters that Iconify looks up in the font named by ttfFileName.
        return CustomIcons.values();
    }

    @Override
    public float getScale() {
        return 0.0f;
    }

    @Override
    public ResultValue fetchResult() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void onStart() {
    }

    private final void discard(Object obj) {
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public boolean writeGifToFile(Object obj, File file, Options encodeOptions) {
        // The object must be a Glide Resource wrapping a GifDrawable, or the casts throw
        // ClassCastException before the try block is reached.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            // A read-only duplicate is written, so its position and limit move independently and
            // the drawable's own buffer is left where it was.
            com.bumptech.glide.util.ByteBufferUtil.toFile(gifDrawable.getBuffer().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // A write error is logged and reported as false rather than thrown.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isValidRatio(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean shouldSkip(float f) {
        return false;
    }

    /**
     * Returns the store package for an upper-cased brand string, or an empty string for any brand
     * not listed; openAppInMarket treats that empty result as the cue to try its fallback stores.
     */
    public static String getMarketPackageName(String str) {
        if ("HUAWEI".equals(str)) {
            return "com.huawei.appmarket";
        }
        // Two brands share the last return: a match here skips the whole block, and a match on the
        // nested negated test below also falls out of the block to it.
        if (!"OPPO".equals(str)) {
            if ("VIVO".equals(str)) {
                return "com.bbk.appstore";
            }
            if ("XIAOMI".equals(str)) {
                return "com.xiaomi.market";
            }
            if ("LENOVO".equals(str)) {
                return "com.lenovo.leos.appstore";
            }
            if ("360".equals(str)) {
                return "com.qihoo.appstore";
            }
            if ("MEIZU".equals(str)) {
                return "com.meizu.mstore";
            }
            if ("HONOR".equals(str)) {
                return "com.hihonor.appmarket";
            }
            if ("XIAOLAJIAO".equals(str)) {
                return "com.zhuoyi.market";
            }
            if ("ZTE".equals(str)) {
                return "zte.com.market";
            }
            if ("NUBIA".equals(str)) {
                return "com.nubia.neostore";
            }
            if (!"ONEPLUS".equals(str)) {
                if ("MEITU".equals(str)) {
                    return "com.android.mobile.appstore";
                }
                // Two brands map to the same store package here.
                if ("SONY".equals(str) || "GOOGLE".equals(str)) {
                    return "com.android.vending";
                }
                return "";
            }
        }
        return "com.heytap.market";
    }

    public static LiveData observeUserCurrencies(long j) {
        DateRange userCurrencyDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userCurrenciesDao();
        // The 1 passed to acquire is the number of bind arguments, matching the single ? that
        // bindLong fills at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from user_currencies where user_id=?", 1);
        query.bindLong(1, j);
        // The LiveData re-runs the query whenever the user_currencies table is invalidated; false
        // means the query is not wrapped in a transaction.
        return userCurrencyDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"user_currencies"}, false, new QueryCallable(userCurrencyDao, query, 11));
    }

    public static LiveData observeUserTags(long j) {
        TagCategoryDao tagCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tag_category where user_id=? order by weight asc", 1);
        query.bindLong(1, j);
        // Both tags and tag_category are observed, so a change to either table refreshes the
        // result, and true runs each query inside a transaction.
        return tagCategoryDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"tags", "tag_category"}, true, new TagCategoryQuery(tagCategoryDao, query, 0));
    }

    /**
     * Lazily creates the shared instance with type 29, which takes the default branch of accept
     * and apply.
     */
    public static AppStoreNavigator getInstance() {
        if (instance == null) {
            instance = new AppStoreNavigator(29);
        }
        return instance;
    }

    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfoM;
        // An empty package name returns false before the PackageManager is asked.
        if ("".equals(str) || str.length() <= 0) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 asks for basic package info only; a NameNotFoundException is the normal way
            // a missing package shows up.
            packageInfoM = packageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            packageInfoM = null;
        }
        return packageInfoM != null;
    }

    public static boolean openMarketByPackage(Context context, String str, String str2) {
        try {
            // An empty app package or an empty store package returns false; an unknown brand leads
            // here with an empty store package.
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
                return false;
            }
            if ("com.xiaomi.market".equals(str2)) {
                return openXiaomiMarket(context, str);
            }
            return openMarketDetail(context, str, str2);
        } catch (ActivityNotFoundException unused) {
            Log.e("MarketTools", "\u8981\u8df3\u8f6c\u7684\u5e94\u7528\u5e02\u573a\u4e0d\u5b58\u5728!");
            return false;
        } catch (Exception e) {
            Log.e("MarketTools", "\u5176\u4ed6\u9519\u8bef\uff1a" + e.getMessage());
            return false;
        }
    }

    // Tries the Xiaomi market URI forms one after another, then the web page without a fixed package.
    public static boolean openXiaomiMarket(Context context, String str) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pname:" + str));
        intent.setPackage("com.xiaomi.market");
        if (startMarketIntent(context, intent)) {
            return true;
        }
        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + str));
        intent2.setPackage("com.xiaomi.market");
        if (startMarketIntent(context, intent2)) {
            return true;
        }
        Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("mimarket://search?keyword=" + str));
        intent3.setPackage("com.xiaomi.market");
        if (startMarketIntent(context, intent3)) {
            return true;
        }
        Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("mimarket://details/detailmini?id=" + str));
        intent4.setPackage("com.xiaomi.market");
        if (startMarketIntent(context, intent4)) {
            return true;
        }
        Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("https://app.mi.com/details?id=" + str));
        intent5.setPackage("com.xiaomi.market");
        if (startMarketIntent(context, intent5)) {
            return true;
        }
        // This last attempt sets no package, so the system may resolve the web URL to any app that
        // handles it, such as a browser.
        return startMarketIntent(context, new Intent("android.intent.action.VIEW", Uri.parse("https://app.mi.com/details?id=" + str)));
    }

    /**
     * Returns true once startActivity returns, and false when it throws. The openXiaomiMarket
     * chain depends on this, since a false result moves it on to the next URI form.
     */
    public static boolean startMarketIntent(Context context, Intent intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException unused) {
            Log.e("MarketTools", "\u8981\u8df3\u8f6c\u7684\u5e94\u7528\u5e02\u573a\u4e0d\u5b58\u5728!");
            return false;
        } catch (Exception e) {
            Log.e("MarketTools", "\u5176\u4ed6\u9519\u8bef\uff1a" + e.getMessage());
            return false;
        }
    }

    public static boolean openAppInMarket(Context context, String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                // The brand is upper-cased so it can match the keys compared in
                // getMarketPackageName.
                String upperCase = Build.BRAND.toUpperCase();
                if (!TextUtils.isEmpty(upperCase)) {
                    String marketPackageName = getMarketPackageName(upperCase);
                    // For an unmapped brand, two fallback stores are tried in a fixed order, and
                    // each only if it is installed. If neither is installed, the empty package
                    // falls through to openMarketByPackage, which returns false.
                    if ("".equals(marketPackageName)) {
                        if (isPackageInstalled(context, "com.coolapk.market")) {
                            return openMarketByPackage(context, str, "com.coolapk.market");
                        }
                        if (isPackageInstalled(context, "com.tencent.android.qqdownloader")) {
                            return openMarketByPackage(context, str, "com.tencent.android.qqdownloader");
                        }
                    }
                    return openMarketByPackage(context, str, marketPackageName);
                }
                // A blank brand string logs an error and returns false without trying any store.
                Log.e("MarketTools", "没有读取到手机厂商~~");
            }
            return false;
        } catch (ActivityNotFoundException unused) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
            return false;
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
            return false;
        }
    }

    public static boolean openMarketDetail(Context context, String str, String str2) {
        try {
            // Opens the app's detail page, restricted by setPackage to the given store so that no
            // other app can pick up the intent.
            Uri uri = Uri.parse("market://details?id=" + str);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(str2);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException unused) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
            return false;
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
            return false;
        }
    }

    /** Saves the order (weights) of the tag categories. */
    public static void saveTagCategoryOrder(ArrayList arrayList) {
        TagCategoryDao tagCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao();
        RoomDatabase roomDatabase = tagCategoryDao.database;
        // Room throws here if the call is made from inside a suspending transaction; the blocking
        // transaction below is used instead.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All rows are updated in one transaction, so either every new weight is committed or
            // none is.
            tagCategoryDao.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the update throws, and since setTransactionSuccessful
            // was not reached, the batch is rolled back.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Deletes the given tag-category rows in a single transaction, with the same all-or-nothing
     * rule as saveTagCategoryOrder.
     */
    public static void handleTagList(ArrayList arrayList) {
        TagCategoryDao tagCategoryDaoA = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao();
        tagCategoryDaoA.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = tagCategoryDaoA.database;
        roomDatabase.beginTransaction();
        try {
            tagCategoryDaoA.__deleteAdapterOfTagCategory.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public void accept(Object obj) {
        // The object is cast to Throwable in every branch except 17, which ignores it. Types 19,
        // 21 and any value without its own case show the message as a long toast.
        switch (type) {
            case 17:
                break;
            case 18:
                // Type 18 hands the error to RxJava's global error handler, wrapped as a missing
                // onError handler.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) obj));
                break;
            case 19:
            case 21:
            default:
                ToastUtils.showLong(((Throwable) obj).getMessage());
                break;
            case 20:
                Log.e("NewsMainPresenter", ((Throwable) obj).toString());
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Both branches return their input unchanged on success and throw PayFailedException
        // otherwise, so a stream mapped through this function errors on a failed payment.
        switch (type) {
            case 22:
                payment.PayResult msgApi = (payment.PayResult) obj;
                // Only result code "9000" passes. Code "8000" gets its own message and every other
                // code gets a general failure message, and in each case the code is kept in the
                // exception.
                if (!TextUtils.equals(msgApi.resultCode, "9000")) {
                    throw new PayFailedException(msgApi.resultCode, TextUtils.equals(msgApi.resultCode, "9000") ? "支付成功" : TextUtils.equals(msgApi.resultCode, "8000") ? "支付结果确认中,请注意查看支付宝信息" : "支付失败");
                }
                return msgApi;
            default:
                IntHolder baseResp = (IntHolder) obj;
                int i = baseResp.value;
                // Value 0 is success. For example, -2 yields the exception with code "-2" and its
                // matching message, while an unlisted code such as -3 gets an empty message.
                if (i != 0) {
                    String str = "";
                    if (i == -900) {
                        str = "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本";
                    } else if (i == -4) {
                        str = "拒绝支付";
                    } else if (i == -2) {
                        str = "支付取消";
                    } else if (i != -1) {
                        str = i != 0 ? "" : "支付成功";
                    } else {
                        str = "支付错误";
                    }
                    throw new PayFailedException(String.valueOf(baseResp.value), str);
                }
                return baseResp;
        }
    }

    @Override
    public ResourceEncoder createEncoder(EncoderRegistry registry) {
        // Looks up the registered encoder that turns an InputStream into a GifDrawable and wraps
        // it in a StreamResourceEncoder.
        return new StreamResourceEncoder(registry.lookup(GifDrawable.class, InputStream.class), 1);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, BitmapPool messageDigest) {
    }

    @Override
    public float getScaleFactor() {
        return 1.0f;
    }

    /**
     * Blocks the calling thread until the report arrives or the wait ends, so it must not run on
     * the main thread. It returns null when no report is available.
     */
    public report.ReportResult requestDataReport(risk.RiskInfo riskInfo) throws InterruptedException {
        DataReportRequest dataReportRequest = new DataReportRequest();
        dataReportRequest.os = riskInfo.os;
        dataReportRequest.rpcVersion = riskInfo.rpcVersion;
        // bizData carries the device identifiers and tokens from the risk info, keyed by the names
        // the service reads.
        dataReportRequest.bizType = "1";
        HashMap<String, String> map = new HashMap<>();
        dataReportRequest.bizData = map;
        map.put("apdid", riskInfo.apdid);
        dataReportRequest.bizData.put("apdidToken", riskInfo.apdidToken);
        dataReportRequest.bizData.put("umidToken", riskInfo.umidToken);
        dataReportRequest.bizData.put("dynamicKey", riskInfo.dynamicKey);
        dataReportRequest.deviceData = (Map) riskInfo.deviceData;
        // The wait budget is 300000 ms in 50 ms steps, which is about 6000 sleeps or five minutes
        // before it gives up.
        int i = 300000;
        CacheSingleton operationMonitor = reportClient;
        // If the service target is null, no request is sent and whatever lastReport already holds
        // is used as the result.
        if (((DataReportService) operationMonitor.target) != null) {
            // lastReport is cleared first so that a result left over from an earlier call cannot
            // end the wait at once.
            CacheSingleton.lastReport = null;
            new Thread(new ExportTask(operationMonitor, dataReportRequest, 28)).start();
            // Poll in 50 ms steps until the report thread publishes a result or the time runs out.
            while (CacheSingleton.lastReport == null && i >= 0) {
                Thread.sleep(50L);
                i -= 50;
            }
        }
        DataReportResult dataReportResult = CacheSingleton.lastReport;
        report.ReportResult reportResult = new report.ReportResult();
        reportResult.success = false;
        reportResult.resultCode = "";
        reportResult.apseDegrade = "";
        if (dataReportResult == null) {
            return null;
        }
        reportResult.success = dataReportResult.success;
        reportResult.resultCode = dataReportResult.resultCode;
        Map<String, String> resultData = dataReportResult.resultData;
        if (resultData != null) {
            reportResult.apdid = resultData.get("apdid");
            reportResult.apdidToken = resultData.get("apdidToken");
            reportResult.dynamicKey = resultData.get("dynamicKey");
            reportResult.timeInterval = resultData.get("timeInterval");
            reportResult.webrtcUrl = resultData.get("webrtcUrl");
            reportResult.extra = "";
            String drmSwitch = resultData.get("drmSwitch");
            // Only single characters are copied. For example, "101" gives both the first and third
            // characters, while "10" is too short for the third and gives only the first.
            if (AssetMapLoader.isNotBlank(drmSwitch)) {
                if (drmSwitch.length() > 0) {
                    reportResult.drmSwitchFirst = "" + drmSwitch.charAt(0);
                }
                if (drmSwitch.length() >= 3) {
                    reportResult.drmSwitchThird = "" + drmSwitch.charAt(2);
                }
            }
            // apse_degrade keeps its empty default unless the key is present.
            if (resultData.containsKey("apse_degrade")) {
                reportResult.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return reportResult;
    }

    @Override // com.umeng.umlink.UMLinkListener
    public void onError(String str) {
        Log.i("mob", str);
    }

    @Override // com.umeng.umlink.UMLinkListener
    public void onInstall(HashMap<String, String> hashMap, Uri uri) {
        LogUtils.e("mob", "-----onLink-----" + uri.getQuery());
        // An empty link URI means no install parameters matched, so nothing is stored.
        if (uri.toString().isEmpty()) {
            LogUtils.log(4, "MainActivity", "没有匹配到安装参数");
            return;
        }
        String queryParameter = uri.getQueryParameter("userId");
        try {
            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(queryParameter)) {
                return;
            }
            // The inviter id is kept in the default MMKV store under INVITE_USER_ID. A non-numeric
            // userId is caught and only printed, leaving any earlier value in place.
            MMKV.defaultMMKV().putLong("INVITE_USER_ID", Long.parseLong(queryParameter));
        } catch (NumberFormatException e5) {
            e5.printStackTrace();
        }
    }

    @Override // com.umeng.umlink.UMLinkListener
    public void onLink(String str, HashMap<String, String> hashMap) {
        LogUtils.e("mob", "-----onLink-----" + hashMap.toString());
    }

    @Override
    public String ttfFileName() {
        // Names the font asset whose glyphs are indexed by the characters returned from
        // characters.
        return "iconfont.ttf";
    }

    @Override
    public String toString() {
        // Type 17 is the branch whose accept does nothing, so it reports itself as an empty
        // consumer; all other types use the default Object string.
        switch (this.type) {
            case 17:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    /**
     * Set only by the constructor. It selects the branch in accept, apply and toString, where 17,
     * 18, 20 and 22 have their own cases.
     */
    public final int type;
}
