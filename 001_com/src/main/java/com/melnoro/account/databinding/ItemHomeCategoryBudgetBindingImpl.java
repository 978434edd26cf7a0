/*
 * Fills a category budget row from a BudgetVo with an icon, a type label tinted with the theme
 * accent, amount, consumed and remaining texts, a progress bar and a name. Row taps are forwarded,
 * throttled, to a click handler. setVariable records the handler or the budget and sets a dirty
 * bit. executeBindings takes and clears those bits under the binding's lock, derives every display
 * value from the budget, then writes them to the views. When the budget gives no unreached colour,
 * the bar's track colour comes from the theme name saved under THEME in the default MMKV store.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.widget.CustomProgressBar;
import com.melnoro.account.ui.widget.IconView;

import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;


import handlers.ItemClickHandler;

import java.math.BigDecimal;


public class ItemHomeCategoryBudgetBindingImpl extends ItemHomeCategoryBudgetBinding implements ClickCallback {

    // 0x1: listener, 0x2: budget, 0x4: initial binding
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    // listeners
    public final BindingClickListener mCallback1;

    public ItemHomeCategoryBudgetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects eight tagged views: index 1 is the icon, 2 the name, 7 the progress bar, 0 the
        // root and 3 to 6 the four texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemHomeCategoryBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (IconView) bindings[1], (CustomProgressBar) bindings[7], (AppCompatTextView) bindings[2] );
        this.iconView.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Queues the first bind; with only 0x4 set, the view block still runs, with every value at
        // its null or zero default until a budget is set.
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

    // variable id 1 is the listener, 7 the bound budget
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: the first bind leaves 0x4, and setting the budget makes 0x6, so both view
        // blocks run. Setting only the listener later makes 0x1, which rewrites no view because
        // taps read mListener when they happen.
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.mBudget = (BudgetVo) variable;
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
        // No observable fields are tracked, so changes inside a BudgetVo show only after
        // setVariable is called again or the binding is invalidated.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        BigDecimal amount = null;
        int unReachedColor = 0;
        Theme budgetVoTheme = null;
        String residueText = null;
        String budgetName = null;
        int residue = 0;
        String consumeText = null;
        String budgetTypeText = null;
        BudgetVo budget = mBudget;
        int budgetVoTheme0 = 0;
        String budgetVoIcon = null;
        int progressColor = 0;
        String amountText = null;
        BigDecimal budgetVoConsume = null;

        if ((dirtyFlagsLocal & 0x6L) != 0) {

                // Raw fields are read first, because every derived text and colour below takes its
                // amount and consume from this same budget.
                if (budget != null) {
                    // read budget.consume
                    budgetVoConsume = budget.getConsume();
                    // read budget.theme
                    budgetVoTheme = budget.getTheme();
                    // read budget.unReachedColor()
                    unReachedColor = budget.unReachedColor();
                    // read budget.name
                    budgetName = budget.getName();
                    // read budget.budgetTypeText()
                    budgetTypeText = budget.budgetTypeText();
                    // read budget.icon
                    budgetVoIcon = budget.getIcon();
                    // read budget.amount
                    amount = budget.getAmount();
                }
                // Each derived value is computed from the amount and consume pair just read; with
                // a null budget the texts stay null, the colour 0 and the progress 0.
                if (budget != null) {
                    // read budget.getConsumeText(budget.consume)
                    consumeText = budget.getConsumeText(budgetVoConsume);
                    // read budget.getAmountText(budget.amount)
                    amountText = budget.getAmountText(amount);
                    // read budget.progressColor(budget.amount, budget.consume)
                    progressColor = budget.progressColor(amount, budgetVoConsume);
                    // read budget.getResidueText(budget.amount, budget.consume)
                    residueText = budget.getResidueText(amount, budgetVoConsume);
                    // read budget.currentProgress(budget.amount, budget.consume)
                    residue = budget.currentProgress(amount, budgetVoConsume);
                }
                // A budget without a theme leaves the accent at 0, which is still passed to
                // setTextColor below.
                if (budgetVoTheme != null) {
                    // read budget.theme.colorAccent
                    budgetVoTheme0 = budgetVoTheme.getColorAccent();
                }

        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            // The colour argument is always null here; only the icon string changes with the
            // budget.
            BindingAdapters.setIconAndColor(this.iconView, budgetVoIcon, null);
            ColorBindingAdapter.setTextColor(this.mboundView3, budgetVoTheme0);
            TextViewBindingAdapter.setText(this.mboundView3, budgetTypeText);
            TextViewBindingAdapter.setText(this.mboundView4, amountText);
            TextViewBindingAdapter.setText(this.mboundView5, consumeText);
            TextViewBindingAdapter.setText(this.mboundView6, residueText);
            // residue holds currentProgress, not a remaining amount, and sets the bar position.
            this.progressBar.setProgress(residue);
            // One progressColor tints both the reached part and the progress text, so the two
            // always match.
            ColorBindingAdapter.setReachedColor(this.progressBar, progressColor);
            ColorBindingAdapter.setProgressTextColor(this.progressBar, progressColor);
            // without its own colour the bar falls back to the saved theme's transparent accent
            if (unReachedColor != 0) {
                this.progressBar.setUnReachedColor(unReachedColor);
            } else {
                // This branch reads storage on every pass where the budget gives 0, and uses
                // Theme.DEFAULT's name when no THEME value is stored.
                this.progressBar.setUnReachedColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
                        .getColorAccentTransparent());
            }
            TextViewBindingAdapter.setText(this.nameView, budgetName);
        }
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            // Attached on the first bind only, through the throttled helper rather than a plain
            // setOnClickListener.
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // budget
        BudgetVo budget = mBudget;

        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener drops the tap; otherwise the budget is passed even when none was set.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(budget);
        }
    }
}
