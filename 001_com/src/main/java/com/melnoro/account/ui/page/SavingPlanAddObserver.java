/*
 * Applies picker results to the saving plan form of SavingPlanAddFragment, with type 0 handling a
 * chosen date and every other type handling an assets account event. Both branches skip the value
 * while the fragment is hidden or while the form's LiveData holds no value. They edit the current
 * SavingPlanEditParam in place and then publish the result of
 * SavingPlanEditParam.toSavingPlanEditParam on it through setValue, which must run on the main
 * thread.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.TitleDate;

import org.joda.time.DateTime;

public final class SavingPlanAddObserver implements Observer {
    /**
     * Branch selector: 0 for TitleDate values and anything else for AssetsAccountEvent values; if
     * the observed LiveData emits another type, the cast throws.
     */
    public final int type;
    public final SavingPlanAddFragment fragment;

    public SavingPlanAddObserver(SavingPlanAddFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                TitleDate titleDate = (TitleDate) obj;
                SavingPlanAddFragment savingPlanAddFragment = this.fragment;
                if (savingPlanAddFragment.isHidden()) {
                    return;
                }
                String target = savingPlanAddFragment.getEventTarget();
                String str = titleDate.title;
                DateTime dateTime = titleDate.date;
                // A date is applied only when its title equals this fragment's event target, so
                // dates picked for other targets are ignored.
                if (!target.equals(str) || savingPlanAddFragment.viewModel.savingPlanEditParam.getValue() == null) {
                    return;
                }
                // Both dates are stored as epoch milliseconds taken from the Joda DateTime, and
                // plusYears keeps the time of day of the start.
                savingPlanAddFragment.viewModel.savingPlanEditParam.getValue().setStartDate(dateTime.getMillis());
                // The plan ends one year after the chosen start date
                DateTime plusYears = dateTime.plusYears(1);
                savingPlanAddFragment.viewModel.savingPlanEditParam.getValue().setEndDate(plusYears.getMillis());
                MutableLiveData<SavingPlanEditParam> mutableLiveData = savingPlanAddFragment.viewModel.savingPlanEditParam;
                // There is one publish after both dates are written, so observers never see the
                // new start together with the old end.
                mutableLiveData.setValue(SavingPlanEditParam.toSavingPlanEditParam(mutableLiveData.getValue()));
                return;
            default:
                AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) obj;
                SavingPlanAddFragment savingPlanAddFragment2 = this.fragment;
                if (savingPlanAddFragment2.isHidden()) {
                    return;
                }
                // With event target T, an event for T-from sets the source account's id and the
                // account object, and one for T-to sets the destination's; events for any other
                // target are dropped.
                if (savingPlanAddFragment2.getEventTarget().concat("-from").equals(assetsAccountEvent.getTarget())) {
                    if (!savingPlanAddFragment2.isHidden() && savingPlanAddFragment2.viewModel.savingPlanEditParam.getValue() != null) {
                        savingPlanAddFragment2.viewModel.savingPlanEditParam.getValue().setAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                        savingPlanAddFragment2.viewModel.savingPlanEditParam.getValue().setAssetsAccount(assetsAccountEvent.assetsAccount);
                        MutableLiveData<SavingPlanEditParam> mutableLiveData2 = savingPlanAddFragment2.viewModel.savingPlanEditParam;
                        mutableLiveData2.setValue(SavingPlanEditParam.toSavingPlanEditParam(mutableLiveData2.getValue()));
                        return;
                    }
                    return;
                } else if (savingPlanAddFragment2.getEventTarget().concat("-to").equals(assetsAccountEvent.getTarget())) {
                    if (!savingPlanAddFragment2.isHidden() && savingPlanAddFragment2.viewModel.savingPlanEditParam.getValue() != null) {
                        savingPlanAddFragment2.viewModel.savingPlanEditParam.getValue().setToAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                        savingPlanAddFragment2.viewModel.savingPlanEditParam.getValue().setToAssetsAccount(assetsAccountEvent.assetsAccount);
                        MutableLiveData<SavingPlanEditParam> mutableLiveData3 = savingPlanAddFragment2.viewModel.savingPlanEditParam;
                        mutableLiveData3.setValue(SavingPlanEditParam.toSavingPlanEditParam(mutableLiveData3.getValue()));
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
