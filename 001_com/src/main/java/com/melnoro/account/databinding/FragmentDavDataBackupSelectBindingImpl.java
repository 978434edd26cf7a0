/*
 * Binds the backup selection layout to its view model: a search text label, a file name label, and
 * a RecyclerView fed from the view model's adapter, footer bindings, decoration and animation.
 * setVariable and the two observed fields set bits in mDirtyFlags. executeBindings takes a
 * snapshot of the bits, clears them, and updates only the views whose mask overlaps them. The
 * single back button goes through BindingClickListener to _internalCallbackOnClick, which
 * navigates up from the click handler's fragment.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DavDataListSelectHolder;
import com.melnoro.account.ui.state.DavDataBackupListSelectViewModel;
import com.melnoro.account.wdsyncer.model.DavData;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentDavDataBackupSelectBindingImpl extends FragmentDavDataBackupSelectBinding implements ClickCallback {

    // views
    public final AppCompatTextView mboundView1;
    /**
     * Back button, wired once on a full rebind through the throttled click adapter.
     */
    public final IconTextView mboundView2;
    /**
     * Shows the file name, and is visible only when the name is non-empty.
     */
    public final AppCompatTextView mboundView3;
    // listeners
    public final BindingClickListener mCallback1;

    /**
     * Maps the 5 tagged views. Index 4 is the RecyclerView held by the base class, and index 0 is
     * the root frame.
     */
    public FragmentDavDataBackupSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentDavDataBackupSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Narrows the all-ones initial flags to 0x20, which every mask in executeBindings
        // includes, so the first pass binds everything.
        invalidateAll();
    }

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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Bits are 0x4 for the view model and 0x10 for the click handler. The shared view model is
        // accepted and returns true without being stored or marking anything dirty.
        if (BR.vm == variableId) {
            this.mViewModel = (DavDataBackupListSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        if (BR.click == variableId) {
            this.mClickHandler = (DavDataListSelectHolder) variable;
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
        // Slot 0 is searchText and slot 1 is fileName, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelFileName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField ViewModelSearchText, int fieldId) {
        // Only fieldId 0 marks the label dirty. Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(ObservableField ViewModelFileName, int fieldId) {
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
        long dirtyFlags;
        // Clearing under the lock lets a change made during this pass set fresh bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DavDataBackupListSelectViewModel viewModel = mViewModel;
        // These defaults hold when a block is skipped: no file name means hidden, and a null
        // search text clears the label.
        boolean viewModelFileNameNotEmpty = false;
        String viewModelSearchTextGet = null;
        String viewModelFileNameGet = null;
        RecyclerView.ItemDecoration itemDecoration;
        BaseAnimation customAnimation;
        CSItemBindingAdapter<DavData, BaseViewHolder> bindingAdapter;
        ArrayList<ItemBinding> footBinding;

        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField viewModelSearchText = null;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText;
                }
                // Registering even a null field drops the old view model's field from slot 0 when
                // the view model is replaced.
                updateRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = (String) viewModelSearchText.get();
                }
            }
            // Adapter, footer, decoration and animation are read together, and only on a
            // view-model or full rebind. Without a view model all four are null.
            if ((dirtyFlags & 0x24L) != 0 && viewModel != null) {
                bindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
                itemDecoration = viewModel.itemDecoration;
                customAnimation = viewModel.customAnimation;
            } else {
                itemDecoration = null;
                customAnimation = null;
                bindingAdapter = null;
                footBinding = null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField viewModelFileName = null;
                if (viewModel != null) {
                    viewModelFileName = viewModel.fileName;
                }
                updateRegistration(1, viewModelFileName);
                if (viewModelFileName != null) {
                    viewModelFileNameGet = (String) viewModelFileName.get();
                }
                // A null or "" name gives length 0 and hides the label, and any character shows
                // it.
                if ((viewModelFileNameGet != null ? viewModelFileNameGet.length() : 0) > 0) {
                    viewModelFileNameNotEmpty = true;
                }
            }
        } else {
            bindingAdapter = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchTextGet);
        }
        // 0x20 alone, because the listener field never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView2, this.mCallback1);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setVisible(this.mboundView3, viewModelFileNameNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFileNameGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs only for view-model or full rebinds, building a new DefaultAdapterConfig on
            // each such pass.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, null, footBinding, null, itemDecoration, customAnimation, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // There is one click source, so sourceId is not checked. Nothing happens until a click
        // handler is set.
        DavDataListSelectHolder clickHandler = mClickHandler;
        if (clickHandler != null) {
            NavHostFragment.findNavController(clickHandler.fragment).navigateUp();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
