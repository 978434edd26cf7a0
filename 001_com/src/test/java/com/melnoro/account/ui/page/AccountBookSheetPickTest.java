/*
 * Writes a second account book and a cash account to the database, then opens MainActivity. It
 * walks from the assets page through the account row's more menu and the edit page to the account
 * book sheet. The result is read from the sheet's view model items, not from the drawn rows.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.clickable;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import account.points.BillRoomQueries;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account book sheet of an account's edit page opens on the account's book; tapping another book leaves that one alone ticked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountBookSheetPickTest {

    @Test
    public void tappedBookAloneIsTicked() throws Exception {
        // The seeded book is the one the cash account is put in, so the sheet should first show it
        // ticked.
        long book = SeededBills.book();
        // Both rows are written on a worker before ServerPages.start, so they are already in the
        // database when the pages first load.
        SeededBills.onWorker(() -> {
            // A second book of user 1, giving the sheet another book to tap.
            AccountBook trip = new AccountBook();
            trip.setUserId(1L);
            trip.setName("Trip");
            trip.setMonetaryUnitId(1L);
            trip.setMonetaryUnitName("RMB");
            trip.setCreateBy(System.currentTimeMillis());
            RoomDatabaseManager.getDatabase().accountBookDao().insertAccountBook(trip);
            AssetsAccount cash = new AssetsAccount();
            cash.setUserId(1L);
            cash.setName("Cash box");
            cash.setCategory(AssetAccountTypeEnums.CASH.getName());
            cash.setCurrencyCode("CNY");
            cash.setMonetaryUnitId(1L);
            cash.setBalance(new BigDecimal("250.00"));
            cash.setIncluded(true);
            // The account belongs to the seeded book, not to Trip.
            cash.setAccountBookId(book);
            return BillRoomQueries.insertAssetsAccount(cash);
        });
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        // The assets page is opened only once the user details have reached the shared view model.
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        AssetsAccountFragment assets = AssetsAccountBalanceEditTest.showAssets(tabs);
        RecyclerView accounts = assets.requireView().findViewById(R.id.rv);
        // The list fills in after the page opens, so the row is looked up again until it is there.
        waitFor("the account in the list", () -> AssetsAccountBalanceEditTest.row(accounts, "Cash box") != null);
        // the row's more menu, then edit; the edit page's account book row opens the sheet
        AssetsAccountBalanceEditTest.row(accounts, "Cash box").mboundView7.performClick();
        // Each click is followed by settle, so the page it opens exists before page() looks it up.
        AssetsAccountBalanceEditTest.settle();
        DataBindingUtil.<FragmentMoreOperateBindingImpl>getBinding(page(activity, MoreOperateFragment.class).requireView())
                .mboundView1.performClick();
        AssetsAccountBalanceEditTest.settle();
        View form = page(activity, AssetsAccountAddFragment.class).requireView();
        // The edit form's binding is found from its name field, and its account book row is tapped
        // to open the sheet.
        ServerPages.tap(DataBindingUtil.<FragmentAssetsAccountAddBindingImpl>findBinding(form.findViewById(R.id.name_edit))
                .accountBookLayout);
        AccountBookListBottomSheetDialogFragment sheet = page(activity, AccountBookListBottomSheetDialogFragment.class);
        View shown = sheet.requireView();
        // The sheet's books load after it opens; the test waits until the Trip row is drawn.
        waitFor("the other book", () -> textView(shown, "Trip") != null);

        // The tap goes to the view that clickable returns for the Trip label, not to the label
        // itself.
        clickable(textView(shown, "Trip")).performClick();
        // The names of the books whose isSelect is true. A list holding only Trip means the seeded
        // book lost its tick when Trip was tapped.
        List<String> ticked = sheet.viewModel.items.stream()
                .filter(AccountBook::isSelect).map(AccountBook::getName).collect(Collectors.toList());
        assertEquals(List.of("Trip"), ticked);
    }
}
