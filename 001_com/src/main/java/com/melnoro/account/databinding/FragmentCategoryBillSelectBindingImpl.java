/*
 * Binds the category bill select screen to a SharedViewModel (sm), a CategoryBillSelectHolder
 * (click) and a CategoryBillSelectViewModel (vm). Variable changes and changes to the theme or
 * checkedField LiveData set bits in mDirtyFlags. executeBindings turns those bits into three
 * updates: the select-all button text, the second button's accent color, and the RecyclerView
 * setup. Both buttons get throttled click listeners that call _internalCallbackOnClick. Source 1
 * toggles select-all and passes every item through a consumer. Source 2 posts the filtered items
 * to the shared view model and navigates up.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillPageConsumer;
import com.melnoro.account.ui.page.CategoryBillSelectFragment;
import com.melnoro.account.ui.page.CategoryBillSelectHolder;
import com.melnoro.account.ui.page.TagCategoryTypeFilter;
import com.melnoro.account.ui.state.CategoryBillSelectViewModel;

import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FragmentCategoryBillSelectBindingImpl extends FragmentCategoryBillSelectBinding
        implements ClickCallback {

    /**
     * mboundView1 is the select-all or cancel button (source 1), and mboundView2 is the confirm
     * button colored with the theme accent (source 2).
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback9;
    /**
     * Bits: 0x1 theme changed, 0x2 checkedField changed, 0x4 vm set, 0x8 sm set, 0x10 click holder
     * set, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public FragmentCategoryBillSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array holds four tagged views: the root frame, two text views and the list at index
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentCategoryBillSelectBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new BindingClickListener(this, 1, 2);
        mCallback10 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask tested in executeBindings, so the first pass sets every
            // view.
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
        boolean variableSet = true;
        // Bit 0x8 is in the theme mask 0x29, so a new shared view model recolors the confirm
        // button.
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (BR.click == variableId) {
            this.mHandler = (CategoryBillSelectHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (BR.vm == variableId) {
            this.mViewModel = (CategoryBillSelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme LiveData and local field 1 is checkedField, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        CategoryBillSelectViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // 0x26 covers a checkedField change, a new vm and full invalidation, which are the inputs
        // to the select-all text.
        long checkedFieldDirty = 0x26L & dirtyFlags;
        Theme sharedViewModelThemeLiveDataValue = null;
        String viewModelCheckedFieldText;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup viewModelSpanSizeLookup;
        CSItemBindingAdapter<CategoryBillSelectVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        BaseAnimation viewModelCustomAnimation;

        if (checkedFieldDirty != 0L) {
            // 0x24 excludes the checkedField bit, so toggling select-all does not rebind the list
            // adapter.
            if ((dirtyFlags & 0x24L) != 0L && viewModel != null) {
                viewModelSpanSizeLookup = viewModel.spanSizeLookup;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelCustomAnimation = viewModel.customAnimation;
            } else {
                viewModelSpanSizeLookup = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
                viewModelItemDecoration = null;
                viewModelCustomAnimation = null;
            }
            LiveData viewModelCheckedField;
            if (viewModel != null) {
                viewModelCheckedField = viewModel.checkedField;
            } else {
                viewModelCheckedField = null;
            }
            // Re-targets the observer at the current checkedField so that toggling it reaches
            // onFieldChange with id 1.
            updateLiveDataRegistration(1, viewModelCheckedField);
            // safeUnbox turns a null value into false, so an unset field shows the select-all
            // text.
            boolean viewModelCheckedFieldValue = ViewDataBinding.safeUnbox(
                    viewModelCheckedField != null ? (Boolean) viewModelCheckedField.getValue() : null);
            // true shows str_cancel, false shows reconciliation_select_all, and with no view model
            // the text is null.
            viewModelCheckedFieldText = viewModel != null
                    ? viewModelCheckedFieldValue ? Utils.getApp().getString(R.string.str_cancel)
                    : Utils.getApp().getString(R.string.reconciliation_select_all) : null;
        } else {
            viewModelCheckedFieldText = null;
            viewModelBindingAdapter = null;
            viewModelSpanSizeLookup = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
        }
        // 0x29 covers a theme change, a new sm and full invalidation.
        long themeDirty = 0x29L & dirtyFlags;
        int sharedViewModelThemeColorAccent = 0;
        if (themeDirty != 0L) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            // Observing the theme LiveData makes a theme switch recolor the button without a new
            // sm.
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeLiveDataValue = (Theme) sharedViewModelThemeLiveData.getValue();
            }
            // Without a theme value the accent stays 0, and that 0 is passed to setTextColor.
            if (sharedViewModelThemeLiveDataValue != null) {
                sharedViewModelThemeColorAccent = sharedViewModelThemeLiveDataValue.getColorAccent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0L) {
            // Throttled listeners are attached once, on full invalidation, since the listener
            // objects are fixed.
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback9);
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback10);
        }
        if (checkedFieldDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCheckedFieldText);
        }
        if (themeDirty != 0L) {
            ColorBindingAdapter.setTextColor(this.mboundView2, sharedViewModelThemeColorAccent);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // The list is rebound with an ItemDragListenerFactory and the view model's span
            // lookup, footer, decoration and animation; a missing view model passes nulls.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter,
                    new ItemDragListenerFactory(5), viewModelSpanSizeLookup, null, viewModelFootBinding, null,
                    viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
    }

    // 1: toggle select all, 2: hand the selected items back and leave
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Any id other than 1 or 2 does nothing. Each branch does nothing while the holder is
        // unset.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CategoryBillSelectHolder handler = mHandler;
                if (handler != null) {
                    CategoryBillSelectFragment fragment = handler.fragment;
                    // Keeps only the items that pass TagCategoryTypeFilter(13) and collects them
                    // into a new list.
                    List selectedItems = fragment.categoryBillSelectViewModel.items.stream().filter(new TagCategoryTypeFilter(13))
                            .collect(Collectors.toList());
                    // The list is posted to the shared view model before navigating up, so the
                    // screen shown next can read it.
                    fragment.sharedViewModel.restoreLiveData.setValue(selectedItems);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            }
        } else {
            CategoryBillSelectHolder handler = mHandler;
            if (handler != null) {
                CategoryBillSelectFragment fragment = handler.fragment;
                MutableLiveData checkedField = fragment.categoryBillSelectViewModel.checkedField;
                // Flipping checkedField marks bit 0x2, which switches the button between the
                // select-all and cancel texts.
                checkedField.setValue(!(Boolean) checkedField.getValue());
                // The result is collected into a separate list first because items is the stream's
                // source. clear and addAll then refill items with the same elements after each has
                // passed through BillPageConsumer.
                List items = (List) fragment.categoryBillSelectViewModel.items.stream().peek(new BillPageConsumer(handler, 17))
                        .collect(Collectors.toList());
                fragment.categoryBillSelectViewModel.items.clear();
                fragment.categoryBillSelectViewModel.items.addAll(items);
            }
        }
    }
}
