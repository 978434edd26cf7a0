/*
 * Binds the Schulte grid end dialog: it formats the session and best times from the view model,
 * tints the start button with the theme accent, and wires both buttons to navigation actions.
 * Setting a variable, or a change in one of three observed values, sets a dirty bit and schedules
 * a rebind. executeBindings snapshots the bits, re-registers the observables it reads and updates
 * only the views whose inputs changed. Button taps come back through _internalCallbackOnClick,
 * which closes the dialog and posts a choice to the shared view model.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SchulteGridEndDialog;
import com.melnoro.account.ui.page.SchulteGridEndRef;
import com.melnoro.account.ui.state.SchulteGridEndViewModel;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class DialogSchulteGridBindingImpl extends DialogSchulteGridBinding implements ClickCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // tvTitle is found by its id and placed in slot 5 of the six slots that mapBindings fills.
        VIEW_IDS.put(R.id.tvTitle, 5);
    }

    public final BindingClickListener endClickCallback;
    public final BindingClickListener startClickCallback;

    /**
     * Dirty bits: 0x1 theme LiveData, 0x2 session time, 0x4 best time, 0x8 view model, 0x10 shared
     * view model, 0x20 click handler, 0x40 full rebind. 0x40 is part of every mask in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public DialogSchulteGridBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private DialogSchulteGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order: 4 is the end button, 3 the start button, 1 the best time label and 2 the
        // session time label.
        super(
                bindingComponent,
                root,
                (Button) views[4],
                (Button) views[3],
                (TextView) views[1],
                (TextView) views[2]);

        this.end.setTag(null);
        this.start.setTag(null);

        FrameLayout frameLayout0 = (FrameLayout) views[0];
        frameLayout0.setTag(null);

        this.textBestTime.setTag(null);
        this.textSessionTime.setTag(null);

        setRootTag(root);
        // In _internalCallbackOnClick, source id 1 posts 1 and source id 2 posts 2.
        this.endClickCallback = new BindingClickListener(this, 1, 2);
        this.startClickCallback = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits with 0x40 alone, which every mask treats as a full rebind.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (SchulteGridEndViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (BR.click == variableId) {
            this.clickHandler = (SchulteGridEndRef) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is the theme LiveData, 1
        // the session time and 2 the best time.
        switch (localFieldId) {
            case 0:
                return onChangeSharedViewModel((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSecond((ObservableLong) object, fieldId);
            case 2:
                return onChangeViewModelBestTime((ObservableLong) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharedViewModel(MutableLiveData object, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit; returning true tells the framework
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecond(ObservableLong object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBestTime(ObservableLong object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SchulteGridEndViewModel ViewModel = this.viewModel;
        SharedViewModel SharedViewModel2 = this.sharedViewModel;

        ObservableLong second = null;
        ObservableLong bestTime = null;
        String textBestTimeVal = null;
        String textSessionTimeVal = null;
        Theme theme = null;
        int colorAccent = 0;

        if ((0x4eL & dirtyFlags) != 0L) {
            if ((0x4aL & dirtyFlags) != 0L) {
                if (ViewModel != null) {
                    second = ViewModel.sessionTime;
                }
                // Registering again on every pass follows a replaced view model, so later changes
                // to its sessionTime come back as slot 1.
                updateRegistration(1, second);
                // A missing observable reads as 0 ms. With no view model, the text stays null and
                // the label is cleared.
                long secondValue = second != null ? second.get() : 0L;
                if (ViewModel != null) {
                    Context context = Utils.getApp();
                    Object[] args = new Object[1];
                    // Splits milliseconds into minutes, seconds and hundredths: 83456 ms gives 1,
                    // 23 and 45, shown as "01:23.45". Minutes wrap past 59.
                    long min = secondValue / 60000L % 60L;
                    long sec = secondValue / 1000L % 60L;
                    long ms = secondValue % 1000L / 10L;
                    args[0] = String.format("%02d:%02d.%02d", min, sec, ms);
                    textSessionTimeVal = context.getString(R.string.ui_session_time, args);
                }
            }

            if ((0x4cL & dirtyFlags) != 0L) {
                if (ViewModel != null) {
                    bestTime = ViewModel.bestTime;
                }
                // The best time gets the same formatting and is observed in slot 2.
                updateRegistration(2, bestTime);
                long bestTimeValue = bestTime != null ? bestTime.get() : 0L;
                if (ViewModel != null) {
                    Context context = Utils.getApp();
                    Object[] args = new Object[1];
                    long min = bestTimeValue / 60000L % 60L;
                    long sec = bestTimeValue / 1000L % 60L;
                    long ms = bestTimeValue % 1000L / 10L;
                    args[0] = String.format("%02d:%02d.%02d", min, sec, ms);
                    textBestTimeVal = context.getString(R.string.ui_best_session_time, args);
                }
            }
        }

        if ((0x51L & dirtyFlags) != 0L) {
            // Observing the shared theme LiveData in slot 0 lets a theme switch re-tint the start
            // button; with no theme, the accent stays 0.
            LiveData themeLiveData = SharedViewModel2 != null ? SharedViewModel2.getThemeLiveData() : null;
            updateLiveDataRegistration(0, themeLiveData);
            theme = themeLiveData != null ? (Theme) themeLiveData.getValue() : null;
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
        }

        if ((0x40L & dirtyFlags) != 0L) {
            // The end button gets the listener with source id 2 and the start button the one with
            // id 1. So tapping start posts 1 and tapping end posts 2.
            this.end.setOnClickListener(this.startClickCallback);
            this.start.setOnClickListener(this.endClickCallback);
        }
        // setBackgroundTintList exists only from API 21, hence the SDK check.
        if ((0x51L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.start.setBackgroundTintList(Converters.convertColorToColorStateList(colorAccent));
        }
        if ((0x4cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textBestTime, textBestTimeVal);
        }
        if ((0x4aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textSessionTime, textSessionTimeVal);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View actionSource) {
        SchulteGridEndRef clickHandler;
        switch (sourceId) {
            case 1:
                // Navigates up first, then posts the choice to subscriptionLiveData for its
                // observers; if no click handler is set, the tap is ignored.
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    SchulteGridEndDialog dialog = clickHandler.dialog;
                    int defaultValue = SchulteGridEndDialog.DEFAULT_VALUE;
                    NavHostFragment.findNavController(dialog).navigateUp();
                    dialog.sharedViewModel.subscriptionLiveData.setValue(1);
                }
                break;
            case 2:
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    SchulteGridEndDialog dialog = clickHandler.dialog;
                    int defaultValue = SchulteGridEndDialog.DEFAULT_VALUE;
                    NavHostFragment.findNavController(dialog).navigateUp();
                    dialog.sharedViewModel.subscriptionLiveData.setValue(2);
                }
                break;
        }
    }
}
