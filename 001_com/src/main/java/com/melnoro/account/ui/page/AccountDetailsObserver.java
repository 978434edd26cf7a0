/*
 * Reacts to an ApiResponse delivered by LiveData. The owning fragment's loading indicator is
 * hidden first. A null response shows the generic request-failure string, and a failed one shows
 * the server's message. A success hands the fragment and the captured map to an
 * AccountLinkRunnable on the shared background executor.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.net.ApiResponse;

import app.core.BackgroundExecutor;

import java.util.HashMap;

/**
 * Handles a request result. The two types differ only in which AccountLinkRunnable variant runs on
 * success, 1 for type 0 and 0 otherwise.
 */
public final class AccountDetailsObserver implements Observer {
   public final int type;
   public final AccountDetailsFragment fragment;
   /**
    * Passed unchanged to the runnable on success. This observer never reads or alters it.
    */
   public final HashMap map;

   public AccountDetailsObserver(AccountDetailsFragment accountDetailsFragment, HashMap map, int i) {
      this.type = i;
      this.fragment = accountDetailsFragment;
      this.map = map;
   }

   @Override
   public final void onChanged(Object obj) {
      HashMap map = this.map;
      AccountDetailsFragment fragment = this.fragment;
      // The cast throws ClassCastException if the observed LiveData emits anything other than an
      // ApiResponse.
      ApiResponse response = (ApiResponse) obj;
      switch (this.type){
         case 0:
            // Runs before the result is checked, so the indicator clears on failure and on null as
            // well as on success.
            fragment.hideLoading();
            if (response == null) {
               ToastUtils.showLong(R.string.request_fails);
            } else if (!response.isSuccess()) {
               ToastUtils.showLong(response.getMsg());
            } else {
               BackgroundExecutor.INSTANCE.execute(new AccountLinkRunnable(fragment, map, 1));
            }
            break;
        default:
            fragment.hideLoading();
            if (response == null) {
               ToastUtils.showLong(R.string.request_fails);
            } else if (!response.isSuccess()) {
               ToastUtils.showLong(response.getMsg());
            } else {
               BackgroundExecutor.INSTANCE.execute(new AccountLinkRunnable(fragment, map, 0));
            }
            break;
      }
   }
}
