/*
 * Abstract base for the category bill VO select layout binding. It holds the RecyclerView and the
 * handler and view model variables that FragmentCategoryBillVoSelectBindingImpl sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentRef;
import com.melnoro.account.ui.state.CategoryBillVoSelectViewModel;

public abstract class FragmentCategoryBillVoSelectBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public CategoryBillVoSelectFragmentRef mHandler;
    public CategoryBillVoSelectViewModel mViewModel;

    public FragmentCategoryBillVoSelectBinding(DataBindingComponent bindingComponent,
                                               View root,
                                               RecyclerView recyclerView
    ) {
        // No observed-field slots are reserved, which matches the implementation's onFieldChange
        // always returning false.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
