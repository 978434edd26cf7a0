/*
 * Handles the exchange-rate response for one reimbursement summary key. The response counts only
 * if requestIds still holds the id this observer was made with and the selected assets account
 * keeps the same id and currency code as at request time; otherwise it is dropped without any
 * change. When it counts, the key leaves loadingKeys and, unless the key is in checkedKeys, the
 * first usable matching rate is cached in both the fragment and the shared view model before the
 * summary is recomputed.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.net.ApiResponse;

import app.util.UiUtils;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ExchangeRateObserver implements Observer {
    public final ReimbursementManageFragment fragment;
    /**
     * Key shared by requestIds, loadingKeys, checkedKeys, exchangeRates and the shared dateCache.
     */
    public final String key;
    /**
     * Request id captured when the request was made.
     */
    public final long expectedValue;
    public final long accountId;
    public final String accountCode;
    public final String fromCode;

    public ExchangeRateObserver(ReimbursementManageFragment reimbursementManageFragment, String str, long j, long j2, String str2, String str3) {
        this.fragment = reimbursementManageFragment;
        this.key = str;
        this.expectedValue = j;
        this.accountId = j2;
        this.accountCode = str2;
        this.fromCode = str3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        ReimbursementManageFragment reimbursementManageFragment = this.fragment;
        AssetsAccount value = reimbursementManageFragment.viewModel.assetsAccountLiveData.getValue();
        // Staleness check: if requestIds holds 5 for the key but this observer expects 4, a newer
        // request owns the key and this response is ignored; switching to another account or
        // currency also voids it.
        if (Objects.equals(reimbursementManageFragment.requestIds.get(this.key), Long.valueOf(this.expectedValue)) && value != null && value.getId() == this.accountId && this.accountCode.equals(ReimbursementManageFragment.accountCurrency(value))) {
            reimbursementManageFragment.loadingKeys.remove(this.key);
            // Keys in checkedKeys keep their entry; the response only ends their loading state.
            if (!reimbursementManageFragment.checkedKeys.contains(this.key)) {
                BigDecimal exchangeRate = null;
                // A failed or empty response leaves the rate null, so nothing is cached.
                if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                    Iterator it = ((List) apiResponse.getData()).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            CurrencyExchangeEntity entity = (CurrencyExchangeEntity) it.next();
                            // An entry qualifies only when its normalized from and to codes equal
                            // this request's codes and its rate is finite and above zero; 0,
                            // negative, NaN and infinite rates are skipped and the loop keeps
                            // looking.
                            if (entity != null && entity.getFromCode() != null && entity.getToCode() != null && this.fromCode.equals(UiUtils.normalizeCode(entity.getFromCode())) && this.accountCode.equals(UiUtils.normalizeCode(entity.getToCode())) && entity.getRate() != null && Double.isFinite(entity.getRate().doubleValue()) && entity.getRate().doubleValue() > 0.0d) {
                                // BigDecimal.valueOf goes through the double's shortest text form,
                                // so a rate of 7.1 becomes exactly 7.1 rather than a long binary
                                // expansion.
                                exchangeRate = BigDecimal.valueOf(entity.getRate().doubleValue());
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (exchangeRate != null) {
                    reimbursementManageFragment.exchangeRates.put(this.key, exchangeRate);
                    reimbursementManageFragment.sharedViewModel.dateCache.put(this.key, exchangeRate);
                }
            }
            // The summary is recomputed even when no rate was found, after the key has left
            // loadingKeys.
            reimbursementManageFragment.updateSummary();
        }
    }
}
