/*
 * Binds the points-activity list screen: a recycler view fed by the view model's adapter and item
 * decoration, an empty-state view, and an add button tinted with the theme accent. setVariable and
 * onFieldChange only set bits in mDirtyFlags; executeBindings clears them under the lock and
 * updates only the views whose masks match. A tap on the add button goes through
 * _internalCallbackOnClick, which decides at click time between the edit page and the VIP page,
 * using the user's details and the current item count.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.PointsActivityListFragment;
import com.melnoro.account.ui.page.PointsActivityListHolder;
import com.melnoro.account.ui.state.PointsActivityListViewModel;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentPointsActivityListBindingImpl extends FragmentPointsActivityListBinding implements ClickCallback {

    /**
     * Bits: 0x1 empty content text, 0x2 theme, 0x4 empty resource id, 0x10 view model, 0x20 shared
     * view model, 0x40 click handler, 0x80 full rebind. It holds all ones until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public final BindingClickListener addClickListener;

    public FragmentPointsActivityListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root layout at 0, the recycler at 1 and the add button at 2; no id map
        // is needed because every view here is bound.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentPointsActivityListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent
                , (RecyclerView) bindings[1]
                , (FloatingActionButton) bindings[2]
        );
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        addClickListener = new BindingClickListener(this, 1, 2);
        // Called last so the first pass sees the listener assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every mask executeBindings tests, so assigning it refreshes every
            // view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            PointsActivityListFragment fragment = (PointsActivityListFragment) variable;
            return true;
        }
        if (BR.vm == variableId) {
            viewModel = (PointsActivityListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            eventHandler = (PointsActivityListHolder) variable;
            synchronized (this) {
                // Bit 0x40 is in no mask, because eventHandler is only read when the button is
                // tapped.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Slots are 0 empty text, 1 theme LiveData and 2 empty resource id, matching the
     * updateRegistration calls in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1 :
                return onChangeSharedViewModelTheme((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelEmptyContentText(ObservableField emptyContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelTheme(MutableLiveData theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt emptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setting a new view model gives 0x10; masks 0x95 and 0x90 match, so the empty view
     * and the adapter are rebound, while 0xa2 does not, so the button tint stays as it was.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // Mask 0x95 means the view model was set, either empty-state observable changed, or a full
        // rebind is pending.
        long emptyDirtyFlags = 0x95L & dirtyFlags;
        int colorAccent = 0;
        ColorStateList colorStateList = null;
        ObservableInt viewModelEmptyResId;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter viewModelBindingAdapter;
        ObservableField viewModelEmptyContentText;

        if (emptyDirtyFlags != 0L) {
            if (viewModel != null) {
                viewModelEmptyContentText = viewModel.emptyContentText;
                viewModelEmptyResId = viewModel.emptyResId;
            } else {
                viewModelEmptyContentText = null;
                viewModelEmptyResId = null;
            }
            // Both observables are re-registered whenever either one changes, so both stay
            // observed after the view model is replaced.
            updateRegistration(0, viewModelEmptyContentText);
            updateRegistration(2, viewModelEmptyResId);
            if ((0x91L & dirtyFlags) != 0L && viewModelEmptyContentText != null) {
                viewModelEmptyContentText.get();
            }
            if ((0x94L & dirtyFlags) != 0L && viewModelEmptyResId != null) {
                viewModelEmptyResId.get();
            }
            // The adapter and decoration are plain fields, not observables, so they are only
            // re-read when the view model itself is set or on a full rebind (0x90).
            if ((dirtyFlags & 0x90L) != 0L && viewModel != null) {
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelBindingAdapter = null;
                viewModelItemDecoration = null;
            }
        } else {
            viewModelEmptyResId = null;
            viewModelEmptyContentText = null;
            viewModelBindingAdapter = null;
            viewModelItemDecoration = null;
        }
        // Mask 0xa2 means the theme changed, the shared view model was set, or a full rebind is
        // pending.
        long themeDirtyFlags = dirtyFlags & 0xa2L;
        if (themeDirtyFlags != 0L) {
            LiveData sharedViewModelTheme;
            if (sharedViewModel != null) {
                sharedViewModelTheme = sharedViewModel.getTheme();
            } else {
                sharedViewModelTheme = null;
            }
            updateLiveDataRegistration(1, sharedViewModelTheme);
            Theme theme;
            if (sharedViewModelTheme != null) {
                theme = (Theme) sharedViewModelTheme.getValue();
            } else {
                theme = null;
            }
            // With no theme, the accent stays 0 and the tint list stays null.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            }
        }
        // batch finished
        if (themeDirtyFlags != 0L) {
            ColorBindingAdapter.setBackgroundTintList(this.addButton, colorStateList);
        }
        if ((0x80L & dirtyFlags) != 0L) {
            // The click listener is attached only on a full rebind.
            BindingAdapters.setThrottledClickListener(this.addButton, addClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // A new DefaultAdapterConfig is made each time this step runs, and most options are
            // passed as null.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, null, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
        if (emptyDirtyFlags != 0L) {
            // The observables themselves are passed rather than their current values; with no view
            // model both are null.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
    }

    // Free users may create a single points activity; further ones lead to the VIP page
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no handler set, the tap does nothing.
        PointsActivityListHolder eventHandler = this.eventHandler;
        if (eventHandler != null) {
            PointsActivityListFragment eventHandlerFragment = eventHandler.fragment;
            // Each step is checked for null, so missing user details or a missing user counts as
            // not VIP.
            boolean isVip = eventHandlerFragment.sharedViewModel.getUserDetails().getValue() != null
                    && ((UserDetailsVo) eventHandlerFragment.sharedViewModel.getUserDetails().getValue()).getUser() != null
                    && ((UserDetailsVo) eventHandlerFragment.sharedViewModel.getUserDetails().getValue()).getUser().isVip();
            int size = eventHandlerFragment.viewModel.items.size();
            // Example: a non-VIP user with 0 items goes to the edit page, while one with 1 or more
            // items sees the toast and goes to the VIP page; a VIP user always goes to the edit
            // page.
            if (!isVip && size >= 1) {
                ToastUtils.showLong("\u514d\u8d39\u7248\u53ef\u521b\u5efa 1 \u4e2a\u79ef\u5206\u6d3b\u52a8\uff0c\u5347\u7ea7\u4f1a\u5458\u53ef\u7ba1\u7406\u66f4\u591a\u79ef\u5206\u8ba1\u5212\u3002");
                // The current page name is passed along with the VIP navigation.
                eventHandlerFragment.navigate(R.id.action_pointsActivityListFragment_to_vipFeaturesFragment, eventHandlerFragment.getPageName());
                return;
            }
            eventHandlerFragment.navigate(R.id.action_pointsActivityListFragment_to_pointsActivityEditFragment);
        }
    }
}
