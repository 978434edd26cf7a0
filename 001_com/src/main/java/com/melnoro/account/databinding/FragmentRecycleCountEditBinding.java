/*
 * Abstract binding base for a count edit layout with no view fields of its own. It carries the
 * shared view model, the screen view model and the dismiss helper used as click proxy, and passes
 * the local field count through unchanged.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.RecycleCountDismissHelper;
import com.melnoro.account.ui.state.RecycleCountEditViewModel;

public abstract class FragmentRecycleCountEditBinding extends ViewDataBinding
{

    public SharedViewModel sharedViewModel;

    public RecycleCountEditViewModel viewModel;

    public RecycleCountDismissHelper clickProxy;

    public FragmentRecycleCountEditBinding(Object component, View view, int localFieldCount)
    {
        super(component, view, localFieldCount);
    }
}
