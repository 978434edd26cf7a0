/*
 * Shared callbacks for subscribe(onNext, onError, onComplete). ERROR_CONSUMER logs with source 0,
 * while successConsumer and EMPTY_ACTION do nothing.
 */
package functions;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Callbacks for Rx subscriptions that need no handling of their own: an error is logged, a value
 * or the completion is ignored.
 */
public final class ErrorLogger implements Consumer<Throwable> {

    private static final String TAG = "ErrorLogger";

    /**
     * One shared instance, so every error it logs reads subscription 0. A caller that needs its
     * own number makes a new ErrorLogger.
     */
    public static final Consumer<Throwable> ERROR_CONSUMER = new ErrorLogger(0);
    public static final Consumer<Object> successConsumer = value -> { };
    public static final Action EMPTY_ACTION = () -> { };

    /** Which subscription the errors come from, written with each error. */
    public final int source;

    public ErrorLogger(int source) {
        this.source = source;
    }

    @Override
    public void accept(Throwable error) {
        // Passing the throwable to Log.e adds its stack trace after the message.
        Log.e(TAG, "subscription " + source + " failed", error);
    }
}
