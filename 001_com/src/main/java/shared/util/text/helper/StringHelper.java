/*
 * Two string helpers: one starts a builder, the other appends a class name and a suffix to it.
 */
package shared.util.text.helper;

/**
 * String building for the navigation argument classes: their toString() text and the message of
 * an argument type that cannot be put in a Bundle.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** "<class name><suffix>", written into the given builder. */
    public static String buildClassMessage(Class<?> type, StringBuilder builder, String suffix) {
        // Appends to the caller's builder, which keeps the text. Example: a builder holding "Bad
        // ", String.class and the suffix " type" give "Bad java.lang.String type".
        return builder.append(type.getName()).append(suffix).toString();
    }
}
