/*
 * Holds a pending share's untyped parts; fail wraps a code and message in a LoginError with no
 * detail and hands it to the listener.
 */
package app.data.query;

import app.login.LoginError;
import app.login.OnCompleteCallback;

/**
 * One QQ image share waiting for its images: who sends it (sender, an app.handler.QqShareHandler),
 * who hears the result (listener), the share's Bundle (params) and the activity it starts from.
 */
public final class ShareRequest {
    public Object sender;
    public Object listener;
    public Object params;
    public Object activity;

    /** Tells the listener the share failed. */
    public void fail(int code, String message) {
        // With a null listener nothing happens; any other listener must be an OnCompleteCallback,
        // or the cast throws.
        if (listener != null) {
            ((OnCompleteCallback) listener).onError(new LoginError(code, message, null));
        }
    }
}
