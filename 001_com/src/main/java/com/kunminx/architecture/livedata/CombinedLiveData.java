package com.kunminx.architecture.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;

import app.livedata.CombinedObserver;

/**
 * The combination of two LiveData: once both sources have delivered, every change of either one
 * emits c.apply(a's value, b's value) (see {@link CombinedObserver}).
 */
public class CombinedLiveData<T> extends MediatorLiveData<T> {
    public final LiveData a;
    public final LiveData b;
    public final BiFunction c;
    /** How many values the sources have delivered so far. */
    public final AtomicInteger d = new AtomicInteger();

    public CombinedLiveData(LiveData a, LiveData b, BiFunction combiner) {
        this.a = a;
        this.b = b;
        this.c = combiner;
        addSource(a, new CombinedObserver(this, 0));
        addSource(b, new CombinedObserver(this, 1));
    }
}
