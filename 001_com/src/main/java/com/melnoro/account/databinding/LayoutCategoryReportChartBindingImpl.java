/*
 * Keeps a layout with a FrameLayout root, a SegmentedGroup and a pie chart in step with a
 * BillInfoReportViewModel. Setting the vm variable, or a change in any of six registered
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags and reads only the view model paths those bits cover, re-registering each observable it
 * reads. It then pushes the values to the views through BindingAdapters and ColorBindingAdapter.
 * The 0x40 bit (variable set) and the 0x80 bit (invalidateAll) are part of every mask, so either
 * one refreshes every view.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.R;

import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;

public class LayoutCategoryReportChartBindingImpl extends LayoutCategoryReportChartBinding {

    /**
     * Gives the two views that are found by id slots 3 and 4 in the five-slot array that
     * mapBindings fills. The tagged root is slot 0, the group slot 1 and the chart slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_select_consume, 3);
        sViewsWithIds.put(R.id.tv_select_income, 4);
    }

    public final android.widget.FrameLayout mboundView0;
    public final com.melnoro.account.ui.widget.SegmentedGroup mboundView1;
    /**
     * Dirty bits: 0x1 itemBackgroundColor, 0x2 overviewLiveData, 0x4 barChartData, 0x8 the
     * checked-tab LiveData, 0x10 theme, 0x20 overviewVisible, 0x40 the vm variable, 0x80
     * invalidate-all. The field starts at -1, but the constructor's invalidateAll replaces that
     * with 0x80.
     */
    public long mDirtyFlags = -1L;

    public LayoutCategoryReportChartBindingImpl(View view,
            DataBindingComponent bindingComponent) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LayoutCategoryReportChartBindingImpl(DataBindingComponent bindingComponent,
            View view, Object[] bindings) {
        // The chart goes to the base class, which owns the chart field; the root and the group
        // become fields of this class.
        super(bindingComponent, view, (com.melnoro.account.chart.CustomPieChart) bindings[2]);

        mboundView0 = (android.widget.FrameLayout) bindings[0];

        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        mboundView1 = (com.melnoro.account.ui.widget.SegmentedGroup) bindings[1];

        this.mboundView1.setTag(null);
        this.chart.setTag(null);

        this.setRootTag(view);
        // Marks everything dirty, so the first executeBindings reads every path, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A binding is pending while any dirty bit is set. The read takes the same lock that the
        // setters use when they set bits.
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
            // Assigning instead of OR-ing is enough, because 0x80 alone passes every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false, so the caller
        // learns the variable is unknown here.
        if (BR.vm == variableId) {
            this.viewModel = (com.melnoro.account.ui.state.BillInfoReportViewModel) variable;
            synchronized (this) {
                // Marks only the variable bit. The new view model's observables are registered on
                // the next executeBindings, where each slot is re-pointed at the new object.
                mDirtyFlags |= 0x40L;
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
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 background colour, 1 overview text, 2 bar chart data, 3 checked tab,
        // 4 theme, 5 overview visibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemBackgroundColorInt(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelOverviewLiveDataString(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelBarChartDataCategoryReportChartVo(
                        (androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.CategoryReportChartVo>) object, fieldId);
            case 3:
                return onChangeViewModelBarChartDataCheckedIncomeConsumeTabString(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelThemeTheme(
                        (androidx.databinding.ObservableField<com.melnoro.account.theme.Theme>) object, fieldId);
            case 5:
                return onChangeViewModelOverviewVisibleBoolean(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemBackgroundColorInt(
            androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemBackgroundColor,
            int fieldId) {
        // Only a change reported with field id 0 (the whole value) sets the bit. A change with any
        // other property id returns false and schedules nothing; the five helpers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOverviewLiveDataString(
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOverviewLiveData,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBarChartDataCategoryReportChartVo(
            androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.CategoryReportChartVo> ViewModelBarChartData,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBarChartDataCheckedIncomeConsumeTabString(
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBarChartDataCheckedIncomeConsumeTab,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThemeTheme(
            androidx.databinding.ObservableField<com.melnoro.account.theme.Theme> ViewModelTheme,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOverviewVisibleBoolean(
            androidx.databinding.ObservableBoolean ViewModelOverviewVisible,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them in one locked step. A change that arrives while the
            // views are being updated then sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model, an observable or its value is null, so
        // the views then receive null, 0 or false.
        java.lang.String viewModelOverviewLiveDataGetValue = null;
        java.util.List<com.melnoro.account.data.entity.vo.CategoryReportVo> viewModelBarChartDataGetCategoryReportVoList = null;
        int viewModelItemBackgroundColorGet = 0;
        com.melnoro.account.data.entity.vo.CategoryReportChartVo viewModelBarChartDataGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOverviewLiveData = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemBackgroundColor = null;
        com.melnoro.account.theme.Theme viewModelThemeGet = null;
        boolean viewModelOverviewVisibleGet = false;
        boolean viewModelBarChartDataVisibleGet = false;
        androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.CategoryReportChartVo> viewModelBarChartData = null;
        int viewModelThemeColorAccent = 0;
        androidx.databinding.ObservableField<com.melnoro.account.theme.Theme> viewModelTheme = null;
        androidx.databinding.ObservableBoolean viewModelOverviewVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBarChartDataCheckedIncomeConsumeTab = null;
        java.lang.String viewModelBarChartDataCheckedIncomeConsumeTabGet = null;

        // Each read block runs when its own field bit, 0x40 or 0x80 is set; for example 0xc1 =
        // 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.itemBackgroundColor
                viewModelItemBackgroundColor = (viewModel != null) ? viewModel.itemBackgroundColor : null;
                // Registers the field as slot 0, so its later changes reach onFieldChange. With no
                // view model this passes null and releases the slot.
                updateRegistration(0, viewModelItemBackgroundColor);


                // safeUnbox turns a null Integer into 0, so an empty colour field paints colour 0.
                if (viewModelItemBackgroundColor != null) {
                    // read viewModel.itemBackgroundColor.get()
                    viewModelItemBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelItemBackgroundColor.get());
                }
            }
            // The 0xc6 mask also holds bit 0x4, because setupPieChart needs this text together
            // with the list from barChartData. A change to either one therefore re-reads both.
            if ((dirtyFlags & 0xc6L) != 0) {

                // read viewModel.overviewLiveData
                viewModelOverviewLiveData = (viewModel != null) ? viewModel.overviewLiveData : null;
                updateLiveDataRegistration(1, viewModelOverviewLiveData);


                if (viewModelOverviewLiveData != null) {
                    // read viewModel.overviewLiveData.getValue()
                    viewModelOverviewLiveDataGetValue = viewModelOverviewLiveData.getValue();
                }
            }
            // 0xce covers every bit that leads through barChartData.get(): 0x4 itself, 0x2 and
            // 0x8. Trace: with only 0x8 set, this block and the 0xcc block run, but the 0xc6 and
            // 0xc4 blocks are skipped, so only the tab binding runs again.
            if ((dirtyFlags & 0xceL) != 0) {

                // read viewModel.barChartData
                viewModelBarChartData = (viewModel != null) ? viewModel.barChartData : null;
                updateRegistration(2, viewModelBarChartData);


                if (viewModelBarChartData != null) {
                    // read viewModel.barChartData.get()
                    viewModelBarChartDataGet = viewModelBarChartData.get();
                }


                if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModelBarChartDataGet != null) {
                        // read viewModel.barChartData.get().getCategoryReportVoList()
                        viewModelBarChartDataGetCategoryReportVoList = viewModelBarChartDataGet.getCategoryReportVoList();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelBarChartDataGet != null) {
                        // read viewModel.barChartData.get().isVisible()
                        viewModelBarChartDataVisibleGet = viewModelBarChartDataGet.isVisible();
                    }
                }
                if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModelBarChartDataGet != null) {
                        // read viewModel.barChartData.get().getCheckedIncomeConsumeTab()
                        viewModelBarChartDataCheckedIncomeConsumeTab = viewModelBarChartDataGet.getCheckedIncomeConsumeTab();
                    }
                    // The tab LiveData comes from the current chart value, so replacing
                    // barChartData moves slot 3 to the new object's LiveData; a null value
                    // releases the slot.
                    updateLiveDataRegistration(3, viewModelBarChartDataCheckedIncomeConsumeTab);


                    if (viewModelBarChartDataCheckedIncomeConsumeTab != null) {
                        // read viewModel.barChartData.get().getCheckedIncomeConsumeTab().getValue()
                        viewModelBarChartDataCheckedIncomeConsumeTabGet = viewModelBarChartDataCheckedIncomeConsumeTab.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel.theme
                viewModelTheme = (viewModel != null) ? viewModel.theme : null;
                updateRegistration(4, viewModelTheme);


                if (viewModelTheme != null) {
                    // read viewModel.theme.get()
                    viewModelThemeGet = viewModelTheme.get();
                }


                // With no theme the accent stays 0, and both tints below are set to 0.
                if (viewModelThemeGet != null) {
                    // read viewModel.theme.get().getColorAccent()
                    viewModelThemeColorAccent = viewModelThemeGet.getColorAccent();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.overviewVisible
                viewModelOverviewVisible = (viewModel != null) ? viewModel.overviewVisible : null;
                updateRegistration(5, viewModelOverviewVisible);


                if (viewModelOverviewVisible != null) {
                    // read viewModel.overviewVisible.get()
                    viewModelOverviewVisibleGet = viewModelOverviewVisible.get();
                }
            }
        }
        // Each view update uses the same mask as the values it needs, so it runs only in a pass
        // that re-read them.
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null chart value passes false here.
            BindingAdapters.setVisible(this.mboundView0, viewModelBarChartDataVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The checked tint and the plain tint both get the theme's accent colour.
            this.mboundView1.setCheckedTintColor(viewModelThemeColorAccent);
            this.mboundView1.setTintColor(viewModelThemeColorAccent);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ColorBindingAdapter.setBackgroundColor(this.mboundView1, viewModelItemBackgroundColorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdapters.setVisible(this.mboundView1, viewModelOverviewVisibleGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // The adapter receives the LiveData object itself, not its current value.
            BindingAdapters.bindCategoryTab(this.mboundView1, viewModelBarChartDataCheckedIncomeConsumeTab);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Runs when the list or the overview text may have changed; either argument may be
            // null.
            BindingAdapters.setupPieChart(this.chart, viewModelBarChartDataGetCategoryReportVoList, viewModelOverviewLiveDataGetValue);
        }
    }
}
