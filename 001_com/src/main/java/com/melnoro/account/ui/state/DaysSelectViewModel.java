/*
 * Backs a list of selectable days: reload builds the rows from DayEnums, and day clicks, the
 * marked row and a confirm action are posted as live-data events.
 */
package com.melnoro.account.ui.state;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.DayEnums;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.account.adapter.DayItem;
import binding.ItemBinding;
import helper.ListDataHelper;

public class DaysSelectViewModel extends BaseBindingViewModel<DayItem> {

  public final UnPeekLiveData<DayEnums> dayClickEvent = new UnPeekLiveData<>();
  /** The day row now marked. */
  public final UnPeekLiveData selectedDayItem = new UnPeekLiveData<>();

  public final ObservableField<Integer> selectedDay = new ObservableField<>(0);

  public final MutableLiveData<Integer> maxDay = new MutableLiveData<>(31);

  public final UnPeekLiveData<Void> confirmEvent = new UnPeekLiveData<>();

  @NonNull
  @Override
  public final Map getItemBinding() {
    final Map<Integer, ItemBinding> binding = new HashMap<>();
    binding.put(0, new ItemBinding(
        R.layout.item_days_select,
        new ItemClickHandler(this, 14)
    ));
    return binding;
  }

  @Override
  public final void reload() {
    // Walks every DayEnums constant in declaration order, keeps those DayLimitPredicate accepts,
    // turns each into a row with ItemMapper and passes the wrapped list to reloadData. Each call
    // builds the whole list again from scratch.
    reloadData(ListDataHelper.wrap((List) Arrays.stream(DayEnums.values())
        .filter(new DayLimitPredicate(this, 1))
        .map(new ItemMapper(this, 3))
        .collect(Collectors.toList())));
  }
}
