/*
 * Binds a RecyclerView and a floating action button. The view model supplies the list adapter,
 * header, footer, decoration, animation and empty-state text and image, and the shared view
 * model's theme tints the button. mCallback1 is attached to the button, and
 * _internalCallbackOnClick opens an items dialog through the presenter. Changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and refreshes only
 * the views whose bits are set, with four observables registered in slots 0 to 3.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.enums.RecycleEventEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.RecycleTaskManagerFragmentHolder;
import com.melnoro.account.ui.state.RecycleTaskManagerViewModel;

import app.accountbook.util.BillUtils;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCycleTaskManagerBindingImpl extends FragmentCycleTaskManagerBinding implements ClickCallback {

    /**
     * Bits: 0x1 emptyContentText, 0x2 themeLiveData, 0x4 emptyResId, 0x8 notifyFab, 0x10 vm, 0x20
     * sm, 0x40 click and 0x80 full rebind. The field starts as all ones until the constructor's
     * invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final BindingClickListener mCallback1;

    public FragmentCycleTaskManagerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Resolves three tagged views: the CoordinatorLayout at 0, the RecyclerView at 1 and the
        // button at 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentCycleTaskManagerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent,
                (RecyclerView) bindings[1],
                (FloatingActionButton) bindings[2]);
        this.fab.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
            this.viewModel = (RecycleTaskManagerViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.presenter = (RecycleTaskManagerFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNotifyFab((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyContentText(ObservableField viewModelEmptyContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData sharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt viewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyFab(ObservableInt viewModelNotifyFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change during binding leads
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelEmptyContentText = null;
        ObservableInt viewModelNotifyFab = null;
        RecycleTaskManagerViewModel viewModel = this.viewModel;
        LiveData sharedViewModelThemeLiveData = null;
        Theme sharedViewModelThemeLiveDataGet = null;
        ObservableInt viewModelEmptyResId = null;
        int sharedViewModelThemeLiveDataGetColorAccent = 0;
        ColorStateList fabColorStateList = null;
        CSItemBindingAdapter<RecycleInfoVo, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelHeadBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ArrayList viewModelFootBinding = null;
        BaseAnimation viewModelCustomAnimation = null;
        SharedViewModel sharedViewModel = this.sharedViewModel;

        // 0x9d covers full rebind, vm, notifyFab, emptyResId and emptyContentText, so a theme-only
        // change (0x2) skips this block. For example, a notifyFab change sets 0x8: 0x90 and 0x95
        // fail and only 0x98 passes.
        if ((dirtyFlags & 0x9dL) != 0) {


                // The list wiring depends only on which view model is set, not on any observed
                // field.
                if ((dirtyFlags & 0x90L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headBinding
                            viewModelHeadBinding = viewModel.getHeadBinding();
                            // read viewModel.itemDecoration
                            viewModelItemDecoration = viewModel.itemDecoration;
                            // read viewModel.bindingAdapter
                            viewModelBindingAdapter = viewModel.bindingAdapter;
                            // read viewModel.footBinding
                            viewModelFootBinding = viewModel.getFootBinding();
                            // read viewModel.customAnimation
                            viewModelCustomAnimation = viewModel.customAnimation;
                        }
                }
                if ((dirtyFlags & 0x95L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyContentText
                            viewModelEmptyContentText = viewModel.emptyContentText;
                            // read viewModel.emptyResId
                            viewModelEmptyResId = viewModel.emptyResId;
                        }
                        // Both empty-state slots are re-registered whenever either field or the vm
                        // changes, and a null view model clears both slots.
                        updateRegistration(0, viewModelEmptyContentText);
                        updateRegistration(2, viewModelEmptyResId);


                        if ((dirtyFlags & 0x91L) != 0) {

                                // The value read here is discarded, because bindEmptyView receives
                                // the observable objects themselves.
                                if (viewModelEmptyContentText != null) {
                                    viewModelEmptyContentText.get();
                                }
                        }
                        if ((dirtyFlags & 0x94L) != 0) {

                                if (viewModelEmptyResId != null) {
                                    viewModelEmptyResId.get();
                                }
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notifyFab
                            viewModelNotifyFab = viewModel.notifyFab;
                        }
                        updateRegistration(3, viewModelNotifyFab);


                        // Only the registration matters here, because the int value is never used.
                        if (viewModelNotifyFab != null) {
                            viewModelNotifyFab.get();
                        }
                }
        }
        // 0xa2 is sm, theme data or full rebind.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read sharedViewModel.themeLiveData
                sharedViewModelThemeLiveData = null;
                if (sharedViewModel != null) {
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(1, sharedViewModelThemeLiveData);


                if (sharedViewModelThemeLiveData != null) {
                    // read sharedViewModel.themeLiveData.getValue()
                    sharedViewModelThemeLiveDataGet = (Theme) sharedViewModelThemeLiveData.getValue();
                }
                // With no theme value the accent stays 0 and the tint list stays null, and that
                // null is what setFabTint receives.
                if (sharedViewModelThemeLiveDataGet != null) {
                    // read sharedViewModel.themeLiveData.getValue().getColorAccent()
                    sharedViewModelThemeLiveDataGetColorAccent = sharedViewModelThemeLiveDataGet.getColorAccent();
                }


                if (sharedViewModelThemeLiveDataGet != null) {
                    fabColorStateList = sharedViewModelThemeLiveDataGet.getColorStateList(sharedViewModelThemeLiveDataGetColorAccent);
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                ColorBindingAdapter.setFabTint(this.fab, fabColorStateList);
        }
        // Runs on every notifyFab change notification, on vm replacement and on full rebind,
        // whatever value the field holds.
        if ((dirtyFlags & 0x98L) != 0) {
                // bring the fab back into view
                this.fab.animate().translationY(0.0F).setInterpolator(new LinearInterpolator()).start();
        }
        // The click listener depends on no variable, so it is attached only in a full pass.
        if ((dirtyFlags & 0x80L) != 0) {
                BindingAdapters.setThrottledClickListener(this.fab, mCallback1);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // A new DefaultAdapterConfig is created on each pass, and the view model's custom
                // animation is passed along with the adapter.
                RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x95L) != 0) {
                // With a null view model both empty-state arguments are null.
                RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // The callback id and the clicked view are unused. A missing presenter skips the dialog;
        // otherwise it is built with the fragment's current context.
        RecycleTaskManagerFragmentHolder presenter = this.presenter;
        if (presenter != null) {
            BillUtils.showItemsDialog(presenter.fragment.getContext(), RecycleEventEnums.RECYCLE_BILL,
                    new MultiCaseClickListener(presenter, 20));
        }
    }
}
