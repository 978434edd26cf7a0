/*
 * Declares the variables of a bill image info item: two ItemClickHandler fields and two
 * BillInfoImgVo fields, with no view references. The constructor forwards its arguments to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.vo.BillInfoImgVo;

import handlers.ItemClickHandler;

public abstract class ItemBillImgInfoBinding extends ViewDataBinding {
    public ItemClickHandler mclickListener;
    public BillInfoImgVo mimageInfo;
    public BillInfoImgVo imageInfo;
    public ItemClickHandler clickListener;

    public ItemBillImgInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
