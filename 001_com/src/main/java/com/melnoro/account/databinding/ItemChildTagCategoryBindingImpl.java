/*
 * Binds one child tag item: the tag's name, text color and card color go onto a card and its
 * label, and a click on the card passes the tag to a TagsCategoryChildHandler. setVariable records
 * which input changed as a dirty bit and requests a rebind. executeBindings consumes those bits
 * under the lock. The throttled click listener is installed only on the full invalidation the
 * constructor performs.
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
import com.melnoro.account.ui.state.TagsCategoryChildHandler;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemChildTagCategoryBindingImpl extends ItemChildTagCategoryBinding implements ClickCallback {

    public final BindingClickListener clickListener;

    /**
     * Bits: 0x1 means the handler changed, 0x2 the tag changed and 0x4 a full invalidation.
     * invalidateAll in the constructor replaces the starting all-ones value with 0x4.
     */
    public long pendingFlags = -1L;
    public final CardView cardView;
    public final AppCompatTextView nameView;

    public ItemChildTagCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {

        super(bindingComponent, root, 0);

        // Maps three views. Index 0 is the FrameLayout root, which has its tag cleared but is not
        // kept in a field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);

        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);

        this.setRootTag(root);

        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        TagsCategoryChildHandler tagsCategoryChildHandler = state;
        // The handler and tag are read at click time, so a later setVariable takes effect without
        // rebinding. With no handler the click does nothing, and a null tag is passed on as is.
        Tag tag = this.tag;

        boolean hasHandler = false;

        if (tagsCategoryChildHandler != null) {
            hasHandler = true;
        }
        if (hasHandler) {
            tagsCategoryChildHandler.onTagClick(tag);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so bits set during this pass
            // are kept for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        Tag tag = this.tag;
        String name = null;
        int textColor = 0;
        String itemColor = null;

        // Runs on 0x2 or 0x4. A null tag leaves name null, text color 0 and item color null, and
        // all three are still passed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (tag != null) {
                name = tag.getName();
                itemColor = tag.getItemColor();
                textColor = tag.getTextColor();
            }
        }
        // Only a full invalidation (0x4) installs the listener; a tag change alone (0x2) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.cardView, clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setCardColorHex(this.cardView, itemColor);
            ColorBindingAdapter.setTextColor(this.nameView, textColor);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which updates no view.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x4 rather than OR-ing, since 0x4 satisfies both masks in
            // executeBindings.
            pendingFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the action and data ids are accepted; anything else returns false and changes
        // nothing. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.state = (TagsCategoryChildHandler) variable;

            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(1);

            super.requestRebind();

            return true;
        }
        else if (BR.data == variableId) {
            this.tag = (Tag) variable;

            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyPropertyChanged(7);

            super.requestRebind();

            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
