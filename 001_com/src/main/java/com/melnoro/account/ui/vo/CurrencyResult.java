/*
 * Bundles the exchange-rate API response with the user's currency list, so one value can carry
 * both. The constructor stores both references as given, and the setters can replace either later.
 * Nothing here checks or merges them.
 */
package com.melnoro.account.ui.vo;

import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.net.ApiResponse;

import java.util.List;

/**
 * 当前用户币种相关
 *
 * @packgename com.melnoro.account.ui.vo
 */
public class CurrencyResult {
    /**
     * Both fields are package-private, so other classes in this package can change them without
     * going through the setters.
     */
    ApiResponse<List<CurrencyExchangeEntity>> currencyExchangeResponse;
    List<UserCurrenciesEntity> userCurrencies;

    public CurrencyResult(
            ApiResponse<List<CurrencyExchangeEntity>> currencyExchangeResponse,
            List<UserCurrenciesEntity> userCurrencies
    ) {
        this.currencyExchangeResponse = currencyExchangeResponse;
        this.userCurrencies = userCurrencies;
    }

    public ApiResponse<List<CurrencyExchangeEntity>> getCurrencyExchangeResponse() {
        return currencyExchangeResponse;
    }

    public List<UserCurrenciesEntity> getUserCurrencies(){
        return userCurrencies;
    }

    public void setCurrencyExchangeResponse(
            ApiResponse<List<CurrencyExchangeEntity>> currencyExchangeResponse) {
        this.currencyExchangeResponse = currencyExchangeResponse;
    }

    public void setUserCurrencies(List<UserCurrenciesEntity> userCurrencies) {
        this.userCurrencies = userCurrencies;
    }
}
