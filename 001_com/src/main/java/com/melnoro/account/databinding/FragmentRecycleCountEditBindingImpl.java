/*
 * Binds a count entry layout and handles its clicks. executeBindings reads the screen view model's
 * amount field and the shared view model's theme and theme-id LiveData, registers them as observed
 * local fields 0 to 2, and then pushes the amount text, the title's accent color and the theme-id
 * Boolean into the views. Seven dirty bits drive this: 0x1 theme, 0x2 amount, 0x4 theme id, 0x8
 * view model, 0x10 shared view model, 0x20 click proxy and 0x40 full invalidation. Click listeners
 * lead back to _internalCallbackOnClick, which uses the click proxy to close the dialog,
 * publishing a RecycleCountEvent first for the title click.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.RecycleCountEvent;
import com.melnoro.account.ui.page.RecycleCountEditFragment;
import com.melnoro.account.ui.page.RecycleCountDismissHelper;
import com.melnoro.account.ui.state.RecycleCountEditViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;

import actions.BindingClickListener;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

public class FragmentRecycleCountEditBindingImpl extends FragmentRecycleCountEditBinding implements ClickCallback
{

    public final ConstraintLayout containerLayout;

    public final AmountEditText amountEditText;

    public final LinearLayout linearLayout;

    public final AppCompatTextView titleText;

    /**
     * Built once in the constructor with this binding and an id, and attached to the edit text
     * only on a full pass.
     */
    public final AmountTextWatcher textWatcherCallback;

    /**
     * The three listeners are built in the constructor with source ids 3, 2 and 1;
     * _internalCallbackOnClick switches on those same ids.
     */
    public final BindingClickListener clickCallback;

    public final BindingClickListener focusCallback;

    public final BindingClickListener changeCallback;

    public long dirtyFlags;

    public FragmentRecycleCountEditBindingImpl(View view, DataBindingComponent component)
    {
        // Maps five views from the layout; the array order fixes which view each index below
        // refers to.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private FragmentRecycleCountEditBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        // Three local fields: index 0 is the theme LiveData, 1 the amount field and 2 the theme-id
        // LiveData, matching onFieldChange.
        super(component, view, 3);
        this.textWatcherCallback = new AmountTextWatcher(this, 37);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves only
        // 0x40 set.
        this.dirtyFlags = -1L;
        final FrameLayout viewFrameLayout = (FrameLayout) bindings[0];
        viewFrameLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.amountEditText = (AmountEditText) bindings[4];
        this.amountEditText.setTag(null);
        setRootTag(view);
        // listeners
        this.clickCallback = new BindingClickListener(this, 3, 2);
        this.focusCallback = new BindingClickListener(this, 2, 2);
        this.changeCallback = new BindingClickListener(this, 1, 2);
        // Runs after all listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Assigned rather than ORed; 0x40 is in every mask in executeBindings, so one full
            // pass still refreshes everything.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            }
            case 1:
            {
                return onChangeViewModelAmount((ObservableField) object, fieldId);
            }
            case 2:
            {
                return onChangeSharedViewModelThemeIdLiveData((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData sharedViewModelThemeLiveData, int fieldId)
    {
        // Only fieldId 0 marks the theme bit; other ids return false and cause no rebind.
        if (fieldId == 0)
        {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeIdLiveData(MutableLiveData sharedViewModelThemeIdLiveData, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(ObservableField viewModelAmount, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecycleCountEditViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        ObservableField viewModelAmount = null;
        String viewModelAmountValue = null;
        LiveData sharedViewModelThemeLiveData = null;
        Theme sharedViewModelThemeLiveDataGetValue = null;
        int colorAccent = 0;
        LiveData sharedViewModelThemeIdLiveData = null;
        boolean sharedViewModelThemeIdLiveDataGetValue = false;

        // 0x4a is full invalidation, a new view model or an amount change.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (viewModel != null) {
                // read viewModel.amount
                viewModelAmount = viewModel.amount;
            }
            // Called even when the field is null, which drops any observation of a previous view
            // model's field.
            updateRegistration(1, viewModelAmount);
            if (viewModelAmount != null) {
                // read viewModel.amount.get()
                viewModelAmountValue = (String) viewModelAmount.get();
            }
        }
        // The outer mask 0x55 joins the theme check 0x51 and the theme-id check 0x54, both of
        // which include a new shared view model.
        if ((dirtyFlags & 0x55L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.getThemeLiveData()
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
                if (sharedViewModelThemeLiveData != null) {
                    sharedViewModelThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
                }
                // With no shared view model or no theme value, colorAccent stays 0, and that 0 is
                // still passed to setTextColor.
                if (sharedViewModelThemeLiveDataGetValue != null) {
                    // read sharedViewModel.getThemeLiveData().getValue().getColorAccent()
                    colorAccent = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.themeIdLiveData
                    sharedViewModelThemeIdLiveData = sharedViewModel.themeIdLiveData;
                }
                updateLiveDataRegistration(2, sharedViewModelThemeIdLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so
                // showKeyboardDelayed gets false in that case.
                sharedViewModelThemeIdLiveDataGetValue = ViewDataBinding.safeUnbox(sharedViewModelThemeIdLiveData != null ? (Boolean) sharedViewModelThemeIdLiveData.getValue() : null);
            }
        }
        // The listeners and the text watcher depend on no variable, so they are attached only on a
        // full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setThrottledClickListener(this.containerLayout, changeCallback);
            BindingAdapters.setThrottledClickListener(this.linearLayout, focusCallback);
            BindingAdapters.setThrottledClickListener(this.titleText, clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, textWatcherCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ColorBindingAdapter.setTextColor(this.titleText, colorAccent);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            BindingAdapters.showKeyboardDelayed(this.amountEditText, sharedViewModelThemeIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // A null amount, from a missing view model or an unset field, is passed through to
            // setText.
            TextViewBindingAdapter.setText(this.amountEditText, viewModelAmountValue);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        boolean handled = true;
        // Each variable sets its own dirty bit and asks for a rebind; unknown ids return false.
        if (BR.vm == variableId) {
            this.viewModel = (RecycleCountEditViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.clickProxy = (RecycleCountDismissHelper) object;
            synchronized (this) {
                // No mask in executeBindings contains 0x20, because the click proxy is only read
                // when a click arrives.
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        switch (sourceId) {
            case 1: {
                RecycleCountDismissHelper clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    // Source 1 comes from the container layout's listener.
                    clickProxy.closeDialog();
                }
            }
            break;
            case 3: {
                RecycleCountDismissHelper clickProxy = this.clickProxy;
                if (clickProxy == null) {
                    return;
                }
                // The fragment is reached through the proxy at click time, so the amount of its
                // current view model is used.
                RecycleCountEditFragment fragment = clickProxy.fragment;
                // publish the entered count before closing; an unparsable count keeps the dialog open
                if (fragment.viewModel.amount.get() != null && !fragment.viewModel.amount.get().isEmpty()) {
                    // Examples: amount "12" publishes a count of 12 with the target's current
                    // value and closes the dialog. "2147483648" exceeds int and, like "1x", throws
                    // NumberFormatException, which is printed.
                    try {
                        int count = Integer.parseInt(fragment.viewModel.amount.get());
                        fragment.sharedViewModel.recycleCountEvent.setValue(new RecycleCountEvent(count, fragment.viewModel.target.getValue()));
                        clickProxy.closeDialog();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Reached for a null or empty amount: the dialog closes and no event is published.
                clickProxy.closeDialog();
            }
            break;
        }
    }
}
