/*
 * Each error is checked against the fragment's current requestId. A match hands the error to a new
 * MultiActionCallback with case 0. A mismatch drops the error, so an older load that finishes late
 * shows nothing.
 */
package consumer;

import com.melnoro.account.ui.page.BillCategoryStatisticsFragment;
import com.melnoro.account.ui.page.MultiActionCallback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error of a category statistics load: shown as the page's error toast, but only while the load is
 * still the page's newest, so a cancelled or outdated load fails silently.
 */
public final class StatisticsErrorConsumer implements Consumer<Throwable> {
    public final BillCategoryStatisticsFragment fragment;
    /**
     * Fixed when the consumer is made and compared on each error. The fragment's own requestId is
     * read fresh each time.
     */
    public final long requestId;

    public StatisticsErrorConsumer(BillCategoryStatisticsFragment fragment, long requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public void accept(Throwable error) {
        if (requestId == fragment.requestId) {
            // A new callback is built for each matching error. The case number 0 is what selects
            // the error toast.
            new MultiActionCallback(fragment, 0).accept(error);
        }
    }
}
