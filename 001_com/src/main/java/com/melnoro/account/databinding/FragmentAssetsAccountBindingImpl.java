/*
 * Keeps the assets-account list screen in step with its fragment, view model, shared view model
 * and page holder. Setting a variable, or a change in one of four observed values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose masks match, and pushes them to the refresh layout, the add
 * button and the recycler view. Observers are registered during that pass, so a value is watched
 * only after a pass has read it. The add button's listener is built around this binding as a
 * ClickCallback, and the page holder is read only at click time.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AssetsAccountFragment;
import com.melnoro.account.ui.page.AssetsAccountHolder;
import com.melnoro.account.ui.state.AssetsAccountDragPredicate;
import com.melnoro.account.ui.state.AssetsAccountViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import java.util.ArrayList;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import app.data.query.ColorBindingAdapter;

public class FragmentAssetsAccountBindingImpl extends FragmentAssetsAccountBinding implements ClickCallback {

    /* flag mapping
        flag 0 (0x1L): sharedViewModel.themeLiveData
        flag 1 (0x2L): viewModel.reloadState
        flag 2 (0x4L): viewModel.theme
        flag 3 (0x8L): viewModel.refreshTime
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): sharedViewModel
        flag 7 (0x80L): page
        flag 8 (0x100L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * The SwipeRefreshLayout found at index 1 of the bindings array. The base class has no field
     * for it, so it is kept here.
     */
    public final SwipeRefreshLayout mboundView1;
    /**
     * Click listener for the add button, built once here. executeBindings attaches it only on a
     * full invalidation (flag 0x100).
     */
    public final BindingClickListener mboundView3;

    public FragmentAssetsAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a four-slot array: a CoordinatorLayout at index 0,
        // the refresh layout at 1, the list at 2 and the add button at 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * After lookup, each bound view's tag is cleared, and setRootTag stores this binding on the
     * root view.
     */
    private FragmentAssetsAccountBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent
            , (RecyclerView) bindings[2]
            , (FloatingActionButton) bindings[3]
            );
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView3 = new BindingClickListener(this, 1, 2);
        // Makes the first executeBindings bind everything even before any variable is set. In that
        // case every value reads as null or 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. Nothing is lost,
                // because 0x100 appears in every mask in executeBindings and selects every branch
                // on its own.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known id stores its variable, sets its own bit and requests a rebind. An unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        // The fragment sets 0x10, which selects only the refresh-listener setter.
        if (BR.fragment == variableId) {
            this.mFragment = (AssetsAccountFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.vm == variableId) {
            // The view model sets 0x20. That bit sits in every view-model mask, so the list,
            // scroll position, tint and refresh state are all recomputed.
            this.mViewModel = (AssetsAccountViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            // The shared view model sets 0x40, which re-reads only its theme LiveData and the
            // refresh color.
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            // The holder sets 0x80, but no mask in executeBindings tests that bit on its own. The
            // holder is read when the add button is clicked instead.
            this.mPage = (AssetsAccountHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the shared theme LiveData, 1 the reload state, 2 the view-model
        // theme and 3 the refresh time. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelReloadState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshTime((ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id leaves the flags alone and returns false. The
        // three handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReloadState(MutableLiveData<Integer> ViewModelReloadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshTime(ObservableField<Long> ViewModelRefreshTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetsAccountFragment fragment = mFragment;
        AssetsAccountViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // Each local is consumed only by a setter guarded by the same mask as the block that fills
        // it. A default left by a skipped block is therefore never pushed to a view.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelReloadStateGetValue = 0;
        ColorStateList viewModelThemeGetColorStateList = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        AssetsAccountDragPredicate viewModelOnItemDragListenerAssetsAccountDragPredicate = null;
        OnItemDragListener viewModelOnItemDragListener = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
        BaseAnimation viewModelCustomAnimation = null;
        ArrayList viewModelHeadBinding = null;
        ArrayList viewModelFootBinding = null;
        int sharedViewModelThemeLiveDataGetValueGetColorAccent = 0;

        // 0x12e is the union of the four view-model masks below. The whole block is skipped when
        // only the shared-view-model, fragment or holder bits are set. For example, a reloadState
        // change sets only 0x2, so only the 0x122 block runs.
        if ((dirtyFlags & 0x12eL) != 0) {
            // Runs when the view model is set or on a full invalidation. These fields are read
            // once and not observed, so later changes to them inside the view model do not rebind
            // the list.
            if ((dirtyFlags & 0x120L) != 0) {
                    // With a null view model, every list argument stays null.
                    if (viewModel != null) {
                        // read new AssetsAccountDragPredicate(viewModel)
                        viewModelOnItemDragListenerAssetsAccountDragPredicate = new AssetsAccountDragPredicate(viewModel);
                        // read viewModel.headBinding
                        viewModelHeadBinding = viewModel.getHeadBinding();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                        // read viewModel.onItemDragListener
                        viewModelOnItemDragListener = viewModel.onItemDragListener;
                        // read viewModel.bindingAdapter
                        viewModelBindingAdapter = viewModel.bindingAdapter;
                        // read viewModel.footBinding
                        viewModelFootBinding = viewModel.getFootBinding();
                        // read viewModel.customAnimation
                        viewModelCustomAnimation = viewModel.customAnimation;
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    LiveData<Integer> viewModelReloadState = null;
                    if (viewModel != null) {
                        // read viewModel.reloadState
                        viewModelReloadState = viewModel.reloadState;
                    }
                    // Registering on each pass moves the observer from an old LiveData to the
                    // current one, or drops it when the view model is null.
                    updateLiveDataRegistration(1, viewModelReloadState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reloadState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReloadStateGetValue = ViewDataBinding.safeUnbox(viewModelReloadState != null ? viewModelReloadState.getValue() : null);
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    ObservableField<Theme> viewModelTheme = null;
                    if (viewModel != null) {
                        // read viewModel.theme
                        viewModelTheme = viewModel.theme;
                    }
                    // Slot 2 watches the ObservableField, so setting a new Theme on it raises 0x4
                    // and recomputes the tint.
                    updateRegistration(2, viewModelTheme);

                    Theme viewModelThemeGet = null;
                    if (viewModelTheme != null) {
                        // read viewModel.theme.get()
                        viewModelThemeGet = viewModelTheme.get();
                    }

                    // read viewModel.theme.get().getColorAccent()
                    int viewModelThemeGetColorAccent = viewModelThemeGet != null ? viewModelThemeGet.getColorAccent() : 0;
                    // With no theme, a null ColorStateList is passed to the button tint.
                    if (viewModelThemeGet != null) {
                        // read viewModel.theme.get().getColorStateList(viewModel.theme.get().getColorAccent())
                        viewModelThemeGetColorStateList = viewModelThemeGet.getColorStateList(viewModelThemeGetColorAccent);
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                    ObservableField<Long> viewModelRefreshTime = null;
                    if (viewModel != null) {
                        // read viewModel.refreshTime
                        viewModelRefreshTime = viewModel.refreshTime;
                    }
                    // Registering slot 3 makes each refresh-time change raise 0x8. The 0x128
                    // setter below acts on that flag, not on the value read here.
                    updateRegistration(3, viewModelRefreshTime);

                    if (viewModelRefreshTime != null) {
                        // read viewModel.refreshTime.get()
                        viewModelRefreshTime.get();
                    }
            }
        }
            // This sits outside the 0x12e block because it depends on the shared view model (0x40)
            // and its theme LiveData (0x1), not on the page view model.
            if ((dirtyFlags & 0x141L) != 0) {
                    LiveData<Theme> sharedViewModelThemeLiveData = null;
                    if (sharedViewModel != null) {
                        // read sharedViewModel.getThemeLiveData()
                        sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                    }
                    // Slot 0. When the LiveData is null or holds no theme, the accent stays 0, and
                    // 0 is sent as the refresh color.
                    updateLiveDataRegistration(0, sharedViewModelThemeLiveData);

                    Theme sharedViewModelThemeLiveDataGetValue = null;
                    if (sharedViewModelThemeLiveData != null) {
                        // read sharedViewModel.getThemeLiveData().getValue()
                        sharedViewModelThemeLiveDataGetValue = sharedViewModelThemeLiveData.getValue();
                    }
                    if (sharedViewModelThemeLiveDataGetValue != null) {
                        // read sharedViewModel.themeLiveData.getValue().getColorAccent()
                        sharedViewModelThemeLiveDataGetValueGetColorAccent = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                    }
            }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidation. The listener object never changes, so attaching it
            // once after construction is enough.
            BindingAdapters.setThrottledClickListener(this.addButton, mboundView3);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // The tint is recomputed on a theme change, a new view model or a full invalidation.
            ColorBindingAdapter.setBackgroundTint(this.addButton, viewModelThemeGetColorStateList);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            BindingAdapters.setRefreshColor(this.mboundView1, sharedViewModelThemeLiveDataGetValueGetColorAccent);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The fragment itself is the pull-to-refresh listener. Setting a new fragment variable
            // (0x10) replaces it.
            this.mboundView1.setOnRefreshListener(fragment);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // a new refresh time ends the refresh animation
            this.mboundView1.setRefreshing(false);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // Scrolls to the reload state's integer. A null view model or a null value unboxes to
            // 0, which gives position 0.
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelReloadStateGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Passes the adapter, a new DefaultAdapterConfig, the header and footer lists, the
            // decoration, the animation, the drag listener and a drag predicate built from this
            // view model; the remaining slots are null. It runs only on a full invalidation or a
            // new view model.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, viewModelOnItemDragListener, null, viewModelOnItemDragListenerAssetsAccountDragPredicate, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // page
        AssetsAccountHolder page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;

        // With no holder set, the click is ignored.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
            // The page's add: as a tab it posts on investLiveData for the main tab page, opened on
            // its own it opens the add page itself.
            page.fragment.onAddClick(callbackArg_0);
        }
    }
}
