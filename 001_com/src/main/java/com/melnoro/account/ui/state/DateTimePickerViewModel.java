/*
 * Holds the observable state of a date and time picker: the picked date as live data, the year
 * range, hour, minute and second values, title and label text, and a string click event.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.theme.Theme;

import java.util.Date;

import org.joda.time.DateTime;

public class DateTimePickerViewModel extends ViewModel {

  public final MutableLiveData<DateTime> dateLiveData = new MutableLiveData<>();

  public final ObservableInt minYear = new ObservableInt(2007);

  /**
   * Read once at creation from the system clock in the default time zone, so it does not roll over
   * while the view model lives.
   */
  public final ObservableInt currentYear = new ObservableInt(new DateTime(new Date()).getYear());

  public final ObservableField<Boolean> isDialogShown = new ObservableField<>(false);

  public final MutableLiveData<String> pickerClickEvent = new MutableLiveData<>();

  public final ObservableField<Integer> hourText = new ObservableField<>();

  public final ObservableField<Integer> minuteText = new ObservableField<>();

  public final ObservableField<Integer> secondText = new ObservableField<>();

  public final ObservableField<String> titleText = new ObservableField<>();
  public final ObservableField labelText = new ObservableField<>();
  /** The picked time of day. */
  public final ObservableField<Integer> hour = new ObservableField<>(0);
  public final ObservableField<Integer> minute = new ObservableField<>(0);
  /** Year order and last year of the picker, from the arguments, under the names the layout uses. */
  public final ObservableField<Boolean> isAsc = isDialogShown;
  /**
   * maxYear is the currentYear object itself, and isAsc above is the isDialogShown object itself,
   * so each pair reads and writes one value; the year range ends at the creation year unless one
   * of the pair is set.
   */
  public final ObservableInt maxYear = currentYear;
  public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(true);

  public DateTimePickerViewModel() {
    new ObservableField<>(
        Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
    );
  }
}
