/*
 * Replaces an item in the backup fragment's view-model list with the value passed to accept. The
 * item is found with indexOf, so it is matched by equals, and both mode branches do the same work.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import java.util.function.Consumer;

public final class BackupInfoReplacer implements Consumer {

    public final DataBackupManageFragment fragment;
    public final int mode;

    public BackupInfoReplacer(DataBackupManageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                BackupInfoEntity backupInfoEntity2 = (BackupInfoEntity) value;
                final int index2 = fragment.dataBackupManageViewModel.items.indexOf(backupInfoEntity2);
                // A -1 from indexOf means no equal element exists, so the list is left unchanged
                // and an unknown entity is never appended.
                if (index2 != -1) {
                    fragment.dataBackupManageViewModel.items.set(index2, backupInfoEntity2);
                }
                return;
            default:
                BackupInfoEntity backupInfoEntity = (BackupInfoEntity) value;
                final int index = fragment.dataBackupManageViewModel.items.indexOf(backupInfoEntity);
                if (index != -1) {
                    fragment.dataBackupManageViewModel.items.set(index, backupInfoEntity);
                }
        }
    }

}
