/*
 * Abstract binding that declares the variables a bill batch-edit layout uses: a batch-edit view
 * model, a holder and two separate fields of the tag view model type. Nothing in this class
 * assigns them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.BillBatchEditHolder;
import com.melnoro.account.ui.state.BillBatchEditViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;

public abstract class FragmentBillBatchEditBinding extends ViewDataBinding {
    public BillDetailsTagViewModel mTagViewModel;

    public BillBatchEditViewModel mViewModel;

    public BillDetailsTagViewModel tagViewModel;

    public BillBatchEditHolder mHolder;

    public FragmentBillBatchEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
