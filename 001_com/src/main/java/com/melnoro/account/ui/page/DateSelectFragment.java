/*
 * Shows a dialog that lists the twelve months of a selected year, each tied to a billing period,
 * for picking a month. onViewCreated copies the navigation arguments into the fragment-scoped view
 * model, then derives the starting year, selected month and title period from the passed date. It
 * then builds the month list through loadMonthlyData, and rebuilds it whenever the year in
 * dateLiveData changes. initViewModel must run before getDataBindingConfig, because the config
 * hands both view models to the layout. The application-scoped SharedViewModel supplies the theme
 * used by every item.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.account.adapter.DateSelectItem;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.DateSelectViewModel;
import app.core.DateUtils;
import account.points.StringArrayHolder;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.accountbook.util.BillUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public class DateSelectFragment extends BaseDialogFragment {
    public DateSelectViewModel dateSelectViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public DateSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    public static final int DEFAULT_STATE = 0;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binds the layout to dateSelectViewModel under BR.vm; the config receives null if
        // initViewModel has not run yet.
        DataBindingConfig config = new DataBindingConfig(
                R.layout.dialog_fragment_date_select, BR.vm, dateSelectViewModel);
        DateSelectFragmentHolder holder = new DateSelectFragmentHolder(this);
        // a binding param is only added when its id is not bound yet
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // Fragment scope gives this dialog its own state, while application scope lets other pages
        // observe the same SharedViewModel.
        dateSelectViewModel = getFragmentScopeViewModel(DateSelectViewModel.class);
        viewModel = dateSelectViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    public final void loadMonthlyData() {
        StringArrayHolder monthPickerData = dateSelectViewModel.monthPickerData;
        // Prefers the theme held in SharedViewModel. When that is null, it falls back to the theme
        // named under the MMKV key "THEME", or to Theme.DEFAULT's name when that key is unset.
        Theme theme = Optional.ofNullable(sharedViewModel.getThemeLiveData().getValue()).orElse(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
        // Unboxes the selected year, so dateLiveData must hold a value before this runs.
        int year = dateSelectViewModel.dateLiveData.getValue();
        // now supplies the day of month for every item, so it must be non-null here.
        AbstractDateTime now = dateSelectViewModel.now;
        List<DateSelectItem> dateSelectItems = new ArrayList<>();
        // one item per month of the selected year
        for (int index = 0; index < 12; index++) {
            DateSelectItem dateSelectItem = new DateSelectItem();
            dateSelectItem.index = index + 1;
            dateSelectItem.theme = theme;
            dateSelectItem.label = monthPickerData.values[index];
            // Keeps the day of now but clamps it to the month's last day: the first of the month
            // plus min(last day, now's day) minus one days. With now on the 31st and a last day of
            // 28, February gets Feb 1 plus 27 days, which is Feb 28. With now on the 15th, every
            // month gets its 15th.
            DateTime date = new DateTime(year, dateSelectItem.index, 1, 0, 0).plusDays(Math.min(new DateTime(DateUtils.getLastDayOfMonth(year, dateSelectItem.index)).getDayOfMonth(), now.getDayOfMonth()) - 1);
            // Each item's billing period is built by BillUtils from its date and the start day
            // stored under "START_BILL_DAY", which is 1 when unset.
            DateSelectEvent currentEvent = BillUtils.createBillPeriod(date, MMKV.defaultMMKV().getInt("START_BILL_DAY", 1));
            currentEvent.setCurrentDate(date);
            dateSelectItem.event = currentEvent;
            dateSelectItems.add(dateSelectItem);
        }
        // The list reaches the view model only after all twelve items are built, so it is handed
        // over in one call.
        dateSelectViewModel.reloadData(ListDataHelper.wrap((List) dateSelectItems.stream().map(new DataMappingFunction(this, 6)).collect(Collectors.toList())));
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each line parses the bundle again. fromBundle throws when "target" is missing, so a
        // caller must always pass it.
        dateSelectViewModel.minYear.set(DateSelectFragmentArgs.fromBundle(getArguments()).getMinYear());
        dateSelectViewModel.maxYear.set(DateSelectFragmentArgs.fromBundle(getArguments()).getMaxYear());
        dateSelectViewModel.target.set(DateSelectFragmentArgs.fromBundle(getArguments()).getTarget());
        dateSelectViewModel.isShowFullYear.set(DateSelectFragmentArgs.fromBundle(getArguments()).isShowFullYear());
        dateSelectViewModel.isAsc.set(DateSelectFragmentArgs.fromBundle(getArguments()).isAsc());
        dateSelectViewModel.dialogTitle.set(DateSelectFragmentArgs.fromBundle(getArguments()).getTitle());
        dateSelectViewModel.now = DateSelectFragmentArgs.fromBundle(getArguments()).getCurrentDate();
        // currentDate defaults to null, so without it no year, selected index, month or title is
        // set here.
        if (dateSelectViewModel.now != null) {
            dateSelectViewModel.dateLiveData.setValue(dateSelectViewModel.now.getYear());
            // selectedIndex receives the year, not a month index.
            dateSelectViewModel.selectedIndex = dateSelectViewModel.now.getYear();
            DateSelectEvent currentEvent = BillUtils.createBillPeriodForDate(dateSelectViewModel.now);
            currentEvent.currentDate = dateSelectViewModel.now;
            // The preselected month is taken from the bill period's startDate, not from now
            // itself.
            dateSelectViewModel.dateClickEvent.setValue(new DateTime(currentEvent.startDate).getMonthOfYear());
            dateSelectViewModel.title.set(currentEvent);
        }
        // Rebuilds the list on every year change. LiveData also delivers the current value once
        // the view lifecycle starts, so the list may be built again after the direct call below.
        dateSelectViewModel.dateLiveData.observe(getViewLifecycleOwner(), integer -> loadMonthlyData());
        dateSelectViewModel.monthClickEvent.observe(this, new DateSelectObserver(this, 1));
        // Builds the list at once rather than waiting for the observer to fire when the lifecycle
        // starts.
        loadMonthlyData();
    }
}
