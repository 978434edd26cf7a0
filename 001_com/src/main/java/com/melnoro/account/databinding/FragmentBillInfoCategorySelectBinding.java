/*
 * Abstract binding for the category-select layout. It exposes the list RecyclerView and one
 * view-model slot and leaves mapping and updates to its Impl.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.BillInfoCategoryListSelectViewModel;

public abstract class FragmentBillInfoCategorySelectBinding extends ViewDataBinding {

    public BillInfoCategoryListSelectViewModel mViewModel;
        public final RecyclerView recyclerView;

    public FragmentBillInfoCategorySelectBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // A single observable slot is reserved, which the Impl uses for the search text LiveData.
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
