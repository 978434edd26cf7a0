/*
 * Abstract base for a color dot binding, holding the color string to show and the click handler
 * that receives it.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import handlers.ItemClickHandler;

public abstract class ItemSvgColorDotBinding extends ViewDataBinding {
    public String mColorValue;
    public ItemClickHandler mListener;

    public ItemSvgColorDotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
