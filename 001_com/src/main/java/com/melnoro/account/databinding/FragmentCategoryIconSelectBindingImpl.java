/*
 * Concrete data binding for the category icon selection layout: it shows the view model's title,
 * selection state and icon list, and turns the confirm click into a result event. setVariable and
 * the observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes all pending bits at once, reads only the view model parts those bits
 * need, and pushes them into the views. The click holder is not bound into any view; it is read
 * when the click arrives. A shared fragment view model then carries the filtered icon list back
 * before the screen navigates up.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.event.IconItemListEvent;
import com.melnoro.account.ui.page.CategoryIconSelectFragment;
import com.melnoro.account.ui.page.CategoryIconSelectHolder;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.IndexedPredicate;
import com.melnoro.account.ui.state.CategoryIconSelectViewModel;

import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import recycler.ItemDragListenerFactory;

public class FragmentCategoryIconSelectBindingImpl extends FragmentCategoryIconSelectBinding implements ClickCallback {

    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings
     * array; only the header view needs this, at slot 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 5);
    }
    // Dirty flag bits: 0x1 title, 0x2 selectedPosition, 0x4 multiSelect,
    // 0x10 viewModel, 0x20 clickProxy, 0x40 initial binding
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final android.widget.FrameLayout mboundView3;
    /**
     * Built once in the constructor and attached only in the initial bind pass, so every confirm
     * click goes through the same listener object.
     */
    public final BindingClickListener mCallback16;

    public FragmentCategoryIconSelectBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The bindings array has 6 slots: root LinearLayout 0, the two text views 1 and 2, the
        // FrameLayout 3, the RecyclerView 4 and the header 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentCategoryIconSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        android.widget.FrameLayout headerView = (android.widget.FrameLayout) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback16 = new BindingClickListener(this, 1, 2);
        // Queues the first full bind so the views get their values even if no variable is set
        // before the next frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits instead of OR-ing, because 0x40 alone makes every
                // step in executeBindings run.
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
        if (BR.fragment == variableId) {
            com.melnoro.account.ui.page.CategoryIconSelectFragment fragment = (com.melnoro.account.ui.page.CategoryIconSelectFragment) variable;
        }
        else if (BR.vm == variableId) {
            mViewModel = (com.melnoro.account.ui.state.CategoryIconSelectViewModel) variable;
            synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so a new view model refreshes the
                // title, visibility, selection and list adapter together.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            mClickProxy = (com.melnoro.account.ui.page.CategoryIconSelectHolder) variable;
            synchronized(this) {
                // No step in executeBindings tests 0x20; the flag is cleared on the next pass, and
                // the new holder takes effect through _internalCallbackOnClick.
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
        // selectedPosition, 2 multiSelect; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMultiSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only whole-object change notifications mark the field dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMultiSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives while
            // binding runs sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.caesarlib.brvahbinding.CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
        boolean safeUnboxViewModelMultiSelectGet11 = false;
        com.melnoro.account.ui.state.CategoryIconSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedPosition = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMultiSelect = null;
        java.lang.Integer viewModelSelectedPositionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelMultiSelectGet = null;
        int safeUnboxViewModelSelectedPositionGet = 0;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup viewModelSpanSizeLookup = null;
        com.chad.library.adapter.base.animation.BaseAnimation viewModelAnimationAdapter = null;

        // 0x57 is the union of title, selectedPosition, multiSelect, view model and initial bits,
        // so reads run only when some bound value may have changed.
        if ((dirtyFlags & 0x57L) != 0) {


            // Example: only the title changed, so the flags are 0x1; this branch runs, while the
            // 0x50 branch is skipped and the list adapter is not rebound.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registers slot 0 on the current title field, or on null when there is no
                    // view model, so listeners follow a replaced view model.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // spanSizeLookup, bindingAdapter and customAnimation are read as plain fields with no
            // registration, so they are picked up only on the initial bind or when a new view
            // model is set.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        viewModelSpanSizeLookup = viewModel.spanSizeLookup;
                        // read viewModel.bindingAdapter
                        viewModelBindingAdapter = viewModel.bindingAdapter;
                        // read viewModel.customAnimation
                        viewModelAnimationAdapter = viewModel.customAnimation;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelSelectedPosition = viewModel.selectedPosition;
                    }
                    updateRegistration(1, viewModelSelectedPosition);


                    if (viewModelSelectedPosition != null) {
                        // read viewModel.selectedPosition.get()
                        viewModelSelectedPositionGet = viewModelSelectedPosition.get();
                    }


                    // A null field or a null value unboxes to 0, so with no view model the
                    // FrameLayout still gets a visibility update for position 0.
                    safeUnboxViewModelSelectedPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPositionGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiSelect
                        viewModelMultiSelect = viewModel.multiSelect;
                    }
                    updateRegistration(2, viewModelMultiSelect);


                    if (viewModelMultiSelect != null) {
                        // read viewModel.multiSelect.get()
                        viewModelMultiSelectGet = viewModelMultiSelect.get();
                    }


                    // read (!viewModel.multiSelect.get())
                    safeUnboxViewModelMultiSelectGet11 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMultiSelectGet);
                    safeUnboxViewModelMultiSelectGet11 = androidx.databinding.ViewDataBinding.safeUnbox(safeUnboxViewModelMultiSelectGet11);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the initial bind because the listener never changes; later passes
            // leave it in place.
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback16);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.setVisible(this.mboundView2, safeUnboxViewModelMultiSelectGet11);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The FrameLayout's visibility is recomputed from the unboxed selected position
            // whenever that field or the view model changes.
            RecyclerViewBindingAdapter.applyVisibility(safeUnboxViewModelSelectedPositionGet, this.mboundView3);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Rebinds the adapter, span lookup and animation together, and creates a fresh
            // ItemDragListenerFactory on each such pass.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new ItemDragListenerFactory(6), viewModelSpanSizeLookup, null, null, null, null, viewModelAnimationAdapter, null, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.melnoro.account.ui.page.CategoryIconSelectHolder clickProxy = mClickProxy;
        // Without a click holder the click does nothing: no event is posted and no navigation
        // happens.
        if (clickProxy != null) {
            final CategoryIconSelectFragment fragment = clickProxy.fragment;
                            // Keeps the items that the IndexedPredicate accepts, converts each
                            // with EntityMapperFunction, and collects them into a new list for the
                            // event.
                            List iconItems = (List) fragment.viewModel.items.stream()
                                .filter(new IndexedPredicate(13))
                                .map(new EntityMapperFunction(6))
                                .collect(Collectors.toList());
                            // The event is set before navigateUp, so the value is already in place
                            // when the previous destination reads it.
                            fragment.sharedViewModel.fingerprintLiveData
                                .setValue(new IconItemListEvent(iconItems, (String) fragment.viewModel.iconsData.getValue()));
                            NavHostFragment
                                .findNavController(fragment)
                                .navigateUp();
        }
    }
}
