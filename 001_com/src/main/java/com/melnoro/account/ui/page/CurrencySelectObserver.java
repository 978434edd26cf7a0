/*
 * Observer used by the currency selection dialog, with the mode choosing how each value is
 * handled. Mode 0 reacts to user details: it resolves base and target codes, drops observers from
 * earlier streams, resets the rate cache and currency list, then subscribes to the user's
 * currencies and to the exchange list for the target code. Mode 1 hands a picked currency to the
 * shared view model and closes the dialog. Mode 2 opens the more-operations page for a currency,
 * and other modes react to its result events, acting only on a delete.
 */
package com.melnoro.account.ui.page;

import android.os.BaseBundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.event.OptMoreEvent;

import market.AppStoreNavigator;

import java.util.HashMap;

public final class CurrencySelectObserver implements Observer {
    public final UserCurrenciesSelectListDialogFragment fragment;
    public final int mode;

    public CurrencySelectObserver(UserCurrenciesSelectListDialogFragment userCurrenciesSelectListDialogFragment, int i) {
        this.mode = i;
        this.fragment = userCurrenciesSelectListDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                UserCurrenciesSelectListDialogFragment userCurrenciesSelectListDialogFragment = this.fragment;
                // Without details or a user, the current codes, cache and subscriptions stay as
                // they are.
                if (userDetailsVo == null || userDetailsVo.getUser() == null) {
                    return;
                }
                // The user's base code is normalized with "CNY" passed as the fallback.
                String normalizeCurrencyCode = CurrencyEnums.normalizeCurrencyCode(userDetailsVo.getUser().getBaseCurrencyCode(), "CNY");
                BaseBundle arguments = userCurrenciesSelectListDialogFragment.getArguments();
                // The target code comes from the "targetCurrencyCode" argument, and the base code
                // just resolved is passed as its fallback; missing arguments give null here.
                String normalizeCurrencyCode2 = CurrencyEnums.normalizeCurrencyCode(arguments == null ? null : arguments.getString("targetCurrencyCode"), normalizeCurrencyCode);
                // Observers on the previous streams are removed before the fields are replaced, so
                // repeated user-details updates don't leave old LiveData objects still delivering
                // into this dialog.
                if (userCurrenciesSelectListDialogFragment.baseCurrencyLiveData != null) {
                    userCurrenciesSelectListDialogFragment.baseCurrencyLiveData.removeObservers(userCurrenciesSelectListDialogFragment.getViewLifecycleOwner());
                }
                if (userCurrenciesSelectListDialogFragment.targetCurrencyLiveData != null) {
                    userCurrenciesSelectListDialogFragment.targetCurrencyLiveData.removeObservers(userCurrenciesSelectListDialogFragment.getViewLifecycleOwner());
                }
                userCurrenciesSelectListDialogFragment.baseCurrency = normalizeCurrencyCode;
                userCurrenciesSelectListDialogFragment.targetCurrency = normalizeCurrencyCode2;
                // A new cache and a null list keep rates and currencies from the previous base or
                // target code out of the fresh load.
                userCurrenciesSelectListDialogFragment.rateCache = new HashMap();
                userCurrenciesSelectListDialogFragment.currencies = null;
                // Both new streams are observed with the view lifecycle owner, so their deliveries
                // stop once the dialog's view is destroyed.
                userCurrenciesSelectListDialogFragment.baseCurrencyLiveData = AppStoreNavigator.observeUserCurrencies(userDetailsVo.getUser().getId());
                userCurrenciesSelectListDialogFragment.baseCurrencyLiveData.observe(userCurrenciesSelectListDialogFragment.getViewLifecycleOwner(), new DispatchingObserver(userCurrenciesSelectListDialogFragment, 25));
                userCurrenciesSelectListDialogFragment.targetCurrencyLiveData = ApiClient.getApi().getCurrencyExchangeList(normalizeCurrencyCode2);
                // The observer is given the target code it was requested for, alongside the
                // dialog.
                userCurrenciesSelectListDialogFragment.targetCurrencyLiveData.observe(userCurrenciesSelectListDialogFragment.getViewLifecycleOwner(), new FragmentEventObserver2(userCurrenciesSelectListDialogFragment, normalizeCurrencyCode2, 2));
                return;
            case 1:
                this.fragment.sharedViewModel.charityLiveData.setValue((UserCurrenciesVo) obj);
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 2:
                UserCurrenciesSelectListDialogFragment userCurrenciesSelectListDialogFragment2 = this.fragment;
                // A hidden dialog ignores the tap and opens nothing.
                if (userCurrenciesSelectListDialogFragment2.isHidden()) {
                    return;
                }
                UserCurrenciesVo userCurrenciesVo = (UserCurrenciesVo) obj;
                // The argument map names this dialog as the target and carries the currency under
                // "obj", with editing hidden and deleting shown.
                HashMap u = androidx.documentfile.provider.a_2.mapOfOne("target", "UserCurrenciesSelectListDialogFragment");
                u.put("isShowEdit", Boolean.FALSE);
                u.put("isShowDel", Boolean.TRUE);
                u.put("obj", userCurrenciesVo);
                userCurrenciesSelectListDialogFragment2.navigate(R.id.action_userCurrenciesSelectListDialogFragment_to_moreOperateFragment, new MoreOperateFragmentArgs(u).toBundle());
                return;
            default:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                UserCurrenciesSelectListDialogFragment userCurrenciesSelectListDialogFragment3 = this.fragment;
                // Events are dropped while the dialog is hidden or detached from its context.
                if (userCurrenciesSelectListDialogFragment3.isHidden() || userCurrenciesSelectListDialogFragment3.getContext() == null) {
                    return;
                }
                UserCurrenciesVo userCurrenciesVo2 = (UserCurrenciesVo) optMoreEvent.getObj();
                String action = optMoreEvent.getAction();
                // Only the "onDel" action is handled; every other action returns without effect.
                if (action.equals("onDel")) {
                    // The delete work runs on the main handler 100 ms later through
                    // ActionDispatchRunnable in mode 4, carrying the chosen currency.
                    BaseBottomSheetDialogFragment.MAIN_HANDLER.postDelayed(new ActionDispatchRunnable(this, userCurrenciesVo2, 4), 100L);
                    return;
                }
                return;
        }
    }
}
