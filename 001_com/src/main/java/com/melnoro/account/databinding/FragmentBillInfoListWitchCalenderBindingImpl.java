/*
 * Keeps the bill list screen's calendar, title texts, list and floating button in step with a
 * calendar view model, a shared view model, the hosting fragment and a click holder. Setters and
 * observable callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, then redraws just the views whose bits are set. Eleven observables
 * are watched through local ids 0 to 10, and each id maps to the flag bit 1 << id. Clicks on the
 * header, subtitle and floating button come back through _internalCallbackOnClick, which reads the
 * click holder's fragment to navigate or to move the calendar to today.
 */
package com.melnoro.account.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.BillInfoViewEvent;
import com.melnoro.account.ui.page.BillInfoAddFragmentArgs;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarFragment;
import com.melnoro.account.ui.page.CalendarFragmentHolder;
import com.melnoro.account.ui.page.FullYearBillInfoListFragmentArgs;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.core.DateUtils;

import app.data.query.AmountTextWatcher;

public class FragmentBillInfoListWitchCalenderBindingImpl extends FragmentBillInfoListWitchCalenderBinding implements ClickCallback {

    /**
     * Maps only the calendar layout's id, to slot 8 of the bindings array; the other eight views
     * have no entry here.
     */
    public static final SparseIntArray viewIdMap;
    public final BindingClickListener todayClickListener;
    public final BindingClickListener yearClickListener;
    public final BindingClickListener addClickListener;
    public final LinearLayout headerLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Bits 0x1 to 0x400 are the watched observables (local ids 0 to 10), 0x800 is the fragment,
     * 0x1000 the view model, 0x2000 the shared view model, 0x4000 the click holder and 0x8000 a
     * full invalidate. The constructor's invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.calendarLayout, 8);
    }

    public FragmentBillInfoListWitchCalenderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects 9 views into the array that the private constructor unpacks by slot; slot 8 is
        // found through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentBillInfoListWitchCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7, 6 and 1 are the calendar, floating button, list and background container
        // that the superclass keeps as fields.
        super(bindingComponent, root, (CalendarView) bindings[5], (FloatingActionButton) bindings[7], (RecyclerView) bindings[6], (RelativeLayout) bindings[1]);
        CalendarLayout calendarLayout = (CalendarLayout) bindings[8];
        // Each setTag(null) removes the layout tag that was needed only to locate the view during
        // mapBindings.
        this.calendarView.setTag((Object) null);
        this.addButton.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag((Object) null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag((Object) null);
        this.subtitleView = (AppCompatTextView) bindings[4];
        this.subtitleView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.container.setTag((Object) null);
        // Ties the root view to this binding, so the binding can be looked up from that view
        // later.
        this.setRootTag(root);
        // Each listener is built with this binding as its callback and an id (3, 1, 2) that
        // matches the sourceId branches of _internalCallbackOnClick.
        this.todayClickListener = new BindingClickListener(this, 3, 2);
        this.yearClickListener = new BindingClickListener(this, 1, 2);
        this.addClickListener = new BindingClickListener(this, 2, 2);
        // Sets only bit 0x8000, and every block of executeBindings tests that bit, so the first
        // pass binds every view.
        this.invalidateAll();
    }

    // sourceId 1 opens the full-year list, 2 opens the add page, 3 jumps back to today
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Header click: sends the view model's currentDate under the key currentDate to the
        // full-year list. Nothing happens while clickProxy is unset.
        if (sourceId == 1) {
            CalendarFragmentHolder fragment = this.clickProxy;

            if (fragment != null) {
                HashMap<String, Object> arguments = new HashMap<>();
                BillInfoListWitchCalendarFragment targetFragment = fragment.fragment;

                arguments.put("currentDate", targetFragment.viewModel.currentDate);

                targetFragment.navigate(R.id.action_billInfoListWitchCalendarFragment_to_fullYearBillInfoListFragment, new FullYearBillInfoListFragmentArgs(arguments).toBundle());

            }
        } else if (sourceId == 2) {
            CalendarFragmentHolder fragment = this.clickProxy;

            if (fragment != null) {
                BillInfoListWitchCalendarFragment targetFragment = fragment.fragment;

                // Subtitle click does nothing while the fragment is hidden.
                if (!targetFragment.isHidden()) {
                    // When the shared current date has a value, the add page gets the view model's
                    // currentDate, turned into a Date by DateUtils.withCurrentTime. When it has
                    // none, the page opens with no arguments.
                    if (targetFragment.sharedViewModel.getCurrentDateLiveData().getValue() != null) {
                        HashMap<String, Object> arguments = new HashMap<>();
                        Date readDate = DateUtils.withCurrentTime(targetFragment.viewModel.currentDate.toDate());

                        arguments.put("currentDate", readDate);

                        Bundle args = new BillInfoAddFragmentArgs(arguments).toBundle();

                        targetFragment.navigate(R.id.action_billInfoListWitchCalendarFragment_to_billInfoAddFragment, targetFragment.getPageName(), args);
                    } else {
                        BillInfoViewEvent billInfoViewEvent = new BillInfoViewEvent();
                        billInfoViewEvent.setTarget("openToBillInfoAdd");

                        targetFragment.navigate(R.id.action_billInfoListWitchCalendarFragment_to_billInfoAddFragment, targetFragment.getPageName());
                    }

                }
            }
        } else if (sourceId == 3) {
            // Floating button click: setting endDateField to now fires local id 10, which sets bit
            // 0x400. The next executeBindings then passes today's year, month and day to
            // calendarView.c.
            CalendarFragmentHolder fragment = this.clickProxy;

            if (fragment != null) {
                fragment.fragment.viewModel.endDateField.set(DateTime.now());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseFragment fragment = this.fragment;
        BillInfoListWitchCalendarViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        ArrayList<ItemBinding> headBinding = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        DateTime currentDateFieldGet = null;
        DateTime startDateFieldGet = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> bindingAdapter = null;
        boolean viewModelIaToday = false;
        String emptyContentTextGet = null;
        ObservableField<DateTime> currentDateField = null;
        DateTime previewDayDate = null;
        AmountTextWatcher headerBinder = null;
        ObservableInt emptyResId = null;
        int emptyResIdGet = 0;

        boolean viewModelIaTodayNeg = false;
        Theme sharedViewModelGetThemeLiveDataValue = null;
        ObservableField<DateTime> startDateField = null;
        ObservableField<String> emptyContentText = null;
        ObservableArrayMap viewModelMap = null;
        ObservableField<Integer> startBillDayField = null;
        LiveData<DateTime> dateLiveData = null;
        LiveData<Integer> balanceLiveData = null;
        int balanceLiveDataValue = 0;
        int colorPrimaryReverse = 0;
        DateTime dateLiveDataValueGet = null;
        int startBillDayFieldGet = 0;
        int positionLiveDataValue = 0;
        LiveData<Theme> themeLiveData = null;
        LiveData<Integer> positionLiveData = null;
        ObservableField<DateTime> endDateField = null;
        DateTime endDateFieldGet = null;
        String monthRangeText = null;
        int colorPrimary = 0;
        int colorAccent = 0;

        // 0xb7df is the union of every view-model block below, including 0x2000. A shared view
        // model change therefore still rereads dateLiveData and startBillDayField for the month
        // range title.
        if ((dirtyFlags & 0x000000000000b7dfL) != 0) {
            if ((dirtyFlags & 0x0000000000009001L) != 0) {
                if (viewModel != null) {
                    currentDateField = viewModel.currentDateField;
                }
                // updateRegistration is also called with a null field, so rebinding to a null view
                // model drops the old watch on local id 0.
                this.updateRegistration(0, currentDateField);

                if (currentDateField != null) {
                    currentDateFieldGet = currentDateField.get();
                }
                if (currentDateFieldGet != null) {
                    previewDayDate = currentDateFieldGet;
                }
            }
            // Runs on 0x2 (start bill day), 0x200 (dateLiveData), a new view model, a new shared
            // view model or an invalidate. Both values feed formatMonthRange further down.
            if ((dirtyFlags & 0x000000000000b202L) != 0) {
                if (viewModel != null) {
                    startBillDayField = viewModel.startBillDayField;
                    dateLiveData = viewModel.dateLiveData;
                }
                this.updateRegistration(1, startBillDayField);
                this.updateLiveDataRegistration(9, dateLiveData);

                if (startBillDayField != null) {
                    // safeUnbox turns a null Integer into 0, and a 0 later skips setMonthStartDay.
                    startBillDayFieldGet = ViewDataBinding.safeUnbox(startBillDayField.get());
                }
                if (dateLiveData != null) {
                    dateLiveDataValueGet = dateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x0000000000009004L) != 0) {
                if (viewModel != null) {
                    viewModelMap = viewModel.summaryMap;
                }
                this.updateRegistration(2, viewModelMap);
            }
            if ((dirtyFlags & 0x0000000000009108L) != 0) {
                if (viewModel != null) {
                    emptyContentText = viewModel.emptyContentText;
                    emptyResId = viewModel.emptyResId;
                }
                this.updateRegistration(3, emptyContentText);
                this.updateRegistration(8, emptyResId);

                // Registration covers both observables whenever either bit is set, but each value
                // is reread only when its own bit or a wider reset is set.
                if ((dirtyFlags & 0x0000000000009008L) != 0) {
                    if (emptyContentText != null) {
                        emptyContentTextGet = emptyContentText.get();
                    }
                }
                if ((dirtyFlags & 0x0000000000009100L) != 0) {
                    if (emptyResId != null) {
                        emptyResIdGet = emptyResId.get();
                    }
                }
            }
            if ((dirtyFlags & 0x0000000000009010L) != 0) {
                if (viewModel != null) {
                    positionLiveData = viewModel.positionLiveData;
                }
                this.updateLiveDataRegistration(4, positionLiveData);

                if (positionLiveData != null) {
                    Integer positionLiveDataValueGet = positionLiveData.getValue();
                    // A null LiveData value leaves positionLiveDataValue at 0, so collapseCalendar
                    // then receives 0.
                    if (positionLiveDataValueGet != null) {
                        positionLiveDataValue = positionLiveDataValueGet;
                    }
                }
            }
            if ((dirtyFlags & 0x0000000000009040L) != 0) {
                if (viewModel != null) {
                    balanceLiveData = viewModel.balanceLiveData;
                }
                this.updateLiveDataRegistration(6, balanceLiveData);

                if (balanceLiveData != null) {
                    Integer balanceLiveDataValueGet = balanceLiveData.getValue();
                    // Likewise a null balance value leaves 0, which becomes the scroll position
                    // below.
                    if (balanceLiveDataValueGet != null) {
                        balanceLiveDataValue = balanceLiveDataValueGet;
                    }
                }
            }
            if ((dirtyFlags & 0x0000000000009080L) != 0) {
                if (viewModel != null) {
                    startDateField = viewModel.startDateField;
                }
                this.updateRegistration(7, startDateField);

                if (startDateField != null) {
                    startDateFieldGet = startDateField.get();
                }
                // Compares only year, month and day, so any time on today's date counts as today.
                // For example, a start date of today at 18:30 gives viewModelIaToday true, and the
                // visibility flag is then false.
                if (viewModel != null) {
                    DateTime startDateFieldGetNow = DateTime.now();
                    viewModelIaToday = startDateFieldGet.getYear() == startDateFieldGetNow.getYear() && startDateFieldGet.getMonthOfYear() == startDateFieldGetNow.getMonthOfYear() && startDateFieldGet.getDayOfMonth() == startDateFieldGetNow.getDayOfMonth();
                }
                // With no view model, viewModelIaToday stays false, so the flag passed to
                // setVisible is true.
                viewModelIaTodayNeg = !viewModelIaToday;
            }
            // The adapter, head and foot bindings, decoration and headerBinder are plain fields
            // with no watch, so they are reread only on a new view model or an invalidate.
            if ((dirtyFlags & 0x0000000000009000L) != 0) {
                if (viewModel != null) {
                    bindingAdapter = viewModel.bindingAdapter;
                    headBinding = viewModel.getHeadBinding();
                    itemDecoration = viewModel.itemDecoration;
                    headerBinder = viewModel.headerBinder;
                    footBinding = viewModel.getFootBinding();
                }
            }
            if ((dirtyFlags & 0x0000000000009400L) != 0) {
                if (viewModel != null) {
                    endDateField = viewModel.endDateField;
                }
                this.updateRegistration(10, endDateField);

                if (endDateField != null) {
                    endDateFieldGet = endDateField.get();
                }
            }
        }
        // 0xb222 covers the theme block (0xa020) and the month range block (0xb202).
        if ((dirtyFlags & 0x000000000000b222L) != 0) {
            if ((dirtyFlags & 0x000000000000a020L) != 0) {
                if (sharedViewModel != null) {
                    themeLiveData = sharedViewModel.getThemeLiveData();
                }
                this.updateLiveDataRegistration(5, themeLiveData);

                if (themeLiveData != null) {
                    sharedViewModelGetThemeLiveDataValue = themeLiveData.getValue();
                }
                // With no theme value, all three colors stay 0 and are still applied below.
                if (sharedViewModelGetThemeLiveDataValue != null) {
                    colorPrimaryReverse = sharedViewModelGetThemeLiveDataValue.getColorPrimaryReverse();
                    colorAccent = sharedViewModelGetThemeLiveDataValue.getColorAccent();
                    colorPrimary = sharedViewModelGetThemeLiveDataValue.getColorPrimary();
                }
            }
            if ((dirtyFlags & 0x000000000000b202L) != 0) {
                if (sharedViewModel != null) {
                    // dateLiveDataValueGet and startBillDayFieldGet come from the view-model pass
                    // above. Without a shared view model, the title is set to null.
                    monthRangeText = sharedViewModel.formatMonthRange(dateLiveDataValueGet, startBillDayFieldGet);
                }
            }
        }

        if ((dirtyFlags & 0x000000000000a020L) != 0) {
            ColorBindingAdapter.setCalendarThemeColor(this.calendarView, colorAccent);
            ColorBindingAdapter.setTextColor(this.titleView, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.subtitleView, colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(colorPrimary, this.container);
        }
        if ((dirtyFlags & 0x0000000000009000L) != 0) {
            // A day picked in the calendar is posted as its date on the view model's month-click event.
            this.calendarView.setOnCalendarSelectListener(viewModel == null ? null : (calendar, isClick) ->
                    viewModel.monthClickLiveData.setValue(new DateTime(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 0, 0)));
            // Binds the view model's adapter, head and foot bindings and item decoration with a
            // fresh DefaultAdapterConfig on each new view model or invalidate.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
        // currentDateField and endDateField both move the calendar through calendarView.c, using
        // year, month of year and day of month. A null date leaves the calendar as it is.
        if ((dirtyFlags & 0x0000000000009001L) != 0) {
            if (previewDayDate != null) {
                this.calendarView.c(previewDayDate.getYear(), previewDayDate.getMonthOfYear(), previewDayDate.getDayOfMonth());
            }
        }
        if ((dirtyFlags & 0x0000000000009400L) != 0) {
            if (endDateFieldGet != null) {
                this.calendarView.c(endDateFieldGet.getYear(), endDateFieldGet.getMonthOfYear(), endDateFieldGet.getDayOfMonth());
            }
        }
        if ((dirtyFlags & 0x0000000000009002L) != 0) {
            // A start bill day of 0, which includes a null field or value, leaves the calendar's
            // month start day unchanged.
            if (startBillDayFieldGet != 0) {
                this.calendarView.setMonthStartDay(startBillDayFieldGet);
            }
        }
        if ((dirtyFlags & 0x0000000000009004L) != 0) {
            if (viewModelMap != null) {
                // A null summary map leaves the calendar's scheme dates untouched.
                this.calendarView.setSchemeDate(viewModelMap);
            }
        }
        if ((dirtyFlags & 0x0000000000009010L) != 0) {
            BindingAdapters.collapseCalendar(this.calendarView, positionLiveDataValue);
        }
        // Listeners are set once, on invalidate only. The floating button gets the today listener
        // (id 3), the header gets the full-year one (id 1) and the subtitle gets the add one (id
        // 2).
        if ((dirtyFlags & 0x0000000000008000L) != 0) {
            this.addButton.setOnClickListener(this.todayClickListener);
            this.headerLayout.setOnClickListener(this.yearClickListener);
            this.subtitleView.setOnClickListener(this.addClickListener);
        }
        if ((dirtyFlags & 0x0000000000009080L) != 0) {
            // The floating button's visible flag is the negation of the start-date-is-today check.
            BindingAdapters.setVisible(this.addButton, viewModelIaTodayNeg);
        }
        if ((dirtyFlags & 0x000000000000b202L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, monthRangeText);
        }
        if ((dirtyFlags & 0x0000000000009040L) != 0) {
            // The balance LiveData value is used as the list position to scroll to.
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, balanceLiveDataValue);
        }
        if ((dirtyFlags & 0x0000000000009108L) != 0) {
            // The empty view receives the emptyResId and emptyContentText observables themselves,
            // not the values read above.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, emptyResId, emptyContentText, null, null, false);
        }
        if ((dirtyFlags & 0x0000000000008800L) != 0) {
            // Runs on a new fragment or an invalidate; the fragment adds status bar padding to the
            // container.
            fragment.addStatusBarPadding(this.container);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a single field change, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending bits are replaced by 0x8000, which every
            // block also tests.
            dirtyFlags = 0x0000000000008000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Ids 4, 5, 6 and 9 are LiveData; the rest are observable fields or the
        // map. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentDateField((ObservableField<DateTime>) observable, fieldId);
            case 1:
                return onChangeViewModelStartBillDayField((ObservableField<Integer>) observable, fieldId);
            case 2:
                return onChangeViewModelSummaryMap((ObservableMap) observable, fieldId);
            case 3:
                return onChangeViewModelEmptyContentText((ObservableField<String>) observable, fieldId);
            case 4:
                return onChangeViewModelPositionLiveData((MutableLiveData<Integer>) observable, fieldId);
            case 5:
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) observable, fieldId);
            case 6:
                return onChangeViewModelBalanceLiveData((MutableLiveData<Integer>) observable, fieldId);
            case 7:
                return onChangeViewModelStartDateField((ObservableField<DateTime>) observable, fieldId);
            case 8:
                return onChangeViewModelEmptyResId((ObservableInt) observable, fieldId);
            case 9:
                return onChangeViewModelDateLiveData((MutableLiveData<DateTime>) observable, fieldId);
            case 10:
                return onChangeViewModelEndDateField((ObservableField<DateTime>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurrentDateField(ObservableField<DateTime> viewModelCurrentDateField, int fieldId) {
        // Only fieldId 0 marks the field dirty, here bit 0x1. Any other id returns false and
        // requests no rebind. Each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000001L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartBillDayField(ObservableField<Integer> viewModelStartBillDayField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000002L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummaryMap(ObservableMap viewModelSummaryMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000004L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyContentText(ObservableField<String> viewModelEmptyContentTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000008L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPositionLiveData(MutableLiveData<Integer> viewModelPositionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000010L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> sharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000020L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalanceLiveData(MutableLiveData<Integer> viewModelBalanceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000040L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDateField(ObservableField<DateTime> viewModelStartDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000080L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyResId(ObservableInt viewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateLiveData(MutableLiveData<DateTime> viewModelDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is how the today click reaches the calendar.
     */
    private boolean onChangeViewModelEndDateField(ObservableField<DateTime> viewModelEndDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable sets its own bit (fragment 0x800, vm 0x1000, sm 0x2000, click
        // 0x4000) and requests a rebind. An unknown id returns false and changes nothing. A value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            this.fragment = (BillInfoListWitchCalendarFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000800L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else if (BR.vm == variableId) {
            this.viewModel = (BillInfoListWitchCalendarViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000001000L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000002000L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (BR.click == variableId) {
            // No block of executeBindings tests 0x4000; clickProxy is read only at click time in
            // _internalCallbackOnClick.
            this.clickProxy = (CalendarFragmentHolder) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000004000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
