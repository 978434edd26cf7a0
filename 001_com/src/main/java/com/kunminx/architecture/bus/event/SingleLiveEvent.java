/*
 * MutableLiveData that wraps every observer in a SwitchingObserver given this event and kind 12,
 * and raises the shared pending flag on each new value so the wrapper can consult it during
 * dispatch.
 */
package com.kunminx.architecture.bus.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.ui.page.SwitchingObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that hands each value to one observer only: setValue marks the value pending, and the
 * first observer that sees it clears the mark (SwitchingObserver kind 12).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /** Set while a value waits to be delivered. */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Each observer gets its own wrapper, but all wrappers share the single pending flag of
        // this event.
        super.observe(owner, new SwitchingObserver(this, observer, 12));
    }

    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue because dispatch runs inside that call;
        // postValue also ends in setValue, so posted values are flagged too.
        pending.set(true);
        super.setValue(value);
    }
}
