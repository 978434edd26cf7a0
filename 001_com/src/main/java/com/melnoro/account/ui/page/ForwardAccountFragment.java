/*
 * Shows the exchange rate between the two accounts of a transfer, and keeps each account's rate
 * into a base currency on the fragment-scoped ForwardAccountViewModel. Changes to either account,
 * and to several shared LiveData values, re-run updateRateDisplay. That method writes the rate
 * text and the converted-amount text onto the application-scoped SharedViewModel.
 * refreshExchangeRates takes rates from a stored snapshot, from the enclosing
 * BillInfoAddFragment's transfer draft, or from a network request, and reports results back to
 * that form. remark carries the load state ("loading", "ready" or empty), and requestSequence lets
 * only the newest request's response apply.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.net.api.Api;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ForwardAccountViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.currency.CurrencyRates;
import app.core.AppUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * @Description 转账页面
 */
public class ForwardAccountFragment extends BaseFragment {

    public ForwardAccountViewModel forwardViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public ForwardAccountViewModel viewModel;

    public SharedViewModel sharedViewModel;

    /**
     * 请求序列号，用于识别最新请求
     */
    public long requestSequence = 0;

    /**
     * 记录当前汇率对应的账户快照；账户变化后必须让旧价格失效。
     */
    public long assetsAccountId;
    public long toAssetsAccountId;
    public String assetsCurrencyCode;
    public String toAssetsCurrencyCode;
    public String baseCurrencyCode;
    /**
     * Set only after a network response. refreshExchangeRates reuses them without a request only
     * when both are non-null and the account ids, currency codes and base code above match the
     * current ones.
     */
    public BigDecimal assetsRate;
    public BigDecimal toAssetsRate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of these changes can alter the rate or converted-amount text, so each one
        // re-renders it. The account observers also fire once with the current value when they are
        // registered.
        sharedViewModel.localeLiveData.observe(this, locale -> updateRateDisplay());
        sharedViewModel.budgetLiveData.observe(getViewLifecycleOwner(), budget -> updateRateDisplay());
        sharedViewModel.balanceLiveData.observe(getViewLifecycleOwner(), balance -> updateRateDisplay());
        sharedViewModel.dialogLiveData.observe(getViewLifecycleOwner(), dialog -> updateRateDisplay());
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), userDetailsVo -> updateRateDisplay());
        forwardViewModel.fromAccount.observe(getViewLifecycleOwner(), account -> updateRateDisplay());
        forwardViewModel.toAccount.observe(getViewLifecycleOwner(), account -> updateRateDisplay());
        sharedViewModel.expenseLiveData.observe(getViewLifecycleOwner(), expense -> updateRateDisplay());
        sharedViewModel.gamingLiveData.observe(getViewLifecycleOwner(), gaming -> updateRateDisplay());
        // The picked account, the fee and keypad texts into the page; the page's accounts out.
        sharedViewModel.assetsAccountEvent.observe(getViewLifecycleOwner(), new ForwardAccountObserver2(this, 0));
        sharedViewModel.balanceLiveData.observe(getViewLifecycleOwner(), new ForwardAccountObserver2(this, 1));
        sharedViewModel.dialogLiveData.observe(getViewLifecycleOwner(), new ForwardAccountObserver2(this, 2));
        forwardViewModel.fromAccount.observe(getViewLifecycleOwner(), new ForwardAccountObserver2(this, 3));
        forwardViewModel.toAccount.observe(getViewLifecycleOwner(), new ForwardAccountObserver2(this, 4));
    }

    @Override
    public void initViewModel() {
        // Shared state lives at application scope and outlives this page, which is why
        // onDestroyView clears the fields this page writes there.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        // 增加转账相关的状态viewModel
        forwardViewModel = getFragmentScopeViewModel(ForwardAccountViewModel.class);
        viewModel = forwardViewModel;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 数据绑定变量 id
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_forward_account, BR.vm, forwardViewModel)
                .addBindingParam(BR.sm, sharedViewModel)
                .addBindingParam(BR.click, new ForwardAccountHolder(this));
        return dataBindingConfig;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.None;
    }

    /**
     * 根据 CurrencyEnums 推导基准货币；若表单已选择自定义基准货币，则 forward 跟随该值。
     */
    public String resolveBaseCurrencyCode() {
        // An enclosing form decides the base currency. The user's own setting is used only when
        // there is no such form, and "CNY" is passed when the user details or the user are
        // missing.
        BillInfoAddFragment billInfoAddFragment = findBillInfoAddFragment();
        if (billInfoAddFragment != null) {
            UserDetailsVo userDetailsVo = billInfoAddFragment.sharedViewModel.getUserDetailsLiveData().getValue();
            return CurrencyEnums.normalizeCurrencyCode(billInfoAddFragment.getBaseCurrency(userDetailsVo), "CNY");
        }
        UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
        return CurrencyEnums.normalizeCurrencyCode(
                userDetailsVo != null && userDetailsVo.getUser() != null ? userDetailsVo.getUser().getBaseCurrencyCode() : "CNY",
                "CNY"
        );
    }

    /**
     * Walks up the parent chain and returns the nearest ancestor that is a BillInfoAddFragment, or
     * null when the page is not nested in one.
     */
    public BillInfoAddFragment findBillInfoAddFragment() {
        Fragment currentParent = getParentFragment();
        while (currentParent != null) {
            if (currentParent instanceof BillInfoAddFragment) {
                return (BillInfoAddFragment) currentParent;
            }
            currentParent = currentParent.getParentFragment();
        }
        return null;
    }

    /**
     * 更新汇率显示文本
     */
    public void updateRateDisplay() {
        AssetsAccount fromAcct = forwardViewModel.fromAccount.getValue();
        AssetsAccount toAcct = forwardViewModel.toAccount.getValue();
        // The rate line is shown only when both accounts are chosen and the MMKV flag
        // IS_MULTI_CURRENCY is on; it counts as on when it was never stored. Otherwise both texts
        // are emptied so no old rate stays visible.
        boolean shouldShowRateInfo = fromAcct != null && toAcct != null && MMKV.defaultMMKV().getBoolean("IS_MULTI_CURRENCY", true);
        sharedViewModel.isFullYearObservable.set(shouldShowRateInfo);
        if (!shouldShowRateInfo) {
            sharedViewModel.exchangeRateText.set("");
            sharedViewModel.searchText.set("");
            return;
        }
        String fromCurrency = fromAcct.getCurrencyCode();
        String toCurrency = toAcct.getCurrencyCode();
        BigDecimal fromAmount = forwardViewModel.fromAmount.get();
        BigDecimal toAmount = forwardViewModel.toAmount.get();
        String exchangeRateText;
        // While a request runs for two different currencies, the label shows the loading string.
        // The converted text is built with zero rates rather than the partial rates set before the
        // request, and a missing expense value counts as 0.
        if (!Objects.equals(fromCurrency, toCurrency) && "loading".equals(forwardViewModel.remark.get())) {
            exchangeRateText = AppUtils.getApplication().getString(R.string.ui_rate_loading);
            String searchText = ForwardAccountViewModel.formatConvertedAmount(
                forwardViewModel.balance.get(),
                    forwardViewModel.amount.get(),
                    sharedViewModel.expenseLiveData.getValue() != null ? sharedViewModel.expenseLiveData.getValue() : 0,
                fromCurrency,
                toCurrency,
                BigDecimal.ZERO,
                BigDecimal.ZERO
            );
            sharedViewModel.exchangeRateText.set(exchangeRateText);
            sharedViewModel.searchText.set(searchText);
            return;
        }
        BigDecimal rate = forwardViewModel.getExchangeRate(fromAmount, fromCurrency,
                toCurrency, toAmount);
        // The rate is rounded to six decimals, half-up, and trailing zeros are dropped. For
        // example, 7.1234567 shows as 7.123457 and 7.100000 as 7.1, giving a label such as "1 USD
        // = 7.1 CNY".
        String rateDisplay = rate.setScale(6, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
        String rateFormat = "1 " + fromCurrency + " = " + rateDisplay + " " + toCurrency;
        exchangeRateText = AppUtils.getApplication().getString(R.string.ui_loading_rate_label, rateFormat);
        String searchText = ForwardAccountViewModel.formatConvertedAmount(
            forwardViewModel.balance.get(),
                forwardViewModel.amount.get(),
                sharedViewModel.expenseLiveData.getValue() != null ? sharedViewModel.expenseLiveData.getValue() : 0,
            fromCurrency,
            toCurrency,
            fromAmount,
            toAmount
        );
        sharedViewModel.exchangeRateText.set(exchangeRateText);
        sharedViewModel.searchText.set(searchText);
    }

    @Override
    public void onDestroyView() {
        // Bumping the counter makes any response still in flight fail its sequence check, so that
        // response never writes into the view model after the view is gone.
        requestSequence++;
        if (forwardViewModel != null) {
            forwardViewModel.updateAmounts(BigDecimal.ZERO, BigDecimal.ZERO);
            forwardViewModel.remark.set("");
        }
        // The shared view model outlives this page; without this step its flag and texts would
        // keep this transfer's values.
        if (sharedViewModel != null) {
            sharedViewModel.isFullYearObservable.set(false);
            sharedViewModel.exchangeRateText.set("");
            sharedViewModel.searchText.set("");
        }
        super.onDestroyView();
    }

    /**
     * Returns the value only when it is above zero: -1 and 0 give null, and 2.5 gives 2.5.
     */
    public static BigDecimal positiveOrNull(BigDecimal value) {
        return value != null && value.compareTo(BigDecimal.ZERO) > 0 ? value : null;
    }

    /**
     * Same test, but anything missing or not above zero becomes 1. So null gives 1, and 0.14 stays
     * 0.14.
     */
    public static BigDecimal positiveOrOne(BigDecimal value) {
        return value != null && value.compareTo(BigDecimal.ZERO) > 0 ? value : BigDecimal.ONE;
    }

    /**
     * 刷新汇率
     */
    public void refreshExchangeRates(String requestedCode) {
        AssetsAccount fromAcct = forwardViewModel.fromAccount.getValue();
        AssetsAccount toAcct = forwardViewModel.toAccount.getValue();
        String fromCurrency = fromAcct == null ? null : fromAcct.getCurrencyCode();
        String toCurrency = toAcct == null ? null : toAcct.getCurrencyCode();
        UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
        BillInfoAddFragment billInfoAddFragment = findBillInfoAddFragment();
        // requestedCode goes to normalizeCurrencyCode with a second argument: the enclosing form's
        // base currency, or else the user's, or else "CNY".
        String baseCurrency = CurrencyEnums.normalizeCurrencyCode(requestedCode, billInfoAddFragment == null
                ? userDetailsVo != null && userDetailsVo.getUser() != null ? userDetailsVo.getUser().getBaseCurrencyCode() : "CNY"
                : billInfoAddFragment.getBaseCurrency(billInfoAddFragment.sharedViewModel.getUserDetailsLiveData().getValue()));
        // Every call takes a new number. A response is applied only if no later call, and no
        // onDestroyView, has moved the counter since.
        long sequence = ++requestSequence;
        // Both accounts, their currency codes and the base code are the same as when the stored
        // rates were fetched, so those rates are reused with no request.
        if (fromAcct != null && toAcct != null
                && assetsRate != null && toAssetsRate != null
                && fromAcct.getId() == assetsAccountId
                && toAcct.getId() == toAssetsAccountId
                && Objects.equals(fromCurrency, assetsCurrencyCode)
                && Objects.equals(toCurrency, toAssetsCurrencyCode)
                && Objects.equals(baseCurrency, this.baseCurrencyCode)) {
            forwardViewModel.updateAmounts(assetsRate, toAssetsRate);
            forwardViewModel.remark.set("ready");
            updateRateDisplay();
            return;
        }

        // The stored rates no longer match, so they are dropped here. Every later cache check then
        // fails until a new response stores fresh ones.
        assetsRate = null;
        toAssetsRate = null;

        BillInfoAddFragment draftProvider = findBillInfoAddFragment();
        BillInfo draft = draftProvider != null ? draftProvider.getTransferBill() : null;
        // A transfer draft in the enclosing form that names the same two accounts and currencies
        // supplies its saved base-currency rates instead of a request. This path leaves the
        // snapshot fields unchanged.
        if (fromAcct != null && toAcct != null
                && draft != null
                && draft.getAssetsAccountId() == fromAcct.getId()
                && draft.getToAssetsAccountId() == toAcct.getId()
                && Objects.equals(fromAcct.getCurrencyCode(), draft.getAssetsAccountCurrencyCode())
                && Objects.equals(toAcct.getCurrencyCode(), draft.getToAssetsCurrencyCode())) {
            BigDecimal fromRate = positiveOrNull(draft.getAssetsAccountBaseCurrencyRate());
            BigDecimal toRate = positiveOrNull(draft.getToAssetsBaseCurrencyRate());
            // For two accounts in one currency, a missing target rate copies the source rate. For
            // example, a saved source rate of 0.14 and a target rate of 0 give 0.14 for both; any
            // rate still missing becomes 1.
            if (toRate == null && fromCurrency.equals(toCurrency)) {
                toRate = fromRate;
            }
            forwardViewModel.updateAmounts(positiveOrOne(fromRate), positiveOrOne(toRate));
            forwardViewModel.remark.set("ready");
            updateRateDisplay();
            return;
        }

        // Only three-letter upper-case codes other than the base are fetched, and the set drops
        // duplicates. USD to USD with base CNY asks for USD once, while CNY to CNY asks for
        // nothing.
        HashSet<String> currenciesToFetch = new HashSet<>();
        if (fromCurrency != null && fromCurrency.matches("[A-Z]{3}") && !fromCurrency.equals(baseCurrency)) {
            currenciesToFetch.add(fromCurrency);
        }
        if (toCurrency != null && toCurrency.matches("[A-Z]{3}") && !toCurrency.equals(baseCurrency)) {
            currenciesToFetch.add(toCurrency);
        }

        // Until a response arrives, an account already in the base currency has rate 1 and any
        // other account has rate 0.
        BigDecimal immediateFromRate = fromAcct != null && Objects.equals(fromCurrency, baseCurrency)
                ? BigDecimal.ONE
                : BigDecimal.ZERO;
        BigDecimal immediateToRate = toAcct != null && Objects.equals(toCurrency, baseCurrency)
                ? BigDecimal.ONE
                : BigDecimal.ZERO;
        forwardViewModel.updateAmounts(immediateFromRate, immediateToRate);

        // Nothing to fetch means both known rates are already set. When both accounts are chosen,
        // the enclosing form still gets requestRates followed by onRatesLoaded with empty results,
        // the same pair of calls it receives after a request.
        if (currenciesToFetch.isEmpty()) {
            forwardViewModel.remark.set("ready");
            updateRateDisplay();
            if (fromAcct != null && toAcct != null && billInfoAddFragment != null) {
                billInfoAddFragment.requestRates(fromCurrency, fromAcct.getId(), toCurrency, baseCurrency, toAcct.getId());
                billInfoAddFragment.onRatesLoaded(fromAcct.getId(), fromCurrency, toAcct.getId(), toCurrency, baseCurrency,
                        new HashSet<>(), new HashMap<>());
            }
            return;
        }

        // The ids and presence flags are captured now because the response arrives later, when the
        // account LiveData may hold other accounts. A missing account is recorded as id 0.
        long fromAccountId = fromAcct == null ? 0L : fromAcct.getId();
        long targetAccountId = toAcct == null ? 0L : toAcct.getId();
        boolean hasFromAcct = fromAcct != null;
        boolean hasToAcct = toAcct != null;
        forwardViewModel.remark.set("loading");
        updateRateDisplay();
        // Removes the dateCache entry under the pair key of each code being fetched and the base,
        // before the request is sent.
        for (String code : currenciesToFetch) {
            sharedViewModel.dateCache.remove(CurrencyRates.pairKey(code, baseCurrency));
        }
        if (billInfoAddFragment != null) {
            billInfoAddFragment.requestRates(fromCurrency, fromAccountId, toCurrency, baseCurrency, targetAccountId);
        }

        try {
            List<String> toList = new ArrayList<>(currenciesToFetch);
            Api api = ApiClient.getApi();
            // Joins the codes with commas, so {USD, EUR} becomes "USD,EUR" in the set's iteration
            // order.
            StringBuilder symbols = new StringBuilder();
            Iterator<String> iterator = toList.iterator();
            if (iterator.hasNext()) {
                symbols.append(iterator.next());
                while (iterator.hasNext()) {
                    symbols.append(",");
                    symbols.append(iterator.next());
                }
            }
            api.getCurrencyExchangeList(baseCurrency, symbols.toString())
                    .observe(getViewLifecycleOwner(), response -> {
                        // 确保是最新的请求，避免新请求时的数据遗留，导致展示错误的数据
                        if (sequence == requestSequence) {
                            // Positive rates into the base currency, keyed by the source currency
                            // code; a failed response gives none.
                            HashMap<String, BigDecimal> exchangeRates = new HashMap<>();
                            if (response != null && response.isSuccess() && response.getData() != null) {
                                for (CurrencyExchangeEntity entity : response.getData()) {
                                    // Skips rates that are null, zero or negative, and rates
                                    // quoted into a currency other than the base. A later entry
                                    // with the same source code replaces an earlier one.
                                    if (entity != null && entity.getRate() != null && entity.getRate() > 0
                                            && baseCurrency.equals(entity.getToCode())) {
                                        exchangeRates.put(entity.getFromCode(), BigDecimal.valueOf(entity.getRate()));
                                    }
                                }
                            }
                            try {
                                if (!exchangeRates.isEmpty()) {
                                    // A code missing from the response yields null, and a null or
                                    // zero rate keeps the value already held. With source USD,
                                    // target EUR, base CNY and only USD returned, the source takes
                                    // the USD rate and the target stays at the 0 set before the
                                    // request.
                                    BigDecimal fromRate = hasFromAcct
                                            ? Objects.equals(fromCurrency, baseCurrency)
                                            ? BigDecimal.ONE
                                            : exchangeRates.get(fromCurrency)
                                            : BigDecimal.ZERO;
                                    BigDecimal toRate = hasToAcct
                                            ? Objects.equals(toCurrency, baseCurrency)
                                            ? BigDecimal.ONE
                                            : exchangeRates.get(toCurrency)
                                            : BigDecimal.ZERO;
                                    forwardViewModel.updateAmounts(
                                            fromRate != null && fromRate.compareTo(BigDecimal.ZERO) != 0
                                                    ? fromRate
                                                    : forwardViewModel.fromAmount.get(),
                                            toRate != null && toRate.compareTo(BigDecimal.ZERO) != 0
                                                    ? toRate
                                                    : forwardViewModel.toAmount.get()
                                    );
                                    // The snapshot is recorded after the rates are applied.
                                    // positiveOrNull turns a rate that is still 0 into null, so
                                    // the next refresh skips the cache and asks again.
                                    assetsAccountId = fromAccountId;
                                    assetsCurrencyCode = fromCurrency;
                                    forwardViewModel.remark.set("ready");
                                    toAssetsAccountId = targetAccountId;
                                    toAssetsCurrencyCode = toCurrency;
                                    baseCurrencyCode = baseCurrency;
                                    assetsRate = positiveOrNull(forwardViewModel.fromAmount.get());
                                    toAssetsRate = positiveOrNull(forwardViewModel.toAmount.get());
                                    if (billInfoAddFragment != null) {
                                        billInfoAddFragment.onRatesLoaded(fromAccountId, fromCurrency,
                                                targetAccountId, toCurrency, baseCurrency, currenciesToFetch, exchangeRates);
                                    }
                                } else {
                                    // No usable rate came back, so each chosen account falls back
                                    // to 1 and a missing one stays 0. The form is told with an
                                    // empty map.
                                    forwardViewModel.updateAmounts(
                                            hasFromAcct ? BigDecimal.ONE : BigDecimal.ZERO,
                                            hasToAcct ? BigDecimal.ONE : BigDecimal.ZERO
                                    );
                                    forwardViewModel.remark.set("ready");
                                    if (billInfoAddFragment != null) {
                                        billInfoAddFragment.onRatesLoaded(fromAccountId, fromCurrency,
                                                targetAccountId, toCurrency, baseCurrency, currenciesToFetch,
                                                new HashMap<>());
                                    }
                                }
                                updateRateDisplay();
                            } catch (Exception e) {
                                // Any exception while applying rates still ends the loading state,
                                // so the label does not stay on the loading text.
                                forwardViewModel.remark.set("ready");
                                updateRateDisplay();
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while building or sending the request takes the same fallback as an empty
            // response.
            forwardViewModel.updateAmounts(
                    hasFromAcct ? BigDecimal.ONE : BigDecimal.ZERO,
                    hasToAcct ? BigDecimal.ONE : BigDecimal.ZERO
            );
            forwardViewModel.remark.set("ready");
            updateRateDisplay();
            if (billInfoAddFragment != null) {
                billInfoAddFragment.onRatesLoaded(fromAccountId, fromCurrency,
                        targetAccountId, toCurrency, baseCurrency, currenciesToFetch,
                        new HashMap<>());
            }
        }
    }
}
