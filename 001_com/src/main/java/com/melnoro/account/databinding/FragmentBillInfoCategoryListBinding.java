/*
 * Abstract binding for the category-list layout that holds one RecyclerView and one view-model
 * slot for its subclass to bind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.BillInfoCategoryListModel;

public abstract class FragmentBillInfoCategoryListBinding extends ViewDataBinding {

    public BillInfoCategoryListModel mViewModel;
        public final RecyclerView recyclerView;

    public FragmentBillInfoCategoryListBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // One observable slot is reserved; the Impl uses it for the view model's skinItemAnimator.
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
