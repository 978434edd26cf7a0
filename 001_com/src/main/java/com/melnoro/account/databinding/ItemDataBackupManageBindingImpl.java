/*
 * Binds one backup entry row that has a selection checkbox. setVariable stores the entry or the
 * click handler and marks dirty bits. executeBindings copies the entry's content text, relative
 * creation day, size text, selected flag and edit visibility onto the views. A row click reaches
 * _internalCallbackOnClick, which hands the current entry to the handler, while checkbox changes
 * go to a separate value listener built with this binding. Flag reads and writes share the
 * binding's lock.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.BindingClickListener;

import app.binding.BindingValueListener;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import app.core.DateUtils;

import handlers.ItemClickHandler;

import java.util.Date;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

public class ItemDataBackupManageBindingImpl extends ItemDataBackupManageBinding implements ClickCallback {

    // listeners
    public final BindingValueListener mCallback3 = new BindingValueListener(this, 1);
    // views
    public final LinearLayout mboundView0;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView contentText;
    public final AppCompatTextView createdText;
    public final AppCompatTextView sizeText;
    public final BindingClickListener mCallback2;

    public ItemDataBackupManageBindingImpl(View view, DataBindingComponent component) {
        // Maps five slots: the root at 0, then the checkbox, content, created and size views at 1
        // to 4. The fields are assigned out of slot order, which is harmless because each one
        // reads its own index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private ItemDataBackupManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.contentText = (AppCompatTextView) bindings[2];
        this.contentText.setTag(null);
        this.createdText = (AppCompatTextView) bindings[3];
        this.createdText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeText = (AppCompatTextView) bindings[4];
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Only bit 0x4 is set. The first pass therefore attaches both listeners and, since 0x4
        // lies inside the 0x6 mask, also fills the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from a handler change alone, though no
            // view changes for it.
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
        // ids return false without touching either field.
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
            // The flags are snapshotted and cleared under the lock, so a setVariable arriving
            // during the view work sets new bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackupInfoEntity backupInfo = this.backupInfo;
        boolean backupInfoIsSelected = false;
        Date backupInfoCreatedAt = null;
        boolean backupInfoShowEdit = false;
        String backupInfoFileSizeText = null;
        String backupInfoContentText = null;
        String backupInfoCreatedText = null;

        // Runs for a new entry (0x2) or a full pass (0x4). With no entry the values stay null or
        // false, so the checkbox receives false for both visibility and checked state and the
        // texts receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (backupInfo != null) {
                backupInfoCreatedAt = backupInfo.getCreatedAt();
                backupInfoShowEdit = backupInfo.isShowEdit();
                backupInfoFileSizeText = backupInfo.fileSizeText();
                backupInfoIsSelected = backupInfo.isSelected();
                backupInfoContentText = backupInfo.getContentText();
            }
            // A missing entry or creation date is formatted as 0L rather than skipped, so the
            // created text shows whatever formatRelativeDay returns for zero.
            backupInfoCreatedText = DateUtils.formatRelativeDay(backupInfoCreatedAt != null ? backupInfoCreatedAt.getTime() : 0L);
        }
        // Dirty 0x2 & 0x4 = 0, so a new entry keeps the listeners attached on the last full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // set listeners
            this.mboundView0.setOnClickListener(mCallback2);
            // Only the checked-change slot gets a listener; the first listener argument is null.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Checkbox visibility follows the entry's edit mode and its check mark follows the
            // selected flag.
            BindingAdapters.setVisible(this.checkBox, backupInfoShowEdit);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, backupInfoIsSelected);
            TextViewBindingAdapter.setText(this.contentText, backupInfoContentText);
            TextViewBindingAdapter.setText(this.createdText, backupInfoCreatedText);
            TextViewBindingAdapter.setText(this.sizeText, backupInfoFileSizeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and entry are read at click time. A null entry is still passed to the
        // handler, while a null handler drops the click.
        ItemClickHandler callback = this.callback;
        BackupInfoEntity backupInfo = this.backupInfo;
        if (callback != null) {
            callback.onItemClick(backupInfo);
        }
    }

    // dirty flags: 0x1 callback, 0x2 backupInfo, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
