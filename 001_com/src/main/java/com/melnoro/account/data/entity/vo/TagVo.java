/*
 * Loads a tag with every bill category linked to it through the BillCategoryTag join table. It
 * also reports item type 1 to a multi-item adapter.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryTag;
import com.melnoro.account.data.entity.Tag;

import java.io.Serializable;
import java.util.List;

public class TagVo implements Serializable, MultiItemEntity {
    @Embedded
    private Tag tag;
    /**
     * A many-to-many relation: Room reads the tag_id and bill_category_id columns of
     * BillCategoryTag to find the linked BillCategory rows, so the join table must use those
     * column names.
     */
    @Relation(parentColumn = "tag_id",
            entityColumn = "bill_category_id",
            associateBy = @Junction(BillCategoryTag.class)
    )
    private List<BillCategory> billCategories;

    public TagVo() {
    }

    public List<BillCategory> getBillCategories() {
        return billCategories;
    }

    public Tag getTag() {
        return tag;
    }

    public void setBillCategories(List<BillCategory> billCategories) {
        this.billCategories = billCategories;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
