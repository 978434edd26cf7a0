/*
 * Dialog for editing an SVG icon. It loads a colour list into its dialog-scoped view model and
 * seeds that view model's fields from the svg and name navigation arguments. It then observes the
 * theme, the view model's colour event and SharedViewModel.donationLiveData. getDataBindingConfig
 * binds the view model field, so initViewModel must have set it first.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.CollectionUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SvgIconEditDialogViewModel;

import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class SvgIconEditDialogFragment extends BaseDialogFragment {


    public SvgIconEditDialogViewModel svgIconEditDialogViewModel;
    /** The same view model, under the name the layout's handlers use. */
    public SvgIconEditDialogViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public static final int DEFAULT_ID = 0;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_dialog_svg_icon_edit,
            BR.vm,
            svgIconEditDialogViewModel
        );
        SvgIconEditDialogFragmentHolder holder = new SvgIconEditDialogFragmentHolder(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        // The view model is scoped to this dialog fragment and both fields point to that one
        // instance, while SharedViewModel is taken from activity scope.
        this.svgIconEditDialogViewModel = this.getDialogFragmentScopeViewModel(SvgIconEditDialogViewModel.class);
        viewModel = svgIconEditDialogViewModel;
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        svgIconEditDialogViewModel.reloadData(ListDataHelper.wrap(CollectionUtils.newArrayList(svgIconEditDialogViewModel.colors)));

        // The svg argument goes to colorText and selectedIconCode, and name goes to both name and
        // selectedColor through the chained assignment; each fromBundle call parses the Bundle
        // again and throws IllegalArgumentException if an argument is missing or null.
        svgIconEditDialogViewModel.colorText.set(SvgIconEditDialogFragmentArgs.fromBundle(getArguments()).getSvg());

        svgIconEditDialogViewModel.name = svgIconEditDialogViewModel.selectedColor = SvgIconEditDialogFragmentArgs.fromBundle(getArguments()).getName();

        svgIconEditDialogViewModel.selectedIconCode = SvgIconEditDialogFragmentArgs.fromBundle(getArguments()).getSvg();


        // Only the theme observer is tied to the view lifecycle; the colour and donation observers
        // use the dialog fragment as owner.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new SvgIconEditObserver(this, 0));

        svgIconEditDialogViewModel.colorEvent.observe(this, new SvgIconEditObserver(this, 1));


        sharedViewModel.donationLiveData.observe(this, new SvgIconEditObserver(this, 2));


    }
}
