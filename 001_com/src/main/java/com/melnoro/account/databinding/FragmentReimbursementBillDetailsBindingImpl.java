/*
 * Binds the reimbursement-document details layout to four variables: a fragment, a view model, a
 * shared view model and a click holder. It turns eight click listeners into navigation or export
 * actions. Variable setters and change callbacks each set one bit in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the bits under a lock and refreshes only the views
 * whose masks include those bits. Bit 0x2000, set by invalidateAll, is part of every mask, so a
 * full invalidate refreshes every view and also attaches the click listeners. Clicks come back
 * through _internalCallbackOnClick, which dispatches on the id given to each listener.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.BillInfoAddFragmentArgs;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.ReimbursementDocumentDetailsFragment;
import com.melnoro.account.ui.page.ReimbursementDocumentSelectFragmentArgs;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.BillMapper;
import com.melnoro.account.ui.page.ExportTask;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.page.ReimbursementDocumentDetailsHolder;
import com.melnoro.account.ui.page.IndexedPredicate;
import com.melnoro.account.ui.state.ReimbursementDocumentDetailsViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

import app.core.DateUtils;
import app.core.BackgroundExecutor;

public class FragmentReimbursementBillDetailsBindingImpl extends
    FragmentReimbursementBillDetailsBinding implements
    ClickCallback {

  /**
   * Views that have an id but no binding expression; each is mapped to its slot in the bindings
   * array built by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 17 is the last of the 18 slots and is found by view id rather than by binding tag.
    sViewsWithIds.put(R.id.ic_back, 17);
  }

  /**
   * One bit per observed source or variable: 0x1 empty text, 0x2 theme, 0x4 document, 0x8 bill
   * category, 0x10 empty resource id, 0x20 account object, 0x40 date, 0x80 toggle, 0x100 account
   * LiveData, 0x200 fragment, 0x400 view model, 0x800 shared view model, 0x1000 click holder,
   * 0x2000 full refresh. The constructor's invalidateAll overwrites the initial -1 with 0x2000.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView10;
  public final AppCompatTextView mboundView11;
  public final LinearLayout mboundView12;
  public final AppCompatTextView mboundView13;
  public final LinearLayout mboundView14;
  public final AppCompatTextView mboundView15;
  public final Button mboundView16;
  public final RecyclerView mboundView5;
  public final LinearLayout mboundView7;
  public final LinearLayout mboundView8;
  public final AppCompatTextView mboundView9;
  /**
   * The second constructor argument of each listener is the source id that
   * _internalCallbackOnClick switches on. 622→1 contentLayout, 626→2 iconText, 623→3 fab, 624→4
   * view 8, 625→5 view 10, 627→6 view 12, 628→7 view 14, 629→8 button 16.
   */
  public final BindingClickListener mCallback626;
  public final BindingClickListener mCallback627;
  public final BindingClickListener mCallback628;
  public final BindingClickListener mCallback623;
  public final BindingClickListener mCallback629;
  public final BindingClickListener mCallback624;
  public final BindingClickListener mCallback622;
  public final BindingClickListener mCallback625;

  public FragmentReimbursementBillDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills an array of 18 slots from the tagged views plus the id table, and the
    // private constructor casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentReimbursementBillDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2, 3, 4 and 6 hold the views declared in the base binding class; the remaining
    // slots go to the mboundView fields below.
    super(bindingComponent, root
        , (FloatingActionButton) bindings[6]
        , (LinearLayout) bindings[2]
        , (Toolbar) bindings[1]
        , (IconTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    // Clearing the binding tags after mapping keeps the tags from being read as binding markers
    // again.
    this.fab.setTag(null);
    this.contentLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (AppCompatTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (AppCompatTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (AppCompatTextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (Button) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView5 = (RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.toolbar.setTag(null);
    this.iconText.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so the root can later be resolved back to its binding.
    setRootTag(root);
    // listeners
    mCallback626 = new BindingClickListener(this, 2, 2);
    mCallback627 = new BindingClickListener(this, 6, 2);
    mCallback628 = new BindingClickListener(this, 7, 2);
    mCallback623 = new BindingClickListener(this, 3, 2);
    mCallback629 = new BindingClickListener(this, 8, 2);
    mCallback624 = new BindingClickListener(this, 4, 2);
    mCallback622 = new BindingClickListener(this, 1, 2);
    mCallback625 = new BindingClickListener(this, 5, 2);
    // Must run last, after every field is assigned, because it schedules the first executeBindings
    // that reads them.
    invalidateAll();
  }

  // sourceId is the id given to each BindingClickListener in the constructor
  @Override
  public final void _internalCallbackOnClick(int sourceId, View viewClicked) {
    // Every case reads its fragment from a variable that may not be set yet; when that variable is
    // null the case falls through to break and the click does nothing.
    switch (sourceId) {
      case 1: {
        ReimbursementDocumentDetailsHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
          ReimbursementDocumentDetailsFragment fragment = clickProxy.fragment;
          // A click on contentLayout pops the navigation back stack.
          NavHostFragment.findNavController(fragment).navigateUp();
        }
        break;
      }
      case 2: {
        // Unlike the other cases, this one reads the fragment variable directly instead of going
        // through the click holder.
        ReimbursementDocumentDetailsFragment fragment = this.fragment;
        if (fragment != null) {
          // Filters the view model's items with a predicate, then maps each survivor twice to
          // build the list handed to the export task.
          List bills = (List) fragment.viewModel.items.stream()
              .filter(new IndexedPredicate(28))
              .map(new MappingFunction(3))
              .map(new EntityMapperFunction(14))
              .collect(Collectors.toList());
          // An empty list stops here with a toast, before the loading indicator is shown, so no
          // loading state is left open.
          if (ObjectUtils.isEmpty(bills)) {
            ToastUtils.showLong(R.string.ui_no_reimbursable_bills_to_share_8da59c4);
            return;
          }
          // The loading indicator is shown before the task is queued; ExportTask then does the
          // export work off the main thread.
          fragment.showLoading(fragment.getString(R.string.ui_loading_export), true);
          BackgroundExecutor.INSTANCE.execute(new ExportTask(fragment, bills, 5));
          return;
        }
        break;
      }
      case 3: {
        ReimbursementDocumentDetailsHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
          ReimbursementDocumentDetailsFragment fragment = clickProxy.fragment;
          // Both the shared current date and the loaded document are required; if either is null
          // the fab click does nothing.
          if (fragment.sharedViewModel.getCurrentDateLiveData().getValue() != null
              && fragment.viewModel.documentLiveData.getValue() != null) {
            HashMap map = new HashMap<>();
            // The shared date is passed on as a java.util.Date through toDate(), together with a
            // fixed reimbursement flag and the document id.
            map.put("currentDate", fragment.sharedViewModel.getCurrentDateLiveData().getValue().toDate());
            map.put("isReimbursement", Boolean.TRUE);
            map.put("reimbursementDocumentId",
                fragment.viewModel.documentLiveData.getValue().getReimbursementDocumentId());
            Bundle bundle = new BillInfoAddFragmentArgs(map).toBundle();
            // The page tag is passed with each navigate call, alongside the action id and the
            // argument bundle.
            fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_billInfoAddFragment,
                fragment.getPageTag(), bundle);
            return;
          }
        }
        break;
      }
      case 4: {
        ReimbursementDocumentDetailsHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
          ReimbursementDocumentDetailsFragment fragment = clickProxy.fragment;
          // A fragment with no context is not attached, so the picker is not opened.
          if (fragment.getContext() == null) {
            break;
          }
          // The date is reset to the current time before opening the picker, so the picker always
          // starts at now, not at any earlier choice.
          fragment.viewModel.dateLiveData.setValue(new Date());
          if (fragment.viewModel.dateLiveData.getValue() != null) {
            String target = fragment.getPageTag();
            // The picker takes a joda DateTime, built from the Date's epoch milliseconds.
            DateTime time = new DateTime(fragment.viewModel.dateLiveData.getValue().getTime());
            HashMap map = new HashMap<>();
            map.put("target", target);
            map.put("currentDate", time);
            Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
            fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_dateTimePickerFragment,
                fragment.getPageTag(), bundle);
            return;
          }
        }
        break;
      }
      case 5: {
        ReimbursementDocumentDetailsHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
          ReimbursementDocumentDetailsFragment fragment = clickProxy.fragment;
          // Moving to another document needs the current document's id; without a loaded document
          // nothing happens.
          if (fragment.viewModel.documentLiveData.getValue() != null) {
            long reimbursementDocumentId = fragment.viewModel.documentLiveData.getValue()
                .getReimbursementDocumentId();
            HashMap map = new HashMap<>();
            map.put("reimbursementDocumentId", reimbursementDocumentId);
            Bundle bundle = new ReimbursementDocumentSelectFragmentArgs(map).toBundle();
            fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_reimbursementDocumentSelectFragment,
                fragment.getPageTag(), bundle);
            return;
          }
        }
        break;
      }
      case 6: {
        ReimbursementDocumentDetailsHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
          ReimbursementDocumentDetailsFragment fragment = clickProxy.fragment;
          // The current account may be null; it is wrapped with the page tag into the event passed
          // to the bottom sheet.
          AssetsAccountEvent event = new AssetsAccountEvent(
              fragment.viewModel.assetsAccountLiveData.getValue(), fragment.getPageTag());
          HashMap map = new HashMap<>();
          map.put("assetsAccountEvent", event);
          Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
          fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_assetsAccountListBottomSheetDialogFragment,
              fragment.getPageTag(), bundle);
          return;
        }
        break;
      }
      case 7: {
        ReimbursementDocumentDetailsHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
          // Opens category selection with a fixed category string and billCategoryId 0.
          HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category", "\u6536\u5165");
          map.put("billCategoryId", 0L);
          Bundle bundle = new CategoryBillVoSelectFragmentArgs(map).toBundle();
          ReimbursementDocumentDetailsFragment fragment = clickProxy.fragment;
          fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_categoryBillVoSelectFragment,
              fragment.getPageTag(), bundle);
          return;
        }
        break;
      }
      case 8: {
        ReimbursementDocumentDetailsHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
          ReimbursementDocumentDetailsFragment fragment = clickProxy.fragment;
          // An account must be chosen first; otherwise a toast asks for one and nothing is
          // exported.
          if (fragment.viewModel.assetsAccountLiveData.getValue() == null) {
            ToastUtils.showLong(R.string.ui_select_reimbursement_account_bd5aa3b);
            return;
          }
          AssetsAccount value = fragment.viewModel.assetsAccountLiveData.getValue();
          // Each filtered item is mapped with the click holder and the chosen account, so every
          // produced bill refers to that same account.
          List bills = (List) fragment.viewModel.items.stream()
              .filter(new IndexedPredicate(29))
              .map(new BillMapper((Object) clickProxy, (Object) value, 3))
              .collect(Collectors.toList());
          // Unlike case 2, no loading indicator is shown here; the task is given the click holder
          // rather than the fragment.
          BackgroundExecutor.INSTANCE.execute(new ExportTask(clickProxy, bills, 6));
          return;
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared in one locked step, so a change that arrives while views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseFragment fragment = this.fragment;
    ReimbursementDocumentDetailsViewModel viewModel = this.viewModel;
    SharedViewModel sharedViewModel = this.sharedViewModel;
    // Example: setVariable(fragment) sets 0x200, which is in 0x2200, so status bar padding is
    // applied to the toolbar at the end of this pass.
    long fragmentDirtyFlags = 0x2200L & dirtyFlags;
    String viewModelAssetsAccountLiveDataValueName;
    boolean toggleLiveDataValue;
    CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter;
    ObservableField<String> viewModelEmptyContentText;
    String viewModelBillCategoryLiveDataValueBillCategoryNameText;
    ObservableInt viewModelEmptyResId;
    boolean toggleLiveDataValueNot;
    String viewModelDocumentLiveDataValueName;
    BaseAnimation viewModelCustomAnimation;
    ArrayList<ItemBinding> viewModelHeadBinding;
    RecyclerView.ItemDecoration viewModelItemDecoration;
    ArrayList viewModelFootBinding;
    String viewModelDateLiveDataValueText;
    // 0x25fd covers every view-model-dependent bit except the theme bit 0x2. Each inner mask
    // includes 0x400, so a new view model recomputes all of these values. A date-only change
    // (0x40) matches only 0x2440, so only the date text is rebuilt.
    if ((0x25fdL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x2411L) != 0L) {
        if (viewModel != null) {
          viewModelEmptyContentText = viewModel.emptyContentText;
          viewModelEmptyResId = viewModel.emptyResId;
        } else {
          viewModelEmptyResId = null;
          viewModelEmptyContentText = null;
        }
        // Registration ids 0 and 4 match the onFieldChange cases that set bits 0x1 and 0x10.
        // Registering with null detaches the old observable when the view model is replaced.
        updateRegistration(0, viewModelEmptyContentText);
        updateRegistration(4, viewModelEmptyResId);
        if ((dirtyFlags & 0x2401L) != 0L && viewModelEmptyContentText != null) {
          viewModelEmptyContentText.get();
        }
        if ((dirtyFlags & 0x2410L) != 0L && viewModelEmptyResId != null) {
          viewModelEmptyResId.get();
        }
      } else {
        viewModelEmptyResId = null;
        viewModelEmptyContentText = null;
      }
      if ((dirtyFlags & 0x2404L) != 0L) {
        LiveData viewModelDocumentLiveData;
        if (viewModel != null) {
          viewModelDocumentLiveData = viewModel.documentLiveData;
        } else {
          viewModelDocumentLiveData = null;
        }
        // Each updateLiveDataRegistration id (1, 2, 3, 6, 7, 8) routes later LiveData changes to
        // the onFieldChange case with that same id.
        updateLiveDataRegistration(2, viewModelDocumentLiveData);
        ReimbursementDocument viewModelDocumentLiveDataValue;
        if (viewModelDocumentLiveData != null) {
          viewModelDocumentLiveDataValue = (ReimbursementDocument) viewModelDocumentLiveData.getValue();
        } else {
          viewModelDocumentLiveDataValue = null;
        }
        if (viewModelDocumentLiveDataValue != null) {
          viewModelDocumentLiveDataValueName = viewModelDocumentLiveDataValue.getName();
        } else {
          viewModelDocumentLiveDataValueName = null;
        }
      } else {
        viewModelDocumentLiveDataValueName = null;
      }
      if ((dirtyFlags & 0x2408L) != 0L) {
        LiveData viewModelBillCategoryLiveData;
        if (viewModel != null) {
          viewModelBillCategoryLiveData = viewModel.billCategoryLiveData;
        } else {
          viewModelBillCategoryLiveData = null;
        }
        updateLiveDataRegistration(3, viewModelBillCategoryLiveData);
        BillCategory viewModelBillCategoryLiveDataValue;
        if (viewModelBillCategoryLiveData != null) {
          viewModelBillCategoryLiveDataValue = (BillCategory) viewModelBillCategoryLiveData.getValue();
        } else {
          viewModelBillCategoryLiveDataValue = null;
        }
        if (viewModelBillCategoryLiveDataValue != null) {
          viewModelBillCategoryLiveDataValueBillCategoryNameText = viewModelBillCategoryLiveDataValue.getName();
        } else {
          viewModelBillCategoryLiveDataValueBillCategoryNameText = null;
        }
      } else {
        viewModelBillCategoryLiveDataValueBillCategoryNameText = null;
      }
      // The adapter, animation, head and foot bindings and decoration are read only when the view
      // model itself changes or on a full refresh, not when any LiveData changes.
      if ((dirtyFlags & 0x2400L) != 0L && viewModel != null) {
        viewModelBindingAdapter = viewModel.bindingAdapter;
        viewModelCustomAnimation = viewModel.customAnimation;
        viewModelHeadBinding = viewModel.getHeadBinding();
        viewModelItemDecoration = viewModel.itemDecoration;
        viewModelFootBinding = viewModel.getFootBinding();
      } else {
        viewModelBindingAdapter = null;
        viewModelCustomAnimation = null;
        viewModelHeadBinding = null;
        viewModelItemDecoration = null;
        viewModelFootBinding = null;
      }
      if ((dirtyFlags & 0x2440L) != 0L) {
        LiveData viewModelDateLiveData;
        if (viewModel != null) {
          viewModelDateLiveData = viewModel.dateLiveData;
        } else {
          viewModelDateLiveData = null;
        }
        updateLiveDataRegistration(6, viewModelDateLiveData);
        Date viewModelDateLiveDataValue;
        if (viewModelDateLiveData != null) {
          viewModelDateLiveDataValue = (Date) viewModelDateLiveData.getValue();
        } else {
          viewModelDateLiveDataValue = null;
        }
        // A missing date shows as an empty string rather than null. A present one is formatted
        // with DateUtils.dateFormat.
        if (viewModelDateLiveDataValue == null) {
          viewModelDateLiveDataValueText = "";
        } else {
          viewModelDateLiveDataValueText = DateUtils.dateFormat.format(viewModelDateLiveDataValue);
        }
      } else {
        viewModelDateLiveDataValueText = null;
      }
      if ((dirtyFlags & 0x2480L) != 0L) {
        LiveData viewModelToggleLiveData;
        if (viewModel != null) {
          viewModelToggleLiveData = viewModel.toggleLiveData;
        } else {
          viewModelToggleLiveData = null;
        }
        updateLiveDataRegistration(7, viewModelToggleLiveData);
        // safeUnbox turns a null toggle into false, so an unset toggle shows the fab and hides
        // view 7.
        toggleLiveDataValue = ViewDataBinding.safeUnbox(
            viewModelToggleLiveData != null ? (Boolean) viewModelToggleLiveData.getValue() : null);
        // The negated value drives the fab, so the fab and view 7 are never visible at the same
        // time.
        toggleLiveDataValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!toggleLiveDataValue));
      } else {
        toggleLiveDataValue = false;
        toggleLiveDataValueNot = false;
      }
      if ((dirtyFlags & 0x2520L) != 0L) {
        LiveData viewModelAssetsAccountLiveData;
        if (viewModel != null) {
          viewModelAssetsAccountLiveData = viewModel.assetsAccountLiveData;
        } else {
          viewModelAssetsAccountLiveData = null;
        }
        updateLiveDataRegistration(8, viewModelAssetsAccountLiveData);
        AssetsAccount viewModelAssetsAccountLiveDataValue;
        if (viewModelAssetsAccountLiveData != null) {
          viewModelAssetsAccountLiveDataValue = (AssetsAccount) viewModelAssetsAccountLiveData.getValue();
        } else {
          viewModelAssetsAccountLiveDataValue = null;
        }
        // The account object itself is observed under id 5, so a property change on it sets 0x20,
        // which is in 0x2520 and refreshes the account name.
        updateRegistration(5, viewModelAssetsAccountLiveDataValue);
        if (viewModelAssetsAccountLiveDataValue != null) {
          viewModelAssetsAccountLiveDataValueName = viewModelAssetsAccountLiveDataValue.getName();
        } else {
          viewModelAssetsAccountLiveDataValueName = null;
        }
      } else {
        viewModelAssetsAccountLiveDataValueName = null;
      }
    } else {
      // When no view-model bit is set, every derived value is nulled or set to false, but the
      // apply steps below use the same masks, so none of these defaults reach a view.
      toggleLiveDataValue = false;
      viewModelAssetsAccountLiveDataValueName = null;
      viewModelDateLiveDataValueText = null;
      toggleLiveDataValueNot = false;
      viewModelDocumentLiveDataValueName = null;
      viewModelBillCategoryLiveDataValueBillCategoryNameText = null;
      viewModelEmptyResId = null;
      viewModelEmptyContentText = null;
      viewModelBindingAdapter = null;
      viewModelHeadBinding = null;
      viewModelFootBinding = null;
      viewModelItemDecoration = null;
      viewModelCustomAnimation = null;
    }
    // The theme is tracked separately from the view model: 0x2802 is the full refresh, shared view
    // model and theme LiveData bits.
    long themeDirtyFlags = dirtyFlags & 0x2802L;
    int sharedViewModelThemeLiveDataValueAccentColor;
    ColorStateList sharedViewModelThemeLiveDataValueColorStateList;
    int sharedViewModelThemeLiveDataValuePrimaryColor;
    if (themeDirtyFlags != 0L) {
      LiveData sharedViewModelThemeLiveData;
      if (sharedViewModel != null) {
        sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
      } else {
        sharedViewModelThemeLiveData = null;
      }
      updateLiveDataRegistration(1, sharedViewModelThemeLiveData);
      Theme sharedViewModelThemeLiveDataValue;
      if (sharedViewModelThemeLiveData != null) {
        sharedViewModelThemeLiveDataValue = (Theme) sharedViewModelThemeLiveData.getValue();
      } else {
        sharedViewModelThemeLiveDataValue = null;
      }
      if (sharedViewModelThemeLiveDataValue != null) {
        sharedViewModelThemeLiveDataValueAccentColor = sharedViewModelThemeLiveDataValue.getColorAccent();
        sharedViewModelThemeLiveDataValuePrimaryColor = sharedViewModelThemeLiveDataValue.getColorPrimary();
      } else {
        // A missing theme gives color 0 and a null tint list, and those values are still applied
        // to the fab, button and toolbar below.
        sharedViewModelThemeLiveDataValueAccentColor = 0;
        sharedViewModelThemeLiveDataValuePrimaryColor = 0;
      }
      if (sharedViewModelThemeLiveDataValue != null) {
        sharedViewModelThemeLiveDataValueColorStateList = sharedViewModelThemeLiveDataValue.getColorStateList(sharedViewModelThemeLiveDataValueAccentColor);
      } else {
        sharedViewModelThemeLiveDataValueColorStateList = null;
      }
    } else {
      sharedViewModelThemeLiveDataValuePrimaryColor = 0;
      sharedViewModelThemeLiveDataValueAccentColor = 0;
      sharedViewModelThemeLiveDataValueColorStateList = null;
    }
    if ((dirtyFlags & 0x2480L) != 0L) {
      BindingAdapters.setVisible(this.fab, toggleLiveDataValueNot);
      BindingAdapters.setVisible(this.mboundView7, toggleLiveDataValue);
    }
    // Listeners are attached only on a full refresh, because they are fixed objects that never
    // change after construction.
    if ((dirtyFlags & 0x2000L) != 0L) {
      this.fab.setOnClickListener(mCallback623);
      this.contentLayout.setOnClickListener(mCallback622);
      this.mboundView10.setOnClickListener(mCallback625);
      this.mboundView12.setOnClickListener(mCallback627);
      this.mboundView14.setOnClickListener(mCallback628);
      this.mboundView16.setOnClickListener(mCallback629);
      this.mboundView8.setOnClickListener(mCallback624);
      this.iconText.setOnClickListener(mCallback626);
    }
    if (themeDirtyFlags != 0L) {
      ColorBindingAdapter.setBackgroundTint(this.fab, sharedViewModelThemeLiveDataValueColorStateList);
      ColorBindingAdapter.setBackgroundColor(sharedViewModelThemeLiveDataValueAccentColor, this.mboundView16);
      ColorBindingAdapter.setBackgroundColor(sharedViewModelThemeLiveDataValuePrimaryColor, this.toolbar);
    }
    if ((dirtyFlags & 0x2404L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView11, viewModelDocumentLiveDataValueName);
      TextViewBindingAdapter.setText(this.titleText, viewModelDocumentLiveDataValueName);
    }
    if ((dirtyFlags & 0x2520L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView13, viewModelAssetsAccountLiveDataValueName);
    }
    if ((dirtyFlags & 0x2408L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView15, viewModelBillCategoryLiveDataValueBillCategoryNameText);
    }
    if ((dirtyFlags & 0x2400L) != 0L) {
      // Rebinds the list only when the view model is replaced or on a full refresh; item changes
      // go through the view model's own adapter.
      RecyclerViewBindingAdapter.bind(this.mboundView5, viewModelBindingAdapter, new DefaultAdapterConfig(), null,
          viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation,
          null, null, null, null, null);
    }
    if ((dirtyFlags & 0x2411L) != 0L) {
      // The empty view depends on both the resource id and the text, so a change to either (0x10
      // or 0x1) rebinds it.
      RecyclerViewBindingAdapter.bindEmptyView(this.mboundView5, viewModelEmptyResId, viewModelEmptyContentText,
          null, null, false);
    }
    if ((dirtyFlags & 0x2440L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView9, viewModelDateLiveDataValueText);
    }
    if (fragmentDirtyFlags != 0L) {
      // Runs whenever the fragment bit or the full refresh bit is set.
      fragment.addStatusBarPadding(this.toolbar);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit, including those set during a pass, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs: 0x2000 alone is enough, because every apply mask contains it.
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration id used in executeBindings; an unknown id returns false and
    // marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyContentText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
      case 2 :
        return onChangeViewModelDocumentLiveData((MutableLiveData<ReimbursementDocument>) object, fieldId);
      case 3 :
        return onChangeViewModelBillCategoryLiveData((MutableLiveData<BillCategory>) object, fieldId);
      case 4 :
        return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelAssetsAccountLiveDataValue((AssetsAccount) object, fieldId);
      case 6 :
        return onChangeViewModelDateLiveData((MutableLiveData<Date>) object, fieldId);
      case 7 :
        return onChangeViewModelToggleLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelAssetsAccountLiveData((MutableLiveData<AssetsAccount>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyContentText(ObservableField<String> viewModelEmptyContentText, int fieldId) {
    // fieldId 0 is the whole-object change id; a change to any single property id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> sharedViewModelThemeLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelDocumentLiveData(MutableLiveData<ReimbursementDocument> viewModelDocumentLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelBillCategoryLiveData(MutableLiveData<BillCategory> viewModelBillCategoryLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEmptyResId(ObservableInt viewModelEmptyResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  /**
   * Unlike the others, this handler observes a plain AssetsAccount, registered under id 5 in
   * executeBindings.
   */
  private boolean onChangeViewModelAssetsAccountLiveDataValue(AssetsAccount viewModelAssetsAccountLiveDataValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelDateLiveData(MutableLiveData<Date> viewModelDateLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelToggleLiveData(MutableLiveData<Boolean> viewModelToggleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelAssetsAccountLiveData(MutableLiveData<AssetsAccount> viewModelAssetsAccountLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each variable setter stores the value, marks its bit, notifies property observers and
    // schedules a rebind. The cast fails if the caller passes an object of another type.
    if (BR.fragment == variableId) {
      this.fragment = (ReimbursementDocumentDetailsFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
      return true;
    }
    if (BR.vm == variableId) {
      this.viewModel = (ReimbursementDocumentDetailsViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.sm == variableId) {
      this.sharedViewModel = (SharedViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      this.clickProxy = (ReimbursementDocumentDetailsHolder) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    // False tells the caller that this layout does not declare the given variable id.
    return false;
  }
}
