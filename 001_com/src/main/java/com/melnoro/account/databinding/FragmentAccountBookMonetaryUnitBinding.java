/*
 * Exposes the monetary unit list layout's RecyclerView and its view model, and passes zero
 * observed local fields up to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.AccountBookMonetaryUnitListViewModel;

public abstract class FragmentAccountBookMonetaryUnitBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Assigned by the subclass's setVariable and read in executeBindings.
     */
    public AccountBookMonetaryUnitListViewModel viewModel;

    public FragmentAccountBookMonetaryUnitBinding(DataBindingComponent component, View view,
            RecyclerView recyclerview) {
        super((Object) component, view, 0);
        recyclerView = recyclerview;
    }
}
