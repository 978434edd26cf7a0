/*
 * Holds a Calendar from the calendar view library and an isClick flag, both set once by the
 * constructor; toString joins both into one readable string.
 */
package com.melnoro.account.ui.event;

import com.haibin.calendarview.Calendar;

import java.io.Serializable;

public class CalendarSelectEvent implements Serializable {
    public Calendar calendar;
    public boolean isClick;

    public CalendarSelectEvent(Calendar calendar, boolean isClick) {
        this.calendar = calendar;
        this.isClick = isClick;
    }

    @Override
    public String toString() {
        return "CalendarSelectEvent{" +
                "calendar=" + calendar +
                ", isClick=" + isClick +
                '}';
    }
}
