/*
 * Binds a selected filter chip to a Tag and a TagFilterActionHandler. setVariable records a dirty
 * bit and requests a rebind. executeBindings colors the card from the tag's item color string and
 * fills the name using the tag's text color. Taps on the card come back through
 * _internalCallbackOnClick and are reported as an "ITEM" action with the current tag.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.ui.state.TagFilterActionHandler;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemTagFilterSelectedBindingImpl extends ItemTagFilterSelectedBinding implements ClickCallback {
    // views
    public final CardView cardView;
    public final AppCompatTextView nameView;
    // listeners
    public final BindingClickListener mCallback17;

    public ItemTagFilterSelectedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 3 tagged views come back as root FrameLayout, card and name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTagFilterSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new BindingClickListener(this, 1, 2);
        // Called after the callback is built so the first pass can attach it to the card.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the initial-binding check and the 0x6 data mask, so
                // the first pass does everything.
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
                // Bit 0x1 is not tested in executeBindings, because the handler is read at click
                // time.
                this.listener = (TagFilterActionHandler) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else if (BR.data == variableId) {
                // Bit 0x2 triggers the color, text-color and name updates on the next pass.
                this.tag = (Tag) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
            }
            else {
                // Unknown ids report false.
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
            // Flags are taken and reset atomically, so changes made mid-pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemColor = null;
        String tagName = null;
        Tag tag = this.tag;
        int tagTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null tag leaves the color string and name null and the text color 0; these
                // defaults are still passed to the adapters below.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                    // read tag.itemColor
                    itemColor = tag.getItemColor();
                    // read tag.textColor
                    tagTextColor = tag.getTextColor();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once. Later tag changes reach the click through the field read in
            // _internalCallbackOnClick.
            BindingAdapters.setThrottledClickListener(this.cardView, this.mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The card takes the tag's item color string, not its plain color.
            BindingAdapters.setCardColorHex(this.cardView, itemColor);
            ColorBindingAdapter.setTextColor(this.nameView, tagTextColor);
            TextViewBindingAdapter.setText(this.nameView, tagName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        TagFilterActionHandler listener = this.listener;
        // tag
        Tag tag = this.tag;

            // A null handler ignores the tap; a null tag is passed on unchanged.
            if (listener != null) {
                listener.handleAction("ITEM", tag);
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
