/*
 * Loads a tag category with all of its tags, and adds screen state: a theme, a selected flag and a
 * child view model. Room fills the category and the tags. The other fields are skipped by Room and
 * hold their initial values until changed.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.TagsCategoryChildViewModel;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;

public class TagCategoryVo implements Serializable, MultiItemEntity {

    @Embedded
    private TagCategory tagCategory;

    /**
     * Room gathers every Tag with the same tag_category_id as the embedded category. The
     * empty-list default covers instances built by hand.
     */
    @Relation(parentColumn = "tag_category_id", entityColumn = "tag_category_id")
    private List<Tag> tags = new ArrayList<>();

    @Ignore
    private Theme theme = Theme.DEFAULT;

    @Ignore
    private boolean selected = false;

    /**
     * Each instance creates its own view model when constructed, and the field is public, so
     * callers reach it directly rather than through a getter.
     */
    @Ignore
    public TagsCategoryChildViewModel vm = new TagsCategoryChildViewModel();

    public TagCategory getTagCategory() {
        return tagCategory;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Returns the accent colour for the selected category and the primary text colour otherwise.
     */
    public int textColor() {
        if (selected) {
            return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary);
    }

    public Theme getTheme() {
        return theme;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTagCategory(TagCategory tagCategory) {
        this.tagCategory = tagCategory;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
