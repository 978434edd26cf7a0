/*
 * Binds one bill tag into a card. executeBindings copies the tag's name and hex color into the
 * text view and the card, and a click on the outer frame hands the current tag to the click
 * handler. setVariable stores the handler or the tag, sets a dirty bit and asks for a rebind. The
 * next executeBindings consumes all pending bits in one pass.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.Tag;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemBillDetailsTagBindingImpl extends ItemBillDetailsTagBinding
        implements ClickCallback {

    // 1: handler changed, 2: tag changed, 4: full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final CardView cardView;
    public final AppCompatTextView nameView;
    /**
     * Built once in the constructor with this binding as its ClickCallback. It is attached to the
     * frame only when a full rebind runs, so it stays in place across later tag changes.
     */
    public final BindingClickListener mCallback22;

    public ItemBillDetailsTagBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        cardView = (CardView) bindings[1];
        cardView.setTag(null);
        nameView = (AppCompatTextView) bindings[2];
        nameView.setTag(null);
        setRootTag(root);
        mCallback22 = new BindingClickListener(this, 1, 2);
        // invalidateAll replaces the initial -1 flags with 4. The first pass therefore attaches
        // the click listener and fills both views, with null name and color until a tag is set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The handler and tag are read when the click happens, not at bind time, so a handler set
        // after binding works without a rebind. With no handler the click is dropped, while a null
        // tag is still passed on.
        ItemClickHandler itemClickHandler = handler;
        Tag tag = this.tag;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(tag);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A setVariable on another thread after this
        // point leaves its bit set for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Tag mTag = tag;
        String tagColor = null;
        String tagName = null;

        // Mask 6 matches a tag change (2) or a full rebind (4). A handler-only change gives flags
        // 1, and 1 & 6 == 0, so neither view block runs. A null tag leaves name and color null,
        // and both are still pushed to the views.
        if ((dirtyFlags & 6) != 0) {
            if (mTag != null) {
                tagName = mTag.getName();
                tagColor = mTag.getColor();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            frameLayout.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setCardColorHex(cardView, tagColor);
            TextViewBindingAdapter.setText(nameView, tagName);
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.action == variableId) {
            this.handler = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.tag = (Tag) variable;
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
