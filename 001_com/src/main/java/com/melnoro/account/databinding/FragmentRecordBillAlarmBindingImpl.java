/*
 * Binds the bill alarm screen, showing the view model's alarm time as two-digit hour and minute
 * and its reminder text, and reacting to taps on either row. alarmHour, reminder and alarmMinute
 * are observed in slots 0, 1 and 2; a change sets a dirty bit, and executeBindings rewrites only
 * the text whose inputs changed. Tapping the time row opens a 24-hour TimePickerDialog preset to
 * the current hour and minute. Tapping the reminder row navigates to the name edit screen with the
 * current reminder passed as an argument.
 */
package com.melnoro.account.databinding;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.NameEditFragmentArgs;
import com.melnoro.account.ui.page.RecordBillAlarmFragment;
import com.melnoro.account.ui.page.RecordBillAlarmHolder;
import com.melnoro.account.ui.page.TimeSetListener;
import com.melnoro.account.ui.state.RecordBillAlarmViewModel;

import app.data.query.ColorResolver;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.HashMap;
import java.util.Optional;

import actions.BindingClickListener;
import listeners.ClickCallback;

public class FragmentRecordBillAlarmBindingImpl extends FragmentRecordBillAlarmBinding implements ClickCallback {

  /**
   * Dirty bits, guarded by synchronized(this): 0x1 alarmHour, 0x2 reminder, 0x4 alarmMinute, 0x8
   * vm, 0x10 click holder, 0x20 full invalidate. The constructor's invalidateAll replaces -1 with
   * 0x20.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout alarmTimeLayout;

  @NonNull
  public final AppCompatTextView alarmTimeText;

  @NonNull
  public final LinearLayout reminderLayout;

  @NonNull
  public final AppCompatTextView reminderText;

  public final BindingClickListener mCallback5;
  public final BindingClickListener mCallback6;

  public FragmentRecordBillAlarmBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // Five views: index 0 is the root, 1 the time row, 2 the time text, 3 the reminder row and 4
    // the reminder text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private FragmentRecordBillAlarmBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // 3 is the number of observed field slots, matching the registrations in executeBindings.
    super(bindingComponent, root, 3);
    ((LinearLayout) bindings[0]).setTag(null);
    this.alarmTimeLayout = (LinearLayout) bindings[1];
    this.alarmTimeLayout.setTag(null);
    this.alarmTimeText = (AppCompatTextView) bindings[2];
    this.alarmTimeText.setTag(null);
    this.reminderLayout = (LinearLayout) bindings[3];
    this.reminderLayout.setTag(null);
    this.reminderText = (AppCompatTextView) bindings[4];
    this.reminderText.setTag(null);
    setRootTag(root);
    // Handler 2 (mCallback5) goes on the reminder row and handler 1 (mCallback6) on the time row.
    mCallback5 = new BindingClickListener(this, 2, 2);
    mCallback6 = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(final int handler, final View view) {
    if (handler != 1) {
      if (handler == 2) {
        final RecordBillAlarmHolder callBack = mHandler;
        if (callBack != null) {
          RecordBillAlarmFragment fragment = callBack.fragment;
          String hint = fragment.getString(R.string.ui_enter_reminder_text_102dc30);
          String title = fragment.getString(R.string.ui_reminder_text_7970147);
          String name = fragment.recordBillAlarmViewModel.reminder.get();
          String target = fragment.getPageName();
          // The arguments map carries hint, title, the current reminder as name, inputType 1 and
          // the caller's page name as target, and is then turned into a Bundle for the name edit
          // destination.
          HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
          map.put("name", name);
          map.put("inputType", 1);
          map.put("target", target);
          Bundle bundle = new NameEditFragmentArgs(map).toBundle();
          fragment.navigate(R.id.action_recordBillAlarmFragment_to_nameEditFragment, fragment.getPageName(), bundle);
          return;
        }
      }
    } else {
      final RecordBillAlarmHolder callBack = mHandler;
      if (callBack != null) {
        // A null hour or minute opens the picker at 0; for example, hour null and minute 30 give
        // 00:30. The last constructor argument, true, selects the 24-hour view.
        Integer zero = 0;
        RecordBillAlarmFragment fragment = callBack.fragment;
        // dark mode uses the platform dialog theme, otherwise the app's picker style
        if (ColorResolver.isDarkMode(fragment.getContext())) {
          new TimePickerDialog(fragment.getContext(), android.R.style.Theme_Material_Dialog, new TimeSetListener(callBack, 0),
              Optional.ofNullable(fragment.recordBillAlarmViewModel.alarmHour.get()).orElse(zero).intValue(),
              Optional.ofNullable(fragment.recordBillAlarmViewModel.alarmMinute.get()).orElse(zero).intValue(), true)
              .show();
          return;
        }
        new TimePickerDialog(fragment.getContext(), R.style.TimePickerStyle, new TimeSetListener(callBack, 1),
            Optional.ofNullable(fragment.recordBillAlarmViewModel.alarmHour.get()).orElse(zero).intValue(),
            Optional.ofNullable(fragment.recordBillAlarmViewModel.alarmMinute.get()).orElse(zero).intValue(), true).show();
      }
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAlarmHour((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelReminder((ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelAlarmMinute((ObservableField) object, fieldId);
      default :
        return false;
    }
  }

  /**
   * Each handler sets its bit only for fieldId 0, the id ObservableField reports when its value is
   * set.
   */
  private boolean onChangeViewModelAlarmHour(final ObservableField ViewModelAlarmHour, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelReminder(final ObservableField ViewModelReminder, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAlarmMinute(final ObservableField ViewModelAlarmMinute, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    if (BR.vm == variableId) {
      this.mViewModel = (RecordBillAlarmViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      this.mHandler = (RecordBillAlarmHolder) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so changes made during the pass stay pending
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final RecordBillAlarmViewModel viewModel = this.mViewModel;
    String value = null;
    String viewModelReminderGet;
    // 0x2f covers every field bit plus vm and invalidate; 0x2d narrows it to the time inputs and
    // 0x2a to the reminder.
    if ((0x2fL & dirtyFlags) != 0L) {
      String viewModelAlarmTime;
      if ((dirtyFlags & 0x2dL) != 0L) {
        ObservableField viewModelAlarmHour;
        ObservableField viewModelAlarmMinute;
        if (viewModel != null) {
          viewModelAlarmHour = viewModel.alarmHour;
          viewModelAlarmMinute = viewModel.alarmMinute;
        } else {
          viewModelAlarmHour = null;
          viewModelAlarmMinute = null;
        }
        // Registering both slots follows the current view model, moving or dropping the listeners
        // when it changes.
        updateRegistration(0, viewModelAlarmHour);
        updateRegistration(2, viewModelAlarmMinute);
        Integer viewModelAlarmHourGet = viewModelAlarmHour != null ? (Integer) viewModelAlarmHour.get() : null;
        Integer viewModelAlarmMinuteGet = viewModelAlarmMinute != null ? (Integer) viewModelAlarmMinute.get() : null;
        if (viewModel != null) {
          // DecimalFormat("00") pads each part to two digits, so hour 7 and minute 5 give "07:05".
          Format format = new DecimalFormat("00");
          viewModelAlarmTime = format.format(viewModelAlarmHourGet) + ":" + format.format(viewModelAlarmMinuteGet);
        } else {
          viewModelAlarmTime = null;
        }
      } else {
        viewModelAlarmTime = null;
      }
      if ((dirtyFlags & 0x2aL) != 0L) {
        ObservableField viewModelReminder;
        if (viewModel != null) {
          viewModelReminder = viewModel.reminder;
        } else {
          viewModelReminder = null;
        }
        updateRegistration(1, viewModelReminder);
        if (viewModelReminder != null) {
          value = (String) viewModelReminder.get();
        }
      }
      // value first holds the reminder text, which is moved out here; it is then reused for the
      // time string written to alarmTimeText.
      viewModelReminderGet = value;
      value = viewModelAlarmTime;
    } else {
      viewModelReminderGet = null;
    }
    // Plain click listeners are attached only on a full invalidate.
    if ((0x20L & dirtyFlags) != 0L) {
      alarmTimeLayout.setOnClickListener(mCallback6);
      reminderLayout.setOnClickListener(mCallback5);
    }
    // When only the reminder changed, value is null but this mask is not set, so the time text
    // keeps what it shows.
    if ((0x2dL & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.alarmTimeText, value);
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
      TextViewBindingAdapter.setText(this.reminderText, viewModelReminderGet);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only 0x20, which every update mask includes, so the next pass rewrites both texts and
      // attaches the listeners.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

}
