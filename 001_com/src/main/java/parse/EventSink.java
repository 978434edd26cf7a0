/*
 * Receives keyed counter events and moves from a previous chapter and progress to a current one.
 */
package parse;

import java.util.ArrayList;

import unresolvedPairs.Counter;

public interface EventSink {
    void onEvent(Object key, Counter counter);

    void onTransition(
            BillInfoDeletionAdapter previousChapter,
            int previousProgress,
            ArrayList chapters, BillInfoDeletionAdapter currentChapter);
}
