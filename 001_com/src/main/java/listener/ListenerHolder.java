/*
 * Immutable: the listener is fixed at construction, and the holder adds no state of its own.
 */
package listener;

import app.login.OnCompleteCallback;

/**
 * One registered sign-in or share listener, kept under its action name until it is fetched.
 */
public final class ListenerHolder {
    public final OnCompleteCallback listener;

    public ListenerHolder(OnCompleteCallback listener) {
        this.listener = listener;
    }
}
