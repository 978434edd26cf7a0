/*
 * Keeps a landscape income and consume chart screen in step with an
 * IncomeConsumeChartLandViewModel and an IncomeConsumeChartLandHolder. Observable changes and
 * setVariable calls set bits in mDirtyFlags and schedule a rebind. executeBindings then clears the
 * bits and refreshes only the views whose bits were set. Bits 0x1 to 0x8 track billList,
 * chartData, theme and showLinerChart, 0x10 the view model, 0x20 the click holder, and 0x40 a full
 * invalidation. One click source switches between the line chart and the bar chart and saves the
 * choice with MMKV. The other navigates up through the holder's fragment.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.IncomeConsumeChartLandFragment;
import com.melnoro.account.ui.page.IncomeConsumeChartLandHolder;
import com.melnoro.account.ui.state.IncomeConsumeChartLandViewModel;
import com.melnoro.account.ui.widget.SegmentedGroup;

import app.data.query.ColorBindingAdapter;

import actions.BindingClickListener;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

public class FragmentIncomeConsumeChartLandBindingImpl extends FragmentIncomeConsumeChartLandBinding implements ClickCallback {

    /**
     * Maps the layout ids of views with no binding expressions to slots 7 to 11 of the bindings
     * array, so mapBindings can place them by id instead of by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout mboundView1;
    public final AppCompatImageView mboundView2;
    public final SegmentedGroup mboundView4;
    public final BarChart mboundView6;

    // listeners
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ic_analysis_magnify, 8);
        sViewsWithIds.put(R.id.tv_select_consume, 9);
        sViewsWithIds.put(R.id.tv_select_income, 10);
        sViewsWithIds.put(R.id.tv_select_inconsume, 11);
    }

    public FragmentIncomeConsumeChartLandBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the root's views into a 12-slot array: slots 0 to 6 come from
        // layout tags, and 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentIncomeConsumeChartLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 are the back layout and the line chart, which the base class exposes as
        // fields; the other bound views are kept in this class.
        super(bindingComponent, root, (FrameLayout) bindings[3], (LineChart) bindings[5]);
        // Clearing the binding tags after the views are captured leaves each view's tag free for
        // other uses.
        this.backLayout.setTag(null);
        this.chart.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (SegmentedGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (BarChart) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        // invalidateAll replaces the -1 start value with 0x40, which every mask in executeBindings
        // contains, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Dispatches by source id. Nothing happens when the matching variable is null or when any
     * other id arrives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                IncomeConsumeChartLandHolder handler = mHandler;
                if (handler != null) {
                    IncomeConsumeChartLandFragment fragment = handler.fragment;
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            }
        } else {
            IncomeConsumeChartLandViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // switch between line chart and bar chart and remember the choice
                ObservableField<Boolean> viewModelShowLinerChart = viewModel.showLinerChart;
                // Boolean.FALSE.equals gives true only when the old value is false; true and null
                // both become false. The field therefore never holds null after a toggle, so the
                // unboxing on the next line can't fail.
                viewModelShowLinerChart.set(Boolean.FALSE.equals(viewModelShowLinerChart.get()));
                // Setting the field already fires onFieldChange for local slot 3, so the views
                // switch on the next rebind; this write only persists the new value.
                MMKV.defaultMMKV().putBoolean("SHOW_LINER_CHART", viewModelShowLinerChart.get().booleanValue());
            }
        }
    }

    /**
     * Reads the view model once and recomputes only the values whose mask bits are set. Each value
     * is then applied under the same mask, so a default left in a skipped branch is never written
     * to a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IncomeConsumeChartLandViewModel viewModel = mViewModel;
        boolean viewModelShowLinerChartGetBoolean = false;
        ObservableArrayList viewModelBillList;
        boolean viewModelShowChart;
        String viewModelChartDataGetValue;
        int viewModelThemeGetColorAccent;
        int viewModelBackgroundColor;
        boolean invertViewModelShowLinerChart;
        int viewModelShowLinerChartIcon;
        MutableLiveData viewModelChartData;
        // 0x5f is every bit except 0x20. The click holder is read only at click time, so setting
        // it alone leaves no work here.
        if ((dirtyFlags & 0x5fL) != 0L) {
            // 0x53 combines invalidate, view model, chartData and billList, which are the inputs
            // of both chart setups.
            if ((dirtyFlags & 0x53L) != 0L) {
                if (viewModel != null) {
                    viewModelBillList = viewModel.billList;
                    viewModelChartData = viewModel.chartData;
                    viewModelShowChart = viewModel.showChart;
                } else {
                    viewModelShowChart = false;
                    viewModelChartData = null;
                    viewModelBillList = null;
                }
                // Registering with local slots 0 and 1 routes later changes back through
                // onFieldChange. Passing null when there is no view model removes the earlier
                // subscription.
                updateRegistration(0, viewModelBillList);
                updateLiveDataRegistration(1, viewModelChartData);
                if (viewModelChartData != null) {
                    viewModelChartDataGetValue = (String) viewModelChartData.getValue();
                } else {
                    viewModelChartDataGetValue = null;
                }
            } else {
                viewModelShowChart = false;
                viewModelChartData = null;
                viewModelBillList = null;
                viewModelChartDataGetValue = null;
            }
            // 0x54 combines invalidate, view model and theme. A null theme gives an accent of 0.
            if ((dirtyFlags & 0x54L) != 0L) {
                ObservableField<Theme> viewModelTheme;
                if (viewModel != null) {
                    viewModelTheme = viewModel.theme;
                } else {
                    viewModelTheme = null;
                }
                updateRegistration(2, viewModelTheme);
                Theme viewModelThemeGet;
                if (viewModelTheme != null) {
                    viewModelThemeGet = viewModelTheme.get();
                } else {
                    viewModelThemeGet = null;
                }
                if (viewModelThemeGet != null) {
                    viewModelThemeGetColorAccent = viewModelThemeGet.getColorAccent();
                } else {
                    viewModelThemeGetColorAccent = 0;
                }
            } else {
                viewModelThemeGetColorAccent = 0;
            }
            // This is a colour resource id, not a colour value: itemColorBackground when a view
            // model is present, otherwise 0.
            viewModelBackgroundColor = (dirtyFlags & 0x50L) != 0L && viewModel != null ? R.color.itemColorBackground : 0;
            if ((dirtyFlags & 0x58L) != 0L) {
                ObservableField<Boolean> viewModelShowLinerChart;
                if (viewModel != null) {
                    viewModelShowLinerChart = viewModel.showLinerChart;
                } else {
                    viewModelShowLinerChart = null;
                }
                updateRegistration(3, viewModelShowLinerChart);
                // safeUnbox turns a missing value into false, so by default the bar chart is shown
                // and the line chart is hidden.
                viewModelShowLinerChartGetBoolean = ViewDataBinding.safeUnbox(
                        viewModelShowLinerChart != null ? viewModelShowLinerChart.get() : null);
                if (viewModel != null) {
                    // The icon follows the current mode: the line-chart drawable while the line
                    // chart is visible, the bar-chart drawable otherwise.
                    viewModelShowLinerChartIcon = viewModelShowLinerChartGetBoolean
                            ? R.drawable.ic_svg_line_chart : R.drawable.ic_svg_bar_chart;
                } else {
                    viewModelShowLinerChartIcon = 0;
                }
                invertViewModelShowLinerChart = !viewModelShowLinerChartGetBoolean;
            } else {
                viewModelShowLinerChartIcon = 0;
                invertViewModelShowLinerChart = false;
            }
        } else {
            viewModelShowLinerChartIcon = 0;
            invertViewModelShowLinerChart = false;
            viewModelShowChart = false;
            viewModelThemeGetColorAccent = 0;
            viewModelBackgroundColor = 0;
            viewModelBillList = null;
            viewModelChartDataGetValue = null;
            viewModelChartData = null;
        }
        // Only invalidateAll sets 0x40, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.backLayout, mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The two charts get opposite visibility flags, so exactly one of them is visible.
        if ((dirtyFlags & 0x58L) != 0L) {
            BindingAdapters.setVisible(this.chart, viewModelShowLinerChartGetBoolean);
            BindingAdapters.loadNightModeImage(this.mboundView2, viewModelShowLinerChartIcon);
            BindingAdapters.setVisible(this.mboundView6, invertViewModelShowLinerChart);
        }
        if ((dirtyFlags & 0x53L) != 0L) {
            // Both charts get the same list, chart-data string and show flag whenever data
            // changes. The hidden chart is therefore already current when the user toggles.
            BindingAdapters.setupLineChart(this.chart, viewModelBillList, viewModelChartDataGetValue, viewModelShowChart);
            BindingAdapters.setupBarChart(this.mboundView6, viewModelBillList, viewModelChartDataGetValue, viewModelShowChart);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            this.mboundView4.setCheckedTintColor(viewModelThemeGetColorAccent);
            this.mboundView4.setTintColor(viewModelThemeGetColorAccent);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            ColorBindingAdapter.setBackgroundColorRes(this.mboundView4, viewModelBackgroundColor);
        }
        // 0x52 combines invalidate, view model and chartData. The LiveData object itself is passed
        // to the adapter, not its current value.
        if ((dirtyFlags & 0x52L) != 0L) {
            BindingAdapters.bindCheckedValue(this.mboundView4, viewModelChartData);
        }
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
        // This overwrites pending bits rather than adding to them, because 0x40 alone selects
        // every block in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Maps the local slots used in the registrations to bits: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3
     * to 0x8. Only fieldId 0 marks a bit; any other property id returns false and schedules
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    // viewModel.showLinerChart
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8L;
                            return true;
                        }
                    }
                    return false;
                }
                // viewModel.theme
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            // viewModel.chartData
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        // viewModel.billList
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts BR.vm and BR.click and returns false for any other id, which tells the caller that
     * this layout lacks that variable. A null view model is stored as given, and executeBindings
     * then falls back to defaults.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.mViewModel = (IncomeConsumeChartLandViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            // Schedules executeBindings rather than binding immediately, so several setVariable
            // calls in a row share one pass.
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mHandler = (IncomeConsumeChartLandHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
