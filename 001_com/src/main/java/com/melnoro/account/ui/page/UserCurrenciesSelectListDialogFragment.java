/*
 * Shows the user's currencies in a bottom sheet and returns the one picked to the parent fragment
 * manager as a fragment result, then closes. onViewCreated wires the observers: user detail
 * changes go to a CurrencySelectObserver, and each import event runs buildCurrencyList.
 * buildCurrencyList reads the fields currencies, baseCurrency, targetCurrency and rateCache as
 * they stand at the call. It turns each currency into a view object with a rate against the target
 * currency and hands the whole list to the view model in one replacement.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.UserCurrenciesSelectListDialogViewModel;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserCurrenciesSelectListDialogFragment extends BaseBottomSheetDialogFragment {

    public static final int NO_VALUE = 0;
    public UserCurrenciesSelectListDialogViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public String baseCurrency;
    public String targetCurrency;
    /**
     * Rates keyed by a pair of currency codes; buildCurrencyList only reads it, and a missing pair
     * leaves that row's rate null.
     */
    public HashMap<String, BigDecimal> rateCache = new HashMap<>();
    public LiveData baseCurrencyLiveData;
    public LiveData targetCurrencyLiveData;
    public List<UserCurrenciesEntity> currencies;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(UserCurrenciesSelectListDialogViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17, 3 and 14 are generated data binding variable ids
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_user_currencies_list_dialog, BR.vm, viewModel);
        UserCurrenciesSelectHolder holder = new UserCurrenciesSelectHolder(this);
        SparseArray params = (SparseArray) config.getBindingParams();
        // Both slots are filled only when still empty, so an entry placed before this step is
        // kept.
        if (params.get(BR.click) == null) {
            params.put(BR.click, holder);
        }
        SparseArray sharedParams = (SparseArray) config.getBindingParams();
        if (sharedParams.get(BR.sm) == null) {
            sharedParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new user reloads the user's currencies and their rates against the target currency.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new CurrencySelectObserver(this, 0));
        // These observers use the fragment rather than its view as lifecycle owner, so they follow
        // the fragment's lifecycle.
        viewModel.selectEvent.observe(
                this,
                bundle -> {
                  Bundle result = new Bundle();
                  // The chosen currency (a UserCurrenciesVo) is put under its own key and sent as
                  // RESULT_CURRENCY_SELECT; the listener must read the same key.
                  result.putSerializable(NavKey.BUNDLE_CURRENCY_SELECT_RESULT, (java.io.Serializable) bundle);
                  // The result reaches a listener registered for the same request key on the
                  // parent fragment manager, and the sheet is dismissed right after.
                  getParentFragmentManager().setFragmentResult(
                      NavKey.RESULT_CURRENCY_SELECT,
                      result
                  );
                  dismiss();
                }
        );
        viewModel.dismissEvent.observe(
                this,
                unused -> {
                  dismiss();
                }
        );
        // Each import event rebuilds the list from the currencies and rates already held; nothing
        // new is fetched here.
        sharedViewModel.importLiveData.observe(
                this,
                b -> {
                    buildCurrencyList();
                }
        );
    }

    public final void buildCurrencyList() {
        // Until currencies is set the call does nothing, and the view model's list stays as it
        // was.
        if (currencies == null) {
            return;
        }

        List<UserCurrenciesVo> resultCurrencies = new ArrayList<>();
        for (UserCurrenciesEntity item : currencies) {
            // Rows with no entity, no code or a blank code are skipped, and a code such as " usd "
            // is trimmed to "usd" before lookup.
            if (item == null || item.getCurrencyCode() == null
                    || item.getCurrencyCode().trim().isEmpty()) {
                continue;
            }

            String base = baseCurrency;
            String target = targetCurrency;
            HashMap<String, BigDecimal> cache = rateCache;

            String currencyCode = item.getCurrencyCode().trim();
            CurrencyEnums enums = CurrencyEnums.getCurrencyEnums(currencyCode);
            // Custom currencies keep their trimmed code as typed, while known ones are normalized
            // against the base currency.
            String normalizedCode = enums == CurrencyEnums.CUSTOM
                ? currencyCode
                : CurrencyEnums.normalizeCurrencyCode(currencyCode, base);
            UserCurrenciesVo userCurrenciesVo = new UserCurrenciesVo();
            userCurrenciesVo.setCurrency(enums);
            // Each row's base currency field holds the target currency's enum, matching the rates,
            // which are computed against the target.
            userCurrenciesVo.setBaseCurrency(CurrencyEnums.getCurrencyEnums(target));
            userCurrenciesVo.setId(item.getId());
            if (enums == CurrencyEnums.CUSTOM) {
                // A custom currency's stored rate is converted from base to target using the
                // shared cache, and when convertRate yields no value the rate is left null.
                userCurrenciesVo.setCurrencyRate(
                        ColorBindingAdapter.convertRate(
                                item.getCurrencyRate(),
                                base,
                                target,
                                cache
                        ).orElse(null)
                );
                userCurrenciesVo.setSymbolPosition(enums.getSymbolPosition());
                // A custom currency's code is shown as both its symbol and its name, and the
                // stored currency name becomes its local name.
                userCurrenciesVo.setSymbol(currencyCode);
                userCurrenciesVo.setName(currencyCode);
                userCurrenciesVo.setLocalName(item.getCurrencyName());
            } else {
                userCurrenciesVo.setCurrencyInfo();
                // A known currency equal to the target gets rate one. Otherwise, for a code EUR
                // and a target USD, the cache is asked for "EUR->USD", and a missing entry gives
                // null.
                if (normalizedCode.equals(target)) {
                    userCurrenciesVo.setCurrencyRate(BigDecimal.ONE);
                } else {
                    // cached rates are keyed as "FROM->TO"
                    userCurrenciesVo.setCurrencyRate(
                        cache.get(normalizedCode + "->" + target)
                    );
                }
            }

            resultCurrencies.add(userCurrenciesVo);
        }
        // The whole list is replaced at once, so a currency no longer held disappears from the
        // sheet on the next build.
        viewModel.replaceDataImmediately(resultCurrencies);
    }

    /** Keys of the currency-select result handed to the parent fragment manager. */
    public static final class NavKey {
        public static final String RESULT_CURRENCY_SELECT = "currency_select";
        public static final String BUNDLE_CURRENCY_SELECT_RESULT = "currency_select_result";
    }
}
