/*
 * Binds a DaysSelectViewModel to a single RecyclerView inside a FrameLayout. setVariable marks bit
 * 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under a lock and
 * passes the view model's adapter, footer bindings and item decoration to
 * RecyclerViewBindingAdapter. No observable fields are tracked, so changes inside the view model
 * do not cause a rebind by themselves.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.EmptyMarkerD;
import com.melnoro.account.ui.state.DaysSelectViewModel;

import java.util.ArrayList;

import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentDaysSelectBindingImpl extends FragmentDaysSelectBinding {

    /**
     * Bit 0x1 marks a new view model and 0x4 marks a full refresh; the constructor's invalidateAll
     * replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public final RecyclerView recyclerView;

    public FragmentDaysSelectBindingImpl(final View view, final DataBindingComponent component) {
        // mapBindings collects two tagged views: the root FrameLayout at index 0 and the
        // RecyclerView at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FragmentDaysSelectBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Zero local observable slots are declared, which is why onFieldChange has nothing to
        // handle.
        super(component, view, 0
            );
            FrameLayout frameLayout = ((FrameLayout) bindings[0]);
        frameLayout.setTag(null);
            RecyclerView recyclerView = ((RecyclerView) bindings[1]);
            this.recyclerView = recyclerView;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set. The 0x5 mask in executeBindings includes it, so
            // the list is bound on the first pass even before a view model arrives, with null
            // adapter, footer and decoration.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            if (BR.vm == variableId) {
                    this.viewModel = (DaysSelectViewModel) variable;
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(17);
                    super.requestRebind();
                }
            else if (BR.click == variableId) {
                    // the handler is not used by this layout
                    EmptyMarkerD handler = (EmptyMarkerD) variable;
                }
            else {
                    variableSet = false;
                }
                // Returns true for both the vm and click ids, but only vm stores a value, marks a
                // bit and requests a rebind.
                return variableSet;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so every read below uses the same object; a null
        // view model leaves the adapter, footer and decoration null.
        BaseBindingViewModel viewModel = this.viewModel;
        CSItemBindingAdapter viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelGetFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        if ((dirtyFlags & 0x5L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.bindingAdapter
                        viewModelBindingAdapter = viewModel.bindingAdapter;
                        // read viewModel.footBinding
                        viewModelGetFootBinding = viewModel.getFootBinding();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Drag behaviour comes from an ItemDragListenerFactory built on each pass; unlike the
            // footer, the head binding and animation slots are null here.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new ItemDragListenerFactory(4), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
    }
}
