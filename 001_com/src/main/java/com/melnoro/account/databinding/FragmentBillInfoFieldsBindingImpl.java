/*
 * Binds the bill-field chooser layout to a BillInfoItemFieldsViewModel and a BillInfoItemFieldsRef
 * click handler, and sends its close and save buttons back through one click callback. Setting
 * either variable, or a change in the view model's alpha LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * tied to them. It sizes the card from the alpha value as a share of screen width and hands the
 * view model's adapter, footer, decoration, animation and drag listener to the RecyclerView.
 * Clicks arrive by source id: 1 closes the page, and 2 stores the names of the fields kept by the
 * filter into the user's bill config.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BillInfoItemFieldsVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.ui.page.BillInfoItemFieldsFragment;
import com.melnoro.account.ui.page.BillInfoItemFieldsRef;
import com.melnoro.account.ui.page.DelayedActionRunnable;
import com.melnoro.account.ui.state.BillInfoItemFieldsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.core.BackgroundExecutor;

public class FragmentBillInfoFieldsBindingImpl extends FragmentBillInfoFieldsBinding implements ClickCallback {

    // dirty flags: 0x1 viewModel.alphaLiveData, 0x2 viewModel, 0x4 clickHandler, 0x8 initial bind
    public long mDirtyFlags = -1L;
    // views
    public final CardView cardView;
    public final AppCompatTextView closeButton;
    public final AppCompatTextView saveButton;
    // listeners
    public final BindingClickListener saveClickListener;
    /**
     * Each listener carries a fixed source id, 2 for save and 1 for close, and that id picks the
     * branch in _internalCallbackOnClick.
     */
    public final BindingClickListener closeClickListener;

    public FragmentBillInfoFieldsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the five tagged views of the inflated layout into an array that the private
        // constructor reads by index: 0 is the root FrameLayout, 1 the card, 2 the RecyclerView, 3
        // close and 4 save.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentBillInfoFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.closeButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.closeButton.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.saveButton.setTag(null);
        this.rv.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        saveClickListener = new BindingClickListener(this, 2, 2);
        closeClickListener = new BindingClickListener(this, 1, 2);
        // invalidateAll sets only bit 0x8, but the 0xb and 0xa masks in executeBindings both
        // include it, so the first pass sizes the card, binds the list and attaches the listeners
        // together.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, because bit 0x8 alone already falls
                // inside every mask that executeBindings tests.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each accepted variable marks its own bit and requests a rebind; an id this layout
        // doesn't use returns false and changes nothing.
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoItemFieldsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // The click handler is read only when a button is pressed, so its bit 0x4 drives no
            // view update in executeBindings.
            this.mClickHandler = (BillInfoItemFieldsRef) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlphaLiveData((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlphaLiveData(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelAlphaLiveData, int fieldId) {
        // Only fieldId 0 counts as a value change; other ids leave the flags untouched and return
        // false.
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
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoItemFieldsViewModel viewModel = mViewModel;
        // Bits 0x1, 0x2 and 0x8 all affect the card width, because the width depends on the alpha
        // value and on which view model supplies it.
        long widthFlags = 0xbL & dirtyFlags;
        float viewModelAlphaLiveDataGetValueUnboxed;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<BillInfoItemFieldsVo, BaseViewHolder> viewModelBindingAdapter;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        BaseAnimation viewModelCustomAnimation;
        ArrayList<ItemBinding> viewModelFootBinding;

        if (widthFlags != 0L) {
            // The list fields are read only when the view model bit or the initial-bind bit is
            // set. An alpha-only change leaves them null, and in that case the RecyclerView bind
            // below is skipped.
            if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelCustomAnimation = viewModel.customAnimation;
            } else {
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
                viewModelItemDecoration = null;
                viewModelCustomAnimation = null;
            }
            LiveData viewModelAlphaLiveData;
            if (viewModel != null) {
                viewModelAlphaLiveData = viewModel.alphaLiveData;
            } else {
                viewModelAlphaLiveData = null;
            }
            // Moves observation slot 0 to the current view model's alpha LiveData; a null view
            // model passes null and leaves the slot unobserved.
            updateLiveDataRegistration(0, viewModelAlphaLiveData);
            // safeUnbox turns a missing value into 0f, which makes the card zero pixels wide.
            viewModelAlphaLiveDataGetValueUnboxed = ViewDataBinding.safeUnbox(
                    viewModelAlphaLiveData != null ? (Float) viewModelAlphaLiveData.getValue() : null);
        } else {
            viewModelAlphaLiveDataGetValueUnboxed = 0.0F;
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
            viewModelOnItemDragListener = null;
        }
        if (widthFlags != 0L) {
            // the card width is a fraction of the screen width
            View card = this.cardView;
            // The cast truncates: on a 1080-pixel-wide screen an alpha of 0.85 gives 918, and
            // 0.333 gives 359.64, which is stored as 359.
            int width = (int) (card.getResources().getDisplayMetrics().widthPixels * viewModelAlphaLiveDataGetValueUnboxed);
            card.getLayoutParams().width = width;
        }
        // Listeners are attached only on the initial bind; they never change afterwards because
        // their source ids are fixed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
        }
        // Runs when the view model changes or on the initial bind; with a null view model every
        // list argument passed here is null.
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewBindingAdapter.bind(this.rv, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null,
                    viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null,
                    viewModelOnItemDragListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the close button and 2 the save button, as set when the listeners were
        // built; any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BillInfoItemFieldsRef clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    BillInfoItemFieldsFragment fragment = clickHandler.fragment;
                    // Nothing is saved and no background task starts while the shared user details
                    // hold no value.
                    if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                        List<BillInfoItemFieldsVo> list = fragment.viewModel.items.stream().filter(new TaskPredicate(20))
                                .collect(Collectors.toList());
                        // comma-separated names of the chosen fields
                        StringBuffer buffer = new StringBuffer();
                        // Each name is followed by a comma, so names A and B build "A,B,". The
                        // trailing comma is cut below to give "A,B", and an empty list stores "".
                        for (BillInfoItemFieldsVo vo : list) {
                            buffer.append(vo.billInfoItemFieldsEnums.getName());
                            buffer.append(",");
                        }
                        if (buffer.length() > 0) {
                            String config = buffer.substring(0, buffer.length() - 1);
                            fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser()
                                    .setBillCustomConfig(config);
                        } else {
                            fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser()
                                    .setBillCustomConfig("");
                        }
                        // The follow-up work runs on the IO executor, off the thread that handles
                        // the click.
                        BackgroundExecutor.IO.execute(new DelayedActionRunnable(clickHandler, 22));
                        return;
                    }
                }
            }
        } else {
            BillInfoItemFieldsRef clickHandler = this.mClickHandler;
            if (clickHandler != null) {
                Fragment fragment = clickHandler.fragment;
                // A hidden fragment ignores the close tap, so navigateUp runs only while the page
                // is shown.
                if (!fragment.isHidden()) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
            }
        }
    }
}
