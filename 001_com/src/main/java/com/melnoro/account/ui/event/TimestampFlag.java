package com.melnoro.account.ui.event;

/**
 * Immutable pairing of a millisecond time value and a boolean flag.
 */
public final class TimestampFlag {
    public final long timeMillis;
    public final boolean flag;

    public TimestampFlag(long timeMillis, boolean flag) {
        this.timeMillis = timeMillis;
        this.flag = flag;
    }
}
