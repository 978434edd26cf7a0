/*
 * Shows the current user's bill import history as a page bound to a fragment-scoped view model,
 * while an application-scoped shared view model supplies theme, user details and cross-page
 * events. initViewModel must run before getDataBindingConfig and onViewCreated, because both read
 * the two view model fields, which stay null until then. onViewCreated sets the title and routes
 * theme, transfer, delete, click and import events to indexed observers. loadData runs a Room
 * query for the user's records, newest first, and feeds each result to observer index 5.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillImportRecordListViewModel;
import app.data.query.BillImportRecordDao;
import app.data.query.QueryCallable;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillImportRecordListFragment extends BaseFragment {

    public BillImportRecordListViewModel viewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_import_record_list),
                Integer.valueOf(BR.vm), viewModel);
        EmptyPlaceholder clickProxy = new EmptyPlaceholder();
        // binding variable 3 receives the click proxy unless already set
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillImportRecordListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false, meaning light status bar font, until the shared theme holds a value.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData()
                .getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_import_history_6d33d6c));

        // the index selects which handler the observer runs
        sharedViewModel.getThemeLiveData()
                .observe(getViewLifecycleOwner(), new BillImportRecordObserver(this, 0));

        // The theme observer above uses the view lifecycle. This and the following observers use
        // the fragment itself as owner, so they stay registered across view re-creation until the
        // fragment is destroyed.
        sharedViewModel.transferLiveData
                .observe(this, new BillImportRecordObserver(this, 1));

        viewModel.deleteEvent.observe(this, new BillImportRecordObserver(this, 2));

        viewModel.clickEvent.observe(this, new BillImportRecordObserver(this, 3));

        sharedViewModel.importLiveData
                .observe(this, new BillImportRecordObserver(this, 4));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void loadData() {
        // Does nothing until user details are loaded into the shared view model, since the query
        // needs the user's id.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
            BillImportRecordDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billImportRecordDao();
            // Declares one bind slot, filled with the user id next. The resulting LiveData is tied
            // to the bill_import_record table: it re-runs the query whenever Room reports that
            // table changed, and delivers rows to observer index 5 only while the view lifecycle
            // is active.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *  from bill_import_record bir  where bir.user_id=? order by create_at DESC",
                    1);
            query.bindLong(1, userId);
            ((RoomDatabase) dao.source).getInvalidationTracker()
                    .createLiveData(new String[]{"bill_import_record"}, false, new QueryCallable(dao, query, 1))
                    .observe(getViewLifecycleOwner(), new BillImportRecordObserver(this, 5));
        }
    }
}
