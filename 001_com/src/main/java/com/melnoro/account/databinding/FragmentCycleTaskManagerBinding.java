/*
 * Abstract base binding for a layout with a RecyclerView and a floating action button. It holds
 * the shared view model, the screen view model and a click holder as nullable variables, and
 * always declares four observable slots.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.RecycleTaskManagerFragmentHolder;
import com.melnoro.account.ui.state.RecycleTaskManagerViewModel;

public abstract class FragmentCycleTaskManagerBinding extends ViewDataBinding {

    @Nullable
    public SharedViewModel sharedViewModel;
    @Nullable
    public RecycleTaskManagerViewModel viewModel;
    @Nullable
    public RecycleTaskManagerFragmentHolder presenter;

    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FragmentCycleTaskManagerBinding(View root, DataBindingComponent bindingComponent,
            RecyclerView recyclerView, FloatingActionButton fab) {
        // The Object cast selects the ViewDataBinding constructor that takes the component as
        // Object.
        super((Object) bindingComponent, root, 4);
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
