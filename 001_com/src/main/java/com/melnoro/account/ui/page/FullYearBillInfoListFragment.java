/*
 * Shows a year of bills, starting from the date in the navigation arguments, with that year in the
 * title. Choosing another year records it in yearBillInfo. After 500 ms it also posts a task built
 * from the current user details and the new year, first disposing any unfinished request held in
 * pendingRequest. Choosing a month sends a date back through sharedViewModel.membershipLiveData
 * and returns to the previous page. The right-hand text switches the layout between 3 columns and
 * 1 and stores the choice in MMKV.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.profileinstaller.a_2;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.FullYearBillInfoListViewModel;

import account.points.BillRoomQueries;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;

import callback.PageSelectCallback;
import callback.YearMonthCallback;

import org.joda.time.DateTime;

import statistics.DateRangeUtils;

public class FullYearBillInfoListFragment extends BaseFragment implements PageSelectCallback, YearMonthCallback {

    public FullYearBillInfoListViewModel yearListViewModel;
    public SharedViewModel sharedViewModel;

    public final BillRoomQueries pendingTasks;
    public MaybeCallbackObserver pendingRequest;

    public FullYearBillInfoListFragment() {
        pendingTasks = new BillRoomQueries();
        pendingRequest = null;
    }

    @Override
    public void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        yearListViewModel = getFragmentScopeViewModel(FullYearBillInfoListViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 数据绑定变量 id
        return new DataBindingConfig(R.layout.fragment_full_year_bill_info_list, BR.vm, yearListViewModel)
                .addBindingParam(BR.fragment, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FullYearBillInfoListFragmentArgs args = FullYearBillInfoListFragmentArgs.fromBundle(getArguments());
        yearListViewModel.currentDate.setValue(args.getCurrentDate());
        setTitle(yearListViewModel.currentDate.getValue().getYear() +
                        Utils.getApp().getString(R.string.year)
        );

        sharedViewModel.getUserDetailsLiveData()
                .observe(getViewLifecycleOwner(), new SwitchObserver(this, 0));

        applyViewMode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops the held request from delivering after the view is gone.
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }
    }

    @Override
    public void onMonthSelected(int newYear, int newMonth) {
        int year = newYear;
        int month = newMonth;
        // Keeps today's day of month and the current hour and minute, with seconds and
        // milliseconds zeroed. Choosing month 3 on the 15th at 14:30 gives the 15th of month 3 of
        // the chosen year at 14:30:00.
        DateTime now = DateTime.now();
        DateTime dateTime = DateRangeUtils.dateOfMonth(year, month, now.getDayOfMonth())
                .withTime(now.getHourOfDay(), now.getMinuteOfHour(), 0, 0);
        sharedViewModel.membershipLiveData.setValue(dateTime);
        NavHostFragment.findNavController(this).navigateUp();
    }

    public void selectYear(int newYear) {
        String yearSuffix = Utils.getApp().getString(R.string.year);
        setTitle((newYear + yearSuffix));
        LogUtils.d((newYear + "年"));

        // The first year shown, or the same year picked again, only records the value; only a
        // different year triggers a delayed task.
        if (yearListViewModel.yearBillInfo.get() == null ||
                (Integer) yearListViewModel.yearBillInfo.get() == newYear) {
            yearListViewModel.yearBillInfo.set(newYear);
            return;
        }
        int delay = 500;
        // Without user details nothing is posted, although the year is still recorded below.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null &&
                !(sharedViewModel.getUserDetailsLiveData().getValue() == null)) {
            UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
            // An earlier request that has not finished is disposed, so only the request for the
            // newest year stays live.
            if (pendingRequest != null && !pendingRequest.isDisposed()) {
                pendingRequest.dispose();
            }
            MAIN_HANDLER.postDelayed(new a_2(this, userDetailsVo, newYear, 2), delay);
        }
        yearListViewModel.yearBillInfo.set(newYear);

    }

    public void applyViewMode() {
        // A span of 3 shows the list label, and any other span shows the grid label; either way
        // the label names the layout the next tap switches to. A null span changes nothing and
        // stores nothing.
        if (yearListViewModel.yearViewSpanCount.get() != null) {
            if (yearListViewModel.yearViewSpanCount.get() == 3) {
                setRightText(getString(R.string.ui_view_list));
            } else {
                setRightText(getString(R.string.ui_view_grid));
            }
            MMKV.defaultMMKV().putInt("yearViewSpanCount", yearListViewModel.yearViewSpanCount.get());
        }
    }

    @Override
    public void onRightTextClick(View view) {
        // Toggles between 3 and 1; any stored value other than 3 switches to 3.
        if (yearListViewModel.yearViewSpanCount.get() == 3) {
            yearListViewModel.yearViewSpanCount.set(1);
        } else {
            yearListViewModel.yearViewSpanCount.set(3);
        }
        applyViewMode();
    }

}
