/*
 * Declares the binding contract for a budget row: budgetVo and state are the bound variables, and
 * the icon, progress bar and name views are supplied from the layout. The constructor stores those
 * three views after passing 0 observable local fields to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.ui.state.BudgetCenterClickListener;
import com.melnoro.account.ui.widget.CustomProgressBar;
import com.melnoro.account.ui.widget.IconView;

public abstract class ItemCategoryBudgetBinding extends ViewDataBinding {
    public BudgetVo budgetVo;
    public BudgetCenterClickListener state;
    public final IconView iconView;
    public final CustomProgressBar progressBar;
    public final AppCompatTextView nameView;

    public ItemCategoryBudgetBinding(DataBindingComponent component, View view, IconView iconView,
            CustomProgressBar progressBar, AppCompatTextView nameView) {
        super((Object) component, view, 0);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.nameView = nameView;
    }
}
