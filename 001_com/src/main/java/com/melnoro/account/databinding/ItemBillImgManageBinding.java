/*
 * Base holder for an image-management row binding. It keeps the FileVo being shown and the
 * ItemClickHandler that receives clicks, both set through setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.FileVo;

import handlers.ItemClickHandler;

public abstract class ItemBillImgManageBinding extends ViewDataBinding {

    // variables
    public FileVo mfileVo;
    public ItemClickHandler mlistener;

    public ItemBillImgManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
