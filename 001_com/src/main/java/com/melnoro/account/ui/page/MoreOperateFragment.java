/*
 * Opens a dialog of extra actions and copies each of its navigation arguments into a LiveData on
 * the dialog-scoped view model. The layout binds that view model as vm, and a click holder built
 * on this dialog as click. The view model lives as long as this dialog fragment, while
 * SharedViewModel comes from application scope. Values are pushed only in onViewCreated, so they
 * reflect the arguments given when the dialog opened.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.MoreOperateViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class MoreOperateFragment extends BaseDialogFragment {

    public MoreOperateViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public void initViewModel() {
        viewModel = getDialogFragmentScopeViewModel(MoreOperateViewModel.class);
        sharedViewModel = getAppScopeViewModel(SharedViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must not be null, because fromBundle calls setClassLoader on it. Each
        // line builds a fresh args object from the same bundle, so all of them see the same
        // values. A flag left out of the bundle still gets its default: true for isShowEdit and
        // isShowDel, false for the rest.
        viewModel.showEditButton.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isShowMigrationBill());
        viewModel.showShareButton.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isShowCopy());
        viewModel.expandState.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isShowChangeRootCategory());
        viewModel.showAddButton.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isShowSecondBillCategoryManage());
        viewModel.showDeleteButton.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isShowChangeSecondCategory());
        viewModel.showSettingsButton.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isShowMoveOtherRoomCategory());
        viewModel.showTopButton.setValue(MoreOperateFragmentArgs.fromBundle(getArguments()).isShowDel());
        viewModel.showFavoriteButton.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isShowEdit());
        viewModel.showCopyButton.setValue(MoreOperateFragmentArgs.fromBundle(getArguments()).isArchive());
        viewModel.showMoveButton.setValue(MoreOperateFragmentArgs.fromBundle(getArguments()).isUndo());
        viewModel.showArchiveButton.setValue(
            MoreOperateFragmentArgs.fromBundle(getArguments()).isBillCheck());
        // target is a String that is empty when absent from the bundle; obj below is null when
        // absent.
        viewModel.selectedCount.setValue(MoreOperateFragmentArgs.fromBundle(getArguments()).getTarget());
        viewModel.selectedItem.setValue(MoreOperateFragmentArgs.fromBundle(getArguments()).getObj());
    }

    @Override
    public DataBindingConfig createDataBindingConfig() {
        // 数据绑定变量 id：17 为 vm，3 为 proxy
        return new DataBindingConfig(R.layout.fragment_more_operate, BR.vm, viewModel)
            .addBindingParam(BR.click, new MoreOperateHolder(this));
    }
}
