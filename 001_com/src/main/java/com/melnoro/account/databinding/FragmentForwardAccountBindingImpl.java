/*
 * Binds the forward-account screen's views to a ForwardAccountViewModel, a SharedViewModel and a
 * ForwardAccountHolder click handler. Observable changes and variable assignments set bits in
 * dirtyFlags, and executeBindings snapshots those bits, works out only the values that depend on
 * them, and pushes them into the views. The source and destination account rows show name, icon
 * and balance. The equation and difference texts are computed from the balance, the amount and the
 * shared expense flag, and the converted figure also uses an exchange rate. Three click listeners
 * route taps back through _internalCallbackOnClick, which either posts account events to the
 * shared view model or swaps the two accounts.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.ForwardAccountFragment;
import com.melnoro.account.ui.page.ForwardAccountHolder;
import com.melnoro.account.ui.state.ForwardAccountViewModel;

import app.accountbook.util.BillUtils;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;
import app.core.AppUtils;

import actions.BindingClickListener;

import listeners.ClickCallback;

import java.math.BigDecimal;

/**
 * Implements ClickCallback so the three BindingClickListener instances can call back into this
 * object with their numeric id, which _internalCallbackOnClick switches on.
 */
public class FragmentForwardAccountBindingImpl extends FragmentForwardAccountBinding implements ClickCallback {

    // Dirty flag
    public long dirtyFlags = -1L;

    // Views
    public final LinearLayout llFrom;

    public final AppCompatTextView tvFromTitle;

    public final AppCompatTextView tvEquation;

    public final RadioGroup rgType;

    public final AppCompatImageView ivFromIcon;

    public final AppCompatTextView tvFromName;

    public final AppCompatTextView tvFromBalance;

    public final AppCompatTextView tvDifference;

    public final IconTextView itvSwap;

    public final LinearLayout llTo;

    public final AppCompatImageView ivToIcon;

    public final AppCompatTextView tvToName;

    // Callback listeners
    public final BindingClickListener swapListener;

    public final BindingClickListener toListener;

    public final BindingClickListener fromListener;

    public FragmentForwardAccountBindingImpl(View root, DataBindingComponent component) {
        // Collects the 15 tagged views of the layout into an array whose indexes match the casts
        // in the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, null));
    }

    private FragmentForwardAccountBindingImpl(DataBindingComponent component, View root, Object[] B) {
        // Slots 13 and 14 are the two radio buttons held by the superclass as rbAdd and
        // rbSubtract; the constructor later writes the computed equation texts into them.
        super(component, root, (RadioButton) B[13], (RadioButton) B[14]);
        // Map all views
        ((LinearLayout) B[0]).setTag(null);
        llFrom = (LinearLayout) B[1];
        llFrom.setTag(null);
        tvFromTitle = (AppCompatTextView) B[10];
        tvFromTitle.setTag(null);
        tvEquation = (AppCompatTextView) B[11];
        tvEquation.setTag(null);
        rgType = (RadioGroup) B[12];
        rgType.setTag(null);
        ivFromIcon = (AppCompatImageView) B[2];
        ivFromIcon.setTag(null);
        tvFromName = (AppCompatTextView) B[3];
        tvFromName.setTag(null);
        tvFromBalance = (AppCompatTextView) B[4];
        tvFromBalance.setTag(null);
        tvDifference = (AppCompatTextView) B[5];
        tvDifference.setTag(null);
        itvSwap = (IconTextView) B[6];
        itvSwap.setTag(null);
        llTo = (LinearLayout) B[7];
        llTo.setTag(null);
        ivToIcon = (AppCompatImageView) B[8];
        ivToIcon.setTag(null);
        tvToName = (AppCompatTextView) B[9];
        tvToName.setTag(null);
        rbAdd.setTag(null);
        rbSubtract.setTag(null);
        // Clears the layout tags once the views are captured and attaches this binding to the root
        // view.
        setRootTag(root);
        // listeners
        swapListener = new BindingClickListener(this, 2, 2);
        toListener = new BindingClickListener(this, 3, 2);
        fromListener = new BindingClickListener(this, 1, 2);
        // Must run after the listeners are created, because the first executeBindings pass
        // attaches them under the 0x2000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2000 is set, but every mask tested in executeBindings includes 0x2000, so
            // this one bit forces every branch to recompute.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set while a pass was in progress, means another
            // executeBindings pass is still owed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so each case casts the object back to the
        // type registered in that slot. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFromAccount((MutableLiveData<AssetsAccount>) object, fieldId);
            case 1:
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAmount((ObservableField<BigDecimal>) object, fieldId);
            case 3:
                return onChangeViewModelToAccountValue((AssetsAccount) object, fieldId);
            case 4:
                return onChangeViewModelToAmount((ObservableField<BigDecimal>) object, fieldId);
            case 5:
                return onChangeViewModelToAccount((MutableLiveData<AssetsAccount>) object, fieldId);
            case 6:
                return onChangeViewModelFromAccountValue((AssetsAccount) object, fieldId);
            case 7:
                return onChangeViewModelBalance((ObservableField<BigDecimal>) object, fieldId);
            case 8:
                return onChangeViewModelFromAmount((ObservableField<BigDecimal>) object, fieldId);
            case 9:
                return onChangeSharedViewModelExpenseLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    // region Field change handlers
    private boolean onChangeViewModelFromAccount(MutableLiveData<AssetsAccount> newFromAccount, int fieldId) {
        // Property id 0 means the whole observable changed; only then is the bit set and true
        // returned. Changes to any other property id are ignored.
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> newIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(ObservableField<BigDecimal> newAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToAccountValue(AssetsAccount newToAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x8L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToAmount(ObservableField<BigDecimal> newToAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x10L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToAccount(MutableLiveData<AssetsAccount> newToAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x20L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromAccountValue(AssetsAccount newFromAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x40L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalance(ObservableField<BigDecimal> newBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x80L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromAmount(ObservableField<BigDecimal> newFromAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x100L; }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelExpenseLiveData(MutableLiveData<Integer> newExpenseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x200L; }
            return true;
        }
        return false;
    }

    // endregion

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each recognised variable id stores the value, sets its own dirty bit, notifies observers
        // of this binding and schedules a rebind. An unrecognised id returns false so the caller
        // can tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            viewModel = (ForwardAccountViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            handler = (ForwardAccountHolder) value;
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirty;
        // Takes the pending bits and zeroes them under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Locals
        ForwardAccountViewModel vm = viewModel;
        SharedViewModel svm = sharedViewModel;
        String noText = null;
        int helperColor;
        int titleColor;
        int baseColor;
        BigDecimal amount;
        BigDecimal toAmount;
        BigDecimal balanceVal;
        BigDecimal fromAmount;
        String fromCurrencyCode;
        boolean isChecked;
        boolean toBalanceVisible;
        String fromAmountText;
        String toCurrencyCode;
        boolean fromBalanceVisible;
        String fromName;
        Object fromIconUri;
        String fromBalanceText;
        int accentColor;
        String difference;
        String toName;
        Object toIconUri;
        String toBalanceText;
        // 0x2fff covers every bit except 0x10 alone and the two bits between 0x1000 and 0x2000, so
        // almost any change enters this block. Otherwise every local keeps its null, zero or false
        // default.
        if ((0x2fffL & localDirty) != 0L) {
            // Text colors
            if ((localDirty & 0x2400L) != 0L && vm != null) {
                accentColor = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor());
                helperColor = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor());
                titleColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextTilePrimary);
                baseColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
            } else {
                accentColor = 0;
                helperColor = 0;
                titleColor = 0;
                baseColor = 0;
            }
            // 0x2ffd is every bit except isChecked, so a change to isChecked alone skips the
            // account and amount lookups.
            if ((localDirty & 0x2ffdL) != 0L) {
                // Resolve observable fields
                LiveData fromAccountData;
                ObservableField amountField;
                ObservableField toAmountField;
                LiveData toAccountData;
                ObservableField balanceField;
                ObservableField fromAmountField;
                if (vm != null) {
                    fromAccountData = vm.fromAccount;
                    amountField = vm.amount;
                    toAmountField = vm.toAmount;
                    toAccountData = vm.toAccount;
                    balanceField = vm.balance;
                    fromAmountField = vm.fromAmount;
                } else {
                    toAccountData = null;
                    balanceField = null;
                    fromAmountField = null;
                    fromAccountData = null;
                    amountField = null;
                    toAmountField = null;
                }
                // Re-registering on every pass moves each observer to the current view model's
                // fields. When vm is null the null registrations detach the old ones, and later
                // changes arrive through onFieldChange with these slot numbers.
                updateLiveDataRegistration(0, fromAccountData);
                updateRegistration(2, amountField);
                updateRegistration(4, toAmountField);
                updateLiveDataRegistration(5, toAccountData);
                updateRegistration(7, balanceField);
                updateRegistration(8, fromAmountField);
                AssetsAccount fromAcc;
                if (fromAccountData != null) {
                    fromAcc = (AssetsAccount) fromAccountData.getValue();
                } else {
                    fromAcc = null;
                }
                // The current account objects are also registered, in slots 6 and 3, so a change
                // reported by the account itself marks its row dirty even when the LiveData still
                // holds the same instance.
                updateRegistration(6, fromAcc);
                if (amountField != null) {
                    amount = (BigDecimal) amountField.get();
                } else {
                    amount = null;
                }
                toAmount = toAmountField != null ? (BigDecimal) toAmountField.get() : null;
                AssetsAccount toAcc;
                if (toAccountData != null) {
                    toAcc = (AssetsAccount) toAccountData.getValue();
                } else {
                    toAcc = null;
                }
                updateRegistration(3, toAcc);
                if (balanceField != null) {
                    balanceVal = (BigDecimal) balanceField.get();
                } else {
                    balanceVal = null;
                }
                if (fromAmountField != null) {
                    fromAmount = (BigDecimal) fromAmountField.get();
                } else {
                    fromAmount = null;
                }
                // 0x2441 is vm, source account value or fromAccount LiveData; the source row's
                // name, icon, balance text and visibility are only recomputed then.
                if ((localDirty & 0x2441L) != 0L) {
                    String fromIconUrl;
                    BigDecimal fromBalance;
                    if (fromAcc != null) {
                        fromName = fromAcc.getName();
                        fromIconUrl = fromAcc.getIcon();
                        fromBalance = fromAcc.getBalance();
                    } else {
                        fromIconUrl = null;
                        fromBalance = null;
                        fromName = null;
                    }
                    // The balance line is visible exactly when an account is present, even if that
                    // account's balance is null and its text ends up null.
                    if (fromAcc != null) {
                        fromBalanceVisible = true;
                    } else {
                        fromBalanceVisible = false;
                    }
                    if (fromAcc != null) {
                        fromIconUri = fromAcc.getIconResId(fromIconUrl);
                    } else {
                        fromIconUri = null;
                    }
                    if (fromBalance != null) {
                        fromBalanceText = fromBalance.toString();
                    } else {
                        fromBalanceText = null;
                    }
                } else {
                    fromIconUri = null;
                    fromBalanceText = null;
                    fromName = null;
                    fromBalanceVisible = false;
                }
                // Both currency codes are read on every pass through this block, not only when the
                // account rows are dirty, because the difference and converted amounts below need
                // them.
                if (fromAcc != null) {
                    fromCurrencyCode = fromAcc.getCurrencyCode();
                } else {
                    fromCurrencyCode = null;
                }
                if (toAcc != null) {
                    toCurrencyCode = toAcc.getCurrencyCode();
                } else {
                    toCurrencyCode = null;
                }
                // 0x2428 is vm, toAccount LiveData or destination account value.
                if ((localDirty & 0x2428L) != 0L) {
                    BigDecimal toBalance;
                    String toIconUrl;
                    if (toAcc != null) {
                        toIconUrl = toAcc.getIcon();
                        toName = toAcc.getName();
                        toBalance = toAcc.getBalance();
                    } else {
                        toIconUrl = null;
                        toName = null;
                        toBalance = null;
                    }
                    if (toAcc != null) {
                        toBalanceVisible = true;
                    } else {
                        toBalanceVisible = false;
                    }
                    if (toAcc != null) {
                        toIconUri = toAcc.getIconResId(toIconUrl);
                    } else {
                        toIconUri = null;
                    }
                    if (toBalance != null) {
                        toBalanceText = toBalance.toString();
                    } else {
                        toBalanceText = null;
                    }
                } else {
                    toIconUri = null;
                    toBalanceText = null;
                    toName = null;
                    toBalanceVisible = false;
                }
                // Text computations
                if ((localDirty & 0x2484L) != 0L && vm != null) {
                    difference = Utils.getApp().getString(R.string.ui_forward_account_equation,
                            balanceVal.setScale(2, BigDecimal.ROUND_HALF_UP),
                            balanceVal.subtract(amount).setScale(2, BigDecimal.ROUND_HALF_UP),
                            amount.setScale(2, BigDecimal.ROUND_HALF_UP));
                    fromAmountText = Utils.getApp().getString(R.string.ui_forward_account_equation,
                            balanceVal.add(amount).setScale(2, BigDecimal.ROUND_HALF_UP),
                            balanceVal.setScale(2, BigDecimal.ROUND_HALF_UP),
                            amount.setScale(2, BigDecimal.ROUND_HALF_UP));
                } else {
                    fromAmountText = null;
                    difference = null;
                }
            } else {
                toIconUri = null;
                fromAmountText = null;
                toBalanceText = null;
                balanceVal = null;
                fromAmount = null;
                fromCurrencyCode = null;
                amount = null;
                toAmount = null;
                fromName = null;
                toCurrencyCode = null;
                fromIconUri = null;
                toName = null;
                fromBalanceText = null;
                difference = null;
                fromBalanceVisible = false;
                toBalanceVisible = false;
            }
            if ((localDirty & 0x2402L) != 0L) {
                ObservableField isCheckedField;
                if (vm != null) {
                    isCheckedField = vm.isChecked;
                } else {
                    isCheckedField = null;
                }
                updateRegistration(1, isCheckedField);
                // safeUnbox turns a null field or a null value into false, so the radio group is
                // hidden until isChecked holds true.
                isChecked = ViewDataBinding.safeUnbox(isCheckedField != null ? (Boolean) isCheckedField.get() : null);
            } else {
                isChecked = false;
            }
        } else {
            toIconUri = null;
            toCurrencyCode = null;
            toBalanceText = null;
            balanceVal = null;
            fromAmount = null;
            fromCurrencyCode = null;
            amount = null;
            toAmount = null;
            toName = null;
            fromAmountText = null;
            fromName = null;
            fromIconUri = null;
            fromBalanceText = null;
            difference = null;
            toBalanceVisible = false;
            accentColor = 0;
            helperColor = 0;
            titleColor = 0;
            baseColor = 0;
            fromBalanceVisible = false;
            isChecked = false;
        }
        // Uses the same mask as the account and amount lookups, so the shared expense flag and the
        // converted result are only recomputed when those inputs might have changed.
        long amountDirty = localDirty & 0x2ffdL;
        String diffText;
        String calcResult;
        MutableLiveData expenseData;
        if (amountDirty != 0L) {
            if (svm != null) {
                expenseData = svm.expenseLiveData;
            } else {
                expenseData = null;
            }
            // Slot 9 watches the shared view model's expense LiveData; switching the sm variable
            // moves the observer to the new instance.
            updateLiveDataRegistration(9, expenseData);
            // A missing shared view model or a null value unboxes to 0, which takes the exp == 0
            // branches below.
            int exp = ViewDataBinding.safeUnbox(expenseData != null ? (Integer) expenseData.getValue() : null);
            // 0x2ec5 adds the sm, expense, vm, balance, source account and amount bits; the
            // difference text depends on all of them, including the source currency.
            if ((localDirty & 0x2ec5L) != 0L) {
                String formatted;
                if (vm != null) {
                    // With exp 0 the negated value is balance plus amount, otherwise just the
                    // balance. With balance 100 and amount 30 that is -130.00 or -100.00,
                    // formatted in the source currency.
                    if (exp == 0) {
                        formatted = ForwardAccountViewModel.formatAmount(BigDecimal.ZERO.subtract(
                                balanceVal.add(amount).setScale(2, BigDecimal.ROUND_HALF_UP)), fromCurrencyCode, false);
                    } else {
                        formatted = ForwardAccountViewModel.formatAmount(BigDecimal.ZERO.subtract(balanceVal)
                                .setScale(2, BigDecimal.ROUND_HALF_UP), fromCurrencyCode, false);
                    }
                } else {
                    formatted = null;
                }
                if (formatted != null) {
                    diffText = formatted.toString();
                } else {
                    diffText = null;
                }
            } else {
                diffText = null;
            }
            String converted;
            if (vm != null) {
                // Works out the amount that is converted. With exp 0 the balance is kept but
                // floored at 0. Otherwise the amount is taken off and the result floored at 0. For
                // example, balance 100 and amount 30 give 70, while balance 20 and amount 30 give
                // 0. This reassigns balanceVal, which is not read again afterwards in this pass.
                if (exp == 0) {
                    BigDecimal zero = BigDecimal.ZERO;
                    if (balanceVal.compareTo(zero) <= 0) {
                        balanceVal = zero;
                    }
                } else {
                    BigDecimal remaining = balanceVal.subtract(amount);
                    BigDecimal zero = BigDecimal.ZERO;
                    if (remaining.compareTo(zero) > 0) {
                        balanceVal = balanceVal.subtract(amount);
                    } else {
                        balanceVal = zero;
                    }
                }
                // A zero result is formatted directly in the destination currency without looking
                // up an exchange rate.
                if (balanceVal.signum() == 0) {
                    converted = ForwardAccountViewModel.formatAmount(BigDecimal.ZERO, toCurrencyCode, true);
                } else {
                    // A non-zero result is multiplied by the rate derived from fromAmount,
                    // toAmount and the two currency codes, rounded half-up to two decimals, and
                    // formatted in the destination currency. For example, 70 at a rate of 0.5
                    // shows 35.00.
                    converted = ForwardAccountViewModel.formatAmount(balanceVal.multiply(
                            ForwardAccountViewModel.getExchangeRate(fromAmount, fromCurrencyCode, toCurrencyCode, toAmount))
                            .setScale(2, BigDecimal.ROUND_HALF_UP), toCurrencyCode, true);
                }
            } else {
                converted = null;
            }
            // The converted string is null when there is no view model, which clears tvEquation
            // below.
            calcResult = converted != null ? converted.toString() : noText;
        } else {
            calcResult = null;
            expenseData = null;
            diffText = null;
        }

        // Bind listeners if enabled
        if ((localDirty & 0x2000L) != 0L) {
            BindingAdapters.setThrottledClickListener(llFrom, fromListener);
            itvSwap.setOnClickListener(swapListener);
            BindingAdapters.setThrottledClickListener(llTo, toListener);
        }

        // Text colors
        if ((localDirty & 0x2400L) != 0L) {
            // Text colours are reapplied when the view model changes or on a full rebind. Two
            // views set the raw colour directly and the rest go through ColorBindingAdapter.
            ColorBindingAdapter.applyTextColor(tvFromTitle, baseColor);
            tvEquation.setTextColor(accentColor);
            ColorBindingAdapter.applyTextColor(tvFromName, titleColor);
            ColorBindingAdapter.applyTextColor(tvFromBalance, baseColor);
            tvDifference.setTextColor(helperColor);
            ColorBindingAdapter.applyTextColor(tvToName, titleColor);
        }

        if ((localDirty & 0x2428L) != 0L) {
            // tvFromTitle is driven by the destination account here: its visibility follows
            // whether that account exists, and its text is that account's balance.
            BindingAdapters.setVisible(tvFromTitle, toBalanceVisible);
            TextViewBindingAdapter.setText(tvFromTitle, toBalanceText);
            BindingAdapters.loadImage(ivToIcon, toIconUri);
            TextViewBindingAdapter.setText(tvToName, toName);
        }
        if (amountDirty != 0L) {
            TextViewBindingAdapter.setText(tvEquation, calcResult);
        }

        // RadioGroup checked index
        if ((localDirty & 0x2a00L) != 0L) {
            BindingAdapters.bindCheckedIndex(rgType, expenseData);
        }
        if ((localDirty & 0x2402L) != 0L) {
            BindingAdapters.setVisible(rgType, isChecked);
        }
        if ((localDirty & 0x2441L) != 0L) {
            BindingAdapters.loadImage(ivFromIcon, fromIconUri);
            TextViewBindingAdapter.setText(tvFromName, fromName);
            BindingAdapters.setVisible(tvFromBalance, fromBalanceVisible);
            TextViewBindingAdapter.setText(tvFromBalance, fromBalanceText);
        }
        // The difference text is written under the same mask used to compute it, so a pass that
        // skipped the computation never overwrites the view with the null default.
        if ((localDirty & 0x2ec5L) != 0L) {
            TextViewBindingAdapter.setText(tvDifference, diffText);
        }
        // The two radio buttons show the equation strings built from the balance and the amount.
        if ((localDirty & 0x2484L) != 0L) {
            TextViewBindingAdapter.setText(rbAdd, fromAmountText);
            TextViewBindingAdapter.setText(rbSubtract, difference);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int which, android.view.View view) {
        // The id comes from the listener that fired. Every case does nothing when no click handler
        // has been set, and reads the fragment's view models through the handler.
        switch (which) {
            case 1: {
                ForwardAccountHolder hh = handler;
                if (hh != null) {
                    // Posts the current source account, tagged as coming from the source row, to
                    // the shared notification LiveData.
                    ForwardAccountFragment f = hh.mFragment;
                    f.sharedViewModel.notificationLiveData.setValue(
                        new AssetsAccountEvent(f.forwardViewModel.fromAccount.getValue(),
                            "ForwardAccountFragment-from"));
                }
                break;
            }
            case 2: {
                ForwardAccountHolder hh = handler;
                if (hh != null) {
                    ForwardAccountFragment f = hh.mFragment;
                    // Reads both accounts before writing either, so the swap does not lose a
                    // value. It then announces the new source account, which is the previous
                    // destination, on localeLiveData using the source-row tag.
                    AssetsAccount fromAcc = f.forwardViewModel.fromAccount.getValue();
                    AssetsAccount toAcc   = f.forwardViewModel.toAccount.getValue();
                    f.forwardViewModel.fromAccount.setValue(toAcc);
                    f.forwardViewModel.toAccount.setValue(fromAcc);
                    f.sharedViewModel.localeLiveData.setValue(
                        new AssetsAccountEvent(toAcc, "ForwardAccountFragment-from"));
                }
                break;
            }
            case 3: {
                ForwardAccountHolder hh = handler;
                if (hh != null) {
                    ForwardAccountFragment f = hh.mFragment;
                    // Same as the source-row case but with the destination account and the
                    // destination tag.
                    f.sharedViewModel.notificationLiveData.setValue(
                        new AssetsAccountEvent(f.forwardViewModel.toAccount.getValue(),
                            "ForwardAccountFragment-to"));
                }
                break;
            }
        }
    }
}
