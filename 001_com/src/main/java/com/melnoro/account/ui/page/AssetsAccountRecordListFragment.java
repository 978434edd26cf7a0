/*
 * Shows the records of an asset account, of a bill, or of one bill within one account, chosen from
 * the ids passed as navigation arguments. Both the binding config and onViewCreated read the view
 * models that initViewModel assigns, so it has to have run first. onViewCreated copies the title
 * and ids into the page view model and builds a Room query for the matching case. It observes that
 * query's LiveData so the list refreshes when the record, bill or account tables change. A header
 * action asks for confirmation through a dialog, and further observers react to the page's more
 * and click events and to imports from the shared view model.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AssetsAccountRecordListViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.Optional;

import app.data.query.AccountDataAccess;
import app.data.query.AssetsAccountRecordQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AssetsAccountRecordListFragment extends BaseFragment {

    public static final int NO_SELECTION;

    /**
     * Scoped to this fragment; holds the title, the two ids and the page events.
     */
    public AssetsAccountRecordListViewModel viewModel;

    /**
     * Application-scoped, so theme and import state are shared with other pages.
     */
    public SharedViewModel sharedViewModel;

    static {
        NO_SELECTION = 0;
    }

    @Override
    public final boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until the shared theme LiveData has a value, then follows that theme's
        // setting.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData()
            .getValue()
            .isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_assets_account_record_list),
            Integer.valueOf(BR.vm), viewModel);
        // The proxy is bound to the layout's click variable and declares no handlers of its own.
        ClickProxy itemClickListener = new ClickProxy();
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // A binding parameter is only registered once
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, itemClickListener);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AssetsAccountRecordListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onRightTextClick(View view) {
        // Without an attached context the dialog cannot be built, so the click is ignored.
        if (getContext() == null) {
            return;
        }
        // Cancel just closes the dialog; only the positive button acts, through a
        // DialogClickListener bound to this fragment.
        new CustomAlertDialogBuilder(
            getContext()).setTitle(R.string.tip)
            .setMessage(R.string.sure_clean_assets_account_record_item_tip)
            .setNegativeButton(R.string.str_cancel, null)
            .setPositiveButton(R.string.sure, new DialogClickListener(this, 1))
            .show();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each fromBundle call parses the arguments again and throws IllegalArgumentException if
        // the title is absent.
        viewModel.title.setValue(
            AssetsAccountRecordListFragmentArgs.fromBundle(getArguments()).getTitle());
        setTitle((CharSequence) viewModel.title.getValue());
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again with the next view.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new AssetsAccountRecordObserver(this, 0));

        viewModel.assetsAccountId.setValue(
            AssetsAccountRecordListFragmentArgs.fromBundle(getArguments()).getAssetsAccountId());

        viewModel.billInfoId.setValue(
            AssetsAccountRecordListFragmentArgs.fromBundle(getArguments()).getBillInfoId());

        // The Args class already defaults both ids to 0, so this fallback only covers a null left
        // in the LiveData.
        Long defaultId = 0L;
        long assetsAccountId = Optional.ofNullable(viewModel.assetsAccountId.getValue())
            .orElse(defaultId);
        long billInfoId = Optional.ofNullable(viewModel.billInfoId.getValue())
            .orElse(defaultId);

        // Records of a bill, of an account, or of a bill within an account
        LiveData data;
        // Zero marks an id as not given. For example, billInfoId 7 with assetsAccountId 0 takes
        // this branch and filters by bill only, and 0 with 12 takes the second branch. Both 7 with
        // 12 and 0 with 0 fall to the last branch, which binds both ids.
        if (billInfoId != 0L && assetsAccountId == 0L) {
            AccountDataAccess dataAccess = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountDataAccess();
            // RoomSQLiteQuery.acquire takes the SQL and its count of ? placeholders; the left
            // joins keep records whose bill or parent bill is missing, with null linked columns.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select assets_account_record.assets_account_record_id, assets_account_record.name, assets_account_record.user_id, assets_account_record.assets_account_id, assets_account_record.bill_info_id, assets_account_record.total, assets_account_record.balance, assets_account_record.money, assets_account_record.original_currency_code, assets_account_record.base_currency_code, assets_account_record.base_currency_rate, assets_account_record.create_at, bill_info.bill_type as linked_bill_type, parent_bill.bill_type as linked_parent_bill_type, bill_info.bill_from as linked_bill_from from assets_account_record left join bill_info on bill_info.bill_info_id=assets_account_record.bill_info_id left join bill_info as parent_bill on parent_bill.bill_info_id=bill_info.parent_id where assets_account_record.bill_info_id=? order by assets_account_record.create_at desc",
                1);
            query.bindLong(1, billInfoId);
            // The LiveData runs the query again whenever any of the three listed tables is
            // invalidated; true runs it inside a transaction.
            data = ((RoomDatabase) dataAccess.database).getInvalidationTracker()
                .createLiveData(new String[]{"assets_account", "bill_info", "assets_account_record"}, true,
                    new AssetsAccountRecordQuery(dataAccess, query, 2));
        } else if (billInfoId == 0L && assetsAccountId != 0L) {
            AccountDataAccess dataAccess = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountDataAccess();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select assets_account_record.assets_account_record_id, assets_account_record.name, assets_account_record.user_id, assets_account_record.assets_account_id, assets_account_record.bill_info_id, assets_account_record.total, assets_account_record.balance, assets_account_record.money, assets_account_record.original_currency_code, assets_account_record.base_currency_code, assets_account_record.base_currency_rate, assets_account_record.create_at, bill_info.bill_type as linked_bill_type, parent_bill.bill_type as linked_parent_bill_type, bill_info.bill_from as linked_bill_from from assets_account_record left join bill_info on bill_info.bill_info_id=assets_account_record.bill_info_id left join bill_info as parent_bill on parent_bill.bill_info_id=bill_info.parent_id where assets_account_record.assets_account_id=? order by assets_account_record.create_at desc",
                1);
            query.bindLong(1, assetsAccountId);
            data = ((RoomDatabase) dataAccess.database).getInvalidationTracker()
                .createLiveData(new String[]{"assets_account", "bill_info", "assets_account_record"}, true,
                    new AssetsAccountRecordQuery(dataAccess, query, 3));
        } else {
            AccountDataAccess dataAccess = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountDataAccess();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select assets_account_record.assets_account_record_id, assets_account_record.name, assets_account_record.user_id, assets_account_record.assets_account_id, assets_account_record.bill_info_id, assets_account_record.total, assets_account_record.balance, assets_account_record.money, assets_account_record.original_currency_code, assets_account_record.base_currency_code, assets_account_record.base_currency_rate, assets_account_record.create_at, bill_info.bill_type as linked_bill_type, parent_bill.bill_type as linked_parent_bill_type, bill_info.bill_from as linked_bill_from from assets_account_record left join bill_info on bill_info.bill_info_id=assets_account_record.bill_info_id left join bill_info as parent_bill on parent_bill.bill_info_id=bill_info.parent_id where assets_account_record.bill_info_id=? and assets_account_record.assets_account_id=? order by assets_account_record.create_at desc",
                2);
            query.bindLong(1, billInfoId);
            // Placeholders are 1-based and follow their order in the SQL, bill first and then
            // account.
            query.bindLong(2, assetsAccountId);
            data = ((RoomDatabase) dataAccess.database).getInvalidationTracker()
                .createLiveData(new String[]{"assets_account", "bill_info", "assets_account_record"}, true,
                    new AssetsAccountRecordQuery(dataAccess, query, 1));
        }
        data.observe(getViewLifecycleOwner(), new AssetsAccountRecordObserver(this, 1));

        // These observers follow the fragment's own lifecycle rather than its view's.
        viewModel.moreEvent.observe(this, new AssetsAccountRecordObserver(this, 2));

        sharedViewModel.importLiveData.observe(this, new AssetsAccountRecordObserver(this, 3));

        viewModel.clickEvent.observe(this, new AssetsAccountRecordObserver(this, 4));
    }

    @Override
    public final String getPageName() {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getSimpleName();
    }

    // Click handlers for the record list page; its layout binds no click of its own
    public class ClickProxy {
    }
}
