/*
 * Binds a home-screen bill summary layout to a MainFragmentViewModel. Five observable fields of
 * the view model are watched, and each change sets one bit in mDirtyFlags. executeBindings then
 * reads and clears that word and refreshes only the views whose bits are set: root and overview
 * text visibility, the overview text, one-time throttled click listeners, and a horizontal bar
 * chart of the month balance, spending and income totals. Clicks return through
 * BindingClickListener source ids 1 to 3 into _internalCallbackOnClick, which sets events on the
 * view model. Every read or write of mDirtyFlags is inside synchronized(this), so bits set during
 * a binding pass survive for the next pass.
 */
package com.melnoro.account.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.melnoro.account.BR;
import com.melnoro.account.R;

import actions.BindingClickListener;

import app.binding2.ChartLabelFormatter;

import chartdata.ChartPoint;

import app.data.query.ColorResolver;

import app.core.AppUtils;

import app.chart.ChartValueFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import app.accountbook.util.BillUtils;

/**
 * Implements ClickCallback so the three BindingClickListener fields can call back into
 * _internalCallbackOnClick with their source id.
 */
public class LayoutHomeBillTotalBindingImpl extends LayoutHomeBillTotalBinding implements ClickCallback {

    /**
     * Bit map of pending work: 0x1 yearBillDateEnabled, 0x2 monthBillCollectEnabled, 0x4
     * monthBillCollectAxisMin, 0x8 billCollectTotal, 0x10 overviewText, 0x20 a new view model,
     * 0x40 full rebind; the -1 start value is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView4;
    /**
     * Chart that executeBindings clears and refills whenever the axis minimum, the totals, the
     * view model or a full rebind is flagged.
     */
    @androidx.annotation.NonNull
    public final com.github.mikephil.charting.charts.HorizontalBarChart mboundView5;
    // listeners
    @androidx.annotation.NonNull
    public final BindingClickListener mCallback2;
    @androidx.annotation.NonNull
    public final BindingClickListener mCallback3;
    @androidx.annotation.NonNull
    public final BindingClickListener mCallback1;

    /**
     * mapBindings collects the six mapped views of the layout into an array by index, and the
     * private constructor casts them to the typed fields below.
     */
    public LayoutHomeBillTotalBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private LayoutHomeBillTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching the registration ids 0 to 4 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Sets the 0x40 bit so the first executeBindings runs every branch, including the one-time
        // click listener setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including a field change not yet rebound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only the view model variable is accepted; any other id returns false so the caller can
        // tell the variable is not part of this layout.
        boolean variableSet = true;
        // 17 is the variable id of viewModel
        if (BR.vm == variableId) {
            this.mViewModel = (com.melnoro.account.ui.state.MainFragmentViewModel) variable;
            synchronized(this) {
                // Bit 0x20 is in every refresh mask, so a new view model refreshes all views and
                // re-registers every field on the next pass.
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the id passed to updateRegistration for that field; unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYearBillDateEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthBillCollectEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthBillCollectAxisMin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBillCollectTotal((androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.BillCollectTotal>) object, fieldId);
            case 4 :
                return onChangeViewModelOverviewText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYearBillDateEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelYearBillDateEnabled, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) marks the binding
        // dirty; other property ids return false and cause no rebind. The four handlers below
        // follow the same rule for their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthBillCollectEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMonthBillCollectEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthBillCollectAxisMin(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMonthBillCollectAxisMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillCollectTotal(androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.BillCollectTotal> ViewModelBillCollectTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverviewText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOverviewText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelYearBillDateEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelYearBillDateEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMonthBillCollectEnabled = null;
        java.lang.CharSequence viewModelOverviewTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMonthBillCollectAxisMin = null;
        // The view model is read once into a local so a concurrent setVariable cannot swap it
        // mid-pass.
        com.melnoro.account.ui.state.MainFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.BillCollectTotal> viewModelBillCollectTotal = null;
        boolean monthFlag = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOverviewText = null;
        java.lang.Boolean viewModelMonthBillCollectEnabledGet = null;
        java.lang.Integer viewModelMonthBillCollectAxisMinGet = null;
        boolean overviewTextVisible = false;
        com.melnoro.account.data.entity.vo.BillCollectTotal viewModelBillCollectTotalGet = null;

        // 0x7f covers every bit; with no bits set no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x73 groups the three fields that drive visibility and text (0x1, 0x2, 0x10) with
            // the view model and full-rebind bits.
            if ((dirtyFlags & 0x73L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearBillDateEnabled
                    viewModelYearBillDateEnabled = viewModel.yearBillDateEnabled;
                    // read viewModel.monthBillCollectEnabled
                    viewModelMonthBillCollectEnabled = viewModel.monthBillCollectEnabled;
                    // read viewModel.overviewText
                    viewModelOverviewText = viewModel.overviewText;
                }
                // Registering a null field, as happens with no view model, drops the listener held
                // for that id, and a different field object replaces the old registration.
                updateRegistration(0, viewModelYearBillDateEnabled);
                updateRegistration(1, viewModelMonthBillCollectEnabled);
                updateRegistration(4, viewModelOverviewText);


                if (viewModelYearBillDateEnabled != null) {
                    // read viewModel.yearBillDateEnabled.get()
                    viewModelYearBillDateEnabledGet = viewModelYearBillDateEnabled.get();
                }
                if (viewModelMonthBillCollectEnabled != null) {
                    // read viewModel.monthBillCollectEnabled.get()
                    viewModelMonthBillCollectEnabledGet = viewModelMonthBillCollectEnabled.get();
                }
                if (viewModelOverviewText != null) {
                    // read viewModel.overviewText.get()
                    viewModelOverviewTextGet = viewModelOverviewText.get();
                }


                // 0x62 narrows to the bits that affect monthFlag; safeUnbox turns a null Boolean
                // into false, so a missing field hides the root view.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.monthBillCollectEnabled.get())
                    monthFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMonthBillCollectEnabledGet);
                }

                // Trace: month enabled true, year enabled false or null and text "abc" give true;
                // null or empty text, or year enabled true, give false. With no view model the
                // flag stays false.
                if (viewModel != null) {
                    // the overview text shows for the month view when it is not empty
                    overviewTextVisible = java.lang.Boolean.TRUE.equals(viewModelMonthBillCollectEnabledGet)
                            && !java.lang.Boolean.TRUE.equals(viewModelYearBillDateEnabledGet)
                            && viewModelOverviewTextGet != null && viewModelOverviewTextGet.length() > 0;
                }
            }
            // 0x6c groups the chart inputs, bits 0x4 and 0x8, with the view model and full-rebind
            // bits.
            if ((dirtyFlags & 0x6cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthBillCollectAxisMin
                    viewModelMonthBillCollectAxisMin = viewModel.monthBillCollectAxisMin;
                    // read viewModel.billCollectTotal
                    viewModelBillCollectTotal = viewModel.billCollectTotal;
                }
                updateRegistration(2, viewModelMonthBillCollectAxisMin);
                updateRegistration(3, viewModelBillCollectTotal);


                if (viewModelMonthBillCollectAxisMin != null) {
                    // read viewModel.monthBillCollectAxisMin.get()
                    viewModelMonthBillCollectAxisMinGet = viewModelMonthBillCollectAxisMin.get();
                }
                if (viewModelBillCollectTotal != null) {
                    // read viewModel.billCollectTotal.get()
                    viewModelBillCollectTotalGet = viewModelBillCollectTotal.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Root visibility follows monthFlag alone; yearBillDateEnabled affects only the
            // overview text.
            app.binding2.BindingAdapters.setVisible(this.mboundView0, monthFlag);
        }
        // Listeners are set only on a full rebind; the callbacks read mViewModel at click time, so
        // a later view model change needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback1);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback2);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView4, mCallback3);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            app.binding2.BindingAdapters.setVisible(this.mboundView3, overviewTextVisible);
        }
        // Text is rewritten only for the overview field, view model or full-rebind bits, while
        // visibility above also reacts to the two enabled flags.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOverviewTextGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            HorizontalBarChart chart = this.mboundView5;
            // Clearing data, axis bounds and limit lines first means a null total leaves an empty
            // chart instead of stale bars from the previous data.
            chart.clear();
            chart.getXAxis().resetAxisMinimum();
            chart.getXAxis().resetAxisMaximum();
            chart.getAxisLeft().resetAxisMinimum();
            chart.getAxisLeft().resetAxisMaximum();
            YAxis axisLeft = chart.getAxisLeft();
            YAxis axisRight = chart.getAxisRight();
            XAxis xAxis = chart.getXAxis();
            axisLeft.removeAllLimitLines();
            chart.invalidate();
            if (viewModelBillCollectTotalGet != null) {
                ArrayList<ChartPoint> points = new ArrayList<>();
                int balanceColor = ColorResolver.getColor(AppUtils.getContext(), R.color.color_balance);
                // The balance sign is read before abs() is applied below; the colors array is in
                // bar order, and alpha 204 of 255 draws a negative balance bar at 80 percent
                // opacity.
                BigDecimal monthBalance = viewModelBillCollectTotalGet.calculateMonthBalanceTotal();
                // a negative balance is drawn with a translucent balance color
                Integer[] colors = {monthBalance.compareTo(BigDecimal.ZERO) < 0 ? ColorUtils.setAlphaComponent(balanceColor, 204) : balanceColor,
                        ColorResolver.getColor(AppUtils.getContext(), BillUtils.getPrimaryFadeColor()),
                        ColorResolver.getColor(AppUtils.getContext(), BillUtils.getSecondaryFadeColor())};
                // Bars sit at x = 1, 2 and 3 for balance, consumption and income; absolute values
                // keep every bar positive, so a balance of -250 draws a bar of 250 and only its
                // color marks the sign.
                points.add(new ChartPoint(Float.valueOf(1.0F), Float.valueOf(monthBalance.abs().floatValue())));
                points.add(new ChartPoint(Float.valueOf(2.0F), Float.valueOf(viewModelBillCollectTotalGet.getMonthConsumeTotal().abs().floatValue())));
                points.add(new ChartPoint(Float.valueOf(3.0F), Float.valueOf(viewModelBillCollectTotalGet.getMonthIncomeTotal().abs().floatValue())));
                float minAxisMaximum;
                // A null or non-positive configured minimum falls back to 1000; for example 0
                // gives 1000 and 3000 gives 3000.
                if (viewModelMonthBillCollectAxisMinGet != null && viewModelMonthBillCollectAxisMinGet.intValue() > 0) {
                    minAxisMaximum = viewModelMonthBillCollectAxisMinGet.floatValue();
                } else {
                    minAxisMaximum = 1000.0F;
                }
                ChartLabelFormatter axisLabelFormatter = new ChartLabelFormatter(monthBalance, 0);
                ChartLabelFormatter valueLabelFormatter = new ChartLabelFormatter(monthBalance, 1);
                chart.setBackgroundColor(ContextCompat.getColor(chart.getContext(), R.color.itemColorBackground));
                // Scaling and pinch zoom are turned off so the chart cannot be zoomed by touch.
                chart.setScaleXEnabled(false);
                chart.setScaleYEnabled(false);
                chart.setScaleEnabled(false);
                chart.setDrawBarShadow(false);
                chart.setHighlightFullBarEnabled(false);
                chart.setDrawBorders(false);
                chart.setDrawGridBackground(false);
                chart.setPinchZoom(false);
                Description description = new Description();
                description.setEnabled(false);
                chart.setDescription(description);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisMinimum(0.0F);
                // Granularity 1 keeps the category axis at whole steps, one per bar at 1, 2 and 3.
                xAxis.setGranularity(1.0F);
                // Both value axes start at zero, since every bar value is an absolute value.
                axisLeft.setAxisMinimum(0.0F);
                axisRight.setAxisMinimum(0.0F);
                xAxis.setCenterAxisLabels(false);
                xAxis.setDrawAxisLine(false);
                xAxis.setDrawGridLines(false);
                xAxis.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorTextPrimary));
                xAxis.setTextSize(10.0F);
                axisLeft.setDrawAxisLine(false);
                axisLeft.setDrawGridLines(false);
                axisLeft.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorTextPrimary));
                axisRight.setDrawAxisLine(false);
                axisRight.setDrawGridLines(false);
                axisRight.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorTextPrimary));
                axisLeft.setValueFormatter(new ChartValueFormatter(3));
                axisRight.setValueFormatter(new ChartValueFormatter(4));
                Legend legend = chart.getLegend();
                legend.setTextSize(12.0F);
                // The legend is styled but disabled, so the settings around this line have no
                // visible effect while it stays off.
                legend.setEnabled(false);
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                chart.getDescription().setEnabled(false);
                ArrayList<BarEntry> entries = new ArrayList<>();
                // Entries copy the points one-to-one in order, so entry i takes colors[i].
                for (int index = 0; index < points.size(); index++) {
                    entries.add(new BarEntry(points.get(index).x.floatValue(), points.get(index).y.floatValue()));
                }
                BarDataSet dataSet = new BarDataSet(entries, null);
                dataSet.setColors(Arrays.stream(colors).collect(Collectors.toList()));
                dataSet.setValueTextSize(10.0F);
                dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
                dataSet.setValueTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorTextPrimary));
                dataSet.setFormLineWidth(1.0F);
                dataSet.setFormSize(14.0F);
                dataSet.setValueFormatter(valueLabelFormatter);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);
                BarData data = new BarData(dataSets);
                // A bar width of 0.8 on a spacing of 1 leaves a gap of 0.2 between bars.
                data.setBarWidth(0.8F);
                xAxis.setValueFormatter(axisLabelFormatter);
                chart.setData(data);
                // The highest of the three bars; starting at 0 means an all-zero month gives 0,
                // which the padding step then treats as 1.
                float maxValue = 0.0F;
                for (ChartPoint point : points) {
                    maxValue = Math.max(maxValue, point.y.floatValue());
                }
                // leave headroom above the highest bar
                float paddedMax = (maxValue <= 0.0F ? 1.0F : maxValue) / 0.9F;
                // Any non-positive or NaN minimum is reset to 1000 before it is compared with the
                // rounded maximum.
                if (!(minAxisMaximum > 0.0F) || Float.isNaN(minAxisMaximum)) {
                    minAxisMaximum = 1000.0F;
                }
                // round up to 1, 2, 5 or 10 times a power of ten
                float niceMax;
                // The first magnitude times step that reaches paddedMax, within a 1e-9 tolerance,
                // breaks out with niceMax set; magnitudes run up by tens from 1e-9 to below 1e15.
                // Example: bars 1200, 300 and 900 give paddedMax 1200 / 0.9 = 1333.3; 1000 is too
                // small and 2000 fits, so niceMax is 2000.
                niceSearch: {
                    if (!(paddedMax <= 0.0F) && !Float.isNaN(paddedMax) && !Float.isInfinite(paddedMax)) {
                        float[] steps = {1.0F, 2.0F, 5.0F, 10.0F};
                        for (float magnitude = 1e-09F; magnitude < 1E15F; magnitude *= 10.0F) {
                            for (int index = 0; index < 4; index++) {
                                niceMax = magnitude * steps[index];
                                if (niceMax + 1e-09F >= paddedMax) {
                                    break niceSearch;
                                }
                            }
                        }
                        // Reached only when paddedMax exceeds every candidate, about 1e15 or more;
                        // the padded value is then used unrounded.
                        niceMax = paddedMax;
                    } else {
                        // A NaN or infinite padded value, for example from a NaN total or a total
                        // too large for float, falls back to 1.
                        niceMax = 1.0F;
                    }
                }
                // The configured minimum wins for small months: all bars zero gives paddedMax
                // 1.11, niceMax 2 and an axis maximum of 1000; the example above gives max(2000,
                // 1000) = 2000.
                float axisMaximum = Math.max(niceMax, minAxisMaximum);
                // Both value axes get the same maximum so their scales match.
                axisLeft.setAxisMaximum(axisMaximum);
                axisRight.setAxisMaximum(axisMaximum);
                chart.setExtraTopOffset(12.0F);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument given to each BindingClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melnoro.account.ui.state.MainFragmentViewModel viewModel = mViewModel;



                // A click before any view model is set, or after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The header row (mboundView1) and the chart frame (mboundView4) both set
                    // dialogClickEvent, so cases 1 and 3 have the same effect.
                    viewModel.dialogClickEvent.setValue(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melnoro.account.ui.state.MainFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the mboundView2 text sets emptyEvent.
                    viewModel.emptyEvent.setValue(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melnoro.account.ui.state.MainFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dialogClickEvent.setValue(true);
                }
                break;
            }
        }
    }
}
