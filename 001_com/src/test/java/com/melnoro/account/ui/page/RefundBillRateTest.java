/*
 * Opens the refund page through RefundBillTest.openRefund and moves the refund to the second
 * account. It then opens the currency row's rate dialog, types 2.5 and confirms. The test passes
 * once the refund page's parseRate gives 2.5, which shows the dialog's value was handed back.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentCurrenciesExchangeDialogBindingImpl;
import com.melnoro.account.databinding.FragmentRefundBillEditBindingImpl;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A rate entered on the refund page's rate dialog is the rate the refund page uses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RefundBillRateTest {

    @Test
    public void rateFromTheDialogReachesTheRefundPage() throws Exception {
        RefundBillEditFragment refund = RefundBillTest.openRefund();
        MainActivity activity = (MainActivity) refund.requireActivity();
        FragmentRefundBillEditBindingImpl form = DataBindingUtil.findBinding(refund.requireView().findViewById(R.id.confirm_button));
        // another account than the bill's takes the refund
        ServerPages.waitFor("the refund account", () -> refund.viewModel.account.get() != null);
        ServerPages.tap(form.assetsAccountLayout);
        // Index 1 picks an account other than the bill's own, which is index 0 in openRefund.
        long account = BillInfoAddFragmentTest.pickAccount(refund, 1);
        ServerPages.waitFor("the other account", () -> ((AssetsAccount) refund.viewModel.account.get()).getId() == account);
        // With the other account chosen, the currency row opens CurrenciesExchangeDialogFragment.
        ServerPages.tap(form.currencyLayout);

        CurrenciesExchangeDialogFragment dialog = ServerPages.page(activity, CurrenciesExchangeDialogFragment.class);
        FragmentCurrenciesExchangeDialogBindingImpl rate = DataBindingUtil.findBinding(dialog.requireView().findViewById(R.id.confirm_button));
        rate.nameEdit.setText("2.5");
        ServerPages.tap(rate.confirmButton);
        // compareTo ignores scale, so 2.5 and 2.50 both pass, where equals would reject 2.50.
        ServerPages.waitFor("the entered rate on the refund page",
                () -> refund.parseRate() != null && refund.parseRate().compareTo(new BigDecimal("2.5")) == 0);
    }
}
