/*
 * Binds the bill search screen's layout to a fragment, a search view model and a shared view
 * model. The setters and onFieldChange record each change as a bit in mDirtyFlags. executeBindings
 * later pushes only the affected values into the search field, swipe-refresh layout, selection
 * card and RecyclerView. Observables found on the view models are registered under local ids 0–9,
 * so their changes come back through onFieldChange and set matching bits. Six image views send
 * clicks through BindingClickListener into _internalCallbackOnClick, which works on the fragment's
 * item list, and every click does nothing until setFragment has supplied a fragment.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingHelper;
import com.melnoro.account.enums.BillExportType;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillBatchEditFragmentArgs;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.page.BillInfoSearchConsumer;
import com.melnoro.account.ui.page.BillMapperFunction;
import com.melnoro.account.ui.page.MultiActionClickListener2;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.MultiCaseFunction;
import com.melnoro.account.ui.page.SelectionStateConsumer2;
import com.melnoro.account.ui.page.TagCategoryTypeFilter;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

import actions.BindingClickListener;
import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.handlers.MultiTypeCallback;
import listeners.ClickCallback;
import app.accountbook.util.BillUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements ClickCallback so that each BindingClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own number.
 */
public class ContentBillInfoSearchBindingImpl extends ContentBillInfoSearchBinding implements ClickCallback {
    /**
     * The number passed to each listener matches a case in _internalCallbackOnClick: 30→5, 31→3,
     * 32→1, 33→6, 34→4, 35→2. executeBindings attaches them to views once.
     */
    public final BindingClickListener mCallback30;
    public final BindingClickListener mCallback31;
    public final BindingClickListener mCallback32;
    public final BindingClickListener mCallback33;
    public final BindingClickListener mCallback34;
    public final BindingClickListener mCallback35;
    /**
     * View names do not match their index in the mapped array (mboundView3 is objArr[5],
     * mboundView11 is objArr[4]), so go by the constructor when the layout changes.
     */
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final ImageView mboundView7;
    /**
     * Swipe-refresh container whose colour follows the theme accent and whose refresh listener is
     * the fragment; a timestamp change stops its spinner.
     */
    @NonNull
    public final SwipeRefreshLayout mboundView02;
    /**
     * Card shown only while the view model's selectAll is true.
     */
    @NonNull
    public final CardView mboundView11;
    /**
     * Passed to setTextWatcher as the text-attribute-changed callback, so edits in searchEditText
     * are reported through it; it is built with 17, the same number setVariable uses for the view
     * model.
     */
    public final MultiTypeCallback keywordTextChanged;
    /**
     * Pending-rebind bits: 1–512 follow local ids 0–9 in onFieldChange order, then 1024 fragment,
     * 2048 viewModel, 4096 sharedViewModel and 8192 full rebind. Every read and write happens
     * under synchronized(this).
     */
    public long mDirtyFlags;

    public ContentBillInfoSearchBindingImpl(@NonNull View view,
                                            @Nullable DataBindingComponent dataBindingComponent) {
        // The layout has 11 bound views, which mapBindings returns in an array indexed 0–10 for
        // the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, null));
    }

    private ContentBillInfoSearchBindingImpl(DataBindingComponent dataBindingComponent, View view,
                                             Object[] objArr) {
        // objArr[1] and objArr[3] become the superclass's searchEditText and recyclerView fields.
        super(dataBindingComponent, view, (CleanableEditText) objArr[1], (RecyclerView) objArr[3]);
        this.keywordTextChanged = new MultiTypeCallback(this, 17);
        // invalidateAll at the end of the constructor overwrites this start value, leaving only
        // bit 8192.
        this.mDirtyFlags = -1L;
        this.searchEditText.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.mboundView10 = (ImageView) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView02 = (SwipeRefreshLayout) objArr[2];
        this.mboundView02.setTag(null);
        this.mboundView11 = (CardView) objArr[4];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ImageView) objArr[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) objArr[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) objArr[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) objArr[8];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) objArr[9];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        this.mCallback30 = new BindingClickListener(this, 5, 2);
        this.mCallback31 = new BindingClickListener(this, 3, 2);
        this.mCallback32 = new BindingClickListener(this, 1, 2);
        this.mCallback33 = new BindingClickListener(this, 6, 2);
        this.mCallback34 = new BindingClickListener(this, 4, 2);
        this.mCallback35 = new BindingClickListener(this, 2, 2);
        // Schedules the first executeBindings; bit 8192 makes that pass wire every listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 8192, so this bit refreshes every target,
            // including the listener wiring that is guarded by 8192 alone.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local id given to updateRegistration or updateLiveDataRegistration, and i2 is
        // the changed field id. Returning true asks for a rebind, and unknown ids return false.
        switch (i) {
            case 0:
                return onChangeKeyword((MutableLiveData<String>) obj, i2);
            case 1:
                return onChangeLoadMoreEnd((ObservableBoolean) obj, i2);
            case 2:
                return onChangeEmptyContentText((ObservableField<String>) obj, i2);
            case 3:
                return onChangeLoadMoreComplete((ObservableBoolean) obj, i2);
            case 4:
                return onChangeTheme((MutableLiveData<Theme>) obj, i2);
            case 5:
                return onChangeEmptyResId((ObservableInt) obj, i2);
            case 6:
                return onChangeCloseAction((UnPeekLiveData<Integer>) obj, i2);
            case 7:
                return onChangeSelectAll((ObservableField<Boolean>) obj, i2);
            case 8:
                return onChangeTimestamp((ObservableField<Long>) obj, i2);
            case 9:
                return onChangeLoadMoreFail((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each handler sets bit 1 << localId and reacts only when field id 0, the whole observable,
     * changed. For example, keyword (id 0) sets 1, and executeBindings re-reads it under mask
     * 10241 (1 | 2048 | 8192).
     */
    private boolean onChangeKeyword(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLoadMoreEnd(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeEmptyContentText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeLoadMoreComplete(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Theme's bit 16 falls outside the view-model mask 11247 because the theme comes from
     * sharedViewModel and is handled under mask 12304.
     */
    private boolean onChangeTheme(MutableLiveData<Theme> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeEmptyResId(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeCloseAction(UnPeekLiveData<Integer> unPeekLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeSelectAll(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Bit 256 leads executeBindings to call setRefreshing(false), ending the swipe-refresh spinner
     * whenever the timestamp changes.
     */
    private boolean onChangeTimestamp(ObservableField<Long> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeLoadMoreFail(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Bit 1024 makes the next pass attach the fragment as refresh listener (mask 9216). Click
     * handlers read this.fragment directly, so they see the new fragment at once.
     */
    @Override
    public final void setFragment(@Nullable BillInfoSearchFragment billInfoSearchFragment) {
        this.fragment = billInfoSearchFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        // 9 is this variable's id, the same one setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable BillInfoSearchViewModel billInfoSearchViewModel) {
        // Bit 2048 re-runs every block in the view-model branch, since each of its masks includes
        // 2048.
        this.viewModel = billInfoSearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setSharedViewModel(@Nullable SharedViewModel sharedViewModel) {
        // Bit 4096 makes the next pass fetch the theme LiveData again and re-register it under id
        // 4.
        this.sharedViewModel = sharedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillInfoSearchFragment billInfoSearchFragment = this.fragment;
        BillInfoSearchViewModel billInfoSearchViewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // 9216 = 8192 | 1024: the refresh listener is re-attached on a full rebind or a new
        // fragment.
        long fragmentDirtyFlags = dirtyFlags & 9216L;
        String keyword;
        ObservableBoolean loadMoreEnd;
        RecyclerView.ItemDecoration itemDecoration;
        BaseLoadMoreView loadMoreView;
        ArrayList<ItemBinding> footBinding;
        BaseBindingHelper accountBookDeleteTask;
        ArrayList headBinding;
        ObservableBoolean loadMoreComplete;
        ObservableField<String> emptyContentText;
        ObservableInt emptyResId;
        int closeAction;
        ObservableBoolean loadMoreFail;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> bindingAdapter;
        boolean selectAll;
        // 11247 = 8192 | 2048 | every observable bit except theme's 16. When none of these is set,
        // the else branch nulls every local.
        if ((dirtyFlags & 11247L) != 0L) {
            if ((dirtyFlags & 10241L) != 0L) {
                LiveData keywordLiveData;
                if (billInfoSearchViewModel != null) {
                    keywordLiveData = billInfoSearchViewModel.keyword;
                } else {
                    keywordLiveData = null;
                }
                // Registering under id 0 points the observer at the current LiveData, or drops it
                // when null, so later keyword changes reach onChangeKeyword.
                updateLiveDataRegistration(0, keywordLiveData);
                if (keywordLiveData != null) {
                    keyword = (String) keywordLiveData.getValue();
                } else {
                    keyword = null;
                }
            } else {
                keyword = null;
            }
            // Adapter, header and footer bindings, helper, decoration and load-more view are plain
            // fields, not observables. They are refreshed only when the view model is replaced or
            // everything is invalidated (mask 10240).
            if ((dirtyFlags & 10240L) != 0L && billInfoSearchViewModel != null) {
                headBinding = billInfoSearchViewModel.getHeadBinding();
                itemDecoration = billInfoSearchViewModel.itemDecoration;
                loadMoreView = billInfoSearchViewModel.loadMoreView;
                bindingAdapter = billInfoSearchViewModel.bindingAdapter;
                footBinding = billInfoSearchViewModel.getFootBinding();
                accountBookDeleteTask = billInfoSearchViewModel.bindingHelper;
            } else {
                itemDecoration = null;
                loadMoreView = null;
                bindingAdapter = null;
                footBinding = null;
                accountBookDeleteTask = null;
                headBinding = null;
            }
            if ((dirtyFlags & 10242L) != 0L) {
                if (billInfoSearchViewModel != null) {
                    loadMoreEnd = billInfoSearchViewModel.loadMoreEnd;
                } else {
                    loadMoreEnd = null;
                }
                updateRegistration(1, loadMoreEnd);
                if (loadMoreEnd != null) {
                    // The values from get() on these observables are discarded here; the
                    // observables themselves go to the RecyclerView adapter methods below.
                    loadMoreEnd.get();
                }
            } else {
                loadMoreEnd = null;
            }
            // 10276 covers emptyContentText (4) and emptyResId (32) together because bindEmptyView
            // takes them as a pair. A change to emptyResId alone (32) still re-binds the empty
            // view with both.
            if ((dirtyFlags & 10276L) != 0L) {
                if (billInfoSearchViewModel != null) {
                    emptyContentText = billInfoSearchViewModel.emptyContentText;
                    emptyResId = billInfoSearchViewModel.emptyResId;
                } else {
                    emptyContentText = null;
                    emptyResId = null;
                }
                updateRegistration(2, emptyContentText);
                updateRegistration(5, emptyResId);
                if ((dirtyFlags & 10244L) != 0L && emptyContentText != null) {
                    emptyContentText.get();
                }
                if ((dirtyFlags & 10272L) != 0L && emptyResId != null) {
                    emptyResId.get();
                }
            } else {
                emptyContentText = null;
                emptyResId = null;
            }
            if ((dirtyFlags & 10248L) != 0L) {
                if (billInfoSearchViewModel != null) {
                    loadMoreComplete = billInfoSearchViewModel.loadMoreComplete;
                } else {
                    loadMoreComplete = null;
                }
                updateRegistration(3, loadMoreComplete);
                if (loadMoreComplete != null) {
                    loadMoreComplete.get();
                }
            } else {
                loadMoreComplete = null;
            }
            if ((dirtyFlags & 10304L) != 0L) {
                LiveData closeActionLiveData;
                if (billInfoSearchViewModel != null) {
                    closeActionLiveData = billInfoSearchViewModel.closeAction;
                } else {
                    closeActionLiveData = null;
                }
                updateLiveDataRegistration(6, closeActionLiveData);
                // safeUnbox turns a null value into 0, so without a view model this pass scrolls
                // the list to position 0.
                closeAction = ViewDataBinding.safeUnbox(
                        closeActionLiveData != null ? (Integer) closeActionLiveData.getValue() : null);
            } else {
                closeAction = 0;
            }
            if ((dirtyFlags & 10368L) != 0L) {
                ObservableField selectAllField;
                if (billInfoSearchViewModel != null) {
                    selectAllField = billInfoSearchViewModel.selectAll;
                } else {
                    selectAllField = null;
                }
                updateRegistration(7, selectAllField);
                // A null or unset selectAll unboxes to false, which hides mboundView11.
                selectAll = ViewDataBinding.safeUnbox(selectAllField != null ? (Boolean) selectAllField.get() : null);
            } else {
                selectAll = false;
            }
            // No local keeps the timestamp; this block only keeps the registration current, and
            // its bit stops refreshing below.
            if ((dirtyFlags & 10496L) != 0L) {
                ObservableField timestampField;
                if (billInfoSearchViewModel != null) {
                    timestampField = billInfoSearchViewModel.timestamp;
                } else {
                    timestampField = null;
                }
                updateRegistration(8, timestampField);
                if (timestampField != null) {
                    timestampField.get();
                }
            }
            if ((dirtyFlags & 10752L) != 0L) {
                if (billInfoSearchViewModel != null) {
                    loadMoreFail = billInfoSearchViewModel.loadMoreFail;
                } else {
                    loadMoreFail = null;
                }
                updateRegistration(9, loadMoreFail);
                if (loadMoreFail != null) {
                    loadMoreFail.get();
                }
            } else {
                loadMoreFail = null;
            }
        } else {
            selectAll = false;
            loadMoreComplete = null;
            loadMoreFail = null;
            closeAction = 0;
            keyword = null;
            emptyResId = null;
            emptyContentText = null;
            loadMoreEnd = null;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            accountBookDeleteTask = null;
            itemDecoration = null;
            loadMoreView = null;
        }
        // 12304 = 8192 | 4096 | 16: the theme is re-read when the shared view model is replaced,
        // the theme LiveData emits, or everything is invalidated.
        long themeDirtyFlags = dirtyFlags & 12304L;
        int colorAccent;
        if (themeDirtyFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(4, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            } else {
                // With no shared view model or theme yet, accent 0 goes to setRefreshColor.
                colorAccent = 0;
            }
        } else {
            colorAccent = 0;
        }
        if ((dirtyFlags & 10241L) != 0L) {
            TextViewBindingAdapter.setText(this.searchEditText, keyword);
        }
        // Listeners are wired only on a full invalidation. They need no rebinding when variables
        // change because the handlers read state when fired.
        if ((dirtyFlags & 8192L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.keywordTextChanged);
            // View-to-case wiring: mboundView3→1, mboundView4→2, mboundView5→3, mboundView6→4,
            // mboundView7→5, mboundView10→6.
            BindingAdapters.setThrottledClickListener(this.mboundView10, this.mCallback33);
            BindingAdapters.setThrottledClickListener(this.mboundView3, this.mCallback32);
            BindingAdapters.setThrottledClickListener(this.mboundView4, this.mCallback35);
            BindingAdapters.setThrottledClickListener(this.mboundView5, this.mCallback31);
            BindingAdapters.setThrottledClickListener(this.mboundView6, this.mCallback34);
            BindingAdapters.setThrottledClickListener(this.mboundView7, this.mCallback30);
        }
        if (themeDirtyFlags != 0L) {
            BindingAdapters.setRefreshColor(this.mboundView02, colorAccent);
        }
        if (fragmentDirtyFlags != 0L) {
            // The fragment itself is the SwipeRefreshLayout's refresh listener, and a null
            // fragment clears it.
            this.mboundView02.setOnRefreshListener(billInfoSearchFragment);
        }
        if ((dirtyFlags & 10496L) != 0L) {
            this.mboundView02.setRefreshing(false);
        }
        if ((dirtyFlags & 10368L) != 0L) {
            BindingAdapters.setVisible(this.mboundView11, selectAll);
        }
        if ((dirtyFlags & 10248L) != 0L) {
            RecyclerViewBindingAdapter.setLoadMoreComplete(this.recyclerView, loadMoreComplete);
        }
        if ((dirtyFlags & 10242L) != 0L) {
            RecyclerViewBindingAdapter.setLoadMoreEnd(this.recyclerView, loadMoreEnd);
        }
        if ((dirtyFlags & 10752L) != 0L) {
            RecyclerViewBindingAdapter.setLoadMoreFail(this.recyclerView, loadMoreFail);
        }
        if ((dirtyFlags & 10304L) != 0L) {
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, closeAction);
        }
        // Passes the view model's adapter pieces to the RecyclerView helper in fixed positional
        // slots; the other slots are null, and each such pass builds a new DefaultAdapterConfig.
        if ((dirtyFlags & 10240L) != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, accountBookDeleteTask, itemDecoration, null, loadMoreView, null, null, null, null);
        }
        if ((dirtyFlags & 10276L) != 0L) {
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, emptyResId, emptyContentText,
                    null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Maps variable ids 9, 17 and 14 to the three setters; any other id returns false, telling the
     * caller the variable is not part of this layout.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (9 == i) {
            setFragment((BillInfoSearchFragment) obj);
        } else if (17 == i) {
            setViewModel((BillInfoSearchViewModel) obj);
        } else if (14 != i) {
            return false;
        } else {
            setSharedViewModel((SharedViewModel) obj);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Each case first checks this.fragment, so a click with no fragment bound does nothing.
        switch (i) {
            case 1:
                BillInfoSearchFragment billInfoSearchFragment = this.fragment;
                if (billInfoSearchFragment != null) {
                    // Streams the view model's items through a filter, map and peek chosen by the
                    // numbers passed to those helpers, then hands each result to a
                    // BillInfoSearchConsumer built on the fragment with 1.
                    billInfoSearchFragment.viewModel.items.stream().filter(new TagCategoryTypeFilter(2)).map(new BillMapperFunction(13)).peek(new SelectionStateConsumer2(5)).forEach(new BillInfoSearchConsumer(billInfoSearchFragment, 1));
                    return;
                }
                return;
            case 2:
                BillInfoSearchFragment billInfoSearchFragment2 = this.fragment;
                if (billInfoSearchFragment2 != null) {
                    // Same stream shape as case 1, with TaskPredicate(28), BillMapperFunction(10),
                    // SelectionStateConsumer2(6) and consumer number 2.
                    billInfoSearchFragment2.viewModel.items.stream().filter(new TaskPredicate(28)).map(new BillMapperFunction(10)).peek(new SelectionStateConsumer2(6)).forEach(new BillInfoSearchConsumer(billInfoSearchFragment2, 2));
                    return;
                }
                return;
            case 3:
                BillInfoSearchFragment billInfoSearchFragment3 = this.fragment;
                if (billInfoSearchFragment3 != null) {
                    // Collects the filtered and mapped items into a new ArrayList, which becomes
                    // the billInfoList argument of the batch-edit screen.
                    ArrayList arrayList = new ArrayList((List) billInfoSearchFragment3.viewModel.items.stream().filter(new TaskPredicate(23)).map(new BillMapperFunction(9)).map(new MultiCaseFunction(23)).collect(Collectors.toList()));
                    // With no matching item, a toast asks for at least one selection and no
                    // navigation happens.
                    if (ObjectUtils.isEmpty(arrayList)) {
                        ToastUtils.showLong(R.string.ui_select_at_least_one_item_cfc56d6);
                        return;
                    }
                    HashMap hashMap = new HashMap();
                    hashMap.put("billInfoList", arrayList);
                    Bundle bundle = new BillBatchEditFragmentArgs(hashMap).toBundle();
                    // Navigation passes the fragment's page name along with the bundle built from
                    // the args map.
                    billInfoSearchFragment3.navigate(R.id.action_billInfoSearchFragment_to_billBatchEditFragment, billInfoSearchFragment3.getPageName(), bundle);
                    return;
                }
                return;
            case 4:
                Fragment fragment = this.fragment;
                if (fragment == null) {
                    return;
                }
                // Opens the item dialog for BillExportType.EXCEL with
                // MultiCaseClickListener(fragment, 8) as its listener.
                BillUtils.showItemsDialog(fragment.getContext(), BillExportType.EXCEL, new MultiCaseClickListener(fragment, 8));
                return;
            case 5:
                BillInfoSearchFragment billInfoSearchFragment4 = this.fragment;
                // Needs an attached context, because the confirm dialog and its strings are built
                // from the fragment.
                if (billInfoSearchFragment4 != null && billInfoSearchFragment4.getContext() != null) {
                    List collect = (List) billInfoSearchFragment4.viewModel.items.stream().filter(new TagCategoryTypeFilter(3)).map(new BillMapperFunction(17)).map(new MultiCaseFunction(24)).collect(Collectors.toList());
                    if (ObjectUtils.isEmpty(collect)) {
                        ToastUtils.showLong(R.string.ui_select_at_least_one_item_cfc56d6);
                        return;
                    }
                    // The collected list travels inside MultiActionClickListener2, so the confirm
                    // action uses the items gathered at click time.
                    BillUtils.showDeleteConfirmDialog(billInfoSearchFragment4.getContext(), billInfoSearchFragment4.getString(R.string.ui_delete_selected_bills_title), billInfoSearchFragment4.getString(R.string.ui_delete_selected_bills_message), billInfoSearchFragment4.getString(R.string.delete_confirm_action), new MultiActionClickListener2(billInfoSearchFragment4, collect, 3));
                    return;
                }
                return;
            case 6:
                BillInfoSearchFragment billInfoSearchFragment5 = this.fragment;
                if (billInfoSearchFragment5 != null) {
                    // Clears select-all before building the menu text, so selectButtonText
                    // receives Boolean.FALSE. The items are then streamed through two
                    // BillInfoSearchConsumer stages: 4 in peek and 3 in forEach, run per element
                    // in that order.
                    billInfoSearchFragment5.viewModel.selectAll.set(Boolean.FALSE);
                    BillInfoSearchViewModel billInfoSearchViewModel = billInfoSearchFragment5.viewModel;
                    billInfoSearchFragment5.setMenuText(billInfoSearchViewModel.selectButtonText(billInfoSearchViewModel.selectAll.get()));
                    billInfoSearchFragment5.viewModel.items.stream().filter(new TagCategoryTypeFilter(4)).map(new BillMapperFunction(14)).peek(new BillInfoSearchConsumer(billInfoSearchFragment5, 4)).forEach(new BillInfoSearchConsumer(billInfoSearchFragment5, 3));
                    return;
                }
                return;
            // Numbers other than 1–6 are ignored.
            default:
                return;
        }
    }
}
