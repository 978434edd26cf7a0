/*
 * Generated data binding that connects a file-list layout to a LocalFileListViewModel and a
 * LocalFileListRef click handler. Setting either variable or an observed field changing raises a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then reads the view model and
 * refreshes only the views whose bits are set: tip text, recycler adapter and editing panel. The
 * four action views get throttled click listeners that all route into _internalCallbackOnClick,
 * which reads the presenter's fragment and its view model when the click happens.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.ui.page.FileVoConsumer;
import com.melnoro.account.ui.page.IndexedPredicate;
import com.melnoro.account.ui.page.LocalFileListFragment;
import com.melnoro.account.ui.page.LocalFileListRef;
import com.melnoro.account.ui.page.MultiActionClickListener2;
import com.melnoro.account.ui.page.SelectionStateConsumer2;
import com.melnoro.account.ui.state.LocalFileListViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.accountbook.util.BillUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentLocalFileListBindingImpl extends FragmentLocalFileListBinding implements ClickCallback {

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x10; bits are 0x1 tipText, 0x2 isEditing, 0x4 vm, 0x8
     * presenter, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;

    // views
    public final AppCompatTextView mboundView1;
    public final RecyclerView mboundView2;
    public final LinearLayout mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback1;

    public FragmentLocalFileListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's 8 tagged views into slots 0 to 7, which the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentLocalFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local field
        // ids 0 and 1 used in onFieldChange.
        super(bindingComponent, root, 2
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Forces a first full pass so every view, including the click listeners that only the 0x10
        // bit installs, is set up.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x10 is part of every mask
                // tested in executeBindings; for example 0x10 & 0x15 is nonzero, so all blocks
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 17: viewModel, 3: presenter
        if (BR.vm == variableId) {
            this.mViewModel = (LocalFileListViewModel) variable;
            synchronized(this) {
                // 0x4 is included in the 0x14, 0x15 and 0x16 masks, so a new view model refreshes
                // the adapter, the tip text and the editing panel together.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mPresenter = (LocalFileListRef) variable;
            synchronized(this) {
                // 0x8 is in none of the masks executeBindings checks; the presenter takes effect
                // because click handling reads mPresenter at click time.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the tipText field registered in executeBindings, and id 1 is isEditing; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditing((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipText(ObservableField ViewModelTipText, int fieldId) {
        // Field id 0 is the data binding "all properties" id that an ObservableField sends on set,
        // and returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(ObservableField ViewModelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalFileListViewModel viewModel = mViewModel;
        boolean viewModelTipTextNotEmpty = false;
        boolean viewModelIsEditingGet = false;
        String viewModelTipTextGet = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        BaseAnimation viewModelCustomAnimation = null;
        ArrayList<ItemBinding> viewModelHeadBinding = null;
        CSItemBindingAdapter<FileVo, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelFootBinding = null;

        // 0x17 covers every bit except the presenter bit, so a presenter-only change skips reading
        // the view model.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x14L) != 0L && viewModel != null) {
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelCustomAnimation = viewModel.customAnimation;
            }
            // Example: tipText changing alone sets 0x1, which passes the 0x15 test but not the
            // 0x14 or 0x16 tests, so only the tip view is refreshed.
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableField viewModelTipText = null;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                // Re-registering on each pass moves the change listener to whatever field the
                // current view model holds; with a null view model the previous registration is
                // dropped.
                updateRegistration(0, viewModelTipText);

                if (viewModelTipText != null) {
                    viewModelTipTextGet = (String) viewModelTipText.get();
                }
                // A null or empty tip gives false, which hides the first text view while still
                // setting its text.
                viewModelTipTextNotEmpty = (viewModelTipTextGet != null ? viewModelTipTextGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                ObservableField viewModelIsEditing = null;
                if (viewModel != null) {
                    viewModelIsEditing = viewModel.isEditing;
                }
                updateRegistration(1, viewModelIsEditing);

                Boolean viewModelIsEditingBoxed = null;
                if (viewModelIsEditing != null) {
                    viewModelIsEditingBoxed = (Boolean) viewModelIsEditing.get();
                }
                // safeUnbox turns a null field value into false, so a missing view model or unset
                // flag hides the editing panel.
                viewModelIsEditingGet = ViewDataBinding.safeUnbox(viewModelIsEditingBoxed);
            }
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, viewModelTipTextNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The recycler is fully re-bound whenever the view model is set or everything is
            // invalidated; with no view model all these arguments are null.
            RecyclerViewBindingAdapter.bind(this.mboundView2, viewModelBindingAdapter, new DefaultAdapterConfig(), null,
                    viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration,
                    viewModelCustomAnimation, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapters.setVisible(this.mboundView3, viewModelIsEditingGet);
        }
        // The callbacks are fixed objects created in the constructor, so they only need attaching
        // on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView4, mCallback1);
            BindingAdapters.setThrottledClickListener(this.mboundView5, mCallback2);
            BindingAdapters.setThrottledClickListener(this.mboundView6, mCallback3);
            BindingAdapters.setThrottledClickListener(this.mboundView7, mCallback4);
        }
    }

    // Click callbacks, dispatched by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View root) {
            switch(sourceId) {
                case 1: {
                    LocalFileListRef presenter = mPresenter;
                    if (presenter != null) {
                        // For each item, peek runs the SelectionStateConsumer2 before the
                        // FileVoConsumer in mode 0, because forEach is the terminal step that
                        // pulls each element through.
                        presenter.fragment.viewModel.items.stream().peek(new SelectionStateConsumer2(28)).forEach(new FileVoConsumer(presenter, 0));
                    }
                    break;
                }
                case 2: {
                    LocalFileListRef presenter = mPresenter;
                    if (presenter != null) {
                        presenter.fragment.viewModel.items.stream().peek(new SelectionStateConsumer2(29)).forEach(new FileVoConsumer(presenter, 1));
                    }
                    break;
                }
                case 3: {
                    LocalFileListRef presenter = mPresenter;
                    if (presenter != null) {
                        LocalFileListFragment fragment = presenter.fragment;
                        // Without a context neither the toast nor the dialog can be shown, so
                        // nothing happens.
                        if (fragment.getContext() != null) {
                            // Only items that pass the IndexedPredicate are collected; an empty
                            // result shows a toast and stops before any dialog appears.
                            List list = (List) fragment.viewModel.items.stream().filter(new IndexedPredicate(20)).collect(Collectors.toList());
                            if (ObjectUtils.isEmpty(list)) {
                                ToastUtils.showLong(R.string.ui_select_at_least_one_item_cfc56d6);
                                break;
                            }
                            // The listener is given the list captured here, so the confirmed
                            // action works on the items selected at click time.
                            BillUtils.showDeleteConfirmDialog(fragment.getContext(), fragment.getString(R.string.ui_delete_file_title),
                                    fragment.getString(R.string.ui_delete_selected_files_message),
                                    fragment.getString(R.string.ui_points_delete_action), new MultiActionClickListener2(presenter, list, 4));
                        }
                    }
                    break;
                }
                case 4: {
                    LocalFileListRef presenter = mPresenter;
                    if (presenter != null) {
                        LocalFileListFragment fragment = presenter.fragment;
                        // isEditing is cleared first so that editButtonText reads false; the set
                        // also fires onChangeViewModelIsEditing, which hides the editing panel on
                        // the next rebind.
                        fragment.viewModel.isEditing.set(Boolean.FALSE);
                        LocalFileListViewModel viewModel = fragment.viewModel;
                        fragment.setRightText(viewModel.editButtonText(viewModel.isEditing.get()));
                        // Each item passes through the FileVoConsumer in mode 3 during peek and
                        // then in mode 2 during forEach, both using the same presenter.
                        fragment.viewModel.items.stream().peek(new FileVoConsumer(presenter, 3)).forEach(new FileVoConsumer(presenter, 2));
                    }
                    break;
                }
                default: {
                }
            }
    }
}
