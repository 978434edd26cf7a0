/*
 * Binds a TagsSelectViewModel's theme accent, tip text and selection flag onto a header row and
 * its text. A click on the row publishes the current search condition as the add-tag event. Bits
 * are 0x1 theme, 0x2 tip, 0x4 flag, 0x8 view model set and 0x10 full rebind. executeBindings
 * re-reads only the fields whose own bit, the view-model bit or the full bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.TagsSelectViewModel;

import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;

import actions.BindingClickListener;

import listeners.ClickCallback;

public class HeadLayoutAddTagTipBindingImpl extends HeadLayoutAddTagTipBinding implements ClickCallback {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final BindingClickListener mCallback1;

    public HeadLayoutAddTagTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots are mapped: 0 the root LinearLayout, which also takes the click, and 1 the
        // TextView for the tip.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private HeadLayoutAddTagTipBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Three observable slots: 0 theme, 1 tip text, 2 selection flag.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x1f, 0x19, 0x1a and 0x1c, so one full pass refreshes
                // everything and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Bit 0x8 is part of 0x19, 0x1a and 0x1c, so a new view model re-reads all three fields.
        if (BR.vm == variableId) {
            this.mViewModel = (TagsSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Any other variable id is rejected with false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelAddTagTip((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectedFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        // Only fieldId 0, the whole-value change, marks a field dirty. The same holds for the tip
        // and flag handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddTagTip(ObservableField<String> ViewModelAddTagTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedFlag(ObservableField<Boolean> ViewModelIsSelectedFlag, int fieldId) {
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
        // The mask is copied and cleared under the lock, so changes arriving mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme viewModelThemeGet = null;
        ObservableField<Theme> viewModelTheme = null;
        String viewModelAddTagTipGet = null;
        int viewModelThemeGetColorAccent = 0;
        ObservableField<String> viewModelAddTagTip = null;
        boolean viewModelIsSelectedFlagGet = false;
        TagsSelectViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsSelectedFlag = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelTheme = viewModel.theme;
                    }
                    // With a null view model, slot 0 is unregistered and the accent stays 0.
                    updateRegistration(0, viewModelTheme);
                    if (viewModelTheme != null) {
                        viewModelThemeGet = viewModelTheme.get();
                    }
                    if (viewModelThemeGet != null) {
                        viewModelThemeGetColorAccent = viewModelThemeGet.getColorAccent();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelAddTagTip = viewModel.addTagTip;
                    }
                    updateRegistration(1, viewModelAddTagTip);
                    if (viewModelAddTagTip != null) {
                        viewModelAddTagTipGet = viewModelAddTagTip.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelIsSelectedFlag = viewModel.isSelectedFlag;
                    }
                    updateRegistration(2, viewModelIsSelectedFlag);
                    // safeUnbox turns a null Boolean into false, so without a flag false is passed
                    // to setVisible.
                    viewModelIsSelectedFlagGet = ViewDataBinding.safeUnbox(viewModelIsSelectedFlag != null ? viewModelIsSelectedFlag.get() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set directly, without throttling, and only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(this.mboundView0, viewModelIsSelectedFlagGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The accent applies only to the tip text, not to the row.
            ColorBindingAdapter.setTextColor(this.mboundView2, viewModelThemeGetColorAccent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddTagTipGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TagsSelectViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Clicks do nothing without a view model. Otherwise the current searchCondition value,
            // cast to String, is pushed into onAddTagEvent.
            viewModel.onAddTagEvent.setValue((String) viewModel.searchCondition.getValue());
        }
    }
}
