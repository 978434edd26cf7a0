/*
 * Declares the variables a home points-activity card binds, a PointsActivityHomeVo and a click
 * handler, for a subclass that holds the views and does the binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.PointsActivityHomeVo;

import handlers.ItemClickHandler;

public abstract class ItemHomePointsActivityBinding extends ViewDataBinding {
    public PointsActivityHomeVo mItem;

    public ItemClickHandler mListener;

    public ItemHomePointsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount 
        );
    }
}
