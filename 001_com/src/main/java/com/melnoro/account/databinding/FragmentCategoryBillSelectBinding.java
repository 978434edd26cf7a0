/*
 * Abstract base for the category bill select layout binding. It holds the RecyclerView and three
 * variables that FragmentCategoryBillSelectBindingImpl fills in setVariable and reads in
 * executeBindings: the shared view model, the click holder and the screen view model.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CategoryBillSelectHolder;
import com.melnoro.account.ui.state.CategoryBillSelectViewModel;

public abstract class FragmentCategoryBillSelectBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public SharedViewModel mSharedViewModel;
    public CategoryBillSelectHolder mHandler;
    public CategoryBillSelectViewModel mViewModel;

    public FragmentCategoryBillSelectBinding(DataBindingComponent bindingComponent,
                                             View root,
                                             RecyclerView recyclerView
    ) {
        // Reserves two observed-field slots, used by the theme LiveData (id 0) and checkedField
        // (id 1) in the implementation.
        super((Object) bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
}
