/*
 * Redraws a line chart from BillCategoryStatisticsViewModel.chartData. Three events set dirty
 * bits: setting the vm variable sets 0x4, a change to the chartData ObservableField sets 0x2, and
 * a change to its checkedIncomeConsumeTab LiveData sets 0x1. Each pass re-points two
 * registrations: slot 1 on chartData and slot 0 on the tab LiveData. It then passes the bill list
 * and the tab string to BindingAdapters.setupLineChart. create maps the views, builds the binding
 * and starts the first pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.ui.state.BillCategoryStatisticsViewModel;

import java.util.List;

import app.binding2.BindingAdapters;

public class LayoutCategoryBillReportChartBindingImpl extends LayoutCategoryBillReportChartBinding {

  public LayoutCategoryBillReportChartBindingImpl(DataBindingComponent bindingComponent, View root,
      LineChart chart) {
    super(bindingComponent, root, chart
    );
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 lies inside the 0xf mask, so a full invalidate reruns the chart setup.
      mDirtyFlags = 0x8L;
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
    // Only BR.vm is accepted. A value that is not a BillCategoryStatisticsViewModel throws
    // ClassCastException at the cast.
    if (BR.vm == variableId) {
      this.mViewModel = (BillCategoryStatisticsViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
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
    switch (localFieldId) {
      case 0:
        // Slot 0 holds a LiveData. Data binding delivers its updates only when a lifecycle owner
        // has been set on the binding.
        return onChangeViewModelChartDataCheckedIncomeConsumeTab((MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewModelChartData((ObservableField<BillCollectListChartVo>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelChartDataCheckedIncomeConsumeTab(
      MutableLiveData ViewModelChartDataCheckedIncomeConsumeTab, int fieldId) {
    // Only whole-object changes (id 0) mark the tab bit; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChartData(
      ObservableField<BillCollectListChartVo> ViewModelChartData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so updates that arrive during the pass schedule a new
    // one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelChartDataCheckedIncomeConsumeTab = null;
    ObservableField<BillCollectListChartVo> viewModelChartData = null;
    List<EveryDayIncomeConsumeReportVo> viewModelChartDataBillCollectList = null;
    BillCategoryStatisticsViewModel viewModel = mViewModel;
    String viewModelChartDataCheckedIncomeConsumeTabGetValue = null;
    BillCollectListChartVo viewModelChartDataGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if (viewModel != null) {
        // read viewModel.chartData
        viewModelChartData = viewModel.chartData;
      }
      // Registers slot 1 before reading the value, so a later set() on the same field triggers a
      // rebind.
      updateRegistration(1, viewModelChartData);


      if (viewModelChartData != null) {
        // read viewModel.chartData.get()
        viewModelChartDataGet = viewModelChartData.get();
      }

      if (viewModelChartDataGet != null) {
        // read viewModel.chartData.get().checkedIncomeConsumeTab
        viewModelChartDataCheckedIncomeConsumeTab = viewModelChartDataGet.getCheckedIncomeConsumeTab();
        // read viewModel.chartData.get().billCollectList
        viewModelChartDataBillCollectList = viewModelChartDataGet.getBillCollectList();
      }
      // Re-pointed on each pass. If chartData now holds a different object, the previous object's
      // tab LiveData stops triggering rebinds.
      updateLiveDataRegistration(0, viewModelChartDataCheckedIncomeConsumeTab);

      // The tab string stays null when the view model, chartData, its value or the LiveData is
      // null.
      if (viewModelChartDataCheckedIncomeConsumeTab != null) {
        // read viewModel.chartData.get().checkedIncomeConsumeTab.getValue()
        viewModelChartDataCheckedIncomeConsumeTabGetValue = (String) viewModelChartDataCheckedIncomeConsumeTab.getValue();
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Called on every pass whichever bit is set, with a null list or tab whenever a link in the
      // chain is missing. setupLineChart must cope with those nulls.
      BindingAdapters.setupLineChart(this.chart, viewModelChartDataBillCollectList, viewModelChartDataCheckedIncomeConsumeTabGetValue, false);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): viewModel.chartData.get().checkedIncomeConsumeTab
      flag 1 (0x2L): viewModel.chartData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutCategoryBillReportChartBindingImpl create(DataBindingComponent component, View view) {
    // Two slots: the root FrameLayout at index 0 and the chart at index 1.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
    LineChart chart = (LineChart) bindings[1];
    LayoutCategoryBillReportChartBindingImpl impl = new LayoutCategoryBillReportChartBindingImpl(component, view, chart);
    // invalidateAll below replaces this value with 0x8.
    impl.mDirtyFlags = -1L;
    impl.chart.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
