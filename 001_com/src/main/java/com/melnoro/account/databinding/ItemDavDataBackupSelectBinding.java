/*
 * Declares the remote file entry and the item click handler that a remote backup selection row
 * binds, and leaves view logic to its subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.wdsyncer.model.DavData;

import handlers.ItemClickHandler;

public abstract class ItemDavDataBackupSelectBinding extends ViewDataBinding {
    // variables
    public DavData davData;
    public ItemClickHandler callback;

    public ItemDavDataBackupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
