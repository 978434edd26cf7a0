/*
 * Binds the calendar-tab bill list layout to its fragment, view model, shared view model and click
 * handler. setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, re-reads only the sources whose bits are set,
 * re-registers listeners for them, and pushes values into the calendar, the list, the title texts
 * and the add button. Each slot number passed to updateRegistration or updateLiveDataRegistration
 * is the localFieldId that onFieldChange later receives for that source. Clicks on three views
 * come back through _internalCallbackOnClick, which reads the click handler's fragment to
 * navigate, post an add-bill event or reset the end date.
 */
package com.melnoro.account.databinding;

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
import com.haibin.calendarview.CalendarView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.BillInfoViewEvent;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarTabFragment;
import com.melnoro.account.ui.page.FullYearBillInfoListFragmentArgs;
import com.melnoro.account.ui.page.BillInfoListCalendarTabHolder2;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarTabViewModel;

import app.data.query.ColorBindingAdapter;

import app.handlers.MultiTypeCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

import app.core.DateUtils;

public class FragmentBillInfoListWitchCalenderTabBindingImpl extends FragmentBillInfoListWitchCalenderTabBinding implements ClickCallback {

    /**
     * Views that have an id but no binding expression; mapBindings puts calendarLayout at index 8,
     * the last of the nine binding slots, after the tagged views at 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.calendarLayout, 8);
    }
    /**
     * Views at binding indices 2, 3 and 4: mboundView2 opens the full-year list, mboundView3 shows
     * the month range title and mboundView4 starts adding a bill.
     */
    public final LinearLayout mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    /**
     * The three listeners are built once in the constructor and attached only on a full rebind
     * (bit 0x8000). Their second numbers, 3, 1 and 2, are the source ids that the cases of
     * _internalCallbackOnClick switch on.
     */
    public final BindingClickListener mAndroidxDatabindingAdapterSetOnClickListenerTodayClickListener;
    public final BindingClickListener mAndroidxDatabindingAdapterSetOnClickListenerFullYearClickListener;
    public final BindingClickListener mAndroidxDatabindingAdapterSetOnClickListenerAddClickListener;

    public FragmentBillInfoListWitchCalenderTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects the nine views of the layout by their binding tags and id table, then hands the
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentBillInfoListWitchCalenderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 5, 7, 6 and 1 fill the base class's calendarView, addButton, recyclerView and
        // containerLayout fields, so the casts must match the layout's view order.
        super(bindingComponent, root
            , (CalendarView) bindings[5]
            , (FloatingActionButton) bindings[7]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
            );
        // Clearing the tags left by mapBindings keeps each tag free for other code once the views
        // are found.
        this.calendarView.setTag(null);
        this.addButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        mAndroidxDatabindingAdapterSetOnClickListenerTodayClickListener = new BindingClickListener(this, 3, 2);
        mAndroidxDatabindingAdapterSetOnClickListenerFullYearClickListener = new BindingClickListener(this, 1, 2);
        mAndroidxDatabindingAdapterSetOnClickListenerAddClickListener = new BindingClickListener(this, 2, 2);
        // A new binding starts with a full rebind, so the first executeBindings pushes every value
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8000 is set, yet every mask tested in executeBindings includes 0x8000, so
                // each block runs on the next pass.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a variable or field change not yet bound, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            this.mFragment = (BillInfoListWitchCalendarTabFragment) variable;
            synchronized(this) {
                // Bit 0x800 (fragment) is tested only by the 0x8800 mask, which adds status bar
                // padding to containerLayout.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.vm == variableId) {
            this.mViewModel = (BillInfoListWitchCalendarTabViewModel) variable;
            synchronized(this) {
                // Bit 0x1000 (view model) is in nearly every block's mask, so a new view model
                // re-reads every field, moves each listener registration to the new observables
                // and reapplies all view-model values.
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                // Bit 0x2000 (shared view model) drives the theme colors (mask 0xa020) and the
                // month range title (mask 0xb202).
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mEventHandler = (BillInfoListCalendarTabHolder2) variable;
            synchronized(this) {
                // Bit 0x4000 is tested by no mask in executeBindings; the handler is read from
                // mEventHandler only when a click arrives.
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number a source was registered under in executeBindings; each
        // case casts to that slot's type and sets one dirty bit, from 0x1 for slot 0 up to 0x400
        // for slot 10. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDateField((ObservableField<DateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelStartBillDayField((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSummaryMap((ObservableMap) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyContentText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPositionLiveData((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 6 :
                return onChangeViewModelBalanceLiveData((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStartDateField((ObservableField<DateTime>) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelDateLiveData((MutableLiveData<DateTime>) object, fieldId);
            case 10 :
                return onChangeViewModelEndDateField((ObservableField<DateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDateField(ObservableField<DateTime> ViewModelCurrentDateField, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; a change reported for any other field
        // id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartBillDayField(ObservableField<Integer> ViewModelStartBillDayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryMap(ObservableMap ViewModelSummaryMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContentText(ObservableField<String> ViewModelEmptyContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionLiveData(MutableLiveData<Integer> ViewModelPositionLiveData, int fieldId) {
        // Slot 4 bit 0x10 is consumed by the 0x9010 blocks, which collapse the calendar to the new
        // position.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        // Slot 5 bit 0x20 lives in the shared-view-model group, so a theme change reapplies colors
        // without touching view-model bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceLiveData(MutableLiveData<Integer> ViewModelBalanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateField(ObservableField<DateTime> ViewModelStartDateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLiveData(MutableLiveData<DateTime> ViewModelDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateField(ObservableField<DateTime> ViewModelEndDateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a setVariable call during the pass cannot swap
        // objects halfway through it.
        BaseFragment fragment = mFragment;
        BillInfoListWitchCalendarTabViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        DateTime viewModelCurrentDateFieldGet = null;
        int viewModelStartBillDay = 0;
        DateTime viewModelDateLiveDataGetValue = null;
        ObservableArrayMap<String, com.haibin.calendarview.Calendar> viewModelSummaryMap = null;
        ObservableField<String> viewModelEmptyContentText = null;
        ObservableInt viewModelEmptyResId = null;
        int viewModelPositionLiveDataGetValue = 0;
        int viewModelBalanceLiveDataGetValue = 0;
        boolean viewModelTodayBooleanNot = false;
        MultiTypeCallback viewModelHeaderBinder = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelHeadBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ArrayList<ItemBinding> viewModelFootBinding = null;
        DateTime viewModelEndDateFieldGet = null;
        int sharedViewModelThemeLiveDataValuePrimaryReverseColor = 0;
        int sharedViewModelThemeLiveDataValueAccentColor = 0;
        int sharedViewModelThemeLiveDataValuePrimaryColor = 0;
        String sharedViewModelFormatMonthRangeViewModelStartBillDayTitleText = null;

        // 0xb7df is the union of every view-model-driven mask; it leaves out 0x20 (theme), 0x800
        // (fragment) and 0x4000 (click), so those changes skip this whole block.
        if ((dirtyFlags & 0xb7dfL) != 0) {

            if ((dirtyFlags & 0x9001L) != 0) {
                    ObservableField<DateTime> viewModelCurrentDateField = null;
                    if (viewModel != null) {
                        viewModelCurrentDateField = viewModel.currentDateField;
                    }
                    // Registering again each pass moves the listener to whatever object the view
                    // model now holds; with no view model the null argument releases slot 0.
                    updateRegistration(0, viewModelCurrentDateField);

                    if (viewModelCurrentDateField != null) {
                        viewModelCurrentDateFieldGet = viewModelCurrentDateField.get();
                    }
            }
            // The month range title needs both the start bill day and the date LiveData, so a
            // change to either (0x2 or 0x200) re-reads both.
            if ((dirtyFlags & 0xb202L) != 0) {
                    ObservableField<Integer> viewModelStartBillDayField = null;
                    LiveData<DateTime> viewModelDateLiveData = null;
                    if (viewModel != null) {
                        viewModelStartBillDayField = viewModel.startBillDay;
                        viewModelDateLiveData = viewModel.dateLiveData;
                    }
                    updateRegistration(1, viewModelStartBillDayField);
                    updateLiveDataRegistration(9, viewModelDateLiveData);

                    Integer viewModelStartBillDayFieldGet = null;
                    if (viewModelStartBillDayField != null) {
                        viewModelStartBillDayFieldGet = viewModelStartBillDayField.get();
                    }
                    if (viewModelDateLiveData != null) {
                        viewModelDateLiveDataGetValue = viewModelDateLiveData.getValue();
                    }

                    // safeUnbox turns a null start bill day into 0, which later makes the
                    // setMonthStartDay call skip; for example, a stored 5 gives 5 and is applied.
                    viewModelStartBillDay = ViewDataBinding.safeUnbox(viewModelStartBillDayFieldGet);
            }
            if ((dirtyFlags & 0x9004L) != 0) {

                    if (viewModel != null) {
                        viewModelSummaryMap = viewModel.summaryMap;
                    }
                    updateRegistration(2, viewModelSummaryMap);
            }
            // Empty text and empty resource id are fetched together because bindEmptyView takes
            // both; the get() results are not kept, and the observables themselves are passed on.
            if ((dirtyFlags & 0x9108L) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyContentText = viewModel.emptyContentText;
                        viewModelEmptyResId = viewModel.emptyResId;
                    }
                    updateRegistration(3, viewModelEmptyContentText);
                    updateRegistration(8, viewModelEmptyResId);

                    if ((dirtyFlags & 0x9008L) != 0) {
                        if (viewModelEmptyContentText != null) {
                            viewModelEmptyContentText.get();
                        }
                    }

                    if ((dirtyFlags & 0x9100L) != 0) {
                        if (viewModelEmptyResId != null) {
                            viewModelEmptyResId.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x9010L) != 0) {
                    LiveData<Integer> viewModelPositionLiveData = null;
                    if (viewModel != null) {
                        viewModelPositionLiveData = viewModel.positionLiveData;
                    }
                    updateLiveDataRegistration(4, viewModelPositionLiveData);

                    // A missing LiveData or a null value becomes 0, so collapseCalendar then
                    // receives position 0.
                    viewModelPositionLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelPositionLiveData != null ? viewModelPositionLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x9040L) != 0) {
                    LiveData<Integer> viewModelBalanceLiveData = null;
                    if (viewModel != null) {
                        viewModelBalanceLiveData = viewModel.balanceLiveData;
                    }
                    updateLiveDataRegistration(6, viewModelBalanceLiveData);

                    // The balance value is used as a list position: null gives 0 and
                    // scrollToPosition then goes to the top.
                    viewModelBalanceLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelBalanceLiveData != null ? viewModelBalanceLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x9080L) != 0) {
                    ObservableField<DateTime> viewModelStartDateField = null;
                    if (viewModel != null) {
                        viewModelStartDateField = viewModel.startDate;
                    }
                    updateRegistration(7, viewModelStartDateField);

                    DateTime viewModelStartDateFieldGet = null;
                    if (viewModelStartDateField != null) {
                        viewModelStartDateFieldGet = viewModelStartDateField.get();
                    }

                    // whether the start date falls on today
                    boolean viewModelTodayBoolean = false;
                    // Only the calendar date is compared, not the time. With a start date of today
                    // the flag is true and animateFade gets false; with another day, or a null
                    // start date, animateFade gets true.
                    if (viewModelStartDateFieldGet != null) {
                        DateTime now = DateTime.now();
                        viewModelTodayBoolean = viewModelStartDateFieldGet.getYear() == now.getYear()
                                && viewModelStartDateFieldGet.getMonthOfYear() == now.getMonthOfYear()
                                && viewModelStartDateFieldGet.getDayOfMonth() == now.getDayOfMonth();
                    }

                    viewModelTodayBooleanNot = !viewModelTodayBoolean;
            }
            // These five members are plain fields and getters with no change listener, so they are
            // re-read only when the view model itself changes or on a full rebind.
            if ((dirtyFlags & 0x9000L) != 0) {

                    if (viewModel != null) {
                        viewModelBindingAdapter = viewModel.bindingAdapter;
                        viewModelHeadBinding = viewModel.getHeadBinding();
                        viewModelItemDecoration = viewModel.itemDecoration;
                        viewModelHeaderBinder = viewModel.headerBinder;
                        viewModelFootBinding = viewModel.getFootBinding();
                    }
            }
            if ((dirtyFlags & 0x9400L) != 0) {
                    ObservableField<DateTime> viewModelEndDateField = null;
                    if (viewModel != null) {
                        viewModelEndDateField = viewModel.endDate;
                    }
                    updateRegistration(10, viewModelEndDateField);

                    if (viewModelEndDateField != null) {
                        viewModelEndDateFieldGet = viewModelEndDateField.get();
                    }
            }
        }
        // 0xb222 covers the bits that need the shared view model: theme (0x20) plus the title
        // inputs start bill day (0x2) and date (0x200).
        if ((dirtyFlags & 0xb222L) != 0) {

                if ((dirtyFlags & 0xa020L) != 0) {
                        LiveData<Theme> sharedViewModelThemeLiveData = null;
                        if (sharedViewModel != null) {
                            sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                        }
                        updateLiveDataRegistration(5, sharedViewModelThemeLiveData);

                        Theme sharedViewModelThemeLiveDataValue = null;
                        if (sharedViewModelThemeLiveData != null) {
                            sharedViewModelThemeLiveDataValue = sharedViewModelThemeLiveData.getValue();
                        }

                        // With no theme value the three colors stay 0 and are still applied by the
                        // 0xa020 block below.
                        if (sharedViewModelThemeLiveDataValue != null) {
                            sharedViewModelThemeLiveDataValuePrimaryReverseColor = sharedViewModelThemeLiveDataValue.getColorPrimaryReverse();
                            sharedViewModelThemeLiveDataValueAccentColor = sharedViewModelThemeLiveDataValue.getColorAccent();
                            sharedViewModelThemeLiveDataValuePrimaryColor = sharedViewModelThemeLiveDataValue.getColorPrimary();
                        }
                }
                // The title is built from values the view-model block read under the same mask, so
                // that block must run first; with no shared view model the title stays null and
                // the text is set to null.
                if ((dirtyFlags & 0xb202L) != 0) {

                        if (sharedViewModel != null) {
                            sharedViewModelFormatMonthRangeViewModelStartBillDayTitleText = sharedViewModel.formatMonthRange(viewModelDateLiveDataGetValue, viewModelStartBillDay);
                        }
                }
        }
        if ((dirtyFlags & 0x9010L) != 0) {
            // Runs when the view model or its position LiveData changes, with the unboxed position
            // from above.
            BindingAdapters.collapseCalendar(this.calendarView, viewModelPositionLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            ColorBindingAdapter.setAccentColor(this.calendarView, sharedViewModelThemeLiveDataValueAccentColor);
            ColorBindingAdapter.setAppCompatTextViewColor(this.mboundView3, sharedViewModelThemeLiveDataValuePrimaryReverseColor);
            ColorBindingAdapter.setAppCompatTextViewColor(this.mboundView4, sharedViewModelThemeLiveDataValuePrimaryReverseColor);
            ColorBindingAdapter.setCardBackgroundColor(sharedViewModelThemeLiveDataValuePrimaryColor, this.containerLayout);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // Calendar selection listener and list adapter change only with the view model
            // (0x1000) or on a full rebind.
            this.calendarView.setOnCalendarSelectListener(viewModelHeaderBinder);
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
        // scroll the calendar to the current and end dates
        if ((dirtyFlags & 0x9001L) != 0) {
            // Nothing is passed when the field holds null. When bits 0x1 and 0x400 are both set,
            // the current-date call runs before the end-date call.
            if (viewModelCurrentDateFieldGet != null) {
                this.calendarView.c(viewModelCurrentDateFieldGet.getYear(), viewModelCurrentDateFieldGet.getMonthOfYear(), viewModelCurrentDateFieldGet.getDayOfMonth());
            }
        }
        if ((dirtyFlags & 0x9400L) != 0) {
            if (viewModelEndDateFieldGet != null) {
                this.calendarView.c(viewModelEndDateFieldGet.getYear(), viewModelEndDateFieldGet.getMonthOfYear(), viewModelEndDateFieldGet.getDayOfMonth());
            }
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            // Zero is skipped, so an unset start bill day keeps whatever month start day the
            // calendar already has.
            if (viewModelStartBillDay != 0) {
                this.calendarView.setMonthStartDay(viewModelStartBillDay);
            }
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            if (viewModelSummaryMap != null) {
                this.calendarView.setSchemeDate(viewModelSummaryMap);
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached only on a full rebind because they are fixed objects built in
            // the constructor.
            this.addButton.setOnClickListener(mAndroidxDatabindingAdapterSetOnClickListenerTodayClickListener);
            this.mboundView2.setOnClickListener(mAndroidxDatabindingAdapterSetOnClickListenerFullYearClickListener);
            this.mboundView4.setOnClickListener(mAndroidxDatabindingAdapterSetOnClickListenerAddClickListener);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            BindingAdapters.animateFade(this.addButton, viewModelTodayBooleanNot);
        }
        if ((dirtyFlags & 0xb202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, sharedViewModelFormatMonthRangeViewModelStartBillDayTitleText);
        }
        if ((dirtyFlags & 0x9040L) != 0) {
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, viewModelBalanceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x9108L) != 0) {
            // Passing the observables rather than their values hands bindEmptyView the live
            // objects whenever 0x8, 0x100, the view model or a full rebind is dirty.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // Runs when the fragment variable changes or on a full rebind; the fragment local is
            // used without a null check.
            fragment.addStatusBarPadding(this.containerLayout);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // Full-year view: the tab fragment's view-model currentDate goes into the argument
                // map under "currentDate" and travels as the bundle of
                // FullYearBillInfoListFragmentArgs.
                BillInfoListCalendarTabHolder2 eventHandler = mEventHandler;
                if (eventHandler != null) {
                    HashMap map = new HashMap<>();
                    BillInfoListWitchCalendarTabFragment tabFragment = eventHandler.fragment;
                    map.put("currentDate", tabFragment.viewModel.currentDate);
                    tabFragment.navigate(R.id.action_mainFragment_to_fullYearBillInfoListFragment,
                            new FullYearBillInfoListFragmentArgs(map).toBundle());
                }
                break;
            }
            case 2: {
                BillInfoListCalendarTabHolder2 eventHandler = mEventHandler;
                if (eventHandler != null) {
                    BillInfoListWitchCalendarTabFragment tabFragment = eventHandler.fragment;
                    // A hidden tab posts nothing, so only the visible tab can open the add screen.
                    if (!tabFragment.isHidden()) {
                        // When the shared current date has a value, the event carries the view
                        // model's currentDate passed through DateUtils.withCurrentTime; otherwise
                        // it carries only the target. setValue needs the main thread, where clicks
                        // are delivered.
                        if (tabFragment.sharedViewModel.getCurrentDateLiveData().getValue() != null) {
                            Date date = DateUtils.withCurrentTime(tabFragment.viewModel.currentDate.toDate());
                            BillInfoViewEvent event = new BillInfoViewEvent();
                            event.setCurrentDate(date);
                            event.setTarget("openToBillInfoAdd");
                            tabFragment.sharedViewModel.cashLiveData.setValue(event);
                        }
                        else {
                            BillInfoViewEvent event = new BillInfoViewEvent();
                            event.setTarget("openToBillInfoAdd");
                            tabFragment.sharedViewModel.cashLiveData.setValue(event);
                        }
                    }
                }
                break;
            }
            case 3: {
                BillInfoListCalendarTabHolder2 eventHandler = mEventHandler;
                if (eventHandler != null) {
                    // Setting endDate fires slot 10, marking 0x400, so the next pass hands today's
                    // year, month and day to the calendar.
                    eventHandler.fragment.viewModel.endDate.set(DateTime.now());
                }
                break;
            }
        }
    }
    /**
     * One bit per observed source (0x1 to 0x400), one per variable (0x800 to 0x4000) and 0x8000
     * for a full rebind; every read and write holds the lock on this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
