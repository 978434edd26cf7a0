/*
 * Binds the budget center screen's views to a BudgetCenterFragment, its BudgetCenterViewModel, a
 * SharedViewModel and a BudgetCenterHolder click handler. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, reads only the values whose inputs changed, and pushes them into the views: the date-range
 * title, theme tints and colors, status-bar padding and the budget RecyclerView. Four throttled
 * click listeners lead back to _internalCallbackOnClick, which reads the current click handler at
 * click time to go back, open the date picker, show the tip page or confirm clearing the budget.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BudgetCenterFragment;
import com.melnoro.account.ui.page.BudgetCenterHolder;
import com.melnoro.account.ui.page.DateSelectFragmentArgs;
import com.melnoro.account.ui.page.DialogButtonClickListener;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.state.BudgetCenterViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;

public class FragmentBudgetCenterBindingImpl extends FragmentBudgetCenterBinding implements ClickCallback {
  // dirty flag
  /* flag mapping
    flag 0 (0x1L): viewModel.startDayField
    flag 1 (0x2L): viewModel.dateLiveData
    flag 2 (0x4L): viewModel.themeField
    flag 3 (0x8L): fragment
    flag 4 (0x10L): viewModel
    flag 5 (0x20L): sharedViewModel
    flag 6 (0x40L): clickHandler
    flag 7 (0x80L): null
  flag mapping end*/
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout linearLayout;
  /**
   * Receives the date-range text built by SharedViewModel.formatDateRange and is colored with the
   * theme's reverse primary color.
   */
  public final AppCompatTextView textView;
  /**
   * Despite the text-like name this is an image view, tinted with the same theme color state list
   * as backImage.
   */
  public final AppCompatImageView textView1;
  /**
   * Clicking this view goes to case 3, which asks for confirmation before clearing.
   */
  public final IconTextView textView2;
  // listeners
  public final BindingClickListener backListener;
  public final BindingClickListener clearListener;
  public final BindingClickListener dateSelectListener;
  public final BindingClickListener tipListener;

  /**
   * mapBindings collects the layout's 10 tagged views into an array by index, and the private
   * constructor casts each slot to its view type, so the index order must match the layout.
   */
  public FragmentBudgetCenterBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
  }
  private FragmentBudgetCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (FrameLayout) bindings[7]
      , (AppCompatImageView) bindings[8]
      , (IconTextView) bindings[2]
      , (RelativeLayout) bindings[1]
      , (RecyclerView) bindings[9]
      );
    // Each looked-up view has its binding tag cleared, leaving the tags null once lookup is done.
    this.tipLayout.setTag(null);
    this.backImage.setTag(null);
    this.addIcon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.linearLayout = (LinearLayout) bindings[3];
    this.linearLayout.setTag(null);
    this.textView = (AppCompatTextView) bindings[4];
    this.textView.setTag(null);
    this.textView1 = (AppCompatImageView) bindings[5];
    this.textView1.setTag(null);
    this.textView2 = (IconTextView) bindings[6];
    this.textView2.setTag(null);
    this.emptyLayout.setTag(null);
    this.budgetList.setTag(null);
    setRootTag(root);
    // listeners
    backListener = new BindingClickListener(this, 1, 2);
    // The second argument of each listener matches a sourceId case in _internalCallbackOnClick: 1
    // back, 2 date select, 3 clear, 4 tip. The listeners are final, so they are attached to views
    // only on a full rebind.
    clearListener = new BindingClickListener(this, 3, 2);
    dateSelectListener = new BindingClickListener(this, 2, 2);
    tipListener = new BindingClickListener(this, 4, 2);
    // Marks everything dirty so the first executeBindings attaches the listeners and computes
    // every value.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces pending bits with the full-rebind bit 0x80, which
      // every mask tested in executeBindings includes.
      mDirtyFlags = 0x80L;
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
    // Each known variable is stored, its own dirty bit is set under the lock and a rebind is
    // requested. An unknown id returns false so the caller can tell this layout has no such
    // variable.
    if (BR.fragment == variableId) {
      mFragment = (BudgetCenterFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
      return true;
    }
    if (BR.vm == variableId) {
      mViewModel = (BudgetCenterViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.sm == variableId) {
      mSharedViewModel = (SharedViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      mClickHandler = (BudgetCenterHolder) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
    // executeBindings: 0 startDayField, 1 dateLiveData, 2 themeField.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStartDayField((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelDateLiveData((MutableLiveData<DateTime>) object, fieldId);
      case 2 :
        return onChangeViewModelThemeField((ObservableField<Theme>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStartDayField(ObservableField<Integer> ViewModelStartDayField, int fieldId) {
    // Only fieldId 0, a change of the whole held value, marks the start day dirty. Returning true
    // makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDateLiveData(MutableLiveData<DateTime> ViewModelDateLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThemeField(ObservableField<Theme> ViewModelThemeField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseFragment fragment = mFragment;
    BudgetCenterViewModel viewModel = mViewModel;
    SharedViewModel sharedViewModel = mSharedViewModel;
    // 0x88 is the fragment bit plus the full-rebind bit.
    long fragmentFlags = 0x88L & dirtyFlags;
    int viewModelStartDayFieldGet;
    int viewModelThemeFieldGetColorPrimaryReverse;
    ArrayList viewModelHeadBinding;
    RecyclerView.ItemDecoration viewModelItemDecoration;
    OnItemDragListener viewModelOnItemDragListener;
    CSItemBindingAdapter<BudgetVo, BaseViewHolder> viewModelBindingAdapter;
    ColorStateList viewModelThemeFieldGetColorStateList;
    DateTime viewModelDateLiveDataValue;
    int viewModelThemeFieldGetColorPrimary;

    // 0xb7 is the union of every mask below that reads the view model. Example: after only
    // themeField changes, dirtyFlags is 0x4, so this block runs. The 0xb3 and 0x90 branches are
    // skipped and keep their defaults, and only the 0x94 theme branch reads new values.
    if ((dirtyFlags & 0xb7L) != 0L) {
        // 0xb3 covers start day, date, view model, shared view model and full rebind, which are
        // the inputs of the date-range text. A new shared view model therefore also re-reads these
        // values, since formatDateRange needs them.
        if ((dirtyFlags & 0xb3L) != 0L) {
                ObservableField viewModelStartDayField;
                LiveData viewModelDateLiveData;
                if (viewModel != null) {
                    viewModelStartDayField = viewModel.startDayField;
                    viewModelDateLiveData = viewModel.dateLiveData;
                } else {
                    viewModelDateLiveData = null;
                    viewModelStartDayField = null;
                }
                // Registering on each pass through this branch moves the observers to whatever
                // objects the current view model holds, so later changes reach onFieldChange in
                // slots 0 and 1. A null view model registers null.
                updateRegistration(0, viewModelStartDayField);
                updateLiveDataRegistration(1, viewModelDateLiveData);
                Integer startDay = viewModelStartDayField != null ? (Integer) viewModelStartDayField.get() : null;
                if (viewModelDateLiveData != null) {
                    viewModelDateLiveDataValue = (DateTime) viewModelDateLiveData.getValue();
                } else {
                    viewModelDateLiveDataValue = null;
                }
                // safeUnbox turns a null start day into 0.
                viewModelStartDayFieldGet = ViewDataBinding.safeUnbox(startDay);
        } else {
                viewModelStartDayFieldGet = 0;
                viewModelDateLiveDataValue = null;
        }

        // These list inputs are plain view-model fields, not observables, so they are re-read only
        // when the view model itself is replaced or on a full rebind.
        if ((dirtyFlags & 0x90L) != 0L && viewModel != null) {
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                viewModelBindingAdapter = viewModel.bindingAdapter;
        } else {
                viewModelHeadBinding = null;
                viewModelItemDecoration = null;
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
        }

        if ((dirtyFlags & 0x94L) != 0L) {
                ObservableField viewModelThemeField;
                if (viewModel != null) {
                    viewModelThemeField = viewModel.themeField;
                } else {
                    viewModelThemeField = null;
                }
                updateRegistration(2, viewModelThemeField);
                Theme viewModelThemeFieldGet;
                if (viewModelThemeField != null) {
                    viewModelThemeFieldGet = (Theme) viewModelThemeField.get();
                } else {
                    viewModelThemeFieldGet = null;
                }
                // A null theme leaves both colors at 0 and the tint list null, and those values
                // are still written to the views below.
                if (viewModelThemeFieldGet != null) {
                    viewModelThemeFieldGetColorPrimary = viewModelThemeFieldGet.getColorPrimary();
                    viewModelThemeFieldGetColorPrimaryReverse = viewModelThemeFieldGet.getColorPrimaryReverse();
                } else {
                    viewModelThemeFieldGetColorPrimaryReverse = 0;
                    viewModelThemeFieldGetColorPrimary = 0;
                }
                if (viewModelThemeFieldGet != null) {
                    // The tint list is built from the reverse primary color, the same color the
                    // text views receive.
                    viewModelThemeFieldGetColorStateList = viewModelThemeFieldGet.getColorStateList(viewModelThemeFieldGetColorPrimaryReverse);
                } else {
                    viewModelThemeFieldGetColorStateList = null;
                }
        } else {
                viewModelThemeFieldGetColorPrimary = 0;
                viewModelThemeFieldGetColorStateList = null;
                viewModelThemeFieldGetColorPrimaryReverse = 0;
        }
    } else {
        viewModelStartDayFieldGet = 0;
        viewModelThemeFieldGetColorPrimary = 0;
        viewModelDateLiveDataValue = null;
        viewModelThemeFieldGetColorStateList = null;
        viewModelThemeFieldGetColorPrimaryReverse = 0;
        viewModelBindingAdapter = null;
        viewModelHeadBinding = null;
        viewModelItemDecoration = null;
        viewModelOnItemDragListener = null;
    }
    long dateRangeFlags = dirtyFlags & 0xb3L;
    // With no shared view model the text is null, and setText below writes that null into textView
    // whenever the date-range bits are set.
    String sharedViewModelFormatDateRange = dateRangeFlags != 0L && sharedViewModel != null
        ? sharedViewModel.formatDateRange(viewModelDateLiveDataValue, viewModelStartDayFieldGet) : null;
    // batch finished
    if ((dirtyFlags & 0x80L) != 0L) {
        // The wiring is set only on a full rebind: tipLayout opens the tip page, addIcon goes
        // back, linearLayout opens the date picker and textView2 asks to clear the budget.
        BindingAdapters.setThrottledClickListener(this.tipLayout, tipListener);
        BindingAdapters.setThrottledClickListener(this.addIcon, backListener);
        BindingAdapters.setThrottledClickListener(this.linearLayout, dateSelectListener);
        BindingAdapters.setThrottledClickListener(this.textView2, clearListener);
    }
    if ((dirtyFlags & 0x94L) != 0L) {
        // setImageTintList exists only from API 21, so on older devices the two image views keep
        // their existing tint.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.backImage.setImageTintList(viewModelThemeFieldGetColorStateList);
            this.textView1.setImageTintList(viewModelThemeFieldGetColorStateList);
        }
        ColorBindingAdapter.setTextColor(this.addIcon, viewModelThemeFieldGetColorPrimaryReverse);
        ColorBindingAdapter.setTextColor(this.textView, viewModelThemeFieldGetColorPrimaryReverse);
        ColorBindingAdapter.setTextColor(this.textView2, viewModelThemeFieldGetColorPrimaryReverse);
        ColorBindingAdapter.setBackgroundColor(viewModelThemeFieldGetColorPrimary, this.emptyLayout);
    }
    if (dateRangeFlags != 0L) {
        TextViewBindingAdapter.setText(this.textView, sharedViewModelFormatDateRange);
    }
    if (fragmentFlags != 0L) {
        // Each new fragment, and each full rebind, calls addStatusBarPadding again on emptyLayout.
        fragment.addStatusBarPadding(this.emptyLayout);
    }
    if ((dirtyFlags & 0x90L) != 0L) {
        // The adapter, head list, item decoration and drag listener all come from the view model.
        // The other slots stay null, and a new DefaultAdapterConfig is passed each time this runs.
        RecyclerViewBindingAdapter.bind(this.budgetList, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, null, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The handler is read at click time, so a holder set after binding still takes effect. With no
    // holder set, every click is ignored.
    BudgetCenterHolder clickHandler = mClickHandler;

    switch(sourceId) {
      case 1: {
        if (clickHandler != null) {
          BudgetCenterFragment fragment = clickHandler.fragment;
          NavHostFragment.findNavController(fragment).navigateUp();
        }
        break;
      }
      case 3: {
        if (clickHandler != null) {
          Fragment fragment = clickHandler.fragment;
          if (fragment.getActivity() != null) {
            // The dialog is shown only while the fragment has an activity. Cancel uses a
            // DialogButtonClickListener, and confirm hands clickHandler to a
            // MultiCaseClickListener.
            new CustomAlertDialogBuilder(fragment.getActivity())
                .setMessage(Utils.getApp().getString(R.string.ui_clear_this_month_s_budget_33943c6))
                .setNegativeButton(R.string.cancel, new DialogButtonClickListener(2))
                .setPositiveButton(R.string.sure, new MultiCaseClickListener(clickHandler, 11)).show();
          }
        }
        break;
      }
      case 2: {
        if (clickHandler != null) {
          BudgetCenterFragment fragment = clickHandler.fragment;
          // Navigation is skipped while the fragment is hidden or has no date yet, because the
          // current date is put into the picker's arguments.
          if (!fragment.isHidden() && fragment.budgetCenterViewModel.dateLiveData.getValue() != null) {
            HashMap map = new HashMap();
            map.put("target", "DATE_SELECT");
            map.put("currentDate", fragment.budgetCenterViewModel.dateLiveData.getValue());
            // The picker spans from 1980 to next year: if the current year is N, maxYear is N + 1.
            // Full-year display is turned off.
            map.put("minYear", 1980);
            map.put("isShowFullYear", Boolean.FALSE);
            map.put("maxYear", new DateTime(new Date()).getYear() + 1);
            // The map is packed into DateSelectFragmentArgs and sent with this fragment's page tag
            // along the budget-center-to-date-select action.
            Bundle bundle = new DateSelectFragmentArgs(map).toBundle();
            fragment.navigateWithArgs(R.id.action_budgetCenterFragment_to_dateSelectFragment, fragment.getPageTag(), bundle);
          }
        }
        break;
      }
      case 4: {
        if (clickHandler != null) {
          BudgetCenterFragment fragment = clickHandler.fragment;
          // While the fragment is hidden, a tap on the tip layout does nothing.
          if (!fragment.isHidden()) {
            fragment.navigate(R.id.action_budgetCenterFragment_to_budgetCenterTipFragment, fragment.getPageTag());
          }
        }
        break;
      }
    }
  }
}
