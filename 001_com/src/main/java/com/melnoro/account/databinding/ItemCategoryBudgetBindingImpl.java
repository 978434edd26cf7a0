/*
 * Binds one budget to a row with an icon, a status image, title, amount, consumed and residue
 * texts, and a progress bar. Taps on the row or on its secondary area go to a
 * BudgetCenterClickListener. setVariable stores the budget or the listener, sets a dirty bit under
 * the instance lock and requests a rebind. executeBindings copies the bits, works out all texts,
 * colours and progress from the BudgetVo, and writes them to the views. Here the data variable
 * owns bit 1 and the listener owns bit 2, and both throttled listeners are attached only on the
 * first bind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.BudgetCenterClickListener;
import com.melnoro.account.ui.widget.CustomProgressBar;
import com.melnoro.account.ui.widget.IconView;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemCategoryBudgetBindingImpl extends ItemCategoryBudgetBinding implements ClickCallback {
    // Bit 1: budget item, bit 2: state, bit 4: initial bind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView consumeView;
    public final AppCompatTextView residueView;
    public final FrameLayout clickableLayout;
    /**
     * clickListener21 goes on rootLayout and clickListener22 on clickableLayout; their second
     * arguments, 1 and 2, match the branches in _internalCallbackOnClick that send "item" and
     * "more".
     */
    public final BindingClickListener clickListener21;
    public final BindingClickListener clickListener22;

    public ItemCategoryBudgetBindingImpl(View view, DataBindingComponent component) {
        // mapBindings returns the 10 bound views; indices 2, 8 and 3 go to the base class and the
        // rest to fields here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, null));
    }

    private ItemCategoryBudgetBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (IconView) bindings[2], (CustomProgressBar) bindings[8], (AppCompatTextView) bindings[3]);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        iconImage = (ImageView) bindings[1];
        iconImage.setTag(null);
        titleView = (AppCompatTextView) bindings[4];
        titleView.setTag(null);
        amountView = (AppCompatTextView) bindings[5];
        amountView.setTag(null);
        consumeView = (AppCompatTextView) bindings[6];
        consumeView.setTag(null);
        residueView = (AppCompatTextView) bindings[7];
        residueView.setTag(null);
        clickableLayout = (FrameLayout) bindings[9];
        clickableLayout.setTag(null);
        progressBar.setTag(null);
        nameView.setTag(null);
        setRootTag(view);
        clickListener21 = new BindingClickListener(this, 1, 2);
        clickListener22 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 sends the key "item" and source 2 sends "more", each with the current budget,
        // which may be null. Without a listener, or for any other id, the tap is dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BudgetCenterClickListener state = this.state;
                BudgetVo budgetVo = this.budgetVo;
                if (state != null) {
                    state.select("more", budgetVo);
                    return;
                }
            }
        } else {
            BudgetCenterClickListener state = this.state;
            BudgetVo budgetVo = this.budgetVo;
            if (state != null) {
                state.select("item", budgetVo);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BudgetVo budgetVo = this.budgetVo;
        // Mask 5 selects the budget bit (1) and the initial-bind bit (4); a change to the listener
        // alone (flags 2) gives 2 & 5 = 0 and leaves the views untouched.
        long itemChanged = 5L & dirtyFlags;
        boolean showStatusImage = false;
        int unReachedColor;
        String name;
        String budgetTypeText;
        String icon;
        String consumeText;
        String residueText;
        int titleColor;
        int progressColor;
        int currentProgress;
        String amountText;
        if (itemChanged != 0L) {
            BigDecimal consume;
            Theme theme;
            int status;
            BigDecimal amount;
            if (budgetVo != null) {
                consume = budgetVo.getConsume();
                theme = budgetVo.getTheme();
                unReachedColor = budgetVo.unReachedColor();
                status = budgetVo.getStatus();
                name = budgetVo.getName();
                budgetTypeText = budgetVo.budgetTypeText();
                icon = budgetVo.getIcon();
                amount = budgetVo.getAmount();
            } else {
                unReachedColor = 0;
                status = 0;
                amount = null;
                consume = null;
                theme = null;
                name = null;
                budgetTypeText = null;
                icon = null;
            }
            // The BudgetVo computes the derived texts, colour and progress from the amount and
            // consume it just returned, so all of them come from the same object; with no budget
            // they fall back to 0 or null.
            if (budgetVo != null) {
                consumeText = budgetVo.getConsumeText(consume);
                progressColor = budgetVo.progressColor(amount, consume);
                currentProgress = budgetVo.currentProgress(amount, consume);
                amountText = budgetVo.getAmountText(amount);
                residueText = budgetVo.getResidueText(amount, consume);
            } else {
                progressColor = 0;
                currentProgress = 0;
                residueText = null;
                consumeText = null;
                amountText = null;
            }
            // The title colour follows the theme accent, or is 0 when there is no theme.
            titleColor = theme != null ? theme.getColorAccent() : 0;
            // Only status 2 shows the status image; any other status, including the 0 used when no
            // budget is set, hides it.
            if (status == 2) {
                showStatusImage = true;
            }
        } else {
            // These values only satisfy definite assignment, since the write block below uses the
            // same itemChanged guard.
            titleColor = 0;
            currentProgress = 0;
            progressColor = 0;
            unReachedColor = 0;
            residueText = null;
            consumeText = null;
            amountText = null;
            name = null;
            budgetTypeText = null;
            icon = null;
        }
        if (itemChanged != 0L) {
            BindingAdapters.setIconAndColor(iconView, icon, null);
            BindingAdapters.setVisible(iconImage, showStatusImage);
            ColorBindingAdapter.setTextColor(titleView, titleColor);
            TextViewBindingAdapter.setText(titleView, budgetTypeText);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(consumeView, consumeText);
            TextViewBindingAdapter.setText(residueView, residueText);
            this.progressBar.setProgress(currentProgress);
            // The same colour drives both the reached part of the bar and its progress text.
            ColorBindingAdapter.setReachedBarColor(this.progressBar, progressColor);
            ColorBindingAdapter.setProgressTextColor(this.progressBar, progressColor);
            CustomProgressBar progressBar = this.progressBar;
            // A value of 0 is treated as unset. The bar then uses the transparent accent of the
            // theme whose name is stored under the MMKV key THEME, or of Theme.DEFAULT when
            // nothing is stored, and this read runs on each such rebind.
            if (unReachedColor != 0) {
                progressBar.setUnReachedColor(unReachedColor);
            } else {
                progressBar.setUnReachedColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
                        .getColorAccentTransparent());
            }
            TextViewBindingAdapter.setText(nameView, name);
        }
        // setVariable never raises bit 4, so both listeners are attached only on a full
        // invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(rootLayout, clickListener21);
            BindingAdapters.setThrottledClickListener(this.clickableLayout, clickListener22);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits 1 and 2 are replaced by 4, which already triggers both the view refresh and the
            // listener setup.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Data is checked before action here; unknown ids return false, and a value of the wrong
        // type fails the cast.
        if (BR.data == variableId) {
            budgetVo = (BudgetVo) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            state = (BudgetCenterClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }
}
