/*
 * Binds the account book list screen. The RecyclerView is configured from the
 * AccountBookListViewModel's adapter, footer, item decoration and drag listener, and the add
 * button is tinted from the SharedViewModel's theme. setVariable and onFieldChange record dirty
 * bits and request a rebind, and executeBindings applies only the blocks whose masks match. The
 * add button's single click listener leads to _internalCallbackOnClick. It either sends a non-VIP
 * user who has more than one item to the VIP features page, or opens the edit screen with a new
 * AccountBookEditParam filled from the user details.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.data.query.ColorBindingAdapter;
import app.binding2.BindingAdapters;
import actions.BindingClickListener;
import listeners.ClickCallback;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookEditFragmentArgs;
import com.melnoro.account.ui.page.AccountBookListFragment;
import com.melnoro.account.ui.page.AccountBookListHolder;
import com.melnoro.account.ui.state.AccountBookListViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentAccountBookListBindingImpl extends FragmentAccountBookListBinding implements ClickCallback {

    // Dirty bits: 0x1 theme, 0x2 view model, 0x4 shared view model, 0x8 click proxy, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Built with source id 1 in the constructor. It is the only listener, so
     * _internalCallbackOnClick never looks at the source id.
     */
    public final BindingClickListener addClickListener;

    public FragmentAccountBookListBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private FragmentAccountBookListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // mapBindings index 1 is the RecyclerView and index 2 the add button, passed in the order
        // the base constructor takes them; index 0 is the root CoordinatorLayout.
        super(view, component, (RecyclerView) bindings[1], (FloatingActionButton) bindings[2]);
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // listeners
        addClickListener = new BindingClickListener(this, 1, 2);
        // Replaces the initial -1 flags with the full-rebind bit 0x10, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        AccountBookListHolder clickProxy = this.clickProxy;
        if (clickProxy != null) {
            AccountBookListFragment fragment = clickProxy.fragment;
            // Nothing happens while the fragment is hidden or before the user details have a
            // value.
            if (!fragment.isHidden() && fragment.sharedViewModel.getUserDetails().getValue() != null) {
                // Example: a non-VIP user with 2 items gets 2 - 1 = 1 > 0 and goes to the VIP
                // features page; with 1 item, 1 - 1 = 0, so the user may still create a book. A
                // VIP user always goes on to the edit screen.
                if ((fragment.sharedViewModel.getUserDetails().getValue() == null
                        || !((UserDetailsVo) fragment.sharedViewModel.getUserDetails().getValue()).getUser().isVip())
                        && fragment.viewModel.items.size() - 1 > 0) {
                    fragment.navigate(R.id.action_accountBookListFragment_to_vipFeaturesFragment);
                    return;
                }
                // Seeds the new book with the current user's id and base currency code only; no id
                // is set here.
                AccountBookEditParam param = new AccountBookEditParam();
                param.setUserId(fragment.sharedViewModel.getUserDetails().getValue().getUser().getId());
                param.setBaseCurrencyCode(fragment.sharedViewModel.getUserDetails().getValue().getUser()
                        .getBaseCurrencyCode());
                HashMap map = new HashMap<>();
                map.put("accountBookEditParam", param);
                Bundle bundle = new AccountBookEditFragmentArgs(map).toBundle();
                fragment.navigate(R.id.action_accountBookListFragment_to_accountBookEditFragment,
                        fragment.getPageName(), bundle);
            }
        }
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable is stored, its dirty bit set under the lock and a rebind requested;
        // any other id returns false.
        if (BR.vm == variableId) {
            viewModel = (AccountBookListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            clickProxy = (AccountBookListHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the theme LiveData registered in executeBindings, is observed;
        // fieldId 0 sets the theme bit 0x1, and returning true asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step keeps a change that arrives during the
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountBookListViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // viewModelFlags (0x12) covers a new view model or a full rebind; themeFlags below (0x15)
        // covers a theme change, a new shared view model or a full rebind.
        long viewModelFlags = 0x12L & dirtyFlags;
        ColorStateList colorStateList = null;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<AccountBookVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList viewModelFootBinding;
        // With a null view model, all four recycler inputs stay null and are still passed to bind.
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelOnItemDragListener = viewModel.onItemDragListener;
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelFootBinding = viewModel.getFootBinding();
            viewModelItemDecoration = viewModel.itemDecoration;
        } else {
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
        }
        long themeFlags = 0x15L & dirtyFlags;
        if (themeFlags != 0L) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            int colorAccent = 0;
            // Slot 0 follows the current shared view model's theme LiveData; with a null shared
            // view model, null is registered.
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
            Theme theme;
            if (sharedViewModelThemeLiveData != null) {
                theme = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
            // A null theme leaves colorStateList null, which is still passed to setTintList.
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            }
        }
        if (themeFlags != 0L) {
            ColorBindingAdapter.setTintList(this.addButton, colorStateList);
        }
        // The add button listener does not depend on any variable, so it is attached only on the
        // full-rebind pass.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.addButton, addClickListener);
        }
        if (viewModelFlags != 0L) {
            // A new DefaultAdapterConfig is created on each pass that rebinds the recycler. Only
            // the adapter, footer list, item decoration and drag listener are supplied; every
            // other position gets null.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null,
                    null, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener,
                    null, null, null);
        }
    }
}
