/*
 * Abstract base for an SVG icon cell binding, holding the SvgIconEntity to draw and the click
 * handler that receives it.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.dto.SvgIconEntity;

import handlers.ItemClickHandler;

public abstract class ItemSvgIconBinding extends ViewDataBinding {
    public SvgIconEntity mSvgIconEntity;
    public ItemClickHandler mListener;

    public ItemSvgIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
