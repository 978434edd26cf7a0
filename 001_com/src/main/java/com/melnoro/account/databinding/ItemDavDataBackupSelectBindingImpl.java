/*
 * Binds one remote file row offered for selection. setVariable stores the file entry or the click
 * handler and marks dirty bits. executeBindings shows the entry's name, relative modified day and
 * size text. A row click goes through the click listener into _internalCallbackOnClick, which
 * passes the current entry to the handler. The flags are kept under the binding's lock and
 * snapshotted before any view work.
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
import com.melnoro.account.wdsyncer.model.DavData;

import app.core.DateUtils;

import handlers.ItemClickHandler;

import java.util.Date;

import listeners.ClickCallback;

public class ItemDavDataBackupSelectBindingImpl extends ItemDavDataBackupSelectBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView nameText;
    public final AppCompatTextView modifiedText;
    public final AppCompatTextView sizeText;
    // listeners
    public final BindingClickListener mCallback13;

    public ItemDavDataBackupSelectBindingImpl(View view, DataBindingComponent component) {
        // Maps four slots: the root at 0, name at 1, modified at 2 and size at 3. The constructor
        // assigns them out of slot order, with each field reading its own index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ItemDavDataBackupSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifiedText = (AppCompatTextView) bindings[2];
        this.modifiedText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.sizeText = (AppCompatTextView) bindings[3];
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 makes the first pass run both the view branch (0x6 mask) and the
            // listener branch (0x4 mask).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x1, which no view update consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The action id carries the click handler and the data id carries the file entry. Other
        // ids return false.
        if (BR.action == variableId) {
            this.callback = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.davData = (DavData) variable;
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
            // Snapshot and clear under the lock, so a variable set mid-pass schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String davDataName = null;
        DavData davData = this.davData;
        Date davDataModified = null;
        String davDataFileSizeText = null;
        String davDataModifiedText = null;

        // Example: dirty 0x2 gives 0x2 & 0x6 = 2, so the texts are rebuilt, while dirty 0x1 gives
        // 0 and skips them. A null entry leaves the name and size null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (davData != null) {
                davDataName = davData.getName();
                davDataModified = davData.getModified();
                davDataFileSizeText = davData.fileSizeText();
            }
            // A missing entry or modified date is formatted as 0L rather than skipped.
            davDataModifiedText = DateUtils.formatRelativeDay(davDataModified != null ? davDataModified.getTime() : 0L);
        }
        // Dirty 0x2 & 0x4 = 0, so the listener is attached only on full passes.
        if ((dirtyFlags & 0x4L) != 0) {
            // set listeners
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, davDataName);
            TextViewBindingAdapter.setText(this.modifiedText, davDataModifiedText);
            TextViewBindingAdapter.setText(this.sizeText, davDataFileSizeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Fields are read at click time. A null entry still reaches the handler, and a null
        // handler drops the click.
        ItemClickHandler callback = this.callback;
        DavData davData = this.davData;
        if (callback != null) {
            callback.onItemClick(davData);
        }
    }

    // dirty flags: 0x1 callback, 0x2 davData, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
