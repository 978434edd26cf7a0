/*
 * Runs after an initial-balance rollover. It turns off load-more on the fragment's view model.
 * Then, if the fragment still has a context, it shows a toast with the rolled-over count and the
 * stored millisecond time formatted as a slash date.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.Fragment;

import com.melnoro.account.R;

import app.core.DateUtils;

import java.util.Date;

public final class BalanceRolloverRunnable implements Runnable {
   public final MultiActionCallback owner;
   public final long time;
   public final int count;

   public BalanceRolloverRunnable(final MultiActionCallback owner, final long time, final int count) {
      this.owner = owner;
      this.time = time;
      this.count = count;
   }

   @Override
   public final void run() {
      // The owner's target must be a BillInitialBalanceListFragmentHolder, or the cast throws.
      BillInitialBalanceListFragmentHolder holder = (BillInitialBalanceListFragmentHolder) this.owner.target;
      // Done before the context check, so load-more is cleared even for a detached fragment.
      holder.fragment.viewModel.hasLoadMore.set(Boolean.FALSE);
      Fragment fragment = holder.fragment;
      // Fragment.getString needs an attached context and throws IllegalStateException without one,
      // so a detached fragment skips the toast.
      if (fragment.getContext() == null) {
         return;
      }

      Object[] args = new Object[2];
      String date = DateUtils.formatSlashDate(new Date(this.time));
      // The order must match the format string's placeholders: the count first, then the date.
      args[0] = this.count;
      args[1] = date;
      ToastUtils.showLong(fragment.getString(R.string.bill_initial_balance_rollover_completed, args));
   }
}
