/*
 * Binds the matching-rule list screen: a search box, a recycler list with head and foot bindings,
 * an add button, and a footer of five action labels that slides with the editing state.
 * setVariable and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and re-applies just the views
 * whose masks they hit. Every click on the add button or a footer label arrives in
 * _internalCallbackOnClick by source id. That method reaches the fragment through the click
 * holder, then edits its view model's items or opens a dialog or the edit screen.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AutoPageEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CategoryMatchingRuleEditFragmentArgs;
import com.melnoro.account.ui.page.CategoryMatchingRuleListFragment;
import com.melnoro.account.ui.page.CategoryMatchingRuleListFragmentHolder;
import com.melnoro.account.ui.page.OperateDialogClickListener;
import com.melnoro.account.ui.page.SelectionStateConsumer2;
import com.melnoro.account.ui.state.CategoryMatchingRuleListViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;
import binding.ItemBinding;

import app.accountbook.util.BillUtils;

public class FragmentCategoryMatchingRuleListBindingImpl extends FragmentCategoryMatchingRuleListBinding implements ClickCallback {

    /**
     * Text watcher for etSearch, attached only when executeBindings sees the full-invalidation bit
     * 0x40.
     */
    public final AmountTextWatcher etSearchandroidTextAttrChanged = new AmountTextWatcher(this, 33);
    /**
     * Pending-work bits: 0x1 search keyword changed, 0x2 theme changed, 0x4 isEditing changed, 0x8
     * view model set, 0x10 shared view model set, 0x20 click holder set, 0x40 full invalidation.
     * The constructor's invalidateAll replaces the initial -1 with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;
    /**
     * Footer row holding the five action labels; its slide animation follows isEditing.
     */
    public final LinearLayout footerLayout;
    /**
     * The five footer labels come from binding slots 5 to 9 and use click source ids 2 to 6 in the
     * same order.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    /**
     * The first constructor number is the source id that _internalCallbackOnClick switches on:
     * mCallback8 is 1 (fabAdd), and mCallback3 to mCallback7 are 2 to 6 (mboundView1 to
     * mboundView5).
     */
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback6;

    /**
     * Maps the ten tagged views under root into an array and hands it to the private constructor.
     */
    public FragmentCategoryMatchingRuleListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    /**
     * Slots 1 and 3 become the base class's etSearch and fabAdd. Slot 0 is the root layout, and
     * slots 2 and 4 to 9 are the list, the footer and the labels. Tags are cleared after mapping,
     * and invalidateAll runs last so that the first executeBindings runs every binding.
     */
    private FragmentCategoryMatchingRuleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CleanableEditText) bindings[1]
            , (FloatingActionButton) bindings[3]
            );
        this.etSearch.setTag(null);
        this.fabAdd.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[8];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[9];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback4 = new BindingClickListener(this, 3, 2);
        mCallback8 = new BindingClickListener(this, 1, 2);
        mCallback7 = new BindingClickListener(this, 6, 2);
        mCallback5 = new BindingClickListener(this, 4, 2);
        mCallback3 = new BindingClickListener(this, 2, 2);
        mCallback6 = new BindingClickListener(this, 5, 2);
        invalidateAll();
    }

    /**
     * Maps a change in a registered observable to a dirty bit: slot 0 (searchKeyword) to 0x1, slot
     * 1 (theme LiveData) to 0x2, slot 2 (isEditing) to 0x4. These slots match the registration ids
     * used in executeBindings. Only fieldId 0 counts; any other id, or an unknown slot, returns
     * false and changes nothing. Example: a new theme value gives slot 1 and bit 0x2, which only
     * the 0x52 mask matches, so only the add button's tint is rebound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores one of three variables by BR id and marks its bit (vm 0x8, sm 0x10, click 0x20), then
     * notifies and schedules a rebind; any other id returns false. Bit 0x20 is in none of
     * executeBindings' masks, because the click paths read mHandler only when a click arrives.
     * Example: setting vm gives 0x8, which matches 0x49, 0x48 and 0x4c, so the search text, list
     * and footer rebind but the tint does not.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.mViewModel = (CategoryMatchingRuleListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mHandler = (CategoryMatchingRuleListFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear the pending bits in one locked step, so bits set while bindings run stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Snapshot the variables once so the whole pass works on the same objects.
        CategoryMatchingRuleListViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        int themeColorAccent = 0;
        String viewModelSearchKeywordGet;
        boolean viewModelIsEditingGet;
        RecyclerView.ItemDecoration viewModelItemsItemDecoration;
        CSItemBindingAdapter<MatchingRuleBillCategoryVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelGetHeadBinding;
        ArrayList viewModelGetFootBinding;

        // 0x40 is set by invalidateAll and forces every binding to run
        if ((dirtyFlags & 0x4dL) != 0L) {
            // Re-reading searchKeyword also re-registers it in slot 0, so a later value change
            // reaches onFieldChange. A null view model registers null in that slot.
            if ((dirtyFlags & 0x49L) != 0L) {
                LiveData viewModelSearchKeyword;
                if (viewModel != null) {
                    viewModelSearchKeyword = viewModel.searchKeyword;
                } else {
                    viewModelSearchKeyword = null;
                }
                updateLiveDataRegistration(0, viewModelSearchKeyword);
                if (viewModelSearchKeyword != null) {
                    viewModelSearchKeywordGet = (String) viewModelSearchKeyword.getValue();
                } else {
                    viewModelSearchKeywordGet = null;
                }
            } else {
                viewModelSearchKeywordGet = null;
            }
            // List inputs are read only when the view model was set or everything is invalid; with
            // a null view model they all stay null.
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                viewModelGetHeadBinding = viewModel.getHeadBinding();
                viewModelItemsItemDecoration = viewModel.itemDecoration;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelGetFootBinding = viewModel.getFootBinding();
            } else {
                viewModelItemsItemDecoration = null;
                viewModelBindingAdapter = null;
                viewModelGetHeadBinding = null;
                viewModelGetFootBinding = null;
            }
            // isEditing is observed in slot 2; safeUnbox turns a missing model or a null value
            // into false.
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableField viewModelIsEditing;
                if (viewModel != null) {
                    viewModelIsEditing = viewModel.isEditing;
                } else {
                    viewModelIsEditing = null;
                }
                updateRegistration(2, viewModelIsEditing);
                viewModelIsEditingGet = ViewDataBinding.safeUnbox(viewModelIsEditing != null ? (Boolean) viewModelIsEditing.get() : null);
            } else {
                viewModelIsEditingGet = false;
            }
        } else {
            viewModelIsEditingGet = false;
            viewModelSearchKeywordGet = null;
            viewModelBindingAdapter = null;
            viewModelGetHeadBinding = null;
            viewModelGetFootBinding = null;
            viewModelItemsItemDecoration = null;
        }
        // Theme bits are 0x2 (theme value changed) and 0x10 (shared view model set), plus 0x40.
        long themeDirtyFlags = 0x52L & dirtyFlags;
        ColorStateList colorStateListAccent;
        if (themeDirtyFlags != 0L) {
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
            // Without a theme the accent stays 0 and the tint list is null.
            if (theme != null) {
                themeColorAccent = theme.getColorAccent();
            }
            if (theme != null) {
                colorStateListAccent = theme.getColorStateList(themeColorAccent);
            } else {
                colorStateListAccent = null;
            }
        } else {
            colorStateListAccent = null;
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchKeywordGet);
        }
        // Listeners and the text watcher are attached only on full invalidation; the callbacks are
        // final fields, so later passes need not reattach them.
        if ((0x40L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            BindingAdapters.setThrottledClickListener(this.fabAdd, mCallback8);
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback3);
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback4);
            BindingAdapters.setThrottledClickListener(this.mboundView3, mCallback5);
            BindingAdapters.setThrottledClickListener(this.mboundView4, mCallback6);
            BindingAdapters.setThrottledClickListener(this.mboundView5, mCallback7);
        }
        if (themeDirtyFlags != 0L) {
            ColorBindingAdapter.setBackgroundTintList(this.fabAdd, colorStateListAccent);
        }
        // Rebinds the list with the view model's adapter, head and foot bindings and item
        // decoration; the other options are passed as null.
        if ((dirtyFlags & 0x48L) != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelGetHeadBinding, viewModelGetFootBinding, null, viewModelItemsItemDecoration, null, null, null, null, null, null);
        }
        // The footer slide follows isEditing and is re-run when it changes (0x4) or when the view
        // model is replaced (0x8).
        if ((dirtyFlags & 0x4cL) != 0L) {
            BindingAdapters.animateSlide(this.footerLayout, viewModelIsEditingGet);
        }
    }

    /**
     * Reports any set bit, including 0x20, even though executeBindings does no work for that bit
     * alone.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces, rather than adds to, all pending bits with 0x40, which every mask in
     * executeBindings contains.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Dispatches by the source id fixed in each BindingClickListener; every case does nothing when
     * no click holder is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Add button: while the fragment is not hidden, builds a new rule with a fixed
            // category. If user details are loaded, it also fills in the user id, a package name
            // from AutoPageEnums, and the current account book's id and name; otherwise only the
            // category is set. It then navigates to the edit screen with the rule as the
            // matchingRuleBillCategoryVo argument.
            case 1: {
                CategoryMatchingRuleListFragmentHolder handler = mHandler;
                if (handler != null) {
                    CategoryMatchingRuleListFragment fragment = handler.fragment;
                    if (!fragment.isHidden()) {
                        MatchingRuleBillCategoryVo vo = new MatchingRuleBillCategoryVo();
                        vo.setCategory("\u652f\u51fa");
                        if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                            vo.setUserId(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                            vo.setPackageName(AutoPageEnums.WECHAT.getName());
                            vo.setAccountBookId(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook()
                                    .getId());
                            vo.setAccountBookName(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook()
                                    .getName());
                        }
                        HashMap map = new HashMap<>();
                        map.put("matchingRuleBillCategoryVo", vo);
                        Bundle bundle = new CategoryMatchingRuleEditFragmentArgs(map).toBundle();
                        fragment.navigate(R.id.action_categoryMatchingRuleListFragment_to_categoryMatchingRuleEditFragment,
                                fragment.getPageName(), bundle);
                    }
                }
                break;
            }
            // Each item is passed to SelectionStateConsumer2(12) through peek, which runs during
            // collect. Collecting first matters, because clearing items beforehand would leave the
            // stream nothing to visit. The same list object is then refilled with the same
            // elements.
            case 2: {
                CategoryMatchingRuleListFragmentHolder handler = mHandler;
                if (handler != null) {
                    CategoryMatchingRuleListFragment fragment = handler.fragment;
                    List list = (List) fragment.viewModel.items.stream().peek(new SelectionStateConsumer2(12)).collect(Collectors.toList());
                    fragment.viewModel.items.clear();
                    fragment.viewModel.items.addAll(list);
                    return;
                }
                break;
            }
            // Same rebuild as case 2, using SelectionStateConsumer2(13).
            case 3: {
                CategoryMatchingRuleListFragmentHolder handler = mHandler;
                if (handler != null) {
                    CategoryMatchingRuleListFragment fragment = handler.fragment;
                    List list = (List) fragment.viewModel.items.stream().peek(new SelectionStateConsumer2(13)).collect(Collectors.toList());
                    fragment.viewModel.items.clear();
                    fragment.viewModel.items.addAll(list);
                    return;
                }
                break;
            }
            // Without a context no dialog is shown; otherwise the confirm action is handed to
            // OperateDialogClickListener with the holder and 0.
            case 4: {
                CategoryMatchingRuleListFragmentHolder handler = mHandler;
                if (handler != null) {
                    Fragment fragment = handler.fragment;
                    if (fragment.getContext() == null) {
                        break;
                    }
                    BillUtils.showDeleteConfirmDialog(fragment.getContext(), fragment.getString(R.string.ui_delete_selected_matching_rules_title),
                            fragment.getString(R.string.ui_delete_selected_matching_rules_message),
                            fragment.getString(R.string.ui_points_delete_action), new OperateDialogClickListener(handler, 0));
                    return;
                }
                break;
            }
            // Asks for confirmation before clearing: cancel does nothing, and confirm goes to
            // OperateDialogClickListener with the holder and 1.
            case 5: {
                CategoryMatchingRuleListFragmentHolder handler = mHandler;
                if (handler != null) {
                    Fragment fragment = handler.fragment;
                    if (fragment.getContext() == null) {
                        break;
                    }
                    new CustomAlertDialogBuilder(fragment.getContext()).setTitle(R.string.title_clear)
                            .setMessage(Utils.getApp().getString(R.string.ui_clear_all_matching_rules_9da7761))
                            .setNegativeButton(R.string.str_cancel, null)
                            .setPositiveButton(R.string.sure, new OperateDialogClickListener(handler, 1)).show();
                    return;
                }
                break;
            }
            // Leaves edit mode: setting isEditing to false reaches onFieldChange through slot 2
            // and re-runs the footer slide. The right text is then fetched for the new value,
            // false, and every item is rebuilt with SelectionStateConsumer2(14).
            case 6: {
                CategoryMatchingRuleListFragmentHolder handler = mHandler;
                if (handler != null) {
                    CategoryMatchingRuleListFragment fragment = handler.fragment;
                    fragment.viewModel.isEditing.set(Boolean.FALSE);
                    CategoryMatchingRuleListViewModel viewModel = fragment.viewModel;
                    fragment.setRightText(viewModel.getBulkActionText(viewModel.isEditing.get()));
                    List list = (List) fragment.viewModel.items.stream().peek(new SelectionStateConsumer2(14)).collect(Collectors.toList());
                    fragment.viewModel.items.clear();
                    fragment.viewModel.items.addAll(list);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
