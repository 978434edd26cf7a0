/*
 * Room join row that links a recycle_info row to a tag by their two ids. The pair is the composite
 * primary key, so the same link cannot be stored twice. Each id column is indexed for lookups from
 * either side.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 周期记账和标签管理关联表
 */
@Entity(tableName = "recycle_tags", primaryKeys = {"recycle_id", "tag_id"})
public class RecycleTag implements Serializable {

    @ColumnInfo(name = "recycle_id", index = true)
    private long recycleId;

    @ColumnInfo(name = "tag_id", index = true)
    private long tagId;

    public long getRecycleId() {
        return recycleId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setRecycleId(long recycleId) {
        this.recycleId = recycleId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
