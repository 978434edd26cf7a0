/*
 * Binds a record-list view model to myRecyclerView: the adapter with head and foot bindings and
 * item decoration, plus an empty view fed by the emptyContentText and emptyResId observables.
 * setVariable and the two onChange handlers set dirtyFlags bits, and invalidateAll sets the full
 * bit 0x8. executeBindings takes and clears the bits, then reruns only the matching updates. The
 * two observables are registered as local ids 0 and 1 on each pass, so their later changes return
 * through onFieldChange.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.AssetsAccountRecordListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAssetsAccountRecordListBindingImpl extends FragmentAssetsAccountRecordListBinding {
    // dirty bits: 0x1 emptyContentText, 0x2 emptyResId, 0x4 viewModel, 0x8 all
    public long dirtyFlags = -1L;
    public final RecyclerView myRecyclerView;

    public FragmentAssetsAccountRecordListBindingImpl(View view, DataBindingComponent component) {
        // Two binding slots: index 0 is the root CoordinatorLayout and index 1 is the
        // RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FragmentAssetsAccountRecordListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The count of 2 reserves local ids 0 and 1 for the observables registered in
        // executeBindings.
        super(component, view, 2);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        myRecyclerView = (RecyclerView) bindings[1];
        myRecyclerView.setTag(null);
        setRootTag(view);
        // Schedules the first full pass; dirtyFlags, initialised to -1, is overwritten with 0x8
        // here.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taken and zeroed under the lock, so bits set in the meantime wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read through its BaseBindingViewModel type, so only the fields and getters of that type
        // are used here.
        BaseBindingViewModel viewModel = this.viewModel;
        ArrayList viewModelHeadBinding = null;
        ObservableField emptyContentText = null;
        CSItemBindingAdapter viewModelBindingAdapter = null;
        ObservableInt emptyResId = null;
        String emptyContentTextGet = null;
        int emptyResIdGet = 0;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ArrayList viewModelFootBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is viewModel (0x4) plus all (0x8); a null view model leaves every adapter
                // argument null.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            viewModelHeadBinding = viewModel.getHeadBinding();
                            viewModelBindingAdapter = viewModel.bindingAdapter;
                            viewModelFootBinding = viewModel.getFootBinding();
                            viewModelItemDecoration = viewModel.itemDecoration;
                        }
                }
                // 0xf repeats the outer test, so the empty-state objects are refetched and
                // re-registered on every pass, including one caused only by a text change.
                if ((dirtyFlags & 0xfL) != 0) {

                        if (viewModel != null) {
                            emptyContentText = viewModel.emptyContentText;
                            emptyResId = viewModel.emptyResId;
                        }
                        // Passing null, as happens with a null view model, removes the observer
                        // from the previous object.
                        updateRegistration(0, emptyContentText);
                        updateRegistration(1, emptyResId);


                        // 0xd and 0xe each add only the matching observable bit to viewModel and
                        // all.
                        if ((dirtyFlags & 0xdL) != 0) {

                                if (emptyContentText != null) {
                                    emptyContentTextGet = (String) emptyContentText.get();
                                }
                        }
                        if ((dirtyFlags & 0xeL) != 0) {

                                if (emptyResId != null) {
                                    emptyResIdGet = emptyResId.get();
                                }
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: emptyResId changes, giving bits 0x2; 0x2 & 0xc is zero, so the adapter is
            // left alone, while 0x2 & 0xf rebinds the empty view.
            RecyclerViewBindingAdapter.bind(this.myRecyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit, since 0xf covers all four.
            RecyclerViewBindingAdapter.bindEmptyView(this.myRecyclerView, emptyResId, emptyContentText, null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 0x8 alone matches every mask, so the next pass redoes all
            // updates.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A vm value of another type throws ClassCastException; this screen accepts no other
        // variable, so every other id returns false.
        if (BR.vm == variableId) {
            this.viewModel = (AssetsAccountRecordListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for the empty text, 1 for the empty
        // image resource.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContentText(ObservableField<String> ViewModelEmptyContentText, int fieldId) {
        // Only BR._all counts; any other field id returns false and causes no rebind, and the same
        // holds in the handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
