/*
 * Passes a stored value to an OnCompleteCallback when a dialog is cancelled; both are fixed at
 * construction.
 */
package app.dialog;

import android.content.DialogInterface;

import app.login.OnCompleteCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final OnCompleteCallback listener;
    public final Object data;

    public DialogCancelListener(OnCompleteCallback listener, Object data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        OnCompleteCallback callback = listener;
        // A null listener makes cancelling a no-op, and data is passed on even when it is null.
        if (callback != null) {
            callback.onComplete(data);
        }

    }

}
