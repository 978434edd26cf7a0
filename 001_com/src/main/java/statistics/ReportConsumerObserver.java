/*
 * Turns a rate response into a map for the given key and saves it when it belongs to the current
 * request. In every case the consumer receives exactly one map.
 */
package statistics;

import app.currency.CurrencyRates;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillBatchImportConsumer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReportConsumerObserver implements Observer {
    public final String key;
    public final SharedViewModel viewModel;
    public final long timestamp;
    public final MMKV store;
    public final String slot;
    public final String prefix;
    public final String suffix;
    public final BillBatchImportConsumer consumer;

    public ReportConsumerObserver(String key, SharedViewModel viewModel, long timestamp,
                                  MMKV store, String slot, String prefix, String suffix,
                                  BillBatchImportConsumer consumer) {
        this.key = key;
        this.viewModel = viewModel;
        this.timestamp = timestamp;
        this.store = store;
        this.slot = slot;
        this.prefix = prefix;
        this.suffix = suffix;
        this.consumer = consumer;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse r = (ApiResponse) obj;
        // A null, failed or data-less response gives an empty map without calling buildRateMap.
        Map rates = r != null && r.isSuccess() && r.getData() != null
                ? CurrencyRates.buildRateMap((List) r.getData(), key)
                : Collections.emptyMap();
        // When isRequestCurrent rejects this key and timestamp, non-empty rates are neither saved
        // nor passed on. The consumer then gets an empty map, the same as for a failed response.
        boolean valid = !rates.isEmpty() && CurrencyRates.isRequestCurrent(viewModel, key, timestamp);
        if (valid) {
            CurrencyRates.saveRates(store, slot, key, rates, prefix, suffix, viewModel);
        }
        consumer.accept(valid ? rates : Collections.emptyMap());
    }
}
