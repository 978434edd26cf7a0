/*
 * Binds a BillInfoListWitchCalendarViewModel to a header that holds a calendar, a tappable header
 * row and an amount label. Each observable on the view model gets a local field id and a bit in
 * dirtyFlags. onFieldChange and setVariable set those bits, and executeBindings then snapshots and
 * clears them, re-reads only the affected values and pushes them to the views. Bit 0x20 means the
 * view model was replaced and 0x40 means a full rebind, so either one reaches every section. A tap
 * on the header reaches the view model as a timestamp.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import com.haibin.calendarview.CalendarView;
import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarViewModel;

import com.haibin.calendarview.CalendarView.OnCalendarSelectListener;

import java.math.BigDecimal;

import actions.BindingClickListener;

import org.joda.time.DateTime;

public class LayoutHeaderCalenderBillInfoBindingImpl
    extends LayoutHeaderCalenderBillInfoBinding implements ClickCallback {

  public final BindingClickListener clickListener;

  public final LinearLayout headerLayout;

  public final AppCompatTextView amountView;

  /**
   * Bits: 1 date, 2 theme, 4 startDayOfMonth, 8 schemeDate, 16 amount, 0x20 view model replaced,
   * 0x40 full rebind. Starting at -1 marks every bit pending until the constructor's invalidateAll
   * narrows it to 0x40.
   */
  public long dirtyFlags = -1L;

  public LayoutHeaderCalenderBillInfoBindingImpl(
      View root, DataBindingComponent bindingComponent) {
    // Four views are mapped from the layout: index 0 is the root LinearLayout, 1 the calendar, 2
    // the header row and 3 the amount text.
    this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private LayoutHeaderCalenderBillInfoBindingImpl(
      View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CalendarView) bindings[1]);

    this.calendarView.setTag(null);
    final LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    headerLayout = (LinearLayout) bindings[2];
    headerLayout.setTag(null);
    amountView = (AppCompatTextView) bindings[3];
    amountView.setTag(null);

    setRootTag(root);
    clickListener = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only 0x40 is set, and it replaces rather than ORs any pending field bits, which loses
      // nothing because every section mask includes 0x40.
      dirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index passed to updateRegistration in executeBindings; an unknown
    // id returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDate((ObservableField<DateTime>) object, fieldId);
      case 1:
        return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
      case 2:
        return onChangeViewModelStartDayOfMonth((ObservableField<Integer>) object, fieldId);
      case 3:
        return onChangeViewModelSchemeDate((ObservableMap) object, fieldId);
      case 4:
        return onChangeViewModelAmount((ObservableField<BigDecimal>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDate(
      ObservableField<DateTime> ViewModelDate, int fieldId) {
    // Only fieldId 0 marks the date dirty; any other property id reported for the field is ignored
    // and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= (long) 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= (long) 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStartDayOfMonth(
      ObservableField<Integer> ViewModelStartDayOfMonth, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= (long) 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSchemeDate(
      ObservableMap ViewModelSchemeDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= (long) 8;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAmount(ObservableField<BigDecimal> ViewModelAmount,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= (long) 16;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by changes that arrive mid-bind survive for
    // the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BillInfoListWitchCalendarViewModel viewModel = this.viewModel;
    ObservableField<Theme> ViewModelTheme = null;
    int ViewModelThemeColorAccent = 0;
    String amountToStringVar = null;
    DateTime ViewModelDateGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelStartDayOfMonthGet = 0;
    ObservableField<BigDecimal> ViewModelAmount = null;
    ObservableArrayMap ViewModelSchemeDate = null;
    ObservableField<DateTime> ViewModelDate = null;
    OnCalendarSelectListener ViewModelClickListenerValue = null;
    Theme ViewModelThemeGetValue = null;
    ObservableField<Integer> ViewModelStartDayOfMonth = null;
    Integer ViewModelStartDayOfMonthGet = null;
    BigDecimal ViewModelAmountGetValue = null;

    // 0x7f covers all seven bits, and each inner mask is the field's own bit plus 0x20 and 0x40.
    // Example: a theme change alone leaves 0x02, so only the 0x62 block runs and only the calendar
    // colour is set.
    if ((dirtyFlags & 0x7fL) != 0) {

      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.date
          ViewModelDate = viewModel.date;
        }
        // Re-registering with the current field, or with null, moves the change listener when the
        // view model or its field is replaced.
        updateRegistration(0, ViewModelDate);

        if (ViewModelDate != null) {
          // read viewModel.date.get()
          ViewModelDateGetValue = ViewModelDate.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.theme
          ViewModelTheme = viewModel.theme;
        }
        updateRegistration(1, ViewModelTheme);

        if (ViewModelTheme != null) {
          // read viewModel.theme.get()
          ViewModelThemeGetValue = ViewModelTheme.get();
        }

        if (ViewModelThemeGetValue != null) {
          // read viewModel.theme.get().colorAccent
          ViewModelThemeColorAccent = ViewModelThemeGetValue.getColorAccent();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.startDayOfMonth
          ViewModelStartDayOfMonth = viewModel.startDayOfMonth;
        }
        updateRegistration(2, ViewModelStartDayOfMonth);

        if (ViewModelStartDayOfMonth != null) {
          // read viewModel.startDayOfMonth.get()
          ViewModelStartDayOfMonthGet = ViewModelStartDayOfMonth.get();
        }

        // A null start day unboxes to 0, and the apply step below skips setMonthStartDay for 0.
        androidxDatabindingViewDataBindingSafeUnboxViewModelStartDayOfMonthGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStartDayOfMonthGet);
      }
      // clickListener is a plain field, not an observable, so it is re-read only when the view
      // model is set or everything is invalidated.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.clickListener
          ViewModelClickListenerValue = viewModel.clickListener;
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.schemeDate
          ViewModelSchemeDate = viewModel.schemeDate;
        }
        updateRegistration(3, ViewModelSchemeDate);
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.amount
          ViewModelAmount = viewModel.amount;
        }
        updateRegistration(4, ViewModelAmount);

        if (ViewModelAmount != null) {
          // read viewModel.amount.get()
          ViewModelAmountGetValue = ViewModelAmount.get();
        }

        // BigDecimal.toString can give exponent form, e.g. 1E+3 for a value with scale -3; a null
        // amount sets the label text to null.
        if (ViewModelAmountGetValue != null) {
          // read viewModel.amount.get().toString()
          amountToStringVar = ViewModelAmountGetValue.toString();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x62L) != 0) {
      ColorBindingAdapter.setCalendarThemeColor(this.calendarView, ViewModelThemeColorAccent);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.calendarView.setOnCalendarSelectListener(ViewModelClickListenerValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The calendar gets the year, the Joda month-of-year 1 to 12 and the day of month; a null
      // date makes no call.
      if (ViewModelDateGetValue != null) {
        this.calendarView.c(
            ViewModelDateGetValue.getYear(),
            ViewModelDateGetValue.getMonthOfYear(),
            ViewModelDateGetValue.getDayOfMonth());
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      if (androidxDatabindingViewDataBindingSafeUnboxViewModelStartDayOfMonthGet != 0) {
        this.calendarView.setMonthStartDay(androidxDatabindingViewDataBindingSafeUnboxViewModelStartDayOfMonthGet);
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // A null map is skipped, so no call reaches the calendar when schemeDate is null.
      if (ViewModelSchemeDate != null) {
        this.calendarView.setSchemeDate(ViewModelSchemeDate);
      }
    }
    // The header listener does not depend on view model data, so it is attached only on a full
    // rebind.
    if ((dirtyFlags & 0x40L) != 0) {
      this.headerLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.amountView, amountToStringVar);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The view model is accepted under BR.currencySymbol; any other variable id is rejected with
    // false.
    if (BR.currencySymbol == variableId) {
      this.viewModel = (BillInfoListWitchCalendarViewModel) variable;
      // Bit 0x20 plus the rebind request makes every section re-read from the new view model;
      // property id 4 is notified to observers.
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId and the clicked view are ignored. With no view model the tap is dropped; otherwise
    // the current epoch milliseconds go into todayClickTime.
    BillInfoListWitchCalendarViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      Long now = System.currentTimeMillis();
      viewModel.todayClickTime.setValue(now);
    }
  }
}
