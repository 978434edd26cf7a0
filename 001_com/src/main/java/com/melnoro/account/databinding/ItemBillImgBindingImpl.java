/*
 * Shows one bill image in a card and reports clicks on it. executeBindings loads the image path
 * into the image view, and the click callback hands the same path string to the handler. Bits 1
 * and 2 mark handler and path changes, and only a path change or a full rebind reloads the image.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import handlers.ItemClickHandler;
import listeners.ClickCallback;
import com.melnoro.account.BR;

public class ItemBillImgBindingImpl extends ItemBillImgBinding implements ClickCallback {

    // 1: click listener changed, 2: image path changed, 4: full rebind
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final ImageView imageView;
    public final BindingClickListener mCallback16;

    public ItemBillImgBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        // Created once with this binding as its ClickCallback, and attached to the card on the
        // first full rebind.
        mCallback16 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ItemClickHandler itemClickHandler = clickListener;
        // The path is read at click time, so the handler gets whatever path is current, null
        // included. With no handler the click is ignored.
        String pathFile = this.imagePath;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(pathFile);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed atomically, so a concurrent setVariable is never lost
            // between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String mPathFile = imagePath;

        if ((dirtyFlags & 4) != 0) {
            cardView.setOnClickListener(mCallback16);
        }
        // Mask 6 matches a path change (2) or a full rebind (4). For example, setting only the
        // handler gives flags 1, and 1 & 6 == 0, so the image is not reloaded. A null path is
        // still handed to loadUrlOrFile.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadUrlOrFile(imageView, mPathFile);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.clickListener = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.imagePath = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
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

}
