/*
 * Runs the budget center page. It seeds the page view model's date from the optional navigation
 * argument, then subscribes to page events and to app-wide signals on the shared view model. Most
 * signals go to a BudgetCenterObserver tagged with an int, while the filter, record, remind and
 * export signals each just rerun loadBudgetData. loadBudgetData rebuilds the budget query chain
 * for the current user, account book and date. It drops the previous chain's observers first, so
 * only one chain feeds the page. initViewModel has to run before the methods that read the two
 * view model fields.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BudgetCenterViewModel;

public class BudgetCenterFragment extends BaseFragment {
    /**
     * Fragment-scoped page state; null until initViewModel runs.
     */
    public BudgetCenterViewModel budgetCenterViewModel;
    /**
     * App-scoped view model that supplies the theme, the user details and the events this page
     * reacts to.
     */
    public SharedViewModel sharedViewModel;

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false, meaning light status-bar text, while no theme has been published yet, so
        // an early call does not throw.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    /**
     * 初始化 ViewModel
     */
    @Override
    public final void initViewModel() {
        // Both fields are read by nearly every other method here, so this must run before them.
        budgetCenterViewModel = getFragmentScopeViewModel(BudgetCenterViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binding variable ids: 17 view model, 3 click holder, 14 shared view model, 9 this fragment
        return new DataBindingConfig(R.layout.fragment_budget_center, BR.vm, budgetCenterViewModel)
                .addBindingParam(BR.click, new BudgetCenterHolder(this))
                .addBindingParam(BR.sm, sharedViewModel)
                .addBindingParam(BR.fragment, this)
                ;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a currentDate argument, the view model keeps its own date and progress, and
        // loadBudgetData skips querying if that date is also null.
        BudgetCenterFragmentArgs fromBundle = BudgetCenterFragmentArgs.fromBundle(getArguments());
        if (fromBundle.getCurrentDate() != null) {
            // The progress field takes the day of the month, so a date on the 15th sets it to 15.
            budgetCenterViewModel.progressField.set(fromBundle.getCurrentDate().getDayOfMonth());
            budgetCenterViewModel.dateLiveData.setValue(fromBundle.getCurrentDate());
        }
        setPageTitle(Utils.getApp().getString(R.string.ui_budget_management_cce43d2));

        // The theme and restore observers are tied to the view's lifecycle and the others to the
        // fragment's own, so the latter stay registered while the view is torn down and rebuilt.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new BudgetCenterObserver(this, 4));

        budgetCenterViewModel.addEvent.observe(this, new BudgetCenterObserver(this, 6));

        budgetCenterViewModel.editEvent.observe(this, new BudgetCenterObserver(this, 5));
        // The amount typed on the money editor (total, category edit or category add).
        sharedViewModel.budgetMoneyEventLiveData.observe(this, new BudgetCenterObserver(this, 7));
        sharedViewModel.dateSelectEvent.observe(this, new BudgetCenterObserver(this, 9));

        // These four signals ignore their payload and reload the whole budget list.
        sharedViewModel.filterLiveData.observe(this, s -> {
            loadBudgetData();
        });

        // The category picked on the category picker, then the categories confirmed there.
        sharedViewModel.backupLiveData.observe(this, new BudgetCenterObserver(this, 8));
        sharedViewModel.recordLiveData.observe(this, aBoolean -> {
            loadBudgetData();
        });

        // A budget row clicked opens its bills, its "more" opens the budget's menu, whose two
        // actions edit and delete the budget.
        budgetCenterViewModel.deleteEvent.observe(this, new BudgetCenterObserver(this, 10));
        budgetCenterViewModel.detailEvent.observe(this, new BudgetCenterObserver(this, 11));
        sharedViewModel.budgetExportLiveData.observe(this, new BudgetCenterObserver(this, 0));
        sharedViewModel.budgetRemindLiveData.observe(this, new BudgetCenterObserver(this, 12));
        sharedViewModel.remindLiveData.observe(this, aBoolean -> {
            loadBudgetData();
        });

        sharedViewModel.exportLiveData.observe(this, aBoolean -> {
            loadBudgetData();
        });

        budgetCenterViewModel.copyEvent.observe(this, new BudgetCenterObserver(this, 1));

        sharedViewModel.restoreLiveData.observe(getViewLifecycleOwner(), new BudgetCenterObserver(this, 2));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void loadData() {
        loadBudgetData();
    }

    /**
     * Returns at once without a view, because the query chain is observed with the view lifecycle
     * owner, and getViewLifecycleOwner throws when there is no view.
     */
    public final void loadBudgetData() {
        if (getView() == null) {
            return;
        }
        // Cleared before querying and set back to true on the chain's first emission, so it stays
        // false if the user details or the date are missing.
        budgetCenterViewModel.isPlanOrBudget.set(false);
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null && budgetCenterViewModel.dateLiveData.getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "budget_center_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
            // The previous chain's observers are dropped first; otherwise each reload would leave
            // more observers on the old chain, and its results would keep reaching the page
            // alongside the new one.
            LiveData liveData = budgetCenterViewModel.disposableLiveData;
            if (liveData != null) {
                liveData.removeObservers(getViewLifecycleOwner());
            }
            // Each emitted list of budgets is joined with the period's spending, which sets the
            // book's total budget and hands on the other budgets; every Room change re-emits.
            budgetCenterViewModel.disposableLiveData = Transformations.switchMap(
                    budgetCenterViewModel.itemState.createQueryBudgetInfoLiveDataListFromRoom(
                            sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
                            sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId(),
                            budgetCenterViewModel.dateLiveData.getValue(),
                            sharedViewModel.getUserDetailsLiveData().getValue()
                    ),
                    (kotlin.jvm.functions.Function1) new DebtBillTotalMapper(this, 3));
            budgetCenterViewModel.disposableLiveData.observe(getViewLifecycleOwner(), budgetInfoList -> {
                budgetCenterViewModel.isPlanOrBudget.set(true);
            });
            // Two observers share the chain: the first only flips the loaded flag, and this one
            // receives the list itself.
            budgetCenterViewModel.disposableLiveData.observe(getViewLifecycleOwner(), new BudgetCenterObserver(this, 3));
        }
    }

    /**
     * Constant 0, assigned in the static block below rather than inline.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
