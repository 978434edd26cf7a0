/*
 * Abstract binding base that holds a PointsActivityListHolder in mState and a PointsActivityEntity
 * in mEntity; its subclass fills both through setVariable and reads them when binding and on
 * clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.ui.state.PointsActivityListHolder;

public abstract class ItemPointsActivityBinding extends ViewDataBinding {

    public PointsActivityListHolder mState;
    public PointsActivityEntity mEntity;

    public ItemPointsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
