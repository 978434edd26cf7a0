/*
 * Binds a pie chart layout to CategoryReportChartsViewModel.chartData. The root FrameLayout is
 * shown only when the chart value holds a non-empty category list, and the chart is cleared and
 * refilled through PieChartHelper on every pass. Setting vm, or a whole-value change of chartData,
 * sets a dirty bit and requests a rebind. executeBindings then re-registers chartData as local
 * field 0 and redraws.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.binding2.PieSelectionListener;
import app.chart.PieChartHelper;
import com.melnoro.account.BR;

public class LayoutChildCategoryReportChartBindingImpl extends LayoutChildCategoryReportChartBinding {

    public final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1 chartData changed, 0x2 vm set, 0x4 invalidate-all. The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutChildCategoryReportChartBindingImpl(View view,
            DataBindingComponent bindingComponent) {
        // Two slots and no views found by id: slot 0 is the root FrameLayout and slot 1 is the
        // chart.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private LayoutChildCategoryReportChartBindingImpl(DataBindingComponent bindingComponent,
            View view, Object[] bindings) {
        super(bindingComponent, view, (com.melnoro.account.chart.CustomPieChart) bindings[1]);

        mboundView0 = (android.widget.FrameLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.chart.setTag(null);

        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (com.melnoro.account.ui.state.CategoryReportChartsViewModel) variable;
            synchronized (this) {
                // Marks only the variable bit; the new model's chartData is registered in
                // executeBindings.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalAssetsCategoryReportChartVo(
                        (androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.CategoryReportChartVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalAssetsCategoryReportChartVo(
            androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.CategoryReportChartVo> ViewModelTotalAssets,
            int fieldId) {
        // Only a whole-value change (field id 0) sets the bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change made during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxViewModelTotalAssetsGetCategoryReportVoListSize = 0;
        PieSelectionListener viewModelTotalAssetsGetCategoryReportVoList1SelectionListener = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelTotalAssetsGetCategoryReportVoListSizeInt3 = false;
        java.util.List<com.melnoro.account.data.entity.vo.CategoryReportVo> viewModelTotalAssetsGetCategoryReportVoList = null;
        com.melnoro.account.data.entity.vo.CategoryReportChartVo viewModelTotalAssetsGet = null;
        androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.CategoryReportChartVo> viewModelTotalAssets = null;

        // 0x7 holds every bit, so any dirty state re-reads the whole path; there is no partial
        // update.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.chartData
            viewModelTotalAssets = (viewModel != null) ? viewModel.chartData : null;
            // With a null view model this registers null, which releases slot 0.
            updateRegistration(0, viewModelTotalAssets);


            if (viewModelTotalAssets != null) {
                // read viewModel.totalAssets.get()
                viewModelTotalAssetsGet = viewModelTotalAssets.get();
            }


            // A null view model, chart value or list each give size 0, which hides the root. A
            // list of 3 gives 3 > 0 and shows the root.
            if (viewModelTotalAssetsGet != null) {
                // read viewModel.totalAssets.get().getCategoryReportVoList()
                viewModelTotalAssetsGetCategoryReportVoList = viewModelTotalAssetsGet.getCategoryReportVoList();
            }
            // read viewModel.totalAssets.get().getCategoryReportVoList().size()
            androidXDatabindingViewDataBindingSafeUnboxViewModelTotalAssetsGetCategoryReportVoListSize = (viewModelTotalAssetsGetCategoryReportVoList != null) ? viewModelTotalAssetsGetCategoryReportVoList.size() : 0;


            // read viewModel.totalAssets.get().getCategoryReportVoList().size() > 0
            androidXDatabindingViewDataBindingSafeUnboxViewModelTotalAssetsGetCategoryReportVoListSizeInt3 = (androidXDatabindingViewDataBindingSafeUnboxViewModelTotalAssetsGetCategoryReportVoListSize) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisible(this.mboundView0, androidXDatabindingViewDataBindingSafeUnboxViewModelTotalAssetsGetCategoryReportVoListSizeInt3);
            com.melnoro.account.chart.CustomPieChart chartAndroidComMelnoroAccountChartCustomPieChart = this.chart;
            // The chart is cleared on every pass before the emptiness check, so a null or empty
            // list leaves it blank with the no-data text.
            chartAndroidComMelnoroAccountChartCustomPieChart.clear();
            chartAndroidComMelnoroAccountChartCustomPieChart.setNoDataText("暂无数据");
            if (viewModelTotalAssetsGetCategoryReportVoList != null && !viewModelTotalAssetsGetCategoryReportVoList.isEmpty()) {
                // The centre text depends only on the first item's category: "支出" gives "支出比例" and
                // any other value gives "收入比例", so a mixed list still gets a single label.
                if ("支出".equals(viewModelTotalAssetsGetCategoryReportVoList.get(0).getCategory())) {
                    chartAndroidComMelnoroAccountChartCustomPieChart.setCenterText("支出比例");
                } else {
                    chartAndroidComMelnoroAccountChartCustomPieChart.setCenterText("收入比例");
                }
                PieChartHelper pieChartHelper = new PieChartHelper(chartAndroidComMelnoroAccountChartCustomPieChart);
                // The list is copied into a new ArrayList typed as NamedValue, which compiles only
                // because each CategoryReportVo is a NamedValue. The helper gets the copy, not the
                // view model's own list.
                pieChartHelper.setPieData(new java.util.ArrayList<model.NamedValue>(viewModelTotalAssetsGetCategoryReportVoList));
                // A new selection listener is built and set on every pass that has a non-empty
                // list.
                viewModelTotalAssetsGetCategoryReportVoList1SelectionListener = new PieSelectionListener(chartAndroidComMelnoroAccountChartCustomPieChart, 1);
                chartAndroidComMelnoroAccountChartCustomPieChart.setOnChartValueSelectedListener(viewModelTotalAssetsGetCategoryReportVoList1SelectionListener);
            }
        }
    }
}
