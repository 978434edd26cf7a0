/*
 * Navigates up from the DebtInfoAddFragment reached through the holder's target. Both types do the
 * same thing.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

public final class DebtInfoNavigateRunnable implements Runnable {
   public final int type;
   public final CategoryRuleHolder holder;

   public DebtInfoNavigateRunnable(CategoryRuleHolder categoryRuleHolder, int i) {
      this.type = i;
      this.holder = categoryRuleHolder;
   }

   @Override
   public final void run() {
      DebtInfoAddFragment fragment;
      switch (this.type){
          case 0:
              // The holder's target must be a DebtInfoAddHolder or the cast throws.
              fragment = ((DebtInfoAddHolder) holder.target).fragment;
              // findNavController throws IllegalStateException if the fragment is not inside a
              // navigation host.
              NavHostFragment.findNavController(fragment).navigateUp();
              break;
          default:
              fragment = ((DebtInfoAddHolder) holder.target).fragment;
              NavHostFragment.findNavController(fragment).navigateUp();
      }

   }
}
