/*
 * Binds an OverBudgetItem to a card layout: the item's budget appears as text in
 * totalMonthBudgetMoney, and its colorLiveData sets the card background. A click on baseLayout
 * goes to an ItemClickHandler. setVariable and the colorLiveData observer only set dirty bits and
 * request a rebind, and executeBindings takes and clears the bits and updates just the views whose
 * inputs changed.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import actions.BindingClickListener;
import app.account.adapter.OverBudgetItem;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

import java.math.BigDecimal;
import com.melnoro.account.BR;

public class LayoutHeaderCalenderTabBillInfoBindingImpl extends LayoutHeaderCalenderTabBillInfoBinding implements ClickCallback {

    // views
    public final FrameLayout baseLayout;
    public final AppCompatTextView totalMonthBudgetMoney;
    public final CardView cardView;
    // click listener
    public final BindingClickListener clickListener;

    public LayoutHeaderCalenderTabBillInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutHeaderCalenderTabBillInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds the item's colorLiveData.
        super(bindingComponent, root, 1);
        this.baseLayout = (FrameLayout) bindings[0];
        this.baseLayout.setTag(null);
        this.totalMonthBudgetMoney = (AppCompatTextView) bindings[1];
        this.totalMonthBudgetMoney.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        // Sets the full-rebind bit 0x8, so the first pass attaches clickListener and reads every
        // value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it alone forces a complete
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Changing the listener marks 0x2, which no block in executeBindings tests, because the
        // handler is read only when a click happens.
        if (BR.action == variableId) {
            this.listener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        // A new item marks 0x4, which both the text block and the color block include.
        if (BR.data == variableId) {
            this.viewModel = (OverBudgetItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorLiveData(MutableLiveData<Integer> ViewModelColorLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which refreshes only the card color.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverBudgetItem viewModel = this.viewModel;
        BigDecimal viewModelBudget = null;
        LiveData<Integer> viewModelColorLiveData = null;
        int viewModelColorLiveDataGetValue = 0;
        String stringValueOfViewModelBudget = null;

        // 0xd covers colorLiveData, the item and a full rebind. A null item, a null LiveData or a
        // null value unboxes to 0, which setCardBackgroundColor treats as fully transparent.
        if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            viewModelColorLiveData = viewModel.colorLiveData;
                        }
                        updateLiveDataRegistration(0, viewModelColorLiveData);

                        viewModelColorLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelColorLiveData != null ? viewModelColorLiveData.getValue() : null);

            // The budget text depends only on the item, so a color change alone (0x1) skips it,
            // and a null budget gives null text.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelBudget = viewModel.budget;
                    }

                if (viewModelBudget != null) {
                    stringValueOfViewModelBudget = viewModelBudget.toString();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, because clickListener is final.
            this.baseLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.totalMonthBudgetMoney, stringValueOfViewModelBudget);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.cardView.setCardBackgroundColor(viewModelColorLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked, so every click reaches the handler, even when the item is null;
        // a null handler makes the click a no-op.
        ItemClickHandler listener = this.listener;
        OverBudgetItem viewModel = this.viewModel;

        if (listener != null) {
            listener.onItemClick(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorLiveData
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
