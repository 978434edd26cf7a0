/*
 * Page for adding or editing a tag category, shown without a top bar. It binds itself,
 * SharedViewModel and a click holder into the layout. In onViewCreated it reads the category from
 * the navigation arguments into the public tagCategory field. A null category only sets nameText
 * to the add-category string. Otherwise nameText gets the edit-category string, and the colour and
 * icon fields are filled from the category.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TagCategoryEditViewModel;

import market.AppStoreNavigator;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class TagCategoryEditFragment extends BaseFragment {

    public TagCategoryEditViewModel tagCategoryEditViewModel;
    public SharedViewModel sharedViewModel;
    public static final int DEFAULT_ID = 0;
    public final AppStoreNavigator bindingHolder = new AppStoreNavigator(13);
    public TagCategory tagCategory;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_tag_category_edit,
            BR.vm,
            tagCategoryEditViewModel
        );
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // The holder is built on every call, even when the click slot is already taken and it is
        // discarded.
        TagCategoryEditHolder holder = new TagCategoryEditHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return dataBindingConfig;
    }

    @NonNull
    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        this.tagCategoryEditViewModel = this.getFragmentViewModel(TagCategoryEditViewModel.class);
        sharedViewModel = getApplicationViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is replaced on every view creation, so it always reflects the arguments the
        // page was opened with.
        this.tagCategory = TagCategoryEditFragmentArgs.fromBundle(getArguments()).getTagCategory();

        if (tagCategory == null) {
            tagCategoryEditViewModel.nameText.set(getString(R.string.ui_add_category_547184b));
        } else {
            tagCategoryEditViewModel.nameText.set(getString(R.string.ui_edit_category_9ad1ea5));
            // colorText is filled from getName() and iconText from getRemark(); in the add case
            // both keep whatever value they already had.
            tagCategoryEditViewModel.colorText.set(tagCategory.getName());
            tagCategoryEditViewModel.iconText.set(tagCategory.getRemark());
        }
    }

}
