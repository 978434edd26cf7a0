/*
 * Runs one of several deferred jobs, chosen by taskId, against the object passed in as target, so
 * one Runnable type can be handed to an executor or handler for many purposes. Most branches store
 * a new display order after a drag. They number the view model's current items, write the number
 * into each entity and save the batch, either through a query helper or through a DAO inside a
 * Room transaction. Branch 23 rebuilds the period and weekly summary home screen widgets from bill
 * totals. Branch 24 totals the current billing period's bills and posts the result to a service's
 * handler, and the remaining branches dispose, run, close or mark a first show.
 */
package androidx.constraintlayout.helper.widget;

import text.StringUtils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Message;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melnoro.account.appwidget.WidgetStyle;
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.appwidget.AccountWidgetPeriodProvider;
import com.melnoro.account.appwidget.AccountWidgetWeeklyProvider;
import com.melnoro.account.appwidget.BillCollectTotalService;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.state.AccountBookDragListener;
import com.melnoro.account.ui.state.BillInfoDeletionAdapter;
import com.melnoro.account.ui.state.AccountBookListBottomSheetDialogViewModel;
import com.melnoro.account.ui.state.AccountBookListViewModel;
import com.melnoro.account.ui.state.BillTemplateListDragListener;
import com.melnoro.account.ui.state.BillTemplateListViewModel;
import com.melnoro.account.ui.state.BillTemplateSelectDragListener;
import com.melnoro.account.ui.state.BillTemplateSelectListBottomSheetViewModel;
import com.melnoro.account.ui.state.BudgetCenterDragListener;
import com.melnoro.account.ui.state.BudgetCenterViewModel;
import com.melnoro.account.ui.state.ReimbursementDragListener;
import com.melnoro.account.ui.state.ReimbursementDragListener2;
import com.melnoro.account.ui.state.ReimbursementDocumentArchiveListViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;
import com.melnoro.account.ui.state.SavingPlanListDragListener;
import com.melnoro.account.ui.state.SavingPlanListViewModel;
import com.melnoro.account.ui.state.TagCategorySelectListBottomSheetViewModel;
import com.melnoro.account.ui.state.TagDragListener;
import com.melnoro.account.ui.state.TagsCategoryManagerDragListener;
import com.melnoro.account.ui.state.TagsCategoryManagerViewModel;
import com.melnoro.account.ui.state.TagsManagerDragListener;
import com.melnoro.account.ui.state.TagsManagerViewModel;
import com.melnoro.account.ui.widget.DropDownMenu;

import app.data.query.BudgetDao;
import app.data.query.CurrencyFixCallback;
import app.data.query.EntityDeletionOrUpdateBinder;
import app.data.query.MultiEntityDeleteOrUpdateAdapter;
import app.data.query.CollectBillsConsumer;
import app.data.query.TagDao;
import dao.WidgetSummaryData;

import app.accountbook.util.BillUtils;
import app.core.DateUtils;
import app.util.UiUtils;

import account.points.BillRoomQueries;
import account.points.UserQueries;
import market.AppStoreNavigator;
import com.melnoro.account.appwidget.AppWidgetUpdater;


import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;
import org.joda.time.DateTime;
import statistics.DateRangeUtils;

/**
 * Has no state beyond its two final fields, so each instance always performs the same kind of job,
 * and running it again repeats that job.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without a case of its own, such as 20 or anything
     * below 7, falls to the default branch.
     */
    public final int taskId;
    /**
     * Each branch casts this to the type that branch expects, so pairing a taskId with an object
     * of another type ends in a ClassCastException when run.
     */
    public final Object target;

    /**
     * Takes the target first, then the taskId.
     */
    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Gives each account book an order number equal to its position in the view model's
            // list, so three books get 0, 1 and 2 from top to bottom, then writes them all in one
            // call.
            case 7: {
                AccountBookDragListener accountBookDragListener = (AccountBookDragListener) this.target;
                ArrayList dragOrderList8 = new ArrayList();
                AccountBookListBottomSheetDialogViewModel accountBookListBottomSheetDialogViewModel;
                int accountBook2 = 0;
                accountBookListBottomSheetDialogViewModel = accountBookDragListener.viewModel;
                for (AccountBook accountBook3 : accountBookListBottomSheetDialogViewModel.items) {
                    accountBook3.setOrderNum(accountBook2);
                    dragOrderList8.add(accountBook3);
                    accountBook2++;
                }
                accountBookListBottomSheetDialogViewModel.adapterHelper.getClass();
                // The list holds the same AccountBook objects the view model shows, so the
                // in-memory items carry the new numbers as well as the stored rows.
                BillRoomQueries.updateAccountBooks(dragOrderList8);
                return;
            }
            // Uses the same ascending numbering as branch 7, but the items are AccountBookVo
            // wrappers, so the number goes onto each wrapped AccountBook and the wrapped entities
            // are what get saved.
            case 8: {
                BillInfoDeletionAdapter accountBookDragListener2 = (BillInfoDeletionAdapter) this.target;
                ArrayList arrayList3 = new ArrayList();
                AccountBookListViewModel accountBookListViewModel;
                int accountBook = 0;
                accountBookListViewModel = accountBookDragListener2.viewModel;
                for (AccountBookVo accountBookVo : accountBookListViewModel.items) {
                    accountBookVo.getAccountBook().setOrderNum(accountBook);
                    arrayList3.add(accountBookVo.getAccountBook());
                    accountBook++;
                }
                accountBookListViewModel.adapterHelper.getClass();
                BillRoomQueries.updateAccountBooks(arrayList3);
                return;
            }
            // Numbers bill templates 0, 1, 2 in the order shown and saves them through the view
            // model's itemState.
            case 9: {
                BillTemplateListDragListener billTemplateListDragListener = (BillTemplateListDragListener) this.target;
                billTemplateListDragListener.getClass();
                ArrayList dragOrderList7 = new ArrayList();
                BillTemplateListViewModel billTemplateListViewModel;
                int weight6 = 0;
                billTemplateListViewModel = billTemplateListDragListener.viewModel;
                for (BillTemplate billTemplate2 : billTemplateListViewModel.items) {
                    billTemplate2.setOrderNum(weight6);
                    dragOrderList7.add(billTemplate2);
                    weight6++;
                }
                billTemplateListViewModel.itemState.saveBillTemplates(dragOrderList7);
                return;
            }
            // Identical to branch 9, except that the items come from the template selection bottom
            // sheet's view model.
            case 10: {
                BillTemplateSelectDragListener billTemplateSelectDragListener = (BillTemplateSelectDragListener) this.target;
                billTemplateSelectDragListener.getClass();
                ArrayList arrayList2 = new ArrayList();
                BillTemplateSelectListBottomSheetViewModel billTemplateSelectListBottomSheetViewModel;
                int weight5 = 0;
                billTemplateSelectListBottomSheetViewModel = billTemplateSelectDragListener.viewModel;
                for (BillTemplate billTemplate : billTemplateSelectListBottomSheetViewModel.items) {
                    billTemplate.setOrderNum(weight5);
                    arrayList2.add(billTemplate);
                    weight5++;
                }
                billTemplateSelectListBottomSheetViewModel.itemState.saveBillTemplates(arrayList2);
                return;
            }
            // Budgets are numbered in descending order: the first item gets size minus one and the
            // last gets 0, so three budgets get 2, 1 and 0. Each BudgetVo is copied into a fresh
            // Budget entity, and the id is then set explicitly so the update hits the existing
            // row.
            case 11: {
                BudgetCenterDragListener budgetCenterDragListener = (BudgetCenterDragListener) this.target;
                ArrayList arrayList = new ArrayList();
                BudgetCenterViewModel budgetCenterViewModel;
                int size = budgetCenterDragListener.viewModel.items.size() - 1;
                budgetCenterViewModel = budgetCenterDragListener.viewModel;
                for (BudgetVo budgetVo : budgetCenterViewModel.items) {
                    Budget budget = new Budget();
                    try {
                        // commons-beanutils copies each readable property of the vo onto the
                        // same-named writable property of the budget; if the copy throws, the
                        // stack trace is printed and the loop goes on with the budget as it
                        // stands.
                        org.apache.commons.beanutils.BeanUtils.copyProperties(budget, budgetVo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    budget.setId(budgetVo.getId());
                    // size starts one below the item count, so it reaches 0 on the last item and
                    // is never negative inside the loop; an empty list never enters the loop.
                    budget.setOrderNum(size);
                    arrayList.add(budget);
                    size--;
                }
                budgetCenterViewModel.itemState.getClass();
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                BudgetDao budget2 = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
                RoomDatabase __db = budget2.database;
                // Room's guard against running this blocking work inside a suspending transaction.
                __db.assertNotSuspendingTransaction();
                // All updates share one transaction and are committed together once
                // setTransactionSuccessful has run. If any update throws, endTransaction in the
                // finally block runs without that call and the whole batch is rolled back.
                __db.beginTransaction();
                try {
                    for (Object item : arrayList) {
                        budget2.updateBudget((Budget) item);
                    }
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return;
            }
            // Numbers the archived reimbursement documents 0, 1, 2 in the order shown and saves
            // them in one batch.
            case 12: {
                ReimbursementDragListener reimbursementDragListener = (ReimbursementDragListener) this.target;
                ArrayList dragOrderList6 = new ArrayList();
                ReimbursementDocumentArchiveListViewModel reimbursementDocumentArchiveListViewModel;
                int reimbursementDocument2 = 0;
                reimbursementDocumentArchiveListViewModel = reimbursementDragListener.viewModel;
                for (ReimbursementDocumentVo reimbursementDocumentVo2 : reimbursementDocumentArchiveListViewModel.items) {
                    reimbursementDocumentVo2.getReimbursementDocument().setOrderNum(reimbursementDocument2);
                    dragOrderList6.add(reimbursementDocumentVo2.getReimbursementDocument());
                    reimbursementDocument2++;
                }
                reimbursementDocumentArchiveListViewModel.repository.getClass();
                BillRoomQueries.updateReimbursementDocuments(dragOrderList6);
                return;
            }
            // Unlike branch 12, the active document list is numbered as size minus index minus
            // one. With four documents the numbers are 3, 2, 1 and 0, so the first item shown gets
            // the highest number.
            case 13: {
                ReimbursementDragListener2 reimbursementDragListener2 = (ReimbursementDragListener2) this.target;
                ArrayList dragOrderList5 = new ArrayList();
                ReimbursementDocumentListViewModel reimbursementDocumentListViewModel;
                int reimbursementDocument = 0;
                reimbursementDocumentListViewModel = reimbursementDragListener2.viewModel;
                for (ReimbursementDocumentVo reimbursementDocumentVo : reimbursementDocumentListViewModel.items) {
                    reimbursementDocumentVo.getReimbursementDocument().setOrderNum(reimbursementDocumentListViewModel.items.size() - reimbursementDocument - 1);
                    dragOrderList5.add(reimbursementDocumentVo.getReimbursementDocument());
                    reimbursementDocument++;
                }
                reimbursementDocumentListViewModel.repository.getClass();
                BillRoomQueries.updateReimbursementDocuments(dragOrderList5);
                return;
            }
            // Saving plans get ascending numbers 0, 1, 2 and are written through the DAO's update
            // adapter as one batch inside a transaction.
            case 14: {
                SavingPlanListDragListener savingPlanListDragListener = (SavingPlanListDragListener) this.target;
                ArrayList dragOrderList4 = new ArrayList();
                SavingPlanListViewModel savingPlanListViewModel;
                int weight4 = 0;
                savingPlanListViewModel = savingPlanListDragListener.viewModel;
                Iterator<SavingPlanVo> it4 = savingPlanListViewModel.items.iterator();
                while (it4.hasNext()) {
                    SavingPlanVo savingPlanVo = it4.next();
                    savingPlanVo.getSavingPlan().setOrderNum(weight4);
                    dragOrderList4.add(savingPlanVo.getSavingPlan());
                    weight4++;
                }
                savingPlanListViewModel.repository.getClass();
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                CollectBillsConsumer savingPlanDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanDao();
                // The DAO exposes its database as a plain field, which is cast to RoomDatabase to
                // open the transaction.
                RoomDatabase __db = (RoomDatabase) savingPlanDao.database;
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    ((EntityDeletionOrUpdateBinder) savingPlanDao.updateAdapter).handleMultiple(dragOrderList4);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return;
            }
            // Maps each displayed item through MappingFunction(22) into a TagCategory, then gives
            // the categories weights 0, 1, 2 in the order shown before saving them in one call.
            case 15: {
                TagDragListener tagDragListener = (TagDragListener) this.target;
                ArrayList dragOrderList3 = new ArrayList();
                TagCategorySelectListBottomSheetViewModel tagCategorySelectListBottomSheetViewModel;
                int weight3 = 0;
                tagCategorySelectListBottomSheetViewModel = tagDragListener.viewModel;
                for (TagCategory tagCategory2 : (List<TagCategory>) tagCategorySelectListBottomSheetViewModel.items.stream().map(new MappingFunction(22)).collect(Collectors.toList())) {
                    tagCategory2.setWeight(weight3);
                    dragOrderList3.add(tagCategory2);
                    weight3++;
                }
                tagCategorySelectListBottomSheetViewModel.dragAdapter.getClass();
                AppStoreNavigator.saveTagCategoryOrder(dragOrderList3);
                return;
            }
            // Tags are weighted as size minus index, so four tags get 4, 3, 2 and 1: the first one
            // shown has the largest weight and none gets 0. They are saved through the tag DAO's
            // update adapter in a single transaction.
            case 16: {
                TagsCategoryManagerDragListener tagsCategoryManagerDragListener = (TagsCategoryManagerDragListener) this.target;
                ArrayList dragOrderList2 = new ArrayList();
                TagsCategoryManagerViewModel tagsCategoryManagerViewModel;
                int weight2 = 0;
                tagsCategoryManagerViewModel = tagsCategoryManagerDragListener.viewModel;
                Iterator<TagVo> it3 = tagsCategoryManagerViewModel.items.iterator();
                while (it3.hasNext()) {
                    TagVo tagVo = it3.next();
                    tagVo.getTag().setWeight(tagsCategoryManagerViewModel.items.size() - weight2);
                    dragOrderList2.add(tagVo.getTag());
                    weight2++;
                }
                tagsCategoryManagerViewModel.tagsRequest.getClass();
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                TagDao tag = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagDao();
                RoomDatabase __db = tag.database;
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    tag.updateAdapter.handleMultiple(dragOrderList2);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return;
            }
            // Same as branch 15, but it reads the tags manager view model: the items are mapped to
            // TagCategory, weighted 0, 1, 2 and saved in one call.
            case 17: {
                TagsManagerDragListener tagsManagerDragListener = (TagsManagerDragListener) this.target;
                TagsManagerViewModel tagsManagerViewModel;
                ArrayList dragOrderList = new ArrayList();
                int weight = 0;
                tagsManagerViewModel = tagsManagerDragListener.viewModel;
                for (TagCategory tagCategory : (List<TagCategory>) tagsManagerViewModel.items.stream().map(new MappingFunction(22)).collect(Collectors.toList())) {
                    tagCategory.setWeight(weight);
                    dragOrderList.add(tagCategory);
                    weight++;
                }
                tagsManagerViewModel.adapter.getClass();
                AppStoreNavigator.saveTagCategoryOrder(dragOrderList);
                return;
            }
            // Disposes the RxJava subscription passed in as target.
            case 18:
                ((io.reactivex.rxjava3.disposables.Disposable) this.target).dispose();
                return;
            // Commons Lang's Functions.run executes the failable runnable and rethrows any checked
            // exception as an unchecked one, so run() needs no throws clause.
            case 19:
                Functions.run((Functions.FailableRunnable) this.target);
                return;
            // Same as branch 19, using the newer Failable API and its FailableRunnable type.
            case 21:
                Failable.run((FailableRunnable) this.target);
                return;
            // Closes the dropdown menu passed in as target.
            case 22:
                ((DropDownMenu) this.target).closeMenu();
                return;
            case 23: {
                // Refreshes the period and weekly summary home screen widgets
                Context context = (Context) this.target;
                // Both widget kinds are built from one shared WidgetSummaryData, which is filled
                // once here and then read by both loops below.
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] periodWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                        AccountWidgetPeriodProvider.class));
                int[] weeklyWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                        AccountWidgetWeeklyProvider.class));
                // Skips all work, including the database reads, when no widget of either kind is
                // placed.
                if (periodWidgetIds.length != 0 || weeklyWidgetIds.length != 0) {
                    // Defaults are set first so the widgets still show zeros, the app name and
                    // empty ranges if the user is missing or any load below throws.
                    WidgetSummaryData summary = new WidgetSummaryData();
                    summary.title = com.blankj.utilcode.util.Utils.getApp().getString(R.string.app_name);
                    summary.periodLabel = com.blankj.utilcode.util.Utils.getApp().getString(R.string.current_month);
                    summary.periodRange = "";
                    summary.weekRange = "";
                    BigDecimal zero = BigDecimal.ZERO;
                    summary.periodExpense = zero;
                    summary.periodIncome = zero;
                    summary.weekExpense = zero;
                    summary.weekIncome = zero;
                    // There is one slot per bar, and each starts at zero, so days without bills
                    // compare and draw as zero.
                    BigDecimal[] expenseValues = new BigDecimal[7];
                    for (int index = 0; index < 7; index++) {
                        expenseValues[index] = BigDecimal.ZERO;
                    }
                    summary.weekExpenses = expenseValues;
                    BigDecimal[] incomeValues = new BigDecimal[7];
                    for (int index = 0; index < 7; index++) {
                        incomeValues[index] = BigDecimal.ZERO;
                    }
                    summary.weekIncomes = incomeValues;
                    try {
                        // The user id comes from MMKV's default store and falls back to 1 when
                        // none has been saved.
                        UserDetailsVo userDetails = UserQueries.loadUserDetails(MMKV.defaultMMKV().getLong("userId", 1L));
                        if (userDetails != null && userDetails.getUser() != null) {
                            summary.title = userDetails.getUser().getAccountBookName();
                            DateTime now = DateTime.now();
                            // This is the billing period that contains today; its start and end
                            // dates bound both the header range text and the bill query.
                            DateSelectEvent period = BillUtils.createBillPeriodForDate(now);
                            summary.periodLabel = MMKV.defaultMMKV().getInt("START_BILL_DAY", 1) == 1 ? ""
                                    : "";
                            summary.periodRange = AppWidgetUpdater.formatDateRange(period.getStartDate().getTime(),
                                    period.getEndDate().getTime());
                            // The period's bills are passed to accumulateTotals with the flag
                            // false; the second call below passes true for the weekly figures.
                            AppWidgetUpdater.accumulateTotals(BillRoomQueries.listBillsInRange(userDetails.getUser().getId(),
                                    userDetails.getUser().getAccountBookId(), period.getStartDate().getTime(),
                                    period.getEndDate().getTime()), summary, false);
                            // The week runs from Monday 00:00 to the end of the following Sunday.
                            // With Monday as the first day of the week, setting DAY_OF_WEEK to
                            // MONDAY moves the calendar to that week's Monday, whose start of day
                            // becomes weekStart. Six days are then added and the end of that day
                            // is taken. On a Wednesday this gives the Monday two days earlier
                            // through the Sunday four days later.
                            long millis = now.getMillis();
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(millis);
                            calendar.setFirstDayOfWeek(Calendar.MONDAY);
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                            long weekStart = DateUtils.getStartOfDayMillis(calendar.getTimeInMillis());
                            calendar.add(Calendar.DAY_OF_MONTH, 6);
                            Calendar weekEndCalendar = DateUtils.getCalendar(calendar.getTimeInMillis());
                            DateUtils.setEndOfDay(weekEndCalendar);
                            long[] weekRange = {weekStart, weekEndCalendar.getTimeInMillis()};
                            summary.weekRange = AppWidgetUpdater.formatDateRange(weekRange[0], weekRange[1]);
                            AppWidgetUpdater.accumulateTotals(BillRoomQueries.listBillsInRange(userDetails.getUser().getId(),
                                    userDetails.getUser().getAccountBookId(), weekRange[0], weekRange[1]), summary, true);
                        }
                    } catch (Exception e) {
                        // the widgets fall back to the default summary
                    }
                    // Style settings are read from MMKV with the defaults "both", "system" and
                    // false, and one WidgetStyle serves every widget in both loops.
                    String trendMode = MMKV.defaultMMKV().getString("newAppWidgetWeeklyTrendMode", "both");
                    String appearanceMode = MMKV.defaultMMKV().getString("newAppWidgetAppearanceMode", "system");
                    boolean consumeIncomeSwitch = MMKV.defaultMMKV().getBoolean("isConsumeIncomeSwitch", false);
                    WidgetStyle style = new WidgetStyle(trendMode, appearanceMode, consumeIncomeSwitch);
                    // A period widget uses the medium layout only when its reported minimum width
                    // is at least 260 dp; missing options or a width of 250 dp give the compact
                    // layout.
                    for (int widgetId : periodWidgetIds) {
                        BaseBundle options = appWidgetManager.getAppWidgetOptions(widgetId);
                        boolean compact;
                        if (options != null && options.getInt("appWidgetMinWidth", 0) >= 260) {
                            compact = false;
                        } else {
                            compact = true;
                        }
                        RemoteViews views = new RemoteViews(context.getPackageName(),
                                compact ? R.layout.widget_period_summary_compact : R.layout.widget_period_summary_medium);
                        AppWidgetUpdater.applyBackground(context, views, style);
                        AppWidgetUpdater.bindHeader(context, views, summary.title, summary.periodRange, compact);
                        views.setTextViewText(R.id.widget_expense_value,
                                AppWidgetUpdater.formatAmount(summary.periodExpense));
                        views.setTextViewText(R.id.widget_income_value,
                                AppWidgetUpdater.formatAmount(summary.periodIncome));
                        views.setTextViewText(R.id.widget_expense_label,
                                summary.periodLabel + com.blankj.utilcode.util.Utils.getApp().getString(R.string.consume));
                        views.setTextViewText(R.id.widget_income_label,
                                summary.periodLabel + com.blankj.utilcode.util.Utils.getApp().getString(R.string.income));
                        AppWidgetUpdater.applyTextColors(views, style);
                        appWidgetManager.updateAppWidget(widgetId, views);
                    }
                    // A weekly widget gets the compact layout only when its minimum width is known
                    // and under 320 dp and its height is at least 120 dp. For example, 300 by 130
                    // is compact, while 300 by 100, 400 by 130 or missing options give the medium
                    // layout.
                    for (int widgetId : weeklyWidgetIds) {
                        BaseBundle options = appWidgetManager.getAppWidgetOptions(widgetId);
                        // minWidth feeds the text and bar sizing below; zero there means the width
                        // is unknown, and a default of 180 dp or 368 dp is used instead.
                        int minWidth;
                        if (options == null) {
                            minWidth = 0;
                        } else {
                            minWidth = options.getInt("appWidgetMinWidth", 0);
                        }
                        int layoutMinWidth;
                        if (options == null) {
                            layoutMinWidth = 0;
                        } else {
                            layoutMinWidth = options.getInt("appWidgetMinWidth", 0);
                        }
                        int minHeight = options == null ? 0 : options.getInt("appWidgetMinHeight", 0);
                        boolean compact;
                        if (layoutMinWidth > 0 && layoutMinWidth < 320 && minHeight >= 120) {
                            compact = true;
                        } else {
                            compact = false;
                        }
                        RemoteViews views = new RemoteViews(context.getPackageName(),
                                compact ? R.layout.widget_week_summary_compact : R.layout.widget_week_summary_medium);
                        AppWidgetUpdater.applyBackground(context, views, style);
                        boolean swapColors = style.swapColors;
                        String title = summary.title;
                        BigDecimal[] weekIncomes = summary.weekIncomes;
                        BigDecimal[] weekExpenses = summary.weekExpenses;
                        AppWidgetUpdater.bindHeader(context, views, title, summary.weekRange, compact);
                        views.setTextViewText(R.id.widget_expense_value,
                                "" + AppWidgetUpdater.formatAmount(summary.weekExpense));
                        views.setTextViewText(R.id.widget_income_value,
                                "" + AppWidgetUpdater.formatAmount(summary.weekIncome));
                        AppWidgetUpdater.applyTextColors(views, style);
                        int expenseColor = AppWidgetUpdater.expenseColor;
                        int incomeColor = AppWidgetUpdater.incomeColor;
                        // largest value shown in any bar, used to scale the bars
                        BigDecimal maxValue = BigDecimal.ZERO;
                        // Only the series the style shows take part, so with income hidden a large
                        // income day does not shrink the expense bars. If every shown value is
                        // zero, maxValue stays zero and every bar is left blank.
                        for (int day = 0; day < 7; day++) {
                            if (style.showExpense() && weekExpenses[day].compareTo(maxValue) > 0) {
                                maxValue = weekExpenses[day];
                            }
                            if (style.showIncome() && weekIncomes[day].compareTo(maxValue) > 0) {
                                maxValue = weekIncomes[day];
                            }
                        }
                        // Bar ids and day labels use the same day index, 0 to 6, as the weekly
                        // totals arrays.
                        int[] barIds = {R.id.week_bar_1, R.id.week_bar_2, R.id.week_bar_3, R.id.week_bar_4,
                                R.id.week_bar_5, R.id.week_bar_6, R.id.week_bar_7};
                        String[] dayLabels = {"", "", "", "",
                                "", "", ""};
                        // When swapColors is set, expense and income trade colors, both for the
                        // value label and for the bars drawn below.
                        int dominantExpenseColor = swapColors ? incomeColor : expenseColor;
                        int dominantIncomeColor = swapColors ? expenseColor : incomeColor;
                        // For each day one bitmap is built that holds the expense and income bars
                        // side by side, with the larger shown amount printed above them.
                        for (int day = 0; day < 7; day++) {
                            BigDecimal peak = weekExpenses[day];
                            BigDecimal income = weekIncomes[day];
                            boolean showExpense = style.showExpense();
                            boolean showIncome = style.showIncome();
                            // Hidden series and null entries count as zero, so peak ends up as the
                            // larger of the two shown amounts, or zero when both are zero or
                            // negative. For example, expense 30 and income 45 with both shown
                            // gives 45, and with income hidden it gives 30.
                            if (!showExpense || peak == null) {
                                peak = BigDecimal.ZERO;
                            }
                            if (!showIncome || income == null) {
                                income = BigDecimal.ZERO;
                            }
                            BigDecimal zeroValue = BigDecimal.ZERO;
                            if (peak.compareTo(zeroValue) <= 0 && income.compareTo(zeroValue) <= 0) {
                                peak = zeroValue;
                            } else if (peak.compareTo(income) < 0) {
                                peak = income;
                            }
                            int hasValue;
                            if (peak != null && peak.compareTo(zeroValue) > 0) {
                                hasValue = 1;
                            } else {
                                hasValue = 0;
                            }
                            String valueText;
                            // The label is the peak at two decimals, rounded half up, so 12.345
                            // becomes 12.35; a day without a positive peak gets no label text.
                            if (hasValue != 0) {
                                valueText = "" + peak.setScale(2, RoundingMode.HALF_UP).toPlainString();
                            } else {
                                valueText = "";
                            }
                            // When the widget width is unknown, 180 dp is assumed for the compact
                            // layout and 368 dp for the medium one.
                            int widthDp = minWidth > 0 ? minWidth : compact ? 180 : 368;
                            float textSizeSp = compact ? 8.0F : 10.0F;
                            int horizontalPadding = 24;
                            int minBarWidthDp = 20;
                            // The text size starts at 8 sp compact or 10 sp medium. It is then
                            // capped so the label fits a seventh of the usable width, at about
                            // 0.56 of the text size per character. The cap is rounded down to a
                            // half sp and never goes below 5 sp. For example, compact at 180 dp
                            // with "1234.50": 160 / 7 = 22.86, divided by 7 × 0.56 = 3.92 gives
                            // 5.83, which floors to 5.5 sp.
                            if (valueText != null && !valueText.isEmpty()) {
                                textSizeSp = Math.max(5.0F,
                                        Math.min(textSizeSp,
                                        (float) Math.floor(Math.max(1.0F, (widthDp - (compact ? 20 : 24)) / 7.0F)
                                        / (valueText.length() * 0.56F) * 2.0F) / 2.0F));
                            }
                            // Expense is dominant when it is shown and either income is hidden or
                            // the day's expense is at least its income, so ties go to expense.
                            // This choice sets the label color.
                            int expenseDominant;
                            if (style.showExpense() && (!style.showIncome() || weekExpenses[day].compareTo(weekIncomes[day]) >= 0)) {
                                expenseDominant = 1;
                            } else {
                                expenseDominant = 0;
                            }
                            int barId = barIds[day];
                            String description;
                            // The bar's content description is its dayLabels entry followed, on
                            // days with a positive peak, by the formatted peak, so accessibility
                            // services can read a value the bitmap only draws.
                            if (hasValue != 0) {
                                description = dayLabels[day] + "" + AppWidgetUpdater.formatAmount(peak);
                            } else {
                                description = StringUtils.concat(new StringBuilder(), dayLabels[day], "");
                            }
                            views.setContentDescription(barId, description);
                            int imageId = barIds[day];
                            BigDecimal dayExpense = weekExpenses[day];
                            BigDecimal dayIncome = weekIncomes[day];
                            int textColor = expenseDominant != 0 ? dominantExpenseColor : dominantIncomeColor;
                            // Bar width is the usable width split into seven in integer dp, with
                            // 20 dp of padding for compact or 24 dp for medium. It is never below
                            // 20 dp compact or 28 dp medium. At 368 dp medium this gives 344 / 7 =
                            // 49 dp, and at 180 dp compact it gives 160 / 7 = 22 dp.
                            int layoutWidthDp = minWidth > 0 ? minWidth : compact ? 180 : 368;
                            if (compact) {
                                horizontalPadding = 20;
                            }
                            int barWidthDp = Math.max(1, (layoutWidthDp - horizontalPadding) / 7);
                            if (!compact) {
                                minBarWidthDp = 28;
                            }
                            int bitmapWidth = AppWidgetUpdater.dpToPx(context, Math.max(minBarWidthDp, barWidthDp));
                            // The bitmap stacks a label strip over the bar area: 12 + 42 = 54 dp
                            // tall for compact and 14 + 88 = 102 dp for medium, converted to
                            // pixels.
                            int barAreaHeight = AppWidgetUpdater.dpToPx(context, compact ? 42 : 88);
                            int labelHeight = AppWidgetUpdater.dpToPx(context, compact ? 12 : 14);
                            int bitmapHeight = labelHeight + barAreaHeight;
                            // A newly created ARGB_8888 bitmap starts fully transparent, so a day
                            // on which nothing is drawn shows as blank.
                            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                            // Drawing happens only when some shown value is positive, which also
                            // keeps the scale for the bars away from zero.
                            if (maxValue.compareTo(zeroValue) > 0) {
                                Canvas canvas = new Canvas(bitmap);
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                int expenseBarColor = swapColors ? incomeColor : expenseColor;
                                int incomeBarColor = swapColors ? expenseColor : incomeColor;
                                // With both series shown, expense fills the left half up to 1 dp
                                // short of the middle and income starts 1 dp past it, which leaves
                                // a 2 dp gap. A single shown series uses the full width.
                                if (style.showExpense()) {
                                    int right;
                                    if (style.showIncome()) {
                                        right = bitmapWidth / 2 - AppWidgetUpdater.dpToPx(context, 1);
                                    } else {
                                        right = bitmapWidth;
                                    }
                                    AppWidgetUpdater.drawBar(canvas, paint, dayExpense, maxValue, 0, right, barAreaHeight,
                                            bitmapHeight, expenseBarColor, context);
                                }
                                if (style.showIncome()) {
                                    int left;
                                    if (style.showExpense()) {
                                        int half = bitmapWidth / 2;
                                        left = AppWidgetUpdater.dpToPx(context, 1) + half;
                                    } else {
                                        left = 0;
                                    }
                                    AppWidgetUpdater.drawBar(canvas, paint, dayIncome, maxValue, left, bitmapWidth,
                                            barAreaHeight, bitmapHeight, incomeBarColor, context);
                                }
                                // This is the same positive-peak test as hasValue, so a label is
                                // drawn exactly when valueText is non-empty.
                                if (peak != null && peak.compareTo(zeroValue) > 0) {
                                    paint.setColor(textColor);
                                    paint.setTextAlign(Paint.Align.CENTER);
                                    paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                                    float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                                            context.getResources().getDisplayMetrics());
                                    // The text never grows taller than the label strip minus 5 dp,
                                    // whatever sp size was chosen.
                                    float maxTextSize = labelHeight - AppWidgetUpdater.dpToPx(context, 5);
                                    paint.setTextSize(Math.min(textSizePx, maxTextSize));
                                    float maxTextWidth = bitmapWidth - AppWidgetUpdater.dpToPx(context, 2);
                                    // shrink the label until it fits into the bar width
                                    while (paint.getTextSize() > 0.0F && paint.measureText(valueText) > maxTextWidth
                                            && textSizeSp > 5.0F) {
                                        // Each pass lowers the size by half an sp and reapplies
                                        // the strip cap. It stops once the text fits within the
                                        // bitmap width less 2 dp, or once the size reaches 5 sp.
                                        textSizeSp -= 0.5F;
                                        paint.setTextSize(Math.min(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                                                context.getResources().getDisplayMetrics()), maxTextSize));
                                    }
                                    // The label sits 3 dp plus the font's descent above the top of
                                    // the peak's bar, whose height is peak scaled against maxValue
                                    // over the bar area.
                                    int textGap = AppWidgetUpdater.dpToPx(context, 3) + (int) Math.ceil(paint.descent());
                                    int barHeight = UiUtils.calculateProportionalValue(peak, maxValue, barAreaHeight, 1);
                                    // The baseline is held at no less than minus the ascent, so
                                    // the top of the text is never cut off at the bitmap's upper
                                    // edge. A bar height of zero yields -1 here, which puts the
                                    // label at that top position.
                                    canvas.drawText(valueText, bitmapWidth / 2.0F,
                                            Math.max(barHeight == 0 ? -1 : bitmapHeight - barHeight - textGap,
                                                    -paint.ascent()), paint);
                                }
                            }
                            // Every bar slot gets a bitmap, whether blank or drawn, so each update
                            // sets all seven images.
                            views.setImageViewBitmap(imageId, bitmap);
                        }
                        // Each widget gets one update, sent after all seven bars are set.
                        appWidgetManager.updateAppWidget(widgetId, views);
                    }
                }
                return;
            }
            // Loads the user, sums the current billing period's bills into a BillCollectTotal and
            // posts it to the service's handler; nothing is posted when no user is found.
            case 24: {
                BillCollectTotalService billCollectTotalService = (BillCollectTotalService) this.target;
                UserQueries userQueries = billCollectTotalService.userQueries;
                long userId = MMKV.defaultMMKV().getLong("userId", 1L);
                userQueries.getClass();
                UserDetailsVo loadUserDetails = UserQueries.loadUserDetails(userId);
                // The loaded details are stored on the service first, and the lines below read the
                // user back from that field.
                billCollectTotalService.userDetails = loadUserDetails;
                if (loadUserDetails != null && loadUserDetails.getUser() != null) {
                    BillCollectTotal billCollectTotal = new BillCollectTotal();
                    DateTime now = new DateTime();
                    BillRoomQueries periodQueries = billCollectTotalService.periodQueries;
                    long id = billCollectTotalService.userDetails.getUser().getId();
                    long accountBookId = billCollectTotalService.userDetails.getUser().getAccountBookId();
                    periodQueries.getClass();
                    // The budget is matched on the billing period's start and end day numbers,
                    // while the bills further down are matched on its start and end dates.
                    DateSelectEvent event = BillUtils.createBillPeriodForDate(now);
                    int startDay = event.getStartDay();
                    long endDay = event.getEndDay().intValue();
                    CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                    BudgetDao budgetDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
                    budgetDao.getClass();
                    // Looks up the amount of a type 0 budget for this user, account book and
                    // period; the four placeholders are bound in order, 1 to 4, below.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select amount from budget b where b.budget_type=0 and b.user_id=? and b.account_book_id=?  and b.start_day= ? and b.end_day= ?",
                            4);
                    query.bindLong(1, id);
                    query.bindLong(2, accountBookId);
                    query.bindLong(3, startDay);
                    query.bindLong(4, endDay);
                    RoomDatabase __db = budgetDao.database;
                    __db.assertNotSuspendingTransaction();
                    BigDecimal budgetAmount = null;
                    // Only the first row is read. With no matching row, budgetAmount stays null
                    // and the month budget total keeps its default. The cursor is closed and the
                    // query released in the finally block, even when reading fails.
                    Cursor cursor = DBUtil.query(__db, query, false, null);
                    try {
                        if (cursor.moveToFirst()) {
                            budgetAmount = BigDecimal.valueOf(cursor.getDouble(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // The period is built again from the same now, so it matches the one used for
                    // the budget query.
                    DateSelectEvent billPeriod = BillUtils.createBillPeriodForDate(now);
                    BillRoomQueries billQueries = billCollectTotalService.billQueries;
                    long billUserId = billCollectTotalService.userDetails.getUser().getId();
                    long billAccountBookId = billCollectTotalService.userDetails.getUser().getAccountBookId();
                    long startTime = billPeriod.startDate.getTime();
                    long endTime = billPeriod.endDate.getTime();
                    billQueries.getClass();
                    List collect1 = (List) BillRoomQueries.listBillsInRange(billUserId, billAccountBookId, startTime, endTime);
                    BigDecimal noIncludeBudgetAmount = BigDecimal.ZERO;
                    // With no bills in the period, the totals object is posted as constructed,
                    // with no budget, balance or average set here.
                    if (!collect1.isEmpty()) {
                        for (BillInfo billInfo : (List<BillInfo>) collect1) {
                            // Running totals are re-rounded to two decimals after each bill.
                            // Consumption rounds half up, while income uses RoundingMode.UP, so an
                            // income of 0.001 becomes 0.01.
                            billCollectTotal.setConsumeTotal(billCollectTotal.getConsumeTotal().add(billInfo.getConsume()).setScale(2, RoundingMode.HALF_UP));
                            billCollectTotal.setIncomeTotal(billCollectTotal.getIncomeTotal().add(billInfo.getIncome()).setScale(2, RoundingMode.UP));
                            // BillCollectTotal recomputes the balances after every addition, so
                            // they always reflect the totals so far.
                            billCollectTotal.setBalanceTotal(billCollectTotal.calculateBalance());
                            billCollectTotal.setMonthConsumeTotal(billCollectTotal.getMonthConsumeTotal().add(billInfo.getConsume())
                                    .setScale(2, RoundingMode.HALF_UP));
                            billCollectTotal.setMonthIncomeTotal(billCollectTotal.getMonthIncomeTotal().add(billInfo.getIncome())
                                    .setScale(2, RoundingMode.UP));
                            billCollectTotal.setMonthBalanceTotal(billCollectTotal.calculateMonthBalanceTotal());
                            // This is set on every bill but always from the same value, so the
                            // month budget ends up as the found amount at two decimals.
                            if (budgetAmount != null) {
                                billCollectTotal.setMonthBudgetTotal(budgetAmount.setScale(2, RoundingMode.HALF_UP));
                            }
                            // Consumption from bills flagged 1 is summed separately as the amount
                            // kept out of the budget.
                            if (billInfo.getNoIncludeBudgetFlag() == 1) {
                                noIncludeBudgetAmount = noIncludeBudgetAmount.add(billInfo.getConsume()).setScale(2, RoundingMode.HALF_UP);
                                billCollectTotal.setNoIncludeBudgetAmount(noIncludeBudgetAmount);
                            }
                            // A bill counts toward today's totals when its sameDate equals the
                            // start of today in milliseconds.
                            if (DateUtils.getStartOfDayMillis(now.getMillis()) == billInfo.getSameDate()) {
                                billCollectTotal.setDayConsumeTotal(billCollectTotal.getDayConsumeTotal().add(billInfo.getConsume())
                                        .setScale(2, RoundingMode.HALF_UP));
                                billCollectTotal.setDayIncomeTotal(billCollectTotal.getDayIncomeTotal().add(billInfo.getIncome())
                                        .setScale(2, RoundingMode.HALF_UP));
                            }
                        }
                        // The remaining budget is the budget plus excluded spending minus total
                        // consumption. For example, a budget of 1000 with 50 excluded and 300
                        // spent leaves 750.00.
                        billCollectTotal.setMonthBalanceBudgetTotal(billCollectTotal.getMonthBudgetTotal()
                                .add(billCollectTotal.getNoIncludeBudgetAmount()).subtract(billCollectTotal.getConsumeTotal())
                                .setScale(2, RoundingMode.HALF_UP));
                        // The daily average divides month consumption by the number of days in the
                        // billing period, counted inclusively, at two decimals; 310.00 over a
                        // 31-day period gives 10.00.
                        billCollectTotal.setDayConsumeAvg(billCollectTotal.getMonthConsumeTotal().divide(BigDecimal.valueOf(
                                DateRangeUtils.daysInclusive(new DateTime(billPeriod.startDate), new DateTime(billPeriod.endDate))), 2, RoundingMode.HALF_UP));
                    }
                    // The totals reach the service as message 100 through its updateHandler, which
                    // handles them on that handler's own thread.
                    Message obtain = Message.obtain();
                    obtain.what = 100;
                    obtain.obj = billCollectTotal;
                    billCollectTotalService.updateHandler.sendMessage(obtain);
                }
                return;
            }
            // Marks the bottom sheet's first show as handled on the first run; later runs find the
            // flag already set and do nothing.
            case 25: {
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) this.target;
                if (!baseBottomSheetDialogFragment.firstShowHandled) {
                    baseBottomSheetDialogFragment.firstShowHandled = true;
                    return;
                }
                return;
            }
            // Any other taskId treats the target as a BaseDialogFragment and sets its
            // firstShowHandled flag on the first run only.
            default: {
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) this.target;
                if (!baseDialogFragment.firstShowHandled) {
                    baseDialogFragment.firstShowHandled = true;
                    return;
                }
                return;
            }
        }
    }
}
