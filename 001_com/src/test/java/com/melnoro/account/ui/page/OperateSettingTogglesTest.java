/*
 * Seeds a book with two expenses today, 1.00 at 01:00 remarked early and 2.00 at 02:00 remarked
 * late, plus a subcategory copied from a root expense category. It then starts the app and opens
 * the calendar tab. toggleBoth taps both operate settings rows and returns. After the first round
 * the test records today's remarks and expects no subcategory panel on the add page; after the
 * second it expects the remarks reversed and the panel shown. The first order is taken as seen, so
 * only the flip between the two rounds is tested.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.account.adapter.BillInfoItem;
import app.core.DateUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The operate settings' "Newest bills first" turns round the order of a day's bills on the
 * calendar tab, and "Show second-level categories" shows or hides the add page's panel of a
 * category's subcategories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class OperateSettingTogglesTest {

    @Test
    public void theTogglesReachTheCalendarAndTheAddPage() throws Exception {
        long book = SeededBills.book();
        long today = DateUtils.getStartOfDayMillis(System.currentTimeMillis());
        // 3_600_000 ms is one hour, so the bills fall at 01:00 and 02:00 of today, two distinct
        // times to sort by.
        SeededBills.addExpense("1.00", today + 3_600_000L, "early");
        SeededBills.addExpense("2.00", today + 7_200_000L, "late");
        // a subcategory of the first expense category, the one the add page opens on
        BillCategory sub = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).findFirst().get();
        // Order matters here: the parent id must take the root's id before the id is cleared to 0
        // for the insert.
        sub.setParentId(sub.getId());
        sub.setId(0);
        sub.setName("早餐");
        SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().insertBillCategory(sub));

        MainActivity activity = ServerPages.start();
        MainTabFragment main = page(activity, MainTabFragment.class);
        waitFor("user details", () -> main.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        BillInfoListWitchCalendarTabFragment calendar = BillInfoListWitchCalendarTabFragmentTest.openCalendarTab(main);
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);

        toggleBoth(activity, nav);
        // Waiting for two items means both bills are listed before their order is recorded.
        waitFor("today's bills", () -> remarks(calendar).size() == 2);
        List<String> first = remarks(calendar);
        // After an odd number of rounds the panel is expected hidden, and after an even number
        // shown.
        assertFalse(subcategoriesShown(activity, nav));

        toggleBoth(activity, nav);
        // Collections.reverse works in place, so the expected list is made from a copy.
        List<String> reversed = new ArrayList<>(first);
        Collections.reverse(reversed);
        waitFor("today's bills the other way round", () -> remarks(calendar).equals(reversed));
        assertTrue(subcategoriesShown(activity, nav));
    }

    /** Taps both check rows on the operate settings page, then goes back. */
    private static void toggleBoth(MainActivity activity, NavController nav) {
        nav.navigate(R.id.operateSettingFragment);
        idle();
        OperateSettingFragment settings = page(activity, OperateSettingFragment.class);
        // The rows are found by their label text, so a change to either string resource must be
        // mirrored here.
        for (int label : new int[] {R.string.label_newest_accounts_first, R.string.label_show_second_level_categories}) {
            ServerPages.tapShown(settings.requireView(), activity.getString(label));
        }
        // Going back returns to the main page, where the calendar tab instance is reused and must
        // pick up the settings.
        nav.navigateUp();
        idle();
    }

    /** Whether the add page opens with the subcategory panel of its first category; goes back. */
    private static boolean subcategoriesShown(MainActivity activity, NavController nav) {
        nav.navigate(R.id.billInfoAddFragment);
        idle();
        BillInfoAddFragment add = page(activity, BillInfoAddFragment.class);
        // feeField turning TRUE is taken as the page having finished its set-up; the child list is
        // read only after that.
        waitFor("the page's set-up", () -> Boolean.TRUE.equals(add.addModel.feeField.get()));
        // The first child fragment is taken as the expense category list the page opens on.
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) add.getChildFragmentManager().getFragments().get(0);
        // Waiting for more than three items keeps the check below off a list that is still
        // loading.
        waitFor("categories", () -> expense.viewModel.items.size() > 3);
        // A SecondBillInfoCategoryListMultiData item anywhere in the list marks the subcategory
        // panel as shown.
        boolean shown = expense.viewModel.items.stream().anyMatch(i -> i instanceof SecondBillInfoCategoryListMultiData);
        // Each helper returns to the main page, so the next step navigates from the same place.
        nav.navigateUp();
        idle();
        return shown;
    }

    static List<String> remarks(BillInfoListWitchCalendarTabFragment calendar) {
        // Any missing link gives an empty list, so waitFor can poll before the tab is ready.
        if (calendar == null || calendar.viewModel == null || calendar.viewModel.items == null) {
            return List.of();
        }
        // Only bill rows are kept, in list order, and headers and other items are dropped. The
        // result is early and late in whatever order the tab shows them.
        return ((List<?>) calendar.viewModel.items).stream().filter(i -> i instanceof BillInfoItem)
                .map(i -> ((BillInfoItem) i).billInfo.getRemark()).collect(Collectors.toList());
    }
}
