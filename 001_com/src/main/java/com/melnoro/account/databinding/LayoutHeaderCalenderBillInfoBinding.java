/*
 * Base binding for the calendar bill header, exposing the calendar view and the view model that a
 * subclass reads when it binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarViewModel;

public abstract class LayoutHeaderCalenderBillInfoBinding
    extends ViewDataBinding {

  public final CalendarView calendarView;

  public BillInfoListWitchCalendarViewModel viewModel;

  public LayoutHeaderCalenderBillInfoBinding(
      DataBindingComponent _bindingComponent,
      View _root,
      CalendarView calendarView) {
    // The 5 is the count of observable local fields, ids 0 to 4, that the subclass tracks.
    super((Object) _bindingComponent, _root, 5);
    this.calendarView = calendarView;
  }
}
