/*
 * Saves a new tag in two steps, chosen by mode. Mode 0 looks up the user's tag category and uses
 * its id when one exists, inserts the tag, stores the returned id, and then posts a mode 1 task
 * for the same fragment and tag to the main handler. Mode 1 adds the saved tag to the selected
 * tags and clears the search condition, so the id is already set by the time the tag shows as
 * selected.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.util.ArrayList;
import java.util.List;

import account.points.TagPersistenceHelper;

public final class TagSaveTask implements Runnable {
    public final int mode;
    public final TagsSelectFragment fragment;
    public final Tag tag;

    public TagSaveTask(TagsSelectFragment tagsSelectFragment, Tag tag, int i) {
        this.mode = i;
        this.fragment = tagsSelectFragment;
        this.tag = tag;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Tag tag = this.tag;
        TagsSelectFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.viewModel.adapter.getClass();
                TagCategory category = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao().getByUserId(tag.getUserId());
                // When no category is found, the tag keeps whatever category id it already had.
                if (category != null) {
                    tag.setTagCategoryId(category.getId());
                }
                tag.setId(TagPersistenceHelper.insertTags(tag, new ArrayList<>()));
                BaseDialogFragment.MAIN_HANDLER.post(new TagSaveTask(fragment, tag, 1));
                break;
            default:
                // If selectedTags holds no list, the tag is not added, but the search condition is
                // still cleared.
                if (fragment.viewModel.selectedTags.getValue() != null) {
                    ((List) fragment.viewModel.selectedTags.getValue()).add(tag);
                }
                fragment.viewModel.searchCondition.setValue("");
                break;
        }
    }
}
