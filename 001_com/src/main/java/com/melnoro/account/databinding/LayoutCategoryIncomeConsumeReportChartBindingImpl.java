/*
 * Wraps a layout that contains an analysis LineChart but binds nothing to it. The vm variable is
 * type-checked and then discarded, no observable is registered, and executeBindings only clears
 * the flags. create finds the chart by its view id through sViewsWithIds and schedules one empty
 * pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.state.CategoryReportChartsViewModel;

public class LayoutCategoryIncomeConsumeReportChartBindingImpl extends LayoutCategoryIncomeConsumeReportChartBinding {

  /**
   * Maps view ids to binding slots so that mapBindings can find views that carry an id but no
   * binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the view with id lc_analysis_chart into slot 1 of the array that mapBindings returns.
    sViewsWithIds.put(R.id.lc_analysis_chart, 1);
  }

  public LayoutCategoryIncomeConsumeReportChartBindingImpl(Object bindingComponent,
      View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount
    );
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Returns true for BR.vm even though nothing is kept. Any other id returns false.
    if (BR.vm == variableId) {
      // only the type is checked; nothing in this layout is bound to the view model
      CategoryReportChartsViewModel viewModel = (CategoryReportChartsViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable slots, so every field change is reported as not handled.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutCategoryIncomeConsumeReportChartBindingImpl create(DataBindingComponent component, View view) {
    Object viewsWithIds = LayoutCategoryIncomeConsumeReportChartBindingImpl.sViewsWithIds;
    // The count of 2 together with the id map yields the root FrameLayout at index 0 and the chart
    // at index 1.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
        LayoutCategoryIncomeConsumeReportChartBindingImpl.sViewsWithIds);
    LineChart chart = (LineChart) bindings[1];
    LayoutCategoryIncomeConsumeReportChartBindingImpl impl = new LayoutCategoryIncomeConsumeReportChartBindingImpl(component, view, 0);
    // invalidateAll below replaces this value with 0x2.
    impl.mDirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
