/*
 * Abstract binding base for the bill export list-select screen. It holds its three variables
 * (list-select view model, image collector, shared view model) in both m-prefixed and plain
 * fields.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillExportImageCollector;
import com.melnoro.account.ui.state.BillExportListSelectVewModel;

public abstract class FragmentBillExportListSelectBinding extends ViewDataBinding {
    public SharedViewModel mSharedViewModel;
    public BillExportImageCollector mTagViewModel;
    public BillExportListSelectVewModel mViewModel;
    // variables
    public BillExportListSelectVewModel viewModel;
    public BillExportImageCollector tagViewModel;
    public SharedViewModel sharedViewModel;

    /**
     * Forwards the local observable count, which sizes the base binding's registration slots.
     */
    public FragmentBillExportListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
