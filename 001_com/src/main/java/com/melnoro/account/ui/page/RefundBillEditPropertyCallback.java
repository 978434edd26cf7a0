/*
 * Calls updateArrivalEstimate on RefundBillEditFragment whenever an observed data binding property
 * changes, whichever observable or property id fired.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.Observable;

public final class RefundBillEditPropertyCallback extends Observable.OnPropertyChangedCallback {

    public final RefundBillEditFragment fragment;

    public RefundBillEditPropertyCallback(RefundBillEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        fragment.updateArrivalEstimate();
    }
}
