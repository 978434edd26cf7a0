package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;

import java.math.BigDecimal;

import app.util.AssetMapLoader;
import app.util.UiUtils;

/**
 * Saves a refund for the current bill. It uses the account's currency when the account exists,
 * converts to the bill's base currency, and leaves the page on success.
 */
public final class RefundBillEditSaveTask implements Runnable {
    public final RefundBillEditHolder owner;
    public final long accountId;
    public final String currencyCode;
    public final BigDecimal amount;
    public final BigDecimal fee;
    public final BillCategory category;

    public RefundBillEditSaveTask(RefundBillEditHolder owner, long accountId, String currencyCode, BigDecimal amount, BigDecimal fee, BillCategory category) {
        this.owner = owner;
        this.accountId = accountId;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.fee = fee;
        this.category = category;
    }

    @Override
    public void run() {
        final RefundBillEditFragment refundBillEditFragment = owner.fragment;
        String currencyCodeAccount = currencyCode;

        AssetsAccount assetsAccount = refundBillEditFragment.viewModel.assetsAccountRepository.getAssetsAccount(accountId);
        // An unknown account id keeps the passed currencyCode as the fallback.
        if (assetsAccount != null) {
            currencyCodeAccount = assetsAccount.getCurrencyCode();
        }
        // Rate from the account currency to the bill's base currency. billInfo must already be
        // set, or getBaseCurrencyCode throws.
        BigDecimal balance = AssetMapLoader.getCurrencyRate(currencyCodeAccount, refundBillEditFragment.viewModel.billInfo.getValue().getBaseCurrencyCode(), refundBillEditFragment.sharedViewModel.dateCache, refundBillEditFragment.sharedViewModel
                .getUserDetailsLiveData().getValue());

        BigDecimal multiply = UiUtils.multiplyScaled(amount, fee);
        // Nothing is saved and the page stays open when the scaled product is null.
        if (multiply != null) {
            // A category routes the save to createRefundBill, and no category to
            // insertRefundRecord. Either way the page exits only when at least one row was
            // written.
            if (category != null) {
                int count = refundBillEditFragment.viewModel.repository.createRefundBill(refundBillEditFragment.viewModel.billInfo.getValue(), amount, category, multiply, currencyCodeAccount, balance);
                if (count > 0) {
                    // The 200 ms delay lets the write settle before the page closes.
                    BaseFragment.n.postDelayed(owner::exit, 200);
                }

            } else {
                int count = refundBillEditFragment.viewModel.repository.insertRefundRecord(refundBillEditFragment.viewModel.billInfo.getValue(), multiply, currencyCodeAccount, balance);
                if (count > 0) {
                    BaseFragment.n.postDelayed(owner::exit, 200);
                }
            }
        }
    }
}
