/*
 * Drives the currency-management fragment from several observed sources, chosen by type. Type 0
 * recolors the fragment from a theme, and type 1 rebuilds the combined stream of exchange rates
 * and user currencies for new user details. Type 2 opens a currency-switch tip after a short
 * delay, and type 3 opens the currency picker. Any other type adds or removes a currency in the
 * background. The combined LiveData is kept on the fragment, so each new user-details value can
 * detach the previous stream before attaching its replacement.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.BackgroundExecutor;
import app.data.query.ColorBindingAdapter;
import market.AppStoreNavigator;

import com.kunminx.architecture.livedata.CombinedLiveData;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Optional;

public final class CurrencyManageObserver implements Observer {
   public final int type;
   public final CurrencyManageFragment fragment;

   public CurrencyManageObserver(final CurrencyManageFragment fragment, final int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(final Object o) {
      switch (this.type) {
         case 0: {
            Theme theme = (Theme) o;
            // Both colors are unboxed from Integer, so a null result would throw
            // NullPointerException.
            int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
            int reverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
            this.fragment.applyThemeColors(primaryColor, reverseColor);
            return;
         }
         case 1: {
            UserDetailsVo vo = (UserDetailsVo) o;
            // With no details or no user, nothing changes and any earlier combined stream stays
            // attached.
            if (vo != null && vo.getUser() != null) {
               CurrencyManageFragment fragment = this.fragment;
               ColorBindingAdapter.onEvent(fragment.getContext(), "currency_manage", vo.getUser());
               // Only a null code falls back to CNY here, so an empty code is shown as the default
               // while rates below use CNY.
               fragment.viewModel.defaultCurrency.set(Optional.ofNullable(vo.user.getBaseCurrencyCode()).orElse(CurrencyEnums.CNY.name()));
               LiveData combinedData = fragment.combinedData;
               // Without this, an earlier combined stream would keep feeding the fragment
               // alongside the new one.
               if (combinedData != null) {
                  combinedData.removeObservers(fragment.getViewLifecycleOwner());
               }

               // A null or empty base currency code requests rates for "CNY".
               LiveData currencyExchangeList = ApiClient.getApi().getCurrencyExchangeList(com.blankj.utilcode.util.ObjectUtils.isEmpty(vo.getUser().getBaseCurrencyCode()) ? "CNY" : vo.getUser().getBaseCurrencyCode());
               LiveData userCurrencies = AppStoreNavigator.observeUserCurrencies(vo.getUser().getId());
               DispatchingCombiner combiner = new DispatchingCombiner(fragment, 15);
               (fragment.combinedData = new CombinedLiveData<>(currencyExchangeList, userCurrencies, combiner))
                     .observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(this, 13));
            }
            return;
         }
         case 2: {
            CurrencyVo vo = (CurrencyVo) o;
            // Nothing happens until user details are loaded.
            if (this.fragment.sharedViewModel.getUserDetails().getValue() != null) {
               HashMap map = new HashMap<>();
               if (vo == null) {
                  // Checked only after a user is loaded, so a null vo throws only in that case.
                  throw new IllegalArgumentException("Argument \"currencyVo\" is marked as non-null but was passed a null value.");
               }
               map.put("currencyVo", vo);
               CurrencySwitchTipDialogFragmentArgs args = new CurrencySwitchTipDialogFragmentArgs(map);
               Bundle bundle = new Bundle();
               HashMap arguments = args.arguments;
               if (arguments.containsKey("currencyVo")) {
                  CurrencyVo currencyVo = (CurrencyVo) arguments.get("currencyVo");
                  // vo is already known to be non-null, so the branch depends only on whether
                  // CurrencyVo implements Parcelable. If it implements neither Parcelable nor
                  // Serializable, this throws UnsupportedOperationException.
                  if (!Parcelable.class.isAssignableFrom(CurrencyVo.class) && currencyVo != null) {
                     if (Serializable.class.isAssignableFrom(CurrencyVo.class)) {
                        bundle.putSerializable("currencyVo", Serializable.class.cast(currencyVo));
                     } else {
                        throw new UnsupportedOperationException(CurrencyVo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                     }
                  } else {
                     bundle.putParcelable("currencyVo", Parcelable.class.cast(currencyVo));
                  }
               }

               // Not run at once. A BudgetMenuTask of kind 13 receives the bundle and is posted to
               // the main handler 100 ms later.
               BaseFragment.MAIN_HANDLER.postDelayed(new BudgetMenuTask(this, bundle, 13), 100L);
            }
            return;
         }
         case 3: {
            CurrencyManageFragment fragment = this.fragment;
            // The fragment's page name goes along with the action id.
            fragment.navigate(R.id.action_currencyManageFragment_to_currencySelectListDialogFragment, fragment.getPageName());
            return;
         }
         default: {
            CurrencyVo vo = (CurrencyVo) o;
            if (this.fragment.sharedViewModel.getUserDetails().getValue() != null) {
               // A currency just selected is added (task kind 1), one just unselected is taken
               // out (kind 0). Nothing runs with no user loaded, and a null vo throws.
               if (vo.isSelected()) {
                  BackgroundExecutor.INSTANCE.execute(new CurrencySelectionTask(this, vo, 1));
               } else {
                  BackgroundExecutor.INSTANCE.execute(new CurrencySelectionTask(this, vo, 0));
               }
            }
            return;
         }
      }
   }
}
