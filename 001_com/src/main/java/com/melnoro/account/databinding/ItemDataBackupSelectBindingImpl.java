/*
 * Binds a backup entry row used only for picking a backup. setVariable stores the entry or the
 * click handler and marks dirty bits. executeBindings writes the entry's content text, relative
 * creation day and size text into three text views. A row click goes through the click listener
 * into _internalCallbackOnClick, which gives the current entry to the handler. Dirty bits are read
 * and written only under the binding's lock.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.BindingClickListener;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import app.core.DateUtils;

import handlers.ItemClickHandler;

import java.util.Date;

import listeners.ClickCallback;

public class ItemDataBackupSelectBindingImpl extends ItemDataBackupSelectBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView contentText;
    public final AppCompatTextView createdText;
    public final AppCompatTextView sizeText;
    // listeners
    public final BindingClickListener mCallback12;

    public ItemDataBackupSelectBindingImpl(View view, DataBindingComponent component) {
        // Maps four slots: the root at 0, then the content, created and size texts at 1, 2 and 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ItemDataBackupSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (AppCompatTextView) bindings[1];
        this.contentText.setTag(null);
        this.createdText = (AppCompatTextView) bindings[2];
        this.createdText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeText = (AppCompatTextView) bindings[3];
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set. That bit falls inside both masks tested in executeBindings, so the
            // first pass fills the views and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A handler change alone leaves 0x1 set, which reports as pending even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The action id carries the click handler and the data id carries the backup entry. Other
        // ids return false unchanged.
        if (BR.action == variableId) {
            this.callback = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.backupInfo = (BackupInfoEntity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits set during the view
            // work trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackupInfoEntity backupInfo = this.backupInfo;
        Date backupInfoCreatedAt = null;
        String backupInfoFileSizeText = null;
        String backupInfoContentText = null;
        String backupInfoCreatedText = null;

        // Example: a new entry sets 0x2, and 0x2 & 0x6 = 2, so the texts are recomputed. A handler
        // change alone gives 0x1 & 0x6 = 0 and touches nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            if (backupInfo != null) {
                backupInfoContentText = backupInfo.getContentText();
                backupInfoCreatedAt = backupInfo.getCreatedAt();
                backupInfoFileSizeText = backupInfo.fileSizeText();
            }
            // With no entry or no date, 0L is formatted instead of the call being skipped.
            backupInfoCreatedText = DateUtils.formatRelativeDay(backupInfoCreatedAt != null ? backupInfoCreatedAt.getTime() : 0L);
        }
        // Only a full pass (0x4) sets the row's click listener. Later entry changes reuse it.
        if ((dirtyFlags & 0x4L) != 0) {
            // set listeners
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, backupInfoContentText);
            TextViewBindingAdapter.setText(this.createdText, backupInfoCreatedText);
            TextViewBindingAdapter.setText(this.sizeText, backupInfoFileSizeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and entry are read when the click arrives. A null entry is still forwarded,
        // and a null handler ignores the click.
        ItemClickHandler callback = this.callback;
        BackupInfoEntity backupInfo = this.backupInfo;
        if (callback != null) {
            callback.onItemClick(backupInfo);
        }
    }

    // dirty flags: 0x1 callback, 0x2 backupInfo, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
