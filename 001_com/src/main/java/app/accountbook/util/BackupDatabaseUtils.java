package app.accountbook.util;

import text.StringUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public abstract class BackupDatabaseUtils {

    /** 备份库中必须存在的 Room 表。 */
    public static final List<String> REQUIRED_TABLES = Collections.unmodifiableList(Arrays.asList(new String[]{
            "bill_info", "account_book", "assets_account", "bill_category", "user"}));

    /** 名称末尾的 "_" 加 17 位数字。 */
    public static final Pattern BACKUP_SUFFIX_PATTERN = Pattern.compile("_\\d{17}$");

    public static String toDbFileName(String dbName) {
        return StringUtils.concat(dbName, ".db");
    }

    public static String joinWithUnderscore(String prefix, String suffix) {
        return StringUtils.join(prefix, "_", suffix);
    }

    /**
     * quick_check 只有在结果恰好为一行 "ok"（忽略大小写）时才算通过；
     * 出现损坏时返回的是其他内容或多行报告。
     */
    public static boolean isQuickCheckOk(ArrayList<String> results) {
        // An empty result list fails, and so does a report of two or more rows. For example,
        // ["OK"] passes, but ["ok", "row 3 missing"] fails.
        return results.size() == 1 && "ok".equalsIgnoreCase(results.iterator().next());
    }

    /**
     * 以只读方式打开备份库，校验完整性和必需的表之后读出版本号。
     * 校验失败抛出 IOException，运行时异常包装为 IOException 抛出。
     */
    public static int readBackupVersion(File dbFile) throws IOException {
        // A null reference, a directory, a missing file or a zero-length file is rejected before
        // SQLite is touched, so this IOException carries no cause.
        if (dbFile == null || !dbFile.isFile() || dbFile.length() == 0) {
            throw new IOException("Backup database file is missing or empty");
        }

        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(
                    dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            // The version is read first but returned only after both checks below have passed.
            int version = db.getVersion();

            // 确认结构完整性——完整性检查本身也是只读操作。
            ArrayList<String> quickCheckResults = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("PRAGMA quick_check", null)) {
                while (cursor.moveToNext()) {
                    quickCheckResults.add(cursor.getString(0));
                }
            }
            if (!isQuickCheckOk(quickCheckResults)) {
                throw new IOException("Backup database failed SQLite quick_check");
            }

            // 确认 Room 要求的表都在。
            ArrayList<String> tables = new ArrayList<>();
            try (Cursor cursor = db.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            }
            // Extra tables are allowed and only absent ones fail. Names are matched exactly with
            // String.equals, so a differently cased table name does not count.
            if (!tables.containsAll(REQUIRED_TABLES)) {
                throw new IOException("Backup database is missing required Room tables");
            }

            return version;
        } catch (RuntimeException e) {
            // SQLite signals an unreadable or non-database file with runtime exceptions, which are
            // wrapped here. The IOExceptions thrown above are not RuntimeExceptions, so they pass
            // through unwrapped.
            throw new IOException("Unable to read backup database version", e);
        } finally {
            // db stays null when openDatabase itself threw, so there is nothing to close.
            if (db != null) {
                db.close();
            }
        }
    }
}
