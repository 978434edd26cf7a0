/*
 * Holds the state of a month and year picker list for data binding: observable year, month,
 * selected date and display text, click events, and settings taken from navigation arguments such
 * as the year range and order. The constructor fills monthPickerData with twelve month names read
 * from string resources, January first, and creates the month and year click events.
 * getItemBinding gives every DateSelectItem row, as item type 0, the month layout and a click
 * handler built from this view model.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.ui.event.DateSelectEvent;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import app.account.adapter.DateSelectItem;
import binding.ItemBinding;
import app.core.AppUtils;
import account.points.StringArrayHolder;

public class DateSelectViewModel extends BaseBindingViewModel<DateSelectItem> {

  /**
   * 年
   */
  public final ObservableInt year = new ObservableInt();

  /**
   * 月
   */
  public final ObservableInt month = new ObservableInt();

  public final ObservableField<DateTime> selectedDate = new ObservableField<>();

  /**
   * 年月展示文本
   */
  public final ObservableField<String> dateText = new ObservableField<>("");

  /**
   * Captured once when the view model is created and never refreshed, so it stays at that moment
   * for as long as the view model lives.
   */
  public DateTime now = DateTime.now();

  /**
   * A plain int rather than an observable, so changing it does not refresh bound views.
   */
  public int selectedIndex = 0;

  public final ObservableBoolean isSelected = new ObservableBoolean(false);

  /** The selected year. */
  public final MutableLiveData<Integer> dateLiveData = new MutableLiveData<>();

  public final UnPeekLiveData<Integer> dateClickEvent = new UnPeekLiveData<>();
  /** The month row now marked. */
  public final UnPeekLiveData selectedDateItem = new UnPeekLiveData<>();

  /** The bill period of the date the dialog opened with. */
  public final ObservableField<DateSelectEvent> title = new ObservableField<>();

  public final ObservableField<Boolean> isConfirmEnabled = new ObservableField<>(false);
  /** Settings from the navigation arguments: the year range, the caller's target, whether the
   * whole-year row shows, the year order and the dialog title. */
  public final ObservableInt minYear = new ObservableInt();
  public final ObservableInt maxYear = new ObservableInt();
  public final ObservableField<String> target = new ObservableField<>();
  public final ObservableBoolean fullYearVisible = new ObservableBoolean(false);
  /**
   * Not a copy: isShowFullYear holds the very ObservableBoolean of fullYearVisible, so setting
   * either name changes and notifies both.
   */
  public final ObservableBoolean isShowFullYear = fullYearVisible;
  public final ObservableField<Boolean> yearAscending = new ObservableField<>(false);
  /**
   * isAsc is the same ObservableField object as yearAscending, starting false; a write through one
   * name is seen through the other.
   */
  public final ObservableField<Boolean> isAsc = yearAscending;
  public final ObservableField<String> dialogTitle = new ObservableField<>();
  /** The year whose months are listed. */
  public int selectedYear = DateTime.now().getYear();

  /**
   * 月份选择器数据
   */
  public final StringArrayHolder monthPickerData;

  public final UnPeekLiveData<DateSelectItem> monthClickEvent;

  public final UnPeekLiveData<Void> yearClickEvent;

  public DateSelectViewModel() {
    StringArrayHolder holder = new StringArrayHolder();
    // Index 0 is January and index 11 is December, so month number m reads values[m - 1]; for
    // March, m = 3 gives values[2]. The names are read in the current locale once, at creation.
    holder.values = new String[]{
        AppUtils.getApplication().getString(R.string.jan),
        AppUtils.getApplication().getString(R.string.feb),
        AppUtils.getApplication().getString(R.string.mar),
        AppUtils.getApplication().getString(R.string.apr),
        AppUtils.getApplication().getString(R.string.may),
        AppUtils.getApplication().getString(R.string.jun),
        AppUtils.getApplication().getString(R.string.jul),
        AppUtils.getApplication().getString(R.string.aug),
        AppUtils.getApplication().getString(R.string.sep),
        AppUtils.getApplication().getString(R.string.oct),
        AppUtils.getApplication().getString(R.string.nov),
        AppUtils.getApplication().getString(R.string.dec)
    };
    monthPickerData = holder;
    monthClickEvent = new UnPeekLiveData<>();
    yearClickEvent = new UnPeekLiveData<>();
  }

  @NonNull
  @Override
  public final Map getItemBinding() {
    final Map<Integer, ItemBinding> binding = new HashMap<>();
    binding.put(0, new ItemBinding(
        R.layout.item_month_date,
        new ItemClickHandler(this, 11)
    ));
    return binding;
  }
}
