/*
 * Base binding for a list layout: it holds the TransferCategorySelectViewModel its subclass reads
 * and forwards its third argument to ViewDataBinding as the observed-field count.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.TransferCategorySelectViewModel;

public abstract class FragmentTransferCategorySelectBinding extends ViewDataBinding {

    public TransferCategorySelectViewModel viewModel;

    public FragmentTransferCategorySelectBinding(Object component, View root, int mLocalFieldId) {
        super(component, root, mLocalFieldId);
    }

}
