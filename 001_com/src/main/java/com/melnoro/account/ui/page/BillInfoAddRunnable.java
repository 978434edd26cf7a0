/*
 * Runs one of several follow-up actions for the bill-entry screen, chosen by the action code given
 * at construction. Action 0 subscribes the fragment to the data streams of the shared and tag view
 * models, each through a BillInfoAddObserver whose own code picks its handler. Actions 1, 2 and 4
 * request the automatic backup, and actions 3 and 5 turn the current bill into a blank copy. Any
 * other code marks exchange rates as loaded and refreshes the currency rate. Every action reads or
 * writes state held on the BillInfoAddFragment.
 */
package com.melnoro.account.ui.page;

import java.math.BigDecimal;

import app.accountbook.util.BillUtils;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.tencent.mmkv.MMKV;

public final class BillInfoAddRunnable implements Runnable {
    /**
     * Fixed at construction and used only by run; codes other than 0 to 5 all take the default
     * branch.
     */
    public final int action;
    public final BillInfoAddFragment fragment;

    public BillInfoAddRunnable(
            BillInfoAddFragment billInfoAddFragment, int i) {
        this.action = i;
        this.fragment = billInfoAddFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Each observer is registered with the fragment as its lifecycle owner. Updates
            // therefore arrive only while the fragment is active, and the registrations end when
            // it is destroyed.
            case 0:
                BillInfoAddFragment fragment = this.fragment;
                // The number passed to each BillInfoAddObserver selects which handler it runs, so
                // each stream here gets its own code.
                fragment.sharedViewModel.accountBookLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 1));
                fragment.sharedViewModel.notificationLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 7));
                fragment.sharedViewModel.calculatedAmountEvent.observe(
                        fragment, new BillInfoAddObserver(fragment, 8));
                fragment.sharedViewModel.categoryLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 9));
                fragment.sharedViewModel.timeLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 10));
                fragment.sharedViewModel.remarkLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 11));
                fragment.sharedViewModel.selectedTagsEvent.observe(
                        fragment, new BillInfoAddObserver(fragment, 12));
                fragment.sharedViewModel.currencyLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 13));
                fragment.tagViewModel.selectEvent.observe(
                        fragment, new BillInfoAddObserver(fragment, 14));
                fragment.tagViewModel.deselectEvent.observe(
                        fragment, new BillInfoAddObserver(fragment, 15));
                fragment.sharedViewModel.refundLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 2));
                fragment.sharedViewModel.internetLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 3));
                fragment.sharedViewModel.debtLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 4));
                fragment.sharedViewModel.templateLiveData.observe(
                        fragment, new BillInfoAddObserver(fragment, 5));
                fragment.sharedViewModel.flagSelectEvent.observe(
                        fragment, new BillInfoAddObserver(fragment, 6));
                break;
            // Actions 1, 2 and 4 run the same backup scheduling.
            case 1:
                scheduleAutoDataBackup(this.fragment.sharedViewModel);
                break;
            case 2:
                scheduleAutoDataBackup(this.fragment.sharedViewModel);
                break;
            case 3:
                BillInfoAddFragment fragment2 = this.fragment;
                // Only when a bill is held: its id is reset to 0 and its income, consume and
                // handling fee are set to zero. The bill's other fields keep their values.
                if (fragment2.addModel.billInfoLiveData.getValue() != null) {
                    ((BillInfo) fragment2.addModel.billInfoLiveData.getValue()).setId(0);
                    ((BillInfo) fragment2.addModel.billInfoLiveData.getValue())
                            .setIncome(BigDecimal.ZERO);
                    ((BillInfo) fragment2.addModel.billInfoLiveData.getValue())
                            .setConsume(BigDecimal.ZERO);
                    ((BillInfo) fragment2.addModel.billInfoLiveData.getValue())
                            .setHandlingFee(BigDecimal.ZERO);
                    // The changes above were made in place, which does not notify anyone. Setting
                    // the same object again makes LiveData notify its observers.
                    fragment2.addModel.billInfoLiveData
                            .setValue(fragment2.addModel.billInfoLiveData.getValue());
                }
                // The date and time texts are emptied whether or not a bill was present.
                fragment2.addModel.dateText.set("");
                fragment2.addModel.timeText.set("");
                break;
            case 4:
                scheduleAutoDataBackup(this.fragment.sharedViewModel);
                break;
            // Same steps as action 3.
            case 5:
                BillInfoAddFragment fragment3 = this.fragment;
                if (fragment3.addModel.billInfoLiveData.getValue() != null) {
                    ((BillInfo) fragment3.addModel.billInfoLiveData.getValue()).setId(0);
                    ((BillInfo) fragment3.addModel.billInfoLiveData.getValue())
                            .setIncome(BigDecimal.ZERO);
                    ((BillInfo) fragment3.addModel.billInfoLiveData.getValue())
                            .setConsume(BigDecimal.ZERO);
                    ((BillInfo) fragment3.addModel.billInfoLiveData.getValue())
                            .setHandlingFee(BigDecimal.ZERO);
                    fragment3.addModel.billInfoLiveData
                            .setValue(fragment3.addModel.billInfoLiveData.getValue());
                }
                fragment3.addModel.dateText.set("");
                fragment3.addModel.timeText.set("");
                break;
            default:
                BillInfoAddFragment addFragment = this.fragment;
                // The rates asked for on opening have arrived: they count as loaded, a later open may ask again,
                // and the bill currency takes the loaded rate.
                addFragment.isRateLoaded = true;
                addFragment.hasShownRateDialog = false;
                addFragment.refreshCurrencyRate();
                break;
        }
    }

    /** Schedules the automatic WebDAV backup when the user turned it on, as after every saved bill. */
    public static void scheduleAutoDataBackup(SharedViewModel sharedViewModel) {
        // Returns without scheduling anything when user details have not been loaded yet.
        UserDetailsVo userDetails = sharedViewModel.getUserDetailsLiveData().getValue();
        if (userDetails != null) {
            // The stored setting reads as false when it was never written.
            BillUtils.scheduleAutoDataBackup(MMKV.defaultMMKV().getBoolean("IS_AUTO_DATA_BACKUP", false), userDetails.getUser(), true);
        }
    }
}
