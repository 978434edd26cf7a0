/*
 * Binds the dialog's title LiveData to a text view and feeds the view model's adapter, footer
 * bindings, item decoration, animation and drag listener into the RecyclerView. Clicking the icon
 * view navigates up. Dirty bits are 0x1 title changed, 0x2 view model set, 0x8 click holder set
 * and 0x10 full rebind. executeBindings clears the mask under the lock and touches only the views
 * whose bits are set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.XlsBillAttributeListSelectDialogFragment;
import com.melnoro.account.ui.page.XlsBillAttributeListSelectHolder;
import com.melnoro.account.ui.state.XlsBillAttributeListSelectViewModel;

import java.util.ArrayList;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentXlsBillAttributeListSelectDialogBindingImpl extends FragmentXlsBillAttributeListSelectDialogBinding implements ClickCallback {

    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;
    public final IconTextView mboundView2;
    public final BindingClickListener mCallback1;

    public FragmentXlsBillAttributeListSelectDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots are mapped: 0 the root FrameLayout, 1 the title view, 2 the icon view, 3 the
        // RecyclerView handed to the parent.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentXlsBillAttributeListSelectDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The RecyclerView is a final field in the parent, so it has to be pulled from the
        // bindings array and passed through super.
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This is the only click callback, which is why _internalCallbackOnClick does not check
        // sourceId.
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in both 0x13 and 0x12, so a full invalidation refreshes the
                // title, the click listener and the RecyclerView.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Bit 0x2 reaches both the title block (0x13) and the RecyclerView block (0x12).
        if (BR.vm == variableId) {
            this.mViewModel = (XlsBillAttributeListSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        // Bit 0x8 appears in no mask in executeBindings, so the holder only matters when the icon
        // is clicked.
        if (BR.click == variableId) {
            this.mClickHandler = (XlsBillAttributeListSelectHolder) variable;
            synchronized(this) {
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
        // Only slot 0, the title LiveData, is ever registered. Any other localFieldId returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means changes made during binding schedule a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        CSItemBindingAdapter<XlsBillAttributeEnumsVo, BaseViewHolder> adapterRv = null;
        XlsBillAttributeListSelectViewModel viewModel = mViewModel;
        ArrayList<ItemBinding> footItemBinding = null;
        RecyclerView.ItemDecoration itemDecorationTotal = null;
        BaseAnimation animationType = null;
        OnItemDragListener itemDragListener = null;

        // Entered when the title changed, the view model was set, or a full rebind is pending.
        if ((dirtyFlags & 0x13L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // With a null view model the title is null, so the slot is unregistered and the
                // title view gets null text.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }

                // RecyclerView inputs are re-read only when the view model is set or on a full
                // rebind. Example: a title change alone (0x1) updates the title text and leaves
                // the list untouched. With a null view model every input stays null.
                if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                    itemDragListener = viewModel.onItemDragListener;
                    adapterRv = viewModel.bindingAdapter;
                    footItemBinding = viewModel.getFootBinding();
                    itemDecorationTotal = viewModel.itemDecoration;
                    animationType = viewModel.customAnimation;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A new DefaultAdapterConfig is created on each pass through here, and every option
            // the view model does not provide is passed as null.
            RecyclerViewBindingAdapter.bind(this.recyclerView
                    , adapterRv
                    , new DefaultAdapterConfig()
                    , null
                    , null
                    , footItemBinding
                    , null
                    , itemDecorationTotal
                    , animationType
                    , null
                    , itemDragListener
                    , null
                    , null
                    , null
            );
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any click, whatever its source, navigates up from the holder's fragment. Nothing happens
        // if no holder has been set.
        XlsBillAttributeListSelectHolder clickHandler = mClickHandler;
        if (clickHandler != null) {
            XlsBillAttributeListSelectDialogFragment fragment = clickHandler.fragment;
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
