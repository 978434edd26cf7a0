/*
 * Shows a bottom sheet of icons to choose from. onViewCreated loads the navigation arguments into
 * the fragment-scoped CategoryIconSelectViewModel and hooks up the theme and icon-selection
 * observers and the grid span lookup. It calls reload last, so reload runs with every field
 * already set. The layout gets the view model and a CategoryIconSelectHolder for clicks.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CategoryIconSelectViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CategoryIconSelectFragment extends BaseBottomSheetDialogFragment {

    public SharedViewModel sharedViewModel;
    public CategoryIconSelectViewModel viewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_category_icon_select, BR.vm, viewModel);
        CategoryIconSelectHolder clickProxy = new CategoryIconSelectHolder(this);
        // A binding parameter is only added once per variable id.
        SparseArray bindingParams = config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // The theme comes from the activity-wide model, while the icon state belongs to this sheet
        // alone.
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(CategoryIconSelectViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when the required target argument is missing
        // or null, so the sheet cannot fill its model without it; icons may be null.
        viewModel.selectedIcons = CategoryIconSelectFragmentArgs.fromBundle(getArguments()).getIcons();
        viewModel.multiSelect.set(CategoryIconSelectFragmentArgs.fromBundle(getArguments()).isIcChose());
        viewModel.iconsData.setValue(CategoryIconSelectFragmentArgs.fromBundle(getArguments()).getTarget());
        viewModel.title.set(CategoryIconSelectFragmentArgs.fromBundle(getArguments()).getTitle());

        // The theme observer is tied to the view lifecycle, and the icon-selection observer to the
        // fragment's.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new CategoryIconSelectObserver(this, 0));

        viewModel.setSpan(new CategoryIconSpanSizeLookup2(this));
        viewModel.selectIconEvent.observe(this, new CategoryIconSelectObserver(this, 1));

        viewModel.reload();
    }
}
