/*
 * Binds a report chart layout to a BillInfoReportViewModel. Eight observables of the view model
 * are registered under local ids 0 to 7, and a change to any of them sets one dirty bit, 0x1 to
 * 0x80 in the order that onFieldChange handles them. executeBindings then refreshes only the view
 * properties whose masks contain a set bit. 0x100 marks a new view model and 0x200 a full
 * invalidation, and every mask includes both. The report data feeds both a line chart and a bar
 * chart, showLinerChart picks which one is visible, and clicks on two views are routed by id back
 * to the view model.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.BillInfoReportViewModel;
import com.melnoro.account.ui.widget.SegmentedGroup;

import app.data.query.ColorBindingAdapter;

import java.util.List;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class LayoutMonthIncomeConsumeReportChartBindingImpl extends LayoutMonthIncomeConsumeReportChartBinding implements ClickCallback {

    /**
     * Views that have no binding expressions are found by resource id and placed in slots 7 to 11;
     * the constructor keeps none of them as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_select_consume, 8);
        sViewsWithIds.put(R.id.tv_select_income, 9);
        sViewsWithIds.put(R.id.tv_select_inconsume, 10);
        sViewsWithIds.put(R.id.ic_analysis_magnify, 11);
    }
    // views
    public final FrameLayout rootFrame;
    public final BarChart barChart;
    public final LinearLayout filterLayout;
    public final AppCompatImageView magnifyIcon;
    public final SegmentedGroup chartTypeGroup;
    // listeners
    public final BindingClickListener filterClickListener;
    public final BindingClickListener showListener;

    public LayoutMonthIncomeConsumeReportChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: 0 to 6 for the views with bindings and 7 to 11 for the views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutMonthIncomeConsumeReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chartFrame and lineChart go to the base class, which declares those fields.
        super(bindingComponent, root
            , (FrameLayout) bindings[4]
            , (LineChart) bindings[5]
            );
        this.chartFrame.setTag(null);
        this.lineChart.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.barChart = (BarChart) bindings[6];
        this.barChart.setTag(null);
        this.filterLayout = (LinearLayout) bindings[1];
        this.filterLayout.setTag(null);
        this.magnifyIcon = (AppCompatImageView) bindings[2];
        this.magnifyIcon.setTag(null);
        // The segmented group gets its tint, background color, visibility and category-tab binding
        // in executeBindings.
        this.chartTypeGroup = (SegmentedGroup) bindings[3];
        this.chartTypeGroup.setTag(null);
        setRootTag(root);
        // listeners
        filterClickListener = new BindingClickListener(this, 1, 2);
        // Id 1 routes to toggleLinerChart and id 2 to periodSelectAction in
        // _internalCallbackOnClick.
        showListener = new BindingClickListener(this, 2, 2);
        // Runs after every field is assigned, so the first pass can attach the listeners and fill
        // every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which every mask in executeBindings contains, so the next pass
     * refreshes everything. It also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, read under the lock that executeBindings uses to clear the bits.
     */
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
        boolean variableSet = true;
        // Only BR.vm is accepted. Bit 0x100 is part of every mask, so a new view model makes the
        // next pass read all eight observables again.
        if (BR.vm == variableId) {
            this.viewModel = (BillInfoReportViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local ids match those passed to updateRegistration and updateLiveDataRegistration in
     * executeBindings; ids 1 and 6 are LiveData and the rest are observable fields. Returning true
     * schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullYear((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReportDataCheckedIncomeConsumeTab((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 3 :
                return onChangeViewModelItemBackgroundColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelReportData((ObservableField<BillCollectListChartVo>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLinerChart((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDateSelectLiveData((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelOverviewVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below treats only fieldId 0 as a change and sets its own bit; any other fieldId
     * returns false.
     */
    private boolean onChangeViewModelFullYear(ObservableBoolean ViewModelFullYear, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x312, so a change of the selected tab redraws the two charts and
     * nothing else.
     */
    private boolean onChangeViewModelReportDataCheckedIncomeConsumeTab(MutableLiveData<String> ViewModelReportDataCheckedIncomeConsumeTab, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelItemBackgroundColor(ObservableField<Integer> ViewModelItemBackgroundColor, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x10 is in both 0x311 and 0x312, so new report data redraws the charts and also updates
     * the root frame's visibility.
     */
    private boolean onChangeViewModelReportData(ObservableField<BillCollectListChartVo> ViewModelReportData, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x20 switches which chart is visible and changes the magnify icon drawable.
     */
    private boolean onChangeViewModelShowLinerChart(ObservableField<Boolean> ViewModelShowLinerChart, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelDateSelectLiveData(MutableLiveData<String> ViewModelDateSelectLiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelOverviewVisible(ObservableBoolean ViewModelOverviewVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * When a block is skipped, its locals keep their defaults of null, false or 0. Each value is
     * applied only under a mask that its computing block also covers, so a default is never
     * written over a live value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillInfoReportViewModel viewModel = this.viewModel;
        int viewModelThemeGetColorAccent = 0;
        int viewModelItemBackgroundColorGetJavaLangIntegerIntegerUnbox = 0;
        List<EveryDayIncomeConsumeReportVo> viewModelReportDataGetBillCollectList = null;
        boolean viewModelFullYearGet = false;
        boolean viewModelReportDataJavaLangObjectNullViewModelFullYearGet = false;
        boolean viewModelShowLinerChartGetJavaLangBooleanBooleanUnboxXorTrue = false;
        int viewModelShowLinerChartGetJavaLangBooleanBooleanUnboxViewModelReportDataR = 0;
        boolean viewModelShowLinerChartGetJavaLangBooleanBooleanUnbox = false;
        String viewModelReportDataGetCheckedIncomeConsumeTabGet = null;
        ObservableBoolean viewModelOverviewVisible = null;
        boolean viewModelOverviewVisibleGet = false;
        MutableLiveData<String> viewModelDateSelectLiveData = null;
        String viewModelDateSelectLiveDataGet = null;
        Theme viewModelThemeGet = null;
        ObservableField<Theme> viewModelTheme = null;
        ObservableField<Boolean> viewModelShowLinerChart = null;
        BillCollectListChartVo viewModelReportDataGet = null;
        ObservableField<BillCollectListChartVo> viewModelReportData = null;
        ObservableField<Integer> viewModelItemBackgroundColor = null;
        ObservableBoolean viewModelFullYear = null;

        // 0x3ffL covers every bit in use, so no observable is read when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x311L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullYear
                    viewModelFullYear = viewModel.fullYear;
                }
                // Registration is redone on each pass so it follows whatever field the current
                // view model holds.
                updateRegistration(0, viewModelFullYear);


                if (viewModelFullYear != null) {
                    // read viewModel.fullYear.get()
                    viewModelFullYearGet = viewModelFullYear.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.theme;
                }
                updateRegistration(2, viewModelTheme);


                if (viewModelTheme != null) {
                    // read viewModel.theme.get()
                    viewModelThemeGet = viewModelTheme.get();
                }


                // A null theme leaves the accent color at 0 for both tints.
                if (viewModelThemeGet != null) {
                    // read viewModel.theme.get().getColorAccent()
                    viewModelThemeGetColorAccent = viewModelThemeGet.getColorAccent();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBackgroundColor
                    viewModelItemBackgroundColor = viewModel.itemBackgroundColor;
                }
                updateRegistration(3, viewModelItemBackgroundColor);


                Integer viewModelItemBackgroundColorGet = null;
                if (viewModelItemBackgroundColor != null) {
                    // read viewModel.itemBackgroundColor.get()
                    viewModelItemBackgroundColorGet = viewModelItemBackgroundColor.get();
                }


                // safeUnbox turns a null color into 0.
                viewModelItemBackgroundColorGetJavaLangIntegerIntegerUnbox = ViewDataBinding.safeUnbox(viewModelItemBackgroundColorGet);
            }
            // Mask 0x313 reads the report data for both the chart block under 0x312 and the
            // visibility result under 0x311.
            if ((dirtyFlags & 0x313L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reportData
                    viewModelReportData = viewModel.reportData;
                }
                updateRegistration(4, viewModelReportData);


                if (viewModelReportData != null) {
                    // read viewModel.reportData.get()
                    viewModelReportDataGet = viewModelReportData.get();
                }

                if ((dirtyFlags & 0x312L) != 0) {

                    // read viewModel.reportData.get().getCheckedIncomeConsumeTab()
                    LiveData<String> viewModelReportDataGetCheckedIncomeConsumeTab = null;
                    if (viewModelReportDataGet != null) {
                        viewModelReportDataGetCheckedIncomeConsumeTab = viewModelReportDataGet.getCheckedIncomeConsumeTab();
                    }
                    // The tab LiveData belongs to the report object, so its registration is redone
                    // whenever the report data or the tab changes, and it tracks the current
                    // report. LiveData registrations deliver changes only once the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(1, viewModelReportDataGetCheckedIncomeConsumeTab);


                    if (viewModelReportDataGetCheckedIncomeConsumeTab != null) {
                        // read viewModel.reportData.get().getCheckedIncomeConsumeTab().getValue()
                        viewModelReportDataGetCheckedIncomeConsumeTabGet = viewModelReportDataGetCheckedIncomeConsumeTab.getValue();
                    }
                }


                // The visibility result below tests 0x311 again because this block also runs for
                // bit 0x2 alone, when fullYear was not read. With fullYear true and three entries
                // it is true; with zero entries it is false.
                if (viewModelReportDataGet != null) {
                    // read viewModel.reportData.get().getBillCollectList()
                    viewModelReportDataGetBillCollectList = viewModelReportDataGet.getBillCollectList();
                }


                // visible only for a full year with a non-empty bill list
                viewModelReportDataJavaLangObjectNullViewModelFullYearGet = (dirtyFlags & 0x311L) != 0
                        && viewModel != null
                        && viewModelFullYearGet
                        && viewModelReportDataGetBillCollectList != null
                        && !viewModelReportDataGetBillCollectList.isEmpty();
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLinerChart
                    viewModelShowLinerChart = viewModel.showLinerChart;
                }
                updateRegistration(5, viewModelShowLinerChart);


                if (viewModelShowLinerChart != null) {
                    // read viewModel.showLinerChart.get()
                    viewModelShowLinerChartGetJavaLangBooleanBooleanUnbox = ViewDataBinding.safeUnbox(viewModelShowLinerChart.get());
                }


                // read !viewModel.showLinerChart.get()
                viewModelShowLinerChartGetJavaLangBooleanBooleanUnboxXorTrue = !viewModelShowLinerChartGetJavaLangBooleanBooleanUnbox;


                // read viewModel.showLinerChart.get() ? ic_svg_line_chart : ic_svg_bar_chart
                viewModelShowLinerChartGetJavaLangBooleanBooleanUnboxViewModelReportDataR = viewModel != null ? ((viewModelShowLinerChartGetJavaLangBooleanBooleanUnbox) ? (R.drawable.ic_svg_line_chart) : (R.drawable.ic_svg_bar_chart)) : 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateSelectLiveData
                    viewModelDateSelectLiveData = viewModel.dateSelectLiveData;
                }
                // Unlike the fields above, this LiveData is registered through
                // updateLiveDataRegistration.
                updateLiveDataRegistration(6, viewModelDateSelectLiveData);


                if (viewModelDateSelectLiveData != null) {
                    // read viewModel.dateSelectLiveData.getValue()
                    viewModelDateSelectLiveDataGet = viewModelDateSelectLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.overviewVisible
                    viewModelOverviewVisible = viewModel.overviewVisible;
                }
                updateRegistration(7, viewModelOverviewVisible);


                if (viewModelOverviewVisible != null) {
                    // read viewModel.overviewVisible.get()
                    viewModelOverviewVisibleGet = viewModelOverviewVisible.get();
                }
            }
        }
        // The listeners are final, so they are attached only on full invalidation; the chart frame
        // gets a throttled listener while the filter layout gets a plain one.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingAdapters.setThrottledClickListener(this.chartFrame, this.showListener);
            this.filterLayout.setOnClickListener(this.filterClickListener);
        }
        // lineChart and barChart receive opposite values, so exactly one of them is visible.
        if ((dirtyFlags & 0x320L) != 0) {

            BindingAdapters.setVisible(this.lineChart, viewModelShowLinerChartGetJavaLangBooleanBooleanUnbox);
            BindingAdapters.loadNightModeImage(this.magnifyIcon, viewModelShowLinerChartGetJavaLangBooleanBooleanUnboxViewModelReportDataR);
            BindingAdapters.setVisible(this.barChart, viewModelShowLinerChartGetJavaLangBooleanBooleanUnboxXorTrue);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // Both charts get the same list and selected tab, and only the visible one is seen.
            BindingAdapters.setupLineChartAxis(this.lineChart, viewModelReportDataGetBillCollectList, viewModelReportDataGetCheckedIncomeConsumeTabGet, false);
            BindingAdapters.setupBarChartPlain(this.barChart, viewModelReportDataGetBillCollectList, viewModelReportDataGetCheckedIncomeConsumeTabGet, false);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            // The whole frame hides unless fullYear is set and the bill list has entries.
            BindingAdapters.setVisible(this.rootFrame, viewModelReportDataJavaLangObjectNullViewModelFullYearGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The checked and unchecked tints both use the theme's accent color.
            this.chartTypeGroup.setCheckedTintColor(viewModelThemeGetColorAccent);
            this.chartTypeGroup.setTintColor(viewModelThemeGetColorAccent);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ColorBindingAdapter.setBackgroundColor(this.chartTypeGroup, viewModelItemBackgroundColorGetJavaLangIntegerIntegerUnbox);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // overviewVisible controls only the segmented group's visibility.
            BindingAdapters.setVisible(this.chartTypeGroup, viewModelOverviewVisibleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // bindCategoryTab receives the LiveData object itself, not its current value.
            BindingAdapters.bindCategoryTab(this.chartTypeGroup, viewModelDateSelectLiveData);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // Id 1 comes from the filter layout and id 2 from the chart frame; both cases do nothing
        // while no view model is set.
        switch (id) {
            case 1: {
                com.melnoro.account.ui.state.BillInfoReportViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // This only calls the view model; the views change later, through the observed
                    // fields.
                    viewModel.toggleLinerChart();
                }
                break;
            }
            case 2: {
                com.melnoro.account.ui.state.BillInfoReportViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.periodSelectAction.setValue(java.lang.Boolean)
                    viewModel.periodSelectAction.setValue(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
