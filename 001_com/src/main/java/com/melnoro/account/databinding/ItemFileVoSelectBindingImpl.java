/*
 * Binds one file row in a selection list. It fills name, date and size texts from a FileVo and
 * forwards taps on the whole row to a click handler. setVariable stores the handler or the file
 * and sets a dirty bit. executeBindings later takes and clears those bits and writes only the
 * views they cover. The click callback reads the current handler and file when the tap happens.
 * The dirty bits are shared state, guarded by synchronizing on the binding itself.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.FileVo;


import handlers.ItemClickHandler;

import java.io.File;


import app.core.DateUtils;

public class ItemFileVoSelectBindingImpl extends ItemFileVoSelectBinding implements ClickCallback {

    // 0x1: click handler, 0x2: file, 0x4: initial binding
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView sizeView;
    // listeners
    public final BindingClickListener mCallback1;

    public ItemFileVoSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects four tagged views from the root into an array, which the private constructor
        // reads as 0 the row, 1 the name, 2 the date and 3 the size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFileVoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
            0 );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[2];
        this.dateView.setTag(null);
        this.sizeView = (AppCompatTextView) bindings[3];
        this.sizeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Leaves the first-bind bit pending, so the click listener is attached even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x1 handler bit, although executeBindings does
            // nothing for that bit alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the click handler, 7 the bound file
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.clickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.fileVo = (FileVo) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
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
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setVariable that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        String name = null;
        String date = null;
        String size = null;
        File file = null;
        FileVo item = fileVo;

        // Runs for a new file (0x2) or the first bind (0x4); a handler change alone (0x1) skips it
        // because taps read the handler directly. Example: the first bind plus a set file gives
        // 0x6, and 0x6 & 0x6 is non-zero.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (item != null) {
                file = item.getFile();
                // The size comes from the FileVo itself, so it is still set when the FileVo holds
                // no File.
                size = item.fileSizeText();
            }
            // With no FileVo or no File, lastModified stays 0 and the date text is still formatted
            // from 0, while the name stays null.
            long lastModified = 0L;
            if (file != null) {
                name = file.getName();
                lastModified = file.lastModified();
            }
            date = DateUtils.formatRelativeDay(lastModified);
        }

        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.sizeView, size);
        }
        // Attached on the first bind only; later passes with just 0x2 leave the listener in place.
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        FileVo item = fileVo;
        ItemClickHandler clickHandler = this.clickHandler;

        // Without a handler the tap is dropped; with one, a null file is still passed on.
        if (clickHandler != null) {
            clickHandler.onItemClick(item);
        }
    }

}
