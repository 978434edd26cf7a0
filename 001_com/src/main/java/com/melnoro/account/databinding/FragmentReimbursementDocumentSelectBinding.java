/*
 * Abstract binding for a reimbursement document selection screen. It holds the selection view
 * model and presenter as plain fields and keeps the RecyclerView from the layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.ReimbursementDocumentRef;
import com.melnoro.account.ui.state.ReimbursementDocumentSelectViewModel;

public abstract class FragmentReimbursementDocumentSelectBinding extends ViewDataBinding {

    public ReimbursementDocumentSelectViewModel viewModel;
    public ReimbursementDocumentRef presenter;
    public final RecyclerView recyclerView;

    public FragmentReimbursementDocumentSelectBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // A count of 0 means no observable slots are reserved for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
