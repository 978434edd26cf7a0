/*
 * Binds a tag row to a TagVo and an ActionCallback. setVariable sets a dirty bit and requests a
 * rebind. executeBindings then reads the inner Tag and fills a color swatch, the name and an
 * optional remark. Throttled listeners on the row and on the icon container send taps to
 * _internalCallbackOnClick, which reports "ITEM" or "MORE" with the current TagVo.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.TagVo;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemTagsBindingImpl extends ItemTagsBinding implements ClickCallback {
    // views
    public final LinearLayout rootLayout;
    public final TextView colorView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView remarkView;
    public final FrameLayout iconContainer;
    // listeners
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback6;

    public ItemTagsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 6 tagged views come back as root card, row layout, color swatch, name, remark and
        // icon container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no local observable fields, onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.colorView = (TextView) bindings[2];
        this.colorView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.remarkView = (AppCompatTextView) bindings[4];
        this.remarkView.setTag(null);
        this.iconContainer = (FrameLayout) bindings[5];
        this.iconContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 1, 2);
        mCallback6 = new BindingClickListener(this, 2, 2);
        // Must follow the callback setup, because the first pass attaches both callbacks.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 data mask, so the first pass sets every view and
                // wires the clicks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings, and again after each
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
                // Bit 0x1 is never tested during binding; the callback is read only when a tap
                // arrives.
                this.listener = (ActionCallback) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else if (BR.data == variableId) {
                // Bit 0x2 refreshes the swatch, name and remark. A value of another type fails the
                // cast with ClassCastException.
                this.tagVo = (TagVo) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
            }
            else {
                // Other ids return false so the caller knows nothing was set.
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
            // Snapshot and reset under the lock, so changes during the pass trigger another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pTagColor = null;
        Tag pTag = null;
        TagVo p = this.tagVo;
        boolean remarkTextVisibility = false;
        String pTagRemark = null;
        String pTagName = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null TagVo, or one whose tag is null, leaves the color, name and remark null,
                // so the remark ends up hidden.
                if (p != null) {
                    // read p.tag
                    pTag = p.getTag();
                }

                // Example: a tag with remark "Weekly" (6 characters) shows the remark view; a
                // remark of "" or null hides it.
                if (pTag != null) {
                        // read p.tag.name
                        pTagName = pTag.getName();
                        // read p.tag.color
                        pTagColor = pTag.getColor();
                        // read p.tag.remark
                        pTagRemark = pTag.getRemark();
                }

                // the remark is only shown when it is not empty
                remarkTextVisibility = pTagRemark != null && pTagRemark.length() > 0;
        }
        // Attached once, on the initial pass; each tap reads the current listener and TagVo.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.rootLayout, this.mCallback5);
            BindingAdapters.setThrottledClickListener(this.iconContainer, this.mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The swatch's background comes from the tag's color string, and the name gets its
            // plain text.
            BindingAdapters.setBackgroundColorHex(this.colorView, pTagColor);
            TextViewBindingAdapter.setText(this.nameView, pTagName);
            // Visibility and text are both applied, so a hidden remark view still receives the
            // null or empty text.
            BindingAdapters.setVisible(this.remarkView, remarkTextVisibility);
            TextViewBindingAdapter.setText(this.remarkView, pTagRemark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ActionCallback listener = this.listener;
        // p
        TagVo p = this.tagVo;

            // Example: a tap on the row arrives as sourceId 1 and sends "ITEM" with p; sourceId 2
            // from the icon container sends "MORE". Unknown ids, or a null listener, do nothing.
            switch(sourceId) {
                case 1: {
                    if(listener != null) {
                        listener.onAction("ITEM", p);
                    }
                    break;
                }
                case 2: {
                    if(listener != null) {
                        listener.onAction("MORE", p);
                    }
                    break;
                }
            }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): p
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
