// Stand-in for the pay SDK's calls to its own server (statistics upload and the business query of
// DispatchTask kind 0). That server can't be had here: nothing is sent, so no reply comes back and
// every statistics record stays stored for a later try.
package currency;

import android.content.Context;

import app.core.BackgroundExecutor;
import app.main.callbacks.RunnableTask;
import app.util.UiUtils;
import exchange.ExchangeReply;
import exchange.ExchangeRequest;
import logging.LogContext;

/**
 * An instance only carries its kind number. Statistics records go through the static methods, and
 * business queries go through query.
 */
public final class CurrencyUtils {
    public final int kind;

    public CurrencyUtils(int kind) {
        this.kind = kind;
    }

    /** Sends one statistics record; true once the server took it. No server here: never taken. */
    public static boolean isAllowed(Context context, String record) {
        return false;
    }

    /**
     * Stores the call's statistics record under extra, then tries to send it and the other stored
     * records in the background.
     */
    public static void record(Context context, LogContext.Logger logger, String type, String extra) {
        // The record is the type followed by every line the logger has gathered up to this call.
        String record = logger.buildPaymentRecord(type);
        // The record is stored under extra before any send is tried, so it exists even if the
        // background attempt fails.
        UiUtils.addRecord(context, record, extra);
        // The attempt runs on the shared background executor, so the caller does not wait.
        // RunnableTask gets the context and this record.
        BackgroundExecutor.INSTANCE.execute(new RunnableTask(context, record));
    }

    /** The server's reply to the request, or null when none came. */
    public ExchangeReply query(ExchangeRequest request, Context context, String extra) {
        // Every call returns null whatever the request, so callers must always take the no-reply
        // path.
        return null;
    }
}
