/*
 * Presents the recycle type choices in a bottom sheet. The current target from the navigation
 * arguments goes into the model's typeLiveData. Each RecycleTypeEnums value is mapped through
 * MappingFunction into the model's list, and item clicks go to a SwitchObserver under code 10. The
 * click variable is bound to a RecycleTypeSelectHolder that holds this fragment.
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
import com.melnoro.account.enums.RecycleTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RecycleTypeSelectViewModel;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class RecycleTypeSelectFragment extends BaseBottomSheetDialogFragment {

    public RecycleTypeSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_recycle_type_select,
                BR.vm, viewModel);
        RecycleTypeSelectHolder holder = new RecycleTypeSelectHolder(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }

        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(RecycleTypeSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when its target check fails, while a null
        // target is passed through to the model.
        viewModel.typeLiveData.setValue(RecycleTypeSelectFragmentArgs.fromBundle(getArguments()).getTarget());

        // The theme is read once at view creation, so the mapped items keep the theme of that
        // moment, or null if none was set.
        Theme theme = sharedViewModel.getThemeLiveData().getValue();
        viewModel.reloadData(ListDataHelper.wrap((List) Arrays.stream(RecycleTypeEnums.values())
                .map(new MappingFunction(theme))
                .collect(Collectors.toList())));

        // Observed with the fragment as owner, so the observer stays registered until the fragment
        // is destroyed.
        viewModel.itemClickEvent.observe(this, new SwitchObserver(this, 10));
    }

    public static final int DEFAULT_ID = 0;

}
