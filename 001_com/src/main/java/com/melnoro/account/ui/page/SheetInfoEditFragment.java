/*
 * Shows an import settings page with no top bar, fed by three required navigation arguments: the
 * file to import, the selected sheet and the list of sheets. onViewCreated() copies these into the
 * fragment-scoped view model. It then mirrors budget and interest data from the shared view model
 * into the page model, so later shared updates reach the page as well. initViewModel() must run
 * before getDataBindingConfig() and isStatusBarDarkFont(), which read both fields.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.blankj.utilcode.util.Utils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SheetInfoEditViewModel;

import java.util.HashMap;

public class SheetInfoEditFragment extends BaseFragment {

    public SheetInfoEditViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public final HashMap dataMap = new HashMap<>();

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_sheet_info_edit, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        SheetInfoEditHolder holder = new SheetInfoEditHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }


    @Override
    public final TopBarType getTopBarType() {
        // Opts out of the base fragment's top bar.
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(SheetInfoEditViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }



    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_import_settings_7b14385));

        // 获取要导入的文件
        viewModel.saveEvent.setValue(SheetInfoEditFragmentArgs.fromBundle(getArguments()).getCurrentFile());
        // Like the line above, this parses the whole bundle again; every fromBundle call throws
        // IllegalArgumentException if any of the three arguments is missing or null.
        viewModel.sheetNameLiveData.setValue(SheetInfoEditFragmentArgs.fromBundle(getArguments()).getSheetInfo());
        // The list object held by the parsed arguments is assigned as it is, with no copy.
        viewModel.sheetList = SheetInfoEditFragmentArgs.fromBundle(getArguments()).getSheetInfoList();

        // Each new budget list from the shared model is pushed into the page model, replacing the
        // previous value.
        sharedViewModel.budgetLiveData.observe(this, budgetEntities -> {
            viewModel.budgetLiveData.setValue(budgetEntities);
        });

        // Interest relations are forwarded the same way, value for value.
        sharedViewModel.interestLiveData.observe(this, interestSheetRelationShips -> {
            viewModel.interestSheetRelationShips.setValue(interestSheetRelationShips);
        });

    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

}
