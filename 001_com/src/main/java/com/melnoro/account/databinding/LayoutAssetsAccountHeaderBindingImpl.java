/*
 * Binds an assets-account header card to an AssetsAccountViewModel. It watches eight observable
 * fields of the view model and records each change as a bit in mDirtyFlags. On executeBindings it
 * recomputes only the texts, colors, visibilities and checked states whose bits are set. Amounts
 * are formatted with the current currency, and a hide-money toggle swaps amount views for masked
 * ones and saves the choice in MMKV. Rate-summary views appear only while amounts are shown. Taps
 * and radio changes return through numbered callbacks that write to the view model, and those
 * listeners are attached only on the full rebind that invalidateAll requests.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AssetsAccountTotal;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.AssetsAccountViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.core.AppUtils;

import app.accountbook.util.BillUtils;

import java.math.BigDecimal;

import listeners.CheckedChangeListener;
import listeners.ClickCallback;
import listeners.SheetInfoEditListener;

/**
 * The two interfaces let the listener objects built in the constructor route taps and checked
 * changes back to this class by source id.
 */
public class LayoutAssetsAccountHeaderBindingImpl extends LayoutAssetsAccountHeaderBinding implements SheetInfoEditListener, ClickCallback {

    /**
     * Each view is taken from a fixed slot of the mapped bindings array in the private
     * constructor, and the number in a field's name is not its slot index.
     */
    public final CardView mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView10;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatImageView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    public final AppCompatTextView mboundView15;
    public final AppCompatTextView mboundView16;
    public final AppCompatTextView mboundView17;
    // listeners
    public final CheckedChangeListener mboundView34;
    /**
     * The radio listeners carry source id 4 (mboundView34) and 5 (this one), and the click
     * listeners carry ids 1 to 3. These ids are the switch cases in the two callback methods.
     */
    public final CheckedChangeListener mboundView44;
    /**
     * Click listener with id 1, attached to image view mboundView5, which toggles hideMoney.
     */
    public final BindingClickListener mboundView48;
    public final BindingClickListener mboundView58;
    public final BindingClickListener mboundView68;

    /**
     * Maps the 21 views under root into an array with slots 0 to 20, then hands it to the private
     * constructor.
     */
    public LayoutAssetsAccountHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, null));
    }

    private LayoutAssetsAccountHeaderBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // Slots 20 and 19 hold the two radio buttons, which the base class keeps. Later code
        // refers to them as firstRadio and secondRadio.
        super(bindingComponent, root
                , (AppCompatRadioButton) bindings[20]
                , (AppCompatRadioButton) bindings[19]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout at slot 0 only has its tag cleared, and the CardView at slot 1 is
        // the first view kept. Clearing each tag removes the marker mapBindings used to locate
        // that view.
        this.mboundView0 = (CardView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[16];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[17];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[18];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[2];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[3];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[4];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[5];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[6];
        this.mboundView9.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[7];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[8];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[9];
        this.mboundView17.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mboundView34 = new CheckedChangeListener(this, 4);
        mboundView44 = new CheckedChangeListener(this, 5);
        mboundView48 = new BindingClickListener(this, 1, 2);
        mboundView58 = new BindingClickListener(this, 2, 2);
        mboundView68 = new BindingClickListener(this, 3, 2);
        // Queues the first bind with only the full-rebind bit set. That bind is the pass that
        // attaches the listeners built above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9 (0x200) alone. Every section mask in executeBindings contains it, so
            // each section runs. It replaces any pending bits rather than OR-ing with them.
            mDirtyFlags = 512;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the bits under the same lock that every writer of mDirtyFlags uses.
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
        // Only the vm variable is accepted. Any other id returns false, so the caller can tell it
        // was not set here.
        if (BR.vm == variableId) {
            this.mViewModel = (AssetsAccountViewModel) variable;
            synchronized (this) {
                // Bit 8 marks a new view model. Every section mask includes it, so the next bind
                // re-reads and re-registers all eight fields from the new object.
                mDirtyFlags |= 0x100L;
            }
            // Notifies observers of this binding with property id 17, then schedules the rebind.
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelFirstAmount((ObservableField<BigDecimal>) object, fieldId);
            case 2:
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 3:
                return onChangeViewModelSecondAmount((ObservableField<BigDecimal>) object, fieldId);
            case 4:
                return onChangeViewModelHideMoney((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCurrency((ObservableField<CurrencyEnums>) object, fieldId);
            case 6:
                return onChangeViewModelSecondOptionChecked((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelAssetsAccountTotal((ObservableField<AssetsAccountTotal>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below sets its slot's bit (slot n sets 1 << n) only when fieldId is 0, meaning
     * the whole field value changed. It then returns true, so the binding schedules a rebind.
     */
    private boolean onChangeViewModelItemCount(ObservableField<Integer> viewModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstAmount(ObservableField<BigDecimal> viewModelFirstAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> viewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondAmount(ObservableField<BigDecimal> viewModelSecondAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideMoney(ObservableField<Boolean> viewModelHideMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrency(ObservableField<CurrencyEnums> viewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondOptionChecked(ObservableField<Boolean> viewModelSecondOptionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) feeds the three total texts. Through the 0x390 mask it also feeds rate-summary
     * visibility.
     */
    private boolean onChangeViewModelAssetsAccountTotal(ObservableField<AssetsAccountTotal> viewModelAssetsAccountTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AssetsAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // toggle hiding of the amounts and remember the choice
                    ObservableField<Boolean> hideMoney = viewModel.hideMoney;
                    // The set fires the slot 4 callback, so the next bind swaps the masked and
                    // amount views. The value stored in MMKV is read after the set, so it matches
                    // the new state.
                    hideMoney.set(!hideMoney.get());
                    viewModel.hideMoneyChangedTime.setValue(System.currentTimeMillis());
                    MMKV.defaultMMKV().putBoolean("IS_HIDE_ASSETS_MONEY", hideMoney.get());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 2 (view mboundView12) selects index 0, and id 3 (view mboundView2)
                    // selects index 1.
                    viewModel.selectedIndex.setValue(0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectedIndex.setValue(1);
                }
                break;
            }
        }
    }

    @Override
    public final void onCheckedChangedCallback(int sourceId, boolean callbackArg_0) {
        AssetsAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondOptionChecked(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondOptionChecked(!callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AssetsAccountViewModel viewModel = mViewModel;
        AssetsAccountTotal total;
        boolean secondChecked;
        int secondRadioTextColor;
        boolean moneyShown;
        int colorAccent;
        Drawable hideMoneyDrawable;
        boolean moneyShownUnboxed;
        String secondAmountText;
        boolean hasItems;
        String netAssetsText;
        boolean moneyHidden;
        ColorStateList radioTintList;
        String negativeAssetsText;
        String totalAssetText;
        String firstAmountText;
        ColorStateList imageTintList;
        // Declared at method scope because the rate-summary step reuses the field and value read
        // in the total section.
        ObservableField totalField;
        int firstRadioTextColor;
        boolean firstChecked;
        // 0x3ff covers bits 0 to 9. If none of them is set, the else branch gives every value a
        // neutral default.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // 0x301 means the item count (bit 0), the view model (bit 8) or a full rebind (bit 9)
            // changed.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField itemCountField;
                if (viewModel != null) {
                    itemCountField = viewModel.itemCount;
                } else {
                    itemCountField = null;
                }
                // Registers slot 0 on the current field, or clears the slot when the field is
                // null, so a later set on that field reaches onFieldChange.
                updateRegistration(0, itemCountField);
                // safeUnbox turns a null count into 0, so a missing count hides mboundView11. A
                // count of 3 shows it.
                if (ViewDataBinding.safeUnbox(itemCountField != null ? (Integer) itemCountField.get() : null) > 0) {
                    hasItems = true;
                } else {
                    hasItems = false;
                }
            } else {
                hasItems = false;
            }
            BigDecimal firstAmount;
            // 0x322 includes currency (bit 5) because the first amount is formatted with the
            // currency further down.
            if ((dirtyFlags & 0x322L) != 0L) {
                ObservableField firstAmountField;
                if (viewModel != null) {
                    firstAmountField = viewModel.firstAmount;
                } else {
                    firstAmountField = null;
                }
                updateRegistration(1, firstAmountField);
                if (firstAmountField != null) {
                    firstAmount = (BigDecimal) firstAmountField.get();
                } else {
                    firstAmount = null;
                }
            } else {
                firstAmount = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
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
                int radioColorAccent;
                // Without a theme the accent color is 0 and both tint lists are null.
                if (theme != null) {
                    radioColorAccent = theme.getColorAccent();
                    colorAccent = theme.getColorAccent();
                } else {
                    radioColorAccent = 0;
                    colorAccent = 0;
                }
                if (theme != null) {
                    radioTintList = theme.getColorStateList(radioColorAccent);
                    imageTintList = theme.getColorStateList(colorAccent);
                } else {
                    imageTintList = null;
                    radioTintList = null;
                }
            } else {
                imageTintList = null;
                radioTintList = null;
                colorAccent = 0;
            }
            BigDecimal secondAmount;
            if ((dirtyFlags & 0x328L) != 0L) {
                ObservableField secondAmountField;
                if (viewModel != null) {
                    secondAmountField = viewModel.secondAmount;
                } else {
                    secondAmountField = null;
                }
                updateRegistration(3, secondAmountField);
                if (secondAmountField != null) {
                    secondAmount = (BigDecimal) secondAmountField.get();
                } else {
                    secondAmount = null;
                }
            } else {
                secondAmount = null;
            }
            // 0x390 combines hideMoney (bit 4) with the total (bit 7), because rate-summary
            // visibility depends on both.
            long hideMoneyFlags = dirtyFlags & 0x390L;
            if (hideMoneyFlags != 0L) {
                ObservableField hideMoneyField;
                if (viewModel != null) {
                    hideMoneyField = viewModel.hideMoney;
                } else {
                    hideMoneyField = null;
                }
                updateRegistration(4, hideMoneyField);
                moneyHidden = ViewDataBinding.safeUnbox(hideMoneyField != null ? (Boolean) hideMoneyField.get() : null);
                moneyShown = !moneyHidden;
                if (hideMoneyFlags != 0L) {
                    // rate summary flags are only read while the amounts are shown
                    if (!moneyHidden) {
                        // 0x800 and 0x2000 request the loading and available reads from the total
                        // in the rate-summary step.
                        dirtyFlags |= 0x2800L;
                    } else {
                        dirtyFlags |= 0x1400L;
                    }
                }
                // 0x310 narrows this to changes of hideMoney itself, the view model or a full
                // rebind. Only those change the masked and amount views and the icon.
                long visibilityFlags = dirtyFlags & 0x310L;
                if (visibilityFlags != 0L) {
                    moneyShownUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(moneyShown));
                } else {
                    moneyShownUnboxed = false;
                }
                // The icon drawable is resolved through the application context. With no view
                // model it stays null.
                if (visibilityFlags != 0L && viewModel != null) {
                    if (moneyHidden) {
                        hideMoneyDrawable = ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_assets_off);
                    } else {
                        hideMoneyDrawable = ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_assets_on);
                    }
                } else {
                    hideMoneyDrawable = null;
                }
            } else {
                hideMoneyDrawable = null;
                moneyHidden = false;
                moneyShown = false;
                moneyShownUnboxed = false;
            }
            CurrencyEnums currency;
            // 0x3aa covers every value formatted with currency (first amount, second amount,
            // total) plus the currency itself.
            if ((dirtyFlags & 0x3aaL) != 0L) {
                ObservableField currencyField;
                if (viewModel != null) {
                    currencyField = viewModel.currency;
                } else {
                    currencyField = null;
                }
                updateRegistration(5, currencyField);
                if (currencyField != null) {
                    currency = (CurrencyEnums) currencyField.get();
                } else {
                    currency = null;
                }
                // Each amount is reformatted only when its own bit, currency or the view model
                // changed. Otherwise its text stays null and its setter below is skipped under the
                // same mask.
                if ((dirtyFlags & 0x322L) != 0L && viewModel != null) {
                    firstAmountText = BillUtils.formatMoney(currency, firstAmount);
                } else {
                    firstAmountText = null;
                }
                if ((dirtyFlags & 0x328L) != 0L && viewModel != null) {
                    secondAmountText = BillUtils.formatMoney(currency, secondAmount);
                } else {
                    secondAmountText = null;
                }
            } else {
                currency = null;
                firstAmountText = null;
                secondAmountText = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField secondOptionField;
                if (viewModel != null) {
                    secondOptionField = viewModel.secondOptionChecked;
                } else {
                    secondOptionField = null;
                }
                updateRegistration(6, secondOptionField);
                secondChecked = ViewDataBinding.safeUnbox(secondOptionField != null ? (Boolean) secondOptionField.get() : null);
                boolean notSecondChecked = !secondChecked;
                if (viewModel != null) {
                    if (!secondChecked) {
                        secondRadioTextColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
                    } else {
                        // -1 as an ARGB int is opaque white. For example, secondChecked true gives
                        // the second radio white text and the first colorTextSecondary. With no
                        // view model, both get 0, which is fully transparent.
                        secondRadioTextColor = -1;
                    }
                } else {
                    secondRadioTextColor = 0;
                }
                if (viewModel != null) {
                    if (secondChecked) {
                        firstRadioTextColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
                    } else {
                        firstRadioTextColor = -1;
                    }
                } else {
                    firstRadioTextColor = 0;
                }
                // firstChecked is always the inverse of secondChecked here, so exactly one radio
                // is set checked below.
                firstChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notSecondChecked));
            } else {
                secondRadioTextColor = 0;
                firstChecked = false;
                firstRadioTextColor = 0;
                secondChecked = false;
            }
            // 0x3a0 means the total or the currency changed. The currency was also read above,
            // because 0x3aa covers every bit in this mask.
            if ((dirtyFlags & 0x3a0L) != 0L) {
                if (viewModel != null) {
                    totalField = viewModel.assetsAccountTotal;
                } else {
                    totalField = null;
                }
                updateRegistration(7, totalField);
                if (totalField != null) {
                    total = (AssetsAccountTotal) totalField.get();
                } else {
                    total = null;
                }
                BigDecimal totalAsset;
                BigDecimal netAssets;
                BigDecimal negativeAssets;
                if (total != null) {
                    totalAsset = total.getTotalAsset();
                    netAssets = total.getNetAssets();
                    negativeAssets = total.getNegativeAssets();
                } else {
                    totalAsset = null;
                    netAssets = null;
                    negativeAssets = null;
                }
                // Without a view model, formatting is skipped and all three texts stay null.
                if (viewModel != null) {
                    totalAssetText = BillUtils.formatMoney(currency, totalAsset);
                    netAssetsText = BillUtils.formatMoney(currency, netAssets);
                    negativeAssetsText = BillUtils.formatMoney(currency, negativeAssets);
                } else {
                    totalAssetText = null;
                    negativeAssetsText = null;
                    netAssetsText = null;
                }
            } else {
                totalAssetText = null;
                totalField = null;
                total = null;
                negativeAssetsText = null;
                netAssetsText = null;
            }
        } else {
            firstRadioTextColor = 0;
            moneyHidden = false;
            totalAssetText = null;
            moneyShownUnboxed = false;
            netAssetsText = null;
            firstChecked = false;
            imageTintList = null;
            negativeAssetsText = null;
            hideMoneyDrawable = null;
            hasItems = false;
            firstAmountText = null;
            radioTintList = null;
            colorAccent = 0;
            secondAmountText = null;
            moneyShown = false;
            secondRadioTextColor = 0;
            totalField = null;
            total = null;
            secondChecked = false;
        }
        boolean rateSummaryLoading;
        boolean rateSummaryAvailable;
        // Runs only when amounts are shown, using the bits set in the hide-money step. The total
        // is read again from the view model because the total section may not have run, for
        // example when only hideMoney changed.
        if ((dirtyFlags & 0x2800L) != 0L) {
            if (viewModel != null) {
                totalField = viewModel.assetsAccountTotal;
            }
            updateRegistration(7, totalField);
            if (totalField != null) {
                total = (AssetsAccountTotal) totalField.get();
            }
            if ((dirtyFlags & 0x800L) != 0L && total != null) {
                rateSummaryLoading = total.isRateSummaryLoading();
            } else {
                rateSummaryLoading = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L && total != null) {
                rateSummaryAvailable = total.isRateSummaryAvailable();
            } else {
                rateSummaryAvailable = false;
            }
        } else {
            rateSummaryLoading = false;
            rateSummaryAvailable = false;
        }
        // Hidden amounts force both flags false. For example, hideMoney true gives moneyShown
        // false, so every loading and available view is hidden.
        long hideMoneyFlags = dirtyFlags & 0x390L;
        if (hideMoneyFlags != 0L) {
            if (!moneyShown) {
                rateSummaryLoading = false;
            }
            if (!moneyShown) {
                rateSummaryAvailable = false;
            }
        } else {
            rateSummaryLoading = false;
            rateSummaryAvailable = false;
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ColorBindingAdapter.setCardColor(this.mboundView0, colorAccent);
            ColorBindingAdapter.setTextColor(this.mboundView6, colorAccent);
            ColorBindingAdapter.setTextColor(this.mboundView7, colorAccent);
            ColorBindingAdapter.setTextColor(this.mboundView8, colorAccent);
            // Tint setters need API 21, so older builds change only the card and text colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(imageTintList);
                this.firstRadio.setBackgroundTintList(radioTintList);
                this.secondRadio.setBackgroundTintList(radioTintList);
            }
        }
        // The loading views (mboundView1, 7, 15) and available views (mboundView6, 9, 17) are
        // toggled as two groups.
        if (hideMoneyFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView1, rateSummaryLoading);
            BindingAdapters.setVisible(this.mboundView6, rateSummaryAvailable);
            BindingAdapters.setVisible(this.mboundView7, rateSummaryLoading);
            BindingAdapters.setVisible(this.mboundView9, rateSummaryAvailable);
            BindingAdapters.setVisible(this.mboundView15, rateSummaryLoading);
            BindingAdapters.setVisible(this.mboundView17, rateSummaryAvailable);
        }
        // The masked views follow moneyHidden and the amount views follow moneyShownUnboxed, so
        // the two groups always get opposite values.
        if ((dirtyFlags & 0x310L) != 0L) {
            BindingAdapters.setVisible(this.mboundView10, moneyHidden);
            BindingAdapters.setVisible(this.mboundView13, moneyShownUnboxed);
            BindingAdapters.setVisible(this.mboundView14, moneyHidden);
            BindingAdapters.setVisible(this.mboundView3, moneyShownUnboxed);
            BindingAdapters.setVisible(this.mboundView4, moneyHidden);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, hideMoneyDrawable);
            BindingAdapters.setVisible(this.mboundView8, moneyHidden);
            BindingAdapters.setVisible(this.mboundView16, moneyHidden);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapters.setVisible(this.mboundView11, hasItems);
        }
        // Only the full-rebind bit attaches listeners, so field changes never reattach them.
        // Listener 44 (id 5) goes on firstRadio and 34 (id 4) on secondRadio.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.mboundView12.setOnClickListener(mboundView58);
            this.mboundView2.setOnClickListener(mboundView68);
            this.mboundView5.setOnClickListener(mboundView48);
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, mboundView44, null);
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, mboundView34, null);
        }
        if ((dirtyFlags & 0x322L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, firstAmountText);
        }
        if ((dirtyFlags & 0x328L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, secondAmountText);
        }
        if ((dirtyFlags & 0x3a0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, netAssetsText);
            TextViewBindingAdapter.setText(this.mboundView9, totalAssetText);
            TextViewBindingAdapter.setText(this.mboundView17, negativeAssetsText);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // Checked state and text color are applied together, so the white text always lands on
            // the checked radio.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, firstChecked);
            this.firstRadio.setTextColor(firstRadioTextColor);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, secondChecked);
            this.secondRadio.setTextColor(secondRadioTextColor);
        }
    }
    // dirty flag: bits 0-7 observed view model fields, bit 8 view model, bit 9 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

}
