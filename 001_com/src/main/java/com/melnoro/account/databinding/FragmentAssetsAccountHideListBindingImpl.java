/*
 * Binds one RecyclerView to a view model that supplies the list adapter, head and foot bindings,
 * item decoration, animation and drag listener, an empty-state image and text, and a scroll
 * position held in the myLog LiveData. Changes are tracked as bits in dirtyFlags. setVariable and
 * the onChange handlers set bits under the object lock, and invalidateAll forces the 0x20 bit.
 * executeBindings takes and clears the bits, then reruns only the view updates whose mask overlaps
 * them. It also re-registers observers on the two observables and the LiveData, so their later
 * changes come back through onFieldChange as local ids 0, 1 and 2.
 */
package com.melnoro.account.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.ui.page.PageConstantsStub;
import com.melnoro.account.ui.state.AssetsAccountHideListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAssetsAccountHideListBindingImpl extends FragmentAssetsAccountHideListBinding {
    // dirty bits: 0x1 emptyContentText, 0x2 emptyResId, 0x4 myLog, 0x8 viewModel, 0x20 all
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits in one locked step means a bit set by another thread during
        // this pass is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AssetsAccountHideListViewModel viewModel = this.viewModel;
        ObservableField<String> emptyContentText = null;
        ArrayList<ItemBinding> viewModelHeadBinding = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
        ObservableInt emptyResId = null;
        String emptyContentTextGet = null;
        ArrayList viewModelFootBinding = null;
        int myLogValue = 0;
        OnItemDragListener viewModelOnItemDragListener = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        BaseAnimation viewModelCustomAnimation = null;
        int emptyResIdGet = 0;
        LiveData myLogH = null;

        // 0x2f covers every bit any step below reads; if none is set, nothing is fetched and no
        // view is touched.
        if ((dirtyFlags & 0x2fL) != 0) {
            // The adapter-side values depend only on the view model, so only a new view model
            // (0x8) or a full invalidation (0x20) refetches them; a null view model leaves them
            // all null.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    viewModelHeadBinding = viewModel.getHeadBinding();
                    viewModelOnItemDragListener = viewModel.onItemDragListener;
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    viewModelFootBinding = viewModel.getFootBinding();
                    viewModelItemDecoration = viewModel.itemDecoration;
                    viewModelCustomAnimation = viewModel.customAnimation;
                }
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModel != null) {
                    emptyContentText = viewModel.emptyContentText;
                    emptyResId = viewModel.emptyResId;
                }
                // This ties local id 0 to the current emptyContentText and id 1 to emptyResId;
                // passing null, as happens with a null view model, drops the old observer so a
                // replaced object stops causing rebinds.
                updateRegistration(0, emptyContentText);
                updateRegistration(1, emptyResId);

                if ((dirtyFlags & 0x29L) != 0) {
                    if (emptyContentText != null) {
                        emptyContentTextGet = emptyContentText.get();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (emptyResId != null) {
                        emptyResIdGet = emptyResId.get();
                    }
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    myLogH = viewModel.myLog;
                }
                // The LiveData is observed as local id 2; its later value changes return through
                // onChangeViewModelMyLog as bit 0x4.
                updateLiveDataRegistration(2, myLogH);

                // safeUnbox turns a null LiveData or a null value into 0, so with no position yet
                // the list scrolls to the top.
                myLogValue = ViewDataBinding.safeUnbox(myLogH != null ? (Integer) myLogH.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Example: only myLog changed, so dirtyFlags is 0x4; 0x4 & 0x2c is nonzero and the
            // scroll runs, while 0x4 & 0x28 and 0x4 & 0x2b are zero, leaving the adapter and empty
            // view alone.
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, myLogValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A new DefaultAdapterConfig is built on every adapter rebind; the null arguments
            // leave those slots of bind unset.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, viewModelOnItemDragListener, null, null, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Runs for a new view model, a full invalidation, or a change in either empty-state
            // observable, since 0x2b holds all four bits.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, emptyResId, emptyContentText, null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so bits set from any thread are seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 alone matches every mask in executeBindings, so the
            // next pass redoes every view update.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A vm value of another type throws ClassCastException at the cast; a null clears the view
        // model, and the next pass binds nulls.
        if (BR.vm == variableId) {
            this.viewModel = (AssetsAccountHideListViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // click is answered with true so the caller treats it as handled, but the value is not
        // stored and no view reads it.
        if (BR.click == variableId) {
            PageConstantsStub pageConstants = (PageConstantsStub) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 for the empty text, 1 for the
        // empty image id, 2 for the scroll position.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMyLog((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContentText(ObservableField<String> ViewModelEmptyContentText, int fieldId) {
        // Only a BR._all notification marks the view dirty; any other field id returns false and
        // causes no rebind, and the same rule holds in the two handlers below.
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
    private boolean onChangeViewModelMyLog(MutableLiveData<Integer> ViewModelMyLog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public FragmentAssetsAccountHideListBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentAssetsAccountHideListBindingImpl create(DataBindingComponent component, View view) {
    // Two binding slots: index 0 is the root CoordinatorLayout and index 1 is the RecyclerView
    // given to the constructor.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    FragmentAssetsAccountHideListBindingImpl impl = new FragmentAssetsAccountHideListBindingImpl(component, view, recyclerView);
    // invalidateAll below overwrites this -1 with 0x20 before any pass runs.
    impl.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    impl.recyclerView.setTag(null);
    impl.setRootTag(view);
    // Schedules the first full binding pass; until it runs, the views show no view-model data.
    impl.invalidateAll();
    return impl;
  }
}
