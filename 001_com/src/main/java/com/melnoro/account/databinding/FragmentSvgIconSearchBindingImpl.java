/*
 * Binds the SVG icon search screen's views to its fragment, view model, shared view model and
 * click holder, and turns two clicks into navigation or an image pick. setVariable and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-registers the observables it reads, and pushes only the view
 * updates whose mask matches. Theme values from the shared view model drive colors, the cursor and
 * the keyboard. The view model supplies the keyword, the selected tab, the list adapter and the
 * load-more state.
 */
package com.melnoro.account.databinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingHelper;
import com.melnoro.account.data.entity.dto.SvgIconEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.SvgIconTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DeferredAction;
import com.melnoro.account.ui.page.EditorActionHandler;
import com.melnoro.account.ui.page.SvgIconSearchFragment;
import com.melnoro.account.ui.page.SvgIconSearchHolder;
import com.melnoro.account.ui.state.SvgIconSearchViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;
import com.melnoro.account.ui.widget.SegmentedGroup;

import actions.BindingClickListener;
import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;
import app.binding.CallbackDispatcher;
import app.binding2.BindingAdapters;
import app.binding2.RadioCheckListener;
import app.core.AppUtils;
import listeners.ClickCallback;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.ArrayList;

public class FragmentSvgIconSearchBindingImpl extends FragmentSvgIconSearchBinding implements ClickCallback {

    /**
     * Views found by id only, with no binding expression: each layout id maps to its slot in the
     * bindings array, after tagged slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_select_line, 7);
        sViewsWithIds.put(R.id.tv_select_fill, 8);
        sViewsWithIds.put(R.id.tv_select_flat, 9);
        sViewsWithIds.put(R.id.tv_select_hand, 10);
        sViewsWithIds.put(R.id.tv_select_simple, 11);
        sViewsWithIds.put(R.id.tv_select_complex, 12);
        sViewsWithIds.put(R.id.tv_select_all, 13);
    }
    // listeners
    public final CallbackDispatcher searchEditTextandroidTextAttrChanged = new CallbackDispatcher(this, 34);
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final CleanableEditText searchEditText;
    public final TextView tvSelectLimit;
    /**
     * Segmented tab selector; executeBindings picks its radio-button children by SvgIconTab
     * ordinal.
     */
    public final SegmentedGroup mboundView0;
    // variables
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;

    public FragmentSvgIconSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 14-slot array, with slots 0 to 6 from binding tags and 7 to 13 from
        // sViewsWithIds, which the private constructor then casts to concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSvgIconSearchBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root
            , (IconTextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.iconSearchButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchEditText = (CleanableEditText) bindings[3];
        this.searchEditText.setTag(null);
        this.tvSelectLimit = (TextView) bindings[4];
        this.tvSelectLimit.setTag(null);
        this.mboundView0 = (SegmentedGroup) bindings[5];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // mCallback2 reports source id 1 and mCallback3 source id 2 to _internalCallbackOnClick;
        // they are attached to their views only when the catch-all bit is set.
        mCallback3 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    /**
     * Source id 1, from iconSearchButton, navigates up. Source id 2, from tvSelectLimit, opens the
     * image picker or defers. Any other id does nothing, as does a click with no click holder set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Read once into a local so the null check and the later use see the same holder.
                SvgIconSearchHolder clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    SvgIconSearchFragment fragment = clickHandler.fragment;
                    // non-VIP users get the deferred action instead of the image picker
                    if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null
                            || !((UserDetailsVo) fragment.sharedViewModel.getUserDetailsLiveData().getValue()).getUser().isVip()) {
                        // Posts DeferredAction with argument 10 on the shared main handler after
                        // 100 ms and skips the picker entirely.
                        BaseFragment.MAIN_HANDLER.postDelayed(new DeferredAction(clickHandler, 10), 100L);
                        return;
                    }
                    // Standard content-picker intent limited to openable images.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (fragment.getActivity() != null) {
                        // Started from the activity with request code 1, so the result goes to the
                        // activity's onActivityResult, not the fragment's; with no attached
                        // activity the click is silently dropped.
                        fragment.getActivity().startActivityForResult(intent, 1);
                        return;
                    }
                }
            }
        } else {
            SvgIconSearchHolder clickHandler = this.clickHandler;
            if (clickHandler != null) {
                SvgIconSearchFragment fragment = clickHandler.fragment;
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
    }

    /**
     * Replaces rather than ORs the flags with 0x800, the catch-all bit that every mask in
     * executeBindings includes, so the next pass rebinds every view and re-registers every
     * observable.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, from a variable, an observable or a full invalidate, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each known variable id stores the value, sets its own bit (fragment 0x80, vm 0x100, sm
     * 0x200, click 0x400), notifies property observers and schedules a rebind; an unknown id
     * returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.fragment == variableId) {
            // A value of the wrong type throws ClassCastException here, before any flag is set.
            this.fragment = (SvgIconSearchFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.viewModel = (SvgIconSearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.clickHandler = (SvgIconSearchHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Local slot n matches the registration id used in executeBindings and sets bit 1<<n; for
     * example, slot 3 (tabName) sets 0x8. fieldId 0 means the whole observable changed, and
     * returning true makes the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMoreEnd((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTabName((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelLoadMoreFail((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoadMoreComplete((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSharedViewModelThemeIdLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelKeyword(ObservableField viewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnd(ObservableBoolean viewModelLoadMoreEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData sharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabName(MutableLiveData viewModelTabName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreFail(ObservableBoolean viewModelLoadMoreFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreComplete(ObservableBoolean viewModelLoadMoreComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeIdLiveData(MutableLiveData sharedViewModelThemeIdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null, 0, false) when a source is null or its bit is clear;
        // when a mask matches, those defaults are what reach the views.
        BaseFragment fragment = this.fragment;
        SvgIconSearchViewModel viewModel2 = this.viewModel;
        SharedViewModel sharedViewModel1 = this.sharedViewModel;
        SvgIconSearchHolder clickHandler2 = this.clickHandler;
        String viewModelKeywordGet = null;
        ObservableBoolean viewModelLoadMoreEnd = null;
        MutableLiveData viewModelTabName = null;
        ObservableBoolean viewModelLoadMoreFail = null;
        ObservableBoolean viewModelLoadMoreComplete = null;
        CSItemBindingAdapter<SvgIconEntity, BaseViewHolder> viewModelBindingAdapter = null;
        BaseBindingHelper viewModelBindingHelper = null;
        ArrayList<ItemBinding> viewModelHeadBinding = null;
        BaseLoadMoreView viewModelLoadMoreView = null;
        ArrayList<ItemBinding> viewModelFootBinding = null;
        int segmentBackgroundRes = 0;
        int sharedViewModelThemeColorAccent = 0;
        Drawable cursorDrawable = null;
        boolean sharedViewModelThemeIdLiveDataSafeUnbox = false;
        int sharedViewModelThemeColorPrimaryReverse = 0;
        int sharedViewModelThemeColorPrimary = 0;
        EditorActionHandler clickHandlerListener = null;

        // Outer guard for the view-model reads; each inner mask pairs 0x900 (catch-all or vm) with
        // the one observable bit that feeds it.
        if ((dirtyFlags & 0xb3fL) != 0) {
                if ((dirtyFlags & 0x901L) != 0) {
                        ObservableField viewModelKeyword = null;
                        if (viewModel2 != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel2.keyword;
                        }
                        // Re-registering slot 0 moves the listener to the current keyword field,
                        // or drops it when that is null, so later keyword edits arrive as slot 0
                        // in onFieldChange.
                        updateRegistration(0, viewModelKeyword);

                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = (String) viewModelKeyword.get();
                        }
                }
                if ((dirtyFlags & 0x902L) != 0) {
                        if (viewModel2 != null) {
                            // read viewModel.loadMoreEnd
                            viewModelLoadMoreEnd = viewModel2.loadMoreEnd;
                        }
                        updateRegistration(1, viewModelLoadMoreEnd);
                }
                // The adapter, helper, header and footer lists and the load-more view are re-read
                // only when the view model itself changes, not when one of its observables fires.
                if ((dirtyFlags & 0x900L) != 0 && viewModel2 != null) {
                        viewModelBindingAdapter = viewModel2.bindingAdapter;
                        viewModelBindingHelper = viewModel2.bindingHelper;
                        viewModelHeadBinding = viewModel2.getHeadBinding();
                        viewModelLoadMoreView = viewModel2.loadMoreView;
                        viewModelFootBinding = viewModel2.getFootBinding();
                        // Stays 0 when the view model is null, and that 0 is then applied as the
                        // segment background.
                        segmentBackgroundRes = R.color.itemColorBackground;
                }
                if ((dirtyFlags & 0x908L) != 0) {
                        if (viewModel2 != null) {
                            // read viewModel.tabName
                            viewModelTabName = viewModel2.tabName;
                        }
                        updateLiveDataRegistration(3, viewModelTabName);
                }
                if ((dirtyFlags & 0x910L) != 0) {
                        if (viewModel2 != null) {
                            // read viewModel.loadMoreFail
                            viewModelLoadMoreFail = viewModel2.loadMoreFail;
                        }
                        updateRegistration(4, viewModelLoadMoreFail);
                }
                if ((dirtyFlags & 0x920L) != 0) {
                        if (viewModel2 != null) {
                            // read viewModel.loadMoreComplete
                            viewModelLoadMoreComplete = viewModel2.loadMoreComplete;
                        }
                        updateRegistration(5, viewModelLoadMoreComplete);
                }
        }
        if ((dirtyFlags & 0xb44L) != 0) {

                // The mask includes vm because the cursor drawable depends on whether a view model
                // is set, not only on the theme.
                if ((dirtyFlags & 0xb04L) != 0) {
                        LiveData sharedViewModelThemeLiveData = null;
                        if (sharedViewModel1 != null) {
                            // read sharedViewModel.ThemeLiveData
                            sharedViewModelThemeLiveData = sharedViewModel1.getThemeLiveData();
                        }
                        updateLiveDataRegistration(2, sharedViewModelThemeLiveData);

                        Theme sharedViewModelTheme = null;
                        if (sharedViewModelThemeLiveData != null) {
                            // read sharedViewModel.ThemeLiveData.getValue()
                            sharedViewModelTheme = (Theme) sharedViewModelThemeLiveData.getValue();
                        }

                        // Colors are filled only when this narrower mask matches and a theme
                        // exists; otherwise they stay 0, and 0 is what gets applied below.
                        if ((dirtyFlags & 0xa04L) != 0 && sharedViewModelTheme != null) {
                            sharedViewModelThemeColorPrimaryReverse = sharedViewModelTheme.getColorPrimaryReverse();
                            sharedViewModelThemeColorAccent = sharedViewModelTheme.getColorAccent();
                            sharedViewModelThemeColorPrimary = sharedViewModelTheme.getColorPrimary();
                        }

                        // A theme with dark status-bar font gets the text-primary cursor; any
                        // other theme, or no theme, gets the white one. With no view model the
                        // cursor is null.
                        boolean isStatusBarDarkFont = sharedViewModelTheme != null ? sharedViewModelTheme.isStatusBarDarkFont() : false;
                        cursorDrawable = viewModel2 != null
                                ? isStatusBarDarkFont ? ColorResolver.getDrawable(AppUtils.getContext(), R.drawable.shape_cursor_text_primary)
                                : ColorResolver.getDrawable(AppUtils.getContext(), R.drawable.shape_cursor_white) : null;
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                        LiveData themeIdLiveData = null;
                        if (sharedViewModel1 != null) {
                            // read sharedViewModel.themeIdLiveData
                            themeIdLiveData = sharedViewModel1.themeIdLiveData;
                        }
                        updateLiveDataRegistration(6, themeIdLiveData);

                        // safeUnbox turns a missing LiveData or a null value into false.
                        sharedViewModelThemeIdLiveDataSafeUnbox = ViewDataBinding.safeUnbox(themeIdLiveData != null ? (Boolean) themeIdLiveData.getValue() : null);
                }
        }
        // With no click holder, the listener stays null and clearing it below removes any earlier
        // editor-action listener.
        if ((dirtyFlags & 0xc00L) != 0 && clickHandler2 != null) {
                // read clickHandler.listener
                clickHandlerListener = clickHandler2.listener;
        }

                if ((dirtyFlags & 0xa04L) != 0) {
                    ColorBindingAdapter.applyTextColor(this.iconSearchButton, sharedViewModelThemeColorPrimaryReverse);
                    ColorBindingAdapter.applyTextColor(this.searchEditText, sharedViewModelThemeColorPrimaryReverse);
                    this.mboundView0.setCheckedTintColor(sharedViewModelThemeColorAccent);
                    this.mboundView0.setTintColor(sharedViewModelThemeColorAccent);
                    ColorBindingAdapter.applyBackgroundColor(sharedViewModelThemeColorPrimary, this.toolbar);
                }
                // These listeners depend on no variable, so they are attached only on a full
                // invalidate. The dispatcher goes in as the text-change listener, the reverse path
                // of the keyword binding.
                if ((dirtyFlags & 0x800L) != 0) {
                    this.iconSearchButton.setOnClickListener(mCallback2);
                    TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged);
                    this.tvSelectLimit.setOnClickListener(mCallback3);
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                    // The flag comes from themeIdLiveData and is false when that LiveData or its
                    // value is absent.
                    BindingAdapters.showKeyboardDelayed(this.searchEditText, sharedViewModelThemeIdLiveDataSafeUnbox);
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    this.searchEditText.setOnEditorActionListener(clickHandlerListener);
                }
                if ((dirtyFlags & 0xb04L) != 0) {
                    EditText searchEditText = this.searchEditText;
                    // Both the SDK check and the catch guard this call, so older platforms skip
                    // the cursor change without crashing.
                    try {
                        // setTextCursorDrawable is only available from API 29
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            searchEditText.setTextCursorDrawable(cursorDrawable);
                        }
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // already equal, so echoing the user's own typing back does not reset the
                    // caret.
                    TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
                }
                if ((dirtyFlags & 0x900L) != 0) {
                    ColorBindingAdapter.applyBackgroundResource(this.mboundView0, segmentBackgroundRes);
                    // A new ItemDragListenerFactory(7) is built on every view-model rebind; the
                    // remaining options are passed as null.
                    RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new ItemDragListenerFactory(7), null, viewModelHeadBinding, viewModelFootBinding, viewModelBindingHelper, null, null, viewModelLoadMoreView, null, null,
                            null, null);
                }
                if ((dirtyFlags & 0x908L) != 0) {
                    SegmentedGroup segmentedGroup = this.mboundView0;
                    // The tab name selects a child by enum ordinal, so the radio buttons must
                    // follow SvgIconTab order; for example, a name resolving to the third constant
                    // checks child 2. A null LiveData or value leaves both the selection and the
                    // listener as they were.
                    if (viewModelTabName != null && viewModelTabName.getValue() != null) {
                        ((RadioButton) segmentedGroup.getChildAt(SvgIconTab.getSvgIconTab((String) viewModelTabName.getValue()).ordinal()))
                                .setChecked(true);
                        // Attached after the check, with the tabName LiveData and 0, so user tab
                        // changes feed back into the view model.
                        segmentedGroup.setOnCheckedChangeListener(new RadioCheckListener(viewModelTabName, 0));
                    }
                }
                if ((dirtyFlags & 0x920L) != 0) {
                    // Each load-more observable is passed as a whole object and may be null when
                    // no view model is set.
                    RecyclerViewBindingAdapter.setLoadMoreComplete(this.recyclerView, viewModelLoadMoreComplete);
                }
                if ((dirtyFlags & 0x902L) != 0) {
                    RecyclerViewBindingAdapter.setLoadMoreEnd(this.recyclerView, viewModelLoadMoreEnd);
                }
                if ((dirtyFlags & 0x910L) != 0) {
                    RecyclerViewBindingAdapter.setLoadMoreFail(this.recyclerView, viewModelLoadMoreFail);
                }
                // Status-bar padding is added to the toolbar whenever the fragment is set or
                // everything is invalidated.
                if ((dirtyFlags & 0x880L) != 0) {
                    fragment.addStatusBarPadding(this.toolbar);
                }
    }
}
