/*
 * Dispatches emissions for a calendar page of bills, switching on a caseId fixed at construction.
 * A chosen date becomes a bill period through BillUtils.createBillPeriodForDate; the period's
 * start goes to incomeLiveData and its end to consumeLiveData before loadBudgetTotal is called. A
 * BigDecimal total then yields a per-day amount. Once both bounds, the user details and the view
 * exist, the total also replaces the bill query with one for the period widened by six days on
 * each side, observed by a new instance with caseId 1. Calendar clicks inside the loaded period
 * refilter the list, while other dates go through dateLiveData.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.CalendarSelectEvent;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarViewModel;
import app.account.adapter.OverBudgetItem;
import app.handler.TaskRunnable;
import account.points.BillRoomQueries;
import app.accountbook.util.BillUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

// Observer used by BillInfoListWitchCalendarFragment; caseId selects which source it handles.
public final class BillInfoListWitchCalendarObserver implements Observer {
    /**
     * Selects the branch of onChanged. Besides the instances the fragment registers, this class
     * itself creates one with caseId 1 for the bill query.
     */
    public final int caseId;
    public final BillInfoListWitchCalendarFragment fragment;

    public BillInfoListWitchCalendarObserver(BillInfoListWitchCalendarFragment billInfoListWitchCalendarFragment, int i) {
        this.caseId = i;
        this.fragment = billInfoListWitchCalendarFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        BillInfoListWitchCalendarFragment billInfoListWitchCalendarFragment = this.fragment;
        switch (i) {
            case 0:
                OverBudgetItem overBudgetItem = (OverBudgetItem) obj;
                HashMap hashMap = new HashMap();
                // The item is not read; only the shared current date is passed to the budget page,
                // under the key currentDate.
                hashMap.put("currentDate", billInfoListWitchCalendarFragment.sharedViewModel.getCurrentDate().getValue());
                Bundle bundle = new BudgetCenterFragmentArgs(hashMap).toBundle();
                billInfoListWitchCalendarFragment.navigate(R.id.action_billInfoListWitchCalendarFragment_to_budgetCenterFragment, billInfoListWitchCalendarFragment.getPageName(), bundle);
                return;
            case 1:
                // Each bill is mapped through BillInfoCategoryMapper(0) right away, and only the
                // mapped list goes into the runnable posted 200 ms later.
                List list = (List) ((List) obj).stream().map(new BillInfoCategoryMapper(0)).collect(Collectors.toList());
                int i2 = BillInfoListWitchCalendarFragment.DEFAULT_CODE;
                BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, list, 21), 200);
                return;
            case 2:
                // A null total counts as zero, so incomeField is always set to a non-null value.
                BigDecimal bigDecimal = Optional.ofNullable((BigDecimal) obj).orElse(BigDecimal.ZERO);
                billInfoListWitchCalendarFragment.viewModel.incomeField.set(bigDecimal);
                // Number of days in the period, both ends included.
                int millis = (billInfoListWitchCalendarFragment.viewModel.incomeLiveData.getValue() == null || billInfoListWitchCalendarFragment.viewModel.consumeLiveData.getValue() == null) ? 0 : (int) ((billInfoListWitchCalendarFragment.viewModel.consumeLiveData.getValue().getMillis() - billInfoListWitchCalendarFragment.viewModel.incomeLiveData.getValue().getMillis()) / 86400000) + 1;
                // The count is 0 when a bound is missing; otherwise the +1 means it is 0 only when
                // the end falls a full day before the start.
                if (millis != 0) {
                    // Rounds to 2 decimals, half-up; 100 over 30 days gives 3.33.
                    billInfoListWitchCalendarFragment.viewModel.consumeField.set(bigDecimal.divide(BigDecimal.valueOf(millis), 2, RoundingMode.HALF_UP));
                }
                // When the day count is 0, consumeField keeps its previous value. The query below
                // also needs the view, since getViewLifecycleOwner throws when there is none.
                if (billInfoListWitchCalendarFragment.viewModel.incomeLiveData.getValue() != null && billInfoListWitchCalendarFragment.viewModel.consumeLiveData.getValue() != null && billInfoListWitchCalendarFragment.sharedViewModel.getUserDetails().getValue() != null && billInfoListWitchCalendarFragment.getView() != null) {
                    LiveData liveData = billInfoListWitchCalendarFragment.viewModel.selectedDateLiveData;
                    if (liveData != null) {
                        // Observers of the previous query are removed before it is replaced, so
                        // only the newest period's bills reach the caseId 1 observer. Without this
                        // step, old queries would keep delivering.
                        liveData.removeObservers(billInfoListWitchCalendarFragment.getViewLifecycleOwner());
                    }
                    BillInfoListWitchCalendarViewModel billInfoListWitchCalendarViewModel = billInfoListWitchCalendarFragment.viewModel;
                    BillRoomQueries billRoomQueries = billInfoListWitchCalendarViewModel.calendarState;
                    long id = billInfoListWitchCalendarFragment.sharedViewModel.getUserDetails().getValue().user.getId();
                    long accountBookId = billInfoListWitchCalendarFragment.sharedViewModel.getUserDetails().getValue().user.getAccountBookId();
                    // For a period from the 1st to the 30th, the query runs from six days before
                    // the 1st to six days after the 30th, keeping each bound's time of day.
                    long millis2 = billInfoListWitchCalendarFragment.viewModel.incomeLiveData.getValue().minusDays(6).getMillis();
                    long millis3 = billInfoListWitchCalendarFragment.viewModel.consumeLiveData.getValue().plusDays(6).getMillis();
                    // This is only a null check on calendarState; observeBillsInPeriod is static
                    // and does not use the instance.
                    billRoomQueries.getClass();
                    billInfoListWitchCalendarViewModel.selectedDateLiveData = BillRoomQueries.observeBillsInPeriod(id, accountBookId, millis2, millis3);
                    // The new observer is tied to the view lifecycle, so it stops delivering when
                    // the view is destroyed.
                    billInfoListWitchCalendarFragment.viewModel.selectedDateLiveData.observe(billInfoListWitchCalendarFragment.getViewLifecycleOwner(), new BillInfoListWitchCalendarObserver(billInfoListWitchCalendarFragment, 1));
                    return;
                }
                return;
            case 3:
                // The emitted value must be a DateTime. Both bounds are copied into new DateTime
                // objects and set before loadBudgetTotal is called.
                DateSelectEvent createBillPeriodForDate = BillUtils.createBillPeriodForDate((DateTime) obj);
                billInfoListWitchCalendarFragment.viewModel.incomeLiveData.setValue(new DateTime(createBillPeriodForDate.getStartDate()));
                billInfoListWitchCalendarFragment.viewModel.consumeLiveData.setValue(new DateTime(createBillPeriodForDate.getEndDate()));
                billInfoListWitchCalendarFragment.loadBudgetTotal();
                return;
            case 4:
                Boolean bool = (Boolean) obj;
                int i3 = BillInfoListWitchCalendarFragment.DEFAULT_CODE;
                // The Boolean is not read; the emission only schedules DelayedActionRunnable 23
                // after 200 ms.
                BaseFragment.MAIN_HANDLER.postDelayed(new DelayedActionRunnable(this, 23), 200);
                return;
            case 5:
                Theme theme = (Theme) obj;
                // The theme value is not read; any theme emission reloads the budget total.
                billInfoListWitchCalendarFragment.loadBudgetTotal();
                return;
            case 6:
                DayEnums dayEnums = (DayEnums) obj;
                // The new start day is stored first. The period is rebuilt only when a date has
                // already been chosen; otherwise nothing else changes.
                billInfoListWitchCalendarFragment.viewModel.startBillDayField.set(dayEnums.getValue());
                if (billInfoListWitchCalendarFragment.viewModel.dateLiveData.getValue() != null) {
                    DateSelectEvent createBillPeriodForDate2 = BillUtils.createBillPeriodForDate(billInfoListWitchCalendarFragment.viewModel.dateLiveData.getValue());
                    billInfoListWitchCalendarFragment.viewModel.incomeLiveData.setValue(new DateTime(createBillPeriodForDate2.getStartDate()));
                    billInfoListWitchCalendarFragment.viewModel.consumeLiveData.setValue(new DateTime(createBillPeriodForDate2.getEndDate()));
                    billInfoListWitchCalendarFragment.loadBudgetTotal();
                    return;
                }
                return;
            case 7:
                CalendarSelectEvent calendarSelectEvent = (CalendarSelectEvent) obj;
                // currentDate and startDateField follow every calendar event, whether it is a
                // click or not.
                billInfoListWitchCalendarFragment.viewModel.currentDate = new DateTime(calendarSelectEvent.calendar.getTimeInMillis());
                billInfoListWitchCalendarFragment.viewModel.startDateField.set(billInfoListWitchCalendarFragment.viewModel.currentDate);
                // Events that are not clicks skip the period check and always go to dateLiveData.
                if (!calendarSelectEvent.isClick) {
                    billInfoListWitchCalendarFragment.viewModel.dateLiveData.setValue(new DateTime(calendarSelectEvent.calendar.getTimeInMillis()));
                    return;
                }
                // A click is dropped until the budget and both period bounds are loaded.
                if (billInfoListWitchCalendarFragment.viewModel.budgetLiveData.getValue() == null || billInfoListWitchCalendarFragment.viewModel.incomeLiveData.getValue() == null || billInfoListWitchCalendarFragment.viewModel.consumeLiveData.getValue() == null) {
                    return;
                }
                // A click inside the loaded period only refilters the list; outside it the period is reloaded.
                DateTime dateTime = new DateTime(calendarSelectEvent.calendar.getTimeInMillis());
                // Both bounds are inclusive, so a click exactly at the period start or end still
                // only refilters.
                if (dateTime.getMillis() >= billInfoListWitchCalendarFragment.viewModel.incomeLiveData.getValue().getMillis() && dateTime.getMillis() <= billInfoListWitchCalendarFragment.viewModel.consumeLiveData.getValue().getMillis()) {
                    billInfoListWitchCalendarFragment.reloadBillList(billInfoListWitchCalendarFragment.viewModel.budgetLiveData.getValue(), dateTime);
                    return;
                } else {
                    billInfoListWitchCalendarFragment.viewModel.dateLiveData.setValue(new DateTime(calendarSelectEvent.calendar.getTimeInMillis()));
                    return;
                }
            case 8:
                BillInfo billInfo = (BillInfo) obj;
                if (!billInfoListWitchCalendarFragment.isHidden()) {
                    HashMap hashMap2 = new HashMap();
                    // While the fragment is visible, a null bill throws IllegalArgumentException
                    // instead of navigating; while it is hidden, the emission is ignored.
                    if (billInfo != null) {
                        hashMap2.put("billInfo", billInfo);
                        Bundle bundle2 = new BillInfoDetailsDialogFragmentArgs(hashMap2).toBundle();
                        billInfoListWitchCalendarFragment.navigate(R.id.action_billInfoListWitchCalendarFragment_to_billInfoDetailsDialogFragment, billInfoListWitchCalendarFragment.getPageName(), bundle2);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                }
                return;
            case 9:
                AccountBook accountBook = (AccountBook) obj;
                int i4 = BillInfoListWitchCalendarFragment.DEFAULT_CODE;
                // The account book is not read; the change schedules DelayedActionRunnable 24
                // after 200 ms.
                BaseFragment.MAIN_HANDLER.postDelayed(new DelayedActionRunnable(this, 24), 200);
                return;
            default:
                Integer num = (Integer) obj;
                // Negative values are ignored; zero and above go to balanceLiveData.
                if (num.intValue() > -1) {
                    billInfoListWitchCalendarFragment.viewModel.balanceLiveData.setValue(num);
                    return;
                }
                return;
        }
    }
}
