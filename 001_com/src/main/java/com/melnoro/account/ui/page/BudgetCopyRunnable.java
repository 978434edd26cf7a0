/*
 * Loads the category budgets of the shown month's bill period, restamps each one for the target
 * days and writes them over the target range. It then posts case 18 of ActionRunnable2 to the main
 * handler. The user and book ids come from the given user details, while the source period comes
 * from the fragment's current date.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.accountbook.util.BillUtils;
import app.data.query.BudgetDao;

/**
 * Copies the budgets of the month the budget center shows, with their categories, into the period
 * from startDay to endDay (yyyyMMdd), replacing the budgets stored there; the page then reloads.
 */
public final class BudgetCopyRunnable implements Runnable {
    public final BudgetCenterObserver observer;
    public final UserDetailsVo userDetails;
    public final Integer startDay;
    public final Integer endDay;

    public BudgetCopyRunnable(BudgetCenterObserver observer, UserDetailsVo userDetails, Integer startDay, Integer endDay) {
        this.observer = observer;
        this.userDetails = userDetails;
        this.startDay = startDay;
        this.endDay = endDay;
    }

    @Override
    public final void run() {
        BudgetCenterFragment fragment = observer.fragment;
        // With no shown date there is no source period, so nothing is copied and no reload is
        // posted.
        if (fragment.budgetCenterViewModel.currentDate.getValue() == null) {
            return;
        }
        long userId = userDetails.getUser().getId();
        long accountBookId = userDetails.getCurrentAccountBook().getId();
        // The source range is the bill period that holds the shown date, and its start and end
        // days bound the query.
        DateSelectEvent current = BillUtils.createBillPeriodForDate(fragment.budgetCenterViewModel.currentDate.getValue());
        BudgetDao budgetDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
        ArrayList<BudgetWithCategoryBudgetVo> budgets = budgetDao.queryBudgetsWithCategories(userId, accountBookId,
                current.getStartDay(), current.getEndDay());
        // Each queried budget passes through BillPageConsumer2 with the target days before the
        // whole list replaces what is stored between startDay and endDay.
        budgetDao.replaceBudgetsInRange((List) budgets.stream().peek(new BillPageConsumer2(startDay, endDay)).collect(Collectors.toList()),
                userId, accountBookId, startDay, endDay);
        // Case 18 is the same reload that BudgetMoneyEventTask posts after saving.
        BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(observer, 18));
    }
}
