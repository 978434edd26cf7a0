/*
 * Binds one image item: the FileVo's file path is loaded into imageView, and a tap on imageCard
 * hands that same FileVo to the ItemClickHandler. setVariable records the changed variable as a
 * dirty bit and requests a rebind, and executeBindings then applies only the affected views.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.FileVo;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import handlers.ItemClickHandler;

import java.io.File;

import listeners.ClickCallback;

public class ItemBillInfoImgBindingImpl extends ItemBillInfoImgBinding implements ClickCallback {

    /**
     * Dirty bits are 0x1 for listener changed, 0x2 for file changed and 0x4 for a full invalidate.
     * The constructor's invalidateAll sets the field to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CardView imageCard;
    public final ImageView imageView;
    // listeners
    public final BindingClickListener mCallback2;

    public ItemBillInfoImgBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemBillInfoImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageCard = (CardView) bindings[0];
        this.imageCard.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                // The listener is read only at click time, so this bit on its own updates no view:
                // 0x1 & 0x6 is 0.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.mFile = (FileVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FileVo file = mFile;
        // Only the file bit or a full invalidate reloads the image; dirtyFlags 0x1 gives 0 and
        // skips the reload.
        long dataFlags = dirtyFlags & 0x6L;
        String fileFileAbsolutePath = null;
        if (dataFlags != 0L) {
            File fileFile = null;
            // A null FileVo, or a FileVo without a file, leaves the path null, and that null is
            // still passed to loadUrlOrFile.
            if (file != null) {
                fileFile = file.getFile();
            }
            if (fileFile != null) {
                fileFileAbsolutePath = fileFile.getAbsolutePath();
            }
        }
        // The card's listener is set once, on the first full binding pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.imageCard.setOnClickListener(mCallback2);
        }
        if (dataFlags != 0L) {
            BindingAdapters.loadUrlOrFile(this.imageView, fileFileAbsolutePath);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time. A null listener drops the click, while a null file
        // is passed on.
        ItemClickHandler listener = mListener;
        FileVo file = mFile;
        if (listener != null) {
            listener.onItemClick(file);
        }
    }
}
