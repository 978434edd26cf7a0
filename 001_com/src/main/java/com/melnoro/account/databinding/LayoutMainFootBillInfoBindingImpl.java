/*
 * Binds a footer of three month labels to a MainFragmentViewModel. executeBindings builds the
 * previous and next labels from monthTitle and startBillDay, and the click handler either moves
 * monthTitle by a month or posts a scroll event. monthTitle is observed under local id 0, so a
 * click that changes it sets bit 0x1 through onFieldChange and starts a rebind that rebuilds both
 * labels. Setting the view model sets bit 0x2 and invalidateAll sets bit 0x4. dirtyFlags is shared
 * between those writers and executeBindings, and each of them reads or writes it only while
 * holding this object's lock.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.AppUtils;
import app.core.DateUtils;
import actions.BindingClickListener;
import listeners.ClickCallback;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.state.MainFragmentViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Implements ClickCallback so the listeners built with this instance can call back into
 * _internalCallbackOnClick.
 */
public class LayoutMainFootBillInfoBindingImpl extends LayoutMainFootBillInfoBinding implements ClickCallback {

    /**
     * Bits of pending work: 0x1 when monthTitle changes, 0x2 when the view model is replaced and
     * 0x4 on full invalidation. The constructor's invalidateAll call overwrites the all-ones start
     * value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView previousMonthText;
    public final androidx.appcompat.widget.AppCompatTextView nextMonthText;
    /**
     * This label only gets a click listener; executeBindings never sets its text.
     */
    public final android.widget.TextView currentMonthText;
    /**
     * Listener ids 1, 2 and 3 match the cases handled in _internalCallbackOnClick.
     */
    public final BindingClickListener previousMonthListener;
    public final BindingClickListener nextMonthListener;
    public final BindingClickListener currentMonthListener;

    public LayoutMainFootBillInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array with the root layout in slot 0 and the three month
        // labels in slots 1 to 3, matching the casts below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMainFootBillInfoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The last argument reserves one observable slot in the base class, the one that
        // monthTitle uses under local id 0.
        super(bindingComponent, root, 1);
        LinearLayout rootBinding = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped, and setRootTag then marks
        // the root as belonging to this binding.
        rootBinding.setTag(null);
        this.previousMonthText = (AppCompatTextView) bindings[1];
        this.previousMonthText.setTag(null);
        this.nextMonthText = (AppCompatTextView) bindings[2];
        this.nextMonthText.setTag(null);
        this.currentMonthText = (TextView) bindings[3];
        this.currentMonthText.setTag(null);
        setRootTag(root);
        // Each listener carries the id its click is reported with; the second argument is the same
        // for all three.
        previousMonthListener = new BindingClickListener(this, 1, 2);
        nextMonthListener = new BindingClickListener(this, 2, 2);
        currentMonthListener = new BindingClickListener(this, 3, 2);
        // Runs last so the first pass sees every view and listener assigned; bit 0x4 makes that
        // pass attach the listeners and compute the labels.
        invalidateAll();
    }

    /**
     * Id 1 moves monthTitle back a month, id 2 moves it forward and id 3 posts the current time to
     * scrollEvent. Each case does nothing while no view model is set, and the month cases also do
     * nothing while monthTitle holds null.
     */
    @Override
    public final void _internalCallbackOnClick(int positionOrTag, View v) {
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // mainViewModel
        MainFragmentViewModel mainViewModel = this.mainViewModel;

        boolean mainViewModelJavaLangObjectNull1 = false;

        switch (positionOrTag) {
            case 1: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {

                    boolean mainViewModelRxJavaLangObjectNull = false;


                    // mainViewModel.monthTitle
                    ObservableField<org.joda.time.DateTime> mainViewModelRxMonthTitle = mainViewModel.monthTitle;
                    // mainViewModel.monthTitle.get() != null
                    mainViewModelRxJavaLangObjectNull = (mainViewModelRxMonthTitle.get()) != (null);
                    if (mainViewModelRxJavaLangObjectNull) {


                        if (mainViewModelRxJavaLangObjectNull) {
                            // step back one month
                            mainViewModelRxMonthTitle.set(mainViewModelRxMonthTitle.get().minusMonths(1));
                            // clickEvent receives the value read back from the field after the
                            // move, not the month from before the click.
                            mainViewModel.clickEvent.setValue(mainViewModelRxMonthTitle.get());
                        }
                    }
                }
                break;
            }
            case 2: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull1 = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull1) {

                    boolean mainViewModelRxJavaLangObjectNull1 = false;

                    // mainViewModel.monthTitle
                    ObservableField<org.joda.time.DateTime> mainViewModelRxMonthTitle1 = mainViewModel.monthTitle;
                    // mainViewModel.monthTitle.get() != null
                    mainViewModelRxJavaLangObjectNull1 = (mainViewModelRxMonthTitle1.get()) != (null);
                    if (mainViewModelRxJavaLangObjectNull1) {

                        // step forward one month
                        mainViewModelRxMonthTitle1.set(mainViewModelRxMonthTitle1.get().plusMonths(1));
                        if (mainViewModelRxJavaLangObjectNull1) {
                            mainViewModel.clickEvent.setValue(mainViewModelRxMonthTitle1.get());
                        }
                    }
                }
                break;
            }
            case 3: {
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull2 = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull2) {

                    // mainViewModel.scrollEvent
                    androidx.lifecycle.MutableLiveData<Long> mainViewModelRxScrollEvent = mainViewModel.scrollEvent;
                    // monthTitle is left as it is here, and the millisecond timestamp is the only
                    // payload of the event.
                    mainViewModelRxScrollEvent.setValue(System.currentTimeMillis());
                }
                break;
            }
        }
    }

    /**
     * Recomputes the two side labels from the view model and writes them to previousMonthText and
     * nextMonthText, and attaches the click listeners only on a full invalidation.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelRxMonthTitleJavaLangStringNextMonthBillDate = null;
        String javaLangStringViewModelRxStartBillDayJavaLangIntegerIntegerPreviousMonthBillDate = null;
        // mainViewModel
        MainFragmentViewModel mainViewModel = this.mainViewModel;
        // mainViewModel.monthTitle
        ObservableField<DateTime> mainViewModelRxMonthTitle = null;

        // Any of the three bits means the labels may be stale, and both are recomputed together.
        if ((dirtyFlags & 7) != 0) {


                // mainViewModel.monthTitle
                if (mainViewModel != null) {
                    mainViewModelRxMonthTitle = mainViewModel.monthTitle;
                }
                // Registration is redone on each such pass so that it follows the field of the
                // current view model, and a null field drops it. startBillDay is not registered,
                // so a change to it alone starts no pass; its value is read whenever another bit
                // does.
                updateRegistration(0, mainViewModelRxMonthTitle);

                DateTime viewModelRxMonthTitleGet = null;
                if (mainViewModelRxMonthTitle != null) {
                    // read mainViewModel.monthTitle.get()
                    viewModelRxMonthTitleGet = mainViewModelRxMonthTitle.get();
                }


                // With no view model, both label strings stay null and are still written to the
                // views below.
                if (mainViewModel != null) {
                    // read mainViewModel.startBillDay
                    ObservableField<Integer> mainViewModelRxStartBillDay = mainViewModel.startBillDay;

                    // mainViewModel.monthTitle.get() != null
                    boolean viewModelRxMonthTitleGetJavaLangObjectNull = (viewModelRxMonthTitleGet) != (null);
                    // mainViewModel.startBillDay.get() != null
                    boolean mainViewModelRxStartBillDayGetJavaLangObjectNull = (mainViewModelRxStartBillDay.get()) != (null);
                    // mainViewModel.monthTitle.get() != null && mainViewModel.startBillDay.get() != null
                    boolean viewModelRxMonthTitleGetJavaLangObjectNullMainViewModelRxStartBillDayGetJavaLangObjectNull = (viewModelRxMonthTitleGetJavaLangObjectNull) && (mainViewModelRxStartBillDayGetJavaLangObjectNull);

                    DateTime nextMonthBillDate = null;
                    // The next label is based on one month after monthTitle; if either input is
                    // null, the label becomes empty.
                    if (viewModelRxMonthTitleGetJavaLangObjectNullMainViewModelRxStartBillDayGetJavaLangObjectNull) {
                        // read mainViewModel.monthTitle.get().plusMonths(1)
                        nextMonthBillDate = viewModelRxMonthTitleGet.plusMonths(1);

                        // read mainViewModel.startBillDay.get()
                        Integer mainViewModelRxStartBillDayGet = mainViewModelRxStartBillDay.get();
                        // read mainViewModel.startBillDay.get() == 1
                        boolean mainViewModelRxStartBillDayGetJavaLangInteger1 = (mainViewModelRxStartBillDayGet) == ((1));
                        // A bill day of 1 gives a plain month label; any other bill day gives a
                        // date range.
                        if (mainViewModelRxStartBillDayGetJavaLangInteger1) {

                            // read mainViewModel.monthTitle.get().plusMonths(1).getYear()
                            int nextMonthBillDateYear = nextMonthBillDate.getYear();
                            // read DateTime.now()
                            DateTime nowDate = DateTime.now();
                            // read DateTime.now().getYear()
                            int nextMonthBillDateYearDateTimeNowYear = nowDate.getYear();
                            // read mainViewModel.monthTitle.get().plusMonths(1).getYear() == DateTime.now().getYear()
                            boolean mainViewModelRxMonthTitleJavaLangStringBillTitleMonthNumberThisRxComMelnoroAccountUiStateMainFragmentViewModelMonthTitleGetPlusMonths1GetYearNextMonthBillDateYearDateTimeNowGetYearDateTimeNowYear = (nextMonthBillDateYear) == (nextMonthBillDateYearDateTimeNowYear);
                            // A month in the current year uses the month-number string resource;
                            // any other year uses DateUtils.chineseYearMonthFormat.
                            if (mainViewModelRxMonthTitleJavaLangStringBillTitleMonthNumberThisRxComMelnoroAccountUiStateMainFragmentViewModelMonthTitleGetPlusMonths1GetYearNextMonthBillDateYearDateTimeNowGetYearDateTimeNowYear) {
                                viewModelRxMonthTitleJavaLangStringNextMonthBillDate = AppUtils.getApplication().getString(R.string.ui_month_number, Integer.valueOf(nextMonthBillDate.getMonthOfYear()));
                            } else {
                                // read mainViewModel.monthTitle.get().plusMonths(1).toDate()
                                Date nextMonthBillDateToDate = nextMonthBillDate.toDate();
                                // nextMonthBillDateToDate == null
                                boolean nextMonthBillDateToDateJavaLangObjectNull = (nextMonthBillDateToDate) == (null);
                                if (nextMonthBillDateToDateJavaLangObjectNull) {
                                    // read DateUtils.hourMinuteFormat
                                    SimpleDateFormat dateUtilsHourMinuteFormat = DateUtils.hourMinuteFormat;
                                    viewModelRxMonthTitleJavaLangStringNextMonthBillDate = "";
                                } else {
                                    viewModelRxMonthTitleJavaLangStringNextMonthBillDate = DateUtils.chineseYearMonthFormat.format(nextMonthBillDateToDate);
                                }
                            }
                        } else {
                            // billing period that starts on the configured bill day
                            DateTime nextPeriodStart = new DateTime(nextMonthBillDate.getYear(), nextMonthBillDate.getMonthOfYear(), mainViewModelRxStartBillDayGet.intValue(), 0, 0);
                            // The period starts on the bill day of the reference month, or one
                            // month earlier if that start is not before the reference. With bill
                            // day 15 and a reference on day 10, day 15 is later, so the start
                            // moves back to day 15 of the prior month; a reference on day 20 keeps
                            // the start. A bill day past the end of the month makes the Joda
                            // DateTime constructor throw.
                            if (nextPeriodStart.getMillis() >= nextMonthBillDate.getMillis()) {
                                nextPeriodStart = nextPeriodStart.minusMonths(1);
                            }
                            // The end is the day before the next period starts, so bill day 15
                            // gives day 15 to day 14 of the following month.
                            DateTime nextPeriodEnd = nextPeriodStart.plusMonths(1).minusDays(1);
                            // The view model's formatDate renders each end, and the two are joined
                            // with a hyphen.
                            viewModelRxMonthTitleJavaLangStringNextMonthBillDate = mainViewModel.formatDate(nextPeriodStart) + "-" + mainViewModel.formatDate(nextPeriodEnd);
                        }
                    } else {
                        viewModelRxMonthTitleJavaLangStringNextMonthBillDate = "";
                    }

                    // read mainViewModel.startBillDay again for the previous month
                    ObservableField<Integer> mainViewModelRxStartBillDay1 = mainViewModel.startBillDay;
                    // The previous label applies the same rules to monthTitle minus one month, so
                    // a null monthTitle or bill day empties both labels.
                    if (viewModelRxMonthTitleGet != null && mainViewModelRxStartBillDay1.get() != null) {
                        // read mainViewModel.monthTitle.get().minusMonths(1)
                        DateTime previousMonthBillDate = viewModelRxMonthTitleGet.minusMonths(1);

                        Integer mainViewModelRxStartBillDayGet1 = mainViewModelRxStartBillDay1.get();
                        // The Integer is unboxed for this comparison; the check above guarantees
                        // it is not null.
                        if (mainViewModelRxStartBillDayGet1 == 1) {
                            if (previousMonthBillDate.getYear() == DateTime.now().getYear()) {
                                javaLangStringViewModelRxStartBillDayJavaLangIntegerIntegerPreviousMonthBillDate = AppUtils.getApplication().getString(R.string.ui_month_number, Integer.valueOf(previousMonthBillDate.getMonthOfYear()));
                            } else {
                                Date previousMonthBillDateToDate = previousMonthBillDate.toDate();
                                if (previousMonthBillDateToDate == null) {
                                    // read DateUtils.hourMinuteFormat
                                    SimpleDateFormat dateUtilsHourMinuteFormat1 = DateUtils.hourMinuteFormat;
                                    javaLangStringViewModelRxStartBillDayJavaLangIntegerIntegerPreviousMonthBillDate = "";
                                } else {
                                    javaLangStringViewModelRxStartBillDayJavaLangIntegerIntegerPreviousMonthBillDate = DateUtils.chineseYearMonthFormat.format(previousMonthBillDateToDate);
                                }
                            }
                        } else {
                            // billing period that starts on the configured bill day
                            DateTime previousPeriodStart = new DateTime(previousMonthBillDate.getYear(), previousMonthBillDate.getMonthOfYear(), mainViewModelRxStartBillDayGet1.intValue(), 0, 0);
                            // As with the next label, a start on or after the reference moves one
                            // month earlier.
                            if (previousPeriodStart.getMillis() >= previousMonthBillDate.getMillis()) {
                                previousPeriodStart = previousPeriodStart.minusMonths(1);
                            }
                            DateTime previousPeriodEnd = previousPeriodStart.plusMonths(1).minusDays(1);
                            javaLangStringViewModelRxStartBillDayJavaLangIntegerIntegerPreviousMonthBillDate = mainViewModel.formatDate(previousPeriodStart) + "-" + mainViewModel.formatDate(previousPeriodEnd);
                        }
                    } else {
                        javaLangStringViewModelRxStartBillDayJavaLangIntegerIntegerPreviousMonthBillDate = "";
                    }
                }
        }
        // The listeners are final and never replaced, so they are attached only on a full
        // invalidation, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.previousMonthText.setOnClickListener(this.previousMonthListener);
            this.nextMonthText.setOnClickListener(this.nextMonthListener);
            this.currentMonthText.setOnClickListener(this.currentMonthListener);
        }
        if ((dirtyFlags & 7) != 0) {

            // Both labels are written on any data pass, even when only one of their inputs
            // changed.
            TextViewBindingAdapter.setText(this.previousMonthText, javaLangStringViewModelRxStartBillDayJavaLangIntegerIntegerPreviousMonthBillDate);
            TextViewBindingAdapter.setText(this.nextMonthText, viewModelRxMonthTitleJavaLangStringNextMonthBillDate);
        }
    }

    /**
     * True while any dirty bit is set; the bits are read under the same lock that executeBindings
     * clears them with.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the pending bits with 0x4 instead of adding to them; 0x4 is inside every mask
     * tested in executeBindings. Then it schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only BR.data is accepted, and false is returned for any other id. An object of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            this.mainViewModel = (MainFragmentViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            // requestRebind schedules executeBindings, and bit 0x2 makes that pass rebuild both
            // labels for the new model.
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local id 0 is the monthTitle registration made in executeBindings; returning true tells the
     * base class to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainViewModelRxMonthTitle((ObservableField<DateTime>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeMainViewModelRxMonthTitle(ObservableField<DateTime> MainViewModelRxMonthTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }


}
