/*
 * Shows a bottom sheet of bills and picks one of three live Room queries from the navigation
 * arguments. A positive budgetId selects the query by budget, otherwise a positive shoppingListId
 * selects the query by shopping list, otherwise bills are filtered by user, account books, date
 * range and category. onViewCreated copies the arguments into CategoryBillListViewModel, attaches
 * observers and starts the chosen query, whose LiveData re-runs whenever the tables it lists
 * change. collectBills turns a bill list into per-key BillCollect groups with counts and
 * currency-aware totals, sorting the bills inside each group and then the groups themselves.
 * initViewModel must run first, because collectBills reads sharedViewModel's sort flag, user
 * details and dateCache.
 */
package com.melnoro.account.ui.page;

import app.util.CommonUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.BillCollectCurrencyAccumulator;
import com.melnoro.account.ui.state.CategoryBillListViewModel;

import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;
import app.core.AppUtils;
import account.points.BillCategoryRepository;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import text.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CategoryBillListFragment extends BaseBottomSheetDialogFragment{

    public CategoryBillListViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public final BillCategoryRepository billCollectCache = new BillCategoryRepository();

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_category_bill_list, BR.vm, viewModel);
        CategoryBillListFragmentHolder clickProxy = new CategoryBillListFragmentHolder(this);
        // 绑定点击事件代理（变量 id 3），已绑定时不覆盖
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(CategoryBillListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are copied into LiveData before any query is built, because each branch
        // below reads them back through getValue.
        viewModel.billCategoryId.setValue(CategoryBillListFragmentArgs.fromBundle(getArguments()).getCategoryId());
        viewModel.dateSelectEvent.setValue(
            CategoryBillListFragmentArgs.fromBundle(getArguments()).getDateSelectEvent());
        viewModel.keyword.setValue(
            CategoryBillListFragmentArgs.fromBundle(getArguments()).getTitle());
        viewModel.sortType.setValue(
            CategoryBillListFragmentArgs.fromBundle(getArguments()).getChildCount());
        viewModel.showTotal.setValue(
            CategoryBillListFragmentArgs.fromBundle(getArguments()).getLoadChildCategory());
        viewModel.budgetId.setValue(
            CategoryBillListFragmentArgs.fromBundle(getArguments()).getBudgetId());
        viewModel.shoppingListId.setValue(
            CategoryBillListFragmentArgs.fromBundle(getArguments()).getShoppingListId());
        viewModel.accountBookIds.setValue(
            CategoryBillListFragmentArgs.fromBundle(getArguments()).getAccountBookIds());
        // refreshEvent uses the fragment itself as lifecycle owner, while dateType and the queries
        // use the view lifecycle, so this observer stays attached until the fragment itself is
        // destroyed rather than its view.
        viewModel.refreshEvent.observe(this, new CategoryBillListObserver(this,0));
        viewModel.dateType.observe(getViewLifecycleOwner(), new CategoryBillListObserver(this,1));

        // A positive budgetId takes priority; a null or non-positive one falls through. For
        // example, budgetId 0 with shoppingListId 7 runs the shopping-list query.
        if (viewModel.budgetId.getValue() != null && viewModel.budgetId.getValue() > 0) {
            // Any missing input ends setup silently: no query is built and nothing beyond the two
            // observers above is attached.
            if (getView() == null
                || viewModel.dateSelectEvent.getValue() == null
                || viewModel.budgetId.getValue() == null
                || viewModel.showTotal.getValue() == null
                || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                return;
            }

            // 按预算所含分类查询时间范围内的账单
            long budgetId = viewModel.budgetId.getValue();
            // Both ends of the range are inclusive and are bound as epoch milliseconds, matching
            // b.create_by, which the SQL divides by 1000 to get seconds.
            long startTime = viewModel.dateSelectEvent.getValue().getStartDate().getTime();
            long endTime = viewModel.dateSelectEvent.getValue().getEndDate().getTime();
            BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
            // Bills are matched through the categories linked in bill_category_budget rather than
            // through a single category id. The three ? slots take budgetId, start and end, in
            // that order.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,strftime( '%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime' ) AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where bill_category_id in (select bill_category_id from bill_category_budget where budget_id=?) and b.create_by>=? and b.create_by<=? order by b.create_by DESC",
                3);
            query.bindLong(1, budgetId);
            query.bindLong(2, startTime);
            query.bindLong(3, endTime);
            // The LiveData re-runs the query when bill_info, bill_tags or bill_category_budget
            // change, and the false flag means the query is not run inside a transaction.
            billInfoDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"bill_info", "bill_tags", "bill_category_budget"}, false,
                    new DisplayBillInfoQuery(billInfoDao, query, 13))
                .observe(getViewLifecycleOwner(),new CategoryBillListObserver(this,4));
        } else if (viewModel.shoppingListId.getValue() != null && viewModel.shoppingListId.getValue() > 0) {
            if (getView() == null
                || viewModel.shoppingListId.getValue() == null) {
                return;
            }

            // 按购物清单查询账单
            long shoppingListId = viewModel.shoppingListId.getValue();
            BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
            // Unlike the other branches, this query has no date range and no billDay column.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.shopping_list_id=? order by b.create_by DESC",
                1);
            query.bindLong(1, shoppingListId);
            // This query runs inside a transaction (the true flag) and watches only bill_info and
            // bill_tags, since it joins no category table.
            billInfoDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"bill_info", "bill_tags"}, true,
                    new DisplayBillInfoQuery(billInfoDao, query, 17))
                .observe(getViewLifecycleOwner(),new CategoryBillListObserver(this,3));
        } else {
            if (getView() == null
                || viewModel.dateSelectEvent.getValue() == null
                || viewModel.billCategoryId.getValue() == null
                || viewModel.showTotal.getValue() == null
                || viewModel.accountBookIds.getValue() == null
                || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                return;
            }

            List<Long> accountBookIds = viewModel.accountBookIds.getValue();
            long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
            long categoryId = viewModel.billCategoryId.getValue();
            Date startDate = viewModel.dateSelectEvent.getValue().getStartDate();
            Date endDate = viewModel.dateSelectEvent.getValue().getEndDate();
            LiveData data;
            // A categoryId of 0 selects the all-categories query, which also drops the category
            // join and the all-books switch.
            if (categoryId != 0L) {
                BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                // 没有指定账本时不按账本过滤
                int allAccountBooks = accountBookIds != null && !accountBookIds.isEmpty() ? 0 : 1;
                long startTime = startDate.getTime();
                long endTime = endDate.getTime();
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("select b.*,strftime( '%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime' ) AS billDay, t.tags as tags from bill_info b join bill_category bc on bc.bill_category_id=b.bill_category_id LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=");
                builder.append("?");
                builder.append(" and (");
                builder.append("?");
                builder.append(" = 1 OR b.account_book_id in (");
                // One ? is added per account book id. With an empty list the IN () clause is
                // empty, but the flag bound as 1 makes the OR true, so every book matches.
                int size = accountBookIds.size();
                StringUtil.appendPlaceholders(builder, size);
                builder.append(")) and b.create_by >= ");
                androidx.documentfile.provider.a_2.appendParts(builder, "?", " and b.create_by <= ", "?", " and(bc.path like ");
                // The category filter matches the category itself or any category whose path
                // begins with its id followed by a colon. For example, categoryId 12 also matches
                // paths like '12:...'.
                String sql = androidx.documentfile.provider.a_2.appendPartsToString(builder, "?", "||':%' or bc.bill_category_id=", "?",
                    ")  order by b.create_by DESC");
                // Slot order is: 1 the user, 2 the all-books flag, 3 up to size+2 the book ids,
                // then start, end and the category id twice. For example, 2 books give 8 slots,
                // with the category id in slots 7 and 8.
                int argCount = size + 6;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
                query.bindLong(1, userId);
                query.bindLong(2, allAccountBooks);
                int index = 3;
                for (Long accountBookId : accountBookIds) {
                    // A null id is bound as SQL NULL, which the IN test never matches.
                    if (accountBookId == null) {
                        query.bindNull(index);
                    } else {
                        query.bindLong(index, accountBookId);
                    }
                    index++;
                }
                query.bindLong(size + 3, startTime);
                query.bindLong(size + 4, endTime);
                query.bindLong(size + 5, categoryId);
                query.bindLong(argCount, categoryId);
                data = billInfoDao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"bill_info", "bill_category", "bill_tags"}, false,
                        new DisplayBillInfoQuery(billInfoDao, query, 11));
            } else {
                BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                long startTime = startDate.getTime();
                long endTime = endDate.getTime();
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("select b.*,strftime( '%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime' ) AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=");
                builder.append("?");
                builder.append("  and b.account_book_id in (");
                // Without the all-books switch this query needs at least one listed book; an empty
                // list matches no bills.
                int size = accountBookIds.size();
                StringUtil.appendPlaceholders(builder, size);
                String sql = StringUtils.appendAndBuild(
                    builder.append(") and b.create_by >= ").append("?").append(" and b.create_by <= "),
                    "?", "  order by b.create_by DESC");
                // Slot order is: 1 the user, 2 up to size+1 the book ids, then start and end. For
                // example, 3 books give 6 slots, with start at 5 and end at 6.
                int argCount = size + 3;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
                query.bindLong(1, userId);
                int index = 2;
                for (Long accountBookId : accountBookIds) {
                    if (accountBookId == null) {
                        query.bindNull(index);
                    } else {
                        query.bindLong(index, accountBookId);
                    }
                    index++;
                }
                query.bindLong(size + 2, startTime);
                query.bindLong(argCount, endTime);
                data = billInfoDao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"bill_info", "bill_tags"}, false,
                        new DisplayBillInfoQuery(billInfoDao, query, 10));
            }
            // Only one observer is attached, for whichever of the two queries the category id
            // chose.
            data.observe(getViewLifecycleOwner(),new CategoryBillListObserver(this,2));
        }
    }

    /**
     * Groups bills by getKey. Each group is created from its first bill's book, day, user and
     * date, starts with zero totals, and takes the base currency resolved for that bill's book.
     * Null or empty input returns a new empty list.
     */
    public final List<BillCollect> collectBills(List<BillInfo> billInfoList) {
        // 创建一个HashMap来保存billCollect
        if (billInfoList == null || billInfoList.isEmpty()) {
            return new ArrayList<>();
        }
        HashMap<String, BillCollect> billCollectMap = new HashMap<>();
        // A null value in isAccountDescLiveData counts as false.
        boolean desc = sharedViewModel.isAccountDescLiveData.getValue() != null
            && sharedViewModel.isAccountDescLiveData.getValue();
        for (BillInfo billInfo : billInfoList) {
            // 按账单的key分组
            String keyDate = billInfo.getKey();
            BillCollect billCollect = billCollectMap.get(keyDate);
            // 如果billCollect为空，那么新建一个并加入字典
            if (billCollect == null) {
                billCollect = new BillCollect();
                billCollect.setAccountBookId(billInfo.getAccountBookId());
                billCollect.setKey(keyDate);
                billCollect.setBillDay(billInfo.getBillDay());
                billCollect.setUserId(billInfo.getUserId());
                billCollect.setSameDate(billInfo.getBillDayMs());
                // The same ZERO instance seeds both totals; BigDecimal is immutable, so sharing it
                // between them has no side effects.
                BigDecimal d = BigDecimal.ZERO;
                billCollect.setConsume(d);
                billCollect.setIncome(d);
                billCollect.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(
                    sharedViewModel.getUserDetailsLiveData().getValue(),
                    billInfo.getAccountBookId()));
                billCollect.setBillInfoList(new ArrayList<>());
                billCollectMap.put(keyDate, billCollect);
            }
            // 将账单添加到其billInfoList中
            billCollect.getBillInfoList().add(billInfo);

            // Only bills whose category is one of these three literal strings are counted or
            // summed. Other bills are still listed in their group but add nothing to sum or the
            // totals.
            if ("支出".equals(billInfo.getCategory())
                || "收入".equals(billInfo.getCategory())
                || "转账".equals(billInfo.getCategory())) {
                // 账单数加一
                billCollect.setSum(billCollect.getSum() + 1);
                // A bill with noIncludeIncomeConsume equal to 1 counts toward sum but not toward
                // incomeSum, consumeSum or the amounts. Both counters rise together for each
                // included bill.
                if (billInfo.getNoIncludeIncomeConsume() != 1) {
                    // 将账单的收入加入income
                    billCollect.setIncomeSum(billCollect.getIncomeSum() + 1);
                    BillCollectCurrencyAccumulator.addIncome(billCollect, billInfo,
                        billInfo.getIncome(), sharedViewModel.dateCache);
                    // 将账单的消费加入consume
                    billCollect.setConsumeSum(billCollect.getConsumeSum() + 1);
                    BillCollectCurrencyAccumulator.addConsume(billCollect, billInfo,
                        billInfo.getConsume(), sharedViewModel.dateCache);
                }
                // Budget-excluded consumption is added only when the flag is 1 and
                // noIncludeIncomeConsume is exactly 0. A value such as 2 is summed above but not
                // here.
                if (billInfo.getNoIncludeBudgetFlag() == 1
                    && billInfo.getNoIncludeIncomeConsume() == 0) {
                    BillCollectCurrencyAccumulator.addNoIncludeBudget(billCollect, billInfo,
                        billInfo.getConsume(), sharedViewModel.dateCache);
                }
            }
        }

        // Sorting happens after all bills are grouped, so each list is ordered once; lists with a
        // single bill are skipped.
        for (BillCollect bc : billCollectMap.values()) {
            List<BillInfo> list = bc.getBillInfoList();
            if (list.size() > 1) {
                list.sort(new BillInfoSortComparator(desc, 5));
            }
        }
        // 把HashMap的值转换成ArrayList
        List<BillCollect> billCollectList = new ArrayList<>(billCollectMap.values());
        // Group order comes from BillCollectComparator rather than from the HashMap, whose
        // iteration order is not defined.
        billCollectList.sort(new BillCollectComparator(13));
        return billCollectList;
    }

}
