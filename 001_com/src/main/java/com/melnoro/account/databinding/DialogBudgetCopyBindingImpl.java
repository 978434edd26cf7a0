/*
 * Binds the budget-copy dialog. The two buttons get BindingClickListeners once, and each click
 * reads the handler set through setVariable to reach the dialog fragment. The positive button
 * starts a background copy, stores the fragment's currentDateStr under the MMKV key
 * BUDGET_COPY_DIALOG_SHOWN and navigates up; the negative button only stores the key and navigates
 * up. Neither button does anything until a handler is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.ui.page.ActionRunnable2;
import com.melnoro.account.ui.page.BudgetCopyDialogFragment;
import com.melnoro.account.ui.page.BudgetCopyDialogHolder;

import actions.BindingClickListener;
import app.core.BackgroundExecutor;
import listeners.ClickCallback;

public class DialogBudgetCopyBindingImpl extends DialogBudgetCopyBinding implements ClickCallback {
    /**
     * Numbers 1 and 2 select the positive and negative branches of _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback49;
    public final BindingClickListener mCallback50;
    /**
     * Bit 1 marks a new handler, and bit 2 marks the one-time listener wiring.
     */
    public long mDirtyFlags;

    public DialogBudgetCopyBindingImpl(@NonNull View view,
                                       @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private DialogBudgetCopyBindingImpl(DataBindingComponent dataBindingComponent, View view,
                                        Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1], (TextView) objArr[2]);
        // invalidateAll at the end of the constructor replaces this value with 2.
        this.mDirtyFlags = -1L;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        this.mCallback49 = new BindingClickListener(this, 1, 2);
        this.mCallback50 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 is acted on. A new handler (bit 1) needs no rebinding because clicks read
        // mHandler when they fire.
        if ((j & 2) != 0) {
            this.positiveButton.setOnClickListener(this.mCallback49);
            this.negativeButton.setOnClickListener(this.mCallback50);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // 3 is the handler variable's id; any other id is rejected with false.
        if (3 != i) {
            return false;
        }
        this.mHandler = (BudgetCopyDialogHolder) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Number 2 is the negative button and 1 the positive; other numbers do nothing.
        if (i != 2) {
            if (i == 1) {
                BudgetCopyDialogHolder budgetCopyDialogHolder = this.mHandler;
                if (budgetCopyDialogHolder != null) {
                    // Copies the budget in the background, then remembers that the dialog was shown
                    BudgetCopyDialogFragment budgetCopyDialogFragment = budgetCopyDialogHolder.fragment;
                    // execute returns at once, so the key is written and the dialog closed without
                    // waiting for the copy to finish.
                    BackgroundExecutor.executor.execute(new ActionRunnable2(budgetCopyDialogFragment, 19));
                    MMKV.defaultMMKV().putString("BUDGET_COPY_DIALOG_SHOWN", budgetCopyDialogFragment.currentDateStr);
                    NavHostFragment.findNavController(budgetCopyDialogFragment).navigateUp();
                    return;
                }
            }
        } else {
            BudgetCopyDialogHolder budgetCopyDialogHolder2 = this.mHandler;
            if (budgetCopyDialogHolder2 != null) {
                MMKV mmkv = MMKV.defaultMMKV();
                BudgetCopyDialogFragment budgetCopyDialogFragment2 = budgetCopyDialogHolder2.fragment;
                // Both buttons write the same key, so either one marks the dialog as shown for
                // this date string.
                mmkv.putString("BUDGET_COPY_DIALOG_SHOWN", budgetCopyDialogFragment2.currentDateStr);
                NavHostFragment.findNavController(budgetCopyDialogFragment2).navigateUp();
            }
        }
    }
}
