/*
 * Applies one of two updates to a backup entry, chosen by the mode fixed at construction. Mode 0
 * resets the entry's flags from the owning holder's page state. Every other mode looks the entry
 * up in the page view model's items list and writes it back into the slot where it was found. The
 * chain owner.fragment.viewModel is read on every call, so the current editing state and list are
 * used, not values captured earlier.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import java.util.function.Consumer;

public final class BackupInfoConsumer implements Consumer {
    public final int mode;
    public final DataBackupManageHolder owner;

    public BackupInfoConsumer(DataBackupManageHolder dataBackupManageHolder, int i) {
        this.mode = i;
        this.owner = dataBackupManageHolder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                BackupInfoEntity backupInfoEntity = (BackupInfoEntity) obj;
                // Edit visibility copies isEditing as it is at this moment, and selection is
                // always cleared, so a mode-0 pass leaves no entry selected.
                backupInfoEntity.setShowEdit(this.owner.fragment.viewModel.isEditing.get());
                backupInfoEntity.setSelected(false);
                return;
            }
            case 1: {
                BackupInfoEntity backupInfoEntity = (BackupInfoEntity) obj;
                DataBackupManageHolder dataBackupManageHolder = this.owner;
                // indexOf matches by equals; when nothing matches (-1) the list is left unchanged,
                // so an entity is never added here.
                int indexOf = dataBackupManageHolder.fragment.viewModel.items.indexOf(backupInfoEntity);
                if (indexOf != -1) {
                    dataBackupManageHolder.fragment.viewModel.items.set(indexOf, backupInfoEntity);
                    return;
                }
                return;
            }
            case 2: {
                BackupInfoEntity backupInfoEntity = (BackupInfoEntity) obj;
                DataBackupManageHolder dataBackupManageHolder = this.owner;
                int indexOf = dataBackupManageHolder.fragment.viewModel.items.indexOf(backupInfoEntity);
                if (indexOf != -1) {
                    dataBackupManageHolder.fragment.viewModel.items.set(indexOf, backupInfoEntity);
                    return;
                }
                return;
            }
            default: {
                BackupInfoEntity backupInfoEntity = (BackupInfoEntity) obj;
                DataBackupManageHolder dataBackupManageHolder = this.owner;
                int indexOf = dataBackupManageHolder.fragment.viewModel.items.indexOf(backupInfoEntity);
                if (indexOf != -1) {
                    dataBackupManageHolder.fragment.viewModel.items.set(indexOf, backupInfoEntity);
                    return;
                }
                return;
            }
        }
    }
}
