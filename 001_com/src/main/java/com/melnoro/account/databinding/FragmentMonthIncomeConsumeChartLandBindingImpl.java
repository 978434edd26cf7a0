/*
 * Binds a landscape chart screen. A line chart and a bar chart are fed from the same data, a
 * segmented group is tinted from a theme, an icon shows the current chart type, and there are two
 * tap targets. The vm and click variables, a full refresh and four observed fields (chart items,
 * chart LiveData, theme field, line-chart flag) each own a bit in mDirtyFlags. executeBindings
 * reads only the parts whose bits are set and pushes them through the static BindingAdapters and
 * ColorBindingAdapter helpers. Taps reach _internalCallbackOnClick, which either flips and saves
 * the chart choice or navigates up.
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
import com.melnoro.account.ui.page.MonthIncomeConsumeChartLandFragment;
import com.melnoro.account.ui.page.MonthIncomeConsumeChartLandHolder;
import com.melnoro.account.ui.state.MonthIncomeConsumeChartLandViewModel;
import com.melnoro.account.ui.widget.SegmentedGroup;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class FragmentMonthIncomeConsumeChartLandBindingImpl extends FragmentMonthIncomeConsumeChartLandBinding implements ClickCallback {

    /**
     * Views in slots 7 to 11 have ids but no expressions. Listing them lets mapBindings place them
     * in the 12-slot array without this class keeping fields for them.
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
    public final BindingClickListener mboundView01;
    public final LinearLayout mboundView1;
    public final BindingClickListener mboundView11;
    public final AppCompatImageView mboundView2;
    public final SegmentedGroup mboundView3;
    public final BarChart mboundView6;

    public FragmentMonthIncomeConsumeChartLandBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slots 0 to 6 hold the root FrameLayout, the clickable LinearLayout, the icon, the
        // segmented group, the FrameLayout, the line chart and the bar chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMonthIncomeConsumeChartLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[4]
            , (LineChart) bindings[5]
            );
        this.frameLayout.setTag(null);
        this.lineChart.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SegmentedGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (BarChart) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 let the one callback tell the FrameLayout tap, which navigates up,
        // from the LinearLayout tap, which toggles the chart.
        mboundView01 = new BindingClickListener(this, 2, 2);
        mboundView11 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the refresh bit. It is the only bit that attaches the click listeners,
                // and every other test mask in executeBindings includes it, so the first pass
                // fills everything.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.mViewModel = (MonthIncomeConsumeChartLandViewModel) variable;
            synchronized(this) {
                // Bit map: 0x1 chartItems, 0x2 chartLiveData, 0x4 chartThemeField, 0x8
                // linerChartEnabled, 0x10 vm, 0x20 click, and 0x40 full refresh.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mClickProxy = (MonthIncomeConsumeChartLandHolder) variable;
            synchronized(this) {
                // 0x20 is in none of the executeBindings masks. The proxy is read only at tap
                // time.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one bit, from 0 to 0x1 up through 3 to 0x8, matching the
        // registration slots used in executeBindings. Only fieldId 0 marks the field dirty and
        // returns true.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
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
        MonthIncomeConsumeChartLandViewModel viewModel = mViewModel;
        ObservableField viewModelLinerChartEnabled = null;
        String viewModelChartLiveDataGetValue = null;
        boolean viewModelOnChart = false;
        int colorBackground = 0;
        int chartIconRes = 0;
        MutableLiveData viewModelChartLiveData = null;
        ObservableArrayList viewModelChartItems = null;
        boolean lineChartVisible = false;
        Theme viewModelChartThemeFieldGet = null;
        int colorAccent = 0;
        boolean barChartVisible = false;
        ObservableField viewModelChartThemeField = null;

        // 0x5f is every bit except the click bit, so a change to the click proxy alone skips all
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Items, the LiveData and onChart are read together because both chart setups take all
            // three. For example, a LiveData update sets 0x2, and 0x2 & 0x53 is non-zero.
            if ((dirtyFlags & 0x53L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chartItems
                    viewModelChartItems = viewModel.chartItems;
                    // read viewModel.chartLiveData
                    viewModelChartLiveData = viewModel.chartLiveData;
                    // read viewModel.onChart
                    viewModelOnChart = viewModel.onChart;
                }
            // Registering on every pass keeps local fields 0 and 1 tracking the current list and
            // LiveData, so their changes come back through onFieldChange.
            updateRegistration(0, viewModelChartItems);
            updateLiveDataRegistration(1, viewModelChartLiveData);

                if (viewModelChartLiveData != null) {
                    // read viewModel.chartLiveData.getValue()
                    viewModelChartLiveDataGetValue = (String) viewModelChartLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chartThemeField
                    viewModelChartThemeField = viewModel.chartThemeField;
                }
                updateRegistration(2, viewModelChartThemeField);

                if (viewModelChartThemeField != null) {
                    // read viewModel.chartThemeField.get()
                    viewModelChartThemeFieldGet = (Theme) viewModelChartThemeField.get();
                }
                // A missing theme field or theme leaves colorAccent at 0, and both tints are then
                // set to 0.
                if (viewModelChartThemeFieldGet != null) {
                    // read viewModel.chartThemeField.get().getColorAccent()
                    colorAccent = viewModelChartThemeFieldGet.getColorAccent();
                }
            }
            if ((dirtyFlags & 0x50L) != 0 && viewModel != null) {
                // A fixed resource. The view model only gates it, so colorBackground stays 0 when
                // vm is null.
                colorBackground = R.color.itemColorBackground;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.linerChartEnabled
                    viewModelLinerChartEnabled = viewModel.linerChartEnabled;
                }
                updateRegistration(3, viewModelLinerChartEnabled);

                // read viewModel.linerChartEnabled.get()
                lineChartVisible = ViewDataBinding.safeUnbox(viewModelLinerChartEnabled != null ? (Boolean) viewModelLinerChartEnabled.get() : null);
                if (viewModel != null) {
                    // Without a view model chartIconRes stays 0.
                    chartIconRes = lineChartVisible ? R.drawable.ic_svg_line_chart : R.drawable.ic_svg_bar_chart;
                }
                // read !viewModel.linerChartEnabled.get()
                barChartVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!lineChartVisible));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setThrottledClickListener(this.frameLayout, mboundView01);
            // The FrameLayout goes through the BindingAdapters helper, while the LinearLayout gets
            // a plain setOnClickListener.
            this.mboundView1.setOnClickListener(mboundView11);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setVisible(this.lineChart, lineChartVisible);
            BindingAdapters.loadNightModeImage(this.mboundView2, chartIconRes);
            BindingAdapters.setVisible(this.mboundView6, barChartVisible);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // Both charts get the same items, LiveData string and onChart flag, whichever one is
            // visible.
            BindingAdapters.setupLineChartAxis(this.lineChart, viewModelChartItems, viewModelChartLiveDataGetValue, viewModelOnChart);
            BindingAdapters.setupBarChartPlain(this.mboundView6, viewModelChartItems, viewModelChartLiveDataGetValue, viewModelOnChart);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView3.setCheckedTintColor(colorAccent);
            this.mboundView3.setTintColor(colorAccent);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ColorBindingAdapter.setBackgroundColorRes(this.mboundView3, colorBackground);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The segmented group receives the LiveData object itself, not its value, and is
            // rebound only on the LiveData, vm or refresh bits.
            BindingAdapters.bindCategoryTab(this.mboundView3, viewModelChartLiveData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if ((sourceId) == (1)) {
            MonthIncomeConsumeChartLandViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // switch between line chart and bar chart and remember the choice
                ObservableField viewModelLinerChartEnabled = viewModel.linerChartEnabled;
                // Boolean.FALSE.equals flips false to true and true to false, and turns null into
                // false. For example, null becomes false and the bar chart stays shown. Setting
                // the field notifies local field 3, which marks 0x8 and rebinds chart visibility
                // and the icon.
                viewModelLinerChartEnabled.set(Boolean.FALSE.equals(viewModelLinerChartEnabled.get()));
                // The field now holds a non-null Boolean, so the unboxing cannot meet null. The
                // new choice is stored under SHOW_LINER_CHART in the default MMKV instance.
                MMKV.defaultMMKV().putBoolean("SHOW_LINER_CHART", ((Boolean) viewModelLinerChartEnabled.get()).booleanValue());
            }
        }
        else if ((sourceId) == (2)) {
            MonthIncomeConsumeChartLandHolder clickProxy = mClickProxy;
            if (clickProxy != null) {
                MonthIncomeConsumeChartLandFragment fragment = clickProxy.fragment;
                // Navigates up from the fragment held by the click proxy. A null proxy ignores the
                // tap.
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
