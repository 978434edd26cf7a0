/*
 * Binds a selected-tag chip to a Tag and a TagSelectedHandler. setVariable sets a dirty bit and
 * requests a rebind, and executeBindings colors the card from the tag's color string and shows its
 * name. The card and the close icon each get a throttled click listener, and
 * _internalCallbackOnClick turns their taps into "ITEM" and "CLOSE" actions carrying the current
 * tag.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.ui.state.TagSelectedHandler;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemTagSelectedBindingImpl extends ItemTagSelectedBinding implements ClickCallback {
    // views
    public final CardView cardView;
    public final AppCompatTextView nameView;
    public final IconTextView iconView;
    // listeners
    public final BindingClickListener mCallback15;
    public final BindingClickListener mCallback14;

    public ItemTagSelectedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 4 tagged views come back as root FrameLayout, card, name and icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemTagSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.iconView = (IconTextView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickListener(this, 2, 2);
        mCallback14 = new BindingClickListener(this, 1, 2);
        // Must follow the callback setup, because the first pass attaches both callbacks.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x6 data mask, so the first pass both wires clicks and
                // fills the views.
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
                // Bit 0x1 is never tested in executeBindings, so a new handler changes no view.
                this.listener = (TagSelectedHandler) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else if (BR.data == variableId) {
                // Bit 0x2 refreshes the card color and the name on the next pass.
                this.tag = (Tag) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
            }
            else {
                // Any other id returns false.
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
        synchronized(this) {
            // The snapshot and reset happen under one lock, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagColor = null;
        String tagName = null;
        Tag tag = this.tag;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null tag leaves both the color string and the name null, and these nulls are
                // still handed to the adapters.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                    // read tag.color
                    tagColor = tag.getColor();
                }
        }
        // Attached only once, because the click handler reads listener and tag afresh on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.cardView, this.mCallback14);
            BindingAdapters.setThrottledClickListener(this.iconView, this.mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The card color comes from tag.getColor(), and no text color is applied to the name
            // here.
            BindingAdapters.setCardColorHex(this.cardView, tagColor);
            TextViewBindingAdapter.setText(this.nameView, tagName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        TagSelectedHandler listener = this.listener;
        // tag
        Tag tag = this.tag;

                // Example: a tap on the icon arrives as sourceId 2 and sends "CLOSE" with the tag.
                // Id 1 sends "ITEM". Other ids, or a null handler, do nothing.
                switch(sourceId) {
                    case 1: {
                        if(listener != null) {
                            listener.handleAction("ITEM", tag);
                        }
                        break;
                    }
                    case 2: {
                        if(listener != null) {
                            listener.handleAction("CLOSE", tag);
                        }
                        break;
                    }
                }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): tag
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
