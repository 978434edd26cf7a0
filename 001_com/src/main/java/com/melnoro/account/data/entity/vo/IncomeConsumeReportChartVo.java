/*
 * An item of type 0 for a multi-type list that carries no data.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class IncomeConsumeReportChartVo implements MultiItemEntity, Serializable {

    @Override
    public int getItemType() {
        return 0;
    }
}
