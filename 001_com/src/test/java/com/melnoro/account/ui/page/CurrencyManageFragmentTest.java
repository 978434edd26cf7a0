/*
 * Starts the app, takes the user id from the user details and opens the user's currency sheet. Its
 * text view leads to the manage page. There the test waits for US dollars with a rate, clicks that
 * row and checks that the user_currencies list, observed through AppStoreNavigator, holds USD at
 * 7.1. It also checks that the page's list is rebuilt with a new USD item marked selected. It then
 * adds GLD at 2.5 through the custom dialog and checks it is listed selected. Last, it reopens the
 * sheet to see both with their rates. listed and sheetRate scan view model items, usdRow finds the
 * laid-out row of the listed USD item, and settle runs the main looper.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.databinding.ItemCurrencyManageBinding;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import market.AppStoreNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Currencies: from the user's currency sheet to the manage page, a tap on US dollars adds it to the
 * user's currencies with the server's rate, a custom currency is added with its own rate; the page
 * shows both chosen and the user's currency sheet lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CurrencyManageFragmentTest {

    @Test
    public void tappedCurrencyIsStoredWithTheServerRateAndShownChosen() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        waitFor("user details", () -> activity.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        long userId = activity.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        nav.navigate(R.id.userCurrenciesSelectListDialogFragment);
        settle();
        UserCurrenciesSelectListDialogFragment sheet = page(activity, UserCurrenciesSelectListDialogFragment.class);
        sheet.getDialog().getWindow().getDecorView().findViewById(R.id.text_view).performClick();
        settle();
        CurrencyManageFragment manage = page(activity, CurrencyManageFragment.class);
        waitFor("US dollars with the server's rate", () -> listed(manage, "USD") != null && listed(manage, "USD").getCurrencyRate() != null);
        // Not yet chosen, so the click below is what adds it.
        assertEquals(false, listed(manage, "USD").isSelected());
        RecyclerView rows = manage.requireView().findViewById(R.id.recycler_view);
        waitFor("the US dollar row", () -> usdRow(manage, rows) != null);
        // Kept to tell the rebuilt list from the old one by object identity.
        CurrencyVo tapped = listed(manage, "USD");
        usdRow(manage, rows).performClick();
        settle();

        LiveData<List<UserCurrenciesEntity>> stored = AppStoreNavigator.observeUserCurrencies(userId);
        // The empty observer keeps the LiveData active, which is what lets it take on a value to
        // read.
        stored.observeForever(list -> { });
        waitFor("US dollars in user_currencies", () -> stored.getValue() != null
                && stored.getValue().stream().anyMatch(c -> "USD".equals(c.getCurrencyCode())));
        UserCurrenciesEntity usd = stored.getValue().stream()
                .filter(c -> "USD".equals(c.getCurrencyCode())).findFirst().get();
        // compareTo rather than equals, because BigDecimal equals also compares scale: 7.10 and
        // 7.1 are unequal by equals but compareTo gives 0.
        assertEquals(0, new BigDecimal("7.1").compareTo(usd.getCurrencyRate()));

        // the page rebuilds its list from the stored currencies
        waitFor("US dollars chosen in the rebuilt list", () -> listed(manage, "USD") != tapped
                && listed(manage, "USD").isSelected());

        // a custom currency with its own rate, from the page's "custom" button
        manage.topBarRightText.performClick();
        settle();
        View custom = page(activity, CustomCurrenciesExchangeDialogFragment.class).getDialog().getWindow().getDecorView();
        // The code GLD is entered through the prompt this click brings up; name and rate are
        // filled in afterwards, and the currency is expected on the page only after rate_label is
        // clicked.
        custom.findViewById(R.id.save_text).performClick();
        settle();
        ServerPages.enterName(activity, "GLD");
        ((TextView) custom.findViewById(R.id.name_edit)).setText("Gold coin");
        ((TextView) custom.findViewById(R.id.rate_edit)).setText("2.5");
        custom.findViewById(R.id.rate_label).performClick();
        waitFor("the custom currency on the page", () -> listed(manage, "GLD") != null);
        assertTrue(listed(manage, "GLD").isSelected());
        assertEquals(0, new BigDecimal("2.5").compareTo(listed(manage, "GLD").getCurrencyRate()));

        // the user's currency sheet lists both, US dollars at the server's rate
        nav.navigate(R.id.userCurrenciesSelectListDialogFragment);
        settle();
        UserCurrenciesSelectListDialogFragment mine = page(activity, UserCurrenciesSelectListDialogFragment.class);
        // This check uses equals, so the sheet's USD rate must also have the same scale as 7.1,
        // unlike the compareTo checks above.
        waitFor("the user's currencies with rates", () -> sheetRate(mine, "GLD") != null
                && new BigDecimal("7.1").equals(sheetRate(mine, "USD")));
    }

    private static BigDecimal sheetRate(UserCurrenciesSelectListDialogFragment sheet, String name) {
        for (Object item : sheet.viewModel.items) {
            if (item instanceof UserCurrenciesVo && name.equals(((UserCurrenciesVo) item).getName())) {
                return ((UserCurrenciesVo) item).getCurrencyRate();
            }
        }
        return null;
    }

    /** The shown row bound to the listed US dollars (after the search head), or null while not laid out. */
    private static View usdRow(CurrencyManageFragment manage, RecyclerView rows) {
        // Plus one, since adapter position 0 holds the search head ahead of the view model's
        // items: USD at index 3 is the row at position 4.
        int position = manage.viewModel.items.indexOf(listed(manage, "USD")) + 1;
        // Scrolls first so the row can be laid out; the caller's wait retries until the holder
        // exists.
        rows.scrollToPosition(position);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        ItemCurrencyManageBinding row = holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
        // Returns the row only while it is bound to the same USD object now listed, so a recycled
        // or outdated row gives null and the wait goes on.
        return row != null && row.currency == listed(manage, "USD") ? holder.itemView : null;
    }

    private static CurrencyVo listed(CurrencyManageFragment manage, String code) {
        for (Object item : manage.viewModel.items) {
            if (item instanceof CurrencyVo && code.equals(((CurrencyVo) item).getCurrencyCode())) {
                return (CurrencyVo) item;
            }
        }
        return null;
    }

    /** Runs the main looper past the click throttle and posted navigation. */
    private static void settle() {
        // Each call runs one second of main looper time; the test calls it after each click or
        // navigate.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
