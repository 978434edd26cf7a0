/*
 * Abstract binding base for the budget section, holding the view model reference plus its progress
 * bar and list views, for a subclass to bind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melnoro.account.ui.widget.NumberProgressBar;

public abstract class LayoutHomeBudgetBinding extends androidx.databinding.ViewDataBinding {

    public com.melnoro.account.ui.state.MainFragmentViewModel mViewModel;

    public final NumberProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public LayoutHomeBudgetBinding(DataBindingComponent _bindingComponent, View _root,
        NumberProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The 9 reserves nine observable local field slots for the subclass's registrations.
        super((Object) _bindingComponent, _root, 9);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
