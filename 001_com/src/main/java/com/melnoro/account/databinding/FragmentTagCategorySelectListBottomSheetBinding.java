/*
 * Abstract base binding for the category picker bottom sheet, holding its recycler view plus the
 * click holder and view model the subclass reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.TagCategorySelectHolder;
import com.melnoro.account.ui.state.TagCategorySelectListBottomSheetViewModel;

public abstract class FragmentTagCategorySelectListBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public TagCategorySelectHolder clickHandler;
    public TagCategorySelectListBottomSheetViewModel viewModel;
    public FragmentTagCategorySelectListBottomSheetBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        // Zero observable slots are reserved, matching the subclass, whose onFieldChange never
        // reports a change.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
