/*
 * Supplies the two schedulers that Rx chains switch between.
 */
package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Schedulers of the app's Rx chains: the main thread, where results reach the pages, and the
 * background threads that load them.
 */
public final class SchedulerProvider {

    /**
     * The io pool adds threads for blocking work, so database and network loads do not queue
     * behind one another.
     */
    public static final Scheduler BACKGROUND = Schedulers.io();

    private SchedulerProvider() {
    }

    public static Scheduler mainThread() {
        // Results observed on this scheduler run on Android's main looper, where views may be
        // touched.
        return AndroidSchedulers.mainThread();
    }
}
