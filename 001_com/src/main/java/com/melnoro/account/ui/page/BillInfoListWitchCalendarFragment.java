/*
 * Calendar page that lists a day's bills under a budget header and refreshes on swipe. Many shared
 * and local LiveData signals, plus onRefresh, all lead into loadBudgetTotal. That method
 * re-subscribes to a budget-amount query once user details, the current date, the account book and
 * the view model's income and consume values are all set. Query results and date changes reach
 * BillInfoListWitchCalendarObserver instances, told apart by a numeric code. reloadBillList turns
 * bill collections into the header-plus-rows list the view model shows, and the fragment itself is
 * bound as the swipe refresh listener.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarViewModel;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.account.adapter.OverBudgetItem;
import app.data.query.ColorResolver;
import app.data.query.FingerprintDeviceHelper;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public class BillInfoListWitchCalendarFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_CODE = 0x00;

    public SharedViewModel sharedViewModel;

    public BillInfoListWitchCalendarViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillInfoListWitchCalendarViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The over-budget color follows the night-mode setting at view creation. It reaches the
        // OverBudgetItem header through overBudgetColorLiveData.
        if (ColorResolver.isNightMode(getContext())) {
            viewModel.overBudgetColorLiveData.setValue(ColorResolver.getColor(app.core.AppUtils.getApplication(), R.color.color_over_budget_dark));
        } else {
            viewModel.overBudgetColorLiveData.setValue(ColorResolver.getColor(app.core.AppUtils.getApplication(), R.color.color_over_budget));
        }
        // LiveData delivers its current value on observe, so loadBudgetTotal also runs once here
        // if user details are already loaded.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), userDetailsVo -> {
            loadBudgetTotal();
        });
        sharedViewModel.membershipLiveData.observe(this, aBoolean -> {
            loadBudgetTotal();
        });
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_bill_info_list_witch_calender, BR.vm, viewModel);
        // binding variables: 14 = shared view model, 3 = click proxy, 9 = refresh listener; existing entries are kept
        SparseArray sharedParams = (SparseArray) config.getBindingParams();
        if (sharedParams.get(BR.sm) == null) {
            sharedParams.put(BR.sm, sharedViewModel);
        }
        CalendarFragmentHolder holder = new CalendarFragmentHolder(this);
        SparseArray holderParams = (SparseArray) config.getBindingParams();
        if (holderParams.get(BR.click) == null) {
            holderParams.put(BR.click, holder);
        }
        SparseArray refreshParams = (SparseArray) config.getBindingParams();
        if (refreshParams.get(BR.fragment) == null) {
            refreshParams.put(BR.fragment, this);
        }
        return config;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Uses dark status-bar text only when a theme is loaded and asks for it; a null theme
        // gives false.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void observeData() {
        // A date change sets the period that holds it, then reloads its budget total and bills.
        viewModel.dateLiveData.observe(getViewLifecycleOwner(), new BillInfoListWitchCalendarObserver(this, 3));
        // Each of these triggers runs the same reload. Each is a no-op until loadBudgetTotal's
        // inputs are all present.
        sharedViewModel.projectLiveData.observe(this, aBoolean -> loadBudgetTotal());

        sharedViewModel.statisticsLiveData.observe(this, aBoolean -> loadBudgetTotal());

        sharedViewModel.fontSizeLiveData.observe(this, aBoolean -> {
            loadBudgetTotal();
        });

        viewModel.monthClickLiveData.observe(this, aBoolean -> {
            loadBudgetTotal();
        });

        viewModel.clickLiveData.observe(this, aVoid -> {
            loadBudgetTotal();
        });

        sharedViewModel.budgetLiveData.observe(this, aVoid -> {
            loadBudgetTotal();
        });

        sharedViewModel.transferLiveData.observe(this, aBoolean -> {
            loadBudgetTotal();
        });

        // A tap on the budget header (its OverBudgetItem) opens the budget center.
        viewModel.refreshLiveData.observe(this, new BillInfoListWitchCalendarObserver(this, 0));
    }

    public final void loadBudgetTotal() {
        LogUtils.e("lgd", "loadBudgetTotal");
        // Any missing input ends the call with no change, which leaves an earlier subscription in
        // place.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null
                || sharedViewModel.getCurrentDateLiveData().getValue() == null
                || sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook() == null
                || viewModel.incomeLiveData.getValue() == null
                || viewModel.consumeLiveData.getValue() == null
        ) {
            return;
        }
        // Observers on the old query are dropped first, so it stops delivering totals once a new
        // query replaces it.
        if (viewModel.budgetTotalLiveData != null && getView() != null) {
            viewModel.budgetTotalLiveData.removeObservers(getViewLifecycleOwner());
        }
        // getViewLifecycleOwner throws when the fragment has no view, so both steps wait for
        // getView.
        if (getView() != null) {
            // Passes the user id and current account book id, together with the income and consume
            // values, each turned into an int by FingerprintDeviceHelper.toDateInt.
            viewModel.budgetTotalLiveData = viewModel.listState.observeBudgetAmount(
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
                    sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId(),
                    FingerprintDeviceHelper.toDateInt(viewModel.incomeLiveData.getValue()),
                    FingerprintDeviceHelper.toDateInt(viewModel.consumeLiveData.getValue())
            );
            viewModel.budgetTotalLiveData.observe(getViewLifecycleOwner(), new BillInfoListWitchCalendarObserver(this, 2));
        }
    }

    public final void reloadBillList(
            List<BillCollect> billCollectList,
            DateTime dateTime) {

        // The order is fixed: one OverBudgetItem header, then for each kept collection an
        // AmountItem followed by its bills.
        List itemList = new ArrayList<>();

        // Keeps only collections whose bill day is the selected day, as the tab page does.
        List<BillCollect> collect = billCollectList.stream()
                .filter(new BillCollectDayPredicate(dateTime, 1))
                .collect(Collectors.toList());

        // The header takes consumeField's value as it stands when the list is built, plus the
        // shared color LiveData.
        itemList.add(new OverBudgetItem(viewModel.consumeField.get(), viewModel.overBudgetColorLiveData));

        for (BillCollect billCollect : collect) {
            itemList.add(new AmountItem(new MutableLiveData<>(billCollect)));
            // A collection with a null bill list adds only its AmountItem. When no collection is
            // kept, the list holds just the header.
            if (billCollect.getBillInfoList() != null) {
                for (int j = 0; j < billCollect.getBillInfoList().size(); j++) {
                    BillInfo billInfo = billCollect.getBillInfoList().get(j);
                    // The flag is true only for the last bill of a collection, so three bills give
                    // false, false, true.
                    itemList.add(new BillInfoItem(billInfo, j == billCollect.getBillInfoList().size() - 1));
                }
            }
        }

        viewModel.reloadData(ListDataHelper.wrap(itemList));
    }

    @Override
    public final void onRefresh() {
        // A swipe only re-runs loadBudgetTotal, with the same early exits as any other trigger.
        loadBudgetTotal();
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }
}
