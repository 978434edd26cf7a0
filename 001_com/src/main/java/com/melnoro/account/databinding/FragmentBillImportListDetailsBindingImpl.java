/*
 * Binds the imported-bill details list: the RecyclerView adapter, a scroll position and a footer
 * slide animation come from the view model, and five footer buttons route through
 * _internalCallbackOnClick. Two observables are watched, totalAmountLiveData at slot 0 and
 * selectAllField at slot 1; their changes and variable sets mark mDirtyFlags bits, and
 * executeBindings reapplies only the steps whose mask matches. Button handlers read the holder's
 * fragment at tap time and stream over viewModel.items to change selection, leave edit mode,
 * confirm a delete or open batch edit with the chosen items.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.ui.page.BillBatchEditFragmentArgs;
import com.melnoro.account.ui.page.BillImportListDetailsFragment;
import com.melnoro.account.ui.page.BillImportListDetailsHolder;
import com.melnoro.account.ui.page.SelectionStateConsumer2;
import com.melnoro.account.ui.page.ItemRefreshConsumer;
import com.melnoro.account.ui.page.MultiActionClickListener2;
import com.melnoro.account.ui.page.MultiCaseFunction;
import com.melnoro.account.ui.state.BillImportListDetailsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import app.accountbook.util.BillUtils;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillImportListDetailsBindingImpl extends FragmentBillImportListDetailsBinding implements ClickCallback {

  public final RecyclerView recyclerView;
  public final LinearLayout footerLayout;
  public final AppCompatTextView selectAllButton;
  public final AppCompatTextView deselectAllButton;
  public final AppCompatTextView batchEditButton;
  public final AppCompatTextView deleteButton;
  public final AppCompatTextView editModeButton;
  public final BindingClickListener deselectAllListener;
  public final BindingClickListener selectAllListener;
  public final BindingClickListener editModeListener;
  public final BindingClickListener deleteListener;
  public final BindingClickListener batchEditListener;
  /**
   * Bits: 0x1 totalAmountLiveData value, 0x2 selectAllField value, 0x4 view model set, 0x8 click
   * holder set, 0x10 full invalidation.
   */
  public long mDirtyFlags = -1L;

  public FragmentBillImportListDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Eight slots, indexes 0 to 7: root layout, recycler, footer and five buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private FragmentBillImportListDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields, matching the LiveData registered at slot 0 and the
    // ObservableField at slot 1.
    super(bindingComponent, root, 2);
    ((LinearLayout) bindings[0]).setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.footerLayout = (LinearLayout) bindings[2];
    this.footerLayout.setTag(null);
    this.selectAllButton = (AppCompatTextView) bindings[3];
    this.selectAllButton.setTag(null);
    this.deselectAllButton = (AppCompatTextView) bindings[4];
    this.deselectAllButton.setTag(null);
    this.batchEditButton = (AppCompatTextView) bindings[5];
    this.batchEditButton.setTag(null);
    this.deleteButton = (AppCompatTextView) bindings[6];
    this.deleteButton.setTag(null);
    this.editModeButton = (AppCompatTextView) bindings[7];
    this.editModeButton.setTag(null);
    setRootTag(root);
    // listeners
    this.deselectAllListener = new BindingClickListener(this, 2, 2);
    // The middle argument matches a case in _internalCallbackOnClick, e.g. 1 selects the
    // selectAllButton branch.
    this.selectAllListener = new BindingClickListener(this, 1, 2);
    this.editModeListener = new BindingClickListener(this, 5, 2);
    this.deleteListener = new BindingClickListener(this, 4, 2);
    this.batchEditListener = new BindingClickListener(this, 3, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 falls inside every mask in executeBindings (0x14, 0x15, 0x16 and 0x10), so a full
      // invalidation reruns all binding steps.
      mDirtyFlags = 0x10L;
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
    if (BR.vm == variableId) {
      this.viewModel = (BillImportListDetailsViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      this.holder = (BillImportListDetailsHolder) variable;
      synchronized (this) {
        // The holder is read only at tap time, so 0x8 is in no mask of executeBindings.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot: 0 comes from updateLiveDataRegistration, 1 from
    // updateRegistration.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTotalAmountLiveData((MutableLiveData) object, fieldId);
      }
      case 1: {
        return onChangeViewModelSelectAllField((ObservableField) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelTotalAmountLiveData(
      MutableLiveData ViewModelTotalAmountLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelSelectAllField(ObservableField ViewModelSelectAllField,
      int fieldId) {
    // Setting 0x2 reruns only the footer animation step, e.g. after the edit-mode button sets
    // selectAllField to FALSE.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllFieldGet = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountLiveDataValue = 0;
    CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> bindingAdapter = null;
    BillImportListDetailsViewModel viewModel = this.viewModel;
    ArrayList<ItemBinding> headBindingBindingAdapter = null;
    Integer ViewModelTotalAmountLiveDataValue = null;
    RecyclerView.ItemDecoration bindingAdapterItemDecoration = null;
    OnItemDragListener viewModelOnItemDragListener = null;
    Boolean ViewModelSelectAllFieldGet = null;
    LiveData ViewModelTotalAmountLiveData = null;
    ObservableField ViewModelSelectAllField = null;

    if ((dirtyFlags & 0x17L) != 0) {

      // Adapter, decoration, drag listener and head binding are read only when the view model is
      // set or all is invalidated, not when either observable changes.
      if ((dirtyFlags & 0x14L) != 0) {

        if (viewModel != null) {
          // read viewModel.bindingAdapter
          bindingAdapter = viewModel.bindingAdapter;
          // read viewModel.itemDecoration
          bindingAdapterItemDecoration = viewModel.itemDecoration;
          // read viewModel.onItemDragListener
          viewModelOnItemDragListener = viewModel.onItemDragListener;
          // read viewModel.headBinding
          headBindingBindingAdapter = viewModel.getHeadBinding();
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.totalAmountLiveData
          ViewModelTotalAmountLiveData = viewModel.totalAmountLiveData;
        }
        // Registering on each pass makes slot 0 follow the current view model's LiveData; with no
        // view model, null is registered.
        updateLiveDataRegistration(0, ViewModelTotalAmountLiveData);

        if (ViewModelTotalAmountLiveData != null) {
          // read viewModel.totalAmountLiveData.getValue()
          ViewModelTotalAmountLiveDataValue = (Integer) ViewModelTotalAmountLiveData.getValue();
        }

        // safeUnbox turns a null value into 0, so a LiveData with no value scrolls to position 0.
        androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountLiveDataValue = ViewDataBinding.safeUnbox(
            ViewModelTotalAmountLiveDataValue);
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.selectAllField
          ViewModelSelectAllField = viewModel.selectAllField;
        }
        updateRegistration(1, ViewModelSelectAllField);

        if (ViewModelSelectAllField != null) {
          // read viewModel.selectAllField.get()
          ViewModelSelectAllFieldGet = (Boolean) ViewModelSelectAllField.get();
        }

        // A null selectAllField value unboxes to false, so animateSlide receives false.
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllFieldGet = ViewDataBinding.safeUnbox(
            ViewModelSelectAllFieldGet);
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // The LiveData's integer is passed directly as the position to scroll to.
      RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView,
          androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountLiveDataValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The adapter is rebound only under the 0x14 mask, so amount and selection changes alone do
      // not rebind it.
      RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter,
          new DefaultAdapterConfig(), null, headBindingBindingAdapter,
          null, null, bindingAdapterItemDecoration, null, null, viewModelOnItemDragListener, null,
          null, null);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      BindingAdapters.animateSlide(this.footerLayout,
          androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllFieldGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      BindingAdapters.setThrottledClickListener(this.selectAllButton, this.selectAllListener);
      BindingAdapters.setThrottledClickListener(this.deselectAllButton, this.deselectAllListener);
      BindingAdapters.setThrottledClickListener(this.batchEditButton, this.batchEditListener);
      BindingAdapters.setThrottledClickListener(this.deleteButton, this.deleteListener);
      BindingAdapters.setThrottledClickListener(this.editModeButton, this.editModeListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch (sourceId) {
      case 2: {
        // deselectAllButton
        BillImportListDetailsHolder holder = this.holder;
        if (holder != null) {
          // Streams are lazy: the peek consumer runs for each item the predicate keeps only
          // because forEach drives the pipeline; without a terminal step neither would run.
          holder.fragment.viewModel.items.stream().filter(new TaskPredicate(11))
              .map(new BillDataMappingFunction(19)).peek(new SelectionStateConsumer2(4))
              .forEach(new ItemRefreshConsumer(holder, 1));
          return;
        }
        break;
      }
      case 1: {
        // selectAllButton
        BillImportListDetailsHolder holder = this.holder;
        if (holder != null) {
          // Same pipeline shape as deselect-all with other predicate, mapping, consumer and
          // refresh modes; this branch breaks instead of returning, with the same effect.
          holder.fragment.viewModel.items.stream().filter(new TaskPredicate(9))
              .map(new BillDataMappingFunction(17)).peek(new SelectionStateConsumer2(3))
              .forEach(new ItemRefreshConsumer(holder, 0));
        }
        break;
      }
      case 5: {
        // editModeButton: leave edit mode
        BillImportListDetailsHolder holder = this.holder;
        if (holder != null) {
          BillImportListDetailsFragment fragment = holder.fragment;
          // Edit mode is cleared before the menu is rebuilt, so getBulkActionText receives FALSE.
          fragment.viewModel.selectAllField.set(Boolean.FALSE);
          BillImportListDetailsViewModel fragmentViewModel = fragment.viewModel;
          fragment.setRightText(fragmentViewModel.getBulkActionText((Boolean) fragmentViewModel.selectAllField.get()));
          // Runs after the menu text update, passing each kept item through ItemRefreshConsumer
          // mode 3 in peek and then mode 2 in forEach.
          fragment.viewModel.items.stream().filter(new TaskPredicate(12))
              .map(new BillDataMappingFunction(20)).peek(new ItemRefreshConsumer(holder, 3))
              .forEach(new ItemRefreshConsumer(holder, 2));
          return;
        }
        break;
      }
      case 4: {
        // deleteButton: asks for confirmation before deleting
        BillImportListDetailsHolder holder = this.holder;
        if (holder != null) {
          BillImportListDetailsFragment fragment = holder.fragment;
          // Without a context no dialog can be built, so the tap does nothing.
          if (fragment.getContext() != null) {
            // The list is built before the dialog shows and handed to MultiActionClickListener2,
            // so the listener holds the items chosen at the tap.
            List list = (List) fragment.viewModel.items.stream().filter(new TaskPredicate(10))
                .map(new BillDataMappingFunction(18)).map(new MultiCaseFunction(16))
                .collect(Collectors.toList());
            // An empty result, e.g. no item passing the predicate, shows a toast and opens no
            // dialog.
            if (ObjectUtils.isEmpty(list)) {
              ToastUtils.showLong(R.string.ui_select_at_least_one_item_cfc56d6);
              return;
            }
            BillUtils.showDeleteConfirmDialog(fragment.getContext(),
                fragment.getString(R.string.ui_delete_selected_bills_title),
                fragment.getString(R.string.ui_delete_selected_bills_message),
                fragment.getString(R.string.ui_points_delete_action),
                new MultiActionClickListener2(holder, list, 2));
            return;
          }
        }
        break;
      }
      case 3: {
        // batchEditButton
        BillImportListDetailsHolder holder = this.holder;
        if (holder != null) {
          BillImportListDetailsFragment fragment = holder.fragment;
          // Copied into an ArrayList because Collectors.toList makes no promise about the list
          // type; the copy is stored under "billInfoList".
          ArrayList list = new ArrayList((List) fragment.viewModel.items.stream()
              .filter(new TaskPredicate(13)).map(new BillDataMappingFunction(21))
              .map(new MultiCaseFunction(15)).collect(Collectors.toList()));
          // With nothing chosen, it toasts and does not navigate.
          if (ObjectUtils.isEmpty(list)) {
            ToastUtils.showLong(R.string.ui_select_at_least_one_item_cfc56d6);
            return;
          }
          HashMap map = new HashMap<>();
          map.put("billInfoList", list);
          Bundle bundle = new BillBatchEditFragmentArgs(map).toBundle();
          fragment.navigateWithArgs(R.id.action_billImportListDetailsFragment_to_billBatchEditFragment,
              fragment.getPageName(), bundle);
          return;
        }
        break;
      }
    }
  }
}
