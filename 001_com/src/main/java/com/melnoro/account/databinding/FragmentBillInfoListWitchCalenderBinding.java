/*
 * Declares an abstract binding for a bill list page with a calendar. It holds the shared view
 * model, fragment, view model and click holder as variables, and final fields for the calendar,
 * add button, list and container views that an implementing constructor passes in.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarFragment;
import com.melnoro.account.ui.page.CalendarFragmentHolder;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarViewModel;

public abstract class FragmentBillInfoListWitchCalenderBinding extends ViewDataBinding {
  public SharedViewModel sharedViewModel;

  public BillInfoListWitchCalendarFragment fragment;

  public BillInfoListWitchCalendarViewModel viewModel;

  public CalendarFragmentHolder clickProxy;

  public final CalendarView calendarView;

  public final FloatingActionButton addButton;

  public final RecyclerView recyclerView;

  public final RelativeLayout container;

  public FragmentBillInfoListWitchCalenderBinding(DataBindingComponent _bindingComponent,
      View _root, CalendarView calendarView, FloatingActionButton addButton,
      RecyclerView recyclerView, RelativeLayout container) {
    // Reserves eleven local observable slots in the base binding, in which an implementing class
    // registers the fields it watches.
    super((Object) _bindingComponent, _root, 11);
    this.calendarView = calendarView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.container = container;
  }
}
