/*
 * Handles the confirm button of a dialog that switches one of two automatic backup settings,
 * chosen by kind: 0 for local data backup, any other value for server backup. The click flips the
 * chosen LiveData flag on the fragment's view model. When a signed-in user's details are present,
 * it also saves the new flag to MMKV and passes it to BillUtils to reschedule that backup.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import app.accountbook.util.BillUtils;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

public final class AutoBackupToggleListener implements DialogInterface.OnClickListener {
    public final DataBackupHolder owner;
    public final int kind;

    public AutoBackupToggleListener(DataBackupHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 targets the local backup keys; every other kind falls through to the server
        // backup branch.
        switch (this.kind) {
            case 0:
                DataBackupHolder holder0 = this.owner;
                // The flag must already hold a non-null value, because it is unboxed before
                // negation. It is written before the reads below so that they see the new state.
                holder0.fragment.viewModel.autoBackupEnabled.setValue(!holder0.fragment.viewModel.autoBackupEnabled.getValue());
                // With no user details the flip only changes the in-memory flag, and nothing is
                // saved or scheduled.
                if (holder0.fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.putBoolean("IS_AUTO_DATA_BACKUP", holder0.fragment.viewModel.autoBackupEnabled.getValue().booleanValue());
                    // The trailing false is passed unchanged to BillUtils, and the flag is read
                    // back after setValue, so it matches the value just saved.
                    BillUtils.scheduleAutoDataBackup(holder0.fragment.viewModel.autoBackupEnabled.getValue(), holder0.fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser(), false);
                }
                return;
            default:
                DataBackupHolder holder1 = this.owner;
                // This mirrors kind 0, but uses the server flag, the "IS_AUTO_SERVER_DATA_BACKUP"
                // key and scheduleAutoServerBackup.
                holder1.fragment.viewModel.autoServerBackupEnabled.setValue(!holder1.fragment.viewModel.autoServerBackupEnabled.getValue());
                if (holder1.fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    MMKV mmkv1 = MMKV.defaultMMKV();
                    mmkv1.putBoolean("IS_AUTO_SERVER_DATA_BACKUP", holder1.fragment.viewModel.autoServerBackupEnabled.getValue().booleanValue());
                    BillUtils.scheduleAutoServerBackup(holder1.fragment.viewModel.autoServerBackupEnabled.getValue(), holder1.fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser(), false);
                }
        }
    }
}
