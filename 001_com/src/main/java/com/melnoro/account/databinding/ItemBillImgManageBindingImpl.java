/*
 * Binds one image card. The ImageView loads the absolute path of the FileVo's file through
 * BindingAdapters.loadUrlOrFile, and a click on the card passes the FileVo to the
 * ItemClickHandler. setVariable records the handler as bit 0x1 or the FileVo as bit 0x2 and
 * requests a rebind; executeBindings takes and clears the bits under the lock. Bit 0x4 marks the
 * initial bind, which installs the card's click listener.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.ImageView;

import actions.BindingClickListener;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.FileVo;

import handlers.ItemClickHandler;

import java.io.File;

import listeners.ClickCallback;

public class ItemBillImgManageBindingImpl extends ItemBillImgManageBinding implements ClickCallback {

    // views
    public final CardView mboundView0;
    public final ImageView mboundView1;
    // listeners
    public final BindingClickListener mCallback23;

    public ItemBillImgManageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemBillImgManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved: nothing here is watched for field changes, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // views
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new BindingClickListener(this, 1, 2);
        // Leaves only 0x4 set; both the 0x4 and 0x6 tests include it, so the first pass does all
        // the work.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // A handler change sets 0x1, which no bind block tests; the handler is only read at click
        // time.
        if (BR.action == variableId) {
            mlistener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mfileVo = (FileVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileVo fileVo = mfileVo;
        File fileVoFile = null;
        String fileVoFileAbsolutePath = null;

        // 0x6 is fileVo (0x2) or initial bind (0x4). A null FileVo or a null getFile() leaves the
        // path null, and that null is still passed to loadUrlOrFile.
        if ((dirtyFlags & 0x6L) != 0) {

                if (fileVo != null) {
                    fileVoFile = fileVo.getFile();
                }

                if (fileVoFile != null) {
                    fileVoFileAbsolutePath = fileVoFile.getAbsolutePath();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the initial bind; later passes keep the same listener object, and
            // the click path reads the current fields.
            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadUrlOrFile(this.mboundView1, fileVoFileAbsolutePath);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FileVo fileVo = mfileVo;
        // Fields are copied once before use; fileVo may be null when it is passed on.
        ItemClickHandler listener = mlistener;

        if (listener != null) {
            listener.onItemClick(fileVo);
        }
    }

    // dirty flags: 0x1 listener, 0x2 fileVo, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
