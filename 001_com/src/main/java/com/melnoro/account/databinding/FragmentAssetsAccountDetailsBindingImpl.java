/*
 * Keeps the account details screen in step with its view model and page reference. Five observed
 * view-model values (three load-more booleans, the reload state and the theme) and the two
 * variables each own a bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and updates only the recycler view settings and add-button tint whose masks match. The add
 * button's click comes back through this binding as a ClickCallback. When an account is selected,
 * it packs the category type and that account into arguments and navigates to the bill entry
 * screen.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingHelper;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.AssetsAccountDetailsFragment;
import com.melnoro.account.ui.page.BillInfoAddFragmentArgs;
import com.melnoro.account.ui.page.FragmentReference;
import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;

import actions.BindingClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import app.data.query.ColorBindingAdapter;

public class FragmentAssetsAccountDetailsBindingImpl extends FragmentAssetsAccountDetailsBinding implements ClickCallback {

    /* flag mapping
        flag 0 (0x1L): viewModel.loadMoreEnd
        flag 1 (0x2L): viewModel.loadMoreComplete
        flag 2 (0x4L): viewModel.reloadState
        flag 3 (0x8L): viewModel.theme
        flag 4 (0x10L): viewModel.loadMoreFail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): page
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * Click listener for the add button, built once in the constructor. It is attached only on a
     * full invalidation (0x80).
     */
    public final BindingClickListener mboundView2;

    public FragmentAssetsAccountDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array: a CoordinatorLayout at 0, the list at 1 and the
        // add button at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentAssetsAccountDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent
            , (RecyclerView) bindings[1]
            , (FloatingActionButton) bindings[2]
            );
        // Tags are cleared after lookup. Unlike the list screen, no extra view is kept beyond the
        // base-class fields.
        this.recyclerView.setTag(null);
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mboundView2 = new BindingClickListener(this, 1, 2);
        // Sets 0x80, which every mask in executeBindings contains, so the first pass binds every
        // view even with no variables set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing them in. Nothing is lost, because
                // 0x80 alone selects every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setVariable and the change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Two ids are accepted: vm sets 0x20 and click sets 0x40. Any other id returns false
        // without touching state.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.mViewModel = (AssetsAccountDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            // Bit 0x40 is not part of any mask in executeBindings. The reference is read only when
            // the add button is clicked.
            this.mPage = (FragmentReference) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        // Slots match the registration calls in executeBindings: 0 is loadMoreEnd, 1
        // loadMoreComplete, 2 reloadState, 3 theme and 4 loadMoreFail. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadMoreEnd((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMoreComplete((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelReloadState((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadMoreFail((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnd(ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind. The four handlers below follow the
        // same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreComplete(ObservableBoolean ViewModelLoadMoreComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReloadState(MutableLiveData<Integer> ViewModelReloadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreFail(ObservableBoolean ViewModelLoadMoreFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step. A change during this pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetsAccountDetailsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoadMoreEnd = null;
        ObservableBoolean viewModelLoadMoreComplete = null;
        ObservableBoolean viewModelLoadMoreFail = null;
        ColorStateList viewModelThemeGetColorStateList = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ArrayList viewModelHeadBinding = null;
        BaseLoadMoreView viewModelLoadMoreView = null;
        OnItemDragListener viewModelOnItemDragListener = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
        BaseAnimation viewModelCustomAnimation = null;
        BaseBindingHelper viewModelBindingHelper = null;
        int androidxDatabindingViewDataBindingSafeUnboxReloadStateGetValue = 0;

        // 0xbf covers every bit except the page bit. A pass triggered only by setting the page
        // reference reads nothing and updates no view.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Runs on a new view model or a full invalidation. These fields are read once and not
            // observed, so changing them inside the view model later does not rebind the list.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headBinding
                        viewModelHeadBinding = viewModel.getHeadBinding();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                        // read viewModel.loadMoreView
                        viewModelLoadMoreView = viewModel.loadMoreView;
                        // read viewModel.onItemDragListener
                        viewModelOnItemDragListener = viewModel.onItemDragListener;
                        // read viewModel.bindingAdapter
                        viewModelBindingAdapter = viewModel.bindingAdapter;
                        // read viewModel.customAnimation
                        viewModelCustomAnimation = viewModel.customAnimation;
                        // read viewModel.bindingHelper
                        viewModelBindingHelper = viewModel.bindingHelper;
                    }
            }
            // For example, when loadMoreEnd fires, dirtyFlags is 0x1, so 0xa1 matches and only
            // this block and the setLoadMoreEnd call below run.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreEnd
                        viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                    }
                    // Slot 0 follows whichever ObservableBoolean the current view model holds. A
                    // null view model passes null, which stops the watch.
                    updateRegistration(0, viewModelLoadMoreEnd);

                    if (viewModelLoadMoreEnd != null) {
                        // read viewModel.loadMoreEnd.get()
                        viewModelLoadMoreEnd.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreComplete
                        viewModelLoadMoreComplete = viewModel.loadMoreComplete;
                    }
                    // Slot 1. A change in loadMoreComplete raises 0x2 and reaches
                    // setLoadMoreComplete below.
                    updateRegistration(1, viewModelLoadMoreComplete);

                    if (viewModelLoadMoreComplete != null) {
                        // read viewModel.loadMoreComplete.get()
                        viewModelLoadMoreComplete.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    LiveData<Integer> viewModelReloadState = null;
                    if (viewModel != null) {
                        // read viewModel.reloadState
                        viewModelReloadState = viewModel.reloadState;
                    }
                    // LiveData slot 2. A null LiveData or a null value yields 0.
                    updateLiveDataRegistration(2, viewModelReloadState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reloadState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxReloadStateGetValue = ViewDataBinding.safeUnbox(viewModelReloadState != null ? viewModelReloadState.getValue() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    ObservableField<Theme> viewModelTheme = null;
                    if (viewModel != null) {
                        // read viewModel.theme
                        viewModelTheme = viewModel.theme;
                    }
                    // Slot 3. A new Theme set on the field raises 0x8 and recomputes the tint.
                    updateRegistration(3, viewModelTheme);

                    Theme viewModelThemeGet = null;
                    if (viewModelTheme != null) {
                        // read viewModel.theme.get()
                        viewModelThemeGet = viewModelTheme.get();
                    }

                    // read viewModel.theme.get().getColorAccent()
                    int viewModelThemeGetColorAccent = viewModelThemeGet != null ? viewModelThemeGet.getColorAccent() : 0;
                    // With no theme, the tint list stays null, and null is still passed to the
                    // button.
                    if (viewModelThemeGet != null) {
                        // read viewModel.theme.get().getColorStateList(viewModel.theme.get().getColorAccent())
                        viewModelThemeGetColorStateList = viewModelThemeGet.getColorStateList(viewModelThemeGetColorAccent);
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreFail
                        viewModelLoadMoreFail = viewModel.loadMoreFail;
                    }
                    // Slot 4. A change in loadMoreFail raises 0x10 and reaches setLoadMoreFail
                    // below.
                    updateRegistration(4, viewModelLoadMoreFail);

                    if (viewModelLoadMoreFail != null) {
                        // read viewModel.loadMoreFail.get()
                        viewModelLoadMoreFail.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The ObservableBoolean objects themselves are handed over, not their values. Each
            // call runs only when its own flag, a new view model or a full invalidation is set.
            RecyclerViewBindingAdapter.setLoadMoreComplete(this.recyclerView, viewModelLoadMoreComplete);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            RecyclerViewBindingAdapter.setLoadMoreEnd(this.recyclerView, viewModelLoadMoreEnd);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            RecyclerViewBindingAdapter.setLoadMoreFail(this.recyclerView, viewModelLoadMoreFail);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Scrolls to the reload state, or to 0 when it is absent.
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxReloadStateGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Compared with the list screen, this passes a load-more view and a binding helper,
            // but no footer list and no drag predicate. It runs only on a new view model or a full
            // invalidation.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, null, viewModelBindingHelper, viewModelItemDecoration, viewModelCustomAnimation, viewModelLoadMoreView, viewModelOnItemDragListener, null, null, null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The tint is recomputed on a theme change, a new view model or a full invalidation.
            ColorBindingAdapter.setBackgroundTint(this.addButton, viewModelThemeGetColorStateList);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // A plain listener, attached once on a full invalidation.
            this.addButton.setOnClickListener(mboundView2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // page
        FragmentReference page = mPage;

        // The reference is read into a local before the check. A null reference, or no selected
        // account, makes the click do nothing.
        if (page != null) {
            // page.fragment
            AssetsAccountDetailsFragment pageFragment = page.fragment;
            // only open the bill form once an account is selected
            if (pageFragment.assetsAccountDetailsViewModel.assetsAccount.get() != null) {
                // Arguments are built as a map, then turned into a Bundle through
                // BillInfoAddFragmentArgs.
                HashMap<String,Object> map = new HashMap<String,Object>();
                // Reads the saved category tab name from the default MMKV store, with a fixed
                // default when the key is missing.
                String categoryType = MMKV.defaultMMKV().getString("CATEGORY_TYPE_TAB_NAME", "\u652f\u51fa");
                // If the lookup returns null, the click throws IllegalArgumentException before
                // anything is put in the map or navigation starts.
                if (categoryType == null) {
                    throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
                }
                map.put("categoryType", categoryType);
                // The account is read from the same field that was checked for null above.
                map.put("currentAssetsAccount", pageFragment.assetsAccountDetailsViewModel.assetsAccount.get());

                // new BillInfoAddFragmentArgs(map).toBundle()
                Bundle argsToBundle = new BillInfoAddFragmentArgs(map).toBundle();
                // Navigates along the details-to-bill-add action, passing the fragment's page name
                // and the argument bundle.
                pageFragment.navigate(R.id.action_assetsAccountDetailsFragment_to_billInfoAddFragment, pageFragment.getPageName(), argsToBundle);
                return;
            }
        }
    }
}
