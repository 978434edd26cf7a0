/*
 * Base binding for the points record screen; it only passes the component, the root and the slot
 * count up.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPointsRecordBinding extends ViewDataBinding {

    public FragmentPointsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
