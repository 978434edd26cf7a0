/*
 * MediatorLiveData that registers one CombinedObserver per source, tagged 0 and 1, each holding
 * this object, so they can read the shared combiner and deliveryCount and emit the combined value.
 */
package com.kunminx.architecture.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;

import app.livedata.CombinedObserver;

/**
 * The combination of two LiveData: once both sources have delivered, every change of either one
 * emits combiner.apply(firstSource's value, secondSource's value) (see {@link CombinedObserver}).
 */
public class CombinedLiveData<T> extends MediatorLiveData<T> {
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final BiFunction combiner;
    /** How many values the sources have delivered so far. */
    public final AtomicInteger deliveryCount = new AtomicInteger();

    public CombinedLiveData(LiveData a, LiveData b, BiFunction combiner) {
        this.firstSource = a;
        this.secondSource = b;
        this.combiner = combiner;
        // Sources added through addSource are observed only while this mediator itself has active
        // observers, so nothing is combined before someone observes it.
        addSource(a, new CombinedObserver(this, 0));
        addSource(b, new CombinedObserver(this, 1));
    }
}
