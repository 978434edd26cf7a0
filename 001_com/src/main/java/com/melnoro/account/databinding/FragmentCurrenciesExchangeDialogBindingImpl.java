/*
 * Drives the currency-exchange dialog's views from a CurrenciesExchangeDialogViewModel and sends
 * its four click listeners to the fragment held by a CurrenciesExchangeHolder. Thirteen observable
 * fields of the view model are registered under local ids 0 to 12, and each owns one bit of
 * dirtyFlags. Bits 0x2000 and 0x4000 mark a new view model or a new holder, and 0x8000 means full
 * invalidation. onFieldChange and setVariable only set bits and request a rebind; executeBindings
 * later takes a snapshot of the bits, clears them, recomputes only the values whose mask overlaps
 * and pushes those values into the views. Clicks read the holder when they fire: back and a valid
 * submit navigate up, one click fetches a rate and one opens a text editor for the converted
 * amount.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import text.StringUtils;

import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.CurrencyRateEvent;
import com.melnoro.account.ui.page.CurrenciesExchangeDialogFragment;
import com.melnoro.account.ui.page.CurrenciesExchangeHolder;
import com.melnoro.account.ui.page.CurrencyExchangeObserver;
import com.melnoro.account.ui.page.NameEditFragmentArgs;
import com.melnoro.account.ui.state.CurrenciesExchangeDialogViewModel;

import app.data.query.AmountTextWatcher;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.binding2.BindingAdapters;

import app.handlers.MultiTypeCallback;

import actions.BindingClickListener;

import listeners.ClickCallback;

import java.math.BigDecimal;
import java.util.HashMap;

public class FragmentCurrenciesExchangeDialogBindingImpl
        extends FragmentCurrenciesExchangeDialogBinding
        implements ClickCallback {

    /**
     * Neither watcher is attached here; executeBindings attaches both on full invalidation,
     * amountTextWatcher to nameEdit and rateTextWatcher to rateEdit.
     */
    public final AmountTextWatcher amountTextWatcher = new AmountTextWatcher(this, 26);
    public final MultiTypeCallback rateTextWatcher = new MultiTypeCallback(this, 27);

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8000. Every read
     * and write is guarded by synchronized(this), because field callbacks set bits while
     * executeBindings clears them.
     */
    public long dirtyFlags = -1L;

    /**
     * Names do not always match content: nameEdit shows vm.rate and is enabled by rateLocked,
     * clearImage runs the rate fetch, and exchangeText shows the converted amount.
     */
    public final EditText nameEdit;
    public final ImageView clearImage;
    public final LinearLayout rateContainer;
    public final TextView rateLabel;
    public final EditText rateEdit;
    public final TextView convertedLabelText;
    public final TextView toCurrencyText;
    public final Button confirmButton;
    public final ImageView logoImage;
    public final AppCompatTextView symbolPreviewText;
    public final TextView currencyNameText;
    public final TextView amountText;
    public final ImageView arrowImage;
    public final ImageView baseLogoImage;
    public final TextView baseCurrencyNameText;
    public final TextView rateTitleText;

    public final BindingClickListener exchangeClickListener;
    public final BindingClickListener submitClickListener;
    public final BindingClickListener backClickListener;
    public final BindingClickListener swapClickListener;

    /**
     * mapBindings walks the inflated layout and returns 19 view slots indexed by their layout
     * tags; the private constructor then casts each slot to its view type.
     */
    public FragmentCurrenciesExchangeDialogBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, null));
    }

    private FragmentCurrenciesExchangeDialogBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slots 16 and 1 go to the base class as exchangeText and backIcon, and slot 0 is the root
        // FrameLayout. Each tag is cleared after its slot is read so the layout's binding markers
        // do not stay on the views.
        super(bindingComponent, view, (TextView) bindings[16], (IconTextView) bindings[1]);
        this.exchangeText.setTag(null);
        this.backIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameEdit = (EditText) bindings[10];
        this.nameEdit.setTag(null);
        this.clearImage = (ImageView) bindings[11];
        this.clearImage.setTag(null);
        this.rateContainer = (LinearLayout) bindings[12];
        this.rateContainer.setTag(null);
        this.rateLabel = (TextView) bindings[13];
        this.rateLabel.setTag(null);
        this.rateEdit = (EditText) bindings[14];
        this.rateEdit.setTag(null);
        this.convertedLabelText = (TextView) bindings[15];
        this.convertedLabelText.setTag(null);
        this.toCurrencyText = (TextView) bindings[17];
        this.toCurrencyText.setTag(null);
        this.confirmButton = (Button) bindings[18];
        this.confirmButton.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.symbolPreviewText = (AppCompatTextView) bindings[3];
        this.symbolPreviewText.setTag(null);
        this.currencyNameText = (TextView) bindings[4];
        this.currencyNameText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.arrowImage = (ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.baseLogoImage = (ImageView) bindings[7];
        this.baseLogoImage.setTag(null);
        this.baseCurrencyNameText = (TextView) bindings[8];
        this.baseCurrencyNameText.setTag(null);
        this.rateTitleText = (TextView) bindings[9];
        this.rateTitleText.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        this.setRootTag(view);

        // The ids 1 (back), 2 (swap), 3 (exchange) and 4 (submit) come back as the sourceId that
        // _internalCallbackOnClick switches on.
        this.exchangeClickListener = new BindingClickListener(this, 3, 2);
        this.submitClickListener = new BindingClickListener(this, 4, 2);
        this.backClickListener = new BindingClickListener(this, 1, 2);
        this.swapClickListener = new BindingClickListener(this, 2, 2);

        // Sets the flags to 0x8000 and schedules the first executeBindings, which is the pass that
        // attaches the click listeners and text watchers.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: { // backClick
                CurrenciesExchangeHolder clickHolder = this.holder;
                if (clickHolder != null) {
                    CurrenciesExchangeDialogFragment fragment = clickHolder.fragment;
                    int defaultDestSize = CurrenciesExchangeDialogFragment.DEFAULT_INDEX;
                    // Closes the dialog without posting anything to the shared view model.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }

            case 2: { // swapClick: fetch the current exchange rate
                CurrenciesExchangeHolder clickHolder = this.holder;
                if (clickHolder != null) {
                    CurrenciesExchangeDialogFragment fragment = clickHolder.fragment;
                    // Fetches only when a currency has been loaded and the rate is not locked; a
                    // null rateLocked counts as unlocked, because only Boolean.TRUE blocks the
                    // fetch. The request is observed against the view's lifecycle owner, and the
                    // observer receives the holder, both currency codes and the rate shown before
                    // the request.
                    if (fragment.viewModel.userCurrencies.get() != null
                            && !Boolean.TRUE.equals(fragment.viewModel.rateLocked.get())) {
                        String fromCurrency = fragment.viewModel.fromCurrency.get();
                        String toCurrency = fragment.viewModel.toCurrency.get();
                        String rate = fragment.viewModel.rate.get();
                        ApiClient.getApi()
                                .getCurrencyExchangeOne(fromCurrency, toCurrency)
                                .observe(
                                        fragment.getViewLifecycleOwner(),
                                        new CurrencyExchangeObserver(clickHolder, fromCurrency, toCurrency, rate));
                    }
                }
                break;
            }

            case 3: { // exchangeClick
                CurrenciesExchangeHolder clickHolder = this.holder;
                if (clickHolder != null) {
                    CurrenciesExchangeDialogFragment fragment = clickHolder.fragment;
                    // Editing is blocked only when convertedAmountLocked is TRUE. The editor
                    // receives the converted label as its title, a hint built from the
                    // ui_enter_with_label string with that title, the current converted amount as
                    // its initial name, and a target that names this dialog.
                    if (!Boolean.TRUE.equals(fragment.viewModel.convertedAmountLocked.get())) {
                        String title = fragment.viewModel.convertedLabel.get();
                        String label = fragment.getString(R.string.ui_enter_with_label, title);
                        String value = fragment.viewModel.convertedAmount.get();
                        // Create nav args for NameEditFragment
                        HashMap argMap = androidx.documentfile.provider.a_2.mapOfPairs("hint", label, "title", title);
                        argMap.put("name", value);
                        // signed decimal number input
                        argMap.put("inputType", 12290);
                        argMap.put("target", "CurrenciesExchangeDialogFragment");
                        fragment.navigate(R.id.action_currenciesExchangeDialogFragment_to_nameEditFragment,
                                new NameEditFragmentArgs(argMap).toBundle());
                    }
                }
                break;
            }

            case 4: { // submitClick
                CurrenciesExchangeHolder clickHolder = this.holder;
                if (clickHolder != null) {
                    CurrenciesExchangeDialogFragment fragment = clickHolder.fragment;
                    // Both rates go through parsePositiveDecimal, and a null result rejects the
                    // value. The second rate is required only while showSecondRate is TRUE; when
                    // it is hidden, a missing or invalid second rate is allowed and is sent as
                    // null.
                    BigDecimal rate = CurrenciesExchangeDialogFragment
                            .parsePositiveDecimal(fragment, fragment.viewModel.rate.get());
                    BigDecimal secondRate = CurrenciesExchangeDialogFragment
                            .parsePositiveDecimal(fragment, fragment.viewModel.secondRate.get());
                    if (rate != null && (!Boolean.TRUE.equals(fragment.viewModel.showSecondRate.get())
                            || secondRate != null)) {
                        BaseBundle dialogArgs = fragment.getArguments();
                        // Missing arguments or a missing rate_mode key fall back to "bill", and
                        // missing arguments give 0 for both account ids. toPlainString sends plain
                        // digits, so a BigDecimal of 1E+3 goes out as "1000" rather than in
                        // exponent form.
                        String rateMode = dialogArgs != null ? dialogArgs.getString("rate_mode", "bill") : "bill";
                        fragment.sharedViewModel.currencyRateEvent.setValue(
                                new CurrencyRateEvent(
                                        rate.toPlainString(),
                                        rateMode,
                                        fragment.viewModel.fromCurrency.get(),
                                        fragment.viewModel.toCurrency.get(),
                                        fragment.viewModel.secondCurrency.get(),
                                        dialogArgs == null ? 0L : dialogArgs.getLong("rate_from_account_id"),
                                        dialogArgs != null ? dialogArgs.getLong("rate_to_account_id") : 0L,
                                        secondRate == null ? null : secondRate.toPlainString()));
                        // On valid input the dialog closes after posting the event; on invalid
                        // input it shows a toast and stays open so the rate can be corrected.
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return;
                    }
                    ToastUtils.showLong(R.string.ui_enter_a_valid_exchange_rate_grea_9d9418d);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking the snapshot and clearing it under the same lock means a field change that
        // arrives during this pass sets a fresh bit for the next pass instead of being lost when
        // the flags are zeroed.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CurrenciesExchangeDialogViewModel vm = this.viewModel;
        UserCurrenciesVo currenciesVo;
        boolean rateUnlocked;
        String rateTitle;
        String secondRateTitle;
        int baseLogoResId;
        String symbol;
        String secondRate;
        String baseLocalName;
        Boolean rateLocked;
        String convertedAmount;
        boolean rateEnabled;
        String convertedLabel;
        ColorStateList accentTint;
        CurrencyEnums baseCurrency;
        String toCurrency;
        int colorAccent;
        boolean secondRateVisible;
        String rate;
        Theme theme;
        boolean convertedAmountEnabled;
        String amountWithSymbol;
        String currencyLocalName;
        boolean isCustom;
        boolean notCustom;
        ObservableField rateLockedField;
        int currencyLogoResId;
        // 0xbfff is every bit except 0x4000, so a new click holder on its own recomputes nothing;
        // the holder needs no view updates because clicks read it directly.
        if ((0xbfffL & dirty) != 0L) {
            // Each block's mask is its own field bit plus 0x8000 for full invalidation and 0x2000
            // for a new view model; for example, 0xa001 reruns this block when convertedAmount
            // (0x1) fires. updateRegistration moves the listener for local id 0 onto the current
            // view model's field, or drops it when there is no view model.
            if ((dirty & 0xa001L) != 0L) {
                ObservableField convertedAmountField;
                if (vm != null) {
                    convertedAmountField = vm.convertedAmount;
                } else {
                    convertedAmountField = null;
                }
                updateRegistration(0, convertedAmountField);
                if (convertedAmountField != null) {
                    convertedAmount = (String) convertedAmountField.get();
                } else {
                    convertedAmount = null;
                }
            } else {
                convertedAmount = null;
            }
            if ((dirty & 0xa002L) != 0L) {
                ObservableField rateField;
                if (vm != null) {
                    rateField = vm.rate;
                } else {
                    rateField = null;
                }
                updateRegistration(1, rateField);
                if (rateField != null) {
                    rate = (String) rateField.get();
                } else {
                    rate = null;
                }
            } else {
                rate = null;
            }
            // 0xb24c also includes the theme, from-currency, amount and rateLocked bits, because
            // symbol, amountWithSymbol and refresh visibility all read the currency object.
            if ((dirty & 0xb24cL) != 0L) {
                ObservableField userCurrenciesField;
                if (vm != null) {
                    userCurrenciesField = vm.userCurrencies;
                } else {
                    userCurrenciesField = null;
                }
                updateRegistration(2, userCurrenciesField);
                if (userCurrenciesField != null) {
                    currenciesVo = (UserCurrenciesVo) userCurrenciesField.get();
                } else {
                    currenciesVo = null;
                }
                // currencyDirty (0xa004) depends only on userCurrencies, new view model or full
                // invalidation. The names and logos of the chosen currency and its base currency
                // are read only then, and they fall back to null and resource id 0 when the object
                // or its base currency is missing.
                long currencyDirty = dirty & 0xa004L;
                if (currencyDirty != 0L) {
                    if (currenciesVo != null) {
                        baseCurrency = currenciesVo.getBaseCurrency();
                        currencyLocalName = currenciesVo.getLocalName();
                    } else {
                        baseCurrency = null;
                        currencyLocalName = null;
                    }
                    if (baseCurrency != null) {
                        baseLocalName = baseCurrency.getLocalName();
                        baseLogoResId = baseCurrency.getLogoResId();
                    } else {
                        baseLocalName = null;
                        baseLogoResId = 0;
                    }
                } else {
                    baseCurrency = null;
                    currencyLocalName = null;
                    baseLocalName = null;
                    baseLogoResId = 0;
                }
                // The symbol is also reread when the theme changes (0xa00c), because
                // ColorResolver.setSymbolText renders it together with the theme.
                if ((dirty & 0xa00cL) != 0L && currenciesVo != null) {
                    symbol = currenciesVo.getSymbol();
                } else {
                    symbol = null;
                }
                // currencyTypeDirty adds rateLocked (0xb004) so that the refresh-button decision
                // below is redone whenever the lock changes. A null currency counts as not custom.
                // The chosen branch is recorded as bit 0x80000 (not custom) or 0x40000 (custom),
                // and the refresh check after this block reads that bit.
                long currencyTypeDirty = dirty & 0xb004L;
                if (currencyTypeDirty != 0L) {
                    CurrencyEnums currency;
                    if (currenciesVo != null) {
                        currency = currenciesVo.getCurrency();
                    } else {
                        currency = null;
                    }
                    if (currencyDirty != 0L) {
                        if (currency != null) {
                            currencyLogoResId = currency.getLogoResId();
                        } else {
                            currencyLogoResId = 0;
                        }
                        if (currency == CurrencyEnums.CUSTOM) {
                            isCustom = true;
                        } else {
                            isCustom = false;
                        }
                    } else {
                        currencyLogoResId = 0;
                        isCustom = false;
                    }
                    if (currency != CurrencyEnums.CUSTOM) {
                        notCustom = true;
                    } else {
                        notCustom = false;
                    }
                    if (currencyTypeDirty != 0L) {
                        if (notCustom) {
                            dirty |= 0x80000L;
                        } else {
                            dirty |= 0x40000L;
                        }
                    }
                } else {
                    currencyLogoResId = 0;
                    notCustom = false;
                    isCustom = false;
                }
            } else {
                currenciesVo = null;
                currencyLogoResId = 0;
                notCustom = false;
                isCustom = false;
                baseCurrency = null;
                currencyLocalName = null;
                baseLocalName = null;
                baseLogoResId = 0;
                symbol = null;
            }
            if ((dirty & 0xa00cL) != 0L) {
                ObservableField themeField;
                if (vm != null) {
                    themeField = vm.theme;
                } else {
                    themeField = null;
                }
                updateRegistration(3, themeField);
                if (themeField != null) {
                    theme = (Theme) themeField.get();
                } else {
                    theme = null;
                }
                // Only 0xa008 feeds the accent colour and its ColorStateList. When this block runs
                // only for the symbol, the accent stays 0 and null, but it is not applied, because
                // the tinted views update only under 0xa008.
                if ((dirty & 0xa008L) != 0L) {
                    if (theme != null) {
                        colorAccent = theme.getColorAccent();
                    } else {
                        colorAccent = 0;
                    }
                    if (theme != null) {
                        accentTint = theme.getColorStateList(colorAccent);
                    } else {
                        accentTint = null;
                    }
                } else {
                    colorAccent = 0;
                    accentTint = null;
                }
            } else {
                theme = null;
                colorAccent = 0;
                accentTint = null;
            }
            if ((dirty & 0xa010L) != 0L) {
                ObservableField convertedAmountLockedField;
                if (vm != null) {
                    convertedAmountLockedField = vm.convertedAmountLocked;
                } else {
                    convertedAmountLockedField = null;
                }
                updateRegistration(4, convertedAmountLockedField);
                // Enabled is the inverse of the lock, with null treated as false: a lock of TRUE
                // gives false, and FALSE or null gives true.
                convertedAmountEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        convertedAmountLockedField != null ? (Boolean) convertedAmountLockedField.get() : null)));
            } else {
                convertedAmountEnabled = false;
            }
            if ((dirty & 0xa020L) != 0L) {
                ObservableField showSecondRateField;
                if (vm != null) {
                    showSecondRateField = vm.showSecondRate;
                } else {
                    showSecondRateField = null;
                }
                updateRegistration(5, showSecondRateField);
                secondRateVisible = ViewDataBinding.safeUnbox(
                        showSecondRateField != null ? (Boolean) showSecondRateField.get() : null);
            } else {
                secondRateVisible = false;
            }
            String ratePrefix;
            // The prefix is rebuilt under 0xa940, which covers the masks of both titles (0xa140
            // and 0xa840), so a fromCurrency change refreshes both titles. It joins "1 ", the
            // from-currency code and an arrow, and each title then appends the second or target
            // code, for example "1 USD → EUR".
            if ((dirty & 0xa940L) != 0L) {
                ObservableField fromCurrencyField;
                if (vm != null) {
                    fromCurrencyField = vm.fromCurrency;
                } else {
                    fromCurrencyField = null;
                }
                updateRegistration(6, fromCurrencyField);
                ratePrefix = StringUtils.concat(StringUtils.append("1 ",
                        fromCurrencyField != null ? (String) fromCurrencyField.get() : null), " \u2192 ");
            } else {
                ratePrefix = null;
            }
            if ((dirty & 0xa080L) != 0L) {
                ObservableField secondRateField;
                if (vm != null) {
                    secondRateField = vm.secondRate;
                } else {
                    secondRateField = null;
                }
                updateRegistration(7, secondRateField);
                if (secondRateField != null) {
                    secondRate = (String) secondRateField.get();
                } else {
                    secondRate = null;
                }
            } else {
                secondRate = null;
            }
            if ((dirty & 0xa140L) != 0L) {
                ObservableField secondCurrencyField;
                if (vm != null) {
                    secondCurrencyField = vm.secondCurrency;
                } else {
                    secondCurrencyField = null;
                }
                updateRegistration(8, secondCurrencyField);
                secondRateTitle = StringUtils.concat(ratePrefix,
                        secondCurrencyField != null ? (String) secondCurrencyField.get() : null);
            } else {
                secondRateTitle = null;
            }
            if ((dirty & 0xa244L) != 0L) {
                ObservableField amountField;
                if (vm != null) {
                    amountField = vm.amount;
                } else {
                    amountField = null;
                }
                updateRegistration(9, amountField);
                String amount;
                if (amountField != null) {
                    amount = (String) amountField.get();
                } else {
                    amount = null;
                }
                // When no currency is loaded the text is empty. Otherwise the from-currency code
                // is looked up in CurrencyEnums, a CUSTOM currency uses its own code as its
                // symbol, and the loaded currency's symbol position decides the side: "left" with
                // "$" and "12.50" gives "$12.50". fromCurrency is read here without registering
                // it; its listener was already set by the 0xa940 block, which runs on every mask
                // that includes 0x40.
                if (vm != null) {
                    ObservableField fromCurrencyField = vm.fromCurrency;
                    if (currenciesVo == null) {
                        amountWithSymbol = "";
                    } else {
                        CurrencyEnums fromEnums = CurrencyEnums.getCurrencyEnums((String) fromCurrencyField.get());
                        String fromSymbol;
                        if (fromEnums == CurrencyEnums.CUSTOM) {
                            fromSymbol = (String) fromCurrencyField.get();
                        } else {
                            fromSymbol = fromEnums.getSymbol();
                        }
                        if ("left".equals(currenciesVo.getCurrency().getSymbolPosition())) {
                            amountWithSymbol = StringUtils.concat(fromSymbol, amount);
                        } else {
                            amountWithSymbol = StringUtils.concat(amount, fromSymbol);
                        }
                    }
                } else {
                    amountWithSymbol = null;
                }
            } else {
                amountWithSymbol = null;
            }
            if ((dirty & 0xa400L) != 0L) {
                ObservableField convertedLabelField;
                if (vm != null) {
                    convertedLabelField = vm.convertedLabel;
                } else {
                    convertedLabelField = null;
                }
                updateRegistration(10, convertedLabelField);
                if (convertedLabelField != null) {
                    convertedLabel = (String) convertedLabelField.get();
                } else {
                    convertedLabel = null;
                }
            } else {
                convertedLabel = null;
            }
            if ((dirty & 0xa840L) != 0L) {
                ObservableField toCurrencyField;
                if (vm != null) {
                    toCurrencyField = vm.toCurrency;
                } else {
                    toCurrencyField = null;
                }
                updateRegistration(11, toCurrencyField);
                if (toCurrencyField != null) {
                    toCurrency = (String) toCurrencyField.get();
                } else {
                    toCurrency = null;
                }
                rateTitle = StringUtils.concat(ratePrefix, toCurrency);
            } else {
                toCurrency = null;
                rateTitle = null;
            }
            if ((dirty & 0xb000L) != 0L) {
                if (vm != null) {
                    rateLockedField = vm.rateLocked;
                } else {
                    rateLockedField = null;
                }
                updateRegistration(12, rateLockedField);
                if (rateLockedField != null) {
                    rateLocked = (Boolean) rateLockedField.get();
                } else {
                    rateLocked = null;
                }
                // A null lock unboxes to false, so the rate field is enabled until rateLocked is
                // explicitly TRUE.
                rateUnlocked = !ViewDataBinding.safeUnbox(rateLocked);
                rateEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(rateUnlocked));
            } else {
                rateLockedField = null;
                rateUnlocked = false;
                rateEnabled = false;
                rateLocked = null;
            }
        } else {
            isCustom = false;
            accentTint = null;
            colorAccent = 0;
            secondRate = null;
            rateEnabled = false;
            secondRateTitle = null;
            convertedLabel = null;
            toCurrency = null;
            currencyLogoResId = 0;
            convertedAmount = null;
            convertedAmountEnabled = false;
            secondRateVisible = false;
            rate = null;
            notCustom = false;
            rateLocked = null;
            rateTitle = null;
            rateLockedField = null;
            baseCurrency = null;
            amountWithSymbol = null;
            theme = null;
            baseLocalName = null;
            currenciesVo = null;
            baseLogoResId = 0;
            currencyLocalName = null;
            rateUnlocked = false;
            symbol = null;
        }
        // refresh button: shown only when neither currency is custom and the rate is not locked
        int bothNotCustom;
        // bothNotCustom is set only when the not-custom bit 0x80000 was set and the base currency
        // is not CUSTOM. Without a loaded currency both lookups are null, so that case counts as
        // not custom. The bits 0x20000 and 0x10000 record the outcome, and only the 0x20000 branch
        // rereads the lock.
        if ((dirty & 0x80000L) != 0L
                && (currenciesVo != null ? currenciesVo.getBaseCurrency() : baseCurrency) != CurrencyEnums.CUSTOM) {
            bothNotCustom = 1;
        } else {
            bothNotCustom = 0;
        }
        long refreshDirty = dirty & 0xb004L;
        if (refreshDirty != 0L) {
            if (!notCustom) {
                bothNotCustom = 0;
            }
            if (refreshDirty != 0L) {
                if (bothNotCustom != 0) {
                    dirty |= 0x20000L;
                } else {
                    dirty |= 0x10000L;
                }
            }
        } else {
            bothNotCustom = 0;
        }
        // The lock is re-registered and reread here because rateUnlocked from the earlier block is
        // valid only if 0xb000 was dirty. After a change to userCurrencies alone it would still
        // hold the default false and wrongly hide the button.
        if ((dirty & 0x20000L) != 0L) {
            if (vm != null) {
                rateLockedField = vm.rateLocked;
            }
            updateRegistration(12, rateLockedField);
            rateUnlocked = !ViewDataBinding.safeUnbox(rateLockedField != null
                    ? (Boolean) rateLockedField.get() : rateLocked);
        }
        long refreshDirtyAfter = dirty & 0xb004L;
        // refreshState is 1 whenever userCurrencies, rateLocked, the view model or full
        // invalidation is dirty; visibility is then "both not custom and unlocked". For example,
        // two standard currencies with rateLocked FALSE show the button, and a CUSTOM base
        // currency hides it.
        int refreshState = refreshDirtyAfter < 0L ? -1 : refreshDirtyAfter == 0L ? 0 : 1;
        boolean refreshVisible = refreshState != 0 ? bothNotCustom == 0 ? false : rateUnlocked : false;
        // invalidateAll sets only 0x8000, so listeners and watchers are attached on the first pass
        // after construction and again after any later invalidateAll, but never on ordinary field
        // changes.
        if ((dirty & 0x8000L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.exchangeText, exchangeClickListener);
            this.backIcon.setOnClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, amountTextWatcher);
            this.clearImage.setOnClickListener(swapClickListener);
            TextViewBindingAdapter.setTextWatcher(this.rateEdit, null, null, null, this.rateTextWatcher);
            BindingAdapters.setThrottledClickListener(this.confirmButton, submitClickListener);
        }
        if ((dirty & 0xa010L) != 0L) {
            this.exchangeText.setEnabled(convertedAmountEnabled);
        }
        if ((dirty & 0xa001L) != 0L) {
            TextViewBindingAdapter.setText(this.exchangeText, convertedAmount);
        }
        if ((dirty & 0xb000L) != 0L) {
            this.nameEdit.setEnabled(rateEnabled);
        }
        if ((dirty & 0xa002L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEdit, rate);
        }
        if (refreshState != 0) {
            BindingAdapters.setVisible(this.clearImage, refreshVisible);
        }
        if ((dirty & 0xa008L) != 0L) {
            // Image tint lists need API 21, so older devices get only the accent on the text
            // colour and the button background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.clearImage.setImageTintList(accentTint);
                this.arrowImage.setImageTintList(accentTint);
            }
            ColorBindingAdapter.setTextColor(this.toCurrencyText, colorAccent);
            ColorBindingAdapter.setBackgroundTint(colorAccent, this.confirmButton);
        }
        if ((dirty & 0xa020L) != 0L) {
            BindingAdapters.setVisible(this.rateContainer, secondRateVisible);
        }
        if ((dirty & 0xa140L) != 0L) {
            TextViewBindingAdapter.setText(this.rateLabel, secondRateTitle);
        }
        if ((dirty & 0xa080L) != 0L) {
            TextViewBindingAdapter.setText(this.rateEdit, secondRate);
        }
        if ((dirty & 0xa400L) != 0L) {
            TextViewBindingAdapter.setText(this.convertedLabelText, convertedLabel);
        }
        if ((dirty & 0xa800L) != 0L) {
            TextViewBindingAdapter.setText(this.toCurrencyText, toCurrency);
        }
        // Because isCustom is the inverse of notCustom on this path, exactly one of logoImage
        // (standard currency) and symbolPreviewText (CUSTOM) is visible.
        if ((dirty & 0xa004L) != 0L) {
            BindingAdapters.loadNightModeImage(this.logoImage, currencyLogoResId);
            BindingAdapters.setVisible(this.logoImage, notCustom);
            BindingAdapters.setVisible(this.symbolPreviewText, isCustom);
            TextViewBindingAdapter.setText(this.currencyNameText, currencyLocalName);
            BindingAdapters.loadNightModeImage(this.baseLogoImage, baseLogoResId);
            TextViewBindingAdapter.setText(this.baseCurrencyNameText, baseLocalName);
        }
        if ((dirty & 0xa00cL) != 0L) {
            ColorResolver.setSymbolText(this.symbolPreviewText, symbol, theme);
        }
        if ((dirty & 0xa244L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amountWithSymbol);
        }
        if ((dirty & 0xa840L) != 0L) {
            TextViewBindingAdapter.setText(this.rateTitleText, rateTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8000L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observedObj, int changeId) {
        switch (localFieldId) {
            case 0:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.vm == variableId) {
            viewModel = (CurrenciesExchangeDialogViewModel) value;
            synchronized (this) { this.dirtyFlags |= 0x2000L; }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        } else if (BR.click == variableId) {
            holder = (CurrenciesExchangeHolder) value;
            synchronized (this) { this.dirtyFlags |= 0x4000L; }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
