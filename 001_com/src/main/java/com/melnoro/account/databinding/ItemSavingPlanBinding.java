/*
 * Abstract binding for a saving-plan card row. It holds the NumberProgressBar handed up by the
 * subclass, the plan to show and the action callback, and ItemSavingPlanBindingImpl fills and
 * reads them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.callback.ActionCallback;

public abstract class ItemSavingPlanBinding extends ViewDataBinding {
    public final NumberProgressBar progressBar;
    public SavingPlanVo savingPlanVo;
    public ActionCallback listener;

    public ItemSavingPlanBinding(DataBindingComponent dataBindingComponent, View view, NumberProgressBar numberProgressBar) {
        super((Object) dataBindingComponent, view, 0);
        this.progressBar = numberProgressBar;
    }
}
