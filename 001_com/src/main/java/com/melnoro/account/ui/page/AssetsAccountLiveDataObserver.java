/*
 * Refreshes an assets-account fragment when an observed value changes, with the kind of refresh
 * chosen by type. Type 0 recomputes totals with the flag true. If a currency refresh is pending
 * and rates for the base currency are not loading, it also clears the pending flag and prefetches
 * rates. Type 1 recomputes totals with false. Any other type prefetches only when the emitted
 * value is Boolean.TRUE. Every path ends by refreshing the list, and totals are skipped while the
 * account list is empty.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import app.currency.CurrencyRates;

public final class AssetsAccountLiveDataObserver implements Observer {

  public final int type;
  public final AssetsAccountFragment fragment;

  public AssetsAccountLiveDataObserver(AssetsAccountFragment assetsAccountFragment, int i) {
    this.type = i;
    this.fragment = assetsAccountFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    AssetsAccountFragment fragment = this.fragment;
    switch (this.type){
      case 0:
        if (!fragment.assetsAccounts.isEmpty()) {
          fragment.updateTotals(fragment.assetsAccounts, true);
        }
        if (fragment.needsCurrencyRefresh && !CurrencyRates.isLoading(fragment.sharedViewModel, fragment.getBaseCurrencyCode())) {
          // Cleared before prefetching, so later emissions do not prefetch again until the flag is
          // set once more.
          fragment.needsCurrencyRefresh = false;
          fragment.prefetchRates(fragment.assetsAccounts);
        }
        fragment.refreshList();
        break;
      case 1:
        if (!fragment.assetsAccounts.isEmpty()) {
          fragment.updateTotals(fragment.assetsAccounts, false);
        }
        fragment.refreshList();
        break;
      default:
        // A null emission counts as false here instead of throwing.
        if (Boolean.TRUE.equals((Boolean) obj)) {
          fragment.prefetchRates(fragment.assetsAccounts);
        }
        fragment.refreshList();
        break;
    }
  }
}
