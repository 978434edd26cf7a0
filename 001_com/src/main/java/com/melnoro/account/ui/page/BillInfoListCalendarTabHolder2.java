/*
 * Holds a final reference to a BillInfoListWitchCalendarTabFragment for code that needs to reach
 * that fragment.
 */
package com.melnoro.account.ui.page;

public final class BillInfoListCalendarTabHolder2 {
    public final BillInfoListWitchCalendarTabFragment fragment;

    public BillInfoListCalendarTabHolder2(BillInfoListWitchCalendarTabFragment fragment) {
        this.fragment = fragment;
    }
}
