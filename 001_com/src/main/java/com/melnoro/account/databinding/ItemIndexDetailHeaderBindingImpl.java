/*
 * Binds an AmountItem's LiveData of BillCollect to a day header that shows the day, month, income
 * and consumption with their colours, and hides each amount row unless its value is above zero.
 * Setting the state, a new value in its LiveData, or the initial invalidation marks bits inside
 * the 0xd mask and refreshes every text, visibility and colour. Setting the listener marks 0x2,
 * which no mask tests. A click on the inner layout forwards the current BillCollect to the
 * listener.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillCollect;

import app.account.adapter.AmountItem;
import app.core.DateUtils;
import app.core.Defaults;
import app.data.query.ColorBindingAdapter;
import app.data.query.FingerprintDeviceHelper;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ItemIndexDetailHeaderBindingImpl extends ItemIndexDetailHeaderBinding implements ClickCallback {

    public final android.widget.LinearLayout rootLayout;
    public final actions.BindingClickListener clickCallback;

    public long dirtyFlags = -1L;
    public ItemIndexDetailHeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: 0 outer layout, 1 clickable layout, 2 day, 3 month, 4 income layout, 5
        // income text, 6 consume layout, 7 consume text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemIndexDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.consumeLayout.setTag(null);
        this.incomeLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.consumeView.setTag(null);
        this.monthView.setTag(null);
        this.incomeView.setTag(null);
        this.dayView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new actions.BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x8, which lies inside both the 0xd mask and the
                // 0x8 check, so the first pass binds all views and the click listener.
                dirtyFlags = 0x8L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            this.listener = (handlers.ItemClickHandler) variable;
            synchronized(this) {
                // Setting only the listener leaves views untouched; the click path reads this
                // field when the click happens.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.state = (app.account.adapter.AmountItem) variable;
            synchronized(this) {
                // Bit 0x4 marks a new state; the rebind moves the LiveData observer to the new
                // state's valueLiveData.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is state.valueLiveData
        if (localFieldId != 0) {
            return false;
        }
        // A new value in valueLiveData sets only 0x1, which, through the 0xd mask, refreshes the
        // amounts' colours as well as all texts and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillCollect stateValueLiveDataGetValue = null;
        AmountItem state = this.state;
        int stateIncomeMoneyColor = 0;
        int stateConsumeMoneyColor = 0;
        LiveData<BillCollect> stateValueLiveData = null;
        // When state is null these defaults apply: both amount rows visible, all texts null and
        // both colours zero.
        int stateConsumeVisibility = View.VISIBLE;
        int stateIncomeVisibility = View.VISIBLE;
        java.lang.String stateConsumeText = null;
        java.lang.String stateIncomeText = null;
        java.lang.String stateDayText = null;
        java.lang.String stateMonthText = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xdL) != 0 && state != null) {
                LiveData<BillCollect> valueLiveData = state.valueLiveData;
                // amounts are shown with the currency symbol in front
                stateConsumeText = valueLiveData.getValue() != null
                        ? valueLiveData.getValue().getBaseCurrency().getSymbol()
                        + state.amountFormat.format(valueLiveData.getValue().getConsume()) : "";
                if (valueLiveData.getValue() != null) {
                    // The bill day string is parsed to a Date and formatted with the second
                    // formatter of the default settings; the month text below repeats the parse
                    // with the first formatter.
                    Date billDate = DateUtils.parseDate(valueLiveData.getValue().getBillDay());
                    FingerprintDeviceHelper formats = Defaults.defaultSettings;
                    long time = billDate.getTime();
                    stateDayText = ((SimpleDateFormat) formats.second).format(Long.valueOf(time));
                } else {
                    stateDayText = "";
                }
                if (valueLiveData.getValue() != null) {
                    Date billDate = DateUtils.parseDate(valueLiveData.getValue().getBillDay());
                    FingerprintDeviceHelper formats = Defaults.defaultSettings;
                    long time = billDate.getTime();
                    stateMonthText = ((SimpleDateFormat) formats.first).format(Long.valueOf(time));
                } else {
                    stateMonthText = "";
                }
                // The income row is visible only for an income above zero; null, zero or
                // negative hides it. Consumption follows the same rule.
                stateIncomeVisibility = valueLiveData.getValue() != null && valueLiveData.getValue().getIncome() != null
                        && valueLiveData.getValue().getIncome().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE;
                // Income text is built the same way as consume text, with the same currency symbol
                // taken from the value.
                stateIncomeText = valueLiveData.getValue() != null
                        ? valueLiveData.getValue().getBaseCurrency().getSymbol()
                        + state.amountFormat.format(valueLiveData.getValue().getIncome()) : "";
                stateConsumeVisibility = valueLiveData.getValue() != null && valueLiveData.getValue().getConsume() != null
                        && valueLiveData.getValue().getConsume().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE;
            }

            if (state != null) {
                // read state.valueLiveData
                stateValueLiveData = state.valueLiveData;
            }

            // Index 0 matches local field 0 in onFieldChange, so later values posted to this
            // LiveData mark 0x1; a null state unregisters the previous observer.
            updateLiveDataRegistration(0, stateValueLiveData);

            if (stateValueLiveData != null) {
                // read state.valueLiveData.getValue()
                stateValueLiveDataGetValue = stateValueLiveData.getValue();
            }

            // Each amount view gets the colour getMoneyColor returns for its own label; with no
            // value both stay zero.
            if (stateValueLiveDataGetValue != null) {
                // read state.valueLiveData.getValue().getMoneyColor("支出")
                stateConsumeMoneyColor = stateValueLiveDataGetValue.getMoneyColor("支出");
                // read state.valueLiveData.getValue().getMoneyColor("收入")
                stateIncomeMoneyColor = stateValueLiveDataGetValue.getMoneyColor("收入");
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.consumeLayout.setVisibility(stateConsumeVisibility);
            this.incomeLayout.setVisibility(stateIncomeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeView, stateConsumeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthView, stateMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeView, stateIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, stateDayText);
        }
        // Only the initial invalidation attaches the click listener; state and listener changes
        // never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ColorBindingAdapter.setTextColor(this.consumeView, stateConsumeMoneyColor);
            ColorBindingAdapter.setTextColor(this.incomeView, stateIncomeMoneyColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = this.listener;
        // state
        AmountItem state = this.state;

        // Both a listener and a state are required; the current value is forwarded even when the
        // LiveData holds none yet, so the handler can receive null.
        if (listener != null && state != null) {
            // read state.valueLiveData
            LiveData<BillCollect> stateValueLiveData = state.valueLiveData;
            if (stateValueLiveData != null) {
                listener.onItemClick(stateValueLiveData.getValue());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.valueLiveData
        flag 1 (0x2L): listener
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
