/*
 * Declares the backup entry and item click handler that a backup-selection row binds, and leaves
 * the view work to its implementation subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import handlers.ItemClickHandler;

public abstract class ItemDataBackupSelectBinding extends ViewDataBinding {
    // variables
    public BackupInfoEntity backupInfo;
    public ItemClickHandler callback;

    public ItemDataBackupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
