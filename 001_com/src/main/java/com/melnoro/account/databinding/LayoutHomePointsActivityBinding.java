/*
 * Abstract binding base for the points-activity layout that holds the bound MainFragmentViewModel
 * and passes the local field count on to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.MainFragmentViewModel;

public abstract class LayoutHomePointsActivityBinding extends ViewDataBinding {

    public MainFragmentViewModel mViewModel;

    public LayoutHomePointsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
