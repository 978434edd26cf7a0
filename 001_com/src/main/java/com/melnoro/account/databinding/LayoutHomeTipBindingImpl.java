/*
 * Binds a home-screen notice tip (a container, a text switcher and a close icon) to a
 * MainFragmentViewModel. Changes to the view model's notice-visible field, its bill list or the
 * view model itself set bits in mDirtyFlags, and executeBindings later reads and clears those bits
 * to decide which views to refresh. The container shows only when the bill list is non-empty and
 * the notice flag is true. Tapping the close icon clears the flag on the view model and stores
 * false in MMKV, which in turn triggers a rebind that hides the container.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.ui.state.MainFragmentViewModel;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import listeners.ClickCallback;

public class LayoutHomeTipBindingImpl extends LayoutHomeTipBinding implements ClickCallback {

    // views
    public final ImageView mboundView2;
    /**
     * The three views come from mapBindings in tag order: index 0 is the container, 1 the
     * switcher, 2 the close icon.
     */
    public final FrameLayout noticeContainer;
    public final TextSwitcher noticeSwitcher;
    // click listener of the close button
    public final BindingClickListener mCallback1;

    /**
     * Bit layout: 0x1 notice-visible field changed, 0x2 bill list changed, 0x4 view model
     * replaced, 0x8 full invalidation; all access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public LayoutHomeTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutHomeTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observable slots, local ids 0 and 1, handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.noticeContainer = (FrameLayout) bindings[0];
        this.noticeContainer.setTag(null);
        this.noticeSwitcher = (TextSwitcher) bindings[1];
        this.noticeSwitcher.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The binding itself is passed as the ClickCallback, so clicks on the close icon end up in
        // _internalCallbackOnClick.
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any pending bits with
                // just 0x8; executeBindings still treats 0x8 as covering every view.
                mDirtyFlags = 0x8L;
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
            this.mViewModel = (MainFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Setting a new view model marks 0x4 so the next pass re-reads both observables and
            // re-registers listeners on the new instances.
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework the change is relevant and a rebind should be
        // scheduled; unknown ids or property ids other than 0 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeNoticeVisible((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBillList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeNoticeVisible(ObservableField ViewModelHomeNoticeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillList(ObservableList ViewModelBillList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes arriving during this pass set fresh
            // bits and schedule another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField viewModelHomeNoticeVisible = null;
        ObservableArrayList viewModelBillList = null;
        Boolean viewModelHomeNoticeVisibleGet = null;
        boolean viewModelGetBillListIsEmptyViewModelHomeNoticeVisibi = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelHomeNoticeVisible = false;
        boolean viewModelGetBillListIsEmpty = false;
        boolean viewModelHomeNoticeVisibleAndroidDatabindingViewDataBindingSafeUnboxViewModelHomeNoticeVisible = false;
        MainFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.homeNoticeVisible
                    viewModelHomeNoticeVisible = viewModel.homeNoticeVisible;
                    // read viewModel.billList
                    viewModelBillList = viewModel.billItems;
                }
                // Re-registering with a null argument drops the listener from any previous view
                // model's observable.
                updateRegistration(0, viewModelHomeNoticeVisible);
                updateRegistration(1, viewModelBillList);


                if(viewModel!= null) {
                    // read viewModel.billList.isEmpty()
                    viewModelGetBillListIsEmpty = viewModelBillList.isEmpty();
                }

                // read !viewModel.billList.isEmpty()
                viewModelGetBillListIsEmptyViewModelHomeNoticeVisibi = !viewModelGetBillListIsEmpty;
                if (viewModelHomeNoticeVisible != null) {
                    // read viewModel.homeNoticeVisible.get()
                    viewModelHomeNoticeVisibleGet = (Boolean) viewModelHomeNoticeVisible.get();
                }
                // read safeUnbox(viewModel.homeNoticeVisible.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelHomeNoticeVisible = ViewDataBinding.safeUnbox(viewModelHomeNoticeVisibleGet);


                // read !viewModel.billList.isEmpty() ? safeUnbox(viewModel.homeNoticeVisible.get()) : false
                viewModelHomeNoticeVisibleAndroidDatabindingViewDataBindingSafeUnboxViewModelHomeNoticeVisible = ((viewModelGetBillListIsEmptyViewModelHomeNoticeVisibi) ? (androidDatabindingViewDataBindingSafeUnboxViewModelHomeNoticeVisible) : (false));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisible(this.noticeContainer, viewModelHomeNoticeVisibleAndroidDatabindingViewDataBindingSafeUnboxViewModelHomeNoticeVisible);
        }
        // The click listener is a fixed object, so it is attached only on full invalidation, not
        // on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // The switcher is refreshed for bill-list, view-model or full changes (0x2, 0x4, 0x8) but
        // not when only the notice flag (0x1) changes.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindTipSwitcher(this.noticeSwitcher, viewModelBillList);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainFragmentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Setting the observable fires onFieldChange with local id 0, which schedules the
            // rebind that hides the container.
            viewModel.homeNoticeVisible.set(Boolean.FALSE);
            // Persists the dismissal in the default MMKV instance under this key.
            MMKV.defaultMMKV().putBoolean("IS_HOME_NOTICE_NOW_FLAG", false);
        }
    }
}
