/*
 * Sets up the bill export page. It binds the export state, the tag filter and the shared view
 * model to the layout. On view creation it reads the export type from navigation, creates a
 * SyncManager, loads the date options and category filter, and picks the starting date range. That
 * range is the option chosen by FilterPredicate when a date name is already selected, and
 * otherwise the whole current month. Either way it goes into viewModel.exportLiveData as a
 * DateSelectEvent. initViewModel has to run first, because the binding config and view setup read
 * the view models it assigns.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.core.AppUtils;
import app.core.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.AccountCategoryFilterViewModel;
import com.melnoro.account.ui.state.AccountDataSelectViewModel;
import com.melnoro.account.ui.state.BillExportViewModel;
import com.melnoro.account.ui.state.TagFilterSelectedViewModel;
import com.melnoro.account.wdsyncer.SyncManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public class BillExportFragment extends BaseFragment {
    public BillExportViewModel viewModel;
    /** The same view model, under the name the layout and handlers use. */
    public BillExportViewModel billExportViewModel;

    public TagFilterSelectedViewModel tagFilterViewModel;

    public static final int DEFAULT_VALUE = 0;


    public SharedViewModel sharedViewModel;

    public SyncManager syncManager;

    /**
     * The lazy groups split text at its first hyphen, so "a-b-c" gives "a" and "b-c".
     */
    private final Pattern rangePattern = Pattern.compile("(.*?)-(.*?)$");

    /**
     * Produces fourteen digits: four for the year, then two each for month, day, 24-hour hour,
     * minute and second.
     */
    private static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE);

    @Override
    public final com.kunminx.architecture.ui.page.DataBindingConfig getDataBindingConfig() {
        com.kunminx.architecture.ui.page.DataBindingConfig config = new com.kunminx.architecture.ui.page.DataBindingConfig(
                Integer.valueOf(R.layout.fragment_bill_export),
                Integer.valueOf(17),
                viewModel
        );
        SparseArray tagParams = (SparseArray) config.getBindingParams();
        // A slot is filled only while empty, so existing binding entries stay as they are.
        if (tagParams.get(BR.vm1) == null) {
            tagParams.put(BR.vm1, tagFilterViewModel);
        }
        SparseArray sharedParams = (SparseArray) config.getBindingParams();
        if (sharedParams.get(BR.sm) == null) {
            sharedParams.put(BR.sm, sharedViewModel);
        }
        BillExportFragmentHolder holder = new BillExportFragmentHolder(this);
        SparseArray holderParams = (SparseArray) config.getBindingParams();
        if (holderParams.get(BR.click) == null) {
            holderParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // The export view model is fetched first because the next lines store other view models on
        // it.
        viewModel = getFragmentScopeViewModel(BillExportViewModel.class);
        billExportViewModel = viewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        // The date and category filter view models share the fragment scope and are reached
        // through the export view model from then on.
        viewModel.accountSelectViewModel = getFragmentScopeViewModel(AccountDataSelectViewModel.class);
        viewModel.categoryFilterViewModel = getFragmentScopeViewModel(AccountCategoryFilterViewModel.class);
        tagFilterViewModel = getFragmentScopeViewModel(TagFilterSelectedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel
                .getThemeLiveData()
                .getValue()
                .isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws if the type argument is missing or null; the type is stored in
        // exportProgress.
        viewModel.exportProgress.setValue(
                BillExportFragmentArgs
                        .fromBundle(getArguments())
                        .getType()
        );
        syncManager = new SyncManager(getContext());
        sharedViewModel.getUserDetailsLiveData()
                .observe(getViewLifecycleOwner(), new BillExportObserver(this, 0));
        setTitle(AppUtils.getApplication().getString(R.string.ui_export_bills_87bb8c1));
        sharedViewModel.getThemeLiveData()
                .observe(getViewLifecycleOwner(), new BillExportObserver(this, 1));

        // Options are built with true here and with false below, where a selected date name is
        // resolved.
        viewModel.accountSelectViewModel.loadDateSelectOptions(true, sharedViewModel
                .getThemeLiveData()
                .getValue());
        viewModel.categoryFilterViewModel.load();

        // The current time is the reference for the default month.
        viewModel.exportStatus.setValue(DateTime.now());
        if (viewModel.exportStatus.getValue() != null) {
            // A null date name and an empty one both fall through to the current-month branch.
            Optional<String> optional = Optional.ofNullable((String) viewModel.accountSelectViewModel.selectedDateName.get());
            if (!optional.orElse("").isEmpty()) {
                ArrayList<AccountDateSelectVo> dateSelectVoList =
                        viewModel.accountSelectViewModel.repository.buildDateSelectOptions(
                                false,
                                sharedViewModel.getThemeLiveData().getValue()
                        );
                // Takes the first option the predicate accepts, or else the list's first option;
                // an empty list would throw IndexOutOfBoundsException at get(0).
                AccountDateSelectVo accountDateSelectVo = dateSelectVoList
                        .stream()
                        .filter(new FilterPredicate(
                                this,
                                2
                        ))
                        .findFirst()
                        .orElse(dateSelectVoList.get(0));
                DateSelectEvent dateSelectEvent = new DateSelectEvent();
                dateSelectEvent.setStartDate(accountDateSelectVo.getStartDate());
                dateSelectEvent.setEndDate(accountDateSelectVo.getEndDate());
                viewModel.exportLiveData.setValue(dateSelectEvent);
            } else {
                DateSelectEvent dateSelectEvent = new DateSelectEvent();
                // Joda months run from 1 to 12 and Calendar months from 0 to 11, so month 3 from
                // Joda becomes Calendar.MONTH 2, which is March.
                int year = ((DateTime) viewModel.exportStatus.getValue()).getYear();
                int month = ((DateTime) viewModel.exportStatus.getValue()).getMonthOfYear();
                Calendar calendar = Calendar.getInstance();
                calendar.set(
                        Calendar.YEAR,
                        year
                );
                calendar.set(
                        Calendar.MONTH,
                        month - 1
                );
                // Moves to the first day of the month, since the actual minimum of DAY_OF_MONTH is
                // 1.
                calendar.set(
                        Calendar.DAY_OF_MONTH,
                        calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                );
                DateUtils.setStartOfDay(calendar);
                dateSelectEvent.setStartDate(calendar.getTime());
                // The end date is the last day of the same year and month, as DateUtils computes
                // it.
                dateSelectEvent.setEndDate(
                        DateUtils.getLastDayOfMonth(
                                ((DateTime) viewModel.exportStatus.getValue()).getYear(),
                                ((DateTime) viewModel.exportStatus.getValue()).getMonthOfYear()
                        )
                );
                viewModel.exportLiveData.setValue(dateSelectEvent);
            }
        }

        // The export list is reset to hold only the current account book, and only when user
        // details are already loaded.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            viewModel.exportItems.clear();
            viewModel.exportItems.add(sharedViewModel.getUserDetailsLiveData()
                                              .getValue()
                                              .getCurrentAccountBook());
        }

        // These three observers use the fragment itself as owner rather than the view lifecycle.
        viewModel.accountSelectViewModel.dateSelectLiveData.observe(
                this,
                new BillExportObserver(
                        this,
                        2
                )
        );

        sharedViewModel.currencyLiveData.observe(
                this,
                new BillExportObserver(
                        this,
                        3
                )
        );

        sharedViewModel.educationLiveData.observe(
                this,
                new BillExportObserver(
                        this,
                        4
                )
        );
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }
}
