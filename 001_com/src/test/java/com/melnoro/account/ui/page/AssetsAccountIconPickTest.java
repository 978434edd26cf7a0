/*
 * Drives the new account form through the account icon page and then checks the database. The
 * form's Icon row is tapped, and on AccountIconSelectFragment the icon with the matching label is
 * tapped. A name is typed and the top bar's right text saves the account. The test then polls the
 * assets_account table until the named row appears and compares its icon column with the enum
 * constant's name. Each tap is followed by a settle, so navigation and the return to the form
 * finish before the next view is looked up.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.clickable;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.enums.AccountIconMappingEnums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The new account form's icon row opens the account icon page; the icon tapped there is the saved account's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountIconPickTest {

    @Test
    public void pickedIconIsTheAccounts() {
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = ServerPages.page(activity, MainTabFragment.class);
        // The form is opened only after the shared view model holds user details, so that wait
        // comes first.
        ServerPages.waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        View form = AssetsAccountFragmentTest.openNewAccountForm(activity, AssetsAccountBalanceEditTest.showAssets(tabs)).requireView();
        ViewGroup iconRow = (ViewGroup) clickable(textView(form, "Icon"));

        ServerPages.tap(iconRow);
        AssetsAccountBalanceEditTest.settle();
        View icons = ServerPages.page(activity, AccountIconSelectFragment.class).requireView();
        ServerPages.waitFor("the icons", () -> textView(icons, "微信") != null);
        clickable(textView(icons, "微信")).performClick();
        AssetsAccountBalanceEditTest.settle();
        ((EditText) form.findViewById(R.id.name_edit)).setText("Wallet");
        ServerPages.page(activity, AssetsAccountAddFragment.class).topBarRightText.performClick(); // save
        // Saving finishes off the test thread, so the row is polled for before the result is read.
        // get(0).get(0) is the icon column of the first matching row.
        ServerPages.waitFor("the account", () -> !rows("select icon from assets_account where name = 'Wallet'").isEmpty());
        assertEquals(AccountIconMappingEnums.ONLINE_ACCOUNT_WECHAT.name(),
                rows("select icon from assets_account where name = 'Wallet'").get(0).get(0));
    }
}
