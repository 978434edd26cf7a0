/*
 * Binds the template list screen to its view model's empty-state observables and to the shared
 * theme LiveData, pushing them into the recycler view and the add button's tint. Changes arrive as
 * bits in mDirtyFlags: setVariable sets them for new variables, and onFieldChange sets them for
 * observed values. requestRebind then leads to executeBindings, which snapshots and clears the
 * bits and refreshes only the views whose masks match. The add button's click callback builds a
 * new template parameter from the user's current account book and navigates to the edit screen.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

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
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillTemplateEditFragmentArgs;
import com.melnoro.account.ui.page.BillTemplateListFragment;
import com.melnoro.account.ui.page.BillTemplateListHolder;
import com.melnoro.account.ui.state.BillTemplateListViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;


import app.binding2.BindingAdapters;


import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentBillTemplateListBindingImpl extends FragmentBillTemplateListBinding implements ClickCallback {

    // dirty flag bits; 0x40 requests a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Final click wrapper around this binding for the add button. Because it never changes, it is
     * attached only on the full-rebind pass.
     */
    public final BindingClickListener mCallback2;

    public FragmentBillTemplateListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects three tagged views: index 0 is the CoordinatorLayout root, 1 the
        // recycler view and 2 the add button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentBillTemplateListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent, (RecyclerView) bindings[1], (FloatingActionButton) bindings[2]);
        // The tags the layout placed for mapping are cleared here. setRootTag then marks the root
        // so this binding can be found from it.
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Starts with only the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    // Opens the template editor with a new expense template for the current account book
    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // The holder is read into a local once, so a setVariable during the click cannot swap it
        // midway. handler.fragment is assumed non-null.
        BillTemplateListHolder handler = mHandler;
        if (handler != null) {
            BillTemplateListFragment fragment = handler.fragment;
            // Nothing happens while the fragment is hidden or before user details are loaded,
            // which keeps the getValue() chains below from reaching null. getCurrentAccountBook()
            // itself is not checked.
            if (!fragment.isHidden() && fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                BillTemplateEditParam param = new BillTemplateEditParam();
                param.setCategory("\u652f\u51fa");
                param.setAccountBookId(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId());
                param.setAccountBookName(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getName());
                // Every template created from this screen gets order number 99.
                param.setOrderNum(99);
                // The parameter travels inside the argument map under this key, and the map
                // becomes the navigation bundle.
                HashMap map = new HashMap<>();
                map.put("recycleBillInfoAddParam", param);
                fragment.navigate(R.id.action_billTemplateListFragment_to_billTemplateEditFragment,
                        new BillTemplateEditFragmentArgs(map).toBundle());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. Any change that lands while binding runs
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = this.mViewModel;
        SharedViewModel sharedViewModel = this.mSharedViewModel;
        // 0x4d covers empty text (0x1), empty image id (0x4), the view model (0x8) and full rebind
        // (0x40). Example: a new view model sets 0x8, which matches this mask and 0x48, so both
        // the adapter and the empty view are rebound. An empty-image change sets only 0x4, which
        // matches here but not 0x48, so only bindEmptyView runs.
        long viewModelDirty = 0x4dL & dirtyFlags;
        int colorAccent = 0;
        ColorStateList colorStateList = null;
        ObservableInt viewModelEmptyResId;
        ObservableField viewModelEmptyContentText;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter viewModelBindingAdapter;
        ArrayList viewModelFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        if (viewModelDirty != 0L) {
            // Adapter, footer, decoration and drag listener change only with the view model
            // itself, so they are read only for bit 0x8 or 0x40. Otherwise they stay null, and the
            // recycler bind below is skipped by the same mask.
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
                viewModelItemDecoration = null;
            }
            if (viewModel != null) {
                viewModelEmptyContentText = viewModel.emptyContentText;
                viewModelEmptyResId = viewModel.emptyResId;
            } else {
                viewModelEmptyResId = null;
                viewModelEmptyContentText = null;
            }
            // Registering the current observables under local ids 0 and 2 is what routes their
            // later changes to onFieldChange. Passing null here drops the listener from the
            // previous object.
            updateRegistration(0, viewModelEmptyContentText);
            updateRegistration(2, viewModelEmptyResId);
            if ((dirtyFlags & 0x49L) != 0L && viewModelEmptyContentText != null) {
                String viewModelEmptyContentTextGet = (String) viewModelEmptyContentText.get();
            }
            if ((dirtyFlags & 0x4cL) != 0L && viewModelEmptyResId != null) {
                viewModelEmptyResId.get();
            }
        } else {
            viewModelEmptyResId = null;
            viewModelEmptyContentText = null;
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
        }
        // Theme work runs for a theme change (0x2), a new shared view model (0x10) or a full
        // rebind. The view model bits are outside this mask, so swapping the list view model
        // leaves the tint alone.
        long themeDirty = 0x52L & dirtyFlags;
        if (themeDirty != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            // Observes the theme LiveData under local id 1, so each new theme value reaches
            // onFieldChange and sets 0x2.
            updateLiveDataRegistration(1, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            // With no theme value yet, the accent stays 0 and the tint list stays null, and that
            // null is still passed to setTintList.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            }
        }
        if (themeDirty != 0L) {
            ColorBindingAdapter.setTintList(this.addButton, colorStateList);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            BindingAdapters.setThrottledClickListener(this.addButton, mCallback2);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // A new DefaultAdapterConfig is created each time the adapter is rebound, and the
            // unused slots are passed as null.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
        if (viewModelDirty != 0L) {
            // The empty view gets the observables themselves rather than their current values, and
            // it is refreshed on any 0x4d bit.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and any single set bit count as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any other bits. A full rebind still
                // refreshes everything because 0x40 is part of every mask in executeBindings.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits: 0 (empty text) to 0x1, 1 (theme LiveData) to 0x2, and 2 (empty
        // image id) to 0x4. Only fieldId 0 marks the binding dirty; other field ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableInt viewModelEmptyResId = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            MutableLiveData themeLiveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        ObservableField viewModelEmptyContentText = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable stores its value, sets its own bit, notifies with a fixed property
        // id and schedules a rebind. The cast throws ClassCastException if the object has another
        // type.
        if (BR.vm == variableId) {
            this.mViewModel = (BillTemplateListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // Bit 0x20 appears in no mask of executeBindings, because the holder is read only when a
        // click arrives.
        if (BR.click == variableId) {
            this.mHandler = (BillTemplateListHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Unknown ids return false and leave the flags unchanged.
        return false;
    }
}
