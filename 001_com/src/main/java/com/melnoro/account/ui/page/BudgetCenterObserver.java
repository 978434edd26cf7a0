/*
 * One LiveData observer class serves many BudgetCenterFragment streams; the type fixed at
 * construction decides how each emitted value is cast and handled. A branch either navigates with
 * a Bundle of arguments, updates budgetCenterViewModel, or hands work on, posting delayed
 * runnables to MAIN_HANDLER for UI work and submitting tasks to BackgroundExecutor for budget
 * changes. The budget-list branch reads and then resets the shared skipReload flag, and the
 * budget-money branch clears it. The login checks read userId from MMKV with a default of 1, so a
 * missing id counts the same as id 1.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.handler.TaskRunnable;
import app.core.BackgroundExecutor;
import app.core.DateUtils;
import app.accountbook.util.BillUtils;
import app.data.query.FingerprintDeviceHelper;
import helper.ListDataHelper;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.BudgetMoneyEvent;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

/**
 * BudgetCenterFragment 中多个 LiveData 观察者的实现。
 * 这个类使用了 `type` 参数来标识监听器类型，根据不同的 `type` 值来执行不同的操作。
 */
// 通用观察者类（BudgetCenterFragment 专用）
public final class BudgetCenterObserver implements Observer {
    /**
     * Picks the branch in onChanged; values 0 to 11 have their own cases, and anything else falls
     * to the budget menu branch.
     */
    public final int type;
    public final BudgetCenterFragment fragment;

    public BudgetCenterObserver(BudgetCenterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            // The budget item is handed on after 100 ms, but only while the fragment is visible;
            // emissions arriving while it is hidden are dropped.
            case 0:
                BudgetVo it = (BudgetVo) value;
                if (!fragment.isHidden()) {
                    BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, it, 23), 100);
                }
                break;
            case 1:
                // 跳转日期选择器（复制预算）
                if (!fragment.isHidden() && fragment.budgetCenterViewModel.currentDate.getValue() != null) {
                    HashMap dateMap = androidx.documentfile.provider.a_2.mapOfOne("target", "COPY_BUDGET");
                    dateMap.put("currentDate", fragment.budgetCenterViewModel.currentDate.getValue());
                    dateMap.put("minYear", fragment.budgetCenterViewModel.currentDate.getValue().getYear());
                    dateMap.put("title",
                            com.blankj.utilcode.util.Utils.getApp()
                            .getString(R.string.ui_copy_this_month_s_budget_to_6ed3734));
                    dateMap.put("isShowFullYear", Boolean.FALSE);
                    dateMap.put("isAsc", Boolean.TRUE);
                    dateMap.put("maxYear", new DateTime(new Date()).plusYears(1).getYear());
                    Bundle dateBundle = new DateSelectFragmentArgs(dateMap).toBundle();
                    fragment.navigateWithArgs(R.id.action_budgetCenterFragment_to_dateSelectFragment, fragment.getPageName(), dateBundle);
                }
                break;
            case 2:
                List<BudgetVo> budgetVoList = (List<BudgetVo>) value;
                if (!fragment.isHidden()) {
                    // This is the same delayed hand-off as the single-budget branch, but for the
                    // whole list and with a different task code.
                    BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, budgetVoList, 24), 100);
                }
                break;
            case 3:
                // 刷新页面数据
                Object[] logArgs = new Object[1];
                List budgets = (List) value;
                logArgs[0] = "监听到BudgetSize=" + budgets.size();
                LogUtils.log(4, "BudgetCenterFragment", logArgs);
                // showEmpty follows the list size: 0 items shows the empty state, and 1 or more
                // hides it.
                if (budgets.size() > 0) {
                    fragment.budgetCenterViewModel.showEmpty.set(Boolean.FALSE);
                } else {
                    fragment.budgetCenterViewModel.showEmpty.set(Boolean.TRUE);
                }
                // A set skipReload suppresses exactly one reload. It is reset to false right
                // after, so the next emission reloads again.
                if (!fragment.budgetCenterViewModel.skipReload.get()) {
                    fragment.budgetCenterViewModel.reloadData(ListDataHelper.wrap(budgets));
                }
                fragment.budgetCenterViewModel.skipReload.set(Boolean.FALSE);
                break;
            case 4:
                // 刷新颜色
                Theme theme = (Theme) value;
                // Both colours are resolved through colorOrResource from a colour resource and the
                // theme's own value before the theme itself is stored in the view model.
                fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                        com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                fragment.budgetCenterViewModel.theme.set(theme);
                break;
            case 5:
                // 编辑总预算
                HashMap totalMap = androidx.documentfile.provider.a_2.mapOfOne("target", "total");
                BudgetMoneyEditFragmentArgs editArgs = new BudgetMoneyEditFragmentArgs(totalMap);
                Bundle editBundle = new Bundle();
                HashMap editArguments = editArgs.arguments;
                // Only the target entry is copied into the bundle by hand, so nothing else in the
                // args map reaches the edit page.
                if (editArguments.containsKey("target")) {
                    editBundle.putString("target", (String) editArguments.get("target"));
                }
                fragment.navigateWithArgs(R.id.action_budgetCenterFragment_to_budgetMoneyEditFragment, fragment.getPageName(), editBundle);
                break;
            case 6:
                // 打开分类选择
                if (MMKV.defaultMMKV().getLong("userId", 1L) == 1L) {
                    fragment.navigate(R.id.action_budgetCenterFragment_to_loginFragment, fragment.getPageName());
                } else if (fragment.sharedViewModel.getUserDetails().getValue() != null
                        && ((UserDetailsVo) fragment.sharedViewModel.getUserDetails().getValue()).getUser().isVip()) {
                    ArrayList selectIds = new ArrayList<>();
                    HashMap selectMap = new HashMap<>();
                    selectMap.put("target", "BudgetCenterFragment");
                    selectMap.put("selectIds", selectIds);
                    selectMap.put("isLoadSecondCategory", Boolean.TRUE);
                    Bundle selectBundle = new CategoryBillSelectFragmentArgs(selectMap).toBundle();
                    fragment.navigateWithArgs(R.id.action_budgetCenterFragment_to_categoryBillSelectFragment, fragment.getPageName(), selectBundle);
                } else {
                    LogUtils.d("普通用户限制预算中心");
                    fragment.navigate(R.id.action_budgetCenterFragment_to_vipFeaturesFragment);
                }
                break;
            case 7:
                // 修改总预算、修改预算分类、新增预算分类
                BudgetMoneyEvent event = (BudgetMoneyEvent) value;
                // skipReload is cleared before dispatch, so the next budget-list emission after an
                // edit always reloads.
                fragment.budgetCenterViewModel.skipReload.set(Boolean.FALSE);
                String target = event.getTarget();
                // Switching on a null target would throw a NullPointerException, and targets other
                // than the three listed are ignored.
                switch (target) {
                    case "total":
                        BackgroundExecutor.executor.execute(new BudgetMoneyEventTask(this, event, 0));
                        break;
                    case "category_edit":
                        // This uses the same login and VIP gate as the category picker. A
                        // non-logged-in user gets delayed task 0, a non-VIP user gets delayed task
                        // 1, and only a VIP user gets background task 2.
                        if (MMKV.defaultMMKV().getLong("userId", 1L) == 1L) {
                            BaseFragment.MAIN_HANDLER.postDelayed(new BudgetCenterDelayedTask(this, 0), 100L);
                            break;
                        }
                        if (fragment.sharedViewModel.getUserDetails().getValue() != null
                                && ((UserDetailsVo) fragment.sharedViewModel.getUserDetails().getValue()).getUser().isVip()) {
                            BackgroundExecutor.executor.execute(new BudgetMoneyEventTask(this, event, 2));
                            break;
                        }
                        BaseFragment.MAIN_HANDLER.postDelayed(new BudgetCenterDelayedTask(this, 1), 100L);
                        break;
                    case "category_add":
                        // Adding a category skips the login and VIP checks here and goes straight
                        // to background task 1.
                        BackgroundExecutor.executor.execute(new BudgetMoneyEventTask(this, event, 1));
                        break;
                    default:
                        break;
                }
                break;
            case 8:
                CategoryBillSelectVo categoryBillSelectVo = (CategoryBillSelectVo) value;
                // The selection is stored in the view model before the 200 ms delayed task runs,
                // so that task can read it.
                fragment.budgetCenterViewModel.categoryBillSelect.setValue(categoryBillSelectVo);
                BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, categoryBillSelectVo, 25), 200L);
                break;
            case 9:
                // 日期选择结果
                DateSelectEvent dateSelectEvent = (DateSelectEvent) value;
                // DATE_SELECT updates currentDate and then refreshes after 200 ms. COPY_BUDGET
                // copies the budget to the chosen period, and any other target does nothing.
                boolean isDateSelect = dateSelectEvent.getTarget().equals("DATE_SELECT");
                BudgetCenterFragment self = this.fragment;
                if (isDateSelect) {
                    Log.e("BillInfoReportFragment", "选择时间=" + dateSelectEvent.toString());
                    self.budgetCenterViewModel.currentDate.setValue(dateSelectEvent.currentDate);
                    BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 18), 200L);
                } else if (dateSelectEvent.getTarget().equals("COPY_BUDGET")) {
                    // The copy date is the start date plus min(day of month of the end date,
                    // startDayField) minus 1 days. For example, start on the 1st, end on the 30th
                    // and startDayField 5 give plusDays(4), landing on the 5th. An end on the 28th
                    // with startDayField 31 gives plusDays(27).
                    DateTime copyTime = new DateTime(dateSelectEvent.getStartDate())
                            .plusDays(Math.min(new DateTime(dateSelectEvent.getEndDate()).getDayOfMonth(),
                                    self.budgetCenterViewModel.startDayField.get()) - 1);
                    // The copy runs on BackgroundExecutor, using the start and end days of the
                    // bill period around copyTime, and only when user details are loaded.
                    if (self.sharedViewModel.getUserDetails().getValue() != null) {
                        DateSelectEvent copyEvent = BillUtils.createBillPeriodForDate(copyTime);
                        UserDetailsVo userDetails = self.sharedViewModel.getUserDetails().getValue();
                        Integer startDay = copyEvent.getStartDay();
                        Integer endDay = copyEvent.getEndDay();
                        BackgroundExecutor.executor.execute(new BudgetCopyRunnable(this, userDetails, startDay, endDay));
                    }
                }
                break;
            case 10:
                // 预算记录点击
                BudgetVo clickBudget = (BudgetVo) value;
                // A click does nothing on a hidden fragment or a budget with zero or negative
                // consumption, and it only navigates when both startDay and endDay are positive.
                if (!fragment.isHidden() && clickBudget.getConsume().compareTo(BigDecimal.ZERO) > 0) {
                    new DateTime(clickBudget.getCreateDate());
                    if (fragment.sharedViewModel.getUserDetails().getValue() != null) {
                        new ArrayList<>()
                                .add(Long.valueOf(fragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBookVo()
                                .getAccountBook().getId()));
                    }
                    fragment.getString(R.string.ui_budget_detail);
                    if (clickBudget.getStartDay() > 0 && clickBudget.getEndDay() > 0) {
                        DateTime startTime = FingerprintDeviceHelper.startOfDay(clickBudget.getStartDay());
                        AbstractInstant endInstant = FingerprintDeviceHelper.endOfDay(clickBudget.getEndDay());
                        // budgetType 1 gives a full slash-date range, budgetType 2 gives the year
                        // followed by "年", and any other type gives a month/day range.
                        String title = clickBudget.getBudgetType() == 1
                                ? DateUtils.formatSlashDate(startTime.toDate()) + "-" + DateUtils.formatSlashDate(endInstant.toDate())
                                : clickBudget.getBudgetType() == 2 ? startTime.getYear() + "年"
                                : DateUtils.formatSlashMonthDay(startTime.toDate()) + "-" + DateUtils.formatSlashMonthDay(endInstant.toDate());
                        // The filter spans from the start of startDay to the end of endDay, so the
                        // bill list covers both boundary days in full.
                        DateSelectEvent filterEvent = new DateSelectEvent();
                        filterEvent.setFilter(true);
                        filterEvent.setStartDate(startTime.toDate());
                        filterEvent.setEndDate(endInstant.toDate());
                        HashMap detailMap = new HashMap<>();
                        detailMap.put("categoryId", 0L);
                        detailMap.put("dateSelectEvent", filterEvent);
                        detailMap.put("childCount", 0);
                        detailMap.put("title", title);
                        detailMap.put("budgetId", clickBudget.getId());
                        Bundle detailBundle = new CategoryBillListFragmentArgs(detailMap).toBundle();
                        fragment.navigateWithArgs(R.id.action_budgetCenterFragment_to_categoryBillListFragment, fragment.getPageName(), detailBundle);
                    }
                }
                break;
            case 11:
                // 长按编辑预算
                BudgetVo longClickBudget = (BudgetVo) value;
                if (!fragment.isHidden()) {
                    HashMap moreMap = new HashMap<>();
                    moreMap.put("budget", longClickBudget);
                    BudgetMoreFragmentArgs moreArgs = new BudgetMoreFragmentArgs(moreMap);
                    Bundle moreBundle = new Bundle();
                    HashMap moreArguments = moreArgs.arguments;
                    if (moreArguments.containsKey("budget")) {
                        BudgetVo budget = (BudgetVo) moreArguments.get("budget");
                        // The budget is stored as a Parcelable when BudgetVo implements Parcelable
                        // or when the budget is null, and otherwise as a Serializable. A type that
                        // is neither throws UnsupportedOperationException.
                        if (!Parcelable.class.isAssignableFrom(BudgetVo.class) && budget != null) {
                            if (!Serializable.class.isAssignableFrom(BudgetVo.class)) {
                                throw new UnsupportedOperationException(BudgetVo.class.getName()
                                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            }
                            moreBundle.putSerializable("budget", Serializable.class.cast(budget));
                        } else {
                            moreBundle.putParcelable("budget", Parcelable.class.cast(budget));
                        }
                    } else {
                        moreBundle.putSerializable("budget", null);
                    }
                    fragment.navigateWithArgs(R.id.action_budgetCenterFragment_to_budgetMoreFragment, fragment.getPageName(), moreBundle);
                }
                break;
            default:
                BudgetVo budgetVo = (BudgetVo) value;
                // The menu task needs a live context as well as visibility, and is posted after
                // 100 ms.
                if (!fragment.isHidden() && fragment.getContext() != null) {
                    BaseFragment.MAIN_HANDLER.postDelayed(new BudgetMenuTask(this, budgetVo, 10), 100L);
                }
                break;
        }
    }
}
