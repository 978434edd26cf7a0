/*
 * Reads one capture group by a stored index without risking an out-of-range exception.
 */
package util;

import java.util.regex.Matcher;

/** Reads a capture group of a regex rule's match by the index the rule stores. */
public final class MatcherUtils {

    private MatcherUtils() {
    }

    /**
     * The text of group index, or null when the rule has no index for it (null or -1), the index
     * is beyond the pattern's groups, or the group took part in no match.
     */
    public static String group(Matcher matcher, Integer index) {
        if (index == null || index < 0 || index > matcher.groupCount()) {
            return null;
        }
        // The matcher must already have matched, or group throws IllegalStateException; index 0 is
        // the whole match.
        return matcher.group(index);
    }
}
