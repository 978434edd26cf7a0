/*
 * Binds the tag-management list screen. The view model supplies the list adapter, footer,
 * decoration, animation and drag listener plus the empty-state text and image, and the shared
 * theme tints the add button. Empty text, theme and empty image are observed in slots 0 to 2, and
 * their changes set dirty bits that executeBindings reads and clears under the lock. The add
 * button opens either the VIP page or the tag editor for this page's category.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.TagsCategoryManagerFragment;
import com.melnoro.account.ui.page.TagsEditFragmentArgs;
import com.melnoro.account.ui.page.TagsCategoryManagerHolder;
import com.melnoro.account.ui.state.TagsCategoryManagerViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;

import recycler.DefaultAdapterConfig;

public class FragmentTagsCategoryManageBindingImpl extends FragmentTagsCategoryManageBinding implements ClickCallback {

    // listeners
    @Nullable
    public final BindingClickListener clickListener;
    // dirty bits: 0x1 empty text, 0x2 theme, 0x4 empty image, 0x8 view model,
    // 0x10 shared view model, 0x20 click handler, 0x40 everything
    public long dirtyFlags = -1L;

    public FragmentTagsCategoryManageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three tagged views: index 0 is the CoordinatorLayout root, 1 the recycler view, 2 the
        // add button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentTagsCategoryManageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent
            , (RecyclerView) bindings[1]
            , (FloatingActionButton) bindings[2]
            );

        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id stores the value, marks its bit, notifies observers and requests a rebind;
        // an unknown id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (TagsCategoryManagerViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.clickHandler = (TagsCategoryManagerHolder) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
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
        // Slots match the updateRegistration calls in executeBindings: 0 empty text, 1 theme
        // LiveData, 2 empty image id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContentText(ObservableField ViewModelEmptyContentText, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing in one locked step keeps any bit set during the pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagsCategoryManagerViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // 0x4d is 0x40 | 0x8 | 0x4 | 0x1: a full rebind, a new view model, or an empty image or
        // empty text change.
        long dirtyFlagsAndBRviewModel = dirtyFlags & 0x4dL;
        int sharedViewModelColorAccent = 0;
        ColorStateList sharedViewModelColorAccentStateList = null;
        ObservableField<String> viewModelEmptyContentText;
        ObservableInt viewModelEmptyResId;
        BaseAnimation viewModelCustomAnimation;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<TagVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList viewModelGetFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;

        if (dirtyFlagsAndBRviewModel != 0) {
            // The list arguments depend only on the view model reference, so 0x48 leaves out the
            // empty-state bits; an empty-text change alone leaves the adapter untouched.
            if ((dirtyFlags & 0x48L) != 0 && viewModel != null) {
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelGetFootBinding = viewModel.getFootBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelCustomAnimation = viewModel.customAnimation;
            } else {
                viewModelCustomAnimation = null;
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelGetFootBinding = null;
                viewModelItemDecoration = null;
            }
            if (viewModel != null) {
                viewModelEmptyContentText = viewModel.emptyContentText;
                viewModelEmptyResId = viewModel.emptyResId;
            } else {
                viewModelEmptyResId = null;
                viewModelEmptyContentText = null;
            }
            // Both empty-state observables are registered again on any pass inside 0x4d, so slots
            // 0 and 2 follow the current view model or are dropped when it is null.
            updateRegistration(0, viewModelEmptyContentText);
            updateRegistration(2, viewModelEmptyResId);
            if ((dirtyFlags & 0x49L) != 0 && viewModelEmptyContentText != null) {
                viewModelEmptyContentText.get();
            }
            if ((dirtyFlags & 0x4cL) != 0 && viewModelEmptyResId != null) {
                viewModelEmptyResId.get();
            }
        } else {
            viewModelEmptyContentText = null;
            viewModelEmptyResId = null;
            viewModelBindingAdapter = null;
            viewModelGetFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
            viewModelOnItemDragListener = null;
        }
        // 0x52 is 0x40 | 0x10 | 0x2: a full rebind, a new shared view model or a theme change.
        long dirtyFlagsAndBRtheme = dirtyFlags & 0x52L;
        if (dirtyFlagsAndBRtheme != 0) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            updateLiveDataRegistration(1, sharedViewModelThemeLiveData);
            Theme theme;
            if (sharedViewModelThemeLiveData != null) {
                theme = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                theme = null;
            }
            // Without a theme the accent stays 0 and the tint list stays null, and that null is
            // still passed to the button.
            if (theme != null) {
                sharedViewModelColorAccent = theme.getColorAccent();
            }
            if (theme != null) {
                sharedViewModelColorAccentStateList = theme.getColorStateList(sharedViewModelColorAccent);
            }
        }
        long dirtyFlagsAndNBR_all = dirtyFlags & 0x40L;
        if (dirtyFlagsAndNBR_all != 0) {
            // The throttled listener is attached only on a full rebind.
            BindingAdapters.setThrottledClickListener(this.addButton, clickListener);
        }
        if (dirtyFlagsAndBRtheme != 0) {
            ColorBindingAdapter.setFabBackgroundTint(this.addButton, sharedViewModelColorAccentStateList);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, viewModelOnItemDragListener, null, null, null);
        }
        if (dirtyFlagsAndBRviewModel != 0) {
            // The empty view receives the observables themselves, not their values, or nulls when
            // the view model is missing.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TagsCategoryManagerHolder clickHandler = this.clickHandler;
        if (clickHandler != null) {
            TagsCategoryManagerFragment fragment = clickHandler.fragment;
            // without VIP, three or more categories lead to the VIP page instead of the editor
            if ((fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null
                    || !((UserDetailsVo) fragment.sharedViewModel.getUserDetailsLiveData().getValue()).getUser().isVip())
                    && fragment.tagsCategoryManagerViewModel.items.size() >= 3) {
                // For example, with 3 items and either no user details or a user whose isVip() is
                // false, the tap ends here. With 2 items, or for a VIP user, it goes on to the
                // editor.
                fragment.navigate(R.id.action_tagsCategoryManageFragment_to_vipFeaturesFragment);
                return;
            }
            HashMap bundle = new HashMap<>();
            // The new tag goes into the category this page shows.
            bundle.put("tagCategory", fragment.tagCategory);
            // TagsEditFragmentArgs turns the map into the Bundle the editor receives;
            // navigateWithArgs also gets this page's name.
            Bundle arguments = new TagsEditFragmentArgs(bundle).toBundle();
            fragment.navigateWithArgs(R.id.action_tagsCategoryManageFragment_to_tagsEditFragment, fragment.getPageName(), arguments);
        }
    }
}
