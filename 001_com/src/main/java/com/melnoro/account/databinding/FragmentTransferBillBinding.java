/*
 * Declares the transfer-bill screen binding's shared fields: its view model, click holder and
 * floating action button. The 3 handed to ViewDataBinding is the number of observer slots a
 * concrete binding can register for this layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.page.TransferBillHolder;
import com.melnoro.account.ui.state.TransferBillViewModel;

public abstract class FragmentTransferBillBinding extends ViewDataBinding {
    public TransferBillViewModel viewModel;
    public TransferBillHolder clickHandler;
    public final FloatingActionButton fabButton;

    public FragmentTransferBillBinding(DataBindingComponent component, View view, FloatingActionButton fabButton) {
        super((Object) component, view, 3);
        this.fabButton = fabButton;
    }
}
