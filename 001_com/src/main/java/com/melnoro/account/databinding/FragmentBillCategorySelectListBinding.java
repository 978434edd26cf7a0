/*
 * Abstract data binding for a fragment layout with a single bound RecyclerView, holding that view
 * and the BillCategorySelectViewModel variable that FragmentBillCategorySelectListBindingImpl
 * reads when it binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.BillCategorySelectViewModel;

public abstract class FragmentBillCategorySelectListBinding extends ViewDataBinding {
    public BillCategorySelectViewModel mViewModel;

    public final RecyclerView recyclerView;

    public FragmentBillCategorySelectListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super((Object) dataBindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }
}
