/*
 * Drives a bottom sheet that shows the shared user string in a text view, fills a RecyclerView
 * from its view model, and navigates up when an icon is tapped. The three variables (vm, sm,
 * click) and the one observed LiveData each own a bit in mDirtyFlags, and 0x10 marks a full
 * refresh. setVariable and onFieldChange set those bits, and executeBindings consumes them so it
 * updates only the affected views. Taps arrive through a BindingClickListener built with this
 * binding as its callback, which ends in _internalCallbackOnClick reading the click proxy at tap
 * time.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MonetaryUnitSelectListBottomSheetDialogFragment;
import com.melnoro.account.ui.page.MonetaryUnitFragmentRef;
import com.melnoro.account.ui.state.MonetaryUnitSelectListBottomSheetDialogViewModel;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentMonetaryUnitSelectListBottomSheetDialogBindingImpl extends FragmentMonetaryUnitSelectListBottomSheetDialogBinding implements ClickCallback {

    public final BindingClickListener mboundView01;
    public final IconTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public FragmentMonetaryUnitSelectListBottomSheetDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: 0 is the FrameLayout root, 1 the icon, 2 the text view,
        // and 3 the RecyclerView that is handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentMonetaryUnitSelectListBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Built once with this binding as callback target and source id 1. Because the field is
        // final, it only needs attaching on a full refresh.
        mboundView01 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh bit. Only this bit attaches the click listener, and it also
                // passes the 0x12 and 0x15 tests, so the first pass fills every view.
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
            this.mViewModel = (MonetaryUnitSelectListBottomSheetDialogViewModel) variable;
            synchronized(this) {
                // Bit map: 0x1 is the user LiveData, 0x2 vm, 0x4 sm, 0x8 click, and 0x10 full
                // refresh.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mClickProxy = (MonetaryUnitFragmentRef) variable;
            synchronized(this) {
                // The click bit gates no block in executeBindings. The proxy is read only when a
                // tap arrives, so a new proxy takes effect without any view update.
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
        // Local field 0 is the user LiveData registered in executeBindings. Only fieldId 0 sets
        // bit 0x1 and returns true; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        BaseBindingViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        ArrayList viewModelGetFootBinding = null;
        CSItemBindingAdapter viewModelBindingAdapter = null;
        int sharedViewModelUserLength = 0;
        String sharedViewModelUserGetValue = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        BaseAnimation viewModelCustomAnimation = null;
        int sharedViewModelUserLengthJavaLangStringNullGtInt0IntegerValueOf4 = 0;
        LiveData sharedViewModelUser = null;

        // 0x12 matches a vm change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.getFootBinding()
                    viewModelGetFootBinding = viewModel.getFootBinding();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                    // read viewModel.customAnimation
                    viewModelCustomAnimation = viewModel.customAnimation;
                }
        }
        // 0x15 matches a user change, an sm change or a full refresh. For example, a new user
        // value sets 0x1, and 0x1 & 0x15 = 0x1 runs this block while 0x1 & 0x12 = 0 skips the
        // list.
        if ((dirtyFlags & 0x15L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.user
                    sharedViewModelUser = sharedViewModel.user;
                }
            // Runs even when sharedViewModel is null, so local field 0 tracks whichever user
            // LiveData is current, including none.
            updateLiveDataRegistration(0, sharedViewModelUser);

                if (sharedViewModelUser != null) {
                    // read sharedViewModel.user.getValue()
                    sharedViewModelUserGetValue = (String) sharedViewModelUser.getValue();
                }

                // read sharedViewModel.user.getValue().length()
                sharedViewModelUserLength = sharedViewModelUserGetValue != null ? sharedViewModelUserGetValue.length() : 0;

                // read sharedViewModel.user.getValue().length() > 0
                boolean sharedViewModelUserLengthJavaLangStringNullGtInt0 = sharedViewModelUserLength > 0;
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= sharedViewModelUserLengthJavaLangStringNullGtInt0 ? 0x40L : 0x20L;
            }
                // An empty or null user string gives View.INVISIBLE, and a non-empty one keeps 0.
                // For example, "" gives length 0 and View.INVISIBLE, while "abc" gives length 3 and
                // value 0.
                if (!sharedViewModelUserLengthJavaLangStringNullGtInt0) {
                    sharedViewModelUserLengthJavaLangStringNullGtInt0IntegerValueOf4 = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mboundView01);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Text and visibility come from the same read, so they always change together.
            TextViewBindingAdapter.setText(this.mboundView2, sharedViewModelUserGetValue);
            this.mboundView2.setVisibility(sharedViewModelUserLengthJavaLangStringNullGtInt0IntegerValueOf4);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Compared with the main tab setting screen, this passes no header list and adds the
            // view model's custom animation.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read into a local at tap time. A null proxy makes the tap do nothing.
        MonetaryUnitFragmentRef clickProxy = mClickProxy;
        if (clickProxy != null) {
            MonetaryUnitSelectListBottomSheetDialogFragment fragment = clickProxy.fragment;
            // Navigates up through the NavController found for the fragment held by the proxy.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
