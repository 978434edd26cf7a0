/*
 * Binds one saving-plan card. From a SavingPlanVo it fills the plan's name, icon, currency icons
 * and current and total amounts, and tints the icon and the totals. It also drives a progress bar
 * with the plan's progress and theme colors, and shows a pin image when the plan's home-top flag
 * is 1. A tap on the card sends "ITEM", and a throttled tap on the click area sends "MORE", to an
 * ActionCallback with the current plan. setVariable records which variable changed and requests a
 * rebind, and executeBindings snapshots and clears the bits under the lock and redraws only for
 * the plan or a full rebind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemSavingPlanBindingImpl extends ItemSavingPlanBinding implements ClickCallback {
    public final BindingClickListener moreClickListener;
    public final BindingClickListener itemClickListener;
    public long dirtyFlags;
    public final CardView cardView;
    public final ImageView iconImage;
    public final IconTextView iconView;
    public final AppCompatTextView nameText;
    public final IconTextView unitIconView;
    public final AppCompatTextView currentAmountText;
    public final IconTextView totalUnitIcon;
    public final AppCompatTextView totalAmountText;
    public final FrameLayout clickArea;

    public ItemSavingPlanBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings runs inside this(...) so the array exists before super is called. Java
        // allows no statement before that call, and the superclass needs the progress bar from
        // slot 8.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, null));
    }

    private ItemSavingPlanBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (NumberProgressBar) mapBindings[8]);
        this.dirtyFlags = -1;
        CardView cardView = (CardView) mapBindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.iconImage = imageView;
        imageView.setTag(null);
        IconTextView iconTextView = (IconTextView) mapBindings[2];
        this.iconView = iconTextView;
        iconTextView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[3];
        this.nameText = appCompatTextView;
        appCompatTextView.setTag(null);
        // Slots 0-7 fill the view fields in declaration order, slot 8 is the progress bar and slot
        // 9 the click area.
        this.unitIconView = (IconTextView) mapBindings[4];
        this.unitIconView.setTag(null);
        this.currentAmountText = (AppCompatTextView) mapBindings[5];
        this.currentAmountText.setTag(null);
        this.totalUnitIcon = (IconTextView) mapBindings[6];
        this.totalUnitIcon.setTag(null);
        this.totalAmountText = (AppCompatTextView) mapBindings[7];
        this.totalAmountText.setTag(null);
        this.clickArea = (FrameLayout) mapBindings[9];
        this.clickArea.setTag(null);
        // progressBar was stored by the superclass constructor, so its tag is cleared here rather
        // than where it was assigned.
        this.progressBar.setTag(null);
        setRootTag(view);
        // Index 2 (MORE) belongs to the click area and 1 (ITEM) to the card, matching the branches
        // of _internalCallbackOnClick.
        this.moreClickListener = new BindingClickListener(this, 2, 2);
        this.itemClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The listener and the plan are read when the tap happens. A null listener drops the tap,
        // while a null plan is still passed.
        if (i == 1) {
            ActionCallback actionCallback = this.listener;
            SavingPlanVo savingPlanVo = this.savingPlanVo;
            if (actionCallback != null) {
                actionCallback.onAction("ITEM", savingPlanVo);
            }
        } else if (i == 2) {
            ActionCallback actionCallback2 = this.listener;
            SavingPlanVo savingPlanVo2 = this.savingPlanVo;
            if (actionCallback2 != null) {
                actionCallback2.onAction("MORE", savingPlanVo2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SavingPlanVo savingPlanVo = this.savingPlanVo;
        // bit 1: plan changed, bit 2: full rebind
        long voDirty = 6L & dirty;
        boolean topFlag = false;
        String icon = null;
        // Progress stays 0 when no plan is bound.
        float f = 0.0f;
        int colorAccentTransparent;
        int colorAccent;
        String currentAmountStr;
        int moneyColor;
        String totalAmountStr;
        String name;
        String monetaryUnitIcon;
        if (voDirty != 0L) {
            Theme theme;
            BigDecimal currentAmount;
            SavingPlan savingPlan;
            // A missing plan, theme or inner plan each fall back to null text and color 0, and the
            // progress bar then gets 0 progress.
            if (savingPlanVo != null) {
                f = savingPlanVo.currentProgress();
                theme = savingPlanVo.getTheme();
                currentAmount = savingPlanVo.getCurrentAmount();
                savingPlan = savingPlanVo.getSavingPlan();
            } else {
                savingPlan = null;
                theme = null;
                currentAmount = null;
            }
            if (theme != null) {
                colorAccentTransparent = theme.getColorAccentTransparent();
                colorAccent = theme.getColorAccent();
            } else {
                colorAccent = 0;
                colorAccentTransparent = 0;
            }
            // Current and total amounts are shown unrounded, with their own scale, so 250.5 prints
            // as 250.5.
            currentAmountStr = currentAmount != null ? currentAmount.toString() : null;
            int homeTopFlag;
            BigDecimal totalAmount;
            if (savingPlan != null) {
                icon = savingPlan.getIcon();
                moneyColor = savingPlan.getMoneyColor();
                homeTopFlag = savingPlan.getHomeTopFlag();
                name = savingPlan.getName();
                monetaryUnitIcon = savingPlan.getMonetaryUnitIcon();
                totalAmount = savingPlan.getTotalAmount();
            } else {
                moneyColor = 0;
                homeTopFlag = 0;
                totalAmount = null;
                icon = null;
                name = null;
                monetaryUnitIcon = null;
            }
            // plans pinned to the home page show a marker
            if (homeTopFlag == 1) {
                topFlag = true;
            }
            totalAmountStr = totalAmount != null ? totalAmount.toString() : null;
        } else {
            colorAccent = 0;
            colorAccentTransparent = 0;
            moneyColor = 0;
            name = null;
            monetaryUnitIcon = null;
            totalAmountStr = null;
            currentAmountStr = null;
        }
        // Bit 4 comes only from invalidateAll. On each full rebind the card gets a plain click
        // listener and the click area a throttled one.
        if ((dirty & 4L) != 0L) {
            this.cardView.setOnClickListener(this.itemClickListener);
            BindingAdapters.setThrottledClickListener(this.clickArea, this.moreClickListener);
        }
        if (voDirty != 0L) {
            // topFlag is true only for homeTopFlag 1; 0, 2 or no plan hide the pin image.
            BindingAdapters.setVisible(this.iconImage, topFlag);
            ColorBindingAdapter.setTextColor(this.iconView, colorAccent);
            TextViewBindingAdapter.setText(this.iconView, icon);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.unitIconView, monetaryUnitIcon);
            TextViewBindingAdapter.setText(this.currentAmountText, currentAmountStr);
            // The total's currency icon and amount share the plan's money color, while the plan
            // icon and the progress bar use the theme accent.
            ColorBindingAdapter.setTextColor(this.totalUnitIcon, moneyColor);
            TextViewBindingAdapter.setText(this.totalUnitIcon, monetaryUnitIcon);
            ColorBindingAdapter.setTextColor(this.totalAmountText, moneyColor);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountStr);
            // The progress color gets the accent, the progress background gets the transparent
            // accent, and the progress value is the float from currentProgress.
            ColorBindingAdapter.setProgressColor(this.progressBar, colorAccent);
            this.progressBar.setProgress(f);
            ColorBindingAdapter.setProgressBackgroundColor(this.progressBar, colorAccentTransparent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including the listener-only bit 1, waits for executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, whose pass covers both the listeners and the plan
            // views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 1 is the ActionCallback and 7 the plan; other ids return false, and a value of the
        // wrong type fails the cast.
        if (1 == i) {
            this.listener = (ActionCallback) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (7 != i) {
            return false;
        } else {
            this.savingPlanVo = (SavingPlanVo) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
