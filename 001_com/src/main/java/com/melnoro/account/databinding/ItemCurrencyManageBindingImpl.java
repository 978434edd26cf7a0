/*
 * Binds one row of a currency management list, covering code or logo, names, content, rate,
 * description, background and a themed checkbox for whether the currency is selected. Row clicks
 * go to an ItemClickHandler. setVariable stores the listener or CurrencyVo, sets a dirty bit and
 * requests a rebind. executeBindings takes those bits under the lock, derives display values from
 * the currency and its Theme, and writes them to the eight mapped views. A custom currency shows
 * its code text where other currencies show a logo, and the click listener is attached only during
 * a full invalidation.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.math.BigDecimal;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemCurrencyManageBindingImpl extends ItemCurrencyManageBinding implements ClickCallback {

    public final BindingClickListener clickListener;

    /**
     * Bits: 0x1 means the listener changed, 0x2 the currency changed and 0x4 a full invalidation.
     * The constructor's invalidateAll replaces the starting all-ones value with 0x4.
     */
    public long pendingFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatTextView codeView;
    public final ImageView logoView;
    public final AppCompatTextView displayNameView;
    public final AppCompatTextView contentView;
    public final TextView rateView;
    public final TextView descriptionView;
    public final AppCompatCheckBox selectCheckBox;

    public ItemCurrencyManageBindingImpl(View root, DataBindingComponent bindingComponent) {

        super(bindingComponent, root, 0);

        // Eight views are mapped, and each field below takes its view by fixed index.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeView = (AppCompatTextView) bindings[1];
        this.codeView.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);
        this.displayNameView = (AppCompatTextView) bindings[3];
        this.displayNameView.setTag(null);
        this.contentView = (AppCompatTextView) bindings[4];
        this.contentView.setTag(null);
        this.rateView = (TextView) bindings[5];
        this.rateView.setTag(null);
        this.descriptionView = (TextView) bindings[6];
        this.descriptionView.setTag(null);
        this.selectCheckBox = (AppCompatCheckBox) bindings[7];
        this.selectCheckBox.setTag(null);

        this.setRootTag(root);

        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // The listener and currency are read when the click happens. With no listener nothing
        // happens; a null currency is passed on unchanged.
        ItemClickHandler itemClickHandler = listener;
        CurrencyVo currencyVo = currency;

        boolean hasHandler = false;

        if (itemClickHandler != null) {
            hasHandler = true;
        }
        if (hasHandler) {
            itemClickHandler.onItemClick(currencyVo);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under one lock, so any bit set during this pass stays
            // for the next.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        CurrencyVo currencyVo = currency;
        Drawable bgRes = null;
        boolean isCustom = false;
        String currencyDescription = null;
        String displayName = null;
        int logoResId = 0;
        String rateText = null;
        Theme theme = null;
        BigDecimal currencyRate = null;
        CurrencyEnums currencyEnum = null;
        boolean notCustom = false;
        String currencyCode = null;
        String contentText = null;
        boolean selected = false;
        ColorStateList buttonTint = null;
        int colorAccent = 0;

        // Runs on 0x2 or 0x4. With a null CurrencyVo the enum stays null, so isCustom is false and
        // the logo branch is chosen.
        if ((dirtyFlags & 0x6L) != 0) {
            if (currencyVo != null) {
                bgRes = currencyVo.getBgRes();
                currencyEnum = currencyVo.getCurrency();
                theme = currencyVo.getTheme();
                displayName = currencyVo.getDisplayName();
                currencyDescription = currencyVo.getCurrencyDescription();
                selected = currencyVo.isSelected();
                logoResId = currencyVo.getLogoResId();
                currencyRate = currencyVo.getCurrencyRate();
                currencyCode = currencyVo.getCurrencyCode();
                contentText = currencyVo.getContentText();
            }

            // Example: CUSTOM gives isCustom true, so the code view shows and the logo view hides.
            // Any other enum value does the reverse.
            isCustom = currencyEnum == CurrencyEnums.CUSTOM;
            notCustom = !isCustom;
            // Without a theme the accent stays 0 and the checkbox tint stays null.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
            if (currencyRate != null) {
                // BigDecimal.toString can use exponent form, for example 1E+3 for a value with
                // scale -3, while 1.25 prints as 1.25. A null rate leaves the text null.
                rateText = currencyRate.toString();
            }
            if (theme != null) {
                // The tint list is built from the accent color just read from the same theme.
                buttonTint = theme.getColorStateList(colorAccent);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setBackground exists only from API 16, so older builds keep their current
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(bgRes);
            }

            BindingAdapters.setVisible(this.codeView, isCustom);
            // The code text and the logo are bound on every pass, whether or not their view is
            // currently visible.
            ColorResolver.setSymbolText(this.codeView, currencyCode, theme);
            BindingAdapters.loadNightModeImage(this.logoView, logoResId);
            BindingAdapters.setVisible(this.logoView, notCustom);
            TextViewBindingAdapter.setText(this.displayNameView, displayName);
            TextViewBindingAdapter.setText(this.contentView, contentText);
            TextViewBindingAdapter.setText(this.rateView, rateText);
            TextViewBindingAdapter.setText(this.descriptionView, currencyDescription);
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selected);
            // setButtonTintList exists only from API 21, so older builds keep the default checkbox
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.selectCheckBox.setButtonTintList(buttonTint);
            }
        }
        // Only a full invalidation attaches the throttled listener; a currency change alone (0x2)
        // leaves it as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.rootLayout, clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which changes no view.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it, which is enough because 0x4 passes both masks in
            // executeBindings.
            pendingFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the action and data ids are accepted; other ids return false and leave state
        // untouched. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.listener = (ItemClickHandler) variable;

            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(1);

            super.requestRebind();

            return true;
        }
        else if (BR.data == variableId) {
            this.currency = (CurrencyVo) variable;

            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyPropertyChanged(7);

            super.requestRebind();

            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
