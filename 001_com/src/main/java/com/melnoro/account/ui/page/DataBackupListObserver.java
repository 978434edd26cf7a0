/*
 * Connects the backup-selection fragment to its data and navigation, chosen by type. Type 0 loads
 * a fetched backup list into the view model through ListDataHelper.wrap, or toasts the failure.
 * Type 1 records the chosen backup and opens the reset-backup dialog. Any other type, while the
 * fragment is shown, publishes that recorded backup to the shared view model's restoreBackup and
 * navigates up. The view model's selectedBackup is what links type 1 to that later step.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.net.ApiResponse;

import helper.ListDataHelper;

import java.util.List;

public final class DataBackupListObserver implements Observer {
    public final int type;
    public final DataBackupListSelectFragment fragment;

    public DataBackupListObserver(final DataBackupListSelectFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            case 0: {
                ApiResponse response = (ApiResponse) o;
                if (response == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!response.isSuccess()) {
                    ToastUtils.showLong(response.getMsg());
                } else {
                    // The response data is cast to List, and a non-list payload throws
                    // ClassCastException.
                    this.fragment.mDataBackupListSelectViewModel.reloadData(ListDataHelper.wrap((List) response.getData()));
                }
                return;
            }
            case 1: {
                BackupInfoEntity entity = (BackupInfoEntity) o;
                DataBackupListSelectFragment fragment = this.fragment;
                // Stored before navigating, so the later step can still read it after the dialog
                // opens.
                fragment.mDataBackupListSelectViewModel.selectedBackup.set(entity);
                fragment.navigate(R.id.action_dataBackupListSelectFragment_to_resetDataBackupDialogFragment);
                return;
            }
            default: {
                DataBackupListSelectFragment fragment = this.fragment;
                // A hidden fragment ignores the event entirely, with no publish and no navigation.
                if (!fragment.isHidden()) {
                    // With nothing selected, nothing is published, but the screen still navigates
                    // up.
                    if (fragment.mDataBackupListSelectViewModel.selectedBackup.get() != null) {
                        fragment.sharedViewModel.restoreBackup.setValue(fragment.mDataBackupListSelectViewModel.selectedBackup.get());
                    }

                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }
        }
    }
}
