/*
 * Declares the list screen binding's abstract base. It keeps the search field and the add button
 * views, plus the shared view model, handler and list view model variables for a concrete binding
 * to fill. The constructor passes 3 to ViewDataBinding as the number of observable slots a
 * subclass may register.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CategoryMatchingRuleListFragmentHolder;
import com.melnoro.account.ui.state.CategoryMatchingRuleListViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

public abstract class FragmentCategoryMatchingRuleListBinding extends ViewDataBinding {
    public final CleanableEditText etSearch;
    public final FloatingActionButton fabAdd;
    public SharedViewModel mSharedViewModel;
    public CategoryMatchingRuleListFragmentHolder mHandler;
    public CategoryMatchingRuleListViewModel mViewModel;

    public FragmentCategoryMatchingRuleListBinding(DataBindingComponent component, View view, CleanableEditText searchEditText,
            FloatingActionButton addButton) {
        super((Object) component, view, 3);
        this.etSearch = searchEditText;
        this.fabAdd = addButton;
    }
}
