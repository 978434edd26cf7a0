/*
 * Abstract base for the chip-setting screen binding; it only carries the
 * BillAddChipSettingViewModel, while views and binding logic live in the Impl subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillAddChipSettingViewModel;

public abstract class FragmentBillAddChipSettingBinding extends ViewDataBinding {

    public BillAddChipSettingViewModel vm;

    public FragmentBillAddChipSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
