/*
 * This abstract binding base holds the DaysSelectViewModel that its implementation reads. Its
 * constructor only forwards the component, root view and local field count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.DaysSelectViewModel;

public abstract class FragmentDaysSelectBinding extends ViewDataBinding {
    public DaysSelectViewModel viewModel;

    public FragmentDaysSelectBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
