/*
 * Guards recycle calls against re-entry. When a recycle is already running, or posting is forced,
 * the item is sent as a message with what value 1 to a main-looper Handler backed by
 * MessageCallback.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;
import android.os.Looper;

import recycling.MessageCallback;
import recycling.RecyclableItem;

public final class DelayedRecycler {

    public boolean recycling;

    public final Object handler;

    public DelayedRecycler() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    public static DelayedRecycler create(String str) {
        return new DelayedRecycler(false, str);
    }

    // Recycles right away unless a recycle is already running or posting is forced; then hands it to the handler.
    public synchronized void recycleOrPost(RecyclableItem recyclableItem, boolean z) {
        if (this.recycling || z) {
            ((Handler) this.handler).obtainMessage(1, recyclableItem).sendToTarget();
            return;
        }
        // The flag brackets recycle(), so a nested call made from inside it sees true and posts
        // instead. If recycle() throws, the flag stays true.
        this.recycling = true;
        recyclableItem.recycle();
        this.recycling = false;
    }

    public DelayedRecycler(final boolean n, String str) {
        this.recycling = n;
        this.handler = str;
    }
}
