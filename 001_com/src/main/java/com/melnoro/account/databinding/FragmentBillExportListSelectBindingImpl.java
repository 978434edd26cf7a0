/*
 * Keeps the bill-export selection screen's views in step with three bound variables: a list view
 * model (vm), a shared view model (sm) and an export image collector (click). setVariable and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, then refreshes only the views whose inputs changed. The items list and the
 * theme LiveData are watched in observer slots 0 and 1, so their changes come back through
 * onFieldChange. mboundView5 gets the one click listener, and _internalCallbackOnClick opens an
 * Excel export items dialog through the click variable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.R;

import app.binding2.BindingAdapters;
import listeners.ClickCallback;
import app.data.query.ColorBindingAdapter;
import actions.BindingClickListener;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;
import app.accountbook.util.BillUtils;

/**
 * Implements ClickCallback and overrides _internalCallbackOnClick below; mCallback1 is built with
 * this instance.
 */
public class FragmentBillExportListSelectBindingImpl extends FragmentBillExportListSelectBinding  implements ClickCallback {

    /**
     * Pending-work bits: 0x1 items list changed, 0x2 theme LiveData changed, 0x4 vm set, 0x8 sm
     * set, 0x10 click set, 0x20 full rebind. It starts with every bit set, the constructor's
     * invalidateAll narrows it to 0x20, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Takes its adapter, head bindings, item decoration and drag listener from the bound view
     * model.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Receives both the theme accent color and the throttled click listener.
     */
    public final android.widget.TextView mboundView5;
    // listeners
    public final BindingClickListener mCallback1;

    public FragmentBillExportListSelectBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings gathers the layout's 6 tagged views into an array: index 0 is the outer
        // LinearLayout and indexes 1 to 5 become the view fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentBillExportListSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observer slots that executeBindings fills with updateRegistration(0,
        // ...) and updateLiveDataRegistration(1, ...).
        super(bindingComponent, root, 2
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Called last, so the first rebind finds every view field and mCallback1 already assigned.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit remains, including the 0x20 set during construction and not
     * yet consumed by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them in, because every section of
            // executeBindings includes 0x20 in its mask, so this single bit refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stores a variable by its BR id, sets its dirty bit and schedules a rebind, or returns false
     * for ids this layout does not use. Setting click (0x10) updates no view, because
     * mTagViewModel is read only when a click arrives.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            // A value of the wrong type fails here with ClassCastException; null is accepted, and
            // the dependent views then fall back to empty defaults.
            this.mViewModel = (com.melnoro.account.ui.state.BillExportListSelectVewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (com.melnoro.account.ui.callback.SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mTagViewModel = (com.melnoro.account.ui.page.BillExportImageCollector) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list and slot 1 the theme LiveData, both registered in
        // executeBindings. Returning true marks the binding for a rebind; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsToCheck((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsToCheck(androidx.databinding.ObservableList ViewModelItemsToCheck, int fieldId) {
        // Only fieldId 0, a change of the whole list, marks the items dirty (0x1); other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(androidx.lifecycle.MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        // Uses the same rule for the theme LiveData, setting bit 0x2.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once. Every derived local starts at null, 0 or false,
        // and those defaults are what the views receive when vm or sm is null.
        com.melnoro.account.ui.state.BillExportListSelectVewModel viewModel = mViewModel;
        java.lang.String viewModelItemsToCheckSizeViewModelGetStringR2131427682JavaLangObject0VarViewModelItemsToCheckSize = null;
        java.lang.String viewModelGetItemCountInt = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration1 = null;
        int viewModelItemsToCheckSize = 0;
        androidx.databinding.ObservableList viewModelItemsToCheck = null;
        com.chad.library.adapter.base.listener.OnItemDragListener viewModelOnItemDragListener = null;
        com.melnoro.account.theme.Theme sharedViewModelThemeLiveDataGetValue = null;
        com.caesarlib.brvahbinding.CSItemBindingAdapter viewModelBindingAdapter = null;
        java.util.ArrayList viewModelGetHeadBinding = null;
        boolean viewModelItemsToCheckSizeGreaterThanEqualInt1 = false;
        java.lang.String viewModelTagViewModelItemsToCheckSizeJavaLangObject0VarViewModelItemsToCheckSize = null;
        int sharedViewModelThemeLiveDataGetValueGetColorAccentInt = 0;
        androidx.lifecycle.LiveData sharedViewModelThemeLiveData = null;
        com.melnoro.account.ui.callback.SharedViewModel sharedViewModel = mSharedViewModel;

        // 0x24 covers vm replaced or a full rebind, since the adapter, decoration, drag listener
        // and head bindings depend only on which view model is bound.
        if ((dirtyFlags & 0x24L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.itemDecoration
                    viewModelItemDecoration1 = viewModel.itemDecoration;
                    // read viewModel.onItemDragListener
                    viewModelOnItemDragListener = viewModel.onItemDragListener;
                    // read viewModel.getHeadBinding()
                    viewModelGetHeadBinding = viewModel.getHeadBinding();
                }
        }
        // 0x25 also covers item-list changes, because the counts and the visibility depend on the
        // list contents.
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItemsToCheck = viewModel.items;
                }
            // Re-registers slot 0 on the current list on every pass, so later list changes reach
            // onFieldChange; with null the slot watches nothing.
            updateRegistration(0, viewModelItemsToCheck);


            if (viewModelItemsToCheck != null) {
                // read viewModel.items.size()
                viewModelItemsToCheckSize = viewModelItemsToCheck.size();
            }


                // Example: with 3 items, of which 1 passes the FilterPredicate2(21) filter,
                // mboundView2 gets ui_count_total formatted with 3 and mboundView3 gets
                // ui_count_selected formatted with 1.
                if (viewModel != null) {
                    // read context.getString(R.string.ui_count_total, items.size())
                    viewModelGetItemCountInt = com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_count_total, Integer.valueOf(viewModelItemsToCheck.size()));
                    // read context.getString(R.string.ui_count_selected, number of selected items)
                    viewModelTagViewModelItemsToCheckSizeJavaLangObject0VarViewModelItemsToCheckSize = com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_count_selected, Long.valueOf(viewModelItemsToCheck.stream().filter(new com.melnoro.account.ui.page.FilterPredicate2(21)).count()));
                }
            // read (viewModel.items.size() > 0)
            viewModelItemsToCheckSizeGreaterThanEqualInt1 = viewModelItemsToCheckSize > 0;
        }
        // 0x2a covers a new theme value, sm replaced, or a full rebind.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.getThemeLiveData()
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
            // Slot 1 follows whichever LiveData sm returns now, so each new theme value calls
            // onFieldChange with id 1.
            updateLiveDataRegistration(1, sharedViewModelThemeLiveData);


            if (sharedViewModelThemeLiveData != null) {
                // read sharedViewModel.themeLiveData.getValue()
                sharedViewModelThemeLiveDataGetValue = (com.melnoro.account.theme.Theme) sharedViewModelThemeLiveData.getValue();
            }


                // With no theme value yet, the accent stays 0, and setAccentColor receives that 0.
                if (sharedViewModelThemeLiveDataGetValue != null) {
                    // read sharedViewModel.themeLiveData.getValue().getColorAccent()
                    sharedViewModelThemeLiveDataGetValueGetColorAccentInt = (sharedViewModelThemeLiveDataGetValue.getColorAccent());
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // mboundView1 is shown only when the list holds at least one item; a null list leaves
            // the size at 0 and hides it.
            BindingAdapters.setVisible(this.mboundView1, viewModelItemsToCheckSizeGreaterThanEqualInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetItemCountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTagViewModelItemsToCheckSizeJavaLangObject0VarViewModelItemsToCheckSize);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A new DefaultAdapterConfig is built on each vm change; the null arguments pass
            // nothing for those adapter options.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelGetHeadBinding, null, null, viewModelItemDecoration1, null, null, viewModelOnItemDragListener, null, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ColorBindingAdapter.setAccentColor(sharedViewModelThemeLiveDataGetValueGetColorAccentInt, this.mboundView5);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, because mCallback1 never changes after construction and
            // attaching it once is enough.
            BindingAdapters.setThrottledClickListener(this.mboundView5, this.mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // tagViewModel
        com.melnoro.account.ui.page.BillExportImageCollector tagViewModel = mTagViewModel;
        // tagViewModel != null
        boolean tagViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is this binding's only listener; with no
        // click variable bound, the click does nothing.
        tagViewModelJavaLangObjectNull = (tagViewModel) != (null);
        if (tagViewModelJavaLangObjectNull) {

            // Uses the collector fragment's context and passes a MultiCaseClickListener built from
            // the collector and 5 as the dialog's listener argument.
            BillUtils.showItemsDialog(tagViewModel.fragment.getContext(), com.melnoro.account.enums.BillExportType.EXCEL, new com.melnoro.account.ui.page.MultiCaseClickListener(tagViewModel, 5));
        }
    }
}
