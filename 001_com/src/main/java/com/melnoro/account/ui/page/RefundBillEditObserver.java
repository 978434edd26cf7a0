/*
 * Routes four kinds of observed values into RefundBillEditFragment, with caseId choosing the
 * branch. Case 0 passes a theme's primary and reverse colours to applyThemeColors. Case 1 stores
 * an event's assets account and refreshes the exchange rate. Case 2 sets the picked category on
 * viewModel.categoryLiveData. Every other caseId writes a TitleDate's millis into viewModel.date.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.TitleDate;

public final class RefundBillEditObserver implements Observer {

    public final int caseId;

    public final RefundBillEditFragment fragment;

    public RefundBillEditObserver(RefundBillEditFragment refundBillEditFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = refundBillEditFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                Theme theme = (Theme) obj;
                RefundBillEditFragment refundBillEditFragment = this.fragment;
                int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int primaryReverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                refundBillEditFragment.applyThemeColors(primaryColor, primaryReverseColor);
                return;
            case 1:
                AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) obj;
                RefundBillEditFragment refundBillEditFragment2 = this.fragment;
                // The event is used only while the fragment is shown and when the event's target
                // equals its fragment name, so events aimed at another page are ignored.
                if (!refundBillEditFragment2.isHidden() && assetsAccountEvent.getTarget().equals(refundBillEditFragment2.getFragmentName())) {
                    refundBillEditFragment2.viewModel.assetsAccount.set(assetsAccountEvent.assetsAccount);
                    // Runs after the account is stored, so any read of viewModel.assetsAccount
                    // inside the refresh sees the new account.
                    refundBillEditFragment2.refreshExchangeRate();
                    return;
                }
                return;
            case 2:
                BillCategory billCategory = (BillCategory) obj;
                RefundBillEditFragment refundBillEditFragment3 = this.fragment;
                // A category that arrives while the fragment is hidden is dropped, not queued.
                if (!refundBillEditFragment3.isHidden()) {
                    refundBillEditFragment3.viewModel.categoryLiveData.setValue(billCategory);
                    return;
                }
                return;
            default:
                TitleDate titleDate = (TitleDate) obj;
                // Unlike cases 1 and 2, the date is written even while the fragment is hidden.
                this.fragment.viewModel.date.set(titleDate.date.getMillis());
                return;
        }
    }
}
