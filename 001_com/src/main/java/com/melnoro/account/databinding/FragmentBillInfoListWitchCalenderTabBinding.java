/*
 * Abstract binding for the calendar tab layout that keeps the calendar view, floating button, list
 * and container passed in, plus variable fields for a fragment, two view models and an event
 * holder.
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
import com.melnoro.account.ui.page.BillInfoListWitchCalendarTabFragment;
import com.melnoro.account.ui.page.BillInfoListCalendarTabHolder2;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarTabViewModel;

public abstract class FragmentBillInfoListWitchCalenderTabBinding extends ViewDataBinding {
    /**
     * The m-prefixed fields and the unprefixed fields below hold the same four types as separate
     * fields; nothing here keeps them in step.
     */
    public BillInfoListCalendarTabHolder2 mEventHandler;
    public BillInfoListWitchCalendarTabFragment mFragment;
    public SharedViewModel mSharedViewModel;
    public BillInfoListWitchCalendarTabViewModel mViewModel;

    public final RecyclerView recyclerView;

    public final FloatingActionButton addButton;

    public final RelativeLayout containerLayout;

    public final CalendarView calendarView;

    public BillInfoListWitchCalendarTabFragment fragment;

    public BillInfoListWitchCalendarTabViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public BillInfoListCalendarTabHolder2 eventHandler;

    public FragmentBillInfoListWitchCalenderTabBinding(DataBindingComponent _bindingComponent, View _root, CalendarView calendarView, FloatingActionButton addButton, RecyclerView recyclerView, RelativeLayout container) {
        // 11 is the number of observable slots that ViewDataBinding reserves for this binding's
        // registrations.
        super((Object) _bindingComponent, _root, 11);
        this.calendarView = calendarView;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        // The container argument is stored as containerLayout.
        this.containerLayout = container;
    }

}
