/*
 * Room result row that flattens one BillTemplate into the query columns and shows it in a
 * multi-type list as view type 0.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillTemplate;

import java.io.Serializable;

public class BillTemplateVO implements MultiItemEntity, Serializable {

    @Embedded
    private BillTemplate billTemplate;

    @Override
    public int getItemType() {
        return 0;
    }

    public BillTemplate getBillTemplate() {
        return billTemplate;
    }

    public void setBillTemplate(BillTemplate billTemplate) {
        this.billTemplate = billTemplate;
    }
}
