/*
 * Declares the list screen's binding: the add button and recycler view found in the layout, plus
 * the shared view model, list view model and click handler that the concrete binding fills through
 * setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.PointsActivityListHolder;
import com.melnoro.account.ui.state.PointsActivityListViewModel;

public abstract class FragmentPointsActivityListBinding extends ViewDataBinding {

    public SharedViewModel sharedViewModel;
    public PointsActivityListViewModel viewModel;
    public PointsActivityListHolder eventHandler;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;

    public FragmentPointsActivityListBinding(View _root, DataBindingComponent _bindingComponent
        , RecyclerView recyclerView
        , FloatingActionButton addButton
    ) {
        // The 3 passed up is the number of observable slots the concrete binding registers: empty
        // text, theme and empty image id.
        super((Object) _bindingComponent, _root, 3);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
