/*
 * Handles the result of one exchange-rate request for the refund bill edit page. The constructor
 * captures the request version, bill id, account id and currency pair at the time of the request.
 * onChanged compares these with the page's current state and drops stale results, then takes the
 * first usable rate from the response. It puts that rate into the shared rate cache and the rate
 * input, then refreshes the rate summary and the arrival estimate.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.net.ApiResponse;

import app.util.UiUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 汇率请求回调：仅当请求仍对应当前账单、账户与币种时，取匹配币种且 rate > 0 的汇率，写入缓存并刷新界面。
 */
public final class RefundRateObserver implements Observer<ApiResponse> {
    public final RefundBillEditFragment fragment;
    /**
     * Compared with fragment.requestVersion, so it must hold the version value read when the
     * request was sent.
     */
    public final long bookId;
    public final long billId;
    public final long accountId;
    public final String fromCurrency;
    public final String toCurrency;

    public RefundRateObserver(RefundBillEditFragment fragment, long bookId, long billId, long accountId, String fromCurrency, String toCurrency) {
        this.fragment = fragment;
        this.bookId = bookId;
        this.billId = billId;
        this.accountId = accountId;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
    }

    @Override
    public final void onChanged(ApiResponse apiResponse) {
        BillInfo currentBill = fragment.viewModel.billInfo.getValue();
        AssetsAccount currentAccount = (AssetsAccount) fragment.viewModel.assetsAccount.get();
        // 请求已过期，或账单、账户已变化时忽略结果
        if (bookId != fragment.requestVersion || currentBill == null || currentBill.getId() != billId || currentAccount == null || currentAccount.getId() != accountId) {
            return;
        }
        // Both currencies are resolved again from the current bill and account, so a currency
        // change after the request also discards the result.
        String currentFrom = RefundBillEditFragment.resolveBillCurrency(currentBill);
        if (!fromCurrency.equals(currentFrom)) {
            return;
        }
        String currentTo = RefundBillEditFragment.resolveAccountCurrency(currentAccount);
        if (!toCurrency.equals(currentTo)) {
            return;
        }
        BigDecimal rate = null;
        if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
            for (Object item : (List) apiResponse.getData()) {
                CurrencyExchangeEntity entity = (CurrencyExchangeEntity) item;
                // Entries with no data or a missing currency code are skipped instead of failing.
                if (entity == null || entity.getFromCode() == null || entity.getToCode() == null) {
                    continue;
                }
                // Only the response codes are normalized; fromCurrency and toCurrency are compared
                // as stored, so they must already be in normalized form.
                if (!fromCurrency.equals(UiUtils.normalizeCode(entity.getFromCode()))
                        || !toCurrency.equals(UiUtils.normalizeCode(entity.getToCode()))) {
                    continue;
                }
                // The first matching entry with a finite, positive rate wins; a rate of 0, a
                // negative rate or NaN moves on to the next entry.
                if (entity.getRate() != null && Double.isFinite(entity.getRate()) && entity.getRate() > 0) {
                    rate = BigDecimal.valueOf(entity.getRate().doubleValue());
                    break;
                }
            }
        }
        // When no usable rate is found, the cache, the input and the summaries stay as they were.
        if (rate == null) {
            return;
        }
        fragment.sharedViewModel.exchangeRates.put(UiUtils.buildPairKey(fromCurrency, toCurrency), rate);
        // toPlainString writes the rate without exponent notation, so 0.00001 is shown as digits
        // rather than 1E-5.
        fragment.viewModel.rateInput.set(rate.toPlainString());
        fragment.updateRateSummary();
        fragment.updateArrivalEstimate();
    }
}
