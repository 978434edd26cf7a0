/*
 * Holds one shared scheduler, RxJava's io pool, that data loads subscribe on so they run off the
 * main thread.
 */
package mappers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Scheduler that the app's Rx chains load their data on.
 */
public final class FlowableMappers {

    public static final Scheduler BACKGROUND = Schedulers.io();

    private FlowableMappers() {
    }
}
