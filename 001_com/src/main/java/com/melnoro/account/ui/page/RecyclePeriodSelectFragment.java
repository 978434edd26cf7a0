/*
 * Presents the recycle period choices in a bottom sheet. It copies recyclePeriod, target and
 * currentDateTime from the navigation arguments into its fragment-scoped model. It then maps each
 * PeriodEnums value through BillMappingFunction into the model's list and sends the model's click
 * events to a SwitchObserver. The click variable is bound to a RecyclePeriodRef that holds this
 * fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.PeriodEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RecyclePeriodSelectViewModel;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class RecyclePeriodSelectFragment extends
        BaseBottomSheetDialogFragment {

    public RecyclePeriodSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_recycle_period,
                BR.vm, viewModel);
        // A fresh holder is built on each call, but it is kept only when no click variable is
        // bound yet.
        RecyclePeriodRef holder = new RecyclePeriodRef(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }

        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(RecyclePeriodSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each of these three lines parses the arguments again through fromBundle, so a missing
        // required argument already throws IllegalArgumentException here on the first one.
        viewModel.selectedPeriod.setValue(RecyclePeriodSelectFragmentArgs.fromBundle(getArguments()).getRecyclePeriod());
        viewModel.periodLiveData.setValue(RecyclePeriodSelectFragmentArgs.fromBundle(getArguments()).getTarget());
        // The start date is null when no currentDateTime was passed.
        viewModel.startDateLiveData.setValue(RecyclePeriodSelectFragmentArgs.fromBundle(getArguments()).getCurrentDateTime());

        // The theme is read only once, so later theme changes do not rebuild this list, and a null
        // theme is passed on unchanged.
        Theme theme = sharedViewModel.getThemeLiveData().getValue();
        viewModel.reloadData(ListDataHelper.wrap((List) Arrays.stream(PeriodEnums.values())
                .map(new BillMappingFunction(viewModel, theme, 2))
                .collect(Collectors.toList())));
        // SwitchObserver is also used by the type picker, which passes 10 instead of 8.
        viewModel.clickEvent.observe(this, new SwitchObserver(this, 8));
    }

    public static final int DEFAULT_ID = 0;
}
