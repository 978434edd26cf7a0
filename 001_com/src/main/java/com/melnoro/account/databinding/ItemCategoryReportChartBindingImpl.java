/*
 * Binds a category report card made of a SegmentedGroup and a PieChart. The SegmentedGroup follows
 * the income/consume tab LiveData of a CategoryReportChartVo, and the PieChart is fed with the
 * report's category list. setVariable stores the report and sets bit 0x2. executeBindings
 * registers the tab LiveData as observed field 0, and when that LiveData changes, onFieldChange
 * sets bit 0x1 so another pass follows. Bit 0x1 alone rebinds only the tab, while a new report or
 * full invalidation also rebinds the chart.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.PieChart;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.CategoryReportChartVo;
import com.melnoro.account.ui.widget.SegmentedGroup;

import java.util.List;

import app.binding2.BindingAdapters;

public class ItemCategoryReportChartBindingImpl extends ItemCategoryReportChartBinding  {

    /**
     * Ids mapped to slots 3 and 4 make those views reachable in the bindings array, though nothing
     * here binds them. The slot count of 5 in the constructor covers indices 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_consume, 3);
        sViewsWithIds.put(R.id.tv_select_income, 4);
    }
    // views
    public final SegmentedGroup mboundView2;

    public ItemCategoryReportChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCategoryReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 is the pie chart given to the base class, and
        // slot 2 is the tab group.
        super(bindingComponent, root
            , (PieChart) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (SegmentedGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.pieChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x7 and 0x6, so the first pass binds both the
                // tab and the chart.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.data == variableId) {
            this.reportChartVo = (CategoryReportChartVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the updateLiveDataRegistration(0,
        // ...) call in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReportChartVoCheckedIncomeConsumeTab((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportChartVoCheckedIncomeConsumeTab(MutableLiveData<java.lang.String> ReportChartVoCheckedIncomeConsumeTab, int fieldId) {
        // Only fieldId 0 marks the tab dirty, and returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<com.melnoro.account.data.entity.vo.CategoryReportVo> reportChartVoCategoryReportVoList = null;
        MutableLiveData<java.lang.String> reportChartVoCheckedIncomeConsumeTab = null;
        CategoryReportChartVo reportChartVo = this.reportChartVo;
        java.lang.String reportChartVoCheckedIncomeConsumeTabGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (reportChartVo != null) {
                        // read reportChartVo.checkedIncomeConsumeTab
                        reportChartVoCheckedIncomeConsumeTab = reportChartVo.getCheckedIncomeConsumeTab();
                    }
                    // This is called even when the LiveData is null, so the observer held in slot
                    // 0 is moved to the current report's tab LiveData, or dropped when there is
                    // none.
                    updateLiveDataRegistration(0, reportChartVoCheckedIncomeConsumeTab);


                    if (reportChartVoCheckedIncomeConsumeTab != null) {
                        // read reportChartVo.checkedIncomeConsumeTab.getValue()
                        reportChartVoCheckedIncomeConsumeTabGetValue = reportChartVoCheckedIncomeConsumeTab.getValue();
                    }
            }
            // The list is reread only for bits 0x2 or 0x4. A tab change alone (0x1 & 0x6 == 0)
            // leaves the chart as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (reportChartVo != null) {
                        // read reportChartVo.categoryReportVoList
                        reportChartVoCategoryReportVoList = reportChartVo.getCategoryReportVoList();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The tab adapter receives the LiveData itself, not its current value.
            BindingAdapters.bindCategoryTab(this.mboundView2, reportChartVoCheckedIncomeConsumeTab);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null report passes a null list to setupPieChart.
            BindingAdapters.setupPieChart(this.pieChart, reportChartVoCategoryReportVoList, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportChartVo.checkedIncomeConsumeTab
        flag 1 (0x2L): reportChartVo
        flag 2 (0x4L): null
    flag mapping end*/
}
