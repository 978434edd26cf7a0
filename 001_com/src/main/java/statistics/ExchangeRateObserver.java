/*
 * Filters a response of exchange entries down to rates from any wanted currency into the target
 * currency. Each kept rate is cached in the shared view model's dateCache and persisted to MMKV
 * together with the slot. Afterwards the observer clears the pending pairs and bumps counters on
 * the view model's live data.
 */
package statistics;

import app.currency.CurrencyRates;
import text.StringUtils;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.callback.SharedViewModel;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;

public final class ExchangeRateObserver implements Observer {
    public final LinkedHashSet currencies;
    public final String targetCode;
    public final SharedViewModel viewModel;
    public final MMKV store;
    public final String slot;

    public ExchangeRateObserver(LinkedHashSet currencies, String targetCode,
                                SharedViewModel viewModel, MMKV store, String slot) {
        this.currencies = currencies;
        this.targetCode = targetCode;
        this.viewModel = viewModel;
        this.store = store;
        this.slot = slot;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse r = (ApiResponse) obj;
        boolean updated = false;
        if (r != null && r.isSuccess() && r.getData() != null) {
            for (CurrencyExchangeEntity e : (List<CurrencyExchangeEntity>) r.getData()) {
                // An entry is kept only when its source is in the wanted set, its target equals
                // targetCode and its rate is finite and above zero; any other entry is skipped.
                if (e.getFromCode() == null || !currencies.contains(e.getFromCode())) {
                    continue;
                }
                if (!targetCode.equals(e.getToCode())) {
                    continue;
                }
                if (e.getRate() == null || !Double.isFinite(e.getRate()) || e.getRate() <= 0) {
                    continue;
                }
                BigDecimal rate = BigDecimal.valueOf(e.getRate());
                viewModel.dateCache.put(CurrencyRates.pairKey(e.getFromCode(), targetCode), rate);
                String prefix = "bill_currency_exchange_rates_" + targetCode + "_missing_" + e.getFromCode();
                // toPlainString keeps the stored text free of exponent notation; the rate and the
                // slot go under two keys built from one prefix.
                store.putString(StringUtils.concat(prefix, "_rate"), rate.toPlainString());
                store.putString(prefix + "_slot", slot);
                updated = true;
            }
        }
        // These two steps run whatever the outcome, even for a null or failed response; a missing
        // counter value is read as 0.
        CurrencyRates.clearPendingPairs(viewModel, targetCode, currencies);
        viewModel.incomeLiveData.setValue(Optional.ofNullable((Integer) viewModel.incomeLiveData.getValue()).orElse(0) + 1);
        if (updated) {
            // This counter moves only when at least one rate was stored.
            viewModel.billCountLiveData.setValue(Optional.ofNullable(viewModel.billCountLiveData.getValue()).orElse(0) + 1);
        }
    }
}
