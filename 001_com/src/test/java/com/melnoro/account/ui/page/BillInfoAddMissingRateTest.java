/*
 * Records a 10 expense on a new VND cash account of 100.00, a currency with no rate, so the page
 * shows a rate prompt before saving. The test waits for a showing AlertDialog that contains an
 * EditText and checks that nothing is saved yet. It types 0.5, clicks the positive button, and
 * checks the stored rate and the balance. editText searches the dialog's decor view with
 * PointsActivityRecordTest.collect.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.type;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An expense on an account kept in a currency the app has no rate for asks for the rate, and the
 * bill is taken at the rate typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddMissingRateTest {

    @Test
    public void expenseOnAnAccountWithoutARateAsksForTheRate() throws Exception {
        BillInfoAddFragment page = BillInfoAddForeignCurrencyTest.openOnNewAccount("越南盾钱包", "VND", "the dong account");
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager));
        long account = ((AssetsAccount) page.addModel.accountLiveData.getValue()).getId();
        type(binding, "10");

        // the server has no rate for dong: the page asks for it, nothing is saved yet
        ServerPages.waitFor("the rate prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // No bill exists while the prompt is open, so the save waits on the rate.
        assertEquals(0, rows("select bill_info_id from bill_info").size());
        editText(prompt.getWindow().getDecorView()).setText("0.5");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // 10 CNY at 0.5 CNY a dong: the bill keeps the typed rate, 20 dong off the account
        ServerPages.waitFor("the bill", () -> rows("select bill_info_id from bill_info").size() == 1);
        // compareTo ignores scale, so a stored "0.5" or "0.50" both match.
        assertEquals(0, new BigDecimal("0.5").compareTo(new BigDecimal(rows("select assets_account_base_currency_rate from bill_info").get(0).get(0))));
        // Traced: 10 ÷ 0.5 = 20 dong taken from 100, leaving 80.
        assertEquals(0, new BigDecimal("80").compareTo(new BigDecimal(BillInfoAddFragmentTest.balance(account))));
    }

    private static EditText editText(View view) {
        List<View> views = new ArrayList<>();
        PointsActivityRecordTest.collect(view, views);
        // The first EditText in the order collect lists the views, or null when there is none,
        // which the wait above relies on.
        return (EditText) views.stream().filter(v -> v instanceof EditText).findFirst().orElse(null);
    }
}
