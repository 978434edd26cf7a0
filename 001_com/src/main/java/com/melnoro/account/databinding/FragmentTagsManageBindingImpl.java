/*
 * Binds the tag-category management screen: a RecyclerView of categories with an empty-state view,
 * plus a floating add button tinted from the current theme. Two things mark work in mDirtyFlags
 * and request a rebind: setting the vm, sm or click variable, and a change in one of three
 * observed values (the empty text, the empty resource id and the theme LiveData). executeBindings
 * then takes and clears those bits and refreshes only the views whose masks match. Tapping the add
 * button opens the tag editor with empty arguments. A user without VIP who already has three
 * categories is sent to the VIP features page instead.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;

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
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.TagsManageFragment;
import com.melnoro.account.ui.page.TagsEditFragmentArgs;
import com.melnoro.account.ui.page.TagsManageHolder;
import com.melnoro.account.ui.state.TagsManagerViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentTagsManageBindingImpl extends FragmentTagsManageBinding implements ClickCallback {
    /**
     * Pending-work bits: 0x1 empty text, 0x2 theme, 0x4 empty resource id, 0x8 view model, 0x10
     * shared view model, 0x20 click holder, 0x40 full rebind. It starts at -1, and the
     * constructor's invalidateAll narrows it to 0x40, which every mask in executeBindings
     * contains.
     */
    public long mDirtyFlags = -1L;
    /**
     * The one click listener of this binding, built with this binding as its ClickCallback and id
     * 1; _internalCallbackOnClick here does not look at the id.
     */
    public final BindingClickListener clickListener;

    public FragmentTagsManageBindingImpl(View view, DataBindingComponent component) {
        // mapBindings returns the three tagged views: index 0 is the root CoordinatorLayout, 1 the
        // RecyclerView and 2 the floating add button.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private FragmentTagsManageBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component, (RecyclerView) bindings[1], (FloatingActionButton) bindings[2]);
        // The layout tags were only needed to locate the views. They are cleared and the root is
        // tagged with this binding instead.
        addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        tagsRecycler.setTag(null);
        setRootTag(view);
        clickListener = new BindingClickListener(this, 1, 2);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // clickProxy is read at click time, so a holder set after the last pass still takes
        // effect; with no holder the tap does nothing.
        TagsManageHolder holder = clickProxy;
        if (holder != null) {
            TagsManageFragment tagsManageFragment = holder.fragment;
            // 未购买VIP 无法创建第四个标签
            if ((tagsManageFragment.sharedViewModel.getUserDetailsLiveData().getValue() == null
                    || !((UserDetailsVo) tagsManageFragment.sharedViewModel.getUserDetailsLiveData().getValue()).getUser().isVip())
                    && tagsManageFragment.viewModel.items.size() >= 3) {
                // Example: a non-VIP user with items.size() == 3 lands here, while with 2 the
                // check fails and the editor opens. A null user-details value counts as non-VIP,
                // and a VIP user always reaches the editor.
                tagsManageFragment.navigate(R.id.action_tagsManageFragment_to_vipFeaturesFragment);
                return;
            }
            // A new tag category: the editor opens without a tag or category.
            tagsManageFragment.navigateWithArgs(R.id.action_tagsManageFragment_to_tagsEditFragment,
                    tagsManageFragment.getPageName(), new TagsEditFragmentArgs(new HashMap()).toBundle());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TagsManagerViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // 0x4d = full rebind, view model, empty resource id or empty text; any of these means the
        // empty view has to be rebound.
        long viewModelFlags = 0x4dL & dirtyFlags;
        int colorAccent = 0;
        ColorStateList colorStateList = null;
        ObservableField<String> emptyContentText;
        ObservableInt emptyResId;
        BaseAnimation customAnimation;
        OnItemDragListener onItemDragListener;
        CSItemBindingAdapter<TagCategoryVo, BaseViewHolder> bindingAdapter;
        ArrayList footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        if (viewModelFlags != 0L) {
            // Adapter, footer, decoration, animation and drag listener are re-read only on a view
            // model change or a full rebind (0x48). A change to the empty text alone leaves them
            // null, and the RecyclerView bind below is skipped in that case.
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                onItemDragListener = viewModel.onItemDragListener;
                bindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
                itemDecoration = viewModel.itemDecoration;
                customAnimation = viewModel.customAnimation;
            } else {
                customAnimation = null;
                onItemDragListener = null;
                bindingAdapter = null;
                footBinding = null;
                itemDecoration = null;
            }
            if (viewModel != null) {
                emptyContentText = viewModel.emptyContentText;
                emptyResId = viewModel.emptyResId;
            } else {
                emptyResId = null;
                emptyContentText = null;
            }
            // Registering on every view-model pass moves the observers onto the fields of the
            // current view model. Slot 0 feeds bit 0x1 and slot 2 feeds bit 0x4 in onFieldChange,
            // and a null field just drops the old listener.
            updateRegistration(0, emptyContentText);
            updateRegistration(2, emptyResId);
            if ((0x49L & dirtyFlags) != 0L && emptyContentText != null) {
                emptyContentText.get();
            }
            if ((0x4cL & dirtyFlags) != 0L && emptyResId != null) {
                emptyResId.get();
            }
        } else {
            emptyContentText = null;
            emptyResId = null;
            bindingAdapter = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
            onItemDragListener = null;
        }
        // 0x52 = full rebind, shared view model or theme change; only then is the theme read and
        // the button tint recomputed.
        long themeFlags = 0x52L & dirtyFlags;
        if (themeFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            // Slot 1 ties the theme LiveData to bit 0x2, so a newly posted theme triggers another
            // pass.
            updateLiveDataRegistration(1, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            // Without a theme, colorAccent stays 0 and colorStateList stays null, so the tint is
            // set to null.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            }
        }
        // The listener is a final field, so attaching it once per full rebind is enough.
        if ((0x40L & dirtyFlags) != 0L) {
            BindingAdapters.setThrottledClickListener(addButton, clickListener);
        }
        if (themeFlags != 0L) {
            ColorBindingAdapter.setBackgroundTint(addButton, colorStateList);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            RecyclerViewBindingAdapter.bind(tagsRecycler, bindingAdapter, new DefaultAdapterConfig(), null, null,
                    footBinding, null, itemDecoration, customAnimation, null, onItemDragListener, null, null, null);
        }
        // Runs whenever the empty text or empty resource id changes, even when the list bind above
        // was skipped.
        if (viewModelFlags != 0L) {
            RecyclerViewBindingAdapter.bindEmptyView(tagsRecycler, emptyResId, emptyContentText, null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts, including 0x20 for the click holder, which no view uses in
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every mask executeBindings tests, so the other
            // bits would add nothing to the pass.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            viewModel = (TagsManagerViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            clickProxy = (TagsManageHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
