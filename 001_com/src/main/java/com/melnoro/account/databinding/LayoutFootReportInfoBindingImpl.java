/*
 * Shows the title view only while the items list of the view model is non-empty, and keeps it in
 * step with that list. executeBindings reads the list, registers it as local observable field 0,
 * and passes the emptiness test to BindingAdapters.setVisible. When the list changes,
 * onFieldChange sets bit 0x1 so the next pass recomputes. Replacing the view model through
 * setVariable sets bit 0x2 and leads to the same recomputation.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import app.binding2.BindingAdapters;

public class LayoutFootReportInfoBindingImpl extends LayoutFootReportInfoBinding {

    // bit 0: viewModel.items, bit 1: viewModel, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleView;

    public LayoutFootReportInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFootReportInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, filled by the items list registered in executeBindings.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Held as BaseBindingViewModel, the type whose items field is read below.
        BaseBindingViewModel viewModel = mViewModel;
        boolean hasItems = false;
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableList viewModelItems = null;
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            // Moves the listener to the current list; a null list, as with no view model, drops
            // the earlier registration.
            updateRegistration(0, viewModelItems);
            // Null and empty lists both count as size 0: three items give 3 > 0 and show the
            // title, while zero items hide it.
            if ((viewModelItems != null ? viewModelItems.size() : 0) > 0) {
                hasItems = true;
            }
        }
        // All three dirty bits fall within 0x7, so any change reapplies the visibility.
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.setVisible(this.titleView, hasItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // Only field id 0 counts as a list change; returning true makes the library schedule a
        // rebind, and any other id schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoReportViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
