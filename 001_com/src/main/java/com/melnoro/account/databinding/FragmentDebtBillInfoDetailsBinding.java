/*
 * This abstract binding base holds a DebtBillAddNavigator handler, a DebtBillInfoDetailsViewModel
 * and the layout's RecyclerView. The RecyclerView is supplied through the constructor and is
 * final, and 5 is passed to ViewDataBinding as the local field count.
 */
package com.melnoro.account.databinding;

import com.melnoro.account.ui.page.DebtBillAddNavigator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.DebtBillInfoDetailsViewModel;

public abstract class FragmentDebtBillInfoDetailsBinding extends ViewDataBinding {
    public DebtBillAddNavigator handler;

    @Bindable
    public DebtBillAddNavigator mHandler;
    @Bindable
    public DebtBillInfoDetailsViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDebtBillInfoDetailsBinding(final DataBindingComponent _bindingComponent,
            final View _root, final RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 5);
        this.recyclerView = recyclerView;
    }
}
