/*
 * Lists backups, with an edit mode toggled from the title bar's right-hand text. loadData
 * subscribes to the backup list from ApiClient. onRightTextClick flips the isEditing flag,
 * refreshes the right-hand text from getEditActionText, then passes every item through
 * selection-state consumers and a BackupInfoReplacer. Theme changes and list results both go to
 * DataBackupManageObserver, with indices 0 and 1.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DataBackupManageViewModel;

import app.core.AppUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DataBackupManageFragment extends BaseFragment {

    public SharedViewModel sharedViewModel;

    public DataBackupManageViewModel dataBackupManageViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public DataBackupManageViewModel viewModel;

    @Override
    public final void initViewModel() {
        dataBackupManageViewModel =
            getFragmentScopeViewModel(DataBackupManageViewModel.class);
        viewModel = dataBackupManageViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_data_backup_manage),
                Integer.valueOf(BR.vm),
                dataBackupManageViewModel
            );
        DataBackupManageHolder clickHolder = new DataBackupManageHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHolder);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return (
            sharedViewModel.getThemeLiveData().getValue() != null &&
            sharedViewModel
                .getThemeLiveData()
                .getValue()
                .isStatusBarDarkFont()
        );
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApp().getString(R.string.ui_backup_management_798e285));
        // The initial right-hand text reflects the current isEditing value, so it matches the mode
        // the view model already holds.
        setRightText(
            dataBackupManageViewModel.getEditActionText(
                dataBackupManageViewModel.isEditing.get()
            )
        );
        sharedViewModel
            .getThemeLiveData()
            .observe(
                getViewLifecycleOwner(),
                new DataBackupManageObserver(this, 0)
            );
    }

    @Override
    public final void loadData() {
        // Returns early when there is no view, since getViewLifecycleOwner() throws without one.
        if (getView() == null) {
            return;
        }
        ApiClient
            .getApi()
            .getBackupInfoList()
            .observe(
                getViewLifecycleOwner(),
                new DataBackupManageObserver(this, 1)
            );
    }

    @Override
    public final void onRightTextClick(View view) {
        // Same guard as in loadData: clicks that arrive while no view exists are ignored.
        if (getView() == null) {
            return;
        }
        // 切换编辑状态
        ObservableField isEditing = dataBackupManageViewModel.isEditing;
        // Unboxes the current value, so isEditing must hold a non-null Boolean or this line throws
        // NullPointerException.
        isEditing.set(!((Boolean) isEditing.get()));
        setRightText(
            dataBackupManageViewModel.getEditActionText(
                dataBackupManageViewModel.isEditing.get()
            )
        );
        if (dataBackupManageViewModel.isEditing.get()) {
            // Entering edit mode: each item goes through SelectionStateConsumer2(15), then
            // BackupInfoReplacer(this, 0). forEach is the terminal step, so peek runs once per
            // item, in order.
            dataBackupManageViewModel
                .items
                .stream()
                .peek(new SelectionStateConsumer2(15))
                .forEach(new BackupInfoReplacer(this, 0));
        } else {
            // Leaving edit mode: each item passes SelectionStateConsumer2(17), then
            // SelectionStateConsumer2(16), then BackupInfoReplacer(this, 1).
            dataBackupManageViewModel
                .items
                .stream()
                .peek(new SelectionStateConsumer2(17))
                .peek(new SelectionStateConsumer2(16))
                .forEach(new BackupInfoReplacer(this, 1));
        }
    }
}
