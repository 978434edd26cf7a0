/*
 * Static helpers that build text through StringBuilder or string concatenation, both of which
 * write null as "null". There is also a month-index formula and a from-the-end list lookup, and
 * none of them keep state.
 */
package text;

/**
 * String building shared by the app: joins values in order, or puts a prefix before a value.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The values' texts one after another, {@code null} written as "null". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** The prefix followed by the value, as in an error text that ends with the value received. */
    public static String withPrefix(Object value, String prefix) {
        // The value is the first parameter but comes last in the result.
        return prefix + value;
    }

    /** The text without its last {@code count} characters; {@code flags} is unused. */
    public static String dropLast(String value, int count, int flags) {
        // The Math.max clamp turns a count longer than the text into an empty result: "abcdef"
        // with 2 gives "abcd", and with 10 gives "". A negative count pushes the end index past
        // the length, and substring throws.
        return value.substring(0, Math.max(0, value.length() - count));
    }

    /** Linear index of a month: {@code (year - minYear) * monthsPerYear + month}. */
    public static int linearIndex(int year, int minYear, int monthsPerYear, int month) {
        // For 2024, minYear 2020, 12 months per year and month 3: (2024 - 2020) * 12 + 3 = 51.
        return (year - minYear) * monthsPerYear + month;
    }

    /** A builder that starts with the values' texts. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The builder's text followed by the values' texts. */
    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        // Appends to the caller's builder itself, so the builder keeps the added text after the
        // call.
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The prefix followed by the value. */
    public static String append(String prefix, Object value) {
        return prefix + value;
    }

    /** The builder's text, the value and then the suffix, as in a count of bills: "12 bills". */
    public static String append(StringBuilder builder, String suffix, Object value) {
        // The value comes before the suffix, though the suffix is the earlier parameter. An empty
        // builder, " bills" and 12 give "12 bills", and the builder keeps that text.
        return builder.append(value).append(suffix).toString();
    }

    /** The value between a prefix and a suffix. */
    public static String formatWithAffix(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The element {@code fromEnd} places from the end: 1 is the last. */
    public static Object getFromEnd(java.util.List list, int fromEnd) {
        // With fromEnd 1 on a list of 4 this reads index 3; 0, or more than the size, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }
}
