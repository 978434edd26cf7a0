/*
 * Binds a list screen. The RecyclerView gets its adapter, head bindings, decoration and drag
 * listener from the view model. Two text views show the total item count and the count of items
 * passing FilterPredicate2(24), and a container is shown only when items exist. The select-all
 * label follows the view model's isEditMode, and the import button is tinted with the shared
 * theme's accent color. Three observable slots and three variables set bits in mDirtyFlags, and
 * executeBindings updates only the views whose masks match. Clicks go to _internalCallbackOnClick,
 * which works on the click handler's fragment and its view model.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.ImportBillInfoListReviewFragment;
import com.melnoro.account.ui.page.ImportBillReviewHolder;
import com.melnoro.account.ui.page.MultiActionConsumer;
import com.melnoro.account.ui.page.CategoryRuleHolder;
import com.melnoro.account.ui.state.ImportBillInfoListReviewViewModel;

import app.account.adapter.BillInfoItem;
import app.binding2.BindingAdapters;
import app.core.BackgroundExecutor;
import app.data.query.ColorBindingAdapter;

import actions.BindingClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentImportBillInfoListReviewBindingImpl extends FragmentImportBillInfoListReviewBinding implements ClickCallback {

    // bit 0: isEditMode, bit 1: theme live data, bit 2: items, bit 3: view model,
    // bit 4: shared view model, bit 5: click handler, bit 6: rebind all
    public long mDirtyFlags = -1L;
    /**
     * The number suffixes are not slot indices: bindings[1] to bindings[6] fill these six views in
     * declaration order, and bindings[0] is the root LinearLayout.
     */
    public final LinearLayout mboundView2;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final TextView reconciliationSelectAll;
    public final RecyclerView recyclerView;
    public final TextView reconciliationUiImport;
    /**
     * mCallback6 calls back with id 1 and mCallback7 with id 2, and those ids pick the branch in
     * _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback7;

    public FragmentImportBillInfoListReviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentImportBillInfoListReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 is isEditMode, 1 is the theme LiveData and 2 is the item
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[3];
        this.mboundView5.setTag(null);
        this.reconciliationSelectAll = (TextView) bindings[4];
        this.reconciliationSelectAll.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.reconciliationUiImport = (TextView) bindings[6];
        this.reconciliationUiImport.setTag(null);
        setRootTag(root);
        mCallback6 = new BindingClickListener(this, 1, 2);
        mCallback7 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies in every mask used by executeBindings, so one pass after this
                // refreshes every view and attaches both click listeners.
                mDirtyFlags = 0x40L;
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
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                // 0x10 lies inside the theme mask 0x52, so a new shared view model re-registers
                // slot 1 and re-tints the import button.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mClickHandler = (ImportBillReviewHolder) variable;
            synchronized(this) {
                // 0x20 is in no mask; mClickHandler is only read when a click arrives, so swapping
                // it needs no view update.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (BR.vm == variableId) {
            this.mViewModel = (ImportBillInfoListReviewViewModel) variable;
            synchronized(this) {
                // 0x8 lies in 0x48, 0x49, 0x4c and 0x4d, so a new view model rebinds the list, the
                // label and the counts, and moves the edit-mode and items registrations to it.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its own dirty bit; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditMode((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<BillInfoItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(ObservableField<Boolean> ViewModelIsEditMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveedit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<BillInfoItem> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // List changes arrive with fieldId 0, so any insert, removal or clear on the items
            // sets 0x4 and the counts are recomputed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change that arrives during
            // binding leave bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImportBillInfoListReviewViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        Theme sharedViewModelThemeLiveeditGetValue1 = null;
        String selectAllText;
        String totalCountText;
        String selectedCountText;
        boolean hasItems;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        OnItemDragListener viewModelOnItemDragListener;
        ArrayList<ItemBinding> viewModelHeadBinding;
        CSItemBindingAdapter<BillInfoItem, BaseViewHolder> viewModelBindingAdapter;

        // 0x4d covers edit mode, items, view model and rebind-all. A theme or handler bit alone
        // skips this block and leaves every list value null.
        if ((dirtyFlags & 0x4dL) != 0) {
                // Example: an item-list change alone gives flags 0x4, and 0x4 & 0x48 = 0, so these
                // values stay null; they go unused because the RecyclerView bind below is gated by
                // the same 0x48.
                if ((dirtyFlags & 0x48L) != 0 && viewModel != null) {
                    viewModelHeadBinding = viewModel.getHeadBinding();
                    viewModelItemDecoration = viewModel.itemDecoration;
                    viewModelOnItemDragListener = viewModel.onItemDragListener;
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                } else {
                    viewModelItemDecoration = null;
                    viewModelOnItemDragListener = null;
                    viewModelHeadBinding = null;
                    viewModelBindingAdapter = null;
                }

                if ((dirtyFlags & 0x49L) != 0) {
                    ObservableField viewModelIsEditMode;
                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode;
                    } else {
                        viewModelIsEditMode = null;
                    }
                    // Registers slot 0 on the current isEditMode, or clears it when the view model
                    // is null, so a later toggle of edit mode sets bit 0x1.
                    updateRegistration(0, viewModelIsEditMode);

                    // A null field or a null value unboxes to false.
                    boolean viewModelIsEditModeGetBoxedViewModelIsEditModeGetUnboxed = ViewDataBinding.safeUnbox(viewModelIsEditMode != null ? (Boolean) viewModelIsEditMode.get() : null);
                    if (viewModel != null) {
                        // true selects reconciliation_select_all and false selects
                        // reconciliation_cancel_select_all; strings come from the application
                        // context through Utils.getApp(), not from the fragment.
                        selectAllText = viewModelIsEditModeGetBoxedViewModelIsEditModeGetUnboxed ? Utils.getApp().getString(R.string.reconciliation_select_all)
                                : Utils.getApp().getString(R.string.reconciliation_cancel_select_all);
                    } else {
                        selectAllText = null;
                    }
                } else {
                    selectAllText = null;
                }

                if ((dirtyFlags & 0x4cL) != 0) {
                    ObservableList<BillInfoItem> viewModelItems;
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    } else {
                        viewModelItems = null;
                    }
                    updateRegistration(2, viewModelItems);

                    // A null list counts as 0 items, so hasItems is false and the container is
                    // hidden.
                    int itemCount = viewModelItems != null ? viewModelItems.size() : 0;
                    if (viewModel != null) {
                        totalCountText = Utils.getApp().getString(R.string.ui_count_total, Integer.valueOf(viewModelItems.size()));
                        // The selected count is the number of items for which FilterPredicate2(24)
                        // returns true, counted as a long and formatted into ui_count_selected.
                        selectedCountText = Utils.getApp().getString(R.string.ui_count_selected,
                                Long.valueOf(viewModelItems.stream().filter(new FilterPredicate2(24)).count()));
                    } else {
                        totalCountText = null;
                        selectedCountText = null;
                    }
                    hasItems = itemCount > 0;
                } else {
                    totalCountText = null;
                    selectedCountText = null;
                    hasItems = false;
                }
        } else {
            totalCountText = null;
            selectAllText = null;
            selectedCountText = null;
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
            hasItems = false;
        }
        // 0x52 keeps the theme LiveData, shared view model and rebind-all bits. For example,
        // setVariable(sm) sets 0x10, and 0x10 & 0x52 = 0x10, so only the import button's tint is
        // recomputed.
        long themeDirtyFlags = dirtyFlags & 0x52L;
        int sharedViewModelThemeLiveeditGetValueColorAccent;
        if (themeDirtyFlags != 0) {
                LiveData sharedViewModelThemeLiveedit;
                if (sharedViewModel != null) {
                    // read sharedViewModel.getThemeLiveData()
                    sharedViewModelThemeLiveedit = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelThemeLiveedit = null;
                }
                updateLiveDataRegistration(1, sharedViewModelThemeLiveedit);

                if (sharedViewModelThemeLiveedit != null) {
                    sharedViewModelThemeLiveeditGetValue1 = (Theme) sharedViewModelThemeLiveedit.getValue();
                }

                if (sharedViewModelThemeLiveeditGetValue1 != null) {
                    sharedViewModelThemeLiveeditGetValueColorAccent = sharedViewModelThemeLiveeditGetValue1.getColorAccent();
                } else {
                    // A missing shared view model, LiveData or Theme value leaves the color at 0,
                    // which is still applied.
                    sharedViewModelThemeLiveeditGetValueColorAccent = 0;
                }
        } else {
            sharedViewModelThemeLiveeditGetValueColorAccent = 0;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Visibility and both count texts use the same 0x4c mask as their computation, so they
            // never receive the null placeholders from the skipped branch.
            BindingAdapters.setVisible(this.mboundView2, hasItems);
            TextViewBindingAdapter.setText(this.mboundView4, totalCountText);
            TextViewBindingAdapter.setText(this.mboundView5, selectedCountText);
        }
        // Listeners are attached only on the rebind-all pass. The import button goes through
        // BindingAdapters.setThrottledClickListener, while select-all gets a plain listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.reconciliationSelectAll.setOnClickListener(mCallback6);
            BindingAdapters.setThrottledClickListener(this.reconciliationUiImport, mCallback7);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.reconciliationSelectAll, selectAllText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, null, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
        if (themeDirtyFlags != 0) {
            ColorBindingAdapter.applyColor(sharedViewModelThemeLiveeditGetValueColorAccent, this.reconciliationUiImport);
        }
    }

    // 1: toggle select all, 2: import
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // Unknown ids and a null handler do nothing.
        if (callbackArg_0 != 1) {
            if (callbackArg_0 == 2) {
                ImportBillReviewHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ImportBillInfoListReviewFragment clickHandlerFragment = clickHandler.fragment;
                    // The loading text is shown on the fragment before
                    // CategoryRuleHolder(clickHandler, 18) is queued on
                    // BackgroundExecutor.executor, so the indicator is up before the background
                    // work starts.
                    clickHandlerFragment.showLoading(clickHandlerFragment.getString(R.string.ui_loading_import));
                    BackgroundExecutor.executor.execute(new CategoryRuleHolder(clickHandler, 18));
                    return;
                }
            }
        } else {
            ImportBillReviewHolder clickHandler = mClickHandler;
            if (clickHandler != null) {
                ImportBillInfoListReviewFragment clickHandlerFragment = clickHandler.fragment;
                // A null isEditMode value takes the else branch here.
                if (clickHandlerFragment.viewModel.isEditMode.get() != null && clickHandlerFragment.viewModel.isEditMode.get()) {
                    // peek runs the consumer on each item as the stream is collected. Writing the
                    // results back through clear and addAll makes the ObservableList itself report
                    // changes, which sets 0x4 through slot 2 and refreshes the counts.
                    List list = (List) clickHandlerFragment.viewModel.items.stream().peek(new MultiActionConsumer(6)).collect(Collectors.toList());
                    clickHandlerFragment.viewModel.items.clear();
                    clickHandlerFragment.viewModel.items.addAll(list);
                } else {
                    List list = (List) clickHandlerFragment.viewModel.items.stream().peek(new MultiActionConsumer(7)).collect(Collectors.toList());
                    clickHandlerFragment.viewModel.items.clear();
                    clickHandlerFragment.viewModel.items.addAll(list);
                }
                ObservableField viewModelIsEditMode = clickHandlerFragment.viewModel.isEditMode;
                // Flipping isEditMode fires the slot-0 registration, bit 0x1, so the select-all
                // label is recomputed on the next pass.
                viewModelIsEditMode.set(!(Boolean) viewModelIsEditMode.get());
            }
        }
    }
}
