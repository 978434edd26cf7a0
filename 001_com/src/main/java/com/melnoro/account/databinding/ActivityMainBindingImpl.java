package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.ui.state.MainActivityViewModel;

/**
 * Binding with no expressions: the accepted variables are ignored, and execution only clears the
 * dirty flags.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public long mDirtyFlags;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 17 and 8 are accepted so that callers can still set them, but nothing is stored or
        // bound.
        if (17 == variableId) {
            MainActivityViewModel viewModel = (MainActivityViewModel) variable;
            return true;
        }
        if (8 == variableId) {
            MainActivity.EventHandler clickProxy = (MainActivity.EventHandler) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
