/*
 * Declares the views and variables a category budget row exposes, while the binding logic itself
 * lives in the implementing subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.ui.widget.CustomProgressBar;
import com.melnoro.account.ui.widget.IconView;

import handlers.ItemClickHandler;

public abstract class ItemHomeCategoryBudgetBinding extends ViewDataBinding {
    /**
     * Receives mBudget when the row is tapped; it is set through setVariable.
     */
    public ItemClickHandler mListener;

    public BudgetVo mBudget;

    public final IconView iconView;

    public final CustomProgressBar progressBar;

    public final AppCompatTextView nameView;

    /**
     * Takes the icon, progress bar and name view already picked out of the inflated layout, and
     * registers zero local observable fields.
     */
    public ItemHomeCategoryBudgetBinding(DataBindingComponent _bindingComponent, View _root,
            IconView iconView, CustomProgressBar progressBar, AppCompatTextView nameView) {
        super((Object) _bindingComponent, _root, 0);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.nameView = nameView;
    }
}
