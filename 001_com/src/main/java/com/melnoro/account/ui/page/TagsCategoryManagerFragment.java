/*
 * Shows and manages the tags of one tag category. onViewCreated reads the category from the
 * arguments, titles the page with its name and registers observers. Events from the page's view
 * model and the shared view model go to TagsCategoryObserver or DispatchingObserver by kind. The
 * user's tag categories are queried per user and narrowed to this category by tagsOfCategory
 * before reaching a kind 3 TagsCategoryObserver. initViewModel has to run before
 * getDataBindingConfig, which binds both view models and a TagsCategoryManagerHolder for clicks.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TagsCategoryManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import market.AppStoreNavigator;

/**
 * The tags of one tag category: tap a tag to see its bills, use its "more" menu to edit or delete
 * it, drag to reorder, or add a tag to the category.
 */
public class TagsCategoryManagerFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    public TagsCategoryManagerViewModel tagsCategoryManagerViewModel;
    public SharedViewModel sharedViewModel;
    /** The category shown; null shows nothing. */
    public TagCategory tagCategory;
    /**
     * Holds the current per-user tag query. It is replaced, and its old observers are removed,
     * each time the user details bring a user.
     */
    private LiveData tagCategoriesLiveData;

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.Toolbar;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_tags_category_manage), Integer.valueOf(BR.vm), tagsCategoryManagerViewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Entries are added only when absent, so params already set are kept.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, new TagsCategoryManagerHolder(this));
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        tagsCategoryManagerViewModel = getFragmentScopeViewModel(TagsCategoryManagerViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The category is read again on each view creation, so a re-created view picks it up from
        // the same arguments.
        tagCategory = TagsCategoryManagerFragmentArgs.fromBundle(requireArguments()).getTagCategory();
        if (tagCategory != null) {
            // With no category the title is left as it is, and tagsOfCategory keeps the list
            // empty.
            setTitle(tagCategory.getName());
        }
        // Theme changes go to a kind 0 observer tied to the view lifecycle.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new TagsCategoryObserver(this, 0));
        // "MORE" on a tag opens its operations; the chosen operation comes back as optMoreEvent.
        tagsCategoryManagerViewModel.deleteTagEvent.observe(this, new TagsCategoryObserver(this, 1));
        sharedViewModel.optMoreEvent.observe(this, new TagsCategoryObserver(this, 2));
        // A tap on a tag opens the bills carrying it.
        tagsCategoryManagerViewModel.addTagEvent.observe(this, new DispatchingObserver(this, 23));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), userDetailsVo -> {
            // A missing user has nothing to query, so the previous query, if any, stays in place.
            if (userDetailsVo == null || userDetailsVo.getUser() == null) {
                return;
            }
            // Without this, each user change would leave the old query's observer attached, and
            // tags of both users would reach the list.
            if (tagCategoriesLiveData != null) {
                tagCategoriesLiveData.removeObservers(getViewLifecycleOwner());
            }
            // The query is keyed by the user id, so a new signed-in user gets their own
            // categories.
            tagCategoriesLiveData = AppStoreNavigator.observeUserTags(userDetailsVo.getUser().getId());
            // Every emission is filtered to the shown category, and the result goes straight to
            // the onChanged method of a kind 3 observer that is built anew each time.
            tagCategoriesLiveData.observe(getViewLifecycleOwner(), categories ->
                    new TagsCategoryObserver(this, 3).onChanged(tagsOfCategory((List) categories)));
        });
    }

    /** The tags of the shown category, as list items. */
    private List<TagVo> tagsOfCategory(List categories) {
        List<TagVo> tags = new ArrayList<>();
        // Null categories or no shown category give an empty list, never null.
        if (categories == null || tagCategory == null) {
            return tags;
        }
        for (Object item : categories) {
            TagCategoryVo categoryVo = (TagCategoryVo) item;
            // Categories are matched by id, not by object, so a fresh copy from the database still
            // matches. Example: if the shown category has id 7 and tags A and B, two TagVo rows
            // are produced, A then B; if two entries had id 7, their tags would be appended in
            // list order.
            if (categoryVo.getTagCategory() != null && categoryVo.getTagCategory().getId() == tagCategory.getId()) {
                for (Tag tag : categoryVo.getTags()) {
                    // Each tag is wrapped in a new TagVo that holds only the tag.
                    TagVo tagVo = new TagVo();
                    tagVo.setTag(tag);
                    tags.add(tagVo);
                }
            }
        }
        return tags;
    }

    /** The name this page navigates under. */
    public final String navigationSource() {
        // Returns the simple class name, "TagsCategoryManagerFragment".
        return getPageName();
    }

    public final String getNavOptions() {
        return getPageName();
    }

    public final void navigateTo(int actionId, String pageTag, Bundle args) {
        // Passes the action, page tag and arguments unchanged to the base class's
        // navigateWithArgs.
        navigateWithArgs(actionId, pageTag, args);
    }
}
