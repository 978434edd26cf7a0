/*
 * Abstract binding for the budget-copy dialog layout. It holds the positive and negative button
 * TextViews and the bindable handler that the implementation reads when a button is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.BudgetCopyDialogHolder;

public abstract class DialogBudgetCopyBinding extends ViewDataBinding {
    @Nullable
    public final TextView negativeButton;
    @Bindable
    public BudgetCopyDialogHolder mHandler;
    @Nullable
    public final TextView positiveButton;

    public DialogBudgetCopyBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        // 0 means this layout registers no observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.positiveButton = textView;
        this.negativeButton = textView2;
    }
}
