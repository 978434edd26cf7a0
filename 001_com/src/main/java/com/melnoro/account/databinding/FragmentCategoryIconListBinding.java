/*
 * Abstract base for the category icon list layout binding. It holds the search field, the icon
 * list and the selected-icon list, together with the fragment, icon-select callback, selected-list
 * view model and dialog view model variables that a subclass sets and binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.CategoryIconListFragment;
import com.melnoro.account.ui.page.IconSelectCallback;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import com.melnoro.account.ui.state.CategoryIconSelectedListViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

public abstract class FragmentCategoryIconListBinding extends ViewDataBinding {

    public final CleanableEditText searchEditText;
    public final RecyclerView iconRecyclerView;
    /**
     * rlMain receives the constructor's selectedRecyclerView argument.
     */
    public final RecyclerView rlMain;
    public CategoryIconListFragment mFragment;
    public IconSelectCallback mHandler;
    public CategoryIconSelectedListViewModel mSelectedViewModel;
    public CategoryIconListDialogViewModel mViewModel;

    public FragmentCategoryIconListBinding(DataBindingComponent bindingComponent,
                                           View root,
                                           CleanableEditText searchEditText,
                                           RecyclerView iconRecyclerView,
                                           RecyclerView selectedRecyclerView
    ) {
        // Reserves twelve observed-field slots for the subclass's registrations.
        super((Object) bindingComponent, root, 12);
        this.searchEditText = searchEditText;
        this.iconRecyclerView = iconRecyclerView;
        this.rlMain = selectedRecyclerView;
    }
}
