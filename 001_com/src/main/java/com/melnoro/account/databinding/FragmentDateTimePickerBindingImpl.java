/*
 * Binds the date-time picker layout to its fragment, view model and shared view model, and sends
 * four clicks to the capture handler. Setting a variable, or a change in an observed field
 * (minute, isVisible, theme, date, hour), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of those bits, clears them, and updates only the views whose
 * mask overlaps them. Observable registrations are renewed inside executeBindings, so a replaced
 * view model is observed only after a pass has run. Clicks arrive through BindingClickListener
 * with a source id and are dispatched in _internalCallbackOnClick.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.haibin.calendarview.CalendarView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DateSelectFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerCapture;
import com.melnoro.account.ui.page.DateTimePickerFragment;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.state.DateTimePickerViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.HashMap;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

/**
 * Implements ClickCallback so the four BindingClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentDateTimePickerBindingImpl extends FragmentDateTimePickerBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView1;
    /**
     * Shows the date from SharedViewModel.formatDate, and gets null text while no shared view
     * model is set.
     */
    public final AppCompatTextView mboundView2;
    /**
     * Clicking this card opens the time picker. Its visibility follows the view model's isVisible
     * LiveData, and it is false when there is no view model.
     */
    public final CardView mboundView4;
    /**
     * Time label, rewritten when hour, minute, the view model or the full-rebind bit changes.
     */
    public final AppCompatTextView mboundView5;
    /**
     * Clicking it calls navigateUp on the fragment's nav controller.
     */
    public final AppCompatTextView mboundView6;
    /**
     * Takes the theme accent color. A click asks the fragment to save the date and time and
     * navigate up.
     */
    public final AppCompatTextView mboundView7;
    // listeners
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback3;

    /**
     * Maps the 8 tagged views of the inflated layout into an array by index and hands it to the
     * private constructor.
     */
    public FragmentDateTimePickerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the calendar view, held by the base class. Indexes 1, 2 and 4 to 7 become the
        // fields below, and index 0 is the root frame.
        super(bindingComponent, root, (CalendarView) bindings[3]);
        // Tags used to locate the views are cleared once each view has been found.
        this.calendarView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback5 = new BindingClickListener(this, 4, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        // This runs after the field initializer set every bit, and narrows the flags to 0x200.
        // Every mask in executeBindings includes 0x200, so the first pass binds every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the 0x200 full-rebind bit included, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this bit triggers the one-time click listener setup in executeBindings. It is
            // also part of every other mask there.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.fragment == variableId) {
            this.mClickHandler = (DateTimePickerFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            // Announces the variable change to property listeners on this binding before the
            // rebind is requested.
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.mViewModel = (DateTimePickerViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mDialogHandler = (DateTimePickerCapture) variable;
            synchronized(this) {
                // No mask in executeBindings tests 0x100, because mDialogHandler is read only when
                // a click arrives.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 minute, 1 isVisible, 2 theme, 3 date, 4 hour. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinute((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSharedViewModelCurrentTheme((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDateLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelHour((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinute(ObservableField ViewModelMinute, int fieldId) {
        // Only fieldId 0 marks the view dirty. Any other property id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(MutableLiveData ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelCurrentTheme(MutableLiveData SharedViewModelCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLiveData(MutableLiveData ViewModelDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHour(ObservableField ViewModelHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTimePickerFragment clickHandler = mClickHandler;
        DateTimePickerViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // 0x220 is the fragment bit plus full rebind, the only cases where the calendar's select
        // listener is replaced.
        long clickListenerDirty = dirtyFlags & 0x220L;
        // Null when the fragment is absent, and the later setOnCalendarSelectListener call then
        // clears the calendar's listener.
        MultiActionCallback clickHandlerClickListener = clickListenerDirty != 0 && clickHandler != null ? clickHandler.clickListener : null;
        String viewModelTimeText;
        boolean viewModelIsVisibleGetValue;
        DateTime viewModelDateLiveData1;

        // 0x2db covers every input read in this block except the theme and the two handlers. The
        // nested masks narrow it per value: 0x251 for the time, 0x242 for visibility, 0x2c8 for
        // the date.
        if ((dirtyFlags & 0x2dbL) != 0) {
            if ((dirtyFlags & 0x251L) != 0) {
                ObservableField viewModelMinute;
                ObservableField viewModelHour;
                if (viewModel != null) {
                    viewModelMinute = viewModel.minute;
                    viewModelHour = viewModel.hour;
                } else {
                    viewModelMinute = null;
                    viewModelHour = null;
                }
                // Registration runs even with null fields, so a replaced view model stops feeding
                // changes into slots 0 and 4.
                updateRegistration(0, viewModelMinute);
                updateRegistration(4, viewModelHour);
                Integer minute = viewModelMinute != null ? (Integer) viewModelMinute.get() : null;
                Integer hour = viewModelHour != null ? (Integer) viewModelHour.get() : null;
                if (viewModel != null) {
                    // two-digit "HH:mm" text
                    Format format = new DecimalFormat("00");
                    // DecimalFormat("00") pads to two digits, so hour 14 and minute 7 give
                    // "14:07".
                    viewModelTimeText = format.format(hour) + ":" + format.format(minute);
                } else {
                    viewModelTimeText = null;
                }
            } else {
                viewModelTimeText = null;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData viewModelIsVisible;
                if (viewModel != null) {
                    viewModelIsVisible = viewModel.isVisible;
                } else {
                    viewModelIsVisible = null;
                }
                updateLiveDataRegistration(1, viewModelIsVisible);
                // safeUnbox turns a missing LiveData or a null value into false, which hides the
                // time card.
                viewModelIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? (Boolean) viewModelIsVisible.getValue() : null);
            } else {
                viewModelIsVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x2c8L) != 0) {
                LiveData viewModelDateLiveData;
                if (viewModel != null) {
                    viewModelDateLiveData = viewModel.dateLiveData;
                } else {
                    viewModelDateLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelDateLiveData);
                if (viewModelDateLiveData != null) {
                    // The date stays null if the LiveData holds no value, and the calendar call
                    // further down is then skipped.
                    viewModelDateLiveData1 = (DateTime) viewModelDateLiveData.getValue();
                } else {
                    viewModelDateLiveData1 = null;
                }
            } else {
                viewModelDateLiveData1 = null;
            }
        } else {
            viewModelTimeText = null;
            viewModelIsVisibleGetValue = false;
            viewModelDateLiveData1 = null;
        }
        String formattedDate;
        int colorAccent;
        if ((dirtyFlags & 0x2ccL) != 0) {
            // The date is formatted only when the date, vm, sm or full-rebind bit is set and a
            // shared view model exists. Otherwise the text becomes null.
            formattedDate = (dirtyFlags & 0x2c8L) != 0 && sharedViewModel != null ? SharedViewModel.formatDate(viewModelDateLiveData1) : null;
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData sharedViewModelCurrentTheme;
                if (sharedViewModel != null) {
                    sharedViewModelCurrentTheme = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelCurrentTheme = null;
                }
                // Slot 2 follows whatever theme LiveData the current shared view model returns,
                // and is re-pointed when sm changes.
                updateLiveDataRegistration(2, sharedViewModelCurrentTheme);
                Theme currentTheme;
                if (sharedViewModelCurrentTheme != null) {
                    currentTheme = (Theme) sharedViewModelCurrentTheme.getValue();
                } else {
                    currentTheme = null;
                }
                // With no theme yet, color 0 is passed to both color adapters.
                if (currentTheme != null) {
                    colorAccent = currentTheme.getColorAccent();
                } else {
                    colorAccent = 0;
                }
            } else {
                colorAccent = 0;
            }
        } else {
            colorAccent = 0;
            formattedDate = null;
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // The accent color reaches the calendar and the save button when the theme, sm or
            // full-rebind bit is set.
            ColorBindingAdapter.applyCalendarColor(this.calendarView, colorAccent);
            ColorBindingAdapter.applyHorizontalProgressBarColor(this.mboundView7, colorAccent);
        }
        if (clickListenerDirty != 0) {
            this.calendarView.setOnCalendarSelectListener(clickHandlerClickListener);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // With a null date the calendar call is skipped. Otherwise it receives the Joda year,
            // month of year (1 to 12) and day of month.
            if (viewModelDateLiveData1 != null) {
                this.calendarView.c(viewModelDateLiveData1.getYear(), viewModelDateLiveData1.getMonthOfYear(), viewModelDateLiveData1.getDayOfMonth());
            }
        }
        // The listener fields are final, so they are attached only on a full rebind. The first
        // view goes through the throttled adapter and the others use plain setOnClickListener.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, this.mCallback4);
            this.mboundView4.setOnClickListener(this.mCallback2);
            this.mboundView6.setOnClickListener(this.mCallback3);
            this.mboundView7.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x2c8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, formattedDate);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            BindingAdapters.setVisible(this.mboundView4, viewModelIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x251L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case does nothing while no click handler variable has been set.
        DateTimePickerCapture dialogHandler = mDialogHandler;
        switch(sourceId) {
            // Source 1 acts only when the fragment is shown and has a date. It fills the
            // DateSelectFragment arguments with the current date, min and max year, the ascending
            // flag (false when unset) and isShowFullYear false.
            case 1: {
                if (dialogHandler != null) {
                    DateTimePickerFragment fragment = dialogHandler.fragment;
                    if (!fragment.isHidden() && fragment.viewModel.dateLiveData.getValue() != null) {
                        HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "DateTimePickerFragment");
                        map.put("currentDate", fragment.viewModel.dateLiveData.getValue());
                        map.put("minYear", fragment.viewModel.minYear.get());
                        map.put("isShowFullYear", Boolean.FALSE);
                        map.put("isAsc", fragment.viewModel.isAsc.get() != null ? fragment.viewModel.isAsc.get().booleanValue() : false);
                        map.put("maxYear", fragment.viewModel.maxYear.get());
                        // Navigates to the date selector with those arguments converted to a
                        // bundle.
                        fragment.navigate(R.id.action_dateTimePickerFragment_to_dateSelectFragment, new DateSelectFragmentArgs(map).toBundle());
                    }
                }
                break;
            }
            case 2: {
                if (dialogHandler != null) {
                    DateTimePickerFragment fragment = dialogHandler.fragment;
                    // Source 2 opens the time picker only once a date is present.
                    if (fragment.viewModel.dateLiveData.getValue() != null) {
                        // In dark mode the time picker takes the dark material dialog theme, following
                        // the night mode of the fragment's context.
                        if (ColorResolver.isDarkMode(fragment.getContext())) {
                            fragment.showTimePicker(true);
                        } else {
                            fragment.showTimePicker(false);
                        }
                    }
                }
                break;
            }
            case 3: {
                if (dialogHandler != null) {
                    // Source 3 navigates up from the handler's fragment.
                    NavHostFragment.findNavController(dialogHandler.fragment).navigateUp();
                }
                break;
            }
            case 4: {
                if (dialogHandler != null) {
                    // Source 4 leaves both saving and navigation to the fragment.
                    dialogHandler.fragment.saveDateTimeAndNavigateUp();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
