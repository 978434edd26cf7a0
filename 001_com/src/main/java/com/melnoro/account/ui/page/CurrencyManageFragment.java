/*
 * Multi-currency management page. It lists the user's custom currencies followed by every built-in
 * CurrencyEnums value, each with its selection state, its rate against the user's base currency,
 * and a search filter. refreshCurrencyList rebuilds the list from the shared user details, the
 * currencyResult field and the view model's search text, and changes nothing until user details
 * with a user and a currencyResult are present. onViewCreated wires observers on the shared theme,
 * user details and selected currency, and on the view model's delete and add events, plus a
 * property callback on the search text. The right-hand toolbar text opens the custom currency
 * dialog.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.livedata.CombinedLiveData;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CurrencyManageViewModel;
import com.melnoro.account.ui.vo.CurrencyResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CurrencyManageFragment extends BaseFragment {

    public static final int DEFAULT_INDEX;
    public CurrencyManageViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public final market.AppStoreNavigator bindingHelper = new market.AppStoreNavigator(14);
    public CombinedLiveData combinedData;
    /**
     * Read by refreshCurrencyList; while it is null, the list is not rebuilt.
     */
    public CurrencyResult currencyResult;
    /**
     * A single callback instance per fragment, so it can be removed before being added again.
     */
    private final CurrencyManagePropertyCallback searchTextCallback = new CurrencyManagePropertyCallback(this);

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_currency_manage, BR.vm, viewModel);
        // The shared view model goes to binding slot 14 only if that slot is empty, and it must
        // already be set by initViewModel() at this point.
        SharedViewModel shared = this.sharedViewModel;
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, shared);
        }
        return config;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.Toolbar;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(CurrencyManageViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // False until the shared theme holds a value.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onRightTextClick(View view) {
        // Triggered by the "custom" right text set in onViewCreated.
        navigate(R.id.action_currencyManageFragment_to_customCurrenciesExchangeDialogFragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_multi_currency_management_99202ad));
        setRightText(getString(R.string.custom));
        // The theme and user-details observers end with the view. The selected-currency, delete
        // and add observers are tied to the fragment itself.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new CurrencyManageObserver(this, 0));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new CurrencyManageObserver(this, 1));
        sharedViewModel.selectedCurrency.observe(this, new CurrencyManageObserver(this, 2));
        // onViewCreated can run again for the same fragment when its view is recreated; removing
        // the callback first keeps exactly one registration on searchText.
        viewModel.searchText.removeOnPropertyChangedCallback(searchTextCallback);
        viewModel.searchText.addOnPropertyChangedCallback(searchTextCallback);
        viewModel.deleteEvent.observe(this, new CurrencyManageObserver(this, 3));
        viewModel.addEvent.observe(this, new CurrencyManageObserver(this, 4));
    }

    public static void refreshCurrencyList(CurrencyManageFragment fragment) {
        // Returns early without touching the list when user details, the user or currencyResult is
        // missing.
        UserDetailsVo userDetailsVo = fragment.sharedViewModel.getUserDetailsLiveData().getValue();
        if (userDetailsVo == null || userDetailsVo.getUser() == null || fragment.currencyResult == null) {
            return;
        }

        // An empty base currency code falls back to the CNY constant's name, and the resolved enum
        // becomes every item's base currency.
        String baseCurrencyCode = com.blankj.utilcode.util.ObjectUtils.isEmpty(userDetailsVo.getUser().getBaseCurrencyCode())
                ? CurrencyEnums.CNY.name()
                : userDetailsVo.getUser().getBaseCurrencyCode();
        CurrencyEnums baseCurrencyEnums = CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
        // Null lists from the result are treated as empty, so the loops below simply run zero
        // times.
        List<UserCurrenciesEntity> userCurrencies = fragment.currencyResult.getUserCurrencies() == null
                ? Collections.emptyList()
                : fragment.currencyResult.getUserCurrencies();
        List<CurrencyExchangeEntity> exchanges = fragment.currencyResult.getCurrencyExchangeResponse() == null
                || fragment.currencyResult.getCurrencyExchangeResponse().getData() == null
                ? Collections.emptyList()
                : fragment.currencyResult.getCurrencyExchangeResponse().getData();

        ArrayList<CurrencyVo> models = new ArrayList<>();
        // First pass: user entries without a code are skipped. Each entry whose code resolves to
        // CUSTOM becomes a selected item carrying its own code, name and stored rate.
        for (UserCurrenciesEntity userCurrenciesEntity : userCurrencies) {
            if (userCurrenciesEntity == null || com.blankj.utilcode.util.ObjectUtils.isEmpty(userCurrenciesEntity.getCurrencyCode())) {
                continue;
            }
            CurrencyEnums currencyEnums = CurrencyEnums.getCurrencyEnums(userCurrenciesEntity.getCurrencyCode());
            if (currencyEnums == CurrencyEnums.CUSTOM) {
                CurrencyVo currencyVo = new CurrencyVo();
                currencyVo.setCurrency(CurrencyEnums.CUSTOM);
                currencyVo.setCustomCurrency(userCurrenciesEntity.getCurrencyCode(), userCurrenciesEntity.getCurrencyName());
                currencyVo.setBaseCurrency(baseCurrencyEnums);
                currencyVo.setCurrencyRate(userCurrenciesEntity.getCurrencyRate());
                currencyVo.setSelected(true);
                currencyVo.setTheme(fragment.viewModel.themeLiveData.getValue());
                currencyVo.setBgResId(R.drawable.common_item_bg);
                models.add(currencyVo);
            }
        }

        // Second pass: every built-in value except CUSTOM, in declaration order, placed after the
        // custom items.
        for (CurrencyEnums currencyEnums : CurrencyEnums.values()) {
            if (currencyEnums == CurrencyEnums.CUSTOM) {
                continue;
            }
            CurrencyVo currencyVo = new CurrencyVo();
            currencyVo.setCurrency(currencyEnums);
            currencyVo.setBaseCurrency(baseCurrencyEnums);
            // An item is selected when any user entry's code equals this constant's name exactly.
            currencyVo.setSelected(userCurrencies.stream().anyMatch(userCurrency ->
                    currencyEnums.name().equals(userCurrency.getCurrencyCode())));
            currencyVo.setTheme(fragment.viewModel.themeLiveData.getValue());
            currencyVo.setBgResId(R.drawable.common_item_bg);
            // The base currency itself gets rate 1. Any other currency takes the rate of the first
            // exchange from its code to baseCurrencyCode that is finite and above zero; when none
            // matches, setCurrencyRate is not called.
            if (!currencyEnums.name().equals(baseCurrencyEnums.name())) {
                exchanges.stream()
                        .filter(Objects::nonNull)
                        .filter(exchange -> currencyEnums.name().equals(exchange.getFromCode())
                                && baseCurrencyCode.equals(exchange.getToCode())
                                && exchange.getRate() != null
                                && Double.isFinite(exchange.getRate())
                                && exchange.getRate() > 0)
                        .findFirst()
                        .ifPresent(exchange -> currencyVo.setCurrencyRate(BigDecimal.valueOf(exchange.getRate())));
            } else {
                currencyVo.setCurrencyRate(BigDecimal.ONE);
            }
            models.add(currencyVo);
        }

        // Search ignores case and surrounding spaces: "  Usd " becomes "usd" and matches any item
        // whose display name, code, English name and symbol, joined and lowercased, contain it. An
        // empty keyword keeps everything.
        String keyword = fragment.viewModel.searchText.get() == null
                ? ""
                : fragment.viewModel.searchText.get().trim().toLowerCase(Locale.ROOT);
        ArrayList<CurrencyVo> filtered = new ArrayList<>();
        for (CurrencyVo model : models) {
            CurrencyEnums currencyEnums = model.getCurrency();
            String searchable = (model.getDisplayName() + " " + model.getCurrencyCode() + " "
                    + currencyEnums.getEnglishName() + " " + currencyEnums.getSymbol()).toLowerCase(Locale.ROOT);
            if (keyword.isEmpty() || searchable.contains(keyword)) {
                filtered.add(model);
            }
        }
        // Backgrounds follow position in the filtered list, so the rounded ends match what is
        // shown. With three items they are top-rounded, plain and bottom-rounded; a single item
        // gets only the top-rounded shape because the first check wins.
        for (int i = 0; i < filtered.size(); i++) {
            filtered.get(i).setBgResId(i == 0
                    ? R.drawable.common_item_top_left_right_circle
                    : (i == filtered.size() - 1 ? R.drawable.common_item_bottom_left_rigth_circle : R.drawable.common_item_bg));
        }
        // The filtered, restyled list goes to the view model in one call, and is an empty list
        // when nothing matches.
        fragment.viewModel.replaceDataImmediately(filtered);
    }

    @Override
    public final String getPageName() {
        // The page name is the runtime simple name of this class.
        return getClass().getSimpleName();
    }
}
