/*
 * Keeps an account-details header layout in sync with an AssetsAccountDetailsViewModel. Five of
 * the view model's observable fields and the current AssetsAccount are registered as local fields
 * 0–5, and each registered change sets a dirty bit. executeBindings takes a snapshot of those bits
 * and recomputes only the values whose masks match. It then derives a chain of visibility flags
 * (primary amount, section, quota, day rows, divider) and writes the results to the views. Click
 * listeners on three views route back through _internalCallbackOnClick into the view model. The
 * constructor calls invalidateAll, so the first pass binds everything.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;

import java.math.BigDecimal;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

/**
 * Implements ClickCallback so the three BindingClickListener instances can call back into
 * _internalCallbackOnClick with their ids.
 */
public class LayoutHeaderAssetsAccountDetailsBindingImpl extends LayoutHeaderAssetsAccountDetailsBinding implements ClickCallback {

    // Bits 0x1-0x20 track the observed fields, 0x40 the view model and 0x80 a full rebind;
    // the higher bits select which conditional values must be evaluated.
    public long dirtyFlags = -1L;
    /**
     * Every view field is taken from the mapBindings array at a fixed index in the constructor and
     * is final, so it refers to the same view for the life of the binding.
     */
    public final LinearLayout refreshLayout;
    public final AppCompatTextView decimalText;
    public final LinearLayout quotaLayout;
    public final AppCompatTextView quotaText;
    public final AppCompatTextView availableBalanceText;
    public final LinearLayout dayLayout;
    public final LinearLayout billDayLayout;
    public final AppCompatTextView billDayText;
    public final LinearLayout repaymentDayLayout;
    public final AppCompatTextView repaymentDayText;
    public final View colorView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView optionTextOne;
    public final AppCompatTextView optionTextTwo;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView balanceText;
    public final View divider;
    public final LinearLayout sectionOneLayout;
    public final LinearLayout sectionTwoLayout;
    public final AppCompatTextView amountText;
    public final LinearLayout amountLayout;
    /**
     * Created with this binding as the callback and ids 1, 2 and 3, which match the cases in
     * _internalCallbackOnClick; they are attached only during a full rebind.
     */
    public final BindingClickListener mboundView1;
    public final BindingClickListener mboundView2;
    public final BindingClickListener mboundView3;

    public LayoutHeaderAssetsAccountDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 is the number of observed local-field slots, ids 0–5, which onFieldChange dispatches
        // and executeBindings fills through updateRegistration.
        super(bindingComponent, root, 6);

        // Collects 22 views by index; index 0 is the root LinearLayout, whose tag is cleared but
        // which is not kept in a field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view's layout tag is cleared right after it is stored, so no view keeps the tag
        // that was used to locate it.
        this.refreshLayout = (LinearLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.decimalText = (AppCompatTextView) bindings[10];
        this.decimalText.setTag(null);
        this.quotaLayout = (LinearLayout) bindings[11];
        this.quotaLayout.setTag(null);
        this.quotaText = (AppCompatTextView) bindings[12];
        this.quotaText.setTag(null);
        this.availableBalanceText = (AppCompatTextView) bindings[13];
        this.availableBalanceText.setTag(null);
        this.dayLayout = (LinearLayout) bindings[14];
        this.dayLayout.setTag(null);
        this.billDayLayout = (LinearLayout) bindings[15];
        this.billDayLayout.setTag(null);
        this.billDayText = (AppCompatTextView) bindings[16];
        this.billDayText.setTag(null);
        this.repaymentDayLayout = (LinearLayout) bindings[17];
        this.repaymentDayLayout.setTag(null);
        this.repaymentDayText = (AppCompatTextView) bindings[18];
        this.repaymentDayText.setTag(null);
        this.colorView = (View) bindings[19];
        this.colorView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.optionTextOne = (AppCompatTextView) bindings[20];
        this.optionTextOne.setTag(null);
        this.optionTextTwo = (AppCompatTextView) bindings[21];
        this.optionTextTwo.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[3];
        this.iconImage.setTag(null);
        this.balanceText = (AppCompatTextView) bindings[4];
        this.balanceText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.sectionOneLayout = (LinearLayout) bindings[6];
        this.sectionOneLayout.setTag(null);
        this.sectionTwoLayout = (LinearLayout) bindings[7];
        this.sectionTwoLayout.setTag(null);
        this.amountText = (AppCompatTextView) bindings[8];
        this.amountText.setTag(null);
        this.amountLayout = (LinearLayout) bindings[9];
        this.amountLayout.setTag(null);
        // Associates the root view with this binding object through ViewDataBinding.
        setRootTag(root);
        // listeners
        this.mboundView1 = new BindingClickListener(this, 1, 2);
        this.mboundView2 = new BindingClickListener(this, 2, 2);
        this.mboundView3 = new BindingClickListener(this, 3, 2);
        // Sets the full-rebind bit 0x80, so the first executeBindings evaluates every value and
        // also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Slot 0 holds the AssetsAccount itself. Only a BR._all notification marks it dirty (0x1); a
     * notification for any single property returns false and schedules no rebind. The five
     * handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeAssetsAccount(AssetsAccount assetsAccount, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, optionText; bit 0x2 feeds the 0xc2 mask, which rebinds only optionTextTwo's text.
     */
    private boolean onChangeViewModelOptionText(ObservableField observableField, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, theme; bit 0x4 feeds the 0xc4 mask for the colour view background and the icon tint.
     */
    private boolean onChangeViewModelTheme(ObservableField observableField, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the field holding the current account; bit 0x8 is part of every account-derived mask
     * (0xf9, 0xd9, 0xc9, 0xe9).
     */
    private boolean onChangeViewModelAssetsAccount(ObservableField observableField, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, primaryAmount; bit 0x10 drives the primary text and the visibility of
     * sectionTwoLayout.
     */
    private boolean onChangeViewModelPrimaryAmount(ObservableField observableField, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, secondaryAmount; bit 0x20 drives the secondary text and the visibility of
     * amountLayout.
     */
    private boolean onChangeViewModelSecondaryAmount(ObservableField observableField, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            this.viewModel = (AssetsAccountDetailsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x40;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The casts follow what each
        // slot holds: slot 0 the AssetsAccount, slots 1–5 ObservableFields of the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetsAccount((AssetsAccount) object, fieldId);
            case 1 :
                return onChangeViewModelOptionText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTheme((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelAssetsAccount((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPrimaryAmount((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelSecondaryAmount((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetsAccountDetailsViewModel viewModel = this.viewModel;
        String secondaryMoney = null;
        ObservableField secondaryAmountField = null;
        ColorStateList iconTint;
        BigDecimal quota;
        String availableMoney;
        boolean showRepaymentDay;
        String titleLabel;
        String balanceMoney;
        String billDayLabel;
        int quotaCompare;
        String optionLabel;
        int colorPrimary;
        String repaymentDayLabel;
        String quotaMoney;
        AssetsAccount account;
        boolean showBillDay;
        boolean showDay;
        int secondaryCompare;
        BigDecimal secondaryAmount;
        boolean showSecondary;
        String primaryMoney;
        boolean showQuota;
        boolean showPrimary;
        // 0xff covers the eight base bits. When none is set, every derived value falls to its
        // null, false or 0 default in the final else branch.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc2 is 0x80 | 0x40 | 0x2: a full rebind, a new view model or an optionText change.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField optionTextField;
                if (viewModel != null) {
                    optionTextField = viewModel.optionText;
                } else {
                    optionTextField = null;
                }
                // Moves slot 1's listener to the current view model's field. A null field leaves
                // the slot empty, so a discarded view model's field no longer triggers rebinds.
                updateRegistration(1, optionTextField);
                if (optionTextField != null) {
                    optionLabel = (String) optionTextField.get();
                } else {
                    optionLabel = null;
                }
            } else {
                optionLabel = null;
            }
            // When the theme is null, colorPrimary becomes 0 and the tint becomes null.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField themeField;
                if (viewModel != null) {
                    themeField = viewModel.theme;
                } else {
                    themeField = null;
                }
                updateRegistration(2, themeField);
                Theme theme;
                if (themeField != null) {
                    theme = (Theme) themeField.get();
                } else {
                    theme = null;
                }
                if (theme != null) {
                    colorPrimary = theme.getColorPrimary();
                } else {
                    colorPrimary = 0;
                }
                if (theme != null) {
                    iconTint = theme.getColorStateList(colorPrimary);
                } else {
                    iconTint = null;
                }
            } else {
                colorPrimary = 0;
                iconTint = null;
            }
            // 0xf9 also contains 0x20, so a change to the secondary amount re-reads the account
            // and the primary amount too; showSection depends on both amounts.
            long accountFlags = dirtyFlags & 0xf9L;
            CurrencyEnums currencyEnums;
            if (accountFlags != 0) {
                ObservableField accountField;
                ObservableField primaryAmountField;
                if (viewModel != null) {
                    accountField = viewModel.assetsAccount;
                    primaryAmountField = viewModel.primaryAmount;
                } else {
                    accountField = null;
                    primaryAmountField = null;
                }
                updateRegistration(3, accountField);
                updateRegistration(4, primaryAmountField);
                if (accountField != null) {
                    account = (AssetsAccount) accountField.get();
                } else {
                    account = null;
                }
                // Registers whichever account object is current in slot 0, so edits to that object
                // raise 0x1, and replacing the account moves the registration.
                updateRegistration(0, account);
                BigDecimal primaryAmount;
                if (primaryAmountField != null) {
                    primaryAmount = (BigDecimal) primaryAmountField.get();
                } else {
                    primaryAmount = null;
                }
                if (account != null) {
                    currencyEnums = account.getCurrencyEnums();
                } else {
                    currencyEnums = null;
                }
                // A null amount counts as 0. For example, 12.50 gives 1 (shown), while 0.00 and -3
                // give 0 and -1 (hidden).
                int primaryCompare = primaryAmount != null ? primaryAmount.compareTo(BigDecimal.ZERO) : 0;
                // 0xd9 leaves out 0x20, so a change to only the secondary amount skips formatting
                // here; amountText is also written only under 0xd9, so its text keeps its earlier
                // value.
                if ((dirtyFlags & 0xd9L) != 0 && account != null) {
                    primaryMoney = account.showMoneyText(currencyEnums, primaryAmount);
                } else {
                    primaryMoney = null;
                }
                if (primaryCompare > 0) {
                    showPrimary = true;
                } else {
                    showPrimary = false;
                }
                // Records the outcome as 0x800 (primary shown) or 0x400 (primary hidden). Only
                // 0x400 is read later, to force a check of the secondary amount.
                if (accountFlags != 0) {
                    if (showPrimary) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0xc9 (full rebind, view model, account field or account object) selects all the
                // per-account details below.
                if ((dirtyFlags & 0xc9L) != 0) {
                    int repaymentDay;
                    int billDay;
                    BigDecimal availableBalance;
                    BigDecimal balance;
                    if (account != null) {
                        repaymentDay = account.getRepaymentDay();
                        showDay = account.isShowDay();
                        availableBalance = account.getAvailableBalance();
                        quota = account.getQuota();
                        titleLabel = account.accountBalanceTitle();
                        balance = account.getBalance();
                        billDay = account.getBillDay();
                    } else {
                        billDay = 0;
                        repaymentDay = 0;
                        showDay = false;
                        availableBalance = null;
                        balance = null;
                        quota = null;
                        titleLabel = null;
                    }
                    if (account != null) {
                        repaymentDayLabel = account.dayText(repaymentDay);
                        availableMoney = account.showMoneyText(currencyEnums, availableBalance);
                        quotaMoney = account.showMoneyText(currencyEnums, quota);
                        balanceMoney = account.showMoneyText(currencyEnums, balance);
                        billDayLabel = account.dayText(billDay);
                    } else {
                        repaymentDayLabel = null;
                        availableMoney = null;
                        balanceMoney = null;
                        quotaMoney = null;
                        billDayLabel = null;
                    }
                    // Day 0 hides the row. For example, billDay 15 shows dayText(15), while 0
                    // hides billDayLayout.
                    showRepaymentDay = repaymentDay != 0;
                    showBillDay = billDay != 0;
                    if (quota != null) {
                        quotaCompare = quota.compareTo(BigDecimal.ZERO);
                    } else {
                        quotaCompare = 0;
                    }
                    // Quota is shown only when it is strictly positive; a null quota counts as 0
                    // and is hidden.
                    showQuota = quotaCompare > 0;
                } else {
                    repaymentDayLabel = null;
                    availableMoney = null;
                    quota = null;
                    quotaMoney = null;
                    billDayLabel = null;
                    quotaCompare = 0;
                    showDay = false;
                    showBillDay = false;
                    showQuota = false;
                    balanceMoney = null;
                    titleLabel = null;
                    showRepaymentDay = false;
                }
            } else {
                repaymentDayLabel = null;
                availableMoney = null;
                balanceMoney = null;
                account = null;
                primaryMoney = null;
                currencyEnums = null;
                quota = null;
                titleLabel = null;
                quotaMoney = null;
                billDayLabel = null;
                quotaCompare = 0;
                showRepaymentDay = false;
                showPrimary = false;
                showDay = false;
                showBillDay = false;
                showQuota = false;
            }
            // 0xe9 refreshes the secondary amount for a full rebind, a new view model, a secondary
            // change or an account change.
            if ((dirtyFlags & 0xe9L) != 0) {
                if (viewModel != null) {
                    secondaryAmountField = viewModel.secondaryAmount;
                } else {
                    secondaryAmountField = null;
                }
                updateRegistration(5, secondaryAmountField);
                if (secondaryAmountField != null) {
                    secondaryAmount = (BigDecimal) secondaryAmountField.get();
                } else {
                    secondaryAmount = null;
                }
                // Without an account the text stays null from its initialisation, because
                // formatting needs the account's currency.
                if (account != null) {
                    secondaryMoney = account.showMoneyText(currencyEnums, secondaryAmount);
                }
                // Visibility is recomputed here only under 0xe0. An account-only change (0x8)
                // leaves showSecondary false at this point.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (secondaryAmount != null) {
                        secondaryCompare = secondaryAmount.compareTo(BigDecimal.ZERO);
                    } else {
                        secondaryCompare = 0;
                    }
                    if (secondaryCompare > 0) {
                        showSecondary = true;
                    } else {
                        showSecondary = false;
                    }
                } else {
                    secondaryCompare = 0;
                    showSecondary = false;
                }
            } else {
                secondaryCompare = 0;
                showSecondary = false;
                secondaryMoney = null;
                secondaryAmount = null;
            }
        } else {
            titleLabel = null;
            balanceMoney = null;
            iconTint = null;
            optionLabel = null;
            secondaryMoney = null;
            primaryMoney = null;
            quotaMoney = null;
            availableMoney = null;
            billDayLabel = null;
            repaymentDayLabel = null;
            quota = null;
            secondaryAmount = null;
            account = null;
            showRepaymentDay = false;
            showBillDay = false;
            secondaryCompare = 0;
            showPrimary = false;
            quotaCompare = 0;
            colorPrimary = 0;
            showDay = false;
            showQuota = false;
            showSecondary = false;
        }
        // When the primary amount is hidden, showSection falls back to the secondary amount, so it
        // is read even for an account-only change. Example: primary null, secondary 5 gives
        // showSecondary true, so showSection becomes true.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                secondaryAmountField = viewModel.secondaryAmount;
            }
            updateRegistration(5, secondaryAmountField);
            if (secondaryAmountField != null) {
                secondaryAmount = (BigDecimal) secondaryAmountField.get();
            }
            showSecondary = (secondaryAmount != null ? secondaryAmount.compareTo(BigDecimal.ZERO) : secondaryCompare) > 0;
        }
        long sectionFlags = dirtyFlags & 0xf9L;
        boolean showSection;
        // showSection is true when either amount is positive; the result is recorded in 0x200 or
        // 0x100.
        if (sectionFlags != 0) {
            if (showPrimary) {
                showSection = true;
            } else {
                showSection = showSecondary;
            }
            if (sectionFlags != 0) {
                if (showSection) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            showSection = false;
        }
        // When no section is shown, the divider depends on the quota, which may still be the
        // default false if 0xc9 was not set. Example: a change to only the primary amount (0x10)
        // re-reads account.getQuota() here.
        if ((dirtyFlags & 0x100L) != 0) {
            BigDecimal accountQuota = account != null ? account.getQuota() : quota;
            showQuota = (accountQuota != null ? accountQuota.compareTo(BigDecimal.ZERO) : quotaCompare) > 0;
        }
        long quotaFlags = dirtyFlags & 0xf9L;
        boolean showSectionOrQuota;
        // True when a section or the quota is shown; the result is recorded in 0x2000 or 0x1000.
        if (quotaFlags != 0) {
            if (showSection) {
                showSectionOrQuota = true;
            } else {
                showSectionOrQuota = showQuota;
            }
            if (quotaFlags != 0) {
                if (showSectionOrQuota) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            showSectionOrQuota = false;
        }
        // Parses as (0x1000 set && account != null) ? account.isShowDay() : showDay. The live
        // account value is read only when neither a section nor the quota already forces the
        // divider.
        boolean showDayLayout = (dirtyFlags & 0x1000L) != 0 && account != null ? account.isShowDay() : showDay;
        long dividerFlags = dirtyFlags & 0xf9L;
        boolean showDivider;
        // The divider is visible when a section, the quota or the day rows are visible.
        if (dividerFlags != 0) {
            showDivider = showSectionOrQuota ? true : showDayLayout;
        } else {
            showDivider = false;
        }

        // Listeners do not depend on data, so they are attached once per full rebind only.
        if ((dirtyFlags & 0x80L) != 0) {
            this.refreshLayout.setOnClickListener(this.mboundView1);
            this.optionTextOne.setOnClickListener(this.mboundView2);
            this.optionTextTwo.setOnClickListener(this.mboundView3);
        }
        // decimalText shows the secondary amount formatted in the account's currency.
        if ((dirtyFlags & 0xe9L) != 0) {
            TextViewBindingAdapter.setText(this.decimalText, secondaryMoney);
        }
        // dayLayout uses the derived showDayLayout; the other rows use the per-account values
        // computed under 0xc9.
        if ((dirtyFlags & 0xc9L) != 0) {
            BindingAdapters.setVisible(this.quotaLayout, showQuota);
            TextViewBindingAdapter.setText(this.quotaText, quotaMoney);
            TextViewBindingAdapter.setText(this.availableBalanceText, availableMoney);
            BindingAdapters.setVisible(this.dayLayout, showDayLayout);
            BindingAdapters.setVisible(this.billDayLayout, showBillDay);
            TextViewBindingAdapter.setText(this.billDayText, billDayLabel);
            BindingAdapters.setVisible(this.repaymentDayLayout, showRepaymentDay);
            TextViewBindingAdapter.setText(this.repaymentDayText, repaymentDayLabel);
            TextViewBindingAdapter.setText(this.titleText, titleLabel);
            TextViewBindingAdapter.setText(this.balanceText, balanceMoney);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A colour of 0, as for a null theme, gives a fully transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(colorPrimary));
            // setImageTintList exists only from API 21, so on older builds the icon keeps its
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(iconTint);
            }
        }
        // Only optionTextTwo's text is bound; optionTextOne gets just a click listener.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.optionTextTwo, optionLabel);
        }
        if (dividerFlags != 0) {
            BindingAdapters.setVisible(this.divider, showDivider);
        }
        // 0xf0 means either amount, a new view model or a full rebind changed.
        if ((dirtyFlags & 0xf0L) != 0) {
            BindingAdapters.setVisible(this.sectionOneLayout, showSection);
        }
        // sectionTwoLayout follows only whether the primary amount is positive.
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setVisible(this.sectionTwoLayout, showPrimary);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, primaryMoney);
        }
        // amountLayout follows only whether the secondary amount is positive.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setVisible(this.amountLayout, showSecondary);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id given to each BindingClickListener: 1 for refreshLayout, 2 for
        // optionTextOne, 3 for optionTextTwo.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AssetsAccountDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Publishes the current accountId as the clicked account; with no view model
                    // the click does nothing.
                    viewModel.clickedAccountId.setValue(viewModel.accountId.getValue());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AssetsAccountDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A tap on optionTextOne selects option 2.
                    viewModel.selectedOption.setValue(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AssetsAccountDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A tap on optionTextTwo selects option 1.
                    viewModel.selectedOption.setValue(1);
                }
                break;
            }
        }
    }
}
