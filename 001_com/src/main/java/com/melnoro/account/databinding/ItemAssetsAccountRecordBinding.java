/*
 * Declares the record VO and action callback variables that ItemAssetsAccountRecordBindingImpl
 * fills through setVariable and reads when binding views or dispatching clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;

import app.callback.ActionCallback;

public abstract class ItemAssetsAccountRecordBinding extends ViewDataBinding {
    // variables
    public AssetsAccountRecordVo mRecordVo;
    public ActionCallback mClickListener;

    public ItemAssetsAccountRecordBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
