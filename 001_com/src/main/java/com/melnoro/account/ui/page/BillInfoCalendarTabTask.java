/*
 * Reacts to the calendar tab's LiveData, with one instance per followed source and caseId choosing
 * the branch in onChanged. Date picks (cases 3, 6 and 7) set the period bounds in incomeLiveData
 * and consumeLiveData and ask the fragment for its budget total. Case 2 fills the total and
 * per-day fields, then registers a case 1 instance on a fresh bill query over the period. Case 1
 * maps those bills and hands them on after a short delay. The other cases open the budget center
 * or the bill details, or just reload the total.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.ui.event.CalendarSelectEvent;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarTabViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import account.points.BillRoomQueries;
import app.accountbook.util.BillUtils;
import app.handler.TaskRunnable;

/**
 * The calendar tab's LiveData observers (the tab twin of BillInfoListWitchCalendarObserver); the
 * case number picks which LiveData it follows (see
 * BillInfoListWitchCalendarTabFragment.observeData()).
 */
public final class BillInfoCalendarTabTask implements Observer {
    /**
     * The tab whose view model, shared view model and navigation every case uses.
     */
    public final BillInfoListWitchCalendarTabFragment fragment;
    /**
     * Selects the branch of onChanged; any value without a case of its own reloads the budget
     * total.
     */
    public final int caseId;

    public BillInfoCalendarTabTask(BillInfoListWitchCalendarTabFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object obj) {
        BillInfoListWitchCalendarTabFragment fragment = this.fragment;
        BillInfoListWitchCalendarTabViewModel viewModel = fragment.viewModel;
        switch (caseId) {
            case 0: {
                // The budget header was tapped: the budget center opens, as from the calendar page.
                HashMap map = new HashMap();
                map.put("currentDate", fragment.sharedViewModel.getCurrentDate().getValue());
                // The shared view model's current date is passed to the budget center as its
                // currentDate argument.
                fragment.navigate(R.id.action_mainFragment_to_budgetCenterFragment, fragment.getPageName(), new BudgetCenterFragmentArgs(map).toBundle());
                return;
            }
            case 1: {
                // The bills of the shown period: grouped per day after the calendar has laid out.
                List list = (List) ((List) obj).stream().map(new BillInfoCategoryMapper(0)).collect(Collectors.toList());
                // The mapped list goes to TaskRunnable with kind 22 on the main handler 200 ms
                // later, not at once.
                BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, list, 22), 200);
                return;
            }
            case 2: {
                // The period's budget total; a null total counts as zero.
                BigDecimal total = Optional.ofNullable((BigDecimal) obj).orElse(BigDecimal.ZERO);
                viewModel.incomeField.set(total);
                // Number of days in the period, both ends included.
                int days = (int) ((viewModel.consumeLiveData.getValue().getMillis() - viewModel.incomeLiveData.getValue().getMillis()) / 86400000) + 1;
                // The guard keeps a zero divisor out of divide, which would throw
                // ArithmeticException.
                if (days != 0) {
                    viewModel.consumeField.set(total.divide(BigDecimal.valueOf(days), 2, RoundingMode.HALF_UP));
                }
                if (viewModel.incomeLiveData.getValue() != null && viewModel.consumeLiveData.getValue() != null
                        && fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null && fragment.getView() != null) {
                    // The previous period query's observers are removed before the query is
                    // replaced, so bills of an old period no longer reach a case 1 instance.
                    if (viewModel.selectedDateLiveData != null) {
                        viewModel.selectedDateLiveData.removeObservers(fragment.getViewLifecycleOwner());
                    }
                    long userId = fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
                    long accountBookId = fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getAccountBookId();
                    // Six days more on each side, for the neighbouring months' days on the grid.
                    long start = viewModel.incomeLiveData.getValue().minusDays(6).getMillis();
                    long end = viewModel.consumeLiveData.getValue().plusDays(6).getMillis();
                    // Each budget total therefore starts a new bill query, whose results arrive in
                    // a new case 1 instance.
                    viewModel.selectedDateLiveData = BillRoomQueries.observeBillsInPeriod(userId, accountBookId, start, end);
                    viewModel.selectedDateLiveData.observe(fragment.getViewLifecycleOwner(), new BillInfoCalendarTabTask(fragment, 1));
                }
                return;
            }
            case 3: {
                // The billing period that holds the chosen date.
                DateSelectEvent period = BillUtils.createBillPeriodForDate((DateTime) obj);
                // The period is built by BillUtils for the picked date, and its start and end are
                // stored as the bounds that cases 2 and 7 read.
                viewModel.incomeLiveData.setValue(new DateTime(period.getStartDate()));
                viewModel.consumeLiveData.setValue(new DateTime(period.getEndDate()));
                fragment.loadBudgetTotal();
                return;
            }
            case 4:
            case 9:
                // Signed in or out, or budgets changed: reload once the change has settled.
                BaseFragment.MAIN_HANDLER.postDelayed(fragment::loadBudgetTotal, 200);
                return;
            case 5:
            case 10:
                // The user was loaded, the skin changed, or a bill was saved (its time): reload.
                fragment.loadBudgetTotal();
                return;
            case 6: {
                // The bill start day changed, and with it the period bounds.
                DayEnums dayEnums = (DayEnums) obj;
                viewModel.startBillDayField.set(dayEnums.getValue());
                // Without a chosen date there is no period to recompute, and only the start-day
                // field changes.
                if (viewModel.dateLiveData.getValue() != null) {
                    DateSelectEvent period = BillUtils.createBillPeriodForDate(viewModel.dateLiveData.getValue());
                    viewModel.incomeLiveData.setValue(new DateTime(period.getStartDate()));
                    viewModel.consumeLiveData.setValue(new DateTime(period.getEndDate()));
                    fragment.loadBudgetTotal();
                }
                return;
            }
            case 7: {
                CalendarSelectEvent event = (CalendarSelectEvent) obj;
                // Every event, click or swipe, stores the calendar's time as the current date and
                // the shown start date.
                DateTime dateTime = new DateTime(event.calendar.getTimeInMillis());
                viewModel.currentDate = dateTime;
                viewModel.startDateField.set(dateTime);
                // A swipe always changes the period.
                if (!event.isClick) {
                    viewModel.dateLiveData.setValue(dateTime);
                    return;
                }
                // A click that comes before the bills, the start or the end are loaded stores the
                // date and does nothing more.
                if (viewModel.collectLiveData.getValue() == null || viewModel.incomeLiveData.getValue() == null || viewModel.consumeLiveData.getValue() == null) {
                    return;
                }
                // A day inside the loaded period only filters the day groups that case 1 loaded;
                // outside it the period reloads.
                if (dateTime.getMillis() >= viewModel.incomeLiveData.getValue().getMillis() && dateTime.getMillis() <= viewModel.consumeLiveData.getValue().getMillis()) {
                    fragment.reloadBills((List) viewModel.collectLiveData.getValue(), dateTime);
                } else {
                    viewModel.dateLiveData.setValue(dateTime);
                }
                return;
            }
            case 8: {
                BillInfo billInfo = (BillInfo) obj;
                // A hidden tab ignores the event and opens nothing.
                if (fragment.isHidden()) {
                    return;
                }
                // A null bill on a visible tab throws instead of opening the dialog.
                if (billInfo == null) {
                    throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                }
                HashMap map = new HashMap();
                map.put("billInfo", billInfo);
                Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
                fragment.navigate(R.id.action_mainFragment_to_billInfoDetailsDialogFragment, fragment.getPageName(), bundle);
                return;
            }
            default:
                // A refresh request.
                fragment.loadBudgetTotal();
                return;
        }
    }
}
