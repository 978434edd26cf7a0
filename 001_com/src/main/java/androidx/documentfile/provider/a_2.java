/*
 * Static helpers that build small maps and strings, run several SQL statements in turn, and take
 * one hashing step; the private constructor keeps the class from being instantiated.
 */
package androidx.documentfile.provider;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Objects;

/**
 * Small helpers of the app's own code that its callers reach under this name (argument maps,
 * string building, SQL runs). Not part of androidx.documentfile.
 */
public final class a_2 {

    private a_2() {
    }

    /** A map holding one key and value. */
    public static HashMap mapOfOne(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** A map holding the given keys and values, taken in pairs. */
    public static HashMap mapOfPairs(Object... keysAndValues) {
        HashMap map = new HashMap();
        // Arguments are read as key, value pairs; with an odd count the last key has no partner
        // and is skipped, so (a,1,b) yields {a=1}, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Appends the four parts to the builder. */
    public static void appendParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends the four parts to the builder and returns its text. */
    public static String appendPartsToString(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** The four parts joined. */
    public static String joinParts(Object a, Object b, Object c, Object d) {
        // String.valueOf on the first part makes the whole expression string concatenation from
        // the start, so numeric parts are joined rather than added and null parts print as "null".
        return String.valueOf(a) + b + c + d;
    }

    /** The prefix followed by the value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** Runs each statement on the database in order. */
    public static void execAll(SupportSQLiteDatabase database, String... statements) {
        // If a statement throws, the loop stops and the later statements are not run.
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }

    /** (part + hash of text) * multiplier. */
    public static int hashStep(String text, int part, int multiplier) {
        // Objects.hashCode gives 0 for null text, so null text, part 5 and multiplier 31 give 155;
        // the product wraps on int overflow.
        return (part + Objects.hashCode(text)) * multiplier;
    }
}
