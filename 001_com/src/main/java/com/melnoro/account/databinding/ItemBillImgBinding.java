/*
 * Exposes the two variables of a bill image tile, the image path and the click handler, for the
 * subclass that binds them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import handlers.ItemClickHandler;

public abstract class ItemBillImgBinding extends ViewDataBinding {
    public String imagePath;
    public ItemClickHandler clickListener;

    public ItemBillImgBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
