/*
 * Dialog click handler that cancels a pending SSL error and then closes the dialog.
 */
package predicate;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.dispatch.DispatchTask;

/**
 * Button of the certificate-check alert of DispatchTask kind 13 (kind 1): the page whose
 * certificate failed is not loaded, so its SSL error handler (the task's target) is cancelled.
 */
public final class NodeNoneMatchPredicate implements DialogInterface.OnClickListener {
    public final DispatchTask task;
    public final int kind;

    public NodeNoneMatchPredicate(DispatchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling the handler tells the WebView not to go on with the failed load; a target of
        // any other type is left untouched.
        if (task.target instanceof SslErrorHandler) {
            ((SslErrorHandler) task.target).cancel();
        }
        // The dialog is dismissed whether or not a handler was cancelled.
        dialog.dismiss();
    }
}
