/*
 * Room join-table row tying one bill record to one tag in a many-to-many relation. The composite
 * key makes each bill and tag pair unique. Separate indexes on both ids serve lookups that start
 * from a bill or from a tag.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 描述: 账单和标签多对多对应的实体类
 *
 */
@Entity(tableName = "bill_tags", primaryKeys = {"bill_info_id", "tag_id"})
public class BillTag implements Serializable {

    @ColumnInfo(name = "bill_info_id", index = true)
    private long billInfoId;

    @ColumnInfo(name = "tag_id", index = true)
    private long tagId;

    public long getBillInfoId() {
        return billInfoId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setBillInfoId(long billInfoId) {
        this.billInfoId = billInfoId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
