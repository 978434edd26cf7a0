package helper;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Hands a loaded value, such as the list a bound view model shows, to a view model's
 * {@code reloadData}/{@code loadData} as a one-value {@link Flowable}.
 */
public final class ListDataHelper {

    private ListDataHelper() {
    }

    public static <T> Flowable<T> wrap(T value) {
        return Flowable.just(value);
    }
}
