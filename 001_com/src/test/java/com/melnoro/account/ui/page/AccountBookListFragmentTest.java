/*
 * Drives the account book list page through the real navigation graph of the app that ServerPages
 * starts. It checks that a book added through the edit page comes back in the list. It then checks
 * that a further add sends a user without VIP to the VIP page instead of the edit page. Each click
 * is followed by settle, so throttled clicks and posted navigation run before the next page is
 * looked up. waitFor polls the view model until data loaded off the main thread arrives.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AccountBookVo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Account books: a book added on the list page is saved and listed; past that a non-VIP user gets the VIP page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountBookListFragmentTest {

    @Test
    public void bookAddedOnTheListIsListedThenANonVipUserIsSentToVip() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.accountBookListFragment);
        settle();
        AccountBookListFragment list = page(activity, AccountBookListFragment.class);
        // The seeded count of one matters: the limit check at the end depends on the user holding
        // exactly two books after the first add.
        waitFor("the seeded book", () -> list.viewModel.items.size() == 1);
        // The VIP redirect below only holds for a user without VIP, so the test stops here if the
        // seeded user already has it.
        assertFalse(list.sharedViewModel.getUserDetails().getValue().getUser().isVip());

        list.requireView().findViewById(R.id.add_button).performClick();
        settle();
        AccountBookEditFragment edit = page(activity, AccountBookEditFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.name_edit)).setText("Travel book");
        edit.requireView().findViewById(R.id.save_button).performClick();
        settle();
        waitFor("the new book in the list", () -> listed(list, "Travel book"));
        // Saving must return to the list page rather than leave the edit page showing.
        assertEquals(R.id.accountBookListFragment, nav.getCurrentDestination().getId());

        // a second book is the most a user without VIP keeps
        list.requireView().findViewById(R.id.add_button).performClick();
        settle();
        assertEquals(R.id.vipFeaturesFragment, nav.getCurrentDestination().getId());
    }

    /**
     * Scans the list's items in order and skips items of other types; an empty list or no match
     * gives false.
     */
    private static boolean listed(AccountBookListFragment list, String name) {
        for (Object item : list.viewModel.items) {
            if (item instanceof AccountBookVo && name.equals(((AccountBookVo) item).getAccountBook().getName())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper past the click throttle and posted navigation. */
    private static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
