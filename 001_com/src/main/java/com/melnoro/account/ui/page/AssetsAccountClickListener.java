/*
 * Handles button clicks from dialogs shown by AssetsAccountAddFragment, choosing the behaviour by
 * the mode fixed at construction. Mode 0 compares the dialog's account balance with the balance
 * held in the fragment's view model and picks income or expense from the result. It then records
 * the account in the view model and navigates to the category bill picker. Every other mode saves
 * the account on the background executor, together with the current user details.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.os.Bundle;

import app.core.BackgroundExecutor;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * AssetsAccountAddFragment 的对话框按钮回调
 */
public final class AssetsAccountClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the category picker, and any other value saves the
     * account.
     */
    public final int mode;
    public final AssetsAccountAddFragment fragment;
    public final AssetsAccount account;

    public AssetsAccountClickListener(AssetsAccountAddFragment assetsAccountAddFragment, AssetsAccount assetsAccount, int i) {
        this.mode = i;
        this.fragment = assetsAccountAddFragment;
        this.account = assetsAccount;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str;
        switch (this.mode) {
            case 0:
                AssetsAccountAddFragment assetsAccountAddFragment = this.fragment;
                // Nothing happens when the fragment is hidden or the account has no category, so a
                // click that arrives after the page is covered does not navigate.
                if (!assetsAccountAddFragment.isHidden() && this.account.getCategory() != null) {
                    // The sign of the account's balance minus the view model's balance picks the
                    // category. For example, 150 against 100 gives 50, which is above zero, so
                    // income is requested; a difference of zero or less requests expense.
                    if (this.account.getBalance().subtract(assetsAccountAddFragment.viewModel.assetsAccount.getValue().getBalance()).compareTo(BigDecimal.ZERO) > 0) {
                        str = "收入";
                    } else {
                        str = "支出";
                    }
                    HashMap argumentValues = androidx.documentfile.provider.a_2.mapOfOne("category", str);
                    argumentValues.put("billCategoryId", 0L);
                    Bundle bundle = new CategoryBillVoSelectFragmentArgs(argumentValues).toBundle();
                    // The account is placed in the view model's selected-account LiveData before
                    // navigation starts, so it is already set when the destination page opens.
                    assetsAccountAddFragment.viewModel.selectedAccountLiveData.setValue(this.account);
                    assetsAccountAddFragment.navigate(R.id.action_assetsAccountAddFragment_to_categoryBillVoSelectFragment, assetsAccountAddFragment.getPageName(), bundle);
                    return;
                }
                return;
            default:
                AssetsAccountAddFragment assetsAccountAddFragment2 = this.fragment;
                UserDetailsVo userDetailsVo = assetsAccountAddFragment2.sharedViewModel.getUserDetailsLiveData().getValue();
                // The save runs off the calling thread. The user details are read here and passed
                // in, so the runnable uses the value current at click time.
                BackgroundExecutor.INSTANCE.execute(new AssetsAccountSaveRunnable(assetsAccountAddFragment2, this.account, false, userDetailsVo, null));
                return;
        }
    }
}
