/*
 * Fills and drives the tag editor form. initViewModel fetches the fragment-scoped
 * TagsEditViewModel, exposes it under two fields and fetches the shared view model.
 * getDataBindingConfig binds the view model, the fragment itself and a TagsEditHolder for clicks,
 * so initViewModel has to run first. onViewCreated seeds the form from the navigation arguments
 * only while the view model holds no tag. It then registers two TagsEditObserver instances on the
 * shared view model.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TagsEditViewModel;

/**
 * Adds or edits a tag: its name, remark, colour and category, and the expense and income
 * categories it applies to. With a tag in the arguments the form starts from that tag, else from
 * the given category.
 */
public class TagsEditFragment extends BaseFragment {

    public TagsEditViewModel tagsEditViewModel;
    /** The same view model, under the name the layout uses. */
    public TagsEditViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /** The kind of categories being picked ("支出" or "收入"). */
    public String billType;

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_tags_edit), Integer.valueOf(BR.vm), tagsEditViewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            // The fragment itself is bound, so the layout can read its fields, such as billType.
            bindingParams.put(BR.fragment, this);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, new TagsEditHolder(this));
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        tagsEditViewModel = getFragmentScopeViewModel(TagsEditViewModel.class);
        // Both fields refer to one view model, so a change made through either is seen by the
        // layout.
        viewModel = tagsEditViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TagsEditFragmentArgs args = TagsEditFragmentArgs.fromBundle(requireArguments());
        // The view model outlives a re-created page (a rotation); a form it already holds is kept.
        TagVo tagVo = tagsEditViewModel.tagVo.getValue() == null ? args.getTag() : null;
        // A tag wrapper without a tag is treated like no tag at all and falls through to the
        // category branch.
        if (tagVo != null && tagVo.getTag() != null) {
            Tag tag = tagVo.getTag();
            tagsEditViewModel.tagVo.setValue(tagVo);
            tagsEditViewModel.nameText.set(tag.getName());
            tagsEditViewModel.remarkText.set(tag.getRemark());
            // A tag without a colour leaves the view model's current colour in place.
            if (tag.getColor() != null) {
                tagsEditViewModel.colorValue.setValue(tag.getColor());
            }
            if (tag.getTagCategoryVo() != null) {
                tagsEditViewModel.tagCategory.setValue(tag.getTagCategoryVo().getTagCategory());
            }
            if (tagVo.getBillCategories() != null) {
                // The list is cleared first, so repeated seeding does not duplicate rows; a tag
                // without bill categories leaves the list as it was.
                tagsEditViewModel.tagList.clear();
                tagsEditViewModel.tagList.addAll(tagVo.getBillCategories());
            }
        } else if (tagsEditViewModel.tagCategory.getValue() == null && args.getTagCategory() != null) {
            // This is reached only when no category has been chosen yet, so a category already in
            // the view model is not overwritten. Example: opened from a category with no tag, the
            // form starts with that category selected.
            tagsEditViewModel.tagCategory.setValue(args.getTagCategory());
        }
        // The category sheet posts the chosen category; the category page posts the chosen
        // categories of the kind in billType.
        sharedViewModel.selectedTagCategory.observe(getViewLifecycleOwner(), new TagsEditObserver(this, 1));
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        sharedViewModel.restoreLiveData.observe(getViewLifecycleOwner(), new TagsEditObserver(this, 2));
    }

    /** The name this page navigates under. */
    public final String getDestinationId() {
        // Returns the simple class name, "TagsEditFragment".
        return getPageName();
    }

    public final void navigateSafely(int actionId, String pageTag, Bundle args) {
        // Delegates to navigateWithArgs with the same action, page tag and arguments.
        navigateWithArgs(actionId, pageTag, args);
    }
}
