/*
 * Binds a reimbursement document list screen: a RecyclerView fed from the view model's adapter,
 * footer, decoration and drag listener, an empty-state image and text, and an add button tinted
 * with the theme's accent color. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under a lock and applies just
 * the matching parts. An add-button click posts the holder's follow-up to the main handler 100 ms
 * later.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DeferredAction;
import com.melnoro.account.ui.page.ReimbursementDocumentListHolder;
import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;

import actions.BindingClickListener;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import app.data.query.ColorBindingAdapter;

public class FragmentReimbursementDocumentListBindingImpl extends FragmentReimbursementDocumentListBinding implements ClickCallback {

    /* dirty flag mapping
        0x1L: viewModel.emptyContentText
        0x2L: sharedViewModel.theme
        0x4L: viewModel.emptyResId
        0x8L: viewModel
        0x10L: sharedViewModel
        0x20L: clickProxy
        0x40L: rebind all
    */
    public long mDirtyFlags = -1L;
    // views
    public final RecyclerView mboundView1;
    // listeners
    public final BindingClickListener mCallback4;

    public FragmentReimbursementDocumentListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns three views: root, RecyclerView and add button, at indexes 0 to 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentReimbursementDocumentListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (FloatingActionButton) bindings[2]
            );
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The sourceId is not checked, since only the add button uses this callback. Nothing
        // happens while the click holder is unset.
        ReimbursementDocumentListHolder clickProxy = mClickProxy;
        if (clickProxy != null) {
            // Runs on the main handler 100 ms after the click, not immediately.
            BaseFragment.MAIN_HANDLER.postDelayed(new DeferredAction(clickProxy, 3), 100L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            mViewModel = (ReimbursementDocumentListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            mClickProxy = (ReimbursementDocumentListHolder) variable;
            synchronized(this) {
                // No mask in executeBindings contains 0x20, so setting the holder changes no view.
                // The holder is read at click time.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is emptyContentText, slot 1 the theme LiveData and slot 2 emptyResId, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1 :
                return onChangeSharedViewModelTheme((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContentText(ObservableField ViewModelEmptyContentText, int fieldId) {
        // Field id 0 is the whole-object change sent by set() or by a LiveData update; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelTheme(MutableLiveData SharedViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset in one lock, so changes made during binding set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReimbursementDocumentListViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // 0x4d covers the view model, its two observed fields and a full rebind. Example: a
        // theme-only change (0x2) gives 0 here, so the list and empty view are left alone.
        long viewModelDirty = dirtyFlags & 0x4dL;
        int sharedViewModelThemeGetColorAccent = 0;
        ColorStateList sharedViewModelThemeGetColorAccentToColorStateList = null;
        ObservableInt viewModelEmptyResId;
        ObservableField<String> viewModelEmptyContentText;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<ReimbursementDocumentVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList viewModelFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;

        if (viewModelDirty != 0L) {
            // Adapter, footer, decoration and drag listener are read only when the view model was
            // replaced or on a full rebind; otherwise they stay null and bind is skipped.
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                // read viewModel.onItemDragListener
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                // read viewModel.bindingAdapter
                viewModelBindingAdapter = viewModel.bindingAdapter;
                // read viewModel.getFootBinding()
                viewModelFootBinding = viewModel.getFootBinding();
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
                viewModelItemDecoration = null;
            }
            if (viewModel != null) {
                // read viewModel.emptyContentText
                viewModelEmptyContentText = viewModel.emptyContentText;
                // read viewModel.emptyResId
                viewModelEmptyResId = viewModel.emptyResId;
            } else {
                viewModelEmptyResId = null;
                viewModelEmptyContentText = null;
            }
            // Slots 0 and 2 are registered even when null, which drops observers left on a
            // previous view model's fields.
            updateRegistration(0, viewModelEmptyContentText);
            updateRegistration(2, viewModelEmptyResId);
            if ((dirtyFlags & 0x49L) != 0L && viewModelEmptyContentText != null) {
                // read viewModel.emptyContentText.get()
                String viewModelEmptyContentTextGet = viewModelEmptyContentText.get();
            }
            if ((dirtyFlags & 0x4cL) != 0L && viewModelEmptyResId != null) {
                // read viewModel.emptyResId.get()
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
        // 0x52 covers the theme value, a new shared view model and a full rebind.
        long themeDirty = dirtyFlags & 0x52L;
        if (themeDirty != 0L) {
            LiveData sharedViewModelTheme;
            if (sharedViewModel != null) {
                // read sharedViewModel.theme
                sharedViewModelTheme = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelTheme = null;
            }
            // The theme is observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(1, sharedViewModelTheme);
            Theme sharedViewModelThemeGet;
            if (sharedViewModelTheme != null) {
                // read sharedViewModel.theme.getValue()
                sharedViewModelThemeGet = (Theme) sharedViewModelTheme.getValue();
            } else {
                sharedViewModelThemeGet = null;
            }
            // With no theme, the accent stays 0 and the tint list stays null.
            if (sharedViewModelThemeGet != null) {
                sharedViewModelThemeGetColorAccent = sharedViewModelThemeGet.getColorAccent();
            }
            if (sharedViewModelThemeGet != null) {
                sharedViewModelThemeGetColorAccentToColorStateList = sharedViewModelThemeGet.getColorStateList(sharedViewModelThemeGetColorAccent);
            }
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // A throttled listener goes on the add button once per full rebind.
            BindingAdapters.setThrottledClickListener(this.addButton, this.mCallback4);
        }
        if (themeDirty != 0L) {
            // Applied on every theme pass, so a missing theme clears the tint to null.
            ColorBindingAdapter.setBackgroundTint(this.addButton, sharedViewModelThemeGetColorAccentToColorStateList);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // The DefaultAdapterConfig is created anew on each pass that reaches this line.
            RecyclerViewBindingAdapter.bind(this.mboundView1, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
        if (viewModelDirty != 0L) {
            // Called with the observables themselves for any view model change, including changes
            // to emptyContentText or emptyResId alone.
            RecyclerViewBindingAdapter.bindEmptyView(this.mboundView1, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
    }
}
