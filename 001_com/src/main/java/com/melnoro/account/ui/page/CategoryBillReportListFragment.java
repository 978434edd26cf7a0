/*
 * Shows, in a bottom sheet, the bills of one category and name over a date range, for the account
 * books of the user held in the shared model. onViewCreated copies the navigation arguments into
 * the fragment-scoped state model and registers observers for refresh and date-type changes. If
 * every needed value is set, it then builds a SQL query over the bill and tag tables by hand. The
 * query is wrapped in database LiveData that re-runs whenever either table changes, and its
 * results go to an observer tied to the view's lifecycle.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import app.data.query.BillInfoDao;
import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CategoryBillReportListViewModel;

import java.util.Date;
import java.util.List;

public class CategoryBillReportListFragment extends BaseBottomSheetDialogFragment {

    public CategoryBillReportListViewModel mStateViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public CategoryBillReportListViewModel viewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binds the state model to the layout's vm variable, and a holder wrapping this fragment
        // to its click variable; the config's SparseArray is keyed by binding variable id.
        DataBindingConfig config = new DataBindingConfig(
            Integer.valueOf(R.layout.fragment_category_bill_report_list),
            Integer.valueOf(BR.vm),
            mStateViewModel);
        CategoryBillReportListHolder holder = new CategoryBillReportListHolder(this);
        // binding variable 3 is only set when not already present
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    /**
     * 初始化 ViewModel。
     */
    @Override
    public final void initViewModel() {
        // getDataBindingConfig and onViewCreated both read mStateViewModel, so it has to be
        // assigned before either of them runs.
        mStateViewModel = getFragmentScopeViewModel(CategoryBillReportListViewModel.class);
        viewModel = mStateViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each setter parses the arguments bundle again, so the fragment must be opened with
        // arguments, since fromBundle dereferences the bundle it is given. The category argument
        // feeds billType, which is later matched against b.category, while categoryName is matched
        // against b.name.
        mStateViewModel.billType.setValue(
            CategoryBillReportListFragmentArgs.fromBundle(getArguments()).getCategory());
        mStateViewModel.categoryName.setValue(
            CategoryBillReportListFragmentArgs.fromBundle(getArguments()).getCategoryName());
        mStateViewModel.accountBookIds.setValue(
            CategoryBillReportListFragmentArgs.fromBundle(getArguments()).getAccountBookId());
        mStateViewModel.currentMonetaryUnit.setValue(
            CategoryBillReportListFragmentArgs.fromBundle(getArguments()).getCurrentMonetaryUnit());
        mStateViewModel.startDate.setValue(
            CategoryBillReportListFragmentArgs.fromBundle(getArguments()).getStartDate());
        mStateViewModel.endDate.setValue(
            CategoryBillReportListFragmentArgs.fromBundle(getArguments()).getEndDate());

        // The refresh observer is tied to the fragment's own lifecycle, and the date-type observer
        // and the query result to the view's; all three use the same observer class, each with a
        // different int.
        mStateViewModel.refreshEvent.observe(this, new CategoryBillReportObserver(this, 0));

        mStateViewModel.dateType.observe(getViewLifecycleOwner(), new CategoryBillReportObserver(this, 1));

        // Without the view, both dates, the user, the account books and the currency, no query
        // runs and the list stays empty. The currency is checked here even though the query does
        // not use it.
        if (getView() == null
            || mStateViewModel.accountBookIds.getValue() == null
            || mStateViewModel.startDate.getValue() == null
            || mStateViewModel.endDate.getValue() == null
            || sharedViewModel.getUserDetailsLiveData().getValue() == null
            || mStateViewModel.currentMonetaryUnit.getValue() == null) {
            return;
        }

        long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
        // billType and categoryName are not part of the guard above; a null value is bound as SQL
        // NULL below, and an = comparison with NULL matches no row.
        String category = mStateViewModel.billType.getValue();
        String categoryName = mStateViewModel.categoryName.getValue();
        List accountBookIds = mStateViewModel.accountBookIds.getValue();
        Date startDate = mStateViewModel.startDate.getValue();
        Date endDate = mStateViewModel.endDate.getValue();
        BillInfoDao billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        // Bills are filtered on create_by in epoch milliseconds, the unit Date.getTime returns,
        // and both ends of the range are inclusive.
        long startTime = startDate.getTime();
        long endTime = endDate.getTime();
        BillInfoDaoImpl billInfoDaoImpl = (BillInfoDaoImpl) billInfoDao;

        // Bills of the user's account books with the given name and category in the date range, newest first
        StringBuilder builder = StringUtil.newStringBuilder();
        // create_by is divided by 1000 because SQLite's unixepoch modifier expects seconds, and
        // billDay is each bill's local calendar day. The subquery joins each bill's tag ids into
        // one comma-separated string, and the LEFT JOIN keeps bills with no tags, whose tags
        // column is then null.
        builder.append("select b.*,strftime( '%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime' ) AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=");
        builder.append("?");
        builder.append(" and b.account_book_id in (");
        // The accountBookId argument may be absent, in which case fromBundle stores null; the
        // guard above returns before this point in that case.
        int accountBookCount = accountBookIds.size();
        // Appends one comma-separated ? per account book; an empty list appends none, and binding
        // then moves from the user at 1 straight to the start time at 2.
        StringUtil.appendPlaceholders(builder, accountBookCount);
        builder.append(")  and b.create_by >= ");
        builder.append("?");
        builder.append(" and b.create_by <= ");
        builder.append("?");
        builder.append(" and b.name=");
        builder.append("?");
        builder.append(" and b.category=");
        builder.append("?");
        builder.append(" order by b.create_by DESC");
        String sql = builder.toString();
        // Bind indexes are 1-based: 1 is the user, then the n account books, then start, end, name
        // and category. With 3 books: user at 1, books at 2 to 4, start at 5, end at 6, name at 7
        // and category at 8, which equals argCount.
        int argCount = accountBookCount + 5;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        query.bindLong(1, userId);
        int index = 2;
        // The raw list is read as Long values, and a null element binds as SQL NULL.
        for (Long accountBookId : (List<Long>) accountBookIds) {
            if (accountBookId == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, accountBookId);
            }
            index++;
        }
        query.bindLong(accountBookCount + 2, startTime);
        query.bindLong(accountBookCount + 3, endTime);
        int categoryNameIndex = accountBookCount + 4;
        if (categoryName == null) {
            query.bindNull(categoryNameIndex);
        } else {
            query.bindString(categoryNameIndex, categoryName);
        }
        if (category == null) {
            query.bindNull(argCount);
        } else {
            query.bindString(argCount, category);
        }
        // Room's invalidation tracker re-runs the query whenever bill_info or bill_tags changes;
        // passing false means the query is not run inside a transaction.
        billInfoDaoImpl.database.getInvalidationTracker()
            .createLiveData(new String[]{"bill_info", "bill_tags"}, false,
                new DisplayBillInfoQuery(billInfoDaoImpl, query, 9))
            .observe(getViewLifecycleOwner(), new CategoryBillReportObserver(this, 2));
    }
}
