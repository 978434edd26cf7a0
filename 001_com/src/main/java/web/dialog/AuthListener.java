/*
 * Forwards onComplete, onError and onCancel unchanged to an OnCompleteCallback. The callbacks
 * themselves don't touch the dialog, url or action fields.
 */
package web.dialog;

import android.app.Dialog;

import app.login.BaseUiListener;
import app.login.LoginError;
import app.login.OnCompleteCallback;

/**
 * Listener of a sign-in web dialog: remembers the dialog's action and address and hands each
 * result on to the caller's listener (delegate), if there is one.
 */
public class AuthListener extends BaseUiListener {
    public String action;
    public String url;
    public OnCompleteCallback delegate;
    public Dialog dialog;

    /**
     * Leaves delegate null, so every result is dropped unless delegate is assigned later.
     */
    public AuthListener() {
    }

    public AuthListener(Dialog dialog, String url, OnCompleteCallback delegate) {
        this.dialog = dialog;
        this.url = url;
        this.delegate = delegate;
    }

    @Override
    public void onComplete(Object object) {
        // With no delegate the result is ignored, not kept for later.
        if (delegate != null) {
            delegate.onComplete(object);
        }
    }

    @Override
    public void onError(LoginError error) {
        if (delegate != null) {
            delegate.onError(error);
        }
    }

    @Override
    public void onCancel() {
        if (delegate != null) {
            delegate.onCancel();
        }
    }
}
