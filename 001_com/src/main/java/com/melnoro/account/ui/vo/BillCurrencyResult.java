/*
 * Holds two results side by side: the exchange-rate API response and the currencies attached to a
 * bill. The constructor sets both, and the setters can replace either. Nothing here merges or
 * checks them.
 */
package com.melnoro.account.ui.vo;

import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.data.entity.vo.BillCurrenciesVo;
import com.melnoro.account.net.ApiResponse;

import java.util.List;

/**
 * @packgename com.melnoro.account.ui.vo
 */
public class BillCurrencyResult {
    /**
     * Both fields are package-private, so code in this package can read and change them without
     * the accessors.
     */
    ApiResponse<List<CurrencyExchangeEntity>> currencyExchangeResponse;
    List<BillCurrenciesVo> userCurrencies;

    public BillCurrencyResult(
            ApiResponse<List<CurrencyExchangeEntity>> currencyExchangeResponse,
            List<BillCurrenciesVo> userCurrencies
    ) {
        this.currencyExchangeResponse = currencyExchangeResponse;
        this.userCurrencies = userCurrencies;
    }

    public ApiResponse<List<CurrencyExchangeEntity>> getCurrencyExchangeResponse() {
        return currencyExchangeResponse;
    }

    public List<BillCurrenciesVo> getUserCurrencies(){
        return userCurrencies;
    }

    public void setCurrencyExchangeResponse(
            ApiResponse<List<CurrencyExchangeEntity>> currencyExchangeResponse) {
        this.currencyExchangeResponse = currencyExchangeResponse;
    }

    public void setUserCurrencies(List<BillCurrenciesVo> userCurrencies) {
        this.userCurrencies = userCurrencies;
    }
}
