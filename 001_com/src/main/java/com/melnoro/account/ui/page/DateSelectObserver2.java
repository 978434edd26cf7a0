/*
 * Observer for the main page that handles one of two value streams depending on kind. Kind 0 takes
 * date-select events, drops those aimed at any other page, stores the chosen date in the shared
 * view model's saved state under CURRENT_DATE, and schedules a follow-up on the main handler 100
 * ms later. Any other kind takes a bill start-day value, rebuilds the bill period from the current
 * date and reloads the bill list.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;

import org.joda.time.DateTime;

import app.accountbook.util.BillUtils;

public final class DateSelectObserver2 implements Observer {
    public final int kind;
    public final MainFragment fragment;

    public DateSelectObserver2(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DateSelectEvent dateSelectEvent = (DateSelectEvent) obj;
                // Events whose target is any name other than MainFragment fall through to the
                // return below with no effect.
                if (dateSelectEvent.getTarget().equals("MainFragment")) {
                    MainFragment mainFragment = this.fragment;
                    SharedViewModel sharedViewModel = mainFragment.sharedViewModel;
                    DateTime currentDate = dateSelectEvent.getCurrentDate();
                    // Saving into the savedStateHandle keeps the chosen date in the shared view
                    // model, where other observers of that handle can read it.
                    sharedViewModel.savedStateHandle.set("CURRENT_DATE", currentDate);
                    MainFragment.incrementNotifyFab(mainFragment);
                    LogUtils.dTag("lgd", "getDateSelectEventUnPeekLiveData");
                    // The follow-up is delayed by 100 ms on the main handler instead of running
                    // inline, so it runs after this callback has finished.
                    BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 23), 100L);
                    return;
                }
                return;
            default:
                DayEnums dayEnums = (DayEnums) obj;
                LogUtils.e("lgd", "账单起始日设置");
                MainFragment mainFragment2 = this.fragment;
                // The period is computed from the view model's current date before the new start
                // day is stored, and it is then published with setValue, which LiveData allows
                // only on the main thread.
                DateSelectEvent createBillPeriodForDate = BillUtils.createBillPeriodForDate(mainFragment2.viewModel.currentDate.get());
                mainFragment2.viewModel.billStartDay.set(dayEnums.getValue());
                mainFragment2.viewModel.billPeriodLiveData.setValue(createBillPeriodForDate);
                mainFragment2.loadBillList();
                return;
        }
    }
}
