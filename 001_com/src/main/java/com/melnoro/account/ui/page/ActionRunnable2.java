/*
 * Runs deferred UI work for many bookkeeping pages from one Runnable. The int given at
 * construction picks a branch of run(), and the Object is cast to whatever that branch expects, so
 * a mismatched pair fails with ClassCastException when run() executes. Most branches reach through
 * a holder or observer to its fragment and then navigate, refresh a view model, show a dialog or
 * toast, or log analytics events. The branches for 19 and 26 run Room queries directly inside a
 * transaction, and 19 also writes copied budgets back. Several branches post follow-up work to
 * BaseFragment.MAIN_HANDLER, which runs it later on that handler's looper thread.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.collection.LongSparseArray;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.core.AppUtils;
import app.handler.TaskRunnable;
import account.points.BillRoomQueries;
import account.points.UserQueries;
import app.data.query.BudgetDao;
import app.data.query.ColorBindingAdapter;
import app.data.query.CurrencyFixCallback;
import app.data.query.UserDaoImpl;
import text.StringUtils;
import app.accountbook.util.BillUtils;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.UMRemoteConfig;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Runs one of several deferred page actions; {@code action} selects which one and
 * {@code target} carries the object it works on.
 */
public final class ActionRunnable2
implements Runnable {
    /**
     * Branch selector read once per run(). The values 0 to 28 each have their own case, and any
     * other value, including a negative one, falls through to the payment-success default branch.
     */
    public final int action;
    /**
     * The object the chosen branch works on. Its runtime type must match the cast in that branch,
     * such as a fragment, an observer wrapping a fragment, a User or an Exception.
     */
    public final Object target;

    /**
     * The object comes first and the selector second, the reverse of the field order. Swapping the
     * arguments at a call site would not compile, because an int cannot be passed where the first
     * parameter is expected and the second must be an int.
     */
    public ActionRunnable2(Object object, int n) {
        this.action = n;
        this.target = object;
    }

    @Override
    public final void run() {
        // Copied into a local once so every branch casts the same reference.
        Object target = this.target;
        switch (this.action) {
            case 0: {
                // Guide the user to the home notice when remote config enables it
                MainTabFragment fragment = (MainTabFragment) target;
                // Without loaded user details there is nothing to filter notices against, so the
                // whole guide is skipped silently.
                if (fragment.sharedViewModel.userDetailsLiveData().getValue() != null) {
                    UserDetailsVo userDetailsVo = fragment.sharedViewModel.userDetailsLiveData().getValue();
                    try {
                        // Shown only while the local MMKV flag is still false and remote config
                        // returns exactly "1". A missing config value becomes "0" through
                        // Optional, so the guide stays off unless the config explicitly enables
                        // it.
                        if (!MMKV.defaultMMKV().getBoolean("IS_GUIDE_HOME_NOTICE", false)
                                && Optional.ofNullable(UMRemoteConfig.getInstance()
                                .getConfigValue("IS_GUIDE_HOME_NOTICE")).orElse("0").equals("1")) {
                            Object[] arrobject = new Object[1];
                            String noticeList = UMRemoteConfig.getInstance().getConfigValue("NOTICE_HOME_LIST");
                            arrobject[0] = noticeList;
                            // Logs the raw remote notice list at level 4 under the page name
                            // before parsing, so a bad JSON payload can be seen in the log even if
                            // parsing then throws.
                            LogUtils.log(4, fragment.getPageName(), arrobject);
                            Type type = new MainTabFragment$15(fragment).getType();
                            // An empty or null config string skips parsing entirely, so GsonUtils
                            // never sees it.
                            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(noticeList)) {
                                // Parses the JSON list, keeps the entries UserNoticeFilter accepts
                                // for this user, maps them with MappingFunction and takes the
                                // first. When nothing matches, the result is "" and the empty
                                // check below stops navigation.
                                String content = (String) ((List) GsonUtils.fromJson(noticeList, type))
                                        .stream().filter(new UserNoticeFilter(userDetailsVo, 1)).map(new MappingFunction(2))
                                        .findFirst().orElse("");
                                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(content)) {
                                    String pageName = fragment.getPageName();
                                    // The argument map carries the page name as "target" and the
                                    // chosen text as "content", and is turned into the Bundle for
                                    // the guide destination.
                                    HashMap map = new HashMap<>();
                                    map.put("target", pageName);
                                    if (content == null) {
                                        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
                                    }
                                    map.put("content", content);
                                    Bundle bundle = new GuideUsersToNoticeFragmentArgs(map).toBundle();
                                    fragment.navigate(R.id.action_mainFragment_to_guideUsersToNoticeFragment,
                                            fragment.getPageName(), bundle);
                                }
                            }
                        }
                    }
                    catch (Exception exception) {
                        // Any failure in config lookup, JSON parsing or navigation is printed and
                        // swallowed, so a bad notice config never crashes the main tab.
                        exception.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                AccountBookOptMoreObserver holder = (AccountBookOptMoreObserver) target;
                Fragment fragment = holder.fragment;
                // Builds the delete-account-book confirmation from the fragment's strings.
                // DialogClickListener with selector 0 receives the button click with the same
                // holder, and the dialog is shown immediately.
                BillUtils.showDeleteConfirmDialog(fragment.getContext(), fragment.getString(R.string.ui_delete_account_book_title),
                        fragment.getString(R.string.sure_delete_account_book_item_tip),
                        fragment.getString(R.string.delete_confirm_action), new DialogClickListener(holder, 0)).show();
                return;
            }
            case 2: {
                // Unwraps two layers, DelayedActionRunnable then AccountBookListActions, to reach
                // the list holder and its fragment.
                AccountBookOptMoreObserver holder = ((AccountBookListActions) ((DelayedActionRunnable) target).payload).holder;
                // Assumes user details are loaded. A null LiveData value here throws
                // NullPointerException, because this branch does not check it.
                User user = holder.fragment.sharedViewModel.userDetailsLiveData().getValue().getUser();
                AccountBookListFragment fragment = holder.fragment;
                // After the list changes, the user's current book is switched to the first
                // remaining item, both id and name. With an empty list the user record is left
                // untouched.
                if (!fragment.viewModel.items.isEmpty()) {
                    user.setAccountBookId(fragment.viewModel.items.get(0).getAccountBook().getId());
                    user.setAccountBookName(fragment.viewModel.items.get(0).getAccountBook().getName());
                    // getClass() throws NullPointerException if loadingState is null, before
                    // updateUser is reached.
                    fragment.viewModel.loadingState.getClass();
                    UserQueries.updateUser(user);
                }
                return;
            }
            case 3: {
                ((AccountDetailsFragment) ((DelayedActionRunnable) ((ResultObserver) target).target).payload).accountDetailsViewModel.refreshTimestamp.set(System.currentTimeMillis());
                return;
            }
            case 4: {
                AssetsAccountAddFragment fragment = ((AssetsAccountSaveRunnable) target).fragment;
                // The shared refresh trigger is set before navigateUp, so the page returned to
                // finds a new timestamp waiting.
                fragment.sharedViewModel.refreshTrigger.setValue(System.currentTimeMillis());
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 5: {
                AssetsAccountDetailsFragment fragment = ((AssetsDetailHolder) target).fragment;
                // Only resets bills while the fragment is attached and still has a view, because
                // this runnable may run after the page has been left.
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.resetBills();
                }
                return;
            }
            case 6: {
                AssetsAccountHideListFragment fragment = ((AssetsAccountHideListObserver) target).fragment;
                fragment.navigate(R.id.action_assetsAccountHideListFragment_to_assetsAccountDeleteTipDialogFragment, fragment.getPageName());
                return;
            }
            case 7: {
                ((AssetsAccountTypeSelectObserver) ((TaskRunnable) target).target).fragment.sharedViewModel.refreshTrigger.setValue(System.currentTimeMillis());
                return;
            }
            case 8: {
                EltaRioSettingFragment fragment = ((EltaRioSettingObserver) target).fragment;
                fragment.navigate(R.id.action_eltaRioSettingFragment_to_vipFeaturesFragment, fragment.getPageName());
                return;
            }
            case 9: {
                BillImportFragment.onImportSuccess((BillImportFragment) target);
                return;
            }
            case 10: {
                // The target must be an Exception. It is widened to Throwable only to read its
                // message.
                Throwable exception = (Exception) target;
                SimpleDateFormat fileNameDateFormat = BillImportFragment.fileNameDateFormat;
                // The toast text is the import-error prefix followed by the exception message, or
                // by the unknown-error string when getMessage() returns null.
                ToastUtils.showLong(new StringBuilder().append(AppUtils.getApplication().getString(R.string.ui_import_error_53aff6b))
                        .append(exception.getMessage() != null ? exception.getMessage()
                        : AppUtils.getApplication().getString(R.string.ui_unknown_error_5f76edc)).toString());
                return;
            }
            case 11: {
                User user = (User) target;
                int startPageIndex = BillInfoAddFragment.START_PAGE_INDEX;
                // Reports the bill-add event with the user before the null check below, so it is
                // called even when user is null.
                ColorBindingAdapter.onEvent(AppUtils.getApplication(), "bill_add_event", user);
                Application application = AppUtils.getApplication();
                if (user != null) {
                    // Only a non-null user produces an active-user event. The map holds the remote
                    // user id as a string and the user name.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", String.valueOf(user.getRemoteUserId()));
                    map.put("userName", user.getName());
                    // Exactly one event is sent per call. SVIP is checked first, so a user flagged
                    // both VIP and SVIP counts only as SVIP, plain VIP comes next, and everyone
                    // else counts as normal.
                    if (user.isSVip()) {
                        MobclickAgent.onEventObject(application, "svip_active_users_event", map);
                    } else if (user.isVip() && !user.isSVip()) {
                        MobclickAgent.onEventObject(application, "vip_active_users_event", map);
                    } else {
                        MobclickAgent.onEventObject(application, "normal_active_users_event", map);
                    }
                }
                return;
            }
            case 12: {
                ((BillInfoSearchFragment) ((MultiActionClickListener2) ((DelayedActionRunnable) target).payload).host).onRefresh();
                return;
            }
            case 13: {
                // Reaches the fragment through the click listener's device field and its holder.
                BillInitialBalanceEditFragment fragment = ((BillInitialBalanceEditHolder) ((MultiCaseClickListener) target).device).fragment;
                int defaultFlag = BillInitialBalanceEditFragment.DEFAULT_FLAG;
                // getClass() throws NullPointerException on a null fragment before
                // findNavController is called.
                fragment.getClass();
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 14: {
                BillInitialBalanceListObserver observer = (BillInitialBalanceListObserver) target;
                Fragment fragment = observer.fragment;
                // Builds the delete confirmation for an initial-balance item. Clicks are routed to
                // DialogClickListener with selector 3 and this observer.
                BillUtils.showDeleteConfirmDialog(fragment.getContext(), fragment.getString(R.string.ui_delete_initial_balance_title),
                        fragment.getString(R.string.sure_delete_bill_initial_balance_item_tip),
                        fragment.getString(R.string.delete_confirm_action), new DialogClickListener(observer, 3));
                return;
            }
            case 15: {
                BillInitialBalanceListFragmentHolder holder = (BillInitialBalanceListFragmentHolder) ((MultiActionCallback) target).target;
                // Turning off hasLoadMore stops further paging for the list.
                holder.fragment.viewModel.hasLoadMore.set(Boolean.FALSE);
                // The toast is skipped once the fragment has lost its context, for example after
                // it was detached.
                if (holder.fragment.getContext() != null) {
                    ToastUtils.showLong(R.string.bill_initial_balance_rollover_noop);
                }
                return;
            }
            case 16: {
                BillTemplateEditFragment fragment = (BillTemplateEditFragment) target;
                int defaultValue = BillTemplateEditFragment.DEFAULT_VALUE;
                // getClass() acts as a null check on the fragment before navigating back.
                fragment.getClass();
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 17: {
                ResultObserver observer = (ResultObserver) target;
                // ResultObserver.target must be a BindPhoneFragmentRef here, and user details must
                // already be loaded, or the next line throws.
                BindPhoneFragmentRef ref = (BindPhoneFragmentRef) observer.target;
                User user = ref.fragment.sharedViewModel.userDetailsLiveData().getValue().user;
                BindPhoneFragment fragment = ref.fragment;
                // Copies the entered phone number onto the in-memory user taken from the shared
                // details.
                user.setPhone(fragment.viewModel.phoneField.get());
                UserQueries userQueries = fragment.viewModel.phoneState;
                User currentUser = fragment.sharedViewModel.userDetailsLiveData().getValue().user;
                // getClass() throws NullPointerException when the view model's phoneState is null,
                // stopping before the database update.
                userQueries.getClass();
                // Persists the user object read back from the shared details LiveData.
                UserQueries.updateUser(currentUser);
                // The follow-up step, CategoryRuleHolder with selector 4, is posted to
                // MAIN_HANDLER rather than run inline, so it runs later on that handler's thread
                // after this update has finished.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(observer, 4));
                return;
            }
            case 18: {
                ((BudgetCenterObserver) target).fragment.loadBudgetData();
                return;
            }
            case 19: {
                // Copy the previous month's budgets when there are any
                BudgetCopyDialogFragment fragment = (BudgetCopyDialogFragment) target;
                int defaultValue = BudgetCopyDialogFragment.DEFAULT_VALUE;
                LogUtils.dTag("BudgetCopyDialogFragment", "\u66f4\u65b0\u9884\u7b97\u8bbe\u7f6e");
                BillRoomQueries budgetRepository = fragment.budgetCopyDialogViewModel.itemState;
                long userId = fragment.userId;
                long startDay = fragment.lastStartDay;
                int endDay = fragment.lastEndDay;
                // getClass() throws NullPointerException when the repository is null, before any
                // database work.
                budgetRepository.getClass();
                CurrencyFixCallback databaseHandle = RoomDatabaseManager.currencyFixCallback;
                BudgetDao budgetDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
                budgetDao.getClass();
                // Matches rows on user_id, start_day and end_day. All three are bound as longs,
                // and the int endDay is widened, for example 31 becomes 31L.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from budget where user_id=? and start_day=? and  end_day= ?",
                        3);
                query.bindLong(1, userId);
                query.bindLong(2, startDay);
                query.bindLong(3, endDay);
                RoomDatabase database = budgetDao.database;
                // Throws if called from inside a suspending transaction. Then the read runs in its
                // own transaction so the budget rows and their category budgets come from the same
                // database state.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                ArrayList list;
                try {
                    // The boolean true passed to DBUtil.query is Room's flag for querying with a
                    // cancellation signal-free, possibly windowed cursor, and this pass reads
                    // every row twice, so it relies on moveToPosition working.
                    Cursor cursor = DBUtil.query(database, query, true, null);
                    try {
                        int budgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "budget_id");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                        int monetaryUnitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_id");
                        int monetaryUnitIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_icon");
                        int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                        int accountBookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_book_id");
                        int budgetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "budget_type");
                        int billCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bill_category_id");
                        int excludeBillCategoryIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exclude_bill_category_ids");
                        int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int createByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_by");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
                        int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
                        int startDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_day");
                        int endDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_day");
                        int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        LongSparseArray categoryBudgetMap = new LongSparseArray<>();
                        // First pass: collects each non-null budget_id as a key in
                        // categoryBudgetMap with an empty list. The null check before put means
                        // duplicate ids, for example two rows with id 5, share one list.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(budgetIdIndex)) {
                                long budgetId = cursor.getLong(budgetIdIndex);
                                if ((ArrayList) categoryBudgetMap.get(budgetId) == null) {
                                    categoryBudgetMap.put(budgetId, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinds to before the first row, so the second pass below visits every
                        // row again from the start.
                        cursor.moveToPosition(-1);
                        // Fills the lists in categoryBudgetMap with the category budgets belonging
                        // to each key.
                        budgetDao.fetchCategoryBudgets(categoryBudgetMap);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Budget budget;
                            // A row whose columns are all null yields a null Budget. It still
                            // produces an entry in the list, with an empty category list.
                            if (cursor.isNull(budgetIdIndex)
                                    && cursor.isNull(userIdIndex)
                                    && cursor.isNull(monetaryUnitIdIndex)
                                    && cursor.isNull(monetaryUnitIconIndex)
                                    && cursor.isNull(amountIndex)
                                    && cursor.isNull(accountBookIdIndex)
                                    && cursor.isNull(budgetTypeIndex)
                                    && cursor.isNull(billCategoryIdIndex)
                                    && cursor.isNull(excludeBillCategoryIdsIndex)
                                    && cursor.isNull(orderNumIndex)
                                    && cursor.isNull(statusIndex)
                                    && cursor.isNull(createByIndex)
                                    && cursor.isNull(nameIndex)
                                    && cursor.isNull(startDateIndex)
                                    && cursor.isNull(endDateIndex)
                                    && cursor.isNull(startDayIndex)
                                    && cursor.isNull(endDayIndex)
                                    && cursor.isNull(iconIndex)) {
                                budget = null;
                            } else {
                                budget = new Budget();
                                budget.setId(cursor.getLong(budgetIdIndex));
                                budget.setUserId(cursor.getLong(userIdIndex));
                                budget.setMonetaryUnitId(cursor.getLong(monetaryUnitIdIndex));
                                budget.setMonetaryUnitIcon(cursor.isNull(monetaryUnitIconIndex) ? null
                                        : cursor.getString(monetaryUnitIconIndex));
                                // BigDecimal.valueOf uses the double's shortest string form, so a
                                // stored 12.5 becomes 12.5 instead of its full binary expansion.
                                budget.setAmount(BigDecimal.valueOf(cursor.getDouble(amountIndex)));
                                budget.setAccountBookId(cursor.getLong(accountBookIdIndex));
                                budget.setBudgetType(cursor.getInt(budgetTypeIndex));
                                budget.setBillCategoryId(cursor.getLong(billCategoryIdIndex));
                                budget.setExcludeBillCategoryIds(cursor.isNull(excludeBillCategoryIdsIndex)
                                        ? null : cursor.getString(excludeBillCategoryIdsIndex));
                                budget.setOrderNum(cursor.getInt(orderNumIndex));
                                budget.setStatus(cursor.getInt(statusIndex));
                                budget.setCreateBy(cursor.getLong(createByIndex));
                                budget.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                                budget.setStartDate(cursor.getLong(startDateIndex));
                                budget.setEndDate(cursor.getLong(endDateIndex));
                                // start_day and end_day are nullable and stay null instead of
                                // becoming 0.
                                budget.setStartDay(cursor.isNull(startDayIndex) ? null
                                        : Integer.valueOf(cursor.getInt(startDayIndex)));
                                budget.setEndDay(cursor.isNull(endDayIndex) ? null
                                        : Integer.valueOf(cursor.getInt(endDayIndex)));
                                budget.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                            }
                            // Rows with a null budget_id get no map lookup and fall back to a
                            // fresh empty list below, so every entry carries a non-null category
                            // list.
                            ArrayList categoryBudgets = null;
                            if (!cursor.isNull(budgetIdIndex)) {
                                categoryBudgets = (ArrayList) categoryBudgetMap.get(cursor.getLong(budgetIdIndex));
                            }
                            if (categoryBudgets == null) {
                                categoryBudgets = new ArrayList<>();
                            }
                            BudgetWithCategoryBudgetVo vo = new BudgetWithCategoryBudgetVo();
                            vo.setBudget(budget);
                            vo.setBillCategoryBudget(categoryBudgets);
                            list.add(vo);
                        }
                        // Marked successful only after every row is mapped. If mapping throws,
                        // endTransaction rolls the read transaction back.
                        database.setTransactionSuccessful();
                    }
                    finally {
                        // The cursor is closed and the query released even when mapping throws,
                        // before the transaction is ended.
                        cursor.close();
                        query.release();
                    }
                }
                finally {
                    database.endTransaction();
                }
                // An empty result means the previous period had no budgets. A log line is written
                // and nothing is saved.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(list)) {
                    LogUtils.dTag("BudgetCopyDialogFragment", "\u4e0a\u4e2a\u6708\u6ca1\u6709\u9884\u7b97\uff0c\u65e0\u9700\u590d\u5236");
                } else {
                    // peek runs MultiCaseConsumer on each element only because collect forces the
                    // stream. The collected copy is discarded, so only changes made to the
                    // elements of list itself reach saveAll.
                    list.stream().peek(new MultiCaseConsumer(fragment, 5))
                            .collect(Collectors.toList());
                    fragment.budgetCopyDialogViewModel.itemState.getClass();
                    CurrencyFixCallback copyHandle = RoomDatabaseManager.currencyFixCallback;
                    BudgetDao copyDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
                    RoomDatabase copyDatabase = copyDao.database;
                    // The save runs in its own transaction. If saveAll throws, the transaction is
                    // not marked successful, so none of the copied budgets are kept.
                    copyDatabase.beginTransaction();
                    try {
                        BudgetDao.saveAll(copyDao, list);
                        copyDatabase.setTransactionSuccessful();
                    }
                    finally {
                        copyDatabase.endTransaction();
                    }
                    LogUtils.d("\u590d\u5236\u4e0a\u4e00\u4e2a\u6708\u7684\u9884\u7b97\u6210\u529f");
                }
                return;
            }
            case 20: {
                // Reaches the rule-edit fragment through CategoryRuleHolder.target and goes back
                // once getClass() has confirmed it is not null.
                CategoryMatchingRuleEditFragment fragment = (CategoryMatchingRuleEditFragment) ((CategoryRuleHolder) target).target;
                int noId = CategoryMatchingRuleEditFragment.NO_ID;
                fragment.getClass();
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 21: {
                DebtBillInfoDetailsObserver observer = (DebtBillInfoDetailsObserver) target;
                Fragment fragment = observer.fragment;
                // Same confirm-delete pattern as the other lists, using the debt strings and
                // DialogClickListener with selector 4, and the dialog is shown.
                BillUtils.showDeleteConfirmDialog(fragment.getContext(), fragment.getString(R.string.ui_delete_debt_title),
                        fragment.getString(R.string.sure_delete_debt_item_tip),
                        fragment.getString(R.string.delete_confirm_action), new DialogClickListener(observer, 4)).show();
                return;
            }
            case 22: {
                ((ShoppingListObserver) target).owner.shoppingItemViewModel.refreshTime.setValue(System.currentTimeMillis() / 1000L);
                return;
            }
            case 23: {
                ((DateSelectObserver2) target).fragment.onRefresh();
                return;
            }
            case 24: {
                // Ask for a rating once the user has used the app long enough
                MainTabFragment fragment = ((MainTabEventHandler) target).fragment;
                if (!fragment.isHidden()) {
                    // A stored GUIDE_PRAISE of "1", "2" or "3" means the prompt has already been
                    // handled, and a remote IS_GUIDE_USERS_TO_PRAISE of "0" disables it. A missing
                    // remote value does not equal "0", so it lets the check continue.
                    String string2 = MMKV.defaultMMKV().getString("GUIDE_PRAISE", "0");
                    if (!"1".equals(string2) && !"2".equals(string2) && !"3".equals(string2) && !"0"
                            .equals(UMRemoteConfig.getInstance().getConfigValue("IS_GUIDE_USERS_TO_PRAISE"))) {
                        Object[] arrobject = new Object[1];
                        String useDaysConfig = UMRemoteConfig.getInstance()
                                .getConfigValue("USERS_TO_PRAISE_USE_DAYS");
                        String continuousDaysConfig = UMRemoteConfig.getInstance()
                                .getConfigValue("USERS_TO_PRAISE_CONTINUOUS_DAYS");
                        // Both thresholds are logged as raw strings before parsing, so an
                        // unparsable config can be seen in the log.
                        arrobject[0] = StringUtils.concat("使用天数=", useDaysConfig);
                        LogUtils.log(4, "MainFragment", arrobject);
                        LogUtils.log(4, "MainFragment", "连续记账天数=" + continuousDaysConfig);
                        // Defaults of 14 use days and 7 continuous days apply when the config
                        // cannot be parsed. Integer.parseInt throws NumberFormatException for null
                        // as well as for bad text.
                        int useDays = 14;
                        int continuousDays = 7;
                        try {
                            // If the first parse fails, the second never runs, so both keep their
                            // defaults. With "30" and "abc", useDays becomes 30 while
                            // continuousDays stays 7.
                            useDays = Integer.parseInt(useDaysConfig);
                            continuousDays = Integer.parseInt(continuousDaysConfig);
                        }
                        catch (NumberFormatException numberFormatException) {
                            numberFormatException.printStackTrace();
                        }
                        // Either threshold is enough. A user with 8 continuous days against a
                        // limit of 7 qualifies even with few total use days. Missing user details
                        // skip the prompt.
                        if (fragment.sharedViewModel.userDetailsLiveData().getValue() != null
                                && (fragment.sharedViewModel.userDetailsLiveData().getValue().getUser()
                                .getContinuousDays() >= continuousDays
                                || fragment.sharedViewModel.userDetailsLiveData().getValue().getUser().getUseDays() >= useDays)) {
                            // The prompt step, CategoryRuleHolder with selector 23, is posted with
                            // a 600 ms delay rather than run at once.
                            BaseFragment.MAIN_HANDLER.postDelayed(new CategoryRuleHolder(fragment, 23), 600L);
                        }
                    }
                }
                return;
            }
            case 25: {
                MainTabFragment fragment = ((MainTabEventHandler) target).fragment;
                // Opens the VIP features page, passing the main tab's page name as the source.
                fragment.navigate(R.id.action_mainFragment_to_vipFeaturesFragment, fragment.getPageName());
                return;
            }
            case 26: {
                MainTabEventHandler eventHandler = (MainTabEventHandler) target;
                CurrencyFixCallback databaseHandle = RoomDatabaseManager.currencyFixCallback;
                UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
                userDao.getClass();
                // Counts every user row except the one whose user_id is 1. The query has no bind
                // arguments, hence 0.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from user where user_id!=1", 0);
                RoomDatabase roomDatabase = userDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                // Stays 0 when the cursor has no first row.
                int count = 0;
                try {
                    Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                    try {
                        if (cursor.moveToFirst()) {
                            count = cursor.getInt(0);
                        }
                        // The count is read inside a transaction and marked successful before the
                        // cursor closes. The finally blocks release the cursor, the query and then
                        // the transaction in that order.
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        cursor.close();
                        query.release();
                    }
                }
                finally {
                    roomDatabase.endTransaction();
                }
                int defaultValue = MainTabFragment.DEFAULT_VALUE;
                // The count and the event handler are passed on through MAIN_HANDLER, so the UI
                // decision based on the count runs later on that handler's thread rather than
                // where the query ran.
                BaseFragment.MAIN_HANDLER.post(new androidx.core.content.res.a_2(eventHandler, count, 2));
                return;
            }
            case 27: {
                // ExportTask.target must be a MainTabEventHandler. After the export, the shared
                // refresh trigger is bumped so observers reload.
                MainTabEventHandler eventHandler = (MainTabEventHandler) ((ExportTask) target).target;
                eventHandler.fragment.sharedViewModel.refreshTrigger.setValue(System.currentTimeMillis());
                MainTabFragment fragment = eventHandler.fragment;
                // A position of -1 means no tab is selected, and then the shared index keeps its
                // previous value instead of being set to -1.
                if (fragment.mainTabViewModel.selectedTab.getPosition() != -1) {
                    fragment.sharedViewModel.selectedTabIndex.setValue(fragment.mainTabViewModel.selectedTab.getPosition());
                }
                return;
            }
            case 28: {
                MainTabFragment fragment = ((MainTabEventHandler) target).fragment;
                // Opens the asset-account delete tip dialog from the main tab, passing the page
                // name as the source.
                fragment.navigate(R.id.action_mainFragment_to_assetsAccountDeleteTipDialogFragment, fragment.getPageName());
                return;
            }
            default: {
                // Switch the payment page to its completed state and animate the status card
                PaySuccessFragment fragment = (PaySuccessFragment) ((SwitchObserver) target).target;
                int defaultValue = PaySuccessFragment.DEFAULT_VALUE;
                // With no view the fragment is not showing, so the state and animation are
                // skipped, but the membership toast below is still shown.
                View view = fragment.getView();
                if (view != null) {
                    ObservableField processingVisible = fragment.viewModel.loading;
                    Boolean hidden = Boolean.FALSE;
                    // The processing state is turned off while the completed-state flags, title
                    // and message are turned on. The retry and cancelled flags are cleared, so the
                    // page shows only the success layout.
                    processingVisible.set(hidden);
                    ObservableField completedVisible = fragment.viewModel.actionEnabled;
                    Boolean shown = Boolean.TRUE;
                    completedVisible.set(shown);
                    fragment.viewModel.success.set(shown);
                    fragment.viewModel.detailEnabled.set(shown);
                    fragment.viewModel.retryEnabled.set(hidden);
                    fragment.viewModel.cancelled.set(hidden);
                    fragment.viewModel.closeEnabled.set(shown);
                    fragment.viewModel.confirmingOrderTitle.set(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_payment_status_complete));
                    fragment.viewModel.confirmingOrderMessage.set(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_payment_congratulations));
                    fragment.viewModel.backEnabled.set(shown);
                    View heroCard = view.findViewById(R.id.status_hero_card);
                    if (heroCard != null) {
                        // The start values are set on the view before the animator starts, so the
                        // first frame already shows the shrunken, faded card rather than a jump
                        // from full size.
                        heroCard.setScaleX(0.96F);
                        heroCard.setScaleY(0.96F);
                        heroCard.setAlpha(0.7F);
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Scale goes from 0.96 to 1.0 and alpha from 0.7 to 1.0 together over 240
                        // ms. The overshoot tension of 1.05 lets the scale pass slightly beyond
                        // 1.0 before it settles.
                        animatorSet.playTogether(ObjectAnimator.ofFloat(heroCard, "scaleX", new float[]{0.96F, 1.0F}),
                                ObjectAnimator.ofFloat(heroCard, "scaleY", new float[]{0.96F, 1.0F}),
                                ObjectAnimator.ofFloat(heroCard, "alpha", new float[]{0.7F, 1.0F}));
                        animatorSet.setDuration(240L);
                        animatorSet.setInterpolator(new OvershootInterpolator(1.05F));
                        animatorSet.start();
                    }
                }
                ToastUtils.showLong(R.string.ui_membership_activated_successfull_d72d587);
                return;
            }
        }
    }
}
