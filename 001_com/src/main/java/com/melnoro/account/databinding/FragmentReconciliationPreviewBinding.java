/*
 * Declares the handles of the reconciliation preview layout (a list and a container) with public
 * slots for its fragment, view model and holder. The m-prefixed and unprefixed fragment and
 * view-model fields are separate slots.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.ReconciliationPreviewFragment;
import com.melnoro.account.ui.page.ReconciliationPreviewHolder;
import com.melnoro.account.ui.state.ReconciliationPreviewViewModel;

public abstract class FragmentReconciliationPreviewBinding extends ViewDataBinding {
    public ReconciliationPreviewFragment mFragment;
    public ReconciliationPreviewViewModel mViewModel;


    public final RecyclerView recyclerView;


    public final LinearLayout container;


    public ReconciliationPreviewViewModel viewModel;

    public ReconciliationPreviewFragment fragment;

    public ReconciliationPreviewHolder mItem;

    public FragmentReconciliationPreviewBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, LinearLayout container) {
        // Reserves eight local observable slots for a subclass to register.
        super((Object) dataBindingComponent, view, 8);
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
