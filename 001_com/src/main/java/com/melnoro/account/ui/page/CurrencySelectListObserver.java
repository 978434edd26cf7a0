/*
 * Reacts to LiveData changes for the currency selection dialog in two modes. Mode 0 takes the user
 * details, logs an event, rebuilds the full currency list from CurrencyEnums and re-applies the
 * current search keyword. Any other mode takes the chosen currency, closes the dialog, and returns
 * the pick either as a fragment result or through the shared view model, depending on the "target"
 * argument.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.state.CurrencySelectListViewModel;
import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class CurrencySelectListObserver implements Observer {

    public final CurrencySelectListDialogFragment fragment;
    public final int mode;

    public CurrencySelectListObserver(CurrencySelectListDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) value;
                ColorBindingAdapter.onEvent(fragment.getContext(), "currency_select_list", userDetailsVo.getUser());
                CurrencySelectListViewModel currencySelectListViewModel = fragment.currencySelectListViewModel;
                // Each enum constant is kept or dropped by IndexedPredicate 14, then mapped
                // together with the user details through PageDataMapper mode 9.
                List currencyVoList = (List) Arrays.stream(CurrencyEnums.values())
                        .filter(new IndexedPredicate(14))
                        .map(new PageDataMapper(userDetailsVo, 9))
                        .collect(Collectors.toList());
                currencySelectListViewModel.allCurrencies = new ArrayList<>(currencyVoList);
                // allCurrencies is replaced before filtering so that the kept keyword is applied
                // to the fresh list rather than the previous one.
                currencySelectListViewModel.filterCurrencies(currencySelectListViewModel.searchKeyword);
                return;
            default:
                CurrencyVo currencyVo = (CurrencyVo) value;
                // The dialog is popped before the result is delivered; the result still goes to
                // the parent fragment manager.
                NavHostFragment.findNavController(fragment).navigateUp();
                // When there are no arguments or no "target" key, target stays empty and the else
                // branch at the end runs.
                String target = "";
                if (fragment.getArguments() != null) {
                    target = fragment.getArguments().getString("target", "");
                }
                // Both fragment results carry the enum constant name under currency_code. Only the
                // request key differs, "account_currency" for an account and
                // "account_book_base_currency" for an account book.
                if ("account".equals(target)) {
                    Bundle result = new Bundle();
                    result.putString("currency_code", currencyVo.getCurrency().name());
                    fragment.getParentFragmentManager().setFragmentResult("account_currency", result);
                } else if ("account_book".equals(target)) {
                    Bundle result = new Bundle();
                    result.putString("currency_code", currencyVo.getCurrency().name());
                    fragment.getParentFragmentManager().setFragmentResult("account_book_base_currency", result);
                } else {
                    fragment.sharedViewModel.selectedCurrency.setValue(currencyVo);
                }
        }
    }

}
