/*
 * Binds a single card to a color string: the card's color is set from the string, and a tap passes
 * the same string to an ItemClickHandler. Setting either variable sets a dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the lock.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;
import com.melnoro.account.BR;

public class ItemSvgColorDotBindingImpl extends ItemSvgColorDotBinding implements ClickCallback {

    /**
     * Bit 0x1 means the handler changed, 0x2 the color string changed and 0x4 a full rebind.
     */
    public long dirtyFlags = -1;
    public final CardView dotView;
    public final BindingClickListener mCallback1;

    public ItemSvgColorDotBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The only mapped view, at index 0, is the card itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSvgColorDotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dotView = (CardView) bindings[0];
        this.dotView.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1, 2);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            // Sets only bit 0x1, so executeBindings updates nothing for it.
            mListener = (ItemClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mColorValue = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String colorValue = mColorValue;

        // Runs on a new color or a full rebind. A null string is passed to setCardColorHex as is.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setCardColorHex(this.dotView, colorValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full rebind; a handler change alone does not reattach it.
            this.dotView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        ItemClickHandler listener = mListener;
        String colorValue = mColorValue;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(colorValue);
        }
    }
}
