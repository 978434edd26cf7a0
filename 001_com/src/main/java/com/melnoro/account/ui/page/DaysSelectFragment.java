/*
 * Shows a day-picking dialog. onViewCreated reads the chosen day and an upper limit from the
 * navigation arguments into DaysSelectViewModel. It then builds the list by filtering every
 * DayEnums value with a DayLimitPredicate given that model, maps each value through a BillMapper
 * that also receives the current theme, and hands the result to reloadData. Taps arrive through
 * dayClickEvent and go to a ResultObserver on this fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DayLimitPredicate;
import com.melnoro.account.ui.state.DaysSelectViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import helper.ListDataHelper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DaysSelectFragment extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public DaysSelectViewModel daysSelectViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        daysSelectViewModel = getFragmentScopeViewModel(DaysSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_days_select,
                BR.vm,
                daysSelectViewModel);
        // The click slot gets an EmptyMarkerD rather than a holder that refers to this fragment.
        EmptyMarkerD marker = new EmptyMarkerD();
        // Binding variable id of the generated layout binding
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, marker);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DaysSelectFragmentArgs args =
                DaysSelectFragmentArgs.fromBundle(getArguments());
        // day and maxDay are stored before the list below is built from the same model.
        daysSelectViewModel.selectedDay.set(args.getDay());
        daysSelectViewModel.maxDay.setValue(args.getMaxDay());

        // The theme value may be null here and is passed to BillMapper unchanged; the raw List
        // cast hands the collected list to ListDataHelper.wrap.
        daysSelectViewModel.reloadData(ListDataHelper.wrap((List)
                Arrays.stream(DayEnums.values())
                        .filter(new DayLimitPredicate(daysSelectViewModel, 0))
                        .map(new BillMapper(daysSelectViewModel,
                                (Object) sharedViewModel.getThemeLiveData().getValue(), 7))
                        .collect(Collectors.toList())));
        // Observed with the fragment as owner, not the view lifecycle.
        daysSelectViewModel.dayClickEvent.observe(
                this, new ResultObserver(this, 27));
    }
}
