/*
 * Runnable that navigates up from the BillInitialBalanceEditFragment held by its owner, and every
 * kind does the same. The fragment is read when run() executes, not when the runnable is built.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateUpRunnable implements Runnable {
    public final int kind;
    public final BillInitialBalanceEditHolder owner;


    public NavigateUpRunnable(BillInitialBalanceEditHolder billInitialBalanceEditHolder,int kind) {
        this.kind = kind;
        this.owner = billInitialBalanceEditHolder;
    }


    @Override
    public final void run() {
        int kind =this.kind;
        BillInitialBalanceEditFragment fragment = owner.fragment;
        switch (kind){
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;

        }

    }


}
