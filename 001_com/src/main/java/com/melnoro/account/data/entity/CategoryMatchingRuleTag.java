/*
 * Join row linking a category matching rule to a tag; the composite key of both ids lets each
 * rule–tag pair exist only once, and both columns are indexed so links can be found from either
 * side.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(tableName = "category_matching_rule_tags", primaryKeys = {
        "category_matching_rule_id", "tag_id"})
public class CategoryMatchingRuleTag implements Serializable {

    @ColumnInfo(name = "category_matching_rule_id", index = true)
    private long categoryMatchingRuleId;

    @ColumnInfo(name = "tag_id", index = true)
    private long tagId;

    public long getCategoryMatchingRuleId() {
        return categoryMatchingRuleId;
    }

    public void setCategoryMatchingRuleId(long categoryMatchingRuleId) {
        this.categoryMatchingRuleId = categoryMatchingRuleId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
