/*
 * Abstract binding base for the date-time picker layout, holding its CalendarView and public slots
 * for a DateTimePickerFragment, a DateTimePickerCapture, a SharedViewModel and a
 * DateTimePickerViewModel.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DateTimePickerCapture;
import com.melnoro.account.ui.page.DateTimePickerFragment;
import com.melnoro.account.ui.state.DateTimePickerViewModel;

public abstract class FragmentDateTimePickerBinding extends ViewDataBinding {
    /**
     * Each of the four slot types appears twice, once with an m prefix and once without; the
     * constructor leaves all eight null.
     */
    public DateTimePickerFragment mClickHandler;
    public DateTimePickerCapture mDialogHandler;
    public SharedViewModel mSharedViewModel;
    public DateTimePickerViewModel mViewModel;

    public final CalendarView calendarView;
    public DateTimePickerCapture dialogHandler;
    public DateTimePickerFragment fragment;
    public DateTimePickerViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public FragmentDateTimePickerBinding(DataBindingComponent bindingComponent, View root,
                                         CalendarView calendarView) {
        // The 5 passed to ViewDataBinding reserves five observable slots; only calendarView is
        // assigned here.
        super((Object) bindingComponent, root, 5);
        this.calendarView = calendarView;
    }
}
