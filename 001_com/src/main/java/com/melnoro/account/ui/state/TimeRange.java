/*
 * Immutable pair of start and end times; the constructor does not check their order.
 */
package com.melnoro.account.ui.state;

public final class TimeRange {
    public final long startTime;
    public final long endTime;

    public TimeRange(long startTime,long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
