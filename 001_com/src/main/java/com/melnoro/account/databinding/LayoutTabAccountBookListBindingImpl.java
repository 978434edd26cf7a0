/*
 * Binds an account-book selection list to a tab with a RecyclerView and two clickable text views.
 * Setting the view model, setting the click handler or changing the view model's theme sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then updates the accent text colour and
 * the list adapter only when their masks match. Clicks on either text view come back through
 * _internalCallbackOnClick with their source id. That method reads mClickHandler at click time and
 * writes results into the search fragment's view model.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.page.BillInfoSearchHolder;
import com.melnoro.account.ui.page.IndexedPredicate;
import com.melnoro.account.ui.state.AccountBookListSelectViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;

import recycler.DefaultAdapterConfig;

import binding.ItemBinding;

public class LayoutTabAccountBookListBindingImpl extends LayoutTabAccountBookListBinding implements ClickCallback {

    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public LayoutTabAccountBookListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects four views: slot 0 is the root LinearLayout, slot 1 the
        // RecyclerView, and slots 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutTabAccountBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The initial-pass bit 0x8 is inside masks 0xb and
                // 0xa, so every view is recomputed anyway.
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
        // Unknown variable ids fall through to the else branch and return false.
        if (BR.vm == variableId) {
            setViewModel((AccountBookListSelectViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((BillInfoSearchHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AccountBookListSelectViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xb and 0xa, so a new view model rebinds the list and the text
            // colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setClickHandler(BillInfoSearchHolder ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 lies in no mask in executeBindings, so a new click handler updates no view.
            // It is only read later, when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set. Other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Theme> viewModelTheme = null;
        int viewModelThemeColorAccent = 0;
        Theme viewModelThemeGet = null;
        CSItemBindingAdapter<AccountBook, BaseViewHolder> viewModelBindingAdapter = null;
        AccountBookListSelectViewModel viewModel = mViewModel;
        ArrayList<ItemBinding> viewModelGetFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        BaseAnimation viewModelCustomAnimation = null;

        // Mask 0xb is theme, viewModel or the initial pass. The list inputs inside are read only
        // under the narrower mask 0xa, which leaves out theme.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            viewModelBindingAdapter = viewModel.bindingAdapter;
                            viewModelGetFootBinding = viewModel.getFootBinding();
                            viewModelItemDecoration = viewModel.itemDecoration;
                            viewModelCustomAnimation = viewModel.customAnimation;
                        }
                }

                if (viewModel != null) {
                    viewModelTheme = viewModel.theme;
                }
                // The theme slot is re-registered on every such pass, so it follows whichever
                // theme field the current view model holds.
                updateRegistration(0, viewModelTheme);

                if (viewModelTheme != null) {
                    viewModelThemeGet = viewModelTheme.get();
                }

                if (viewModelThemeGet != null) {
                    // The accent colour stays 0 when there is no view model, theme field or theme
                    // value.
                    viewModelThemeColorAccent = viewModelThemeGet.getColorAccent();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, a theme change alone gives flags 0x1. Then 0x1 & 0xb is non-zero, so
            // the colour updates, and 0x1 & 0xa is zero, so the RecyclerView is not rebound.
            ColorBindingAdapter.setTextColor(this.mboundView2, viewModelThemeColorAccent);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A new DefaultAdapterConfig is built on every rebind. The adapter, footer bindings,
            // item decoration and animation all come from the view model, and are null when it is
            // absent.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BillInfoSearchHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Source 1 only asks the search view model to count again, leaving the current
                    // selection unchanged.
                    clickHandler.fragment.viewModel.searchCount.setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                BillInfoSearchHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    BillInfoSearchFragment fragment = clickHandler.fragment;
                    // hand the chosen account books over only when at least one is chosen
                    List list = (List) fragment.viewModel.accountBookListSelectViewModel.items.stream().filter(new IndexedPredicate(4)).collect(Collectors.toList());
                    // An empty result leaves the previously selected items in place.
                    if (!list.isEmpty()) {
                        fragment.viewModel.accountBookListSelectViewModel.selectedItems.setValue(list);
                    }
                    // The count request is sent whether or not any item passed the filter.
                    fragment.viewModel.searchCount.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.theme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
