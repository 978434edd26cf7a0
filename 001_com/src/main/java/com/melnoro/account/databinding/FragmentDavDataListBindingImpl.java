/*
 * Binds a layout's file-name label, list, sliding container and four click targets to a
 * DavDataListViewModel, and sends button clicks to a DavDataListHolder. setVariable and the
 * observable-field callbacks set bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under a lock and updates only the views whose inputs changed. The fileName
 * and isEditing fields are re-registered on each relevant pass, so a set() on either one marks its
 * bit. _internalCallbackOnClick dispatches clicks by source id, reads the handler at click time,
 * and works on the view model's items through the handler's fragment.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.melnoro.account.ui.page.DavDataConsumer;
import com.melnoro.account.ui.page.DavDataListFragment;
import com.melnoro.account.ui.page.DavDataListHolder;
import com.melnoro.account.ui.page.IndexedPredicate;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.SelectionStateConsumer2;
import com.melnoro.account.ui.state.DavDataListViewModel;
import com.melnoro.account.wdsyncer.model.DavData;

import java.util.ArrayList;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.accountbook.util.BillUtils;

public class FragmentDavDataListBindingImpl extends FragmentDavDataListBinding implements ClickCallback {

    /**
     * The click listeners are created once in the constructor. Their first numeric argument, 1 to
     * 4, matches a sourceId case in _internalCallbackOnClick. They are attached to textView4
     * through textView7 only on a full-refresh pass.
     */
    @Nullable
    public final BindingClickListener mCallback3;
    @Nullable
    public final BindingClickListener mCallback1;
    @Nullable
    public final BindingClickListener mCallback2;
    @Nullable
    public final BindingClickListener mCallback4;

    /* flag mapping
        flag 0 (0x1L): viewModel.fileName
        flag 1 (0x2L): viewModel.isEditing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
    public long dirtyFlags = -1L;

    /**
     * These views are taken from the mapBindings array by index: 1 shows the file name, 2 is the
     * list, 3 is the sliding container, and 4 to 7 are the click targets for callbacks 1 to 4.
     */
    public final AppCompatTextView textView1;
    public final RecyclerView recyclerView;
    public final LinearLayout containerLayout;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;

    public FragmentDavDataListBindingImpl(final View view, final DataBindingComponent component) {
        // mapBindings walks the view tree and returns an array of 8 slots, one per tagged view,
        // which the private constructor casts by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }
    private FragmentDavDataListBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Two local observable slots are reserved: slot 0 for viewModel.fileName and slot 1 for
        // viewModel.isEditing, matching the cases in onFieldChange.
        super(component, view, 2
            );
            LinearLayout rootLayout = ((LinearLayout) bindings[0]);
        // Clearing each tag removes the marker that mapBindings used to find the view; the root
        // layout is not kept in a field.
        rootLayout.setTag(null);
            AppCompatTextView textView = ((AppCompatTextView) bindings[1]);
            this.textView1 = textView;
        this.textView1.setTag(null);
            RecyclerView recyclerView = ((RecyclerView) bindings[2]);
            this.recyclerView = recyclerView;
        this.recyclerView.setTag(null);
            LinearLayout containerLayout = ((LinearLayout) bindings[3]);
        this.containerLayout = containerLayout;
        this.containerLayout.setTag(null);
            AppCompatTextView textView4 = ((AppCompatTextView) bindings[4]);
            this.textView4 = textView4;
        this.textView4.setTag(null);
            AppCompatTextView textView5 = ((AppCompatTextView) bindings[5]);
            this.textView5 = textView5;
        this.textView5.setTag(null);
            AppCompatTextView textView6 = ((AppCompatTextView) bindings[6]);
            this.textView6 = textView6;
        this.textView6.setTag(null);
            AppCompatTextView textView7 = ((AppCompatTextView) bindings[7]);
            this.textView7 = textView7;
        this.textView7.setTag(null);
        // setRootTag links this binding to the root view, so the binding can be looked up from
        // that view later.
        setRootTag(view);
        // listeners
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback4 = new BindingClickListener(this, 4, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        // The listeners already exist when invalidateAll runs, so the first executeBindings pass
        // (flag 0x10) can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed. Every block in executeBindings tests 0x10,
            // so this one bit makes the next pass rebind every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // Returns true while any dirty bit is set, that is, between a change and the
                    // next executeBindings.
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            // A new view model sets 0x4, which feeds the 0x14, 0x15 and 0x16 blocks. Everything is
            // then re-read from the new object and both observable fields are re-registered.
            if (BR.vm == variableId) {
                    this.viewModel = (DavDataListViewModel) variable;
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    notifyPropertyChanged(17);
                    super.requestRebind();
                }
            else if (BR.click == variableId) {
                    this.listClickHandler = (DavDataListHolder) variable;
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    notifyPropertyChanged(3);
                    super.requestRebind();
                }
            else {
                    // An unknown id returns false, so the caller can tell that this layout does
                    // not declare the variable.
                    variableSet = false;
                }
                return variableSet;
        }

    private boolean onChangeViewModelFileName(ObservableField<String> ViewModelFileName, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, which is the only id that marks
            // fileName dirty; any other id returns false and triggers no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsEditing(ObservableField<Boolean> ViewModelIsEditing, int fieldId) {
        switch (fieldId) {
            // The same rule applies as for fileName: id 0 sets 0x2, so the next pass reruns
            // animateSlide on the container.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 and 1 are the slots passed to updateRegistration in executeBindings; an
        // unrecognised slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final DavDataListHolder listClickHandler = this.listClickHandler;


                if (listClickHandler != null) {
                    // For each item in order, the SelectionStateConsumer2 peek runs before the
                    // DavDataConsumer forEach with argument 0, since Collection.stream is
                    // sequential. This case is wired to textView4.
                    listClickHandler.fragment.viewModel.items.stream()
                            .peek(new SelectionStateConsumer2(23))
                            .forEach(new DavDataConsumer(listClickHandler, 0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final DavDataListHolder listClickHandler = this.listClickHandler;


                if (listClickHandler != null) {
                    // This is the same pipeline as case 1 with arguments 24 and 1, wired to
                    // textView5.
                    listClickHandler.fragment.viewModel.items.stream()
                            .peek(new SelectionStateConsumer2(24))
                            .forEach(new DavDataConsumer(listClickHandler, 1));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final DavDataListHolder listClickHandler = this.listClickHandler;


                if (listClickHandler != null) {
                    DavDataListFragment fragment = listClickHandler.fragment;
                    // This case is wired to textView6. If the fragment has no Context, as when it
                    // is not attached, the click does nothing at all.
                    if (fragment.getContext() != null) {
                        // nothing selected: show a hint instead of the delete confirmation
                        if (ObjectUtils.isEmpty(fragment.viewModel.items.stream()
                                .filter(new IndexedPredicate(17))
                                .collect(Collectors.toList()))) {
                            ToastUtils.showLong(R.string.ui_select_at_least_one_item_cfc56d6);
                            break;
                        }
                        // What happens when the user confirms is left to the
                        // MultiCaseClickListener built from the holder; this method only shows the
                        // dialog.
                        BillUtils.showDeleteConfirmDialog(fragment.getContext(),
                                fragment.getString(R.string.ui_delete_selected_files_title),
                                fragment.getString(R.string.ui_delete_selected_files_message),
                                fragment.getString(R.string.ui_points_delete_action),
                                new MultiCaseClickListener(listClickHandler, 14));
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final DavDataListHolder listClickHandler = this.listClickHandler;


                if (listClickHandler != null) {
                    DavDataListFragment fragment = listClickHandler.fragment;
                    // isEditing is set to false before getActionText reads it, so the right-hand
                    // text is computed for the non-editing state. The set() also fires
                    // onChangeViewModelIsEditing, which marks 0x2 so the next pass calls
                    // animateSlide with false. This case is wired to textView7.
                    fragment.viewModel.isEditing.set(Boolean.FALSE);
                    DavDataListViewModel fragmentViewModel = fragment.viewModel;
                    fragment.setRightText(fragmentViewModel.getActionText(fragmentViewModel.isEditing.get()));
                    // For every item, the peek consumer (argument 3) runs before the forEach
                    // consumer (argument 2).
                    fragment.viewModel.items.stream()
                            .peek(new DavDataConsumer(listClickHandler, 3))
                            .forEach(new DavDataConsumer(listClickHandler, 2));
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelFileNameBoolean = false;
        boolean viewModelIsEditingBoolean = false;
        String viewModelFileNameGet = null;
        ArrayList<ItemBinding> viewModelGetHeadBinding = null;
        int viewModelFileNameGetLength = 0;
        BaseAnimation viewModelCustomAnimation = null;
        Boolean viewModelIsEditingGet = null;
        CSItemBindingAdapter<DavData, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelGetFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ObservableField<String> viewModelFileName = null;
        ObservableField<Boolean> viewModelIsEditing = null;

        // 0x17 is the union of every bit that leads to a read from the view model: fileName,
        // isEditing, viewModel and full refresh. 0x8 is not included, so a handler change alone
        // skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // The adapter, head and foot bindings, decoration and animation are read only when the
            // view model object changed or on a full refresh, not when one of its fields fires.
            if ((dirtyFlags & 0x14L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headBinding
                            viewModelGetHeadBinding = viewModel.getHeadBinding();
                            // read viewModel.bindingAdapter
                            viewModelBindingAdapter = viewModel.bindingAdapter;
                            // read viewModel.footBinding
                            viewModelGetFootBinding = viewModel.getFootBinding();
                            // read viewModel.itemDecoration
                            viewModelItemDecoration = viewModel.itemDecoration;
                            // read viewModel.customAnimation
                            viewModelCustomAnimation = viewModel.customAnimation;
                        }
                    }
            if ((dirtyFlags & 0x15L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.fileName
                            viewModelFileName = viewModel.fileName;
                        }
                        // updateRegistration runs even when the field is null, which drops the
                        // listener on any previous field. Otherwise it listens on the current
                        // field, so its set() marks 0x1.
                        updateRegistration(0, viewModelFileName);


                        if (viewModelFileName != null) {
                            // read viewModel.fileName.get()
                            viewModelFileNameGet = viewModelFileName.get();
                        }


                        // read viewModel.fileName.get().length()
                        viewModelFileNameGetLength = viewModelFileNameGet != null ? viewModelFileNameGet.length() : 0;


                        // read viewModel.fileName.get().length() > 0
                        viewModelFileNameBoolean = viewModelFileNameGetLength > 0;
                    }
            if ((dirtyFlags & 0x16L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isEditing
                            viewModelIsEditing = viewModel.isEditing;
                        }
                        // Slot 1 tracks isEditing in the same way. A null field or a null value
                        // unboxes to false through safeUnbox, so animateSlide then receives false.
                        updateRegistration(1, viewModelIsEditing);


                        if (viewModelIsEditing != null) {
                            // read viewModel.isEditing.get()
                            viewModelIsEditingGet = viewModelIsEditing.get();
                        }


                        // read safeUnbox(viewModel.isEditing.get())
                        viewModelIsEditingBoolean = ViewDataBinding.safeUnbox(viewModelIsEditingGet);
                    }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setVisible gets true only for a non-empty name. For example, null or "" gives length
            // 0 and the label is hidden, while "notes.txt" gives length 9 and the label is shown
            // with that text.
            BindingAdapters.setVisible(this.textView1, viewModelFileNameBoolean);
            TextViewBindingAdapter.setText(this.textView1, viewModelFileNameGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A new DefaultAdapterConfig is built on every pass that reaches this call. The head
            // and foot lists, decoration and animation come from the view model, and the remaining
            // slots are null.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelGetHeadBinding, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.animateSlide(this.containerLayout, viewModelIsEditingBoolean);
        }
        // Bit 0x10 is set only by invalidateAll, so the four throttled listeners are attached on
        // the first pass and on later full refreshes, never on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setThrottledClickListener(this.textView4, mCallback1);
            BindingAdapters.setThrottledClickListener(this.textView5, mCallback2);
            BindingAdapters.setThrottledClickListener(this.textView6, mCallback3);
            BindingAdapters.setThrottledClickListener(this.textView7, mCallback4);
        }
    }
}
