/*
 * Binds the time picker dialog layout to a TimePickerViewModel and a ClickProxy. The view model's
 * hourOfDay and minuteOfHour LiveData drive the TimePicker, and clicks on the two text views call
 * back into the proxy. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * just the views whose inputs changed. The proxy is read when a click happens rather than bound to
 * a view, so replacing it needs no view update.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnoro.account.BR;

import actions.BindingClickListener;
import listeners.ClickCallback;

/**
 * Receives clicks from the two BindingClickListener instances created in the constructor, told
 * apart by the id given to each.
 */
public class FragmentTimePickerBindingImpl extends FragmentTimePickerBinding implements ClickCallback {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TimePicker mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public FragmentTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into bindings[0..3], which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields. It matches the two LiveData slots, ids 0 and 1,
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TimePicker) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 2);
        // mCallback11 (id 2) is attached to mboundView3 and selects confirm in
        // _internalCallbackOnClick; this id 1 listener is attached to mboundView2 and selects
        // navigateUp.
        mCallback12 = new BindingClickListener(this, 1);
        // Starts with flag 0x20, so the first executeBindings runs every block, including
        // attaching the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x20, which every mask
                // tested in executeBindings includes, so no update is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The BR.fragment id carries the view model, matching the fragment's
            // DataBindingConfig. BR.currentVal reaches setFragment, which stores nothing, and an
            // unknown id returns false.
            if (BR.fragment == variableId) {
                setTimePickerViewModel((com.melnoro.account.ui.state.TimePickerViewModel) variable);
            }
            else if (BR.currentVal == variableId) {
                setFragment((com.melnoro.account.ui.page.TimePickerFragment) variable);
            }
            else if (BR.click == variableId) {
                setPickerCallback((com.melnoro.account.ui.page.TimePickerFragment.ClickProxy) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTimePickerViewModel(@Nullable com.melnoro.account.ui.state.TimePickerViewModel TimePickerViewModel) {
        this.mTimePickerViewModel = TimePickerViewModel;
        synchronized(this) {
            // Flag 0x4 is part of masks 0x27, 0x25 and 0x26, so a new view model re-reads both
            // LiveData values and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.melnoro.account.ui.page.TimePickerFragment Fragment) {
        // the fragment variable is not bound to any view
    }
    public void setPickerCallback(@Nullable com.melnoro.account.ui.page.TimePickerFragment.ClickProxy PickerCallback) {
        this.mPickerCallback = PickerCallback;
        synchronized(this) {
            // No block in executeBindings tests flag 0x10; the click handlers read mPickerCallback
            // when the click happens, so the new proxy takes effect without a view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateLiveDataRegistration in executeBindings: 0 is minuteOfHour and
        // 1 is hourOfDay; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimePickerViewModelMinuteOfHour((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTimePickerViewModelHourOfDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimePickerViewModelHourOfDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> TimePickerViewModelHourOfDay, int fieldId) {
        // Only a whole-value change (BR._all) marks the hour dirty; returning true reports that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimePickerViewModelMinuteOfHour(androidx.lifecycle.MutableLiveData<java.lang.Integer> TimePickerViewModelMinuteOfHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during this
            // pass survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer timePickerViewModelHourOfDayGetValue = null;
        java.lang.Integer timePickerViewModelMinuteOfHourGetValue = null;
        android.widget.TimePicker.OnTimeChangedListener timePickerViewModelOnTimeChangedListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> timePickerViewModelMinuteOfHour = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> timePickerViewModelHourOfDay = null;
        com.melnoro.account.ui.state.TimePickerViewModel timePickerViewModel = mTimePickerViewModel;

        // 0x27 covers the minute, hour, view model and invalidate-all bits; when none is set,
        // neither the LiveData reads nor the picker update run.
        if ((dirtyFlags & 0x27L) != 0) {



                if (timePickerViewModel != null) {
                    // read TimePickerViewModel.minuteOfHour
                    timePickerViewModelMinuteOfHour = timePickerViewModel.minuteOfHour;
                    // read TimePickerViewModel.onTimeChangedListener
                    timePickerViewModelOnTimeChangedListener = timePickerViewModel.onTimeChangedListener;
                    // read TimePickerViewModel.hourOfDay
                    timePickerViewModelHourOfDay = timePickerViewModel.hourOfDay;
                }
                // Registering on every pass moves the observers to the LiveData of the current
                // view model, or drops them when the view model is null.
                updateLiveDataRegistration(0, timePickerViewModelMinuteOfHour);
                updateLiveDataRegistration(1, timePickerViewModelHourOfDay);


                // 0x25 is the minute, view model and invalidate-all bits. For example, after only
                // the hour changed (0x2) this read is skipped while the 0x26 read below runs.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (timePickerViewModelMinuteOfHour != null) {
                        // read TimePickerViewModel.minuteOfHour.getValue()
                        timePickerViewModelMinuteOfHourGetValue = timePickerViewModelMinuteOfHour.getValue();
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    if (timePickerViewModelHourOfDay != null) {
                        // read TimePickerViewModel.hourOfDay.getValue()
                        timePickerViewModelHourOfDayGetValue = timePickerViewModelHourOfDay.getValue();
                    }
                }

        }
        // Reads getValue() directly instead of the values gathered above, so the picker gets both
        // current values even when only one flag was dirty. With a null view model or either value
        // null, the picker keeps its previous state.
        if ((dirtyFlags & 0x27L) != 0) {
            // the picker is only updated once both hour and minute are known
            if (timePickerViewModelHourOfDay != null && timePickerViewModelMinuteOfHour != null
                    && timePickerViewModelHourOfDay.getValue() != null && timePickerViewModelMinuteOfHour.getValue() != null) {
                this.mboundView1.setIs24HourView(Boolean.TRUE);
                this.mboundView1.setHour(timePickerViewModelHourOfDay.getValue());
                this.mboundView1.setMinute(timePickerViewModelMinuteOfHour.getValue());
                this.mboundView1.setOnTimeChangedListener(timePickerViewModelOnTimeChangedListener);
            }
        }
        // Only invalidateAll sets 0x20, so the click listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from mCallback12 on mboundView2, case 2 from mCallback11 on mboundView3;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pickerCallback
                com.melnoro.account.ui.page.TimePickerFragment.ClickProxy pickerCallback = mPickerCallback;
                // pickerCallback != null
                boolean pickerCallbackJavaLangObjectNull = false;



                pickerCallbackJavaLangObjectNull = (pickerCallback) != (null);
                // With no proxy set, the click is ignored.
                if (pickerCallbackJavaLangObjectNull) {




                    pickerCallback.navigateUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // pickerCallback
                com.melnoro.account.ui.page.TimePickerFragment.ClickProxy pickerCallback = mPickerCallback;
                // pickerCallback != null
                boolean pickerCallbackJavaLangObjectNull = false;



                pickerCallbackJavaLangObjectNull = (pickerCallback) != (null);
                if (pickerCallbackJavaLangObjectNull) {




                    pickerCallback.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): timePickerViewModel.minuteOfHour
        flag 1 (0x2L): timePickerViewModel.hourOfDay
        flag 2 (0x4L): timePickerViewModel
        flag 4 (0x10L): pickerCallback
        flag 5 (0x20L): null
    flag mapping end*/
}
