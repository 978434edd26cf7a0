// Stand-in for PatternLockView's listener (com.andrognito.patternlockview, not served), under the
// name the app's code uses; not the library's code. PatternLockView calls it while a pattern is
// drawn.
package app.patternlock;

import java.util.ArrayList;

public interface PatternListener {

    void onPatternStarted();

    /** The dots drawn so far (PatternLockView.Dot). */
    void onPatternProgress(ArrayList progressPattern);

    /** The finished pattern (PatternLockView.Dot), when the finger is lifted. */
    void onPatternComplete(ArrayList pattern);

    void onPatternCleared();
}
