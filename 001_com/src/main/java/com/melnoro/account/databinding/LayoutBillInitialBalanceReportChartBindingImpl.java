/*
 * Draws the account balance line chart from a BillInitialBalanceListViewModel and hides the whole
 * layout when there is nothing to draw. Setting the vm variable sets bit 0x2, and a change to the
 * view model's balanceSummary field sets bit 0x1. A full invalidate sets bit 0x4. Each path calls
 * requestRebind, which later runs executeBindings. That method reads
 * balanceSummary.get().getBillCollectList(), clears the chart and redraws it through
 * LineChartHelper. mDirtyFlags is the only state shared between the callers and the rebind pass,
 * and every read or write of it happens under the object's lock.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillInitialListChartVo;
import com.melnoro.account.ui.state.BillInitialBalanceListViewModel;

import app.chart.ChartValueFormatter;
import app.chart.XLabelFormatter;
import app.chart.LineChartHelper;

import app.data.query.ColorResolver;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BindingAdapters;

import app.core.AppUtils;

/**
 * 账户余额预览图表绑定。
 *
 * <p>负责绘制余额折线图，使用 {@link LineChartHelper} 统一图表样式。
 */
public class LayoutBillInitialBalanceReportChartBindingImpl extends LayoutBillInitialBalanceReportChartBinding  {

    /**
     * Root container at bindings[0]. Its visibility is recomputed on every rebind pass, so the
     * chart area shows only when a series of two or more points exists.
     */
    public final FrameLayout rootLayout;

    public LayoutBillInitialBalanceReportChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks for two slots, so the array holds the root FrameLayout at index 0 and the LineChart
        // at index 1, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutBillInitialBalanceReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chart at bindings[1] goes to the superclass field. Clearing its tag and the root's
        // tag releases the tags that were used to find these views while mapping.
        super(bindingComponent, root
            , (LineChart) bindings[1]
            );
        this.chart.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass runs even before a view model is set. With no view
        // model the list stays null, the chart is cleared and the root is hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x4 falls inside the 0x7 mask, so executeBindings
                // redoes every binding anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setVariable or a
            // field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and leaves the flags untouched.
        if (BR.vm == variableId) {
            this.billInitialBalanceViewModel = (BillInitialBalanceListViewModel) variable;
            synchronized(this) {
                // Bit 0x2 marks a replaced view model. The following notifyPropertyChanged(17)
                // tells this binding's own listeners about the change under id 17.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the balanceSummary ObservableField that executeBindings registers
                // through updateRegistration(0, ...).
                return onChangeBillInitialBalanceViewModelBalanceSummary((ObservableField<BillInitialListChartVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillInitialBalanceViewModelBalanceSummary(ObservableField<BillInitialListChartVo> BillInitialBalanceViewModelBalanceSummary, int fieldId) {
        // fieldId 0 is data binding's whole-object change id. Changes to any other property id are
        // ignored and return false, so no rebind is requested.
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
        // Takes the flags and clears them in one locked step. A change that arrives while this
        // pass runs sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object billInitialBalanceViewModelBalanceSummaryGet = null;
        List billInitialBalanceViewModelBalanceSummaryGetBillCollectList = null;
        BillInitialBalanceListViewModel billInitialBalanceViewModel = this.billInitialBalanceViewModel;
        boolean billInitialBalanceViewModelBalanceSummaryHasSeries = false;
        ObservableField<BillInitialListChartVo> billInitialBalanceViewModelBalanceSummary = null;

        // The 0x7 mask covers all three bits, so any change re-reads the whole chain from view
        // model to summary to list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (billInitialBalanceViewModel != null) {
                    // read billInitialBalanceViewModel.balanceSummary
                    billInitialBalanceViewModelBalanceSummary = billInitialBalanceViewModel.balanceSummary;
                }
                // Moves the slot 0 listener to the current summary field, or drops it when that
                // field is null. After the view model is replaced, the old view model's field no
                // longer triggers rebinds.
                updateRegistration(0, billInitialBalanceViewModelBalanceSummary);


                if (billInitialBalanceViewModelBalanceSummary != null) {
                    // read billInitialBalanceViewModel.balanceSummary.get()
                    billInitialBalanceViewModelBalanceSummaryGet = billInitialBalanceViewModelBalanceSummary.get();
                }


                if (billInitialBalanceViewModelBalanceSummaryGet != null) {
                    // read billInitialBalanceViewModel.balanceSummary.get().billCollectList
                    billInitialBalanceViewModelBalanceSummaryGetBillCollectList = ((BillInitialListChartVo) billInitialBalanceViewModelBalanceSummaryGet).getBillCollectList();
                }
                // The series flag needs a non-null view model and a list of more than one element.
                // For example, a list of size 1 leaves the flag false and the root hidden, and
                // size 2 sets it true.
                if ((billInitialBalanceViewModel) != (null)) {
                    if ((billInitialBalanceViewModelBalanceSummaryGetBillCollectList != null ? billInitialBalanceViewModelBalanceSummaryGetBillCollectList.size() : 0) > 1) {

                        billInitialBalanceViewModelBalanceSummaryHasSeries = true;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The chart is cleared before any redraw, so a list that shrinks below two points
            // leaves no stale line behind.
            this.chart.clear();
            this.chart.setScaleEnabled(true);
            // a line needs at least two points
            if (billInitialBalanceViewModelBalanceSummaryGetBillCollectList != null && billInitialBalanceViewModelBalanceSummaryGetBillCollectList.size() > 1) {
                LineChartHelper lineChartHelper = new LineChartHelper(this.chart);
                // The same copied list is used for the line data and for the XLabelFormatter, so
                // each x label matches its point.
                ArrayList entries = new ArrayList<>(billInitialBalanceViewModelBalanceSummaryGetBillCollectList);
                int color = this.chart.getContext().getColor(R.color.color_balance);
                Drawable fillDrawable = ColorResolver.getDrawable(AppUtils.getContext(), R.drawable.fade_balance);
                lineChartHelper.setLineData(entries, "余额", color, 8, new XLabelFormatter(entries, 0), new ChartValueFormatter(10), new ChartValueFormatter(11));
                // Applies the fade drawable as the fill under the first line. This relies on
                // setLineData having just created that line.
                lineChartHelper.fillFirstLine(fillDrawable);
                lineChartHelper.xAxis.setDrawAxisLine(false);
                lineChartHelper.leftAxis.setDrawAxisLine(false);
                lineChartHelper.xAxis.setLabelCount(3);
                lineChartHelper.chart.invalidate();
                // The marker is attached only when the data that setLineData put on the chart has
                // at least one data set.
                if (!this.chart.getData().getDataSets().isEmpty()) {
                    lineChartHelper.setMarker(this.chart.getContext());
                }
            }
            // Runs on every pass, outside the drawing branch, so the root is hidden whenever the
            // series flag is false.
            BindingAdapters.setVisible(this.rootLayout, billInitialBalanceViewModelBalanceSummaryHasSeries);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billInitialBalanceViewModel.balanceSummary
        flag 1 (0x2L): billInitialBalanceViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
