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
        return prefix + value;
    }

    /** The text without its last {@code count} characters; {@code flags} is unused. */
    public static String dropLast(String value, int count, int flags) {
        return value.substring(0, Math.max(0, value.length() - count));
    }

    /** Linear index of a month: {@code (year - minYear) * monthsPerYear + month}. */
    public static int linearIndex(int year, int minYear, int monthsPerYear, int month) {
        return (year - minYear) * monthsPerYear + month;
    }
}
