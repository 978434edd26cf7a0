/*
 * Watches bill-count changes until CurrencyRates no longer reports the key as loading, then
 * detaches from billCountLiveData and runs its callback.
 */
package statistics;

import app.currency.CurrencyRates;

import androidx.lifecycle.Observer;

import com.melnoro.account.ui.callback.SharedViewModel;

public final class OnceObserver implements Observer {
    public final int mode;
    public final SharedViewModel viewModel;
    public final String key;
    public final androidx.work.impl.d_2 callback;

    public OnceObserver(SharedViewModel viewModel, String key, androidx.work.impl.d_2 callback, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object obj) {
        switch (mode) {
        case 0: {
            Integer count = (Integer) obj;
            // The emitted value is not used; each change only rechecks the loading state, so the
            // observer stays attached while loading continues.
            if (CurrencyRates.isLoading(viewModel, key)) {
                return;
            }
            // Detaching before the callback keeps any count change the callback makes from
            // reaching this observer again.
            viewModel.billCountLiveData.removeObserver(this);
            callback.run();
            return;
        }
        default: {
            Integer count = (Integer) obj;
            if (CurrencyRates.isLoading(viewModel, key)) {
                return;
            }
            viewModel.billCountLiveData.removeObserver(this);
            callback.run();
            return;
        }
        }
    }
}
