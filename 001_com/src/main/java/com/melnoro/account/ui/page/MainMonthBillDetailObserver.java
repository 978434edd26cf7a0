/*
 * Shows a month bill detail dialog when the observed flag is Boolean.TRUE; null or false does
 * nothing. The page must be visible, and both the previous and current income-consume overviews
 * must be set. The dialog binds both overviews together with the view model and a currency symbol,
 * and its OK button has no listener beyond closing.
 */
package com.melnoro.account.ui.page;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.databinding.DialogMonthBillDetailBinding;
import com.melnoro.account.enums.CurrencyEnums;

public final class MainMonthBillDetailObserver implements Observer {
    public final MainFragment fragment;

    public MainMonthBillDetailObserver(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        if (Boolean.TRUE.equals((Boolean) o)) {
            if (this.fragment.isHidden()) {
                return;
            }
            final IncomeConsumeOverview incomeConsumeOverview = this.fragment.viewModel.previousOverview.get();
            final IncomeConsumeOverview incomeConsumeOverview2 = this.fragment.viewModel.currentOverview.get();
            if (incomeConsumeOverview != null) {
                if (incomeConsumeOverview2 != null) {
                    // The symbol comes from the stored currency code, or from CNY when no code is
                    // set.
                    final String s = CurrencyEnums.getCurrencyEnums(this.fragment.viewModel.currencyCode.get() != null ? this.fragment.viewModel.currencyCode.get() : "CNY").getSymbol();
                    // Inflated with a null parent because the view is handed to the dialog through
                    // setView.
                    final DialogMonthBillDetailBinding dialogMonthBillDetailBinding = (DialogMonthBillDetailBinding) DataBindingUtil.inflate(this.fragment.getLayoutInflater(), R.layout.dialog_month_bill_detail, null, false);
                    dialogMonthBillDetailBinding.setViewModel(this.fragment.viewModel);
                    dialogMonthBillDetailBinding.setPreviousOverview(incomeConsumeOverview);
                    dialogMonthBillDetailBinding.setCurrentOverview(incomeConsumeOverview2);
                    dialogMonthBillDetailBinding.setPrefix(s);
                    new AlertDialog.Builder(this.fragment.requireContext()).setTitle(R.string.month_bill_detail_dialog_title).setView(dialogMonthBillDetailBinding.getRoot()).setPositiveButton(android.R.string.ok, null).show();
                }
            }
        }
    }
}
