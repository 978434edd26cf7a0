/*
 * Immutable value that carries a picked hour and minute back to whichever target string asked for
 * the picker; both numbers are boxed and may be null.
 */
package com.app.account.data.model;

/**
 * The time picked in the time picker dialog, with the target that asked for it.
 */
public final class TimePickerResult {
    public final String target;
    public final Integer hourOfDay;
    public final Integer minuteOfHour;

    public TimePickerResult(String target, Integer hourOfDay, Integer minuteOfHour) {
        this.target = target;
        this.hourOfDay = hourOfDay;
        this.minuteOfHour = minuteOfHour;
    }
}
