/*
 * Binds one user row in a management list: avatar, name, a selected marker colored with the theme
 * accent, and two click targets. Unlike the plain rows, it observes one value, the
 * SharedViewModel's theme LiveData, registered as local field 0 in executeBindings. A change there
 * arrives through onFieldChange and sets bit 0x1, which recolors the marker. User changes and
 * theme changes refresh separate groups of views, selected by the masks 0x18 and 0x15.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import app.callback.ActionCallback;
import listeners.ClickCallback;

public class ItemUserManageBindingImpl extends ItemUserManageBinding implements ClickCallback {

    // 0x1: theme live data, 0x2: select listener, 0x4: shared view model, 0x8: user, 0x10: one-time bindings
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final AppCompatTextView mboundView2;
    public final TextView mboundView3;
    public final FrameLayout mboundView4;
    public final BindingClickListener mCallback6;
    /**
     * mCallback5 has id 1 and goes on the root row; mCallback6 has id 2 and goes on the
     * FrameLayout. These ids match the two branches of _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback5;

    public ItemUserManageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemUserManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the theme LiveData, which is why onFieldChange handles
        // localFieldId 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new BindingClickListener(this, 2, 2);
        this.mCallback5 = new BindingClickListener(this, 1, 2);
        // Sets 0x10, so the first pass runs both the theme block and the user block and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks, 0x15 and 0x18, so this bit alone refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.action == variableId) {
            // Bit 0x2 is in neither mask, so a new callback triggers a pass that updates no view.
            this.mSelectListener = (ActionCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            // Bit 0x4 is in 0x15, so a new SharedViewModel leads to re-registering the theme
            // LiveData and recoloring the marker.
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            // Bit 0x8 is in 0x18, so the avatar, name and marker visibility refresh while the
            // theme color does not.
            this.mUser = (User) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on local field 0 only ever being registered with the
                // theme LiveData.
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        // Only fieldId 0 marks the theme dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sharedViewModelThemeLiveDataValueColorAccent = 0;
        LiveData sharedViewModelThemeLiveData = null;
        boolean userIsSelected = false;
        Theme sharedViewModelThemeLiveDataValue = null;
        User user = mUser;
        String userAvatar = null;
        String userName = null;
        SharedViewModel sharedViewModel = mSharedViewModel;

        // Example: a theme change sets 0x1. Since 0x1 & 0x15 = 0x1, this block runs; since 0x1 &
        // 0x18 = 0, the user views are left alone.
        if ((dirtyFlags & 0x15L) != 0) {
            if (sharedViewModel != null) {
                // read sharedViewModel.themeLiveData
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            }
            // Runs even when the LiveData is null, so field 0 always follows whatever the current
            // view model provides.
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);

            if (sharedViewModelThemeLiveData != null) {
                // read sharedViewModel.themeLiveData.value
                sharedViewModelThemeLiveDataValue = (Theme) sharedViewModelThemeLiveData.getValue();
            }

            // A null view model, LiveData or theme leaves the accent at 0, and that 0 is still
            // applied as the text color.
            if (sharedViewModelThemeLiveDataValue != null) {
                // read sharedViewModel.themeLiveData.value.colorAccent
                sharedViewModelThemeLiveDataValueColorAccent = sharedViewModelThemeLiveDataValue.getColorAccent();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null User leaves the avatar and name null and the marker hidden.
            if (user != null) {
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.selected
                userIsSelected = user.isSelected();
                // read user.name
                userName = user.getName();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback5);
            // Both listeners are attached once, under 0x10 only.
            BindingAdapters.setThrottledClickListener(this.mboundView4, mCallback6);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.loadAvatar(this.mboundView1, userAvatar, null);
            TextViewBindingAdapter.setText(this.mboundView2, userName);
            // The marker's visibility comes from the User and its color from the theme, in
            // separate blocks, so each updates on its own trigger.
            BindingAdapters.setVisible(this.mboundView3, userIsSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ColorBindingAdapter.setTextColor(this.mboundView3, sharedViewModelThemeLiveDataValueColorAccent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;

        // Both branches read the callback and the User at click time; a missing callback drops the
        // click.
        if (sourceId == 1) {
            // selectListener
            ActionCallback selectListener = mSelectListener;
            // user
            User user = mUser;
            // selectListener != null
            selectListenerJavaLangObjectNull = (selectListener) != (null);
            if (selectListenerJavaLangObjectNull) {
                selectListener.onAction(1, user);
            }
        }
        else if (sourceId == 2) {
            // selectListener
            ActionCallback selectListener = mSelectListener;
            // user
            User user = mUser;
            // selectListener != null
            selectListenerJavaLangObjectNull = (selectListener) != (null);
            if (selectListenerJavaLangObjectNull) {
                // Action 2 comes from the FrameLayout and action 1 from the root row, and both
                // pass the same User.
                selectListener.onAction(2, user);
            }
        }
    }
}
