/*
 * Holds a RecyclePeriodSelectFragment in one final field that only the constructor sets.
 */
package com.melnoro.account.ui.page;

public final class RecyclePeriodRef {
    public final RecyclePeriodSelectFragment fragment;

    public RecyclePeriodRef(RecyclePeriodSelectFragment recyclePeriodSelectFragment) {
        this.fragment = recyclePeriodSelectFragment;
    }
}
