/*
 * Abstract base binding that holds one nullable view-model variable and forwards the component,
 * root view and observable-slot count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.CustomXlsMappingListViewModel;

public abstract class FragmentCustomXlsMappingListBinding extends ViewDataBinding {

    @Nullable
    public CustomXlsMappingListViewModel viewModel;

    public FragmentCustomXlsMappingListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
