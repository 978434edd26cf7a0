/*
 * Base binding for a list dialog: it holds the click holder and list view model that the subclass
 * sets through setVariable, plus the RecyclerView the subclass passes in. It reserves no
 * observed-field slots.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.UserCurrenciesSelectHolder;
import com.melnoro.account.ui.state.UserCurrenciesSelectListDialogViewModel;

public abstract class FragmentUserCurrenciesListDialogBinding extends ViewDataBinding {

    public UserCurrenciesSelectHolder proxy;
    public UserCurrenciesSelectListDialogViewModel viewModel;
    public final RecyclerView recyclerView;

    public FragmentUserCurrenciesListDialogBinding(DataBindingComponent component, View root,
                                                   RecyclerView recyclerView) {
        super((Object) component, root, 0);
        this.recyclerView = recyclerView;
    }
}
