/*
 * Binds one row of the user's currency list: either a symbol label or a logo image, plus the local
 * name, content text, rate text and description, with two click targets. setVariable stores the
 * ActionCallback or the UserCurrenciesVo and sets a dirty bit. executeBindings copies and clears
 * the bits, reads the vo once and pushes its values to the views. Clicks on the whole row and on
 * the FrameLayout both reach _internalCallbackOnClick, which calls onAction with action 1 or 2 and
 * the current vo.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.enums.CurrencyEnums;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorResolver;
import app.callback.ActionCallback;
import listeners.ClickCallback;

public class ItemUserCurrenciesSelectListBindingImpl extends ItemUserCurrenciesSelectListBinding implements ClickCallback {

    // 0x1: select listener, 0x2: user currency, 0x4: one-time bindings
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;
    public final ImageView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final FrameLayout mboundView7;
    public final LinearLayout mboundView0;
    /**
     * mCallback1 goes on the root row and mCallback2 on the FrameLayout; they are built with ids 1
     * and 2.
     */
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback1;

    public ItemUserCurrenciesSelectListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight views are mapped, at indices 0 to 7, with index 0 being the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemUserCurrenciesSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        // The ids 1 and 2 given here line up with the sourceId branches in
        // _internalCallbackOnClick.
        this.mCallback2 = new BindingClickListener(this, 2, 2);
        // Replaces the all-ones start value with 0x4, so the first pass binds every view and both
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.action == variableId) {
            // Bit 0x1 is never tested in executeBindings; the new callback is only read on the
            // next click.
            this.mSelectListener = (ActionCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            // Bit 0x2 refreshes every data view at the next pass but leaves both listeners in
            // place.
            this.mUserCurrencies = (UserCurrenciesVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userCurrenciesCurrencyDescription = null;
        UserCurrenciesVo userCurrencies = mUserCurrencies;
        boolean userCurrenciesCurrencyEqualsCUSTOM = false;
        String userCurrenciesRateDisplayText = null;
        String userCurrenciesContentText = null;
        boolean userCurrenciesCurrencyNotCUSTOM = false;
        String userCurrenciesLocalName = null;
        String userCurrenciesSymbol = null;
        int userCurrenciesCurrencyLogoResId = 0;
        CurrencyEnums userCurrenciesCurrency = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so all reads run.
        // After only setting the callback the flags are 0x1, so this block and the later 0x6 block
        // are both skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null vo leaves every string null, the currency null and the resource id 0.
            if (userCurrencies != null) {
                // read userCurrencies.localName
                userCurrenciesLocalName = userCurrencies.getLocalName();
                // read userCurrencies.currency
                userCurrenciesCurrency = userCurrencies.getCurrency();
                // read userCurrencies.rateDisplayText
                userCurrenciesRateDisplayText = userCurrencies.getRateDisplayText();
                // read userCurrencies.currencyDescription
                userCurrenciesCurrencyDescription = userCurrencies.getCurrencyDescription();
                // read userCurrencies.symbol
                userCurrenciesSymbol = userCurrencies.getSymbol();
                // read userCurrencies.contentText
                userCurrenciesContentText = userCurrencies.getContentText();
            }
            // read userCurrencies.currency.logoResId
            if (userCurrenciesCurrency != null) {
                // The resource id stays 0 when the currency is null, and that 0 is still passed to
                // the image loader below.
                userCurrenciesCurrencyLogoResId = userCurrenciesCurrency.getLogoResId();
            }

            // custom currencies show the symbol text instead of the logo
            userCurrenciesCurrencyEqualsCUSTOM = userCurrenciesCurrency == CurrencyEnums.CUSTOM;
            // The two flags are exact opposites, so exactly one of the symbol label and the logo
            // image is visible. A null currency counts as not CUSTOM, so the logo view is shown
            // with id 0.
            userCurrenciesCurrencyNotCUSTOM = userCurrenciesCurrency != CurrencyEnums.CUSTOM;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
            // Both listeners are set only under the one-time bit, each on its own view with its
            // own id.
            BindingAdapters.setThrottledClickListener(this.mboundView7, mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, userCurrenciesCurrencyEqualsCUSTOM);
            // The symbol text is set whether or not the label is visible.
            ColorResolver.setSymbolText(this.mboundView1, userCurrenciesSymbol, null);
            // The logo is loaded for every currency, including CUSTOM, even though the image is
            // hidden in that case.
            BindingAdapters.loadNightModeImage(this.mboundView2, userCurrenciesCurrencyLogoResId);
            BindingAdapters.setVisible(this.mboundView2, userCurrenciesCurrencyNotCUSTOM);
            TextViewBindingAdapter.setText(this.mboundView3, userCurrenciesLocalName);
            TextViewBindingAdapter.setText(this.mboundView4, userCurrenciesContentText);
            TextViewBindingAdapter.setText(this.mboundView5, userCurrenciesRateDisplayText);
            TextViewBindingAdapter.setText(this.mboundView6, userCurrenciesCurrencyDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;

        // Each branch rereads the callback and the vo at click time, so the action uses the latest
        // setVariable values; a null callback drops the click.
        if (sourceId == 1) {
            // selectListener
            ActionCallback selectListener = mSelectListener;
            // userCurrencies
            UserCurrenciesVo userCurrencies = mUserCurrencies;
            // selectListener != null
            selectListenerJavaLangObjectNull = (selectListener) != (null);
            if (selectListenerJavaLangObjectNull) {
                selectListener.onAction(1, userCurrencies);
            }
        }
        else if (sourceId == 2) {
            // selectListener
            ActionCallback selectListener = mSelectListener;
            // userCurrencies
            UserCurrenciesVo userCurrencies = mUserCurrencies;
            // selectListener != null
            selectListenerJavaLangObjectNull = (selectListener) != (null);
            if (selectListenerJavaLangObjectNull) {
                // Action 2 comes from the FrameLayout and action 1 from the root row, and both
                // pass the same vo.
                selectListener.onAction(2, userCurrencies);
            }
        }
    }
}
