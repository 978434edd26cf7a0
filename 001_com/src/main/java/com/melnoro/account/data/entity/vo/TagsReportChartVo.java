/*
 * Holds the rows of a tag report chart and the LiveData that tracks which income or expense tab is
 * checked. The LiveData comes from outside, so every holder given the same instance sees the same
 * tab. The item type is 2 for a multi-item adapter.
 */
package com.melnoro.account.data.entity.vo;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagsReportChartVo implements MultiItemEntity , Serializable {

    /**
     * Stays null until setCheckedIncomeConsumeTab is called.
     */
    public MutableLiveData<String> checkedIncomeConsumeTab;

    public List<TagsReportVo> tagsReportVos = new ArrayList<>();

    public TagsReportChartVo() {
    }

    public MutableLiveData<String> getCheckedIncomeConsumeTab() {
        return checkedIncomeConsumeTab;
    }

    public List<TagsReportVo> getTagsReportVos() {
        return tagsReportVos;
    }

    /**
     * False for both a null list and an empty one, so an empty chart is hidden rather than drawn
     * blank.
     */
    public boolean isVisible() {
        return tagsReportVos != null && !tagsReportVos.isEmpty();
    }

    public void setCheckedIncomeConsumeTab(MutableLiveData<String> checkedIncomeConsumeTab) {
        this.checkedIncomeConsumeTab = checkedIncomeConsumeTab;
    }

    public void setTagsReportVos(List<TagsReportVo> tagsReportVos) {
        this.tagsReportVos = tagsReportVos;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
