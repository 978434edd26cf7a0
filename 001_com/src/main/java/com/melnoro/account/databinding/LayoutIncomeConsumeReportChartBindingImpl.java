/*
 * Binds a BillInfoReportViewModel to the income and expense chart card: line and bar charts drawn
 * from the report's daily list, a segmented tab for the selected series, a chart-type switch, and
 * the card's visibility. Eight observable slots (0 to 7) each map to one dirty bit from 0x1 to
 * 0x80, with 0x100 for a new view model and 0x200 for a full invalidation. executeBindings
 * combines these into per-view masks, so each view is rewritten only when one of its inputs
 * changed. The checked-tab LiveData is reached through the report-title object, so it is
 * re-registered whenever that object changes. Click source 1 switches the chart type and source 2
 * requests date selection.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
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


import app.binding2.BindingAdapters;


public class LayoutIncomeConsumeReportChartBindingImpl extends LayoutIncomeConsumeReportChartBinding implements ClickCallback {

    /**
     * Views that have ids but no bound expressions sit at indices 7 to 11, after the seven bound
     * views 0 to 6. That is why mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_select_consume, 8);
        sViewsWithIds.put(R.id.tv_select_income, 9);
        sViewsWithIds.put(R.id.tv_select_inconsume, 10);
        sViewsWithIds.put(R.id.ic_analysis_magnify, 11);
    }

    /**
     * Replaced by 0x200 through invalidateAll before the first bind.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final LinearLayout switchChartLayout;
    public final AppCompatImageView switchChartIcon;
    public final BarChart barChart;
    /**
     * Source id 1 is the chart-type switch.
     */
    public final BindingClickListener switchChartCallback;
    /**
     * Source id 2 is the date-select request.
     */
    public final BindingClickListener dateSelectCallback;

    public LayoutIncomeConsumeReportChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutIncomeConsumeReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // Indices 4, 5 and 3 are the views owned by the parent class. The remaining bound views
        // are unpacked below.
        super(bindingComponent, root, (FrameLayout) bindingParams[4]
                , (LineChart) bindingParams[5]
                , (SegmentedGroup) bindingParams[3]
        );
        chartFrame.setTag(null);
        lineChart.setTag(null);
        rootLayout = (FrameLayout) bindingParams[0];
        rootLayout.setTag(null);
        switchChartLayout = (LinearLayout) bindingParams[1];
        switchChartLayout.setTag(null);
        switchChartIcon = (AppCompatImageView) bindingParams[2];
        switchChartIcon.setTag(null);
        barChart = (BarChart) bindingParams[6];
        barChart.setTag(null);
        segmentedGroup.setTag(null);
        setRootTag(root);
        switchChartCallback = new BindingClickListener(this, 1, 2);
        dateSelectCallback = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough because every mask in executeBindings includes it: 0x361,
            // 0x302, 0x308, 0x310, 0x365, 0x344, 0x380 and 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.billViewModel = (BillInfoReportViewModel) variable;
            synchronized (this) {
                // 0x100 is part of every data mask, so a new view model recomputes every value.
                // Only the click-listener step, which is gated on 0x200 alone, is skipped.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings. Slot 2 is a LiveData rather than an observable field.
        switch (localFieldId) {
            case 0:
                return onChangeBillViewModelFullYear((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBillViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 2:
                return onChangeBillViewModelSelectInOrEx((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeBillViewModelItemBackgroundColor((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeBillViewModelShowLinerChart((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeBillViewModelFilterEnabled((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeBillViewModelReportTitle((ObservableField<BillCollectListChartVo>) object, fieldId);
            case 7:
                return onChangeBillViewModelOverviewVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBillViewModelFullYear(ObservableBoolean billViewModelFullYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillViewModelTheme(ObservableField<Theme> billViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only masks 0x344 and 0x365, so a tab change redraws both charts and the
     * segmented group without recomputing the chart-type or theme values.
     */
    private boolean onChangeBillViewModelSelectInOrEx(MutableLiveData<String> billViewModelSelectInOrEx, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillViewModelItemBackgroundColor(ObservableField<Integer> billViewModelItemBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillViewModelShowLinerChart(ObservableField<Boolean> billViewModelShowLinerChart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillViewModelFilterEnabled(ObservableBoolean billViewModelFilterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillViewModelReportTitle(ObservableField<BillCollectListChartVo> billViewModelReportTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillViewModelOverviewVisible(ObservableBoolean billViewModelOverviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoReportViewModel billViewModel = this.billViewModel;
        int itemBackgroundColor;
        boolean showLinerChart;
        int chartIconRes;
        boolean showBarChart;
        MutableLiveData<String> checkedIncomeConsumeTab;
        String checkedTab;
        List<EveryDayIncomeConsumeReportVo> billCollectList;
        boolean overviewVisible;
        int colorAccent;
        String switchChartDescription;
        boolean rootVisible;
        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((0x3ffL & dirtyFlags) != 0L) {
            boolean fullYear;
            // 0x361 means full year, filter enabled, report title, the view model or a full
            // invalidation changed. These are the inputs to the card's visibility.
            if ((dirtyFlags & 0x361L) != 0L) {
                ObservableBoolean fullYearField;
                ObservableBoolean filterEnabledField;
                if (billViewModel != null) {
                    fullYearField = billViewModel.fullYear;
                    filterEnabledField = billViewModel.filterEnabled;
                } else {
                    filterEnabledField = null;
                    fullYearField = null;
                }
                updateRegistration(0, fullYearField);
                // Watching filterEnabled in slot 5 means its changes (bit 0x20) re-run the
                // visibility pass.
                updateRegistration(5, filterEnabledField);
                fullYear = fullYearField != null ? fullYearField.get() : false;
                if (filterEnabledField != null) {
                    filterEnabledField.get();
                }
            } else {
                fullYear = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<Theme> themeField;
                if (billViewModel != null) {
                    themeField = billViewModel.theme;
                } else {
                    themeField = null;
                }
                updateRegistration(1, themeField);
                Theme theme;
                if (themeField != null) {
                    theme = themeField.get();
                } else {
                    theme = null;
                }
                if (theme != null) {
                    // A missing view model, field or theme leaves the accent colour at 0.
                    colorAccent = theme.getColorAccent();
                } else {
                    colorAccent = 0;
                }
            } else {
                colorAccent = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<Integer> itemBackgroundColorField;
                if (billViewModel != null) {
                    itemBackgroundColorField = billViewModel.itemBackgroundColor;
                } else {
                    itemBackgroundColorField = null;
                }
                updateRegistration(3, itemBackgroundColorField);
                // safeUnbox turns a null Integer into 0.
                itemBackgroundColor = ViewDataBinding.safeUnbox(itemBackgroundColorField != null ? itemBackgroundColorField.get() : null);
            } else {
                itemBackgroundColor = 0;
            }
            long showLinerChartFlags = dirtyFlags & 0x310L;
            if (showLinerChartFlags != 0L) {
                ObservableField<Boolean> showLinerChartField;
                if (billViewModel != null) {
                    showLinerChartField = billViewModel.showLinerChart;
                } else {
                    showLinerChartField = null;
                }
                updateRegistration(4, showLinerChartField);
                // A null Boolean unboxes to false. With no view model, the bar chart is shown and
                // the line chart is hidden.
                showLinerChart = ViewDataBinding.safeUnbox(showLinerChartField != null ? showLinerChartField.get() : null);
                if (showLinerChartFlags != 0L) {
                    dirtyFlags |= showLinerChart ? 2048L : 1024L;
                }
                boolean hideLinerChart = !showLinerChart;
                Resources resources;
                int descriptionRes;
                if (showLinerChart) {
                    resources = switchChartLayout.getResources();
                    descriptionRes = R.string.switch_to_bar_chart;
                } else {
                    resources = switchChartLayout.getResources();
                    descriptionRes = R.string.switch_to_line_chart;
                }
                // The description names the chart type the switch will change to. While the line
                // chart is shown, it reads as a switch to the bar chart.
                switchChartDescription = resources.getString(descriptionRes);
                // With the line chart on, the line icon is shown, otherwise the bar icon. With no
                // view model the resource is 0.
                chartIconRes = billViewModel != null ? showLinerChart ? R.drawable.ic_svg_line_chart : R.drawable.ic_svg_bar_chart : 0;
                showBarChart = ViewDataBinding.safeUnbox(Boolean.valueOf(hideLinerChart));
            } else {
                showBarChart = false;
                showLinerChart = false;
                chartIconRes = 0;
                switchChartDescription = null;
            }
            if ((dirtyFlags & 0x365L) != 0L) {
                ObservableField<BillCollectListChartVo> reportTitleField;
                if (billViewModel != null) {
                    reportTitleField = billViewModel.reportTitle;
                } else {
                    reportTitleField = null;
                }
                updateRegistration(6, reportTitleField);
                BillCollectListChartVo chartVo;
                if (reportTitleField != null) {
                    chartVo = reportTitleField.get();
                } else {
                    chartVo = null;
                }
                // 0x344 re-registers the tab LiveData when the report title, the view model or the
                // tab itself changes, because the LiveData lives inside the report-title object.
                if ((dirtyFlags & 0x344L) != 0L) {
                    if (chartVo != null) {
                        checkedIncomeConsumeTab = chartVo.getCheckedIncomeConsumeTab();
                    } else {
                        checkedIncomeConsumeTab = null;
                    }
                    updateLiveDataRegistration(2, checkedIncomeConsumeTab);
                    if (checkedIncomeConsumeTab != null) {
                        checkedTab = checkedIncomeConsumeTab.getValue();
                    } else {
                        checkedTab = null;
                    }
                } else {
                    checkedIncomeConsumeTab = null;
                    checkedTab = null;
                }
                if (chartVo != null) {
                    billCollectList = chartVo.getBillCollectList();
                } else {
                    billCollectList = null;
                }
                // For example, full year on, an empty list, a null list or no view model each hide
                // the card. When only the tab bit is set, this evaluates to false, but it is not
                // applied, because rootLayout is written only under the same 0x361 mask.
                rootVisible = (dirtyFlags & 0x361L) != 0L && billViewModel != null && !fullYear && billCollectList != null && !billCollectList.isEmpty();
            } else {
                rootVisible = false;
                billCollectList = null;
                checkedIncomeConsumeTab = null;
                checkedTab = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableBoolean overviewVisibleField;
                if (billViewModel != null) {
                    overviewVisibleField = billViewModel.overviewVisible;
                } else {
                    overviewVisibleField = null;
                }
                updateRegistration(7, overviewVisibleField);
                if (overviewVisibleField != null) {
                    overviewVisible = overviewVisibleField.get();
                } else {
                    overviewVisible = false;
                }
            } else {
                overviewVisible = false;
            }
        } else {
            overviewVisible = false;
            colorAccent = 0;
            itemBackgroundColor = 0;
            showBarChart = false;
            showLinerChart = false;
            rootVisible = false;
            chartIconRes = 0;
            switchChartDescription = null;
            billCollectList = null;
            checkedIncomeConsumeTab = null;
            checkedTab = null;
        }
        // Listeners are attached once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x200L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.chartFrame, dateSelectCallback);
            this.switchChartLayout.setOnClickListener(switchChartCallback);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // Exactly one chart is visible at a time, since showBarChart is the negation of
            // showLinerChart.
            BindingAdapters.setVisible(this.lineChart, showLinerChart);
            BindingAdapters.loadNightModeImage(this.switchChartIcon, chartIconRes);
            BindingAdapters.setVisible(this.barChart, showBarChart);
            // setContentDescription exists from API level 4, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                switchChartLayout.setContentDescription(switchChartDescription);
            }
        }
        if ((dirtyFlags & 0x344L) != 0L) {
            // Both charts are redrawn with the same data and tab, including the hidden one. The
            // 0x310 branch only toggles visibility, so switching chart type causes no redraw.
            BindingAdapters.setupLineChart(this.lineChart, billCollectList, checkedTab, false);
            BindingAdapters.setupBarChart(this.barChart, billCollectList, checkedTab, false);
            // Receives the LiveData itself, not just its value.
            BindingAdapters.bindCheckedValue(this.segmentedGroup, checkedIncomeConsumeTab);
        }
        if ((dirtyFlags & 0x361L) != 0L) {
            BindingAdapters.setVisible(this.rootLayout, rootVisible);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // The same accent colour tints both the checked and the unchecked state.
            this.segmentedGroup.setCheckedTintColor(colorAccent);
            this.segmentedGroup.setTintColor(colorAccent);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            ColorBindingAdapter.setItemBackgroundColor(this.segmentedGroup, itemBackgroundColor);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // The tab group is shown only while overviewVisible is true, and is hidden when there
            // is no view model.
            BindingAdapters.setVisible(this.segmentedGroup, overviewVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids come from the BindingClickListener instances created in the constructor.
        switch (sourceId) {
            case 1: {
                BillInfoReportViewModel billViewModel = this.billViewModel;
                if (billViewModel != null) {
                    // Does nothing before a view model is bound.
                    billViewModel.toggleLinerChart();
                }
                break;
            }
            case 2: {
                BillInfoReportViewModel billViewModel = this.billViewModel;
                if (billViewModel != null) {
                    // Publishes TRUE to the date-select LiveData. setValue is allowed here because
                    // click callbacks run on the main thread.
                    billViewModel.dateSelectAction.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
