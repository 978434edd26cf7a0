/*
 * Declares the binding for a tab layout holding a single RecyclerView, with fields for a click
 * handler and an account-book selection view model. Subclasses must implement the two setters, and
 * the superclass receives one local observable field slot.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.BillInfoSearchHolder;
import com.melnoro.account.ui.state.AccountBookListSelectViewModel;

public abstract class LayoutTabAccountBookListBinding extends ViewDataBinding {

    public BillInfoSearchHolder mClickHandler;
    public AccountBookListSelectViewModel mViewModel;

    public final RecyclerView recyclerView;
    public LayoutTabAccountBookListBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // The count of 1 reserves one observable slot. The implementation uses slot 0 for the view
        // model's theme field.
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setClickHandler(BillInfoSearchHolder clickHandler);

    public abstract void setViewModel(AccountBookListSelectViewModel viewModel);
}
