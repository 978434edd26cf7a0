/*
 * Base binding for the saving-plan list screen, holding its add button and RecyclerView plus slots
 * for a SavingPlanListHolder and a SavingPlanListViewModel.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.page.SavingPlanListHolder;
import com.melnoro.account.ui.state.SavingPlanListViewModel;

public abstract class FragmentSavingPlanListBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;

    public final RecyclerView recyclerView;

    public SavingPlanListHolder holder;

    public SavingPlanListViewModel viewModel;

    public FragmentSavingPlanListBinding(View parentView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView, FloatingActionButton addBtn) {
        // The view comes before the component in this constructor's parameters, so callers must
        // pass them in that order. 3 observable slots are reserved for a subclass.
        super((Object) dataBindingComponent, parentView, 3);
        this.addButton = addBtn;
        this.recyclerView = recyclerView;
    }
}
