/*
 * Binds a selectable tag category row to a TagCategoryVo and an ItemClickHandler. setVariable
 * stores a value, sets a dirty bit and requests a rebind. executeBindings then writes the category
 * name, its text color and an optional remark into the views. One throttled click listener on the
 * row sends taps to _internalCallbackOnClick, which hands the current data to the handler.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemTagCategorySelectBindingImpl extends ItemTagCategorySelectBinding implements ClickCallback {
    // views
    public final LinearLayout categoryLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView remarkView;
    // listeners
    public final BindingClickListener mCallback11;

    public ItemTagCategorySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 4 tagged views come back as root card, row, name and remark, in the order the
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemTagCategorySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        this.categoryLayout = (LinearLayout) bindings[1];
        this.categoryLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.remarkView = (AppCompatTextView) bindings[3];
        this.remarkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 1, 2);
        // Runs after the callback exists, since the first pass attaches it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x6 data mask, so the first pass fills every view as well
                // as wiring the click.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs, and again after each
            // setVariable.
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
                // Bit 0x1 is never tested in executeBindings; the handler is read only when a
                // click arrives.
                this.listener = (ItemClickHandler) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else if (BR.data == variableId) {
                // Bit 0x2 makes the next pass refresh the name, color and remark. A value of
                // another type fails the cast with ClassCastException.
                this.tagCategory = (TagCategoryVo) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
            }
            else {
                // Unknown ids return false so the caller knows the value was not taken.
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
            // Copying and clearing under the lock means a setVariable during this pass sets new
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagCategoryTagCategoryName = null;
        boolean remarkTextVisibility = false;
        String remarkTextString = null;
        int tagCategoryTextColor = 0;
        TagCategory tagCategoryTagCategory = null;
        TagCategoryVo tagCategory = this.tagCategory;

        if ((dirtyFlags & 0x6L) != 0) {

                // Null data leaves the text color at 0 and the inner category null, which in turn
                // leaves the name and remark null.
                if (tagCategory != null) {
                    // read tagCategory.tagCategory
                    tagCategoryTagCategory = tagCategory.getTagCategory();
                    // read tagCategory.textColor()
                    tagCategoryTextColor = tagCategory.textColor();
                }

                // Example: a remark of "Food" is 4 characters, so the remark view is shown; null
                // or "" hides it.
                if (tagCategoryTagCategory != null) {
                    // read tagCategory.tagCategory.remark
                    remarkTextString = tagCategoryTagCategory.getRemark();
                    // read tagCategory.tagCategory.name
                    tagCategoryTagCategoryName = tagCategoryTagCategory.getName();
                }

                // the remark is only shown when it is not empty
                remarkTextVisibility = remarkTextString != null && remarkTextString.length() > 0;
        }
        // The click listener is attached only on the initial pass, because the click handler reads
        // the current fields each time.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.categoryLayout, this.mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setTextColor(this.nameView, tagCategoryTextColor);
            TextViewBindingAdapter.setText(this.nameView, tagCategoryTagCategoryName);
            // The remark's visibility and its text are set together; when it is hidden, its text
            // is still set to the same null or empty value.
            BindingAdapters.setVisible(this.remarkView, remarkTextVisibility);
            TextViewBindingAdapter.setText(this.remarkView, remarkTextString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = this.listener;
        // tagCategory
        TagCategoryVo tagCategory = this.tagCategory;

        // A null handler drops the tap. tagCategory may be null and is passed on as it is.
        if (listener != null) {
            listener.onItemClick(tagCategory);
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): tagCategory
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
