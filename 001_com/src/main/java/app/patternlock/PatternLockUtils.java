package app.patternlock;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public abstract class PatternLockUtils {

    /**
     * Converts a chosen pattern into a string of dot indices.
     *
     * @param patternLockView the view the pattern was drawn on
     * @param pattern a list of {@link PatternLockView.Dot}s that represent user chosen pattern
     * @return the dot indices of the pattern joined into one string
     */
    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        // A null pattern and an empty list both yield an empty string.
        if (pattern == null) {
            return "";
        }

        final int patternSize = pattern.size();

        StringBuilder patternString = new StringBuilder();
        for (int i = 0; i < patternSize; i++) {
            PatternLockView.Dot dot = pattern.get(i);
            // Each dot becomes dotCount * dot.a + dot.b. With 3 dots, a = 1 and b = 2 give 5.
            // Indices are appended without a separator.
            patternString.append(patternLockView.getDotCount() * dot.a + dot.b);
        }
        return patternString.toString();
    }
}
