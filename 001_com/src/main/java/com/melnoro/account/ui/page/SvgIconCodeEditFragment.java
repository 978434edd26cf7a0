/*
 * Source editor page for an SVG icon. It fills an editable code field from the navigation
 * arguments. On confirm, it publishes the edited code and the icon name through
 * SharedViewModel.donationLiveData, then returns to the previous screen. SvgIconEditDialogFragment
 * and SvgIconSearchFragment register observers on a donationLiveData field as well.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.SelectedEvent;
import com.melnoro.account.ui.state.SvgIconCodeEditViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class SvgIconCodeEditFragment extends BaseFragment {

    public SvgIconCodeEditViewModel svgIconCodeEditViewModel;
    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_svg_icon_code_edit,
            BR.vm,
            svgIconCodeEditViewModel
        );
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        this.svgIconCodeEditViewModel = this.getFragmentViewModel(SvgIconCodeEditViewModel.class);
        sharedViewModel = getApplicationViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(Utils.getApp().getString(R.string.ui_source_editor_6231b6b));

        setRightTextTitle(getString(R.string.save));

        // Both values come from the required svg and name arguments; fromBundle throws
        // IllegalArgumentException when either is absent or null, so the page cannot fill its
        // fields without them.
        svgIconCodeEditViewModel.codeText.set(SvgIconCodeEditFragmentArgs.fromBundle(getArguments()).getSvg());
        svgIconCodeEditViewModel.iconCode = SvgIconCodeEditFragmentArgs.fromBundle(getArguments()).getName();

    }

    @Override
    public final void onConfirmClick(View view) {
        // setValue runs before navigateUp, so the event is already stored when this page leaves;
        // LiveData hands the latest value to observers of the earlier page once they become
        // active.
        sharedViewModel.donationLiveData.setValue(new SelectedEvent(svgIconCodeEditViewModel.codeText.get(), svgIconCodeEditViewModel.iconCode, "svgSelected"));
        NavHostFragment.findNavController(this).navigateUp();
    }
}
