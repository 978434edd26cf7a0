/*
 * Holds the bill filter form's state as data-binding observables: begin and end times (empty at
 * first), a list of selected tags, and an expanded flag starting false.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class BillInfoConditionFilterVewModel extends ViewModel {
  public final ObservableField beginTimeField = new ObservableField<>();
  public final ObservableField endTimeField = new ObservableField<>();
  public final ObservableArrayList selectedTagsList = new ObservableArrayList<>();
  public final ObservableField<Boolean> isExpandedField = new ObservableField<>(false);

}
