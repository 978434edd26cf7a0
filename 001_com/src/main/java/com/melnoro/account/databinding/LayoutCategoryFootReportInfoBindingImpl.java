/*
 * Shows the footer text view only while the view model's items list is non-empty. Setting vm sets
 * bit 0x2 and invalidateAll sets bit 0x4. A structural change to the items ObservableList sets bit
 * 0x1, and each rebind then recomputes the visibility from the list size. The list listener lives
 * in slot 0 and is re-pointed on every pass.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.CategoryReportChartsViewModel;

import app.binding2.BindingAdapters;

public class LayoutCategoryFootReportInfoBindingImpl extends LayoutCategoryFootReportInfoBinding {

  /**
   * The only bound view, at bindings[1]. Only its visibility changes.
   */
  public final AppCompatTextView textView;

  public LayoutCategoryFootReportInfoBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // Two slots: the root LinearLayout at index 0 and the text view at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private LayoutCategoryFootReportInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
    );
    ((LinearLayout) bindings[0]).setTag(null);
    this.textView = (AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // The first pass runs without a view model, so the text starts hidden.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 lies inside the 0x7 mask, so the visibility is recomputed.
      mDirtyFlags = 0x4L;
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
    // Only BR.vm is accepted. The value must be a CategoryReportChartsViewModel or the cast
    // throws.
    if (BR.vm == variableId) {
      this.mViewModel = (CategoryReportChartsViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
        // Slot 0 is the items ObservableList registered in executeBindings.
        return onChangeViewModelItems((ObservableList) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelItems(
      ObservableList ViewModelItems, int fieldId) {
    // List change callbacks arrive with fieldId 0, so adding, removing or replacing items marks
    // bit 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a list change during the pass schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList viewModelItems = null;
    boolean viewModelItemsSizeInt0 = false;
    // The view model is read through its BaseBindingViewModel type, which is where the items field
    // comes from.
    BaseBindingViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.items
        viewModelItems = viewModel.items;
      }
      // Moves the list listener to the current view model's items, or drops it when the view model
      // is null.
      updateRegistration(0, viewModelItems);


      // A null list counts as size 0. For example, 0 items hides the text and 1 item shows it.
      if ((viewModelItems != null ? viewModelItems.size() : 0) > (0)) {
        viewModelItemsSizeInt0 = true;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Applied on every pass, so emptying the list hides the footer again.
      BindingAdapters.setVisible(this.textView, viewModelItemsSizeInt0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
