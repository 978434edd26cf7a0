/*
 * Declares the tag-selection screen binding's shared fields: view model, shared view model, click
 * holder and the search field. The 4 passed to ViewDataBinding is the number of observer slots,
 * which FragmentTagsSelectBindingImpl fills as slots 0 to 3.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.TagsSelectHolder;
import com.melnoro.account.ui.state.TagsSelectViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

public abstract class FragmentTagsSelectBinding extends ViewDataBinding {
    public TagsSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public TagsSelectHolder clickHandler;
    public final CleanableEditText searchEditText;

    public FragmentTagsSelectBinding(DataBindingComponent component, View view, CleanableEditText searchEditText) {
        super((Object) component, view, 4);
        this.searchEditText = searchEditText;
    }
}
