/*
 * A Room query result that pairs one embedded BillInfo row with its tags, and appears in a
 * multi-item list as type 1.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTag;
import com.melnoro.account.data.entity.Tag;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BillInfoVo implements Serializable,MultiItemEntity {

    @Embedded
    private BillInfo billInfo;

    /**
     * Room loads the tags through the BillTag cross-reference table, matching this bill's
     * bill_info_id to the tag_id of each Tag.
     */
    @Relation(
            parentColumn = "bill_info_id",
            entityColumn = "tag_id",
            associateBy = @Junction(BillTag.class)
    )
    private List<Tag> tags;


    @Override
    public int getItemType() {
        return 1;
    }
}
