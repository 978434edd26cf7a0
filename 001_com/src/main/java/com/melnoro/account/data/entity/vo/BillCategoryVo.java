/*
 * Pairs one bill category with its tags for Room: the category's columns are embedded, and the
 * tags come through BillCategoryTag rows that link bill_category_id to tag_id.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Junction;
import androidx.room.Relation;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryTag;
import com.melnoro.account.data.entity.Tag;

import java.io.Serializable;
import java.util.List;

public class BillCategoryVo implements Serializable {

    /**
     * Room neither reads nor writes this field; its value comes only from setOrderNum.
     */
    @Ignore
    private int orderNum;

    @Embedded
    private BillCategory billCategory;

    @Relation(
        parentColumn = "bill_category_id",
        entityColumn = "tag_id",
        associateBy = @Junction(BillCategoryTag.class)
    )
    private List<Tag> tags;

    public BillCategory getBillCategory() {
        return billCategory;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setBillCategory(
        BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}
