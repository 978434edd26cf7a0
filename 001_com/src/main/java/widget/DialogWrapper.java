/*
 * Builds and shows an AppCompat AlertDialog in one call and keeps the returned dialog, typed as
 * Object, so callers cast it to close it.
 */
package widget;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Holder of the dialog a dialog page shows over itself, such as its loading dialog.
 */
public class DialogWrapper {

    public Object dialog;

    /** Shows a loading dialog with the message over the activity and keeps it in {@link #dialog}. */
    public void show(Activity activity, String message, boolean cancelable) {
        dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable).show();
    }
}
