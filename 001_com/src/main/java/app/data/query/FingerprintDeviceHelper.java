/*
 * Bundles unrelated jobs on one object whose int kind and three untyped slots, first, second and
 * third, play different roles depending on the constructor. The RoomDatabaseManager constructor
 * (kind 0) fills them with a database, an insert adapter and a shared statement for executeById,
 * deleteByBudgetIds and insertAll. The no-argument constructor (kind 4) fills them with date
 * formatters, and kind 2 selects a device report in toString. It also implements
 * BiometricAuthenticator over the platform BiometricPrompt and has static helpers that convert
 * between yyyyMMdd ints and Joda DateTime. Each slot is cast when used, so a method works only if
 * the slots hold the types it casts to.
 */
package app.data.query;

import com.blankj.utilcode.util.StringUtils;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.biometric.BillInfoDeletionAdapter;
import app.biometric.BiometricAuthenticator;
import app.biometric.NoopCancelListener;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.page.DismissClickListener;
import market.AppStoreNavigator;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * 多用途助手：指纹验证、数据库操作、设备信息输出与日期格式
 */
public final class FingerprintDeviceHelper implements BiometricAuthenticator {
    /**
     * Static, so one value is shared by every instance; nothing in this class assigns it.
     */
    public static FingerprintDeviceHelper instance;
    /**
     * Static crypto object handed to every BiometricPrompt.authenticate call made by authenticate,
     * so all instances share it.
     */
    public static BiometricPrompt.CryptoObject cryptoObject;
    /**
     * Picks the toString branch: only 2 gives the device report, and the constructors set 0, 1 or
     * 4.
     */
    public final int kind;
    /**
     * Untyped slot: a RoomDatabase for the database methods, a String header name for the kind 2
     * report, and the callback after authenticate runs.
     */
    public Object first;
    /**
     * Untyped slot: the AssetsAccountRecordStatements used by executeById, the LinkedHashMap
     * printed by formatEntries, or the AuthenticationCallback used by authenticate.
     */
    public Object third;
    /**
     * Untyped slot: the MultiEntityInsertAdapter used by insertAll, the LinkedHashMap at the top
     * of the kind 2 report, or the CancellationSignal stored by authenticate.
     */
    public Object second;

    /**
     * Sets only kind, leaving all three slots null; the caller must fill them before calling any
     * method that casts them.
     */
    public FingerprintDeviceHelper(int kind) {
        this.kind = kind;
    }

    /** 将 yyyyMMdd 形式的整数转为当天 00:00，非正数返回当前时间 */
    public static DateTime startOfDay(int date) {
        // A zero or negative input skips parsing and yields the current instant, not midnight.
        if (date <= 0) {
            return DateTime.now();
        }
        // Splits yyyyMMdd digits: dividing by 10000 drops MMdd, dividing by 100 and then taking
        // mod 100 isolates MM, and mod 100 isolates dd.
        int year = date / 10000;
        int month = date / 100 % 100;
        int day = date % 100;
        // Uses the default time zone; an out-of-range month or day makes the Joda constructor
        // throw rather than roll over.
        return new DateTime(year, month, day, 0, 0);
    }

    /** 将 yyyyMMdd 形式的整数转为当天 23:59:59，非正数返回当前时间 */
    public static DateTime endOfDay(int date) {
        // Same fallback as startOfDay: a non-positive input yields now, not the end of any day.
        if (date <= 0) {
            return DateTime.now();
        }
        int year = date / 10000;
        int month = date / 100 % 100;
        int day = date % 100;
        // Milliseconds are zero, so instants within the last second of the day fall after this
        // value.
        return new DateTime(year, month, day, 23, 59, 59);
    }

    /** 将时间转为 yyyyMMdd 形式的整数，为空时返回 0 */
    public static int toDateInt(DateTime time) {
        // Null maps to 0, which startOfDay and endOfDay treat as "use now".
        if (time == null) {
            return 0;
        }
        int year = time.getYear();
        // Packs the fields back as year*10000 + month*100 + day, the inverse of the split in
        // startOfDay.
        return time.getMonthOfYear() * 100 + year * 10000 + time.getDayOfMonth();
    }

    @Override
    public void authenticate(Activity activity, AppStoreNavigator options, BillInfoDeletionAdapter callback) {
        // Overwrites first with the callback, so after this call the instance no longer holds
        // whatever its constructor stored there.
        first = callback;
        // TextUtils.isEmpty(null) is true, so the title always comes from the string resource; the
        // same holds for the cancel text.
        String title = TextUtils.isEmpty(null) ? activity.getString(R.string.biometricprompt_fingerprint_verification)
                : null;
        String cancelText = TextUtils.isEmpty(null) ? activity.getString(R.string.biometricprompt_cancel) : null;
        // BiometricPrompt.Builder.build requires both a title and a negative button, so both are
        // always set; the button's listener runs on the activity's main executor.
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity).setTitle(title)
                .setNegativeButton(cancelText, activity.getMainExecutor(), new DismissClickListener(1));
        // isEmpty(null) is true, so this branch and the description branch below never set
        // anything.
        if (!TextUtils.isEmpty(null)) {
            builder.setSubtitle(null);
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setDescription(null);
        }
        BiometricPrompt prompt = builder.build();
        CancellationSignal signal = new CancellationSignal();
        // Kept in second, replacing what the constructor stored, so that the same signal object is
        // the one passed to authenticate.
        second = signal;
        signal.setOnCancelListener(new NoopCancelListener());
        // third must already hold an AuthenticationCallback, or the cast throws before the prompt is
        // shown.
        prompt.authenticate(cryptoObject, (CancellationSignal) second, activity.getMainExecutor(),
                (BiometricPrompt.AuthenticationCallback) third);
    }

    @Override
    public boolean canUse(Context context, BillInfoDeletionAdapter callback) {
        // Returns true only when fingerprint hardware exists and at least one fingerprint is
        // enrolled; the callback is not used.
        if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
            return false;
        }
        if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            return false;
        }
        return true;
    }

    /**
     * Requires first to be a RoomDatabase and third a shared statement, which only the
     * RoomDatabaseManager constructor sets up; binds id to the statement's first parameter.
     */
    public void executeById(long id) {
        RoomDatabase database = (RoomDatabase) first;
        // Room throws here if called from inside a suspending transaction, before any statement is
        // acquired.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = (AssetsAccountRecordStatements) this.third;
        // Acquires Room's shared statement; the release in finally returns it so later calls can
        // reuse it.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marked successful only after the update runs; if executeUpdateDelete throws,
            // endTransaction rolls the change back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /** 将附加信息逐行输出为 "键: 值" */
    public String formatEntries() {
        StringBuilder builder = new StringBuilder();
        // Casts third to a LinkedHashMap, so lines come out in insertion order, and every key and
        // value must be a String or the cast throws.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) third).entrySet()) {
            builder.append((String) entry.getKey());
            builder.append(": ");
            builder.append((String) entry.getValue());
            builder.append("\n");
        }
        return builder.toString();
    }

    /** Deletes the category links of each budget id. */
    public void deleteByBudgetIds(List budgetIds) {
        // Each element must be a Number; each id runs in its own transaction, so a failure part
        // way leaves earlier ids committed.
        for (Object budgetId : budgetIds) {
            executeById(((Number) budgetId).longValue());
        }
    }

    public void insertAll(List list) {
        // Unlike deleteByBudgetIds, the whole list goes through second's insert adapter in one
        // transaction, so either all rows commit or none do.
        RoomDatabase database = (RoomDatabase) first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((MultiEntityInsertAdapter) second).insertAndReturnIdsArrayBox(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                {
                    StringBuilder builder = new StringBuilder();
                    // The same head line opens and closes the report, framing the map entries,
                    // device details and formatEntries output.
                    String head = "************* " + (String) first + " Head ****************\n";
                    builder.append(head);
                    // second must be a LinkedHashMap of Strings here, while formatEntries
                    // separately reads third.
                    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) second).entrySet()) {
                        builder.append((String) entry.getKey());
                        builder.append(": ");
                        builder.append((String) entry.getValue());
                        builder.append("\n");
                    }
                    StringBuilder builder2 = builder.append("Rom Info           : ")
                            .append(com.blankj.utilcode.util.RomUtils.getRomInfo()).append("\nDevice Manufacturer: ")
                            .append(Build.MANUFACTURER).append("\nDevice Model       : ").append(Build.MODEL)
                            .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
                            .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
                            .append("\nApp VersionName    : ");
                    String packageName = com.blankj.utilcode.util.Utils.getApp().getPackageName();
                    boolean blankName = StringUtils.isSpace(packageName);
                    String versionName = "";
                    // A blank package name, or a NameNotFoundException from the lookup, leaves
                    // versionName as the empty string.
                    if (!blankName) {
                        try {
                            PackageInfo packageInfo = com.blankj.utilcode.util.Utils.getApp().getPackageManager()
                                    .getPackageInfo(packageName, 0);
                            if (packageInfo != null) {
                                versionName = packageInfo.versionName;
                            }
                        } catch (PackageManager.NameNotFoundException e1) {
                            e1.printStackTrace();
                        }
                    }
                    StringBuilder builder3 = builder2.append(versionName).append("\nApp VersionCode    : ");
                    String packageName1 = com.blankj.utilcode.util.Utils.getApp().getPackageName();
                    boolean blankName1 = StringUtils.isSpace(packageName1);
                    // The version code defaults to -1 when the package name is blank or the lookup
                    // fails.
                    int versionCode = -1;
                    if (!blankName1) {
                        try {
                            PackageInfo packageInfo = com.blankj.utilcode.util.Utils.getApp().getPackageManager()
                                    .getPackageInfo(packageName1, 0);
                            if (packageInfo != null) {
                                versionCode = packageInfo.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                    return builder3.append(versionCode).append("\n").append(formatEntries()).append(head).append("\n")
                            .toString();
                }
            default:
                // Every kind except 2 falls back to Object's default representation.
                return super.toString();
        }
    }

    public FingerprintDeviceHelper(RoomDatabaseManager database) {
        kind = 0;
        first = database;
        // The insert adapter goes into second for insertAll, and the shared statement into third
        // for executeById.
        second = new MultiEntityInsertAdapter(database, 6);
        new EntityDeletionOrUpdateBinder(database, 6);
        new EntityDeletionOrUpdateBinder(database, 7);
        third = new AssetsAccountRecordStatements(database, 18);
    }

    /**
     * Stores the three values as given with kind 1; no method here gives kind 1 any special
     * behaviour.
     */
    public FingerprintDeviceHelper(Object source, Object value, Object target) {
        kind = 1;
        first = source;
        second = value;
        this.third = target;
    }

    public FingerprintDeviceHelper() {
        kind = 4;
        new SimpleDateFormat("yyyy");
        // Only three formatters are kept: day-of-week in first, month-day in second and
        // hour-minute in third; all use the default locale and time zone.
        first = new SimpleDateFormat("EEEE");
        new SimpleDateFormat("yyyy-MM");
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        third = new SimpleDateFormat("HH:mm");
        second = new SimpleDateFormat("MM-dd");
    }
}
