/*
 * Two static factories of Flowables: wrap emits one value, and countdownFlowable emits timed
 * ticks.
 */
package helper;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;

/**
 * Hands a loaded value, such as the list a bound view model shows, to a view model's
 * {@code reloadData}/{@code loadData} as a one-value {@link Flowable}.
 */
public final class ListDataHelper {

    private ListDataHelper() {
    }

    public static <T> Flowable<T> wrap(T value) {
        // Emits the value once and then completes. Flowable.just rejects null, so value must not
        // be null.
        return Flowable.just(value);
    }

    /** The seconds 0 to 60 of an SMS code countdown, one a second, the first at once. */
    public static Flowable<Long> countdownFlowable() {
        // With start 0, count 61, delay 0 and period 1 s, it emits 0, 1, … 60, which is 61 values
        // over 60 seconds, then completes.
        return Flowable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS);
    }
}
