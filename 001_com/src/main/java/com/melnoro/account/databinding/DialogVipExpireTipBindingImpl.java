/*
 * Wires the two text views of the VIP-expiry dialog to click callbacks that close the dialog
 * through its navigation controller and store IS_INIT_VIP_EXPIRE as false in the default MMKV
 * store. The constructor maps the views, creates one listener per view and marks the binding
 * dirty, so executeBindings attaches the listeners once. The click handler set through setVariable
 * is read only when a click arrives, so replacing it takes effect without a rebind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.fragment.NavHostFragment;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.enums.UsersToPraiseEvent;
import com.melnoro.account.ui.page.VipExpireTipDialog;
import com.melnoro.account.ui.page.VipExpireTipHolder;
import com.melnoro.account.ui.state.VipExpireTipViewModel;

import actions.BindingClickListener;

import listeners.ClickCallback;

public class DialogVipExpireTipBindingImpl extends DialogVipExpireTipBinding implements ClickCallback {

    // views
    public final AppCompatTextView mboundView1;
    /**
     * Text view at binding index 2; its clicks reach source 2, which also posts an event to the
     * shared view model before closing.
     */
    public final AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mListener2;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id, 1 or 2, matching
     * the text view it is attached to in executeBindings.
     */
    public final BindingClickListener mListener1;

    public DialogVipExpireTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three binding slots are mapped: the root FrameLayout at index 0 and the two text views
        // at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogVipExpireTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mListener2 = new BindingClickListener(this, 2, 2);
        mListener1 = new BindingClickListener(this, 1, 2);
        // Starts from the listener bit alone, so the first executeBindings attaches both
        // listeners.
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
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            VipExpireTipViewModel viewModel = (VipExpireTipViewModel) variable;
        }
        else if (3 == variableId) {
            this.mClickHandler = (VipExpireTipHolder) variable;
            synchronized(this) {
                // Bit 0x2 is recorded, but executeBindings tests only 0x4, so a new handler
                // changes no view and is picked up at the next click.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observable is registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mListener1);
            this.mboundView2.setOnClickListener(mListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VipExpireTipHolder clickHandler = mClickHandler;

        switch(sourceId) {
            case 2: {
                if (clickHandler != null) {
                    VipExpireTipDialog dialog = clickHandler.dialog;
                    // The expiry date value is cast to String and sent with the action name in a
                    // new event on the shared view model; after that the flag is cleared and the
                    // dialog is closed.
                    dialog.sharedViewModel.usersToPraiseEvent.setValue(new UsersToPraiseEvent((String) dialog.viewModel.expireDate.getValue(), "onClickGotoNotice"));
                    MMKV.defaultMMKV().putBoolean("IS_INIT_VIP_EXPIRE", false);
                    NavHostFragment.findNavController(dialog).navigateUp();
                }
                break;
            }
            case 1: {
                if (clickHandler != null) {
                    VipExpireTipDialog dialog = clickHandler.dialog;
                    // Source 1 only closes the dialog and clears the flag, and posts no event.
                    NavHostFragment.findNavController(dialog).navigateUp();
                    MMKV.defaultMMKV().putBoolean("IS_INIT_VIP_EXPIRE", false);
                }
                break;
            }
        }
    }
    // dirty flags: 0x2 click handler, 0x4 click listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
}
