/*
 * On click, dismisses the stored dialog if it is showing, then hands the stored value to the
 * OnCompleteCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.login.OnCompleteCallback;

public final class DialogClickListener extends BaseDialogClickListener {

    public final OnCompleteCallback listener;
    public final Object data;

    public DialogClickListener(Dialog dialog, OnCompleteCallback listener, Object data) {
        super(dialog);
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = dialog;
        // The dialog is dismissed before the callback runs. A null or hidden dialog is skipped,
        // and the callback still fires.
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }

        OnCompleteCallback callback = listener;
        if (callback != null) {
            callback.onComplete(data);
        }

    }

}
