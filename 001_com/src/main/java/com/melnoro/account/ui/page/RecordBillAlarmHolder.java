/*
 * Keeps only the final fragment reference given at construction and has no behaviour of its own.
 */
package com.melnoro.account.ui.page;

/**
 * Hands the RecordBillAlarmFragment to its layout's click handlers.
 */
public final class RecordBillAlarmHolder {
    public final RecordBillAlarmFragment fragment;

    public RecordBillAlarmHolder(RecordBillAlarmFragment fragment) {
        this.fragment = fragment;
    }
}
