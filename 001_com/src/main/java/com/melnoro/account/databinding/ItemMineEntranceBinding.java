/*
 * Abstract data-binding base for a "mine" entrance row. It holds the displayed item and the click
 * handler as public fields for the generated subclass to read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import handlers.ItemClickHandler;

public abstract class ItemMineEntranceBinding extends androidx.databinding.ViewDataBinding {

    public com.melnoro.account.data.entity.vo.MineItemEnumsVo mItem;
    public ItemClickHandler mHandler;

    public ItemMineEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
