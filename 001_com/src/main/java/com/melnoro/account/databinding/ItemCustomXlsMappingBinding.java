/*
 * Abstract binding for a CustomXlsMapping row holding the mapping and its ActionCallback, which
 * ItemCustomXlsMappingBindingImpl sets in setVariable and reads on binding and taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.vo.CustomXlsMapping;

import app.callback.ActionCallback;

public abstract class ItemCustomXlsMappingBinding extends ViewDataBinding {

    public CustomXlsMapping mapping;
    public ActionCallback listener;

    public ItemCustomXlsMappingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
