/*
 * Plain holder for the tag report chart row shown in a multi-type list. It carries the per-tag
 * income and expense overviews and an observable field for the selected income/expense tab, and it
 * counts as visible only when it has at least one overview.
 */
package com.melnoro.account.data.entity.vo;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.BillSummaryTypeEnums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillTagsReportChartVo implements MultiItemEntity,
    Serializable {

    /**
     * Starts as an empty list, but the setter can replace it with null; isVisible checks for both
     * cases.
     */
    public List<BillTagIncomeConsumeOverview> tagsReportVos = new ArrayList<>();

    /**
     * Data-binding observable for the income/expense tab. It starts empty, and its value stays
     * null until something sets it.
     */
    public ObservableField<BillSummaryTypeEnums> checkedIncomeConsumeTab = new ObservableField<>();

    public ObservableField<BillSummaryTypeEnums> getCheckedIncomeConsumeTab() {
        return checkedIncomeConsumeTab;
    }

    public List<BillTagIncomeConsumeOverview> getTagsReportVos() {
        return tagsReportVos;
    }

    public boolean isVisible() {
        return tagsReportVos != null && !tagsReportVos.isEmpty();
    }

    @Override
    public int getItemType() {
        // Fixed view type 2 tells the multi-item adapter to use the tag-chart layout for this row.
        return 2;
    }

    public void setCheckedIncomeConsumeTab(
        ObservableField<BillSummaryTypeEnums> checkedIncomeConsumeTab) {
        this.checkedIncomeConsumeTab = checkedIncomeConsumeTab;
    }

    public void setTagsReportVos(List<BillTagIncomeConsumeOverview> tagsReportVos) {
        this.tagsReportVos = tagsReportVos;
    }
}
