/*
 * Bridges two LiveData feeds into the currency exchange dialog's view model, choosing the branch
 * by the type given at construction. Type 0 takes user details and sets baseCurrency from the
 * user's base currency code. Any other type takes a string pair and copies its second value into
 * selectedValue.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.event.StringPair;

// One observer class for several LiveData sources of the fragment; the type picks the branch.
public final class CustomCurrenciesExchangeObserver implements Observer {
    public final int type;
    public final CustomCurrenciesExchangeDialogFragment fragment;

    public CustomCurrenciesExchangeObserver(CustomCurrenciesExchangeDialogFragment customCurrenciesExchangeDialogFragment, int i) {
        this.type = i;
        this.fragment = customCurrenciesExchangeDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                this.fragment.customCurrenciesExchangeDialogViewModel.baseCurrency.setValue(CurrencyEnums.getCurrencyEnums(userDetailsVo.getUser().getBaseCurrencyCode()));
                return;
            default:
                StringPair stringPair = (StringPair) obj;
                // The pair's first value works as a routing tag, so pairs on the same feed that
                // are meant for other screens are ignored here.
                if (stringPair.first.equals("CustomCurrenciesExchangeDialogFragment")) {
                    this.fragment.customCurrenciesExchangeDialogViewModel.selectedValue.setValue(stringPair.second);
                    return;
                }
                return;
        }
    }
}
