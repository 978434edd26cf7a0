/*
 * Binds one saving-plan card on the home screen from a SavingPlanVo. It shows the plan icon and
 * name, the saved amount beside a currency icon, the target amount beside a second currency icon,
 * and a number progress bar tinted with the plan theme's accent colours. setVariable records the
 * handler or the plan and sets a dirty bit under the binding's lock. executeBindings takes and
 * clears the bits, walks from the plan to its theme, amounts and inner SavingPlan, and writes the
 * views only for a new plan or the first bind. Taps on the card hand the current plan to the click
 * handler.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.data.query.ColorBindingAdapter;


import handlers.ItemClickHandler;

import java.math.BigDecimal;


public class ItemHomeSavingPlanBindingImpl extends ItemHomeSavingPlanBinding implements ClickCallback {

    // 0x1: listener, 0x2: plan, 0x4: initial binding
    public long dirtyFlags = -1L;
    // views
    public final CardView mboundView0;
    public final IconTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final IconTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final IconTextView mboundView5;
    public final AppCompatTextView mboundView6;
    // listeners
    public final BindingClickListener mCallback1;

    public ItemHomeSavingPlanBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects eight tagged views: 0 the card, 1 to 6 the icon and text pairs, and 7 the
        // progress bar handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemHomeSavingPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (NumberProgressBar) bindings[7] );

        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IconTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (IconTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Queues the first bind, which is the only pass that attaches the card listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the listener, 7 the bound plan
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: a fresh binding at 0x4 plus a new plan gives 0x6, so the next pass fills all
        // views and sets the listener. A later listener-only change gives 0x1, and no view is
        // rewritten.
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.mPlan = (SavingPlanVo) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the plan is observed, so new amounts appear only when the plan is set
        // again or the binding is invalidated.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        BigDecimal totalAmount = null;
        Theme planTheme = null;
        String currentAmountString = null;
        int accentColor = 0;
        String totalAmountText = null;
        String monetaryUnitIcon = null;
        int totalCurrencyColor = 0;
        String planName = null;
        int accentTransparentColor = 0;
        SavingPlanVo plan = mPlan;
        String planIcon = null;
        float planCurrentProgress = 0f;
        SavingPlan planSavingPlan = null;
        BigDecimal planCurrentAmount = null;

        if ((dirtyFlagsLocal & 0x6L) != 0) {

                // With a null plan every text stays null, every colour 0 and the progress 0f.
                if (plan != null) {
                    // read plan.currentProgress()
                    planCurrentProgress = plan.currentProgress();
                    // read plan.theme
                    planTheme = plan.getTheme();
                    // read plan.currentAmount
                    planCurrentAmount = plan.getCurrentAmount();
                    // read plan.savingPlan
                    planSavingPlan = plan.getSavingPlan();
                }

                // Both accent values come from the plan's theme; without a theme, the icon tint
                // and the bar's reached and unreached colours are all 0.
                if (planTheme != null) {
                    // read plan.theme.colorAccentTransparent
                    accentTransparentColor = planTheme.getColorAccentTransparent();
                    // read plan.theme.colorAccent
                    accentColor = planTheme.getColorAccent();
                }

                // BigDecimal.toString keeps the scale, so a value of 12.50 is shown as 12.50
                // rather than 12.5.
                if (planCurrentAmount != null) {
                    // read plan.currentAmount.toString()
                    currentAmountString = planCurrentAmount.toString();
                }

                // The icon, name, currency icon, money colour and target all come from the inner
                // SavingPlan, while the current amount and progress come from the wrapper.
                if (planSavingPlan != null) {
                    // read plan.savingPlan.icon
                    planIcon = planSavingPlan.getIcon();
                    // read plan.savingPlan.moneyColor
                    totalCurrencyColor = planSavingPlan.getMoneyColor();
                    // read plan.savingPlan.name
                    planName = planSavingPlan.getName();
                    // read plan.savingPlan.monetaryUnitIcon
                    monetaryUnitIcon = planSavingPlan.getMonetaryUnitIcon();
                    // read plan.savingPlan.totalAmount
                    totalAmount = planSavingPlan.getTotalAmount();
                }

                // The same toString rule applies as for the current amount; a missing SavingPlan
                // leaves the target text null.
                if (totalAmount != null) {
                    // read plan.savingPlan.totalAmount.toString()
                    totalAmountText = totalAmount.toString();
                }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            // The plan icon is tinted with the accent, unlike the two currency icons.
            ColorBindingAdapter.setTextColor(this.mboundView1, accentColor);
            TextViewBindingAdapter.setText(this.mboundView1, planIcon);
            TextViewBindingAdapter.setText(this.mboundView2, planName);
            // This currency icon beside the saved amount keeps its default colour, while the one
            // beside the target below uses the money colour.
            TextViewBindingAdapter.setText(this.mboundView3, monetaryUnitIcon);
            TextViewBindingAdapter.setText(this.mboundView4, currentAmountString);
            ColorBindingAdapter.setTextColor(this.mboundView5, totalCurrencyColor);
            TextViewBindingAdapter.setText(this.mboundView5, monetaryUnitIcon);
            ColorBindingAdapter.setTextColor(this.mboundView6, totalCurrencyColor);
            TextViewBindingAdapter.setText(this.mboundView6, totalAmountText);
            ColorBindingAdapter.setNumberReachedColor(this.progressBar, accentColor);
            // The float from currentProgress is passed as is, with no clamping in this binding.
            this.progressBar.setProgress(planCurrentProgress);
            ColorBindingAdapter.setNumberUnReachedColor(this.progressBar, accentTransparentColor);
        }
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            // Set on the first bind only, as a plain listener on the whole card.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // plan
        SavingPlanVo plan = mPlan;

        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener drops the tap; otherwise the plan held at tap time is passed, possibly
        // null.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(plan);
        }
    }
}
