/*
 * Fills one account row from a User and routes taps on the row to an ItemClickHandler. setVariable
 * stores the user or the handler, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits and writes only the views those bits affect. The click callback is
 * installed once and reads the current handler and user at tap time, so changing either never
 * means attaching it again.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.User;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

/**
 * Binds one account row of the account switch list: avatar, name and phone, and a click on the
 * row goes to the item handler with the user.
 */
public class ItemAccountBindingImpl extends ItemAccountBinding implements ClickCallback {
    // dirty flags: 0x1 accountItemListener, 0x2 user, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    /**
     * Created once in the constructor with this binding as its callback, and attached to the root
     * only on the initial bind.
     */
    public final BindingClickListener mCallback1;

    public ItemAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at tap time, so the handler gets whichever user was last set, even
        // before executeBindings has run. With no handler the tap is dropped; a null user is still
        // passed on.
        ItemClickHandler listener = mAccountItemListener;
        User user = mUser;
        if (listener != null) {
            listener.onItemClick(user);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a bit set by a concurrent
        // setVariable lands either in this pass or in the next one and is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User user = mUser;
        String userAvatar = null;
        String userName = null;
        String userPhone = null;
        // 0x6 is user (0x2) plus initial (0x4). For example, setting BR.data gives flags 0x2: 0x2
        // & 0x6 is non-zero, so the row is rebound, but 0x2 & 0x4 is zero, so the click listener
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0L) {
            // A null user leaves all three values null, so the avatar adapter receives null and
            // both text views are set to null text.
            if (user != null) {
                userAvatar = user.getAvatar();
                userName = user.getName();
                userPhone = user.getPhone();
            }
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // A handler change sets only 0x1, which no branch tests; it needs no rebind because
            // the callback reads mAccountItemListener itself.
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.loadAvatar(this.mboundView1, userAvatar, null);
            TextViewBindingAdapter.setText(this.mboundView2, userName);
            TextViewBindingAdapter.setText(this.mboundView3, userPhone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // An id this layout does not declare returns false, and a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.action == variableId) {
            this.mAccountItemListener = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mUser = (User) variable;
            synchronized (this) {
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
}
