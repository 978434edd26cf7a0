/*
 * Predicate over account groups. It keeps a group whose account type matches the type of the given
 * account. When filterByCurrency is true, the group's currency code must also equal currencyCode,
 * while with the flag false any currency passes.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import java.util.Objects;
import java.util.function.Predicate;

public final class AccountGroupFilter implements Predicate {
    public final AssetsAccount account;
    public final boolean filterByCurrency;
    public final String currencyCode;

    public AccountGroupFilter(AssetsAccount account, boolean filterByCurrency, String currencyCode) {
        this.account = account;
        this.filterByCurrency = filterByCurrency;
        this.currencyCode = currencyCode;
    }

    @Override
    public final boolean test(Object vo) {
        // The cast throws ClassCastException for any item that is not an AssetsAccountGroupVo, so
        // this predicate must only run over streams of groups.
        AssetsAccountGroupVo assetsAccountGroupVo = (AssetsAccountGroupVo) vo;
        return assetsAccountGroupVo.getAssetsAccountType() ==
                account.getAssetAccountTypeEnums() && (
                !filterByCurrency || Objects.equals(assetsAccountGroupVo.getCurrencyCode(), currencyCode));
    }
}
