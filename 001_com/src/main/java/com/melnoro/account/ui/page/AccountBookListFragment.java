/*
 * Shows the user's account books with their totals. onViewCreated sets the title, watches the
 * theme, records an account book event when user details exist, adds the drawer helper to the
 * lifecycle and hooks observers to the click, edit, import and edited-book events. loadData builds
 * one Room query that joins each book with the user's bill rows and sums them per book and per
 * bill currency. It wraps the query in live data that reruns when any of five tables changes, maps
 * the rows with the cached rates for the user's base currency, and passes the result to an
 * observer.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import app.currency.CurrencyRates;
import app.data.query.AccountBookDao;
import app.data.query.ColorBindingAdapter;
import app.data.query.QueryCallable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.AccountBookListViewModel;

import java.util.LinkedHashMap;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AccountBookListFragment extends BaseFragment {

    public AccountBookListViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_account_book_list, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        AccountBookListHolder clickProxy = new AccountBookListHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AccountBookListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_my_account_books_34fee2a));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new AccountBookListObserver(this, 0));

        if(sharedViewModel.getUserDetailsLiveData().getValue() != null){
            // Recorded only when user details are loaded; otherwise no event is sent for this
            // view.
            ColorBindingAdapter.onEvent(getContext(), "account_book_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        // The single shared DrawerCoordinateHelper instance is added as a lifecycle observer of
        // this fragment.
        getLifecycle().addObserver(DrawerCoordinateHelper.instance);
        viewModel.clickEvent.observe(this, new DispatchingObserver(this, 1));

        viewModel.editEvent.observe(this, new AccountBookListObserver(this, 1));

        sharedViewModel.importLiveData.observe(this, new AccountBookOptMoreObserver(this));

        sharedViewModel.editedAccountBook.observe(this, new AccountBookListObserver(this, 2));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void loadData() {

        // Both are needed: the result is observed with the view lifecycle owner, and the user id
        // and base currency come from the details.
        if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        long id = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
        String baseCurrencyCode = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getBaseCurrencyCode();
        // The cached rates for the base currency are handed, with that code, to
        // BudgetSummaryMapper below.
        LinkedHashMap rateMap = CurrencyRates.loadCachedRates(baseCurrencyCode);
        AccountBookDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountBookDao();
        // 按账本与记账币种汇总支出、收入和账单数
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT b.*,bi.base_currency_code as snapshotCurrencyCode,SUM(CASE WHEN (bi.category='\u652f\u51fa' AND bi.no_include_income_consume!=1) THEN bi.consume*(CASE WHEN bi.base_currency_rate > 0 THEN bi.base_currency_rate ELSE 1 END) ELSE 0 END) as consumeTotal,SUM(CASE WHEN (bi.category='\u6536\u5165' AND bi.no_include_income_consume!=1) THEN bi.income*(CASE WHEN bi.base_currency_rate > 0 THEN bi.base_currency_rate ELSE 1 END) ELSE 0 END) as incomeTotal,COUNT(bi.bill_info_id) as count FROM account_book b LEFT JOIN bill_info bi ON b.account_book_id=bi.account_book_id AND bi.user_id=? WHERE b.user_id=? GROUP BY b.account_book_id,bi.base_currency_code ORDER BY b.`order_num` ASC",
                2);
        // Both placeholders get the user id: the first limits the joined bill rows, the second
        // limits the books. The bill filter sits in the LEFT JOIN, so a book with no bills still
        // yields one row with zero sums and count 0. Each amount is multiplied by its
        // base_currency_rate when that is above 0, else by 1, so consume 10 adds 10 at rate 0 and
        // 20 at rate 2. Rows flagged no_include_income_consume=1 are left out of the sums but
        // still counted. A book with bills in two currencies yields two rows.
        query.bindLong(1, id);
        query.bindLong(2, id);
        // The true argument makes Room run the query inside a transaction, and the live data
        // reruns when any of the five listed tables changes, including ones the query does not
        // read.
        Transformations.map(((RoomDatabaseManager_Impl) dao.database).getInvalidationTracker()
                .createLiveData(new String[]{"monetary_unit", "account_book_monetary_unit", "bill_category",
                "account_book", "bill_info"}, true, new QueryCallable(dao, query, 0)), new BudgetSummaryMapper(baseCurrencyCode, rateMap, 1))
                .observe(getViewLifecycleOwner(), new AccountBookListObserver(this, 3));
    }
}
