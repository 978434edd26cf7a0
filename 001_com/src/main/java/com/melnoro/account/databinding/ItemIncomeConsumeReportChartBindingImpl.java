/*
 * Binds a BillCollectListChartVo to a card holding a line chart and a segmented tab group. Setting
 * the data, or a change in its checked-tab LiveData, marks dirty bits. executeBindings then
 * re-registers the observer on the current LiveData and redraws the chart and tab group from the
 * bill list and the checked tab value.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.R;

public class ItemIncomeConsumeReportChartBindingImpl extends ItemIncomeConsumeReportChartBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids have no bound expressions but still get array slots 3 to 6, so mapBindings
        // allocates seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_analysis_magnify, 3);
        sViewsWithIds.put(R.id.tv_select_consume, 4);
        sViewsWithIds.put(R.id.tv_select_income, 5);
        sViewsWithIds.put(R.id.tv_select_inconsume, 6);
    }
    // views
    public final com.melnoro.account.ui.widget.SegmentedGroup mboundView2;

    /**
     * The -1 initial value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ItemIncomeConsumeReportChartBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemIncomeConsumeReportChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            );
        this.chart.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.mboundView2 = (com.melnoro.account.ui.widget.SegmentedGroup) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            this.chartData = (com.melnoro.account.data.entity.vo.BillCollectListChartVo) variable;
            synchronized(this) {
                // Bit 0x2 marks new chart data; the rebind reads the new object's tab LiveData and
                // moves the observer registration to it.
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
        // local field 0 is chartData.checkedIncomeConsumeTab
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 from local field 0 counts; it sets 0x1, which the 0x7 mask in
        // executeBindings treats like new chart data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.util.List<com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo> intermediateChartDataGetBillCollectList = null;
        java.lang.String chartDataCheckedIncomeConsumeTabValue = null;
        com.melnoro.account.data.entity.vo.BillCollectListChartVo chartData = this.chartData;
        androidx.lifecycle.MutableLiveData<java.lang.String> chartDataCheckedIncomeConsumeTab = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (chartData != null) {
                    // read chartData.checkedIncomeConsumeTab
                    chartDataCheckedIncomeConsumeTab = chartData.getCheckedIncomeConsumeTab();
                    // read chartData.billCollectList
                    intermediateChartDataGetBillCollectList = chartData.getBillCollectList();
                }

                // Registering at index 0 ties this LiveData to local field 0 in onFieldChange; a
                // null here, from null chart data, drops the previous registration.
                updateLiveDataRegistration(0, chartDataCheckedIncomeConsumeTab);

                if (chartDataCheckedIncomeConsumeTab != null) {
                    // read chartData.checkedIncomeConsumeTab.getValue()
                    chartDataCheckedIncomeConsumeTabValue = chartDataCheckedIncomeConsumeTab.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both adapters run for any of the three bits; with null chart data they receive a
            // null list, a null tab value and a null LiveData.
            app.binding2.BindingAdapters.setupLineChart(this.chart, intermediateChartDataGetBillCollectList, chartDataCheckedIncomeConsumeTabValue, false);
            app.binding2.BindingAdapters.bindCategoryTab(this.mboundView2, chartDataCheckedIncomeConsumeTab);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chartData.checkedIncomeConsumeTab
        flag 1 (0x2L): chartData
        flag 2 (0x4L): null
    flag mapping end*/
}
