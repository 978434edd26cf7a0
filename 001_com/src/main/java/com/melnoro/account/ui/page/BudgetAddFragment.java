/*
 * Screen for adding or editing a budget. onViewCreated unpacks BudgetAddFragmentArgs into
 * BudgetAddViewModel: the chosen category list, an optional current date and an optional existing
 * BudgetVo, which also becomes saveEvent's value. When a BudgetVo is given, its start day replaces
 * any date taken from currentDate. The categories already linked to that budget are then loaded
 * through a Room query whose LiveData re-runs when either table changes. The fragment binds
 * itself, the shared view model and a BudgetAddHolder into the layout, and asks for no top bar.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BudgetAddViewModel;

import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillCategoryQuery;
import app.data.query.FingerprintDeviceHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BudgetAddFragment extends BaseFragment {

    public BudgetAddViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public static final int defaultTab = 0;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BudgetAddViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final TopBarType getTopBarType() {
        // Opts out of the top bar, unlike the other pages here, which keep the base class's
        // default and set a title.
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_budget_add),
                Integer.valueOf(BR.vm), viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            // Exposes the fragment itself to the layout under BR.fragment, in addition to the vm,
            // sm and click variables. Each one is added only if its slot is still empty.
            bindingParams.put(BR.fragment, this);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        BudgetAddHolder click = new BudgetAddHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, click);
        }
        return config;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle is called again for each argument read, building a new args object every
        // time. budgetList gets null when the list argument was absent.
        viewModel.budgetList.setValue(BudgetAddFragmentArgs.fromBundle(getArguments()).getSelectBillCategoryVoList());

        // User details are observed only when a current date was passed in.
        if (BudgetAddFragmentArgs.fromBundle(getArguments()).getCurrentDate() != null) {
            viewModel.date = BudgetAddFragmentArgs.fromBundle(getArguments()).getCurrentDate();
            sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new BudgetAddObserver(this, 0));
        }

        // saveEvent also holds the budget being edited. It is null for a new budget, which skips
        // the block below.
        viewModel.saveEvent.setValue(BudgetAddFragmentArgs.fromBundle(getArguments()).getBudgetVo());
        if (viewModel.saveEvent.getValue() != null) {
            // Because this runs after the currentDate branch, the budget's start day wins when
            // both arguments are present. The value is passed through startOfDay before it is
            // stored.
            viewModel.date = FingerprintDeviceHelper.startOfDay(viewModel.saveEvent.getValue().getStartDay());
            long budgetId = viewModel.saveEvent.getValue().getId();
            BillCategoryDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
            // Categories linked to this budget, refreshed whenever either table changes
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select bc.* from bill_category bc join bill_category_budget bcb on bc.bill_category_id=bcb.bill_category_id where bcb.budget_id=?",
                    1);
            // Binds the budget id to the single placeholder. SQLite parameter indexes start at 1,
            // which matches the argument count of 1 given to acquire.
            query.bindLong(1, budgetId);
            dao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"bill_category", "bill_category_budget"}, false,
                            new BillCategoryQuery(dao, query, 6))
                .observe(getViewLifecycleOwner(), new BudgetAddObserver(this, 1));
        }
        // The reminder stream goes to a DispatchingObserver with code 11 rather than a
        // BudgetAddObserver. All three shared streams here use the fragment as owner.
        sharedViewModel.reminderLiveData.observe(this, new DispatchingObserver(this, 11));
        sharedViewModel.restoreLiveData.observe(this, new BudgetAddObserver(this, 2));
        sharedViewModel.educationLiveData.observe(this, new BudgetAddObserver(this, 3));
    }

    @Override
    public final String getPageName() {
        // Returns the runtime class's simple name, "BudgetAddFragment" for this class.
        return getClass().getSimpleName();
    }
}
