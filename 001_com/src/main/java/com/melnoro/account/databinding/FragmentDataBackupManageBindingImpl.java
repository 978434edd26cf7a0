/*
 * Binds a screen built from a RecyclerView of BackupInfoEntity items, an empty-state view, a
 * slide-animated contentLayout and four clickable texts. setVariable stores the view model or
 * click holder and marks dirty bits, and onFieldChange marks bits when emptyContentText,
 * emptyResId or isEditing change. executeBindings then consumes those bits and pushes only the
 * affected values to the views. Each click listener carries an id that routes into
 * _internalCallbackOnClick, which works on the view model's items through the holder's fragment.
 * Because the holder is read when a click happens, clicks before it is set do nothing.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.domain.request.dto.DeleteIdsDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.page.BackupInfoConsumer;
import com.melnoro.account.ui.page.DataBackupManageFragment;
import com.melnoro.account.ui.page.DataBackupManageHolder;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.IndexedPredicate;
import com.melnoro.account.ui.page.ResultObserver;
import com.melnoro.account.ui.page.SelectionStateConsumer2;
import com.melnoro.account.ui.state.DataBackupManageViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentDataBackupManageBindingImpl extends FragmentDataBackupManageBinding implements ClickCallback {

    public final BindingClickListener deleteListener;
    public final AppCompatTextView deleteText;
    public final BindingClickListener exportListener;
    public final AppCompatTextView exportText;
    public final BindingClickListener refreshListener;
    public final AppCompatTextView refreshText;
    public final BindingClickListener selectAllListener;
    public final AppCompatTextView selectAllText;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    /**
     * Pending-update bits: 0x1 emptyContentText, 0x2 emptyResId and 0x4 isEditing are set by
     * onFieldChange. 0x8 (view model) and 0x10 (holder) are set by setVariable, and 0x20 (full
     * rebind) by invalidateAll. Writes after construction happen under synchronized(this).
     */
    public long dirtyFlags;

    public FragmentDataBackupManageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 7 views from the inflated layout; the private constructor casts
        // array indexes 0 to 6 to the fields below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentDataBackupManageBindingImpl(View root, DataBindingComponent bindingComponent,
                                                Object[] bindings) {
        super(bindingComponent, root, 3);
        // -1 marks every bit until invalidateAll at the end of the constructor replaces it with
        // 0x20.
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        contentLayout = (LinearLayout) bindings[2];
        contentLayout.setTag(null);
        selectAllText = (AppCompatTextView) bindings[3];
        selectAllText.setTag(null);
        exportText = (AppCompatTextView) bindings[4];
        exportText.setTag(null);
        deleteText = (AppCompatTextView) bindings[5];
        deleteText.setTag(null);
        refreshText = (AppCompatTextView) bindings[6];
        refreshText.setTag(null);
        setRootTag(root);
        // listeners
        selectAllListener = new BindingClickListener(this, 1, 2);
        exportListener = new BindingClickListener(this, 2, 2);
        deleteListener = new BindingClickListener(this, 3, 2);
        refreshListener = new BindingClickListener(this, 4, 2);
        // Schedules the first executeBindings with 0x20, which every block there tests, so the
        // first pass binds the list, empty view, slide state and click listeners.
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int onEventId, View onEventT) {
        // Every case copies holder into a local first and does nothing when it is null.
        switch (onEventId) {
            case 1: {
                DataBackupManageHolder holder = this.holder;

                if (holder != null) {
                    // forEach consumes the whole stream, so SelectionStateConsumer2(18) runs on
                    // each item just before BackupInfoConsumer(holder, 1) sees it, one item at a
                    // time.
                    holder.fragment.dataBackupManageViewModel.items
                            .stream()
                            .peek(new SelectionStateConsumer2(18))
                            .forEach(new BackupInfoConsumer(holder, 1));
                }
                break;
            }
            case 2: {
                DataBackupManageHolder holder = this.holder;

                if (holder != null) {
                    holder.fragment.dataBackupManageViewModel.items
                            .stream()
                            .peek(new SelectionStateConsumer2(19))
                            .forEach(new BackupInfoConsumer(holder, 2));
                }
                break;
            }
            case 3: {
                DataBackupManageHolder holder = this.holder;

                if (holder != null) {
                    final DataBackupManageFragment fragment = holder.fragment;
                    // fragment.getString below needs an attached context, so the delete stops here
                    // when getContext() is null.
                    if (fragment.getContext() == null) {
                        return;
                    }

                    // findFirst stops at the first item accepted by IndexedPredicate(15). When
                    // none is accepted, a new BackupInfoEntity stands in, and the id test below
                    // decides whether the delete goes ahead.
                    BackupInfoEntity backupInfoEntity = (BackupInfoEntity)
                            fragment.dataBackupManageViewModel.items
                                    .stream()
                                    .filter(new IndexedPredicate(15))
                                    .findFirst()
                                    .orElse(new BackupInfoEntity());
                    // An id of 0 ends the action with a toast and sends no request.
                    if (backupInfoEntity.getId() == 0) {
                        ToastUtils.showLong(R.string.ui_select_a_backup_data_file_6b12e51);
                        return;
                    }
                    DeleteIdsDTO deleteIdsDTO = new DeleteIdsDTO();
                    // The ids sent come from a second pass: items accepted by
                    // IndexedPredicate(16), mapped by EntityMapperFunction(8), collected into a
                    // list.
                    deleteIdsDTO.setIds((List<Long>)
                            fragment.dataBackupManageViewModel.items
                                    .stream()
                                    .filter(new IndexedPredicate(16))
                                    .map(new EntityMapperFunction(8))
                                    .collect(Collectors.toList()));
                    // The loading message is shown before the request starts;
                    // ResultObserver(holder, 24) receives the result, observed under the
                    // fragment's view lifecycle owner.
                    fragment.showLoading(fragment.getString(R.string.ui_loading_delete));
                    ApiClient.getApi().deleteBackupInfo(deleteIdsDTO)
                            .observe(fragment.getViewLifecycleOwner(), new ResultObserver(holder, 24));
                }
                break;
            }
            case 4 : {
                DataBackupManageHolder holder = this.holder;
                if(holder != null){
                    DataBackupManageFragment fragment = holder.fragment;
                    // isEditing is set to false before it is read back, so setRightText gets
                    // getEditActionText(false). When the binding is registered on isEditing, this
                    // also marks 0x4 and the next pass slides contentLayout with false.
                    fragment.dataBackupManageViewModel.isEditing.set(false);
                    fragment.setRightText(
                            fragment.dataBackupManageViewModel
                                    .getEditActionText(fragment.dataBackupManageViewModel.isEditing.get()));
                    // Each item passes through BackupInfoConsumer(holder, 0) and then
                    // BackupInfoConsumer(holder, 3) before the next item is taken.
                    fragment.dataBackupManageViewModel.items
                            .stream()
                            .peek(new BackupInfoConsumer(holder, 0))
                            .forEach(new BackupInfoConsumer(holder, 3));
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataBackupManageViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditing = false;
        ObservableField<String> viewModelEmptyContentText = null;
        ObservableInt viewModelEmptyResId = null;
        ArrayList<ItemBinding> viewModelGetHeadBinding = null;
        CSItemBindingAdapter<BackupInfoEntity, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelGetFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ObservableField<Boolean> viewModelIsEditing = null;

        // 0x2f covers every bit except 0x10, so a change of only the holder reads and binds
        // nothing.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Adapter, head and foot bindings and item decoration are re-read only when the view
            // model changed (0x8) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headBinding
                    viewModelGetHeadBinding = viewModel.getHeadBinding();
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.footBinding
                    viewModelGetFootBinding = viewModel.getFootBinding();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                }
            }
            // 0x2b is 0x20, 0x8, 0x2 and 0x1. Registering under local ids 0 and 1 subscribes the
            // binding to these observables, and with a null view model null is registered for
            // both.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyContentText
                        viewModelEmptyContentText = viewModel.emptyContentText;
                        // read viewModel.emptyResId
                        viewModelEmptyResId = viewModel.emptyResId;
                    }
                    updateRegistration(0, viewModelEmptyContentText);
                    updateRegistration(1, viewModelEmptyResId);
                if( (dirtyFlags & 0x29L) != 0) {
                        // read viewModel.emptyContentText.get()
                        if (viewModelEmptyContentText != null) {
                            viewModelEmptyContentText.get();
                        }
                }
                if( (dirtyFlags & 0x2aL) != 0) {
                        // read viewModel.emptyResId.get()
                        if (viewModelEmptyResId != null) {
                            viewModelEmptyResId.get();
                        }
                }
            }
            // Example: a change to isEditing alone sets 0x4. Then 0x4 & 0x28 and 0x4 & 0x2b are 0
            // while 0x4 & 0x2c is not, so only isEditing is re-read and only animateSlide runs
            // below.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditing
                        viewModelIsEditing = viewModel.isEditing;
                    }
                // Registered under local id 2. safeUnbox turns a null Boolean into false, so a
                // missing view model or an unset isEditing slides contentLayout as if editing were
                // off.
                updateRegistration(2, viewModelIsEditing);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditing.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditing =
                        ViewDataBinding.safeUnbox(viewModelIsEditing != null ? viewModelIsEditing.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // A new DefaultAdapterConfig is built on every pass that rebinds the list, and the
            // remaining arguments are passed as null.
            RecyclerViewBindingAdapter.bind(this.recyclerView,
                    viewModelBindingAdapter,
                    new DefaultAdapterConfig(),
                    null,
                    viewModelGetHeadBinding,
                    viewModelGetFootBinding,
                    null,
                    viewModelItemDecoration,
                    null,
                    null,
                    null, null, null,
                    null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The observables themselves, not their current values, are handed to bindEmptyView.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId,
                    viewModelEmptyContentText, null, null,
                    false

                    );
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.animateSlide(this.contentLayout,
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditing);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setThrottledClickListener(this.selectAllText, this.selectAllListener);
            BindingAdapters.setThrottledClickListener(this.exportText, this.exportListener);
            BindingAdapters.setThrottledClickListener(this.deleteText, this.deleteListener);
            BindingAdapters.setThrottledClickListener(this.refreshText, this.refreshListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the holder-only bit 0x10 that
            // executeBindings binds nothing for.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Any bits already pending are replaced by 0x20, which every
            // block in executeBindings tests, so nothing is skipped.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 emptyContentText, 1 emptyResId, 2
        // isEditing. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyContentText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeEmptyResId((ObservableInt) object, fieldId);
            case 2:
                return onChangeIsEditing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyContentText(ObservableField<String> emptyContentText,
                                             int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit and returns true; the
        // sibling handlers below apply the same rule to their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyResId(ObservableInt emptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEditing(ObservableField<Boolean> isEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model marks 0x8, which re-reads every value derived from it. The method returns
        // true only for the vm and click ids.
        if (BR.vm == variableId) {
            this.viewModel = (DataBackupManageViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.click == variableId) {
            // The holder marks 0x10, which no binding block tests; it is used only when a click
            // reads this.holder.
            this.holder = (DataBackupManageHolder) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
