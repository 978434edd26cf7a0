/*
 * Holds the category report chart row shown as view type 1 in a multi-type list. It carries the
 * per-category report entries and a LiveData for the selected income/expense tab, and it is
 * visible only when the list is non-null and non-empty.
 */
package com.melnoro.account.data.entity.vo;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryReportChartVo implements MultiItemEntity, Serializable {

    /**
     * Starts empty, though the setter can replace it with null.
     */
    public List<CategoryReportVo> categoryReportVoList = new ArrayList<>();

    /**
     * Stays null until setCheckedIncomeConsumeTab supplies a LiveData, so readers must handle
     * null.
     */
    public MutableLiveData<String> checkedIncomeConsumeTab;

    public List<CategoryReportVo> getCategoryReportVoList() {
        return categoryReportVoList;
    }

    public MutableLiveData<String> getCheckedIncomeConsumeTab() {
        return checkedIncomeConsumeTab;
    }

    public boolean isVisible() {
        return categoryReportVoList != null && !categoryReportVoList.isEmpty();
    }

    @Override
    public int getItemType() {
        // Fixed view type 1 selects the category chart layout in the multi-item adapter.
        return 1;
    }

    public void setCategoryReportVoList(List<CategoryReportVo> categoryReportVoList) {
        this.categoryReportVoList = categoryReportVoList;
    }

    public void setCheckedIncomeConsumeTab(MutableLiveData<String> checkedIncomeConsumeTab) {
        this.checkedIncomeConsumeTab = checkedIncomeConsumeTab;
    }
}
