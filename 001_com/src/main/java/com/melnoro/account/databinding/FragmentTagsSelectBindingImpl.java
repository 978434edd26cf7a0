/*
 * Binds the tag-selection screen: a search field, a RecyclerView of tag categories, a select-all
 * row with a checkbox, and two text buttons, one tinted with the theme accent. Four LiveData
 * values are observed: the search text, the select-all flag, the multi-select flag and the theme.
 * Each feeds one bit of mDirtyFlags, alongside bits for the three variables and a full rebind.
 * executeBindings clears the bits and updates only the matching views. Clicks from four listeners
 * with ids 1 to 4 are handled in _internalCallbackOnClick: they open tag management, toggle
 * select-all, leave the screen, or publish the selection through the shared view model and leave.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.TagsSelectFragment;
import com.melnoro.account.ui.page.TagsSelectHolder;
import com.melnoro.account.ui.state.TagsSelectViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.data.query.AmountTextWatcher;

public class FragmentTagsSelectBindingImpl extends FragmentTagsSelectBinding implements ClickCallback {
    /**
     * Attached to the search field on a full rebind (bit 0x80) and never reattached afterwards.
     */
    public final AmountTextWatcher textWatcher = new AmountTextWatcher(this, 41);
    /**
     * Bits: 0x1 search text, 0x2 select-all, 0x4 multi-select, 0x8 theme, 0x10 view model, 0x20
     * shared view model, 0x40 click holder, 0x80 full rebind. It starts at -1, and the
     * constructor's invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final IconTextView mboundView1;
    public final RecyclerView mboundView3;
    public final LinearLayout mboundView4;
    public final CheckBox mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    /**
     * The id in each listener's constructor selects the branch of _internalCallbackOnClick. Id 1
     * goes with the icon (mCallback10), 2 with the select-all row (mCallback12), 3 with
     * mboundView6 (mCallback11) and 4 with mboundView7 (mCallback13).
     */
    public final BindingClickListener mCallback13;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback10;

    public FragmentTagsSelectBindingImpl(View view, DataBindingComponent component) {
        // mapBindings returns eight tagged views: 0 the root FrameLayout, 1 the icon, 2 the search
        // field, 3 the list, 4 the select-all row, 5 its checkbox, 6 and 7 the two text views.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private FragmentTagsSelectBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (CleanableEditText) bindings[2]);
        searchEditText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        mboundView1 = (IconTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (RecyclerView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (CheckBox) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (AppCompatTextView) bindings[7];
        mboundView7.setTag(null);
        // Clears the layout tags used to locate the views and tags the root with this binding.
        setRootTag(view);
        mCallback13 = new BindingClickListener(this, 4, 2);
        mCallback12 = new BindingClickListener(this, 2, 2);
        mCallback11 = new BindingClickListener(this, 3, 2);
        mCallback10 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Dispatches on the listener id; ids outside 1 to 4, or a null clickHandler, do nothing.
        // The holder is read at click time, so the click bit 0x40 needs no work in
        // executeBindings.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId != 3) {
                    if (viewId == 4) {
                        TagsSelectHolder holder = this.clickHandler;
                        if (holder != null) {
                            // Confirm gathers the tags from every category that pass
                            // FilterPredicate2(13), publishes them with the target and the select-all
                            // state on the shared event, then leaves the screen.
                            ArrayList list = new ArrayList<>();
                            TagsSelectFragment fragment = holder.fragment;
                            // Categories are walked in list order, so the collected tags keep the
                            // order of the categories and of the tags inside each one.
                            Iterator iterator = fragment.viewModel.items.iterator();
                            while (iterator.hasNext()) {
                                list.addAll(((TagCategoryVo) iterator.next()).getTags().stream()
                                        .filter(new FilterPredicate2(13))
                                        .collect(Collectors.toList()));
                            }
                            UnPeekLiveData selectedTagsEvent = fragment.sharedViewModel.selectedTagsEvent;
                            String target = fragment.target;
                            boolean allSelected = (Boolean) fragment.viewModel.isAllSelected.getValue();
                            ListSelectionState state = new ListSelectionState();
                            new ArrayList<>();
                            state.items = list;
                            state.keyword = target;
                            state.enabled = allSelected;
                            selectedTagsEvent.setValue(state);
                            // The event is set before the screen is left.
                            NavHostFragment.findNavController(fragment).navigateUp();
                            return;
                        }
                    }
                } else {
                    // Id 3 leaves the screen without setting any selection event.
                    TagsSelectHolder holder = this.clickHandler;
                    if (holder != null) {
                        TagsSelectFragment fragment = holder.fragment;
                        int mode = TagsSelectFragment.DEFAULT_INDEX;
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return;
                    }
                }
            } else {
                // Id 2 flips isAllSelected. The change arrives through observer slot 1 as bit 0x2,
                // and the next pass moves the checkbox; for example, false becomes true and
                // mboundView5 gets checked.
                TagsSelectHolder holder = this.clickHandler;
                if (holder != null) {
                    MutableLiveData isAllSelected = holder.fragment.viewModel.isAllSelected;
                    isAllSelected.setValue(!(Boolean) isAllSelected.getValue());
                    return;
                }
            }
        } else {
            TagsSelectHolder holder = this.clickHandler;
            if (holder != null) {
                Fragment fragment = holder.fragment;
                // Navigation to tag management is only tried while the fragment is visible. A
                // NavController exception is printed and swallowed, so the tap then has no other
                // effect.
                if (!fragment.isHidden()) {
                    try {
                        NavHostFragment.findNavController(fragment)
                                .navigate(R.id.action_tagsSelectFragment_to_tagsManageFragment);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TagsSelectViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String searchCondition;
        boolean allSelected;
        boolean multiSelect;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter<TagCategoryVo, BaseViewHolder> bindingAdapter;
        ArrayList<ItemBinding> footBinding;
        BaseAnimation customAnimation;
        ArrayList headBinding;
        // 0x97 = full rebind, view model, or any of the three view-model LiveData values. When
        // none is set, every local keeps its default, null or false.
        if ((0x97L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                LiveData searchConditionData;
                if (viewModel != null) {
                    searchConditionData = viewModel.searchCondition;
                } else {
                    searchConditionData = null;
                }
                // Slot 0 links the search text to bit 0x1. Registering again on each such pass
                // moves the observer onto the current view model's LiveData, and a null drops the
                // old one.
                updateLiveDataRegistration(0, searchConditionData);
                if (searchConditionData != null) {
                    searchCondition = (String) searchConditionData.getValue();
                } else {
                    searchCondition = null;
                }
            } else {
                searchCondition = null;
            }
            // List pieces (head, foot, adapter, decoration, animation) are re-read only on a view
            // model change or full rebind (0x90), the same mask that guards the RecyclerView bind
            // below.
            if ((dirtyFlags & 0x90L) != 0L && viewModel != null) {
                headBinding = viewModel.getHeadBinding();
                itemDecoration = viewModel.itemDecoration;
                bindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
                customAnimation = viewModel.customAnimation;
            } else {
                itemDecoration = null;
                bindingAdapter = null;
                footBinding = null;
                customAnimation = null;
                headBinding = null;
            }
            if ((dirtyFlags & 0x92L) != 0L) {
                LiveData allSelectedData;
                if (viewModel != null) {
                    allSelectedData = viewModel.isAllSelected;
                } else {
                    allSelectedData = null;
                }
                // Slot 1 makes a change of isAllSelected set bit 0x2.
                updateLiveDataRegistration(1, allSelectedData);
                // safeUnbox turns a missing value into false; for example, an unset isAllSelected
                // leaves the checkbox unchecked.
                allSelected = ViewDataBinding.safeUnbox(allSelectedData != null ? (Boolean) allSelectedData.getValue() : null);
            } else {
                allSelected = false;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                LiveData multiSelectData;
                if (viewModel != null) {
                    multiSelectData = viewModel.isMultiSelect;
                } else {
                    multiSelectData = null;
                }
                // Slot 2 makes a change of isMultiSelect set bit 0x4. A null or unset value
                // unboxes to false, which setVisible receives for the select-all row.
                updateLiveDataRegistration(2, multiSelectData);
                multiSelect = ViewDataBinding.safeUnbox(multiSelectData != null ? (Boolean) multiSelectData.getValue() : null);
            } else {
                multiSelect = false;
            }
        } else {
            searchCondition = null;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
            multiSelect = false;
            allSelected = false;
        }
        // 0xa8 = full rebind, shared view model or theme. The theme is registered in slot 3 (bit
        // 0x8), and without a theme the accent passed on is 0.
        long themeFlags = 0xa8L & dirtyFlags;
        int colorAccent;
        if (themeFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(3, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            } else {
                colorAccent = 0;
            }
        } else {
            colorAccent = 0;
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, so echoing the current search text back does not reset the field.
            TextViewBindingAdapter.setText(searchEditText, searchCondition);
        }
        // Listeners and the text watcher are attached once per full rebind. The icon and
        // select-all row get throttled listeners, while the two text views get plain ones.
        if ((0x80L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, textWatcher);
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback10);
            BindingAdapters.setThrottledClickListener(mboundView4, this.mCallback12);
            mboundView6.setOnClickListener(mCallback11);
            mboundView7.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // The list is rebound with a new DefaultAdapterConfig and the view model's head and
            // foot bindings whenever the view model is replaced.
            RecyclerViewBindingAdapter.bind(mboundView3, bindingAdapter, new DefaultAdapterConfig(), null,
                    headBinding, footBinding, null, itemDecoration, customAnimation, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            // Driven by bit 0x4 alone: the select-all row's visibility follows isMultiSelect.
            BindingAdapters.setVisible(mboundView4, multiSelect);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView5, allSelected);
        }
        if (themeFlags != 0L) {
            // Colours the confirm text view (listener id 4) with the theme accent.
            ColorBindingAdapter.setTextColor(mboundView7, colorAccent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the unused click-holder bit 0x40, reports pending work.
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
            // 0x80 is in every mask executeBindings tests, so assigning it rebinds every view and
            // reattaches every listener.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    return false;
                }
                MutableLiveData data = (MutableLiveData) object;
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
        MutableLiveData data = (MutableLiveData) object;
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
            viewModel = (TagsSelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            clickHandler = (TagsSelectHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
