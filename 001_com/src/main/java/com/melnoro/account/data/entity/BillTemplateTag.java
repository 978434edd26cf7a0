/*
 * Room join row linking one bill template id to one tag id in table bill_template_tags, with plain
 * accessors and marked Serializable.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * The id pair is the primary key, so each template–tag link is stored once, and each column is
 * also indexed on its own.
 */
@Entity(tableName = "bill_template_tags", primaryKeys = {"bill_template_id", "tag_id"})
public class BillTemplateTag implements Serializable {

    @ColumnInfo(name = "bill_template_id", index = true)
    private long billTemplateId;

    @ColumnInfo(name = "tag_id", index = true)
    private long tagId;

    public long getBillTemplateId() {
        return billTemplateId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setBillTemplateId(long billTemplateId) {
        this.billTemplateId = billTemplateId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
