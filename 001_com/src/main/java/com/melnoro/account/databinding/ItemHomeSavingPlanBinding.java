/*
 * Declares the views and variables a home saving-plan card binds: the plan, a click handler and
 * the number progress bar, which the subclass hands in from the inflated layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.ui.widget.NumberProgressBar;

import handlers.ItemClickHandler;

public abstract class ItemHomeSavingPlanBinding extends ViewDataBinding {
    public SavingPlanVo mPlan;

    public ItemClickHandler mListener;

    public final NumberProgressBar progressBar;

    /**
     * Passes zero local observable fields, so nothing inside the plan is watched.
     */
    public ItemHomeSavingPlanBinding(DataBindingComponent _bindingComponent, View _root,
            NumberProgressBar progressBar) {
        super((Object) _bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }
}
