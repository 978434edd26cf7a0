/*
 * Base for a bill fields layout binding that holds one RecyclerView, exposed as rv, plus a click
 * handler and a view model variable that start null.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.BillInfoItemFieldsRef;
import com.melnoro.account.ui.state.BillInfoItemFieldsViewModel;

public abstract class FragmentBillInfoFieldsBinding extends ViewDataBinding {

    // variables
    public BillInfoItemFieldsRef mClickHandler;
    public BillInfoItemFieldsViewModel mViewModel;

    // views
    public final RecyclerView rv;


    public FragmentBillInfoFieldsBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView
    ) {
        // Reserves one observable slot for the subclass; the recycler view passed in becomes rv.
        super((Object) _bindingComponent, _root, 1);
        this.rv = recyclerView;
    }
}
