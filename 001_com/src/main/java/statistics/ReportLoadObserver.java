/*
 * Handles a rate response for one key when no consumer is involved. A null, failed, data-less or
 * empty-result response goes straight to CurrencyRates.onRateLoadFailed. Otherwise the map is
 * saved when isRequestCurrent accepts the key and timestamp.
 */
package statistics;

import app.currency.CurrencyRates;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.callback.SharedViewModel;

import java.util.List;
import java.util.Map;

public final class ReportLoadObserver implements Observer {
    public final SharedViewModel viewModel;
    public final String key;
    public final long timestamp;
    public final MMKV store;
    public final String slot;
    public final String prefix;
    public final String suffix;

    public ReportLoadObserver(SharedViewModel viewModel, String key, long timestamp,
                              MMKV store, String slot, String prefix, String suffix) {
        this.viewModel = viewModel;
        this.key = key;
        this.timestamp = timestamp;
        this.store = store;
        this.slot = slot;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse r = (ApiResponse) obj;
        if (r == null) {
            CurrencyRates.onRateLoadFailed(viewModel, key);
            return;
        }
        if (!r.isSuccess() || r.getData() == null) {
            CurrencyRates.onRateLoadFailed(viewModel, key);
            return;
        }
        // buildRateMap runs only after the response checks pass, so it never receives null data
        // from this observer.
        Map rates = CurrencyRates.buildRateMap((List) r.getData(), key);
        if (rates.isEmpty()) {
            CurrencyRates.onRateLoadFailed(viewModel, key);
            return;
        }
        // A non-empty map for a request that isRequestCurrent rejects is dropped without saving.
        if (CurrencyRates.isRequestCurrent(viewModel, key, timestamp)) {
            CurrencyRates.saveRates(store, slot, key, rates, prefix, suffix, viewModel);
        }
        // Every path, including this one, ends with onRateLoadFailed for the key, so that call
        // happens once per response.
        CurrencyRates.onRateLoadFailed(viewModel, key);
    }
}
