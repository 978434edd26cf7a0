/*
 * Wraps a framework MediaBrowser for one service component, sending root hints whose
 * extra_client_version is 1. The constructor registers itself on the given callback, then builds
 * the browser from the callback's connection object. That object must be a
 * MediaBrowser.ConnectionCallback or the cast throws.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

import app.data.query.BillExportRequest;

public class d_2 implements b {
    public final Context a;
    public final MediaBrowser b;
    public final a_2 d;
    public final Bundle c;
    /**
     * Starts empty; nothing in this constructor fills it.
     */
    public final ArrayMap e = new ArrayMap();
    public BillExportRequest f;
    public Messenger g;
    public MediaSessionCompat$Token h;

    public d_2(Context context, ComponentName serviceComponent, c callback) {
        this.d = new a_2(this);
        this.a = context;
        Bundle bundle = new Bundle();
        this.c = bundle;
        bundle.putInt("extra_client_version", 1);
        callback.setInternalConnectionCallback(this);
        MediaBrowser.ConnectionCallback connectionCallback = (MediaBrowser.ConnectionCallback) callback.mConnectionCallbackObj;
        this.b = new MediaBrowser(context, serviceComponent, connectionCallback, bundle);
    }
}
