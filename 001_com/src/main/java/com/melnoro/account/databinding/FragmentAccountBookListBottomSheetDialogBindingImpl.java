/*
 * Binds the account book picker bottom sheet: a close icon, a title label and a confirm label
 * above a RecyclerView of account books. Three variables feed it: the list view model, the shared
 * view model and a click holder. Each setter sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then clears those bits and refreshes only the views they touch. The shared view
 * model's theme LiveData is observed, so a theme change recolors both labels. Clicks come back
 * through _internalCallbackOnClick, which either navigates up or first publishes the selected
 * books.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookListBottomSheetDialogFragment;
import com.melnoro.account.ui.page.AccountBookListDialogHolder;
import com.melnoro.account.ui.page.FilterPredicate3;
import com.melnoro.account.ui.state.AccountBookListBottomSheetDialogViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAccountBookListBottomSheetDialogBindingImpl extends FragmentAccountBookListBottomSheetDialogBinding
        implements ClickCallback {

    /**
     * Bits: 0x1 theme value changed, 0x2 vm set, 0x4 sm set, 0x8 click set, 0x10 full rebind. The
     * constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public final IconTextView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView confirmView;
    public final BindingClickListener closeListener;
    public final BindingClickListener confirmListener;
    public final BindingClickListener cancelListener;

    public FragmentAccountBookListBottomSheetDialogBindingImpl(View view, DataBindingComponent component) {
        // Maps the five tagged views: os[0] root FrameLayout, os[1] icon, os[2] RecyclerView for
        // the superclass, os[3] title, os[4] confirm.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private FragmentAccountBookListBottomSheetDialogBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (RecyclerView) os[2]);
        ((FrameLayout) os[0]).setTag(null);
        iconView = (IconTextView) os[1];
        iconView.setTag(null);
        titleView = (AppCompatTextView) os[3];
        titleView.setTag(null);
        confirmView = (AppCompatTextView) os[4];
        confirmView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Ids 1, 2 and 3 match the cases in _internalCallbackOnClick: 1 is the close icon, 2 the
        // title, 3 the confirm label.
        closeListener = new BindingClickListener(this, 1, 2);
        confirmListener = new BindingClickListener(this, 3, 2);
        cancelListener = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // clickProxy is read when the click happens, not at bind time. A null holder makes every
        // click do nothing.
        switch (position) {
            case 1:
                AccountBookListDialogHolder clickProxy0 = clickProxy;
                if (clickProxy0 != null) {
                    NavHostFragment.findNavController(clickProxy0.fragment).navigateUp();
                }
                break;

            // Same as case 1: the sheet closes and no selection is published.
            case 2:
                AccountBookListDialogHolder clickProxy1 = clickProxy;
                if (clickProxy1 != null) {
                    NavHostFragment.findNavController(clickProxy1.fragment).navigateUp();
                }
                break;

            case 3:
                AccountBookListDialogHolder clickProxy2 = clickProxy;
                if (clickProxy2 != null) {
                    AccountBookListBottomSheetDialogFragment fragment = clickProxy2.fragment;
                    // Keeps the items FilterPredicate3(0) accepts. If none are kept, a toast shows
                    // and the early return leaves the sheet open.
                    List list = fragment.viewModel.items.stream().filter(new FilterPredicate3(0))
                            .collect(Collectors.toList());
                    if (list.isEmpty()) {
                        ToastUtils.showLong(R.string.ui_please_select_at_least_one_item_e1fc096);
                        return;
                    }
                    // The list is set on the shared view model before navigateUp, so it is already
                    // in place when the sheet closes.
                    fragment.sharedViewModel.selectedAccountBooks.setValue(list);
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A change that lands during this pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AccountBookListBottomSheetDialogViewModel theViewModel = viewModel;
        SharedViewModel theSharedViewModel = sharedViewModel;

        CSItemBindingAdapter<AccountBook, BaseViewHolder> bindingAdapter = null;
        boolean dragViewEnable = false;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        BaseAnimation customAnimation = null;
        OnItemDragListener onItemDragListener = null;

        // 0x12 means vm set or full rebind. Example: after only setVariable(sm), flags are 0x4.
        // 0x4 & 0x12 = 0 leaves the list alone, while 0x4 & 0x15 = 0x4 recolors the labels.
        long viewModelFlags = dirtyFlags & 0x12L;
        if (viewModelFlags != 0L && theViewModel != null) {

            onItemDragListener = theViewModel.onItemDragListener;
            dragViewEnable = theViewModel.dragEnabled;
            bindingAdapter = theViewModel.bindingAdapter;
            footBinding = theViewModel.getFootBinding();
            itemDecoration = theViewModel.itemDecoration;
            customAnimation = theViewModel.customAnimation;
        }

        int currentColor = 0;
        Theme theme = null;
        LiveData<Theme> themeLiveData = null;

        long themeFlags = dirtyFlags & 0x15L;
        if (themeFlags != 0L) {

            if (theSharedViewModel != null) {
                themeLiveData = theSharedViewModel.getThemeLiveData();
            }
            // Registered under local field 0 on each theme pass, so onFieldChange follows the
            // LiveData of whichever shared view model is current.
            updateLiveDataRegistration(0, themeLiveData);
            if (themeLiveData != null) {
                theme = themeLiveData.getValue();
            }

            // With no theme value, currentColor stays 0 and both labels get 0.
            if (theme != null) {
                currentColor = theme.getColorAccent();
            }
        }

        // Listeners attach only on a full rebind. Setting the click holder (0x8) needs no view
        // work, because the callback reads it on click.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setThrottledClickListener(iconView, closeListener);
            titleView.setOnClickListener(cancelListener);
            confirmView.setOnClickListener(confirmListener);
        }

        if (themeFlags != 0L) {
            ColorBindingAdapter.setTextColor(titleView, currentColor);
            ColorBindingAdapter.setTextColor(confirmView, currentColor);
        }

        if (viewModelFlags != 0L) {
            BindingAdapters.setVisible(titleView, dragViewEnable);
            BindingAdapters.setVisible(confirmView, dragViewEnable);

            // With a null view model the list is still bound, using the null and false defaults. A
            // new DefaultAdapterConfig is built on each pass.
            RecyclerViewBindingAdapter.bind(recyclerView, bindingAdapter, new DefaultAdapterConfig(),
                    null, null, footBinding, null,
                    itemDecoration, customAnimation, null, onItemDragListener, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit already covers every section of
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id stores the value, sets its own bit, notifies observers and requests a
        // rebind. An unknown id returns false.
        if (BR.vm == variableId) {
            this.viewModel = (AccountBookListBottomSheetDialogViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (BR.click == variableId) {
            this.clickProxy = (AccountBookListDialogHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme LiveData registered in executeBindings. No other local field
        // is registered.
        switch (localFieldId) {
            case 0:
                return onChangeSharedViewModelThemeLiveData(
                        (MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(
            MutableLiveData sharedViewModelThemeLiveData, int fieldId) {
        // fieldId 0 is the value change. Setting 0x1 and returning true makes the next pass
        // recolor the labels.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
