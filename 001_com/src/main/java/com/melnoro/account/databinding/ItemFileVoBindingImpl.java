/*
 * Binds a file row from a FileVo. setVariable records the click handler (bit 1) or the file item
 * (bit 2), and executeBindings reads the item and its File to fill the name, last-modified and
 * size text and to set the check box's visibility and checked state. On full invalidation (bit 4)
 * it attaches a root click listener that forwards the current item to the handler, and registers
 * mCheckedChangeListener on the check box.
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

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.FileVo;

import java.io.File;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.binding.CallbackDispatcher;
import handlers.ItemClickHandler;
import listeners.ClickCallback;
import app.core.DateUtils;

public class ItemFileVoBindingImpl extends ItemFileVoBinding implements ClickCallback {

    /**
     * Created with this binding and the constant 13, and registered on the check box through
     * CompoundButtonBindingAdapter.setListeners.
     */
    public final CallbackDispatcher mCheckedChangeListener = new CallbackDispatcher(this, 13);
    /**
     * Dirty bits under this binding's monitor: 1 is the handler, 2 the file item and 4 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView sizeText;
    public final BindingClickListener mCallback1;

    public ItemFileVoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five tagged views: 0 is the root layout, 1 the check box, 2 the name, 3 the date and 4
        // the size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemFileVoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are passed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        this.sizeText = (AppCompatTextView) bindings[4];
        this.sizeText.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Handler and item are read at click time. With no handler the click is ignored, while a
        // null item is forwarded.
        ItemClickHandler clickHandler = mClickHandler;
        FileVo fileVo = mFileVo;
        if (clickHandler != null) {
            clickHandler.onItemClick(fileVo);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mFileVo = (FileVo) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FileVo fileVo = mFileVo;
        // Only an item change or a full invalidation refreshes the views. A handler change alone
        // gives 1 & 6 = 0.
        long changed = 6L & dirtyFlags;
        // Declared with a default because the null-item branch below never assigns it.
        boolean fileVoShowEdit = false;
        String fileVoFileSizeText;
        boolean fileVoSelected;
        String fileVoFileName;
        String fileVoLastModifiedText;
        if (changed != 0L) {
            File fileVoFile;
            if (fileVo != null) {
                fileVoShowEdit = fileVo.isShowEdit();
                fileVoFileSizeText = fileVo.fileSizeText();
                fileVoSelected = fileVo.isSelected();
                fileVoFile = fileVo.getFile();
            } else {
                fileVoSelected = false;
                fileVoFile = null;
                fileVoFileSizeText = null;
            }
            long fileVoFileLastModified;
            // Without an item or a File, the name is null and the timestamp 0. File.lastModified
            // also returns 0 for a file that does not exist, so formatSecond receives the same
            // value in both cases.
            if (fileVoFile != null) {
                fileVoFileName = fileVoFile.getName();
                fileVoFileLastModified = fileVoFile.lastModified();
            } else {
                fileVoFileLastModified = 0L;
                fileVoFileName = null;
            }
            fileVoLastModifiedText = DateUtils.formatSecond(fileVoFileLastModified);
        } else {
            fileVoSelected = false;
            fileVoLastModifiedText = null;
            fileVoFileSizeText = null;
            fileVoFileName = null;
        }
        // Listeners never change, so they are attached only on full invalidation. The check box
        // gets no plain OnCheckedChangeListener, only mCheckedChangeListener in the
        // attribute-change slot.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mCheckedChangeListener);
        }
        if (changed != 0L) {
            // The check box is shown only when the item's isShowEdit is true; without an item it
            // stays hidden and unchecked.
            BindingAdapters.setVisible(this.checkBox, fileVoShowEdit);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, fileVoSelected);
            TextViewBindingAdapter.setText(this.nameText, fileVoFileName);
            TextViewBindingAdapter.setText(this.dateText, fileVoLastModifiedText);
            TextViewBindingAdapter.setText(this.sizeText, fileVoFileSizeText);
        }
    }
}
