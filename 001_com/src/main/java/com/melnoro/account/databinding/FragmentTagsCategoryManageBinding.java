/*
 * Abstract base binding for the tag-management screen, holding the add button and recycler view
 * plus the click holder, view model and shared view model that the subclass reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.TagsCategoryManagerHolder;
import com.melnoro.account.ui.state.TagsCategoryManagerViewModel;

public abstract class FragmentTagsCategoryManageBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final RecyclerView recyclerView;
    public TagsCategoryManagerHolder clickHandler;
    public TagsCategoryManagerViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /**
     * The parameter order here is root first, then recycler view before add button, so callers
     * must pass them in this order.
     */
    public FragmentTagsCategoryManageBinding(View _root, DataBindingComponent _bindingComponent
        , RecyclerView recyclerView, FloatingActionButton addButton
        ) {
        // The 3 is the number of observable slots the subclass uses: empty text, theme LiveData
        // and empty image id.
        super((Object) _bindingComponent, _root, 3);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
