/*
 * Lists the current user's assets accounts with status 2, limited to the active account book or to
 * book 0, and keeps the list in step with database changes. On view creation it sets the title and
 * registers a drawer helper on the lifecycle. It then subscribes AssetsAccountHideListObserver
 * instances, each built with a case number, to theme, user, statistics and other shared events and
 * to the view model's item click and more events. observeHiddenAccounts swaps the view model's
 * list LiveData for a fresh Room query and observes it, removing the previous subscription so that
 * repeated calls leave only one list observer.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.AssetsAccountHideListViewModel;

import app.data.query.AssetsAccountDao_Impl;
import app.data.query.AssetsAccountQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AssetsAccountHideListFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;

    public SharedViewModel sharedViewModel;
    public AssetsAccountHideListViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The getView check also guards the later getViewLifecycleOwner calls, which throw
     * IllegalStateException while no view exists.
     */
    public final void observeHiddenAccounts() {

        // 视图未创建或用户信息为空时不加载
        if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        // 1. 移除之前的订阅
        LiveData listLiveData = viewModel.accountListLiveData;
        if (listLiveData != null) {
            // Only observers bound to the view lifecycle owner are removed. Without this step each
            // call would leave the old query's observer delivering alongside the new one.
            listLiveData.removeObservers(getViewLifecycleOwner());
        }

        // 2. 按当前用户和账本重新查询 status=2 的资产账户
        long id = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
        long accountBookId = sharedViewModel.getUserDetailsLiveData().getValue().user.getAccountBookId();
        AssetsAccountDao_Impl dao = (AssetsAccountDao_Impl) RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountDao();
        // The second argument of acquire is the count of ? placeholders, matched by the two
        // bindLong calls. Indexes are 1-based, so index 1 is user_id and index 2 is
        // account_book_id. Rows with account_book_id 0 appear for every book.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from assets_account where user_id=? and status=2 and (account_book_id=? or account_book_id=0) order by order_num",
                2);
        query.bindLong(1, id);
        query.bindLong(2, accountBookId);
        // Room's invalidation tracker reruns the query whenever the assets_account table changes
        // and pushes each new result to this LiveData. The false argument runs the query outside a
        // transaction.
        viewModel.accountListLiveData = dao.db.getInvalidationTracker()
                .createLiveData(new String[]{"assets_account"}, false, new AssetsAccountQuery(dao, query, 1));

        // 3. 对新的数据源进行订阅监听
        viewModel.accountListLiveData.observe(getViewLifecycleOwner(), new AssetsAccountHideListObserver(this, 2));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AssetsAccountHideListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false, meaning light status-bar text, while no theme has been published.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // viewModel is bound to the layout's vm variable, so it must already be set by
        // initViewModel at this point or the layout receives null.
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_assets_account_hide_list), Integer.valueOf(BR.vm), viewModel);
        PageConstantsStub clickProxy = new PageConstantsStub();
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // 参数 3 尚未绑定时才放入
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return config;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onRightTextClick(View view) {
        // shared传递事件
        sharedViewModel.pageActionEvent.setValue("onAddAssetAccount");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(DrawerCoordinateHelper.instance);
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.assets_account_hide_entry_title));
        // The theme and user observers use the view lifecycle owner and stop when the view is
        // destroyed. The observers registered below use the fragment itself as owner and stay
        // registered until the fragment is destroyed.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new AssetsAccountHideListObserver(this, 3));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new AssetsAccountHideListObserver(this, 4));
        sharedViewModel.statisticsLiveData.observe(this, new AssetsAccountHideListObserver(this, 5));
        viewModel.itemClickEvent.observe(this, new AssetsAccountHideListObserver(this, 6));
        viewModel.itemMoreEvent.observe(this, new AssetsAccountHideListObserver(this, 7));
        sharedViewModel.reimburseLiveData.observe(this, new AssetsAccountHideListObserver(this, 8));
        sharedViewModel.importLiveData.observe(this, new AssetsAccountHideListObserver(this, 0));
        sharedViewModel.audioLiveData.observe(this, new AssetsAccountHideListObserver(this, 1));
    }
}
