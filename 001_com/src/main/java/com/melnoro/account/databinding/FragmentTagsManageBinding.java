/*
 * Abstract base binding for the tag-management layout. It holds the add button, the tag recycler
 * and three optional variables: the click holder, the shared view model and the page's view model.
 * Subclasses fill these variables in.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.TagsManageHolder;
import com.melnoro.account.ui.state.TagsManagerViewModel;

public abstract class FragmentTagsManageBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final RecyclerView tagsRecycler;
    // variables
    @Nullable
    public TagsManageHolder clickProxy;
    @Nullable
    public SharedViewModel sharedViewModel;
    @Nullable
    public TagsManagerViewModel viewModel;

    public FragmentTagsManageBinding(View view, DataBindingComponent component, RecyclerView tagsRecycler,
            FloatingActionButton addButton) {
        // The 3 is the number of observable local fields that this binding may register.
        super((Object) component, view, 3);
        this.addButton = addButton;
        this.tagsRecycler = tagsRecycler;
    }
}
