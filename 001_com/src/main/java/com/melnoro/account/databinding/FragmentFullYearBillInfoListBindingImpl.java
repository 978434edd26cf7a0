/*
 * Binds a YearViewPager to a bill-list view model and its fragment, using the generated
 * data-binding pattern. setVariable and the onChange handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * current date, bill list and span count from the view model, and reconfigures the pager. A
 * current-date change builds a new delegate, so it also forces the scheme and span steps to rerun;
 * those steps come after the delegate step because they read and modify pager.getDelegate(). Bit
 * 0x20, set by invalidateAll, makes every step run on the first bind.
 */
package com.melnoro.account.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearViewPager;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.FullYearBillInfoListFragment;
import com.melnoro.account.ui.state.DispatchConsumer;
import com.melnoro.account.ui.state.FullYearBillInfoListViewModel;

import calendar.CalendarDelegate;
import calendar.DisplayUtils;
import calendar.LunarCalendarHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import app.binding2.YearPageChangeListener;

public class FragmentFullYearBillInfoListBindingImpl extends FragmentFullYearBillInfoListBinding {

    /**
     * The only view this layout binds. It is bindings[0] from mapBindings, and every step in
     * executeBindings configures it.
     */
    public final YearViewPager yearViewPager;

    public FragmentFullYearBillInfoListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root and collects the one tagged view into an array; the
        // private constructor then takes the pager from index 0.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentFullYearBillInfoListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Three observable fields: 0 currentDate, 1 billList, 2 yearViewSpanCount. These
        // are the indices used by onFieldChange and the registration calls.
        super(bindingComponent, root, 3);
        this.yearViewPager = (YearViewPager) bindings[0];
        // Clears the tag that data binding used to find this view, so the view no longer carries
        // binding bookkeeping.
        this.yearViewPager.setTag(null);

        setRootTag(root);

        // Schedules the first full bind; without it the pager would stay unconfigured until some
        // variable or field changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone is enough because every step mask includes it,
            // and it replaces the all-ones starting value of the field.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it resets the flags to zero
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each recognised variable stores the new object, sets its own dirty bit, notifies
        // observers of the binding and schedules a rebind. An unknown id returns false, so the
        // caller knows this layout does not use that variable.
        if (BR.vm == variableId) {
            this.mViewModel = (FullYearBillInfoListViewModel) variable;
            synchronized(this) {
                // Bit 0x8 feeds the three view-model read steps (masks 0x29, 0x2a and 0x2c),
                // because a new view model brings new LiveData and field objects to observe.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.fragment == variableId) {
            this.mFragment = (FullYearBillInfoListFragment) variable;
            synchronized(this) {
                // Bit 0x10 only reaches the listener step (mask 0x30), since the fragment is used
                // only as the page-change and month-selected listener.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. A slot that has no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDate((MutableLiveData<DateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelYearSelectEvent((MutableLiveData<List<Calendar>>) object, fieldId);
            case 2 :
                return onChangeViewModelYearViewSpanCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDate(MutableLiveData<DateTime> ViewModelCurrentDate, int fieldId) {
        // fieldId 0 is the whole-value change. Any other id is reported as not handled and sets no
        // bit; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearSelectEvent(MutableLiveData<List<Calendar>> ViewModelYearSelectEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearViewSpanCount(ObservableField<Integer> ViewModelYearViewSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while the
            // bindings run sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A current-date change installs a fresh delegate, so the scheme and span steps rerun too.
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: if only the current date changed, the flags are 0x1, and after this line
            // they are 0x7. The bill-list and span-count steps below then also read their values
            // and reapply them to the new delegate.
            dirtyFlags |= 0x6L;
        }
        List viewModelYearSelectEventGetValue = null;
        LiveData<DateTime> viewModelCurrentDate = null;
        FullYearBillInfoListViewModel viewModel = mViewModel;
        FullYearBillInfoListFragment fragment = mFragment;
        LiveData<List> viewModelYearSelectEvent = null;
        ObservableField<Integer> viewModelYearViewSpanCount = null;
        int viewModelYearViewSpanCountGetInt = 0;
        DateTime viewModelCurrentDateGetValue = null;
        Integer viewModelYearViewSpanCountGet = null;

        // 0x2f covers the three view-model fields, the view model itself and invalidation. A
        // fragment-only change (0x10) skips all of these reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDate
                        viewModelCurrentDate = viewModel.currentDate;
                    }
                    // Registers slot 0 against the LiveData the view model currently holds, so its
                    // changes arrive as onFieldChange case 0 and set bit 0x1.
                    updateLiveDataRegistration(0, viewModelCurrentDate);


                if (viewModelCurrentDate != null) {
                    // read viewModel.currentDate.getValue()
                    viewModelCurrentDateGetValue = viewModelCurrentDate.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billList
                        viewModelYearSelectEvent = viewModel.billList;
                    }
                    // Slot 1 follows the bill list; its changes arrive as onFieldChange case 1 and
                    // set bit 0x2.
                    updateLiveDataRegistration(1, viewModelYearSelectEvent);


                if (viewModelYearSelectEvent != null) {
                    // read viewModel.billList.getValue()
                    viewModelYearSelectEventGetValue = viewModelYearSelectEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearViewSpanCount
                        viewModelYearViewSpanCount = viewModel.yearViewSpanCount;
                    }
                    // Slot 2 uses updateRegistration rather than the LiveData variant because the
                    // span count is an ObservableField.
                    updateRegistration(2, viewModelYearViewSpanCount);


                if (viewModelYearViewSpanCount != null) {
                    // read viewModel.yearViewSpanCount.get()
                    viewModelYearViewSpanCountGet = viewModelYearViewSpanCount.get();
                }


                // read safeUnbox(viewModel.yearViewSpanCount.get())
                viewModelYearViewSpanCountGetInt = ViewDataBinding.safeUnbox(viewModelYearViewSpanCountGet);
            }
        }
        // Runs when the fragment changes or on a full invalidation. The fragment receives both
        // page-change and month-selected callbacks through these two registrations.
        if ((dirtyFlags & 0x30L) != 0) {
            YearViewPager pager = this.yearViewPager;
            pager.addOnPageChangeListener(new YearPageChangeListener(fragment, pager));
            this.yearViewPager.setOnMonthSelectedListener(fragment);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // set up the year view with the custom view class, text colours and the current date
            YearViewPager pager = this.yearViewPager;
            // A new delegate is built from the pager's context and attributes on each pass, so
            // scheme dates and padding set on the previous delegate are not on this one. This is
            // why bit 0x1 also sets 0x6.
            CalendarDelegate delegate = new CalendarDelegate(pager.getContext(), pager.getAttrs());
            delegate.yearViewClassPath = "com.melnoro.account.ui.widget.calender.CustomYearView";
            try {
                if (TextUtils.isEmpty("com.melnoro.account.ui.widget.calender.CustomYearView")) {
                    delegate.yearViewClass = DefaultYearView.class;
                } else {
                    // Loads the year view class by name through reflection. If loading fails, the
                    // exception is printed and setup continues.
                    delegate.yearViewClass = Class.forName(delegate.yearViewClassPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int monthTextColor = pager.getContext().getColor(R.color.colorTextPrimary);
            int dayTextColor = pager.getContext().getColor(R.color.colorTextPrimary);
            int schemeTextColor = pager.getContext().getColor(R.color.colorTextSecondary);
            delegate.yearViewMonthTextColor = monthTextColor;
            delegate.yearViewDayTextColor = dayTextColor;
            delegate.yearViewSchemeTextColor = schemeTextColor;
            delegate.yearViewMode = 3;
            // When the view model has no date yet, currentDate is left as the new delegate made
            // it. Otherwise Joda's month-of-year and day-of-month are copied unchanged.
            if (viewModelCurrentDateGetValue != null) {
                delegate.currentDate = new Calendar();
                delegate.currentDate.setYear(viewModelCurrentDateGetValue.getYear());
                delegate.currentDate.setMonth(viewModelCurrentDateGetValue.getMonthOfYear());
                delegate.currentDate.setDay(viewModelCurrentDateGetValue.getDayOfMonth());
                delegate.currentDate.setCurrentDay(true);
                LunarCalendarHelper.setupLunar(delegate.currentDate);
            }
            // Hands the finished delegate to the pager; the scheme and span steps below fetch it
            // back with getDelegate.
            pager.setup(delegate);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            YearViewPager pager = this.yearViewPager;
            // A null list leaves the existing scheme dates and the pager untouched. An empty list
            // still clears them and calls update.
            if (viewModelYearSelectEventGetValue != null) {
                // replace the scheme dates shown in the year view
                HashMap<String, Calendar> schemeDates = new HashMap<>();
                if (!viewModelYearSelectEventGetValue.isEmpty()) {
                    // Each bill-list element is passed to a DispatchConsumer that was given
                    // schemeDates; the map it leaves behind becomes the new scheme set.
                    viewModelYearSelectEventGetValue.stream().forEach(new DispatchConsumer(schemeDates, 19));
                }
                Map<String, Calendar> currentSchemeDates = pager.getDelegate().schemeDatesMap;
                if (currentSchemeDates != null) {
                    // Clearing first makes this a replacement rather than a merge: dates from an
                    // earlier list that are absent from the new one disappear.
                    currentSchemeDates.clear();
                }
                CalendarDelegate delegate = pager.getDelegate();
                if (schemeDates.size() != 0) {
                    if (delegate.schemeDatesMap == null) {
                        delegate.schemeDatesMap = new HashMap<>();
                    }
                    for (String key : schemeDates.keySet()) {
                        delegate.schemeDatesMap.remove(key);
                        Calendar calendar = schemeDates.get(key);
                        // Null values are skipped, so a key mapped to null is absent from the
                        // delegate's map afterwards.
                        if (calendar == null) {
                            continue;
                        }
                        delegate.schemeDatesMap.put(key, calendar);
                    }
                }
                // Redraws the year view so the new scheme dates appear.
                pager.update();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            YearViewPager pager = this.yearViewPager;
            pager.setYearViewSpanCount(viewModelYearViewSpanCountGetInt);
            // a single column gets a wider padding
            if (viewModelYearViewSpanCountGetInt == 1) {
                pager.getDelegate().yearViewPadding = DisplayUtils.dpToPx(pager.getContext(), 12.0F);
            } else {
                pager.getDelegate().yearViewPadding = DisplayUtils.dpToPx(pager.getContext(), 7.0F);
            }
            // Calls setup again with the same delegate so the new span count and padding take
            // effect.
            pager.setup(pager.getDelegate());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDate
        flag 1 (0x2L): viewModel.billList
        flag 2 (0x4L): viewModel.yearViewSpanCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
