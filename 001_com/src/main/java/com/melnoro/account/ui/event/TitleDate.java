package com.melnoro.account.ui.event;

import org.joda.time.DateTime;

/**
 * Mutable holder for a title and a Joda DateTime, both null until assigned.
 */
public final class TitleDate {
    public String title;
    public DateTime date;
}
