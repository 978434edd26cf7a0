/*
 * Abstract base for a chip setting list item binding, holding the BillAddChipSettingVo to show and
 * the ItemClickHandler that receives taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;

import handlers.ItemClickHandler;

public abstract class ItemBillAddChipSettingBinding extends ViewDataBinding {

    public BillAddChipSettingVo mChipSetting;

    public ItemClickHandler mClickHandler;

    /**
     * Constructor used by descendants to bind their views starting at some root.
     */
    public ItemBillAddChipSettingBinding(Object bindingComponent, View root,
                                         int localFieldCount) {
        // The subclass passes zero local fields because neither variable is observed.
        super(bindingComponent, root, localFieldCount);
    }
}
