/*
 * Binds the second-level category settings screen. It fills the list from the screen's view model,
 * tints the add button from the shared theme, and opens the category icon picker when the button
 * is clicked. Setting a variable or changing the theme ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the instance lock and refreshes
 * only the views whose mask matches. The bits are 1 for the theme value, 2 for the view model, 4
 * for the shared model, 8 for the click holder and 16 for a full refresh.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CategoryIconListFragmentArgs;
import com.melnoro.account.ui.page.SecondBillInfoCategorySettingListFragment;
import com.melnoro.account.ui.page.SecondBillInfoCategorySettingListHolder;
import com.melnoro.account.ui.state.SecondBillInfoCategorySettingListViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.HashMap;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentSecondBillInfoCategorySettingListBindingImpl extends FragmentSecondBillInfoCategorySettingListBinding implements ClickCallback {

    /**
     * Click listener for the add button, built with this binding as its ClickCallback and id 1; it
     * is installed only during a full refresh.
     */
    public final BindingClickListener mCallback;
    /**
     * Pending-change bits, read and written only under the instance lock; zero means nothing is
     * waiting to be bound.
     */
    public long dirtyFlags;

    public FragmentSecondBillInfoCategorySettingListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps three view slots from the layout: slot 0 is the root LinearLayout, slot 1 the
        // RecyclerView and slot 2 the add button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private FragmentSecondBillInfoCategorySettingListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent, (RecyclerView) bindings[1], (FloatingActionButton) bindings[2]);
        // All bits are set for the moment; invalidateAll at the end of the constructor replaces
        // this with the full-refresh bit 16 before the first pass.
        this.dirtyFlags = -1L;
        this.addButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.mCallback = new BindingClickListener(this, 1, 2);
        // Schedules the first pass with bit 16 alone, which lies in masks 16, 18 and 21, so the
        // click listener, the tint and the list are all set at once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because bit 16 by itself already selects every update in
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added after the last pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each accepted variable is stored, marks its own bit and requests a rebind; an unknown id
        // returns false so the caller can tell it was not taken.
        if (BR.vm == variableId) {
            this.viewModel = (SecondBillInfoCategorySettingListViewModel) variable;
            synchronized (this) {
                // Bit 2 is in mask 18, so the next pass rebinds the adapter, decoration and drag
                // listener from the new view model.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                // Bit 4 is in mask 21, so the next pass reads the theme LiveData of the new shared
                // model and moves the registration to it.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.callback = (SecondBillInfoCategorySettingListHolder) variable;
            synchronized (this) {
                // Bit 8 is in no mask of executeBindings; the holder is read only when a click
                // arrives.
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the theme LiveData registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData themeLiveData = (MutableLiveData) object;
        // Field id 0 is the whole-value change; it marks bit 1 so the tint is recomputed, and
        // returning true asks the framework for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        OnItemDragListener onItemDragListener;
        CSItemBindingAdapter bindingAdapter;
        RecyclerView.ItemDecoration itemDecoration;
        long flags;
        ColorStateList colorStateList;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        BaseBindingViewModel secondBillInfoCategorySettingListViewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // Without a view model the adapter, decoration and drag listener stay null, and they are
        // still passed as nulls to the RecyclerView binding when bit 2 or 16 is set.
        if ((flags & 18) == 0 || secondBillInfoCategorySettingListViewModel == null) {
            bindingAdapter = null;
            itemDecoration = null;
            onItemDragListener = null;
        } else {
            onItemDragListener = secondBillInfoCategorySettingListViewModel.onItemDragListener;
            bindingAdapter = secondBillInfoCategorySettingListViewModel.bindingAdapter;
            itemDecoration = secondBillInfoCategorySettingListViewModel.itemDecoration;
        }
        // Mask 21 is 16|4|1: a full refresh, a new shared model or a new theme value. For example,
        // a theme change alone gives flags 1; 1 & 21 re-reads the tint, while 1 & 18 = 0 leaves
        // the list untouched.
        if ((flags & 21) != 0) {
            LiveData<Theme> themeLiveData = sharedViewModel != null ? sharedViewModel.getThemeLiveData() : null;
            // Registering under local id 0 links this LiveData to onFieldChange; passing a
            // different or null LiveData replaces the earlier registration.
            updateLiveDataRegistration(0, themeLiveData);
            Theme value = themeLiveData != null ? themeLiveData.getValue() : null;
            // Without a theme value the accent is 0 and the tint list is null, and null is what
            // gets passed as the button tint.
            int colorAccent = value != null ? value.getColorAccent() : 0;
            colorStateList = value != null ? value.getColorStateList(colorAccent) : null;
        } else {
            colorStateList = null;
        }
        if ((flags & 16) != 0) {
            // The listener object is final, so attaching it once per full refresh is enough.
            BindingAdapters.setThrottledClickListener(this.addButton, this.mCallback);
        }
        if ((flags & 21) != 0) {
            ColorBindingAdapter.setBackgroundTint(this.addButton, colorStateList);
        }
        if ((flags & 18) != 0) {
            // A new DefaultAdapterConfig is created on every rebind of the list; only the adapter,
            // the decoration and the drag listener come from the view model.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, null, null, null, itemDecoration, null, null, onItemDragListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The click id is not checked, because only the add button reports here; nothing happens
        // while the holder is unset or its fragment is hidden.
        SecondBillInfoCategorySettingListHolder secondBillInfoCategorySettingListHolder = this.callback;
        boolean hasCallback = secondBillInfoCategorySettingListHolder != null;
        if (hasCallback) {
            SecondBillInfoCategorySettingListFragment secondBillInfoCategorySettingListFragment = secondBillInfoCategorySettingListHolder.fragment;
            if (!secondBillInfoCategorySettingListFragment.isHidden()) {
                // Arguments for the icon picker: the title joins two string resources around the
                // category name, index is the category's order number, multiple selection is on,
                // and parentId and category tie the new entries to the current bill category.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("fromClsName", secondBillInfoCategorySettingListFragment.getPageName());
                hashMap.put("title", Utils.getApp().getString(R.string.ui_add_94191ce) + secondBillInfoCategorySettingListFragment.billCategory.getName() + Utils.getApp().getString(R.string.ui_subcategory_2a7a7e2));
                hashMap.put("index", secondBillInfoCategorySettingListFragment.billCategory.getOrderNum());
                hashMap.put("isMultipleSelect", Boolean.TRUE);
                hashMap.put("parentId", secondBillInfoCategorySettingListFragment.billCategory.getId());
                hashMap.put("category", secondBillInfoCategorySettingListFragment.billCategory.getCategoryName());
                secondBillInfoCategorySettingListFragment.navigate(R.id.action_secondBillInfoCategorySettingListFragment_to_categoryIconListDialogFragment, secondBillInfoCategorySettingListFragment.getPageName(), new CategoryIconListFragmentArgs(hashMap).toBundle());
            }
        }
    }

}
