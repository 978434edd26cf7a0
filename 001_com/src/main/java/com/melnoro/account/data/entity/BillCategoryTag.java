/*
 * Room join-table row linking a bill category to a tag, forming a many-to-many relation. The
 * composite key on category id and tag id admits each pair once. Both columns are indexed
 * separately, so either side can be looked up.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 描述: 账单分类和账单标签多对多对应的关联表
 *
 */
@Entity(tableName = "bill_category_tag", primaryKeys = {"bill_category_id", "tag_id"})
public class BillCategoryTag implements Serializable {

    @ColumnInfo(name = "bill_category_id", index = true)
    private long billCategoryId;

    @ColumnInfo(name = "tag_id", index = true)
    private long tagId;

    public long getBillCategoryId() {
        return billCategoryId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
