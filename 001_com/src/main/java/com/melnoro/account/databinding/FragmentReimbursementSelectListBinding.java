/*
 * Abstract base for the reimbursement select list binding: it holds the RecyclerView and the
 * presenter and view model that a subclass binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.ReimbursementSelectHolder;
import com.melnoro.account.ui.state.ReimbursementSelectViewModel;

public abstract class FragmentReimbursementSelectListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ReimbursementSelectHolder presenter;
    public ReimbursementSelectViewModel viewModel;

    public FragmentReimbursementSelectListBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
        // Zero observable slots: the subclass observes no LiveData, and its onFieldChange always
        // returns false.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
    }
}
