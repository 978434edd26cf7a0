/*
 * Binds one row of a home module settings list. The module's tab name goes into a text view, its
 * shown flag into a check box, and a tap on the row forwards the current model to a click handler.
 * setVariable stores the handler or the model and sets a dirty bit under the binding's lock.
 * executeBindings swaps those bits out and writes the views only for a new model or the first
 * bind. The click callback reads the fields when the tap happens.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.HomeModelSettingVo;
import com.melnoro.account.enums.HomeModelSettingEnums;


import handlers.ItemClickHandler;


public class ItemHomeModelSettingBindingImpl extends ItemHomeModelSettingBinding implements ClickCallback {

    // 0x1: listener, 0x2: model, 0x4: initial binding
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final AppCompatCheckBox mboundView2;
    // listeners
    public final BindingClickListener mCallback1;

    public ItemHomeModelSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects three tagged views: 0 the row, 1 the name text and 2 the check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHomeModelSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
               );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Sets the 0x4 first-bind bit, which is what later attaches the row click listener.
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

    // variable id 1 is the listener, 7 the bound model
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: after construction the bits are 0x4; setting the model adds 0x2 to make 0x6,
        // and the next executeBindings fills both views, attaches the listener and clears the bits
        // back to 0.
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.mModel = (HomeModelSettingVo) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change to isShow inside the same model shows
        // only after the model is set again or everything is invalidated.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean modelIsShow = false;
        String modelValueTabName = null;
        HomeModelSettingVo model = mModel;
        HomeModelSettingEnums modelValue = null;

        if ((dirtyFlagsLocal & 0x6L) != 0) {

                // With a null model, isShow stays false and the value stays null, so the check box
                // is cleared and the text is set to null.
                if (model != null) {
                    // read model.isShow
                    modelIsShow = model.isShow();
                    // read model.value
                    modelValue = model.getValue();
                }

                // The tab name comes from the enum value; a model whose value is null still sets
                // the check box from isShow.
                if (modelValue != null) {
                    // read model.value.tabName
                    modelValueTabName = modelValue.getTabName();
                }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelValueTabName);
            // The check box only mirrors isShow, because this binding adds no listener that writes
            // a change back to the model.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelIsShow);
        }
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            // Attached on the first bind only, as a plain click listener on the whole row.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        HomeModelSettingVo model = mModel;

    listenerJavaLangObjectNull = (listener) != (null);
        // The tap is ignored without a listener; otherwise the model held at tap time is passed,
        // possibly null.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(model);
        }
    }
}
