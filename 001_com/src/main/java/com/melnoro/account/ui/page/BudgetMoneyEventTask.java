/*
 * Works out the bill period of the shown month, then saves the editor's amount through the budget
 * DAO in one of three ways chosen by kind. When it finishes it posts case 18 of ActionRunnable2 to
 * the main handler. Kinds 1 and 2 need the category picked in the view model and stop early
 * without it. newBudget fills in every field a fresh budget needs except its amount, name and
 * icon.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.BudgetMoneyEvent;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.util.ArrayList;
import java.util.List;

import app.accountbook.util.BillUtils;
import app.data.query.BudgetDao;

/**
 * Saves the amount from the budget money editor for the month the budget center shows, off the
 * main thread: kind 0 the book's total budget, 1 a new budget for the picked category, 2 the
 * picked category's existing budget. The page reloads afterwards.
 */
public final class BudgetMoneyEventTask implements Runnable {
    public final BudgetCenterObserver observer;
    public final BudgetMoneyEvent event;
    public final int kind;

    public BudgetMoneyEventTask(BudgetCenterObserver observer, BudgetMoneyEvent event, int kind) {
        this.observer = observer;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BudgetCenterFragment fragment = observer.fragment;
        UserDetailsVo userDetails = fragment.sharedViewModel.getUserDetails().getValue();
        // With no user or no shown month nothing is saved and no reload is posted.
        if (userDetails == null || fragment.budgetCenterViewModel.currentDate.getValue() == null) {
            return;
        }
        long userId = userDetails.getUser().getId();
        long accountBookId = userDetails.getCurrentAccountBook().getId();
        // Every write below uses this period's start and end days, so a budget belongs to exactly
        // one bill period.
        DateSelectEvent period = BillUtils.createBillPeriodForDate(fragment.budgetCenterViewModel.currentDate.getValue());
        int startDay = period.getStartDay();
        int endDay = period.getEndDay();
        BudgetDao budgetDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
        // The category is read once here and is used only by kinds 1 and 2.
        CategoryBillSelectVo category = fragment.budgetCenterViewModel.categoryBillSelect.getValue();
        switch (kind) {
            case 0: {
                // At most one total budget is looked up, matched on user, book and the exact start
                // and end days.
                Budget total = budgetDao.findBudget(userId, accountBookId, startDay, endDay);
                if (total == null) {
                    // If the period has no total yet, a type 0 budget is created and inserted;
                    // otherwise only the stored one's amount changes.
                    total = newBudget(userId, accountBookId, period, 0);
                    total.setAmount(event.getMoney());
                    budgetDao.insertCappedBudget(total);
                } else {
                    total.setAmount(event.getMoney());
                    budgetDao.updateCappedBudget(total);
                }
                break;
            }
            case 1: {
                if (category == null) {
                    return;
                }
                // A category budget has type 1 and takes its name and icon from the category, so
                // they show even before the link is resolved.
                Budget budget = newBudget(userId, accountBookId, period, 1);
                budget.setAmount(event.getMoney());
                budget.setName(category.getName());
                budget.setIcon(category.getIcon());
                BillCategoryBudget link = new BillCategoryBudget();
                link.setBillCategoryId(category.getId());
                List<BillCategoryBudget> links = new ArrayList<>();
                links.add(link);
                // The budget and its single category link are inserted together in one DAO call.
                budgetDao.insertBudgetWithCategories(budget, links);
                break;
            }
            default: {
                if (category == null) {
                    return;
                }
                // Walks every budget of the period and sets the new amount on each one linked to
                // the picked category. If no budget is linked, nothing changes, but the page still
                // reloads.
                for (BudgetWithCategoryBudgetVo vo : budgetDao.queryBudgetsWithCategories(userId, accountBookId, startDay, endDay)) {
                    for (BillCategoryBudget link : vo.getBillCategoryBudget()) {
                        if (link.getBillCategoryId() == category.getId()) {
                            // A budget that links the same category twice is updated twice with
                            // the same amount.
                            vo.getBudget().setAmount(event.getMoney());
                            budgetDao.updateBudget(vo.getBudget());
                        }
                    }
                }
                break;
            }
        }
        BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(observer, 18));
    }

    /**
     * Dates are stored twice: as epoch milliseconds from the period's Date objects and as the
     * period's day numbers. createBy gets the current time in milliseconds, and the caller sets
     * the amount.
     */
    private static Budget newBudget(long userId, long accountBookId, DateSelectEvent period, int budgetType) {
        Budget budget = new Budget();
        budget.setUserId(userId);
        budget.setAccountBookId(accountBookId);
        budget.setBudgetType(budgetType);
        budget.setStartDate(period.getStartDate().getTime());
        budget.setEndDate(period.getEndDate().getTime());
        budget.setStartDay(period.getStartDay());
        budget.setEndDay(period.getEndDay());
        budget.setCreateBy(System.currentTimeMillis());
        return budget;
    }
}
