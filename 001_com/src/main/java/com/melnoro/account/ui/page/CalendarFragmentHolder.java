/*
 * Holds a BillInfoListWitchCalendarFragment reference, which is fixed at construction.
 */
package com.melnoro.account.ui.page;

public final class CalendarFragmentHolder {
    public final BillInfoListWitchCalendarFragment fragment;

    public CalendarFragmentHolder(BillInfoListWitchCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
