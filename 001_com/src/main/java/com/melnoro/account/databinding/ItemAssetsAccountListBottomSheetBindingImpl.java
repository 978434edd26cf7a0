/*
 * Binds one AssetsAccount row of a bottom-sheet list. setVariable stores the account or the click
 * handler, sets a dirty bit and asks for a rebind; executeBindings later reads the account once
 * and pushes name, icon, colours, balance text and visibility flags into the views. The dirty bits
 * are 0x1 for the account, which is also set when the observed account reports a change, 0x2 for
 * the handler, and 0x4 for a full refresh. The constructor triggers the full refresh, and only a
 * full refresh installs the click listeners. Clicks on the two clickable layouts both hand the
 * current account to the handler's onItemClick.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;

import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;

import listeners.ClickCallback;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemAssetsAccountListBottomSheetBindingImpl extends ItemAssetsAccountListBottomSheetBinding implements ClickCallback {

    // views
    private final LinearLayout layoutContent;
    /**
     * The primary and secondary icon/name pairs get identical icon, name and colour values; only
     * iconPrimary also depends on the account id.
     */
    private final AppCompatImageView iconPrimary;
    private final AppCompatTextView namePrimary;
    private final AppCompatImageView iconSecondary;
    private final AppCompatTextView nameSecondary;
    private final LinearLayout layoutHighlight;
    private final LinearLayout layoutMoney;
    private final AppCompatTextView textBalance;
    /**
     * Gets the hideMoney flag itself while layoutMoney gets its negation, so the two are always
     * set to opposite visibility, including for a null account where hideMoney stays false.
     */
    private final AppCompatTextView textMaskedBalance;
    private final AppCompatTextView textTip;
    private final LinearLayout layoutType;
    // listeners
    private final BindingClickListener mCallback2;
    private final BindingClickListener mCallback1;

    public ItemAssetsAccountListBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings resolves the 12 tagged views of the inflated layout into an array, and the
        // private constructor casts those indices into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private ItemAssetsAccountListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the account registered in
        // setVariable.
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.iconPrimary = (AppCompatImageView) bindings[10];
        this.iconPrimary.setTag(null);
        this.namePrimary = (AppCompatTextView) bindings[11];
        this.namePrimary.setTag(null);
        this.iconSecondary = (AppCompatImageView) bindings[2];
        this.iconSecondary.setTag(null);
        this.nameSecondary = (AppCompatTextView) bindings[3];
        this.nameSecondary.setTag(null);
        this.layoutHighlight = (LinearLayout) bindings[4];
        this.layoutHighlight.setTag(null);
        this.layoutMoney = (LinearLayout) bindings[5];
        this.layoutMoney.setTag(null);
        this.textBalance = (AppCompatTextView) bindings[6];
        this.textBalance.setTag(null);
        this.textMaskedBalance = (AppCompatTextView) bindings[7];
        this.textMaskedBalance.setTag(null);
        this.textTip = (AppCompatTextView) bindings[8];
        this.textTip.setTag(null);
        this.layoutType = (LinearLayout) bindings[9];
        this.layoutType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        mCallback1 = new BindingClickListener(this, 2, 2);
        // Sets the full-refresh bit so the first executeBindings binds every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces any pending bits, which still rebinds
                // everything because 0x4 is part of every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x2 handler bit, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.data == variableId) {
            AssetsAccount account = (AssetsAccount) variable;
            // Registers the account as observable local field 0, so its later property
            // notifications reach onFieldChange and set bit 0x1 again.
            updateRegistration(0, account);
            this.mAccount = account;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            // The handler is read only at click time, so bit 0x2 appears in no mask of
            // executeBindings and changing handlers touches no view.
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((AssetsAccount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(AssetsAccount account, int fieldId) {
        // Only field id 0 marks the account dirty. Returning true is what makes the base class
        // schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountTextBalance = null;
        boolean accountHideMoney = false;
        String accountName = null;
        String accountTextTip = null;
        boolean showLayoutContent = false;
        boolean showTextTip = false;
        int accountItemColor = 0;
        boolean accountIdNonZero = false;
        Object accountIconImgResourceId = null;
        int accountShowAssetsType = 0;
        long accountId = 0;
        int accountTextColor = 0;
        boolean showLayoutHighlight = false;
        String accountIcon = null;
        boolean showLayoutType = false;
        AssetsAccount account = mAccount;
        boolean showLayoutMoney = false;

        // Runs on an account change (0x1) or a full refresh (0x4). With a null account the
        // defaults stay in place: hideMoney false shows layoutMoney, showAssetsType 0 shows
        // layoutType, id 0 hides layoutHighlight and makes iconPrimary invisible, and the tip is
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                BigDecimal accountBalance = null;
                AssetAccountTypeEnums accountAssetAccountTypeEnums = null;
                CurrencyEnums accountCurrencyEnums = null;

                if (account != null) {
                    // read account.hideMoney
                    accountHideMoney = account.isHideMoney();
                    // read account.showAssetsType
                    accountShowAssetsType = account.getShowAssetsType();
                    // read account.balance
                    accountBalance = account.getBalance();
                    // read account.contentTip()
                    accountTextTip = account.contentTip();
                    // read account.textColor()
                    accountTextColor = account.textColor();
                    // read com.melnoro.account.enums.AssetAccountTypeEnums
                    accountAssetAccountTypeEnums = account.getAssetAccountTypeEnums();
                    // read account.currencyEnums
                    accountCurrencyEnums = account.getCurrencyEnums();
                    // read account.name
                    accountName = account.getName();
                    // read account.itemColor()
                    accountItemColor = account.itemColor();
                    // read account.id
                    accountId = account.getId();
                    // read account.icon
                    accountIcon = account.getIcon();
                }

                // read !account.hideMoney
                showLayoutMoney = !accountHideMoney;
                // read account.showAssetsType == 0
                showLayoutType = (accountShowAssetsType) == (0);
                // read account.showAssetsType == 1
                showLayoutContent = (accountShowAssetsType) == (1);
                // read com.melnoro.account.enums.AssetAccountTypeEnums == AssetAccountTypeEnums.CREDIT_CARD
                showTextTip = (accountAssetAccountTypeEnums) == (AssetAccountTypeEnums.CREDIT_CARD);
                // read account.id != 0
                accountIdNonZero = (accountId) != (0);
                // read account.id > 0
                showLayoutHighlight = (accountId) > (0);

                // The balance text and icon resource come from the account's own helpers, using
                // the currency, balance and icon read above. For a null account both stay null and
                // are passed to the views that way.
                if (account != null) {
                    // read account.showMoneyText(account.currencyEnums,account.balance)
                    accountTextBalance = account.showMoneyText(accountCurrencyEnums, accountBalance);
                    // read account.getIconResId(account.icon)
                    accountIconImgResourceId = account.getIconResId(accountIcon);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // showAssetsType picks the layout: 1 shows layoutContent, 0 shows layoutType, and any
            // other value shows neither.
            BindingAdapters.setVisible(this.layoutContent, showLayoutContent);
            BindingAdapters.loadImage(this.iconPrimary, accountIconImgResourceId);
            // This uses INVISIBLE, so the icon keeps its space when the id is 0. An id of -3 shows
            // the icon, but the id > 0 test hides layoutHighlight.
            this.iconPrimary.setVisibility(accountIdNonZero ? View.VISIBLE : View.INVISIBLE);
            ColorBindingAdapter.setTextColor(this.namePrimary, accountItemColor);
            TextViewBindingAdapter.setText(this.namePrimary, accountName);
            BindingAdapters.loadImage(this.iconSecondary, accountIconImgResourceId);
            ColorBindingAdapter.setTextColor(this.nameSecondary, accountItemColor);
            TextViewBindingAdapter.setText(this.nameSecondary, accountName);
            BindingAdapters.setVisible(this.layoutHighlight, showLayoutHighlight);
            BindingAdapters.setVisible(this.layoutMoney, showLayoutMoney);
            ColorBindingAdapter.setTextColor(this.textBalance, accountTextColor);
            TextViewBindingAdapter.setText(this.textBalance, accountTextBalance);
            BindingAdapters.setVisible(this.textMaskedBalance, accountHideMoney);
            // The tip line is visible only for CREDIT_CARD accounts, but its text is set for every
            // type.
            BindingAdapters.setVisible(this.textTip, showTextTip);
            TextViewBindingAdapter.setText(this.textTip, accountTextTip);
            BindingAdapters.setVisible(this.layoutType, showLayoutType);
        }
        // Listeners are attached only on the full-refresh bit, because they read the current
        // handler and account when clicked, not when bound.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.layoutContent, mCallback2);
            BindingAdapters.setThrottledClickListener(this.layoutType, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 (layoutContent) and 2 (layoutType) take identical paths. Any other id, or a
        // null handler, does nothing. The account may be null and is passed on as is.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                ItemClickHandler clickHandler = mClickHandler;
                AssetsAccount account = mAccount;
                if (clickHandler != null) {
                    clickHandler.onItemClick(account);
                    return;
                }
            }
        } else {
            // localize variables for thread safety
            ItemClickHandler clickHandler = mClickHandler;
            AssetsAccount account = mAccount;
            if (clickHandler != null) {
                clickHandler.onItemClick(account);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
