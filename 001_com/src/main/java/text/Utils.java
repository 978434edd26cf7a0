/*
 * Fills a caller's HashMap with int ids, boxed as Integer values, and keeps no state.
 */
package text;

import java.util.HashMap;

/**
 * Map filling shared by the app's generated tables.
 */
public final class Utils {

    private Utils() {
    }

    /** Puts two tag-to-id entries: firstTag to firstId and secondTag to secondId. */
    public static void putPair(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
        // firstTag is put first, so when both tags are equal secondId is the value kept.
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
