/*
 * Binds a local-file picker screen. It shows the view model's path and file name, gives a back
 * icon that navigates up, and sets up the file RecyclerView from the adapter, footer, decoration
 * and animation the view model holds. setVariable sets dirty bits when a variable is replaced, and
 * onFieldChange sets them when a registered ObservableField fires. executeBindings then clears the
 * bits under the lock and updates only the views whose bits were set. The constructor must end
 * with invalidateAll so the first pass writes every view and attaches the click listener.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.ui.page.LocalFileListSelectFragment;
import com.melnoro.account.ui.page.LocalFileListSelectFragmentHolder;
import com.melnoro.account.ui.state.LocalFileListSelectViewModel;

import java.util.ArrayList;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentFileVoSelectBindingImpl extends FragmentFileVoSelectBinding implements ClickCallback {
    // Bits: 0x1 path, 0x2 file name, 0x4 view model, 0x10 presenter, 0x20 initial bind.
    public long mDirtyFlags = -1L;
    /**
     * Views at binding indices 1 to 3 are the path text, the back icon and the file-name text.
     */
    public final AppCompatTextView mboundView1;
    public final IconTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final BindingClickListener mJavaLangObjectNullListener;

    public FragmentFileVoSelectBindingImpl(View view, DataBindingComponent component) {
        // Maps the layout into five slots. Index 0 is the root FrameLayout, 1 to 3 are the bound
        // texts and icon, and 4 is the file list RecyclerView handed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private FragmentFileVoSelectBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (IconTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        fileListView.setTag(null);
        // setRootTag links the root view back to this binding so it can be looked up from the
        // view.
        setRootTag(view);
        // Built before invalidateAll so that the listener already exists when the first
        // executeBindings attaches it.
        mJavaLangObjectNullListener = new BindingClickListener(this, 1, 2);
        // Must come last. It sets the initial-bind bit 0x20, which every mask in executeBindings
        // includes, so the first pass fills all views even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        LocalFileListSelectFragmentHolder fileSelectPresenter = this.mFileSelectPresenter;
        if (fileSelectPresenter != null) {
            LocalFileListSelectFragment fragment = fileSelectPresenter.fragment;
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed inside the lock. A field change that lands while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocalFileListSelectViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null, so the views get a null path, a hidden
        // file name and a null adapter.
        boolean hasFileName = false;
        String path = null;
        String fileName = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        BaseAnimation customAnimation = null;
        CSItemBindingAdapter<FileVo, BaseViewHolder> bindingAdapter = null;
        ArrayList<ItemBinding> footBinding = null;
        // 0x27 is the union of the path, file-name, view-model and initial bits; the reads below
        // run only if one of them is set.
        if ((0x27L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableField pathField;
                if (viewModel != null) {
                    pathField = viewModel.path;
                } else {
                    pathField = null;
                }
                // Registers the path field as local field 0, dropping any listener on a previous
                // view model's field. onFieldChange maps its changes to bit 0x1.
                updateRegistration(0, pathField);
                if (pathField != null) {
                    path = (String) pathField.get();
                }
            }
            // These four values are plain reads, not observed, so they refresh only when the view
            // model is replaced or on the initial pass.
            if ((dirtyFlags & 0x24L) != 0L && viewModel != null) {
                bindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
                itemDecoration = viewModel.itemDecoration;
                customAnimation = viewModel.customAnimation;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                ObservableField fileNameField;
                if (viewModel != null) {
                    fileNameField = viewModel.fileName;
                } else {
                    fileNameField = null;
                }
                // Local field 1 is the file name, and its changes set bit 0x2.
                updateRegistration(1, fileNameField);
                if (fileNameField != null) {
                    fileName = (String) fileNameField.get();
                }
                // A null name counts as length 0. For example, null or "" leaves hasFileName false
                // and hides the text, while "a.txt" (length 5) shows it.
                if ((fileName != null ? fileName.length() : 0) > 0) {
                    hasFileName = true;
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, path);
        }
        // Runs only on the initial pass. The listener object never changes and the presenter is
        // read at click time, so the presenter bit 0x10 drives no view update.
        if ((0x20L & dirtyFlags) != 0L) {
            BindingAdapters.setThrottledClickListener(mboundView2, mJavaLangObjectNullListener);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            BindingAdapters.setVisible(mboundView3, hasFileName);
            TextViewBindingAdapter.setText(mboundView3, fileName);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Rebinds the list with a new DefaultAdapterConfig each time the view model changes,
            // passing null for the options the view model does not supply.
            RecyclerViewBindingAdapter.bind(fileListView, bindingAdapter, new DefaultAdapterConfig(), null, null,
                    footBinding, null, itemDecoration, customAnimation, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x20, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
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
        // A new view model sets 0x4, which every read block includes, so all observed fields are
        // re-registered against the new object. The presenter sets 0x10. Unknown ids return false
        // so the caller learns the variable is not in this layout.
        if (BR.vm == variableId) {
            mViewModel = (LocalFileListSelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // The shared view model is accepted but not bound in this layout.
        if (BR.sm == variableId) {
            return true;
        }
        if (BR.click == variableId) {
            mFileSelectPresenter = (LocalFileListSelectFragmentHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
