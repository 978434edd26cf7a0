/*
 * Runnable that shows a long toast on an activity, taking both the activity and the message text
 * from the holder it was built with.
 */
package action;

import android.app.Activity;
import android.widget.Toast;

import app.data.query.ReimbursementDocumentDao2;

/**
 * Shows the message that a ReimbursementDocumentDao2 built with an activity and a message holds,
 * on that activity (kind 1).
 */
public final class ActionRunnable implements Runnable {
    public final ReimbursementDocumentDao2 holder;
    public final int kind;

    public ActionRunnable(ReimbursementDocumentDao2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder's two adapter fields carry the activity and the message, and each cast throws
        // if the field holds another type.
        Activity activity = (Activity) holder.__insertionAdapterOfReimbursementDocument;
        Toast.makeText(activity, (String) holder.__deletionAdapterOfReimbursementDocument, Toast.LENGTH_LONG).show();
    }
}
