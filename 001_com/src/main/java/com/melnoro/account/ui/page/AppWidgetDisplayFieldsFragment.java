/*
 * Dialog for choosing which fields an app widget shows. It reads the current choice as one string
 * from the required displayFieldsText argument, splits it on the ideographic comma into the
 * model's displayFields, and loads every AppWidgetDisplayFieldsEnums value, each mapped by a
 * BillMapper built from the model and the current theme. Clicks go to an
 * AppWidgetDisplayFieldsHelper, and the shared model is bound as sm.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AppWidgetDisplayFieldsViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AppWidgetDisplayFieldsFragment
extends BaseDialogFragment {

    public AppWidgetDisplayFieldsViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(AppWidgetDisplayFieldsViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_app_widget_display_fields, BR.vm, viewModel);
        AppWidgetDisplayFieldsHelper helper = new AppWidgetDisplayFieldsHelper(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            // The helper goes in only when BR.click is empty, so an existing click entry is kept.
            bindingParams.put(BR.click, helper);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when the argument check fails, so every
        // navigation to this dialog must supply displayFieldsText.
        String displayFieldsText = AppWidgetDisplayFieldsFragmentArgs.fromBundle(getArguments()).getDisplayFieldsText();
        // A null or empty string skips parsing and leaves displayFields with whatever value it
        // already held.
        if (!ObjectUtils.isEmpty(displayFieldsText)) {
            // Each part between separators becomes one entry passed through
            // BillDataMappingFunction(2); two names joined by one separator give two entries, and
            // String.split drops trailing empty parts, so a trailing separator adds none.
            viewModel.displayFields.set((List)
                Arrays.stream(displayFieldsText.split("\u3001"))
                    .map(new BillDataMappingFunction(2))
                    .collect(Collectors.toList())
            );
        }
        // The theme value is read once here, so it is fixed for the rows built now and is null
        // when no theme has been posted.
        viewModel.reloadData(
            ListDataHelper.wrap(
                Arrays.stream(AppWidgetDisplayFieldsEnums.values())
                    .map(new BillMapper(
                        viewModel,
                        (Object) sharedViewModel.getThemeLiveData().getValue(), // the (receiver, argument) constructor
                        5
                    ))
                    .collect(Collectors.toList())
            )
        );
    }
}
