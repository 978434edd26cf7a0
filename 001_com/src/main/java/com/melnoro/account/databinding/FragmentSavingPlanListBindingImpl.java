/*
 * Binds the saving plan list screen: a RecyclerView and an add button are kept in step with a
 * SavingPlanListViewModel, and a tap on the button becomes a navigation call through a
 * SavingPlanListHolder. setVariable and the observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, rereads just
 * the view model members those bits cover, and re-registers the observables before it pushes
 * values to the views. The bits are 0x01 emptyContentText, 0x02 emptyResId, 0x04 theme, 0x08 view
 * model, 0x10 holder and 0x20 full invalidation.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.SavingPlanAddFragmentArgs;
import com.melnoro.account.ui.page.SavingPlanListFragment;
import com.melnoro.account.ui.page.SavingPlanListHolder;
import com.melnoro.account.ui.state.SavingPlanListViewModel;

import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentSavingPlanListBindingImpl extends FragmentSavingPlanListBinding implements ClickCallback {

    /**
     * Click listener built once in the constructor with this binding as its ClickCallback and
     * source id 1. Taps arrive in _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback1;

    public FragmentSavingPlanListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots are mapped from the inflated layout: 0 is the root CoordinatorLayout, 1 the
        // RecyclerView and 2 the add button. The private constructor casts them in that order.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentSavingPlanListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent
                , (RecyclerView) bindings[1]
                , (FloatingActionButton) bindings[2]
        );
        // Clears the layout tags the mapper used to find these views, so the tags don't remain on
        // the views once the binding is built.
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Sets the full-invalidation bit so the first executeBindings pass binds every view,
        // including the one-time click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings, so
            // this bit alone makes every branch run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // A new view model sets bit 0x08. All the recycler and empty-view masks include it, so
        // replacing the model rereads all of its members.
        if (BR.vm == variableId) {
            this.viewModel = (SavingPlanListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // The holder sets bit 0x10, which no mask in executeBindings tests. The holder is read
        // only when the button is tapped, so changing it needs no view update.
        if (BR.click == variableId) {
            this.holder = (SavingPlanListHolder) variable;
            synchronized (this) {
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // emptyContentText, 1 emptyResId, 2 theme.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTheme((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyContentText(ObservableField ViewModelEmptyContentText, int fieldId) {
        // ObservableField and ObservableInt report value changes with field id 0. Other ids are
        // ignored and return false, so they don't trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTheme(ObservableField ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step. A change that lands while the views are
        // being bound sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingPlanListViewModel viewModel = this.viewModel;
        ColorStateList viewModelGetColor = null;
        ObservableField<String> viewModelEmptyContentText1;
        ObservableInt viewModelEmptyResId;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        ArrayList viewModelHeadBinding;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<SavingPlanVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList viewModelFootBinding;

        // 0x2f is every bit except the holder bit 0x10. If only the holder changed, every value is
        // left null and no view is touched.
        if ((dirtyFlags & 0x2fL) != 0) {
            // The adapter, head and foot bindings, decoration and drag listener are plain members,
            // not observables, so they are reread only when the model is replaced (0x08) or on
            // full invalidation (0x20). When the model is null they all stay null and are still
            // passed to bind.
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                // read viewModel.headBinding
                viewModelHeadBinding = viewModel.getHeadBinding();
                // read viewModel.onItemDragListener
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                // read viewModel.bindingAdapter
                viewModelBindingAdapter = viewModel.bindingAdapter;
                // read viewModel.footBinding
                viewModelFootBinding = viewModel.getFootBinding();
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelItemDecoration = null;
                viewModelHeadBinding = null;
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
            }
            // 0x2b covers emptyContentText, emptyResId, the model and full invalidation. Both
            // fields are reread even if only one changed, because bindEmptyView takes them
            // together.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyContentText
                    viewModelEmptyContentText1 = viewModel.emptyContentText;
                    // read viewModel.emptyResId
                    viewModelEmptyResId = viewModel.emptyResId;
                } else {
                    viewModelEmptyContentText1 = null;
                    viewModelEmptyResId = null;
                }
                // Registers the binding as observer of the current field in each slot, so later
                // changes to that field come back through onFieldChange with the matching
                // localFieldId.
                updateRegistration(0, viewModelEmptyContentText1);
                updateRegistration(1, viewModelEmptyResId);
                if ((dirtyFlags & 0x29L) != 0 && viewModelEmptyContentText1 != null) {
                    String viewModelEmptyContentText = viewModelEmptyContentText1.get();
                }
                if ((dirtyFlags & 0x2aL) != 0 && viewModelEmptyResId != null) {
                    viewModelEmptyResId.get();
                }
            } else {
                viewModelEmptyContentText1 = null;
                viewModelEmptyResId = null;
            }
            // 0x2c covers a theme change (0x04), a new model or full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField viewModelTheme;
                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.theme;
                } else {
                    viewModelTheme = null;
                }
                // Watches the theme field in slot 2, so a new Theme sets bit 0x04 and reruns this
                // branch.
                updateRegistration(2, viewModelTheme);
                Theme theme;
                if (viewModelTheme != null) {
                    theme = (Theme) viewModelTheme.get();
                } else {
                    theme = null;
                }
                // With no theme, colorAccent falls back to 0 and no ColorStateList is built. The
                // button tint is then applied as null.
                int colorAccent = theme != null ? theme.getColorAccent() : 0;
                if (theme != null) {
                    viewModelGetColor = theme.getColorStateList(colorAccent);
                }
            }
        } else {
            viewModelEmptyContentText1 = null;
            viewModelEmptyResId = null;
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Runs under the same 0x2c mask as the theme branch, so the tint changes only when the
            // theme or the model does.
            ColorBindingAdapter.setBackgroundTint(this.addButton, viewModelGetColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on full invalidation
            // (0x20), not on each model or field change.
            BindingAdapters.setThrottledClickListener(this.addButton, mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A new DefaultAdapterConfig is built on each call. This call is made only when the
            // model is replaced or on full invalidation, never for field changes.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Receives the observable fields themselves, not their current values.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText1, null, null, false);
        }
    }

    // opens the page for adding a new saving plan
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the field once into a local, so the null check and the use below see the same
        // holder even if setVariable replaces it meanwhile.
        SavingPlanListHolder holder = this.holder;
        // Taps that happen before a holder is set are ignored.
        if (holder != null) {
            HashMap args__holderNavigateToSavingPlanEditParam = new HashMap<>();
            // A new, empty SavingPlanEditParam goes under the key "savingPlanEditParam". The map
            // is passed to the SavingPlanAddFragmentArgs constructor and turned into the
            // navigation Bundle.
            args__holderNavigateToSavingPlanEditParam.put("savingPlanEditParam", new SavingPlanEditParam());

            Bundle androidOsHolderNavigateToSavingPlanEditBundle = new SavingPlanAddFragmentArgs(args__holderNavigateToSavingPlanEditParam).toBundle();

            SavingPlanListFragment fragment = holder.fragment;
            // Navigates through the holder's fragment using the list-to-add action id and the
            // fragment's own page name.
            fragment.navigate(R.id.action_savingPlanListFragment_to_savingPlanAddFragment, fragment.getPageName(), androidOsHolderNavigateToSavingPlanEditBundle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
