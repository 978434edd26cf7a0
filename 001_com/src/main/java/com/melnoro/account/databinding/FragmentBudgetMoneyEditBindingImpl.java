/*
 * Binds the budget amount dialog: the amount field shows BudgetMoneyEditViewModel.moneyField, the
 * confirm text takes the theme's accent color, and the keyboard call receives the value of
 * themeIdLiveData. Setters and observable callbacks set dirty bits and request a rebind, and
 * executeBindings reads only the values whose bits are set. A tap on rootConstraint closes the
 * dialog. A tap on textView parses the typed amount, posts a BudgetMoneyEvent to the shared view
 * model and closes the dialog. Observers are re-registered on each relevant pass, so they follow
 * the current view models.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.BudgetMoneyEvent;
import com.melnoro.account.ui.page.BudgetMoneyEditDialogCloser;
import com.melnoro.account.ui.page.BudgetMoneyEditFragment;
import com.melnoro.account.ui.state.BudgetMoneyEditViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import listeners.ClickCallback;

import java.math.BigDecimal;

public class FragmentBudgetMoneyEditBindingImpl extends FragmentBudgetMoneyEditBinding implements ClickCallback {
  // listeners
  public final AmountTextWatcher textWatcher = new AmountTextWatcher(this, 31);
  // dirty flag
  /* flag mapping
    flag 0 (0x1L): sharedViewModel.themeLiveData
    flag 1 (0x2L): viewModel.moneyField
    flag 2 (0x4L): sharedViewModel.themeIdLiveData
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): sharedViewModel
    flag 5 (0x20L): clickProxy
    flag 6 (0x40L): null
  flag mapping end*/
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout rootConstraint;
  public final AppCompatTextView textView;
  public final AmountEditText amountEditText;
  /**
   * The second constructor argument of each listener matches a sourceId case in
   * _internalCallbackOnClick: 2 confirm, 1 back.
   */
  public final BindingClickListener confirmListener;
  public final BindingClickListener backListener;

  public FragmentBudgetMoneyEditBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings finds the 4 tagged views by index, and the super call declares 3 observed slots:
    // theme LiveData, amount field and theme id LiveData.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private FragmentBudgetMoneyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3);
    ((FrameLayout) bindings[0]).setTag(null);
    this.rootConstraint = (ConstraintLayout) bindings[1];
    this.rootConstraint.setTag(null);
    this.textView = (AppCompatTextView) bindings[2];
    this.textView.setTag(null);
    this.amountEditText = (AmountEditText) bindings[3];
    this.amountEditText.setTag(null);
    setRootTag(root);
    // listeners
    confirmListener = new BindingClickListener(this, 2, 2);
    backListener = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x40, which every mask tested in executeBindings includes.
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
    // Each known variable is stored, its bit is set under the lock and a rebind is requested. Any
    // other id returns false.
    if (BR.vm == variableId) {
      mViewModel = (BudgetMoneyEditViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.sm == variableId) {
      mSharedViewModel = (SharedViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      mClickProxy = (BudgetMoneyEditDialogCloser) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings: 0 theme LiveData, 1 amount field, 2 theme
    // id LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
      case 1 :
        return onChangeViewModelMoneyField((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeSharedViewModelThemeIdLiveData((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
    // Only fieldId 0, a change of the whole value, counts. Returning true makes the base class
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMoneyField(ObservableField<String> ViewModelMoneyField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSharedViewModelThemeIdLiveData(MutableLiveData<Boolean> SharedViewModelThemeIdLiveData, int fieldId) {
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
    synchronized(this) {
      // Copying and clearing under the lock lets a change that arrives during this pass set bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BudgetMoneyEditViewModel viewModel = mViewModel;
    SharedViewModel sharedViewModel = mSharedViewModel;
    // 0x4a combines the amount field, view model and full-rebind bits, so a new view model
    // re-reads and re-registers its moneyField.
    long moneyFieldFlags = 0x4aL & dirtyFlags;
    String viewModelMoneyFieldGet;

    if (moneyFieldFlags != 0L) {
        ObservableField viewModelMoneyField;
        if (viewModel != null) {
            viewModelMoneyField = viewModel.moneyField;
        } else {
            viewModelMoneyField = null;
        }
        // Registering slot 1 moves the observer to the current moneyField. With no view model, the
        // slot gets null and the text becomes null.
        updateRegistration(1, viewModelMoneyField);
        if (viewModelMoneyField != null) {
            viewModelMoneyFieldGet = (String) viewModelMoneyField.get();
        } else {
            viewModelMoneyFieldGet = null;
        }
    } else {
        viewModelMoneyFieldGet = null;
    }
    // These start at their defaults, so a missing theme or theme id leaves an accent of 0 and
    // false.
    int sharedViewModelThemeColorAccent = 0;
    boolean sharedViewModelThemeIdLiveDataValue = false;
    // 0x55 joins the two shared-view-model branches below. Example: if only themeIdLiveData
    // changes, dirtyFlags is 0x4, so the 0x51 theme branch is skipped and only the keyboard value
    // is read and applied.
    if ((dirtyFlags & 0x55L) != 0L) {
        if ((dirtyFlags & 0x51L) != 0L) {
                LiveData sharedViewModelThemeLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelThemeLiveData = null;
                }
                // Observes the current theme LiveData under slot 0, so a later theme change sets
                // bit 0x1.
                updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
                Theme sharedViewModelThemeLiveDataValue;
                if (sharedViewModelThemeLiveData != null) {
                    sharedViewModelThemeLiveDataValue = (Theme) sharedViewModelThemeLiveData.getValue();
                } else {
                    sharedViewModelThemeLiveDataValue = null;
                }
                if (sharedViewModelThemeLiveDataValue != null) {
                    sharedViewModelThemeColorAccent = sharedViewModelThemeLiveDataValue.getColorAccent();
                }
        }
        if ((dirtyFlags & 0x54L) != 0L) {
                LiveData sharedViewModelThemeIdLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelThemeIdLiveData = sharedViewModel.themeIdLiveData;
                } else {
                    sharedViewModelThemeIdLiveData = null;
                }
                updateLiveDataRegistration(2, sharedViewModelThemeIdLiveData);
                // safeUnbox maps a null Boolean to false.
                sharedViewModelThemeIdLiveDataValue = ViewDataBinding.safeUnbox(sharedViewModelThemeIdLiveData != null ? (Boolean) sharedViewModelThemeIdLiveData.getValue() : null);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0L) {
        // These are set once, on a full rebind: a tap on rootConstraint goes to case 1 and closes
        // the dialog, and a tap on textView goes to case 2 and confirms.
        BindingAdapters.setThrottledClickListener(this.rootConstraint, backListener);
        BindingAdapters.setThrottledClickListener(this.textView, confirmListener);
        // The watcher goes in the last slot, the text-changed listener used for two-way text
        // binding. The before, on and after callbacks stay null.
        TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, textWatcher);
    }
    if ((dirtyFlags & 0x51L) != 0L) {
        ColorBindingAdapter.setTextColor(this.textView, sharedViewModelThemeColorAccent);
    }
    if ((dirtyFlags & 0x54L) != 0L) {
        BindingAdapters.showKeyboardDelayed(this.amountEditText, sharedViewModelThemeIdLiveDataValue);
    }
    if (moneyFieldFlags != 0L) {
        // Runs on a full rebind, a new view model or an amount change. A null amount writes null
        // text.
        TextViewBindingAdapter.setText(this.amountEditText, viewModelMoneyFieldGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    BudgetMoneyEditDialogCloser clickProxy = mClickProxy;

    switch(sourceId) {
      case 2: {
        if (clickProxy != null) {
          BudgetMoneyEditFragment fragment = clickProxy.fragment;
          // Null or empty text skips parsing and just closes the dialog.
          if (fragment.budgetMoneyEditViewModel.moneyField.get() != null && !fragment.budgetMoneyEditViewModel.moneyField.get().isEmpty()) {
            try {
              // Parsing goes through a double and BigDecimal.valueOf, so "12.50" becomes 12.5 and
              // "0.1" stays 0.1 rather than its binary expansion. The event also carries the
              // current moneyLiveData value.
              BigDecimal money = BigDecimal.valueOf(Double.parseDouble(fragment.budgetMoneyEditViewModel.moneyField.get()));
              fragment.sharedViewModel.budgetMoneyEventLiveData.setValue(new BudgetMoneyEvent(money, fragment.budgetMoneyEditViewModel.moneyLiveData.getValue()));
              clickProxy.closeDialog();
              return;
            } catch (NumberFormatException e) {
              e.printStackTrace();
              return;
            }
          }
          clickProxy.closeDialog();
          return;
        }
        break;
      }
      case 1: {
        if (clickProxy != null) {
          // Back closes the dialog without posting any event.
          clickProxy.closeDialog();
        }
        break;
      }
    }
  }
}
