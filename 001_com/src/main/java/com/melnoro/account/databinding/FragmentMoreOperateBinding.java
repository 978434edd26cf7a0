/*
 * Abstract binding base that holds a view model and a click proxy as public fields. Unlike the
 * other bindings here, it takes its observable field count and an untyped binding component from
 * the caller.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.MoreOperateHolder;
import com.melnoro.account.ui.state.MoreOperateViewModel;

public abstract class FragmentMoreOperateBinding extends ViewDataBinding {

    public MoreOperateViewModel viewModel;
    public MoreOperateHolder clickProxy;

    public FragmentMoreOperateBinding(Object _bindingComponent, View _root,
        int _localFieldCount 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
