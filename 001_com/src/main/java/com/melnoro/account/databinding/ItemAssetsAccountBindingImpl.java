/*
 * Binds one asset-account row of a list to an AssetsAccount and a click callback. setVariable
 * stores the account or callback, sets a dirty bit and asks for a rebind. executeBindings then
 * takes a snapshot of the bits, reads every display value from the account and writes them into
 * the mapped views and into the progress bar inherited from the base binding. Clicks on the card
 * and on the more area come back through _internalCallbackOnClick, which hands the current account
 * to the callback tagged "ITEM" or "MORE". The account is also registered as an observable, so its
 * change notifications mark the row dirty again.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.widget.NumberProgressBar;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import app.callback.ActionCallback;
import listeners.ClickCallback;

import java.math.BigDecimal;

public class ItemAssetsAccountBindingImpl extends ItemAssetsAccountBinding implements ClickCallback {

    /**
     * onClick 点击事件
     */
    // 1: 点击条目, 2: 点击更多
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Source ids match the ids given to itemClickListener and moreClickListener in the
        // constructor, and any other id is ignored. The account and callback are read when the
        // click happens, so a callback set after the last rebind is still used, and the account
        // passed on may be null if none was set.
        if (sourceId == 1) {
            ActionCallback listener = mListener;
            AssetsAccount account = mAccount;
            if (listener != null) {
                listener.onAction("ITEM", account);
            }
        } else if (sourceId == 2) {
            ActionCallback listener = mListener;
            AssetsAccount account = mAccount;
            if (listener != null) {
                listener.onAction("MORE", account);
            }
        }
    }

    // 布局控件
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final AppCompatTextView mboundView12;
    @NonNull
    public final AppCompatTextView mboundView13;
    @NonNull
    public final View mboundView14;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final AppCompatTextView mboundView6;
    @NonNull
    public final FrameLayout mboundView7;
    @NonNull
    public final AppCompatTextView mboundView8;
    @NonNull
    public final AppCompatTextView mboundView9;
    /**
     * Both click listeners are created once per binding and never replaced, so they only need
     * attaching on a full invalidation (bit 0x4).
     */
    public final BindingClickListener moreClickListener;
    public final BindingClickListener itemClickListener;
    /**
     * Dirty bits are 0x1 for an account change, 0x2 for a callback change and 0x4 for a full
     * invalidation. The -1L start value is overwritten by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    // 构造方法
    public ItemAssetsAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps 15 view slots, indices 0 to 14, from the inflated layout. Slot 11 is the progress
        // bar, which goes to the base constructor instead of a field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }
    private ItemAssetsAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NumberProgressBar) bindings[11]);
        this.mboundView0 = (CardView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view, once the view
        // is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        moreClickListener = new BindingClickListener(this, 2, 2);
        itemClickListener = new BindingClickListener(this, 1, 2);
        // Leaves only bit 0x4 set, so the first executeBindings both fills every data view and
        // attaches the click listeners.
        invalidateAll();
    }

    // 抽象方法
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // 抽象方法
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone callback change that executeBindings
            // does not turn into view updates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 抽象方法
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not use, so a caller can tell the value
        // was ignored. A value of the wrong type for a matching id fails the cast.
        if (BR.data == variableId) {
            setAccount((AssetsAccount) variable);
        }
        else if (BR.action == variableId) {
            setListener((ActionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setAccount(@Nullable AssetsAccount Account) {
        // Registers the account as observed field 0, so onFieldChange routes its later
        // notifications to _account. Passing null drops the registration.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask in executeBindings, so a new account redraws every
            // data view but does not re-attach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // 抽象方法
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return _account((AssetsAccount) object, fieldId);
        }
        return false;
    }

    // 内部方法
    private boolean _account(AssetsAccount _account, int mFieldId) {
        // Only field id 0 marks the row dirty. Returning true lets the base binding schedule a
        // rebind; other field ids are ignored and return false.
        if (mFieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private void setListener(@Nullable ActionCallback Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so no view changes. The
            // callback is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // 抽象方法
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accountHideMoney = false;
        Drawable accountItemBg = null;
        BigDecimal accountBalance = null;
        float accountCurrentProgress = 0f;
        Object iconResId = null;
        String accountAvailableBalanceText = null;
        int accountUnreachedColor = 0;
        String accountContentTip = null;
        String prfValue = null;
        String accountName = null;
        String accountRemarksText = null;
        int accountCurrentProgressColor = 0;
        boolean accountIsLastItem = false;
        AssetsAccount account = mAccount;
        String showMoney = null;
        AssetAccountTypeEnums accountAssetAccountTypeEnums = null;
        boolean accountInverseAccountHideMoney = false;
        boolean accountCreditCard = false;
        CurrencyEnums accountCurrencyEnums = null;
        String accountIcon = null;
        boolean accountNotLastItem = false;
        boolean accountIsAccountHidden = false;

        // Mask 0x5 covers an account change (0x1) or a full invalidation (0x4). Example: after
        // setAccount the snapshot is 1, so 1 & 5 is nonzero and values are read, while 1 & 4 is
        // zero and the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null account every value keeps its default: texts and icon null, progress
                // 0 and colours 0. The derived flags then give mboundView14 and mboundView3 true
                // and give mboundView10, mboundView6 and mboundView9 false.
                if (account != null) {
                    accountIsAccountHidden = account.isAccountHidden();
                    // read account.prf()
                    prfValue = account.prf();
                    // read account.isHideMoney()
                    accountHideMoney = account.isHideMoney();
                    // read account.getAvailableBalanceText()
                    accountAvailableBalanceText = account.getAvailableBalanceText();
                    // read account.remarksText()
                    accountRemarksText = account.remarksText();
                    // read account.itemBg()
                    accountItemBg = account.itemBg();
                    // read account.currentProgress()
                    accountCurrentProgress = account.currentProgress();
                    // read account.unreachedColor()
                    accountUnreachedColor = account.unreachedColor();
                    // read account.getBalance()
                    accountBalance = account.getBalance();
                    // read account.contentTip()
                    accountContentTip = account.contentTip();
                    // read account.getAssetAccountTypeEnums()
                    accountAssetAccountTypeEnums = account.getAssetAccountTypeEnums();
                    // read account.getCurrencyEnums()
                    accountCurrencyEnums = account.getCurrencyEnums();
                    // read account.isLastItem()
                    accountIsLastItem = account.isLastItem();
                    // read account.getName()
                    accountName = account.getName();
                    // read account.currentProgressColor()
                    accountCurrentProgressColor = account.currentProgressColor();
                    // read account.getIcon()
                    accountIcon = account.getIcon();
                }

                // read !account.isHideMoney()
                accountInverseAccountHideMoney = !accountHideMoney;

                // Reference comparison is enough because enum constants are singletons. A null
                // type gives false, so mboundView10 is shown only for credit-card accounts.
                accountCreditCard = accountAssetAccountTypeEnums == AssetAccountTypeEnums.CREDIT_CARD;

                // read !account.isLastItem()
                accountNotLastItem = !accountIsLastItem;

                // The sign is dropped before formatting. A balance of -250.00 is passed to
                // showMoneyText as 250.00, so balances of equal size but opposite sign produce the
                // same text.
                if (accountBalance != null) {
                    // read AccountBalance.abs()
                    accountBalance = accountBalance.abs();
                }
                // The icon resource is derived from the icon string read above, so it stays null
                // whenever the account is null.
                if (account != null) {
                    // read account.getIconResId(AccountIcon)
                    iconResId = account.getIconResId(accountIcon);
                }
                if (account != null) {
                    // read account.showMoneyText(AccountCurrencyEnums,AccountBalance)
                    showMoney = account.showMoneyText(accountCurrencyEnums, accountBalance);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // View.setBackground(Drawable) exists only from API 16, so on older builds the card
            // background is left unchanged.
            if (getBuildSdkInt() >= 16) {

                    mboundView0.setBackground(accountItemBg);
            }
                BindingAdapters.loadImage(this.mboundView1, iconResId);

                BindingAdapters.setVisible(this.mboundView10, accountCreditCard);

                TextViewBindingAdapter.setText(this.mboundView12, accountAvailableBalanceText);

                TextViewBindingAdapter.setText(this.mboundView13, accountContentTip);

                BindingAdapters.setVisible(this.mboundView14, accountNotLastItem);

                TextViewBindingAdapter.setText(this.mboundView2, accountName);

                // mboundView3 and mboundView6 receive opposite flags derived from isHideMoney, so
                // they trade visibility when the account hides or shows its money.
                BindingAdapters.setVisible(this.mboundView3, accountInverseAccountHideMoney);

                TextViewBindingAdapter.setText(this.mboundView4, prfValue);

                TextViewBindingAdapter.setText(this.mboundView5, showMoney);

                BindingAdapters.setVisible(this.mboundView6, accountHideMoney);

                TextViewBindingAdapter.setText(this.mboundView8, accountRemarksText);

                BindingAdapters.setVisible(this.mboundView9, accountIsAccountHidden);

                // The reached colour, the progress and the unreached colour are all applied to the
                // inherited progress bar from the same snapshot.
                ColorBindingAdapter.setReachedColor(this.progressBar, accountCurrentProgressColor);

                this.progressBar.setProgress(accountCurrentProgress);

                ColorBindingAdapter.setUnreachedColor(this.progressBar, accountUnreachedColor);
        }
        // Bit 0x4 is set only by invalidateAll, so the throttled listeners are attached once per
        // full invalidation: the card for item clicks and mboundView7 for the more action.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setThrottledClickListener(this.mboundView0, itemClickListener);

                BindingAdapters.setThrottledClickListener(this.mboundView7, moreClickListener);
        }
    }
}
