/*
 * Declares the two variables a backup-management row binds, the backup entry and the item click
 * handler, and leaves the view work to its implementation subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import handlers.ItemClickHandler;

public abstract class ItemDataBackupManageBinding extends ViewDataBinding {
    // variables
    public BackupInfoEntity backupInfo;
    public ItemClickHandler callback;

    public ItemDataBackupManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
