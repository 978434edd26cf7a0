/*
 * Sets up the tag category bottom sheet. initViewModel fetches a fragment-scoped list view model
 * and the application-wide SharedViewModel. getDataBindingConfig binds both, together with a
 * TagCategorySelectHolder for clicks, and onViewCreated wires two TagCategorySelectObserver
 * instances. Because the config reads the view model fields, initViewModel has to run before
 * getDataBindingConfig.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TagCategorySelectListBottomSheetViewModel;

/**
 * Bottom sheet of the tag editor listing the user's tag categories: a tap picks one (posted to
 * the shared view model's selectedTagCategory) and closes the sheet; the header button opens the
 * category editor.
 */
public class TagCategorySelectListBottomSheetFragment extends BaseBottomSheetDialogFragment {

    public TagCategorySelectListBottomSheetViewModel tagCategorySelectListViewModel;
    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_tag_category_select_list_bottom_sheet, BR.vm, tagCategorySelectListViewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Entries are added only when absent, so any params already put there are kept.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, new TagCategorySelectHolder(this));
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        tagCategorySelectListViewModel = getFragmentScopeViewModel(TagCategorySelectListBottomSheetViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 0 handles the list's click events and is tied to the fragment's lifecycle. Kind 1
        // follows user details changes and is tied to the view's lifecycle, so it stops when the
        // sheet's view is destroyed.
        tagCategorySelectListViewModel.clickEvent.observe(this, new TagCategorySelectObserver(this, 0));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new TagCategorySelectObserver(this, 1));
    }
}
