/*
 * Binds the balance report header of an account-details screen to AssetsAccountDetailsViewModel.
 * Two observable fields are registered: reportWalletDataEntityList in slot 0 (bit 0x1) drives the
 * line chart, and reportPeriod in slot 1 (bit 0x2) supplies the title text. Bit 0x4 marks a new
 * view model and 0x8 a full refresh that also attaches the title click listener. Bits 0x10 and
 * 0x20 are set only inside executeBindings, to record whether the list was null or non-null.
 * Tapping the title writes a timestamp into the view model's reportDataSelectEvent.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.ReportDataSelectEnums;
import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;

import app.chart.ChartValueFormatter;
import app.chart.LineChartHelper;
import app.chart.XLabelFormatter;

import app.core.AppUtils;

import app.data.query.ColorResolver;

import java.util.ArrayList;
import java.util.List;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemAssetsAccountRecordReportVoBindingImpl extends ItemAssetsAccountRecordReportVoBinding implements ClickCallback {

    // views
    private final FrameLayout chartContainer;
    private final LinearLayout layoutTitle;
    private final TextView textBalanceName;
    // listeners
    private final BindingClickListener mCallback10;

    public ItemAssetsAccountRecordReportVoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings resolves the 4 tagged views; index 3 is the chart handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAssetsAccountRecordReportVoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LineChart) bindings[3]
            );
        this.chart.setTag(null);
        this.chartContainer = (FrameLayout) bindings[0];
        this.chartContainer.setTag(null);
        this.layoutTitle = (LinearLayout) bindings[1];
        this.layoutTitle.setTag(null);
        this.textBalanceName = (TextView) bindings[2];
        this.textBalanceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            this.mViewModel = (AssetsAccountDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list field and slot 1 the period field, matching the updateRegistration
        // calls in executeBindings. Each marks its bit only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportWalletDataEntityList((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelReportDataSelectEnums((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportWalletDataEntityList(ObservableField viewModelReportWalletDataEntityList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportDataSelectEnums(ObservableField viewModelReportDataSelectEnums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        AssetsAccountDetailsViewModel viewModel = mViewModel;
        String viewModelReportDataSelectEnumsGetName = null;
        List viewModelReportWalletDataEntityListGet = null;
        boolean viewModelReportWalletDataEntityListNotNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the list changed, the view model is new, or a full refresh. Re-registering
            // slot 0 here moves observation to the current view model's field, or drops it when
            // that is null.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelReportWalletDataEntityList = null;
                if (viewModel != null) {
                    // read viewModel.reportWalletDataEntityList
                    viewModelReportWalletDataEntityList = viewModel.reportWalletDataEntityList;
                }
                updateRegistration(0, viewModelReportWalletDataEntityList);

                if (viewModelReportWalletDataEntityList != null) {
                    // read viewModel.reportWalletDataEntityList.get()
                    viewModelReportWalletDataEntityListGet = (List) viewModelReportWalletDataEntityList.get();
                }
                // Records null or non-null in bit 0x10 or 0x20 of the local copy only; these bits
                // never reach mDirtyFlags.
                viewModelReportWalletDataEntityListNotNull = viewModelReportWalletDataEntityListGet != null;
                if (viewModelReportWalletDataEntityListNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe means the period changed, the view model is new, or a full refresh. A null field
            // or value leaves the title text null.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewModelReportDataSelectEnums = null;
                if (viewModel != null) {
                    // read viewModel.reportPeriod
                    viewModelReportDataSelectEnums = viewModel.reportPeriod;
                }
                updateRegistration(1, viewModelReportDataSelectEnums);

                ReportDataSelectEnums viewModelReportDataSelectEnumsGet = null;
                if (viewModelReportDataSelectEnums != null) {
                    // read viewModel.reportPeriod.get()
                    viewModelReportDataSelectEnumsGet = (ReportDataSelectEnums) viewModelReportDataSelectEnums.get();
                }
                if (viewModelReportDataSelectEnumsGet != null) {
                    // read viewModel.reportPeriod.get().name
                    viewModelReportDataSelectEnumsGetName = viewModelReportDataSelectEnumsGet.getName();
                }
            }
        }

        // read viewModel.reportWalletDataEntityList.get().size() > 1
        boolean showChartLayout = (dirtyFlags & 0x20L) != 0
                && (viewModelReportWalletDataEntityListGet != null ? viewModelReportWalletDataEntityListGet.size() : 0) > 1;
        // The container is shown only when the list part was rebound and the list holds more than
        // one entry. For example, 3 entries set 0x20 and pass 3 > 1, so it shows; 1 entry or a
        // null list hides it.
        long listDirtyFlags = dirtyFlags & 0xdL;
        // When only the period changed, listDirtyFlags is 0 and the container's visibility is not
        // touched below, so this false has no visible effect.
        if (listDirtyFlags == 0 || !viewModelReportWalletDataEntityListNotNull) {
            showChartLayout = false;
        }
        if (listDirtyFlags != 0) {
            LineChart chart = this.chart;
            // The chart is cleared on every list rebind, so an old line does not remain when the
            // new list has fewer than two points.
            chart.clear();
            chart.setScaleEnabled(true);
            if (viewModelReportWalletDataEntityListGet != null && viewModelReportWalletDataEntityListGet.size() > 1) {
                LineChartHelper chartHelper = new LineChartHelper(chart);
                // A new ArrayList of the entries is handed to both the helper and the x-label
                // formatter.
                ArrayList entries = new ArrayList<>(viewModelReportWalletDataEntityListGet);
                int color = chart.getContext().getColor(R.color.color_balance);
                Drawable fillDrawable = ColorResolver.getDrawable(AppUtils.getContext(), R.drawable.fade_balance);
                chartHelper.setLineData(entries, "\u4f59\u989d", color, 8, new XLabelFormatter(entries, 0), new ChartValueFormatter(10), new ChartValueFormatter(11));
                chartHelper.fillFirstLine(fillDrawable);
                chartHelper.xAxis.setDrawAxisLine(false);
                chartHelper.leftAxis.setDrawAxisLine(false);
                chartHelper.xAxis.setLabelCount(3);
                chartHelper.chart.invalidate();
                // The marker is added only when the rebuilt data has at least one data set.
                if (!chart.getData().getDataSets().isEmpty()) {
                    chartHelper.setMarker(chart.getContext());
                }
            }
            // Visibility is applied after the chart has been rebuilt, or left cleared, in the same
            // list branch.
            BindingAdapters.setVisible(this.chartContainer, showChartLayout);
        }
        // The title click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setThrottledClickListener(this.layoutTitle, mCallback10);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textBalanceName, viewModelReportDataSelectEnumsGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AssetsAccountDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Posts the current Unix time in whole seconds, narrowed to int, so a tap in a new
            // second carries a value different from the previous one.
            viewModel.reportDataSelectEvent.setValue((int) (System.currentTimeMillis() / 1000L));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
