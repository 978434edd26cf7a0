/*
 * Binds the category-setting list screen, made up of a RecyclerView and a fab. The list is driven
 * by the view model's adapter, decoration and drag listener, while the fab's tint follows the
 * shared view model's theme and its clicks post a new-category request. The three variables each
 * set their own dirty bit, and the theme LiveData sets another through slot 0. executeBindings
 * snapshots the bits and applies separate masks: a theme change retints only the fab, a view-model
 * change rebinds only the list, and the click listener is attached only on a full rebind. Clicks
 * reach _internalCallbackOnClick through mCallback4 and read the holder at click time.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoCategorySettingListFragment;
import com.melnoro.account.ui.page.BillInfoCategorySettingListHolder;
import com.melnoro.account.ui.state.BillInfoCategorySettingListViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import java.util.HashMap;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import app.data.query.ColorBindingAdapter;

public class FragmentBillInfoCategorySettingListBindingImpl extends FragmentBillInfoCategorySettingListBinding implements ClickCallback {

    /**
     * The listener is built once in the constructor with this binding as its ClickCallback target,
     * and it is attached to the fab during a full rebind.
     */
    public final BindingClickListener mCallback4;

    public FragmentBillInfoCategorySettingListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps three slots: 0 is the root CoordinatorLayout, 1 is the RecyclerView and 2 is the
        // fab.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentBillInfoCategorySettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root first and the RecyclerView before the fab, matching
        // slots 1 and 2.
        super(root, bindingComponent
            , (RecyclerView) bindings[1]
            , (FloatingActionButton) bindings[2]
            );
        this.fab.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first pass, because that pass reads mCallback4
        // under bit 0x10.
        mCallback4 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Bit 0x2 is in none of executeBindings' masks, so setting the holder causes no view
        // update; the click handler reads mFragment directly.
        if (BR.action == variableId) {
            this.mFragment = (BillInfoCategorySettingListHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        // Bit 0x4 belongs only to the list mask 0x14.
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoCategorySettingListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Bit 0x8 belongs only to the theme mask 0x19, so a new shared view model retints the fab
        // and re-registers its theme LiveData.
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // 0x14 is the view-model bit plus full rebind. The 0x19 mask below combines the theme
        // LiveData and shared-model bits with full rebind.
        long viewModelDirtyFlags = dirtyFlags & 0x14L;
        ColorStateList colorAccent = null;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter javadataBindingAdapter;

        // If the view model is null or no relevant bit is set, the adapter, decoration and
        // listener stay null, and the bind below runs only when the bits match.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            viewModelOnItemDragListener = viewModel.onItemDragListener;
            javadataBindingAdapter = viewModel.bindingAdapter;
            viewModelItemDecoration = viewModel.itemDecoration;
        } else {
            javadataBindingAdapter = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
        }
        long themeDirtyFlags = dirtyFlags & 0x19L;
        if (themeDirtyFlags != 0) {
                LiveData sharedViewModelThemeLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelThemeLiveData = null;
                }
                int colorAccentValue = 0;
                // Slot 0 is pointed at the current shared view model's theme LiveData, or cleared
                // when there is none.
                updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
                Theme sharedViewModelGetThemeLiveDataGetValue;
                if (sharedViewModelThemeLiveData != null) {
                    sharedViewModelGetThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
                } else {
                    sharedViewModelGetThemeLiveDataGetValue = null;
                }
                // The theme's accent colour int is turned into a ColorStateList by the same theme;
                // with no theme the tint passed on is null.
                if (sharedViewModelGetThemeLiveDataGetValue != null) {
                    colorAccentValue = sharedViewModelGetThemeLiveDataGetValue.getColorAccent();
                }
                if (sharedViewModelGetThemeLiveDataGetValue != null) {
                    colorAccent = sharedViewModelGetThemeLiveDataGetValue.getColorStateList(colorAccentValue);
                }
        }
        // The throttled listener is attached only on a full rebind, and later variable changes do
        // not reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setThrottledClickListener(this.fab, mCallback4);
        }
        if (themeDirtyFlags != 0) {
            // Example: a theme change sets 0x1, which gives 0x1 under 0x19 and 0 under 0x14, so
            // only this tint call runs and the list is not rebound.
            ColorBindingAdapter.setBackgroundTint(this.fab, colorAccent);
        }
        if (viewModelDirtyFlags != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, javadataBindingAdapter, new DefaultAdapterConfig(), null, null, null, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
    }

    // Fab click: publishes the insert index and the current category to the shared LiveData
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BillInfoCategorySettingListHolder fragment = mFragment;
        // With no holder set the click does nothing; neither sourceId nor the clicked view is
        // read.
        if (fragment != null) {
            // The keys are index and category. index is the current item count, so with 3 items
            // the new category is requested at position 3, after the last one.
            HashMap map = new HashMap<>();
            BillInfoCategorySettingListFragment settingListFragment = fragment.fragment;
            map.put("index", settingListFragment.viewModel.items.size());
            map.put("category", settingListFragment.category.get());
            // MutableLiveData.setValue must be called on the main thread and delivers to active
            // observers.
            settingListFragment.sharedViewModel.addCategoryLiveData.setValue(map);
        }
    }
    // dirty bits: 0x1 theme LiveData, 0x2 fragment, 0x4 view model, 0x8 shared view model, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
