/*
 * Stateless static helpers the app calls from several places. They cover theme colour lookups that
 * accept a null theme, bundle reads for navigation arguments, pieces of Room IN-list query
 * building, naming a record after a bill, and one step of a hash sum.
 */
package com.umeng.commonsdk;

import android.os.Bundle;

import androidx.collection.LongSparseArray;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.theme.Theme;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.Optional;

/**
 * Small helpers of the app's own code that its callers reach under this name (shared pieces of
 * theme colours, safe-args bundles, Room IN-list queries and records). Not part of the Umeng SDK.
 */
public final class a_2 {

    private a_2() {
    }

    /** The theme's primary colour, empty when there is no theme. */
    public static Optional<Integer> primaryColor(Theme theme) {
        // Empty both when the theme is null and when the colour it returns is null.
        return Optional.ofNullable(theme).map(Theme::getColorPrimary);
    }

    /** The theme's reverse primary colour, empty when there is no theme. */
    public static Optional<Integer> primaryReverseColor(Theme theme) {
        return Optional.ofNullable(theme).map(Theme::getColorPrimaryReverse);
    }

    /** Sets the args class loader on the bundle and tells whether it holds the key. */
    public static boolean containsArgument(Class<?> argsClass, Bundle bundle, String key) {
        // Setting the loader lets the bundle unparcel values whose classes come from the args
        // class's loader before the key is looked up.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Copies key into the arguments under name, and tells whether the bundle holds nextKey. */
    public static boolean copyArgument(Bundle bundle, String key, Map arguments, String name, String nextKey) {
        // A missing key puts null under name; the returned flag lets the caller go on to its next
        // key.
        arguments.put(name, bundle.get(key));
        return bundle.containsKey(nextKey);
    }

    /** Copies the boolean flag key into the arguments under name. */
    public static void copyBooleanArgument(Bundle bundle, String key, Map arguments, String name) {
        // A missing key is stored as false.
        arguments.put(name, bundle.getBoolean(key));
    }

    /** A stored boolean setting. */
    public static Boolean getBooleanSetting(String key, boolean defaultValue) {
        // Read from the default MMKV instance; defaultValue is returned when the key is not
        // stored.
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    /** Other less the bill's creation time divided by unit. */
    public static long unitsSinceCreation(BillInfo billInfo, long unit, long other) {
        // Only the creation time is divided: createBy 7200000, unit 3600000 and other 5 give 5 - 2
        // = 3, and the integer division drops any remainder.
        return other - billInfo.getCreateBy() / unit;
    }

    /** Appends prefix, one placeholder per key and suffix; returns the number of keys. */
    public static int appendInListPlaceholders(StringBuilder sql, String prefix, LongSparseArray<?> keys, StringBuilder placeholders,
            String suffix) {
        // prefix goes to sql, while the placeholders and suffix go to the second builder for the
        // caller to join.
        sql.append(prefix);
        int count = keys.size();
        // Room writes one ? per key, separated by commas, so 3 keys give ?,?,?
        StringUtil.appendPlaceholders(placeholders, count);
        placeholders.append(suffix);
        return count;
    }

    /** Binds the key at index to argument argIndex; returns next plus step. */
    public static int bindKeyAt(LongSparseArray<?> keys, int index, SupportSQLiteProgram query, int argIndex, int next,
            int step) {
        // SQLite argument indexes start at 1; the key stored at index is bound, not its value.
        query.bindLong(argIndex, keys.keyAt(index));
        // The returned number has nothing to do with the binding and only advances the caller's
        // counter.
        return next + step;
    }

    /** Names the account record after the bill: prefix followed by the bill name. */
    public static void setRecordName(String prefix, String billName, AssetsAccountRecord record) {
        record.setName(prefix + billName);
    }

    /** One more step of a hash: (hash + part) * multiplier + last. */
    public static int hashStep(int hash, int part, int multiplier, int last) {
        // With hash 7, part 3, multiplier 31 and last 1, the result is (7 + 3) * 31 + 1 = 311; int
        // arithmetic wraps on overflow.
        return (hash + part) * multiplier + last;
    }
}
