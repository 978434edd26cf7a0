/*
 * A static helper that escapes search keywords for LIKE patterns.
 */
package kotlin.collections;

/**
 * The app's text helper for bill searches, under the name its callers use.
 */
public final class n_2 {

    private n_2() {
    }

    /**
     * A search keyword made safe to stand inside a quoted LIKE pattern that ends with
     * ESCAPE '~': the escape mark and the wildcards % and _ match themselves, and a quote is
     * doubled so it stays inside the literal.
     */
    public static String escapeLikeKeyword(String keyword) {
        // Null gives an empty string instead of failing.
        if (keyword == null) {
            return "";
        }
        // ~ is doubled first. Doing it later would double the ~ just added before % and _. For
        // example, 50%_a'b becomes 50~%~_a''b.
        return keyword.replace("~", "~~").replace("%", "~%").replace("_", "~_").replace("'", "''");
    }
}
