/*
 * Room row for a user's tag, with a name, color string, weight, status, remark and category id;
 * user_id is indexed. Equality and hashing use only the id, so Tag objects with the same id are
 * interchangeable in sets and maps even if their names or selection differ, and all unsaved tags
 * with id 0 compare equal. Selection, mode, index, category VO and theme are @Ignore UI state.
 * isSelect switches both the item color and the text color.
 */
package com.melnoro.account.data.entity;

import androidx.annotation.ColorInt;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "tags")
public class Tag implements Serializable, MultiItemEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "tag_id")
    private long id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "color")
    private String color;

    @ColumnInfo(name = "create_by")
    private long createBy;

    /**
     * index = true makes Room create an index on user_id.
     */
    @ColumnInfo(name = "user_id", index = true)
    private long userId;

    @ColumnInfo(name = "weight")
    private int weight;

    @ColumnInfo(name = "status")
    private int status = 0;

    private String remark;

    @ColumnInfo(name = "tag_category_id")
    private long tagCategoryId;

    @Ignore
    private boolean isSelect;

    /**
     * mode and index are caller-set display state and start at 0.
     */
    @Ignore
    private int mode = 0;

    @Ignore
    private int index;
    //分组VO
    @Ignore
    private TagCategoryVo tagCategoryVo;

    @Ignore
    private Theme theme = Theme.DEFAULT;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass() rather than using instanceof, so an instance of a subclass never
        // equals a plain Tag.
        if (o == null || getClass() != o.getClass()) return false;
        Tag tag = (Tag) o;
        // Only the id is compared, matching hashCode, so name, color and selection play no part.
        return id == tag.id;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getColor() {
        return color;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getItemColor() {
        // When selected, the stored color string is returned as is. Otherwise "#" is prefixed to
        // the hex of the resolved ARGB int: 0xFFEEEEEE gives "#ffeeeeee". Integer.toHexString does
        // not zero-pad, so a color with alpha below 0x10 yields fewer than eight digits.
        if (isSelect) {
            return color;
        }
        return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect));
    }


    public int leftDp() {

        // Returns the constant 10 whatever the tag's state.
        return 10;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public long getTagCategoryId() {
        return tagCategoryId;
    }

    public TagCategoryVo getTagCategoryVo() {
        return tagCategoryVo;
    }

    @ColorInt
    public int getTextColor() {
        // Selected tags use the reverse primary color; unselected tags use the primary text color.
        if (isSelect) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        }
    }

    public Theme getTheme() {
        return theme;
    }

    public long getUserId() {
        return userId;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, consistent with equals.
        return Objects.hash(id);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagCategoryId(long tagCategoryId) {
        this.tagCategoryId = tagCategoryId;
    }

    public void setTagCategoryVo(TagCategoryVo tagCategoryVo) {
        this.tagCategoryVo = tagCategoryVo;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


}
