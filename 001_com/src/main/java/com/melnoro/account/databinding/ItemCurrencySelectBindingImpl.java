/*
 * Binds one row of a currency picker. The logo and local name come from the row's CurrencyEnums
 * value, the content and description text come from the CurrencyVo itself, and row clicks go to an
 * ItemClickHandler. setVariable sets a dirty bit and requests a rebind. executeBindings clears the
 * bits under the lock and updates the four child views, attaching the throttled click listener
 * only on the full invalidation made in the constructor.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.enums.CurrencyEnums;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemCurrencySelectBindingImpl extends ItemCurrencySelectBinding implements ClickCallback {

    public final BindingClickListener clickListener;

    /**
     * Bits: 0x1 means the listener changed, 0x2 the currency changed and 0x4 a full invalidation.
     * The constructor's invalidateAll replaces the starting all-ones value with 0x4.
     */
    public long pendingFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView logoView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView contentView;
    public final TextView descriptionView;

    public ItemCurrencySelectBindingImpl(View root, DataBindingComponent bindingComponent) {

        super(bindingComponent, root, 0);

        // Five views are mapped, with the root LinearLayout at index 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.contentView = (AppCompatTextView) bindings[3];
        this.contentView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);

        this.setRootTag(root);

        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // The listener and currency are read at click time. A missing listener means the click is
        // ignored, and a null currency is passed on.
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
            // Copying and clearing the bits in one lock keeps any bit set during this pass for the
            // next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        CurrencyVo currencyVo = currency;
        int logoResId = 0;
        String localName = null;
        String currencyDescription = null;
        String contentText = null;
        CurrencyEnums currencyEnum = null;

        // Runs on 0x2 or 0x4. A null CurrencyVo, or one whose currency is null, leaves the logo id
        // at 0 and the name null, and both are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (currencyVo != null) {
                currencyDescription = currencyVo.getCurrencyDescription();
                currencyEnum = currencyVo.getCurrency();
                contentText = currencyVo.getContentText();
            }

            if (currencyEnum != null) {
                // The logo and name come from the enum, not the vo, so two vos with the same enum
                // show the same logo and name.
                logoResId = currencyEnum.getLogoResId();
                localName = currencyEnum.getLocalName();
            }
        }
        // Only the 0x4 bit installs the listener; a currency change alone (0x2) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.rootLayout, clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadNightModeImage(this.logoView, logoResId);
            TextViewBindingAdapter.setText(this.nameView, localName);
            TextViewBindingAdapter.setText(this.contentView, contentText);
            TextViewBindingAdapter.setText(this.descriptionView, currencyDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener-only bit 0x1.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it, since 0x4 passes both masks in executeBindings.
            pendingFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never rebinds.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the action and data ids are accepted; others return false and change nothing. A
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.listener = (ItemClickHandler) variable;

            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(1);

            super.requestRebind();

            return true;
        }
        else if (BR.data == variableId) {
            this.currency = (CurrencyVo) variable;

            synchronized (this) {
                this.pendingFlags |= 0x2L;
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
