/*
 * Runs the monthly budget-copy prompt in two steps and, separately, merges two loaded snapshot
 * lists. Mode 0 is started on BackgroundExecutor by MainActivityObserver and looks up the budgets
 * of the current and previous bill periods. If only the previous period has one, it posts a mode-1
 * instance to BaseActivity.MAIN_HANDLER, and that instance opens the copy dialog through
 * navigation. Mode 2 waits for two loaded flags and then publishes the merged overview to a
 * MediatorLiveData. The seven fields are shared by all modes and mean different things in each, so
 * the constructor used decides how run reads them.
 */
package app.main.callbacks;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import account.points.BillRoomQueries;

/**
 * Mode 0 checks the budgets of the current and the previous period, mode 1 opens the
 * budget copy dialog, mode 2 merges two snapshot lists once both have been loaded.
 */
public final class BudgetCopyTask implements Runnable {

    /**
     * Set only by the constructors to 0, 1 or 2; run treats any value other than 0 and 1 as mode
     * 2.
     */
    public final int mode;
    /**
     * The declared field types are wide enough for every mode. In mode 2 the fields hold boolean
     * arrays, AtomicReferences and a Map, and all of these fit Object or Serializable.
     */
    public final Object contextRef;
    public final Serializable userDetails;
    public final Object firstEvent;
    public final Serializable secondEvent;
    public final Serializable startDate;
    public final Object endDate;
    public final String currentDateStr;

    /**
     * Mode-0 constructor: firstEvent is the current bill period and secondEvent the previous one.
     * The String comes fourth, which keeps this signature apart from the mode-1 constructor.
     */
    public BudgetCopyTask(MainActivity contextRef,
            UserDetailsVo userDetails,
            DateSelectEvent firstEvent,
            String currentDateStr,
            DateSelectEvent secondEvent,
            Date startDate,
            Date endDate) {
        mode = 0;
        this.contextRef = contextRef;
        this.userDetails = userDetails;
        this.firstEvent = firstEvent;
        this.currentDateStr = currentDateStr;
        this.secondEvent = secondEvent;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Mode-2 constructor: the two boolean arrays are one-element loaded flags, and the
     * AtomicReferences hold the current and previous snapshot lists. The Map is passed through
     * unchanged to the merge.
     */
    public BudgetCopyTask(boolean[] contextRef,
            boolean[] userDetails,
            MediatorLiveData firstEvent,
            AtomicReference secondEvent,
            AtomicReference startDate,
            String currentDateStr,
            Map endDate) {
        mode = 2;
        this.contextRef = contextRef;
        this.userDetails = userDetails;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
        this.startDate = startDate;
        this.currentDateStr = currentDateStr;
        this.endDate = endDate;
    }

    /**
     * Mode-1 constructor: unlike mode 0, firstEvent is the previous period and secondEvent the
     * current one, which matches how case 0 passes them on.
     */
    public BudgetCopyTask(MainActivity contextRef,
            UserDetailsVo userDetails,
            DateSelectEvent firstEvent,
            DateSelectEvent secondEvent,
            Date startDate,
            Date endDate,
            String currentDateStr) {
        mode = 1;
        this.contextRef = contextRef;
        this.userDetails = userDetails;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
        this.startDate = startDate;
        this.endDate = endDate;
        this.currentDateStr = currentDateStr;
    }

    @Override
    public final void run() {
        int m = mode;
        String dateStr = currentDateStr;
        Object endValue = endDate;
        Serializable startValue = startDate;
        Serializable secondValue = secondEvent;
        Object firstValue = firstEvent;
        Serializable detailsValue = userDetails;
        Object contextValue = contextRef;
        switch (m) {
            case 0: {
                MainActivity activityRef = (MainActivity) contextValue;
                UserDetailsVo details = (UserDetailsVo) detailsValue;
                DateSelectEvent lastPeriod = (DateSelectEvent) secondValue;
                DateSelectEvent budgetPeriod = (DateSelectEvent) firstValue;
                Date start = (Date) startValue;
                Date end = (Date) endValue;

                // Requires a non-null user on the details; a budget is matched by the period's
                // start and end day numbers.
                Budget existingBudget = BillRoomQueries.findBudget(
                        details.getUser().getId(),
                        details.getUser().getAccountBookId(),
                        budgetPeriod.getStartDay(),
                        budgetPeriod.getEndDay());
                if (existingBudget != null) {
                    LogUtils.dTag("MainActivity", "本次已设置预算，无需粘贴上一次的预算");
                    // Storing today's date marks the prompt as handled for this month, so
                    // MainActivityObserver's same-month check skips it until the month changes.
                    MMKV.defaultMMKV().putString("BUDGET_COPY_DIALOG_SHOWN", dateStr);
                } else {
                    Budget lastBudget = BillRoomQueries.findBudget(
                            details.getUser().getId(),
                            details.getUser().getAccountBookId(),
                            lastPeriod.getStartDay(),
                            lastPeriod.getEndDay());
                    if (lastBudget == null) {
                        // Nothing is stored on this path, so the whole check repeats the next time
                        // user details arrive.
                        LogUtils.dTag("MainActivity", "上个月没有预算，无需弹窗");
                    } else {
                        // The dialog is opened from BaseActivity.MAIN_HANDLER after a 300 ms
                        // delay, not from this background thread.
                        BaseActivity.MAIN_HANDLER.postDelayed(
                                new BudgetCopyTask(activityRef, details, lastPeriod, budgetPeriod, start, end, dateStr),
                                300L);
                    }
                }
                break;
            }
            case 1: {
                MainActivity activityRef = (MainActivity) contextValue;
                UserDetailsVo details = (UserDetailsVo) detailsValue;
                DateSelectEvent lastPeriod = (DateSelectEvent) firstValue;
                DateSelectEvent budgetPeriod = (DateSelectEvent) secondValue;
                Date start = (Date) startValue;
                Date end = (Date) endValue;
                int zero = MainActivity.DEFAULT_ZERO;
                // The delayed post can run after the activity has started finishing or has been
                // destroyed; in that case nothing is shown.
                if (!activityRef.isFinishing() && !activityRef.isDestroyed()) {
                    NavController nav = Navigation.findNavController(activityRef, R.id.main_fragment_host);
                    Bundle args = new Bundle();
                    args.putLong("userId", details.getUser().getId());
                    args.putLong("accountBookId", details.getUser().getAccountBookId());
                    args.putInt("lastStartDay", lastPeriod.getStartDay());
                    args.putInt("lastEndDay", lastPeriod.getEndDay());
                    args.putInt("currentStartDay", budgetPeriod.getStartDay());
                    args.putInt("currentEndDay", budgetPeriod.getEndDay());
                    args.putLong("startDate", start.getTime());
                    args.putLong("endDate", end.getTime());
                    args.putString("currentDateStr", dateStr);
                    nav.navigate(R.id.budgetCopyDialogFragment, args);
                }
                break;
            }
            default: {
                boolean[] flagsA = (boolean[]) contextValue;
                boolean[] flagsB = (boolean[]) detailsValue;
                MediatorLiveData targetLd = (MediatorLiveData) firstValue;
                AtomicReference currentRef = (AtomicReference) secondValue;
                AtomicReference prevRef = (AtomicReference) startValue;
                Map incomeConsumeMap = (Map) endValue;
                // Both one-element flags must be true. If either list has not loaded yet, this run
                // does nothing, and a later run after both flags are set performs the merge.
                if (flagsA[0] && flagsB[0]) {
                    List current = (List) currentRef.get();
                    List prev = (List) prevRef.get();
                    IncomeConsumeOverview merged = IncomeConsumeOverview.mergeSnapshotRows(
                            current, prev, dateStr, incomeConsumeMap);
                    // LiveData.setValue must be called on the main thread, so this mode has to run
                    // there.
                    targetLd.setValue(merged);
                }
                break;
            }
        }
    }
}
