/*
 * Abstract binding for a saving-plan item row that declares two prefixed and two unprefixed fields
 * for the item and the click handler, and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.SavingPlanItemVo;

import handlers.ItemClickHandler;

public abstract class ItemSavingPlanItemBinding extends ViewDataBinding {
    public SavingPlanItemVo mItemVo;
    public ItemClickHandler mListener;

    public SavingPlanItemVo itemVo;
    public ItemClickHandler listener;

    public ItemSavingPlanItemBinding(Object obj,  View view, int i) {
        super(obj, view, i);
    }
}
