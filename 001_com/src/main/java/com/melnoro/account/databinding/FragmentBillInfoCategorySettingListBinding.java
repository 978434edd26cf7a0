/*
 * Abstract binding for the category-setting list layout. It holds the RecyclerView, a floating
 * action button and three variable slots (view model, fragment holder and shared view model) for
 * its Impl.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoCategorySettingListHolder;
import com.melnoro.account.ui.state.BillInfoCategorySettingListViewModel;

public abstract class FragmentBillInfoCategorySettingListBinding extends ViewDataBinding {

    public BillInfoCategorySettingListViewModel mViewModel;
    public BillInfoCategorySettingListHolder mFragment;
    public SharedViewModel mSharedViewModel;
        public final FloatingActionButton fab;
        public final RecyclerView recyclerView;

    /**
     * Takes the root view before the binding component and the RecyclerView before the fab, and
     * the Impl calls it in that order.
     */
    public FragmentBillInfoCategorySettingListBinding(View _root, DataBindingComponent _bindingComponent
        , RecyclerView recyclerView
        , FloatingActionButton fab
    ) {
        // One observable slot is reserved, which the Impl uses for the shared view model's theme
        // LiveData.
        super((Object) _bindingComponent, _root, 1);
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
