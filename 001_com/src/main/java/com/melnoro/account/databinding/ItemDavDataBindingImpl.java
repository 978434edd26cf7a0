/*
 * Binds one remote file row that has a selection checkbox. setVariable stores the file entry or
 * click handler and marks dirty bits. executeBindings shows the entry's name, relative modified
 * day and size, and drives the checkbox from the entry's edit mode and selected flag. A row click
 * reaches _internalCallbackOnClick, which hands the current entry to the handler, while checkbox
 * changes go to a separate dispatcher built with this binding. Flags are handled under the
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

import app.binding.CallbackDispatcher;

import com.melnoro.account.BR;
import com.melnoro.account.wdsyncer.model.DavData;

import app.core.DateUtils;

import handlers.ItemClickHandler;

import java.util.Date;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

public class ItemDavDataBindingImpl extends ItemDavDataBinding implements ClickCallback {

    // listeners
    public final CallbackDispatcher mCallback12 = new CallbackDispatcher(this, 35);
    // views
    public final LinearLayout mboundView0;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView nameText;
    public final AppCompatTextView modifiedText;
    public final AppCompatTextView sizeText;
    public final BindingClickListener mCallback11;

    public ItemDavDataBindingImpl(View view, DataBindingComponent component) {
        // Maps five slots: the root at 0, checkbox at 1, name at 2, modified at 3 and size at 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private ItemDavDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifiedText = (AppCompatTextView) bindings[3];
        this.modifiedText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.sizeText = (AppCompatTextView) bindings[4];
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 1, 2);
        // The row click listener is built before this call, so the first pass, running with only
        // bit 0x4, can attach both listeners and fill the views.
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
            // Any set bit counts as pending, even a lone 0x1 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The action id carries the click handler and the data id carries the file entry. Unknown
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
            // The flags are taken and cleared under the lock, so later setVariable calls mark
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String davDataName = null;
        boolean davDataIsSelected = false;
        DavData davData = this.davData;
        Date davDataModified = null;
        boolean davDataShowEdit = false;
        String davDataFileSizeText = null;
        String davDataModifiedText = null;

        // Runs when dirty has 0x2 or 0x4. With a null entry the values stay null and false, so the
        // checkbox gets false for visibility and checked state and the texts receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (davData != null) {
                davDataModified = davData.getModified();
                davDataShowEdit = davData.isShowEdit();
                davDataFileSizeText = davData.fileSizeText();
                davDataIsSelected = davData.isSelected();
                davDataName = davData.getName();
            }
            // A missing entry or modified date is formatted as 0L rather than skipped.
            davDataModifiedText = DateUtils.formatRelativeDay(davDataModified != null ? davDataModified.getTime() : 0L);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // set listeners
            this.mboundView0.setOnClickListener(mCallback11);
            // Only the checked-change slot gets a listener; the first listener argument is null.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility follows the entry's edit mode and the check mark follows its selected
            // flag.
            BindingAdapters.setVisible(this.checkBox, davDataShowEdit);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, davDataIsSelected);
            TextViewBindingAdapter.setText(this.nameText, davDataName);
            TextViewBindingAdapter.setText(this.modifiedText, davDataModifiedText);
            TextViewBindingAdapter.setText(this.sizeText, davDataFileSizeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and entry are read at click time. A null entry is still forwarded, while a
        // null handler drops the click.
        ItemClickHandler callback = this.callback;
        DavData davData = this.davData;
        if (callback != null) {
            callback.onItemClick(davData);
        }
    }

    // dirty flags: 0x1 callback, 0x2 davData, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
