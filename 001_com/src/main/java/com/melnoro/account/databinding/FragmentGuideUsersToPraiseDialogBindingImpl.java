/*
 * Binds a dialog's three text views. Each pass tints all three with the accent color of the shared
 * view model's current Theme, and the rebind-all pass also gives them click listeners with ids 1
 * to 3. A click reads the handler's fragment and posts a UsersToPraiseEvent carrying the fragment
 * view model's source and a label for the button. It then stores the button's digit under the MMKV
 * key GUIDE_PRAISE and navigates up. setVariable and the LiveData change callback set bits in
 * mDirtyFlags, and executeBindings consumes them.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.enums.UsersToPraiseEvent;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.GuideUsersToPraiseDialogFragment;
import com.melnoro.account.ui.page.GuideUsersToPraiseHandler;
import com.melnoro.account.ui.state.GuideUsersToPraiseDialogViewModel;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentGuideUsersToPraiseDialogBindingImpl extends FragmentGuideUsersToPraiseDialogBinding implements ClickCallback {

    // bit 0: theme live data, bit 2: shared view model, bit 3: handler, bit 4: rebind all
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Each listener calls back into _internalCallbackOnClick with the id given as its second
     * argument; that id, not the field's position, picks the branch taken.
     */
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback1;

    public FragmentGuideUsersToPraiseDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots are mapped: index 0 is the root FrameLayout and indexes 1 to 3 are the text
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentGuideUsersToPraiseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which executeBindings uses for the theme LiveData
        // registration.
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit 0x10 alone is enough for a full pass: it lies inside the
                // theme mask 0x15 and is also the bit that attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            GuideUsersToPraiseDialogViewModel viewModel = (GuideUsersToPraiseDialogViewModel) variable;
        }
        else if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                // Bit 0x4 lies inside the theme mask 0x15, so a new shared view model makes the
                // next pass re-read its theme LiveData and move the slot-0 registration to it.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mHandler = (GuideUsersToPraiseHandler) variable;
            synchronized(this) {
                // Bit 0x8 is in no mask of executeBindings; mHandler is only read when a click
                // arrives, so a new handler takes effect without any view update.
                mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the theme LiveData registered in executeBindings; any other slot is
                // ignored.
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveedit, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that a LiveData registration reports, and it
            // marks bit 0x1 so the accent color is re-read.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharedViewModel sharedViewModel = mSharedViewModel;
        // The mask keeps bits 0, 2 and 4. For example, after only setVariable(sm) the flags are
        // 0x4, and 0x4 & 0x15 = 0x4, so colors are reapplied while the listener block (0x10) is
        // skipped.
        long themeDirtyFlags = dirtyFlags & 0x15L;
        int sharedViewModelThemeLiveeditGetValueColorAccent = 0;

        if (themeDirtyFlags != 0) {
                Theme sharedViewModelThemeLiveeditGetValue1 = null;
                LiveData sharedViewModelThemeLiveedit;
                if (sharedViewModel != null) {
                    // read sharedViewModel.getThemeLiveData()
                    sharedViewModelThemeLiveedit = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelThemeLiveedit = null;
                }
                // Registering null when there is no shared view model drops any earlier
                // observation, so an old theme LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, sharedViewModelThemeLiveedit);

                if (sharedViewModelThemeLiveedit != null) {
                    sharedViewModelThemeLiveeditGetValue1 = (Theme) sharedViewModelThemeLiveedit.getValue();
                }

                // With no shared view model, no LiveData or no Theme value yet, the color stays 0,
                // and that 0 is still applied to all three views.
                if (sharedViewModelThemeLiveeditGetValue1 != null) {
                    sharedViewModelThemeLiveeditGetValueColorAccent = sharedViewModelThemeLiveeditGetValue1.getColorAccent();
                }
        }
        if (themeDirtyFlags != 0) {
            ColorBindingAdapter.applyColor(sharedViewModelThemeLiveeditGetValueColorAccent, this.mboundView1);
            ColorBindingAdapter.applyColor(sharedViewModelThemeLiveeditGetValueColorAccent, this.mboundView2);
            ColorBindingAdapter.applyColor(sharedViewModelThemeLiveeditGetValueColorAccent, this.mboundView3);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    // 1: praise, 2: debunk, 3: reject
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // Ids other than 1 to 3 fall through with no effect, and with no handler set a click is
        // ignored.
        if (callbackArg_0 != 1) {
            if (callbackArg_0 != 2) {
                if (callbackArg_0 == 3) {
                    GuideUsersToPraiseHandler handler = mHandler;
                    if (handler != null) {
                        GuideUsersToPraiseDialogFragment fragment = handler.fragment;
                        // The event is posted before navigateUp, while the fragment and its view
                        // models are still reached through the handler. setValue is the
                        // main-thread LiveData setter, which fits because clicks are dispatched on
                        // the main thread.
                        fragment.sharedViewModel.usersToPraiseEvent.setValue(new UsersToPraiseEvent(fragment.viewModel.source.getValue(), "onClickReject"));
                        // Reject stores "3" in the default MMKV instance, and the branches below
                        // store "2" and "1" under the same key, so the last choice overwrites
                        // earlier ones.
                        MMKV.defaultMMKV().putString("GUIDE_PRAISE", "3");
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return;
                    }
                }
            } else {
                GuideUsersToPraiseHandler handler = mHandler;
                if (handler != null) {
                    GuideUsersToPraiseDialogFragment fragment = handler.fragment;
                    fragment.sharedViewModel.usersToPraiseEvent.setValue(new UsersToPraiseEvent(fragment.viewModel.source.getValue(), "onClickDebunk"));
                    MMKV.defaultMMKV().putString("GUIDE_PRAISE", "2");
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            }
        } else {
            GuideUsersToPraiseHandler handler = mHandler;
            if (handler != null) {
                GuideUsersToPraiseDialogFragment fragment = handler.fragment;
                fragment.sharedViewModel.usersToPraiseEvent.setValue(new UsersToPraiseEvent(fragment.viewModel.source.getValue(), "onClickPraise"));
                MMKV.defaultMMKV().putString("GUIDE_PRAISE", "1");
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
    }
}
