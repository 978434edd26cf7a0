/*
 * Base binding for the second-level bill category settings list. It holds the add button and the
 * RecyclerView found in the layout, plus the view model, callback holder and shared view model
 * variables that a subclass assigns in setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SecondBillInfoCategorySettingListHolder;
import com.melnoro.account.ui.state.SecondBillInfoCategorySettingListViewModel;

public abstract class FragmentSecondBillInfoCategorySettingListBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public SecondBillInfoCategorySettingListViewModel viewModel;
    public SecondBillInfoCategorySettingListHolder callback;
    public SharedViewModel sharedViewModel;

    /**
     * The RecyclerView comes before the FloatingActionButton, so callers must pass the mapped
     * views in that order.
     */
    public FragmentSecondBillInfoCategorySettingListBinding(View _root, DataBindingComponent _bindingComponent
        , RecyclerView recyclerView
        , FloatingActionButton addButton
    ) {
        // 1 is the number of observable slots this binding registers.
        super((Object) _bindingComponent, _root, 1);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
