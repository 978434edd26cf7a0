/*
 * Abstract media-browser connection callback: subclasses implement the three connection events,
 * and the constructor builds the object that d_2 casts to MediaBrowser.ConnectionCallback. d_2
 * also registers itself on this object through setInternalConnectionCallback.
 */
package android.support.v4.media;

import query.AmountTextWatcher;

public abstract class c {
    final Object mConnectionCallbackObj;
    b mConnectionCallbackInternal;

    public c() {
        this.mConnectionCallbackObj = new g(new AmountTextWatcher(this, 1));
    }

    public abstract void onConnected();

    public abstract void onConnectionFailed();

    public abstract void onConnectionSuspended();

    public void setInternalConnectionCallback(b callbackInternal) {
        this.mConnectionCallbackInternal = callbackInternal;
    }
}
