/*
 * Walks the add-book flow through the currency picker sheet, then selects the new book in the
 * list. It checks that the saved base currency is USD and that the choice reaches both the shared
 * view model's current book and the stored user. The static helpers listed and findList are reused
 * by other tests in this package, so their null-on-no-match contracts matter beyond this class.
 * Every click is followed by settle, so throttled clicks and posted navigation run before the next
 * page is looked up.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.AccountBookVo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Account books: a book added in US dollars keeps its currency, and picking it makes it the current book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountBookSwitchTest {

    @Test
    public void bookInDollarsBecomesTheCurrentBookWhenPicked() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.accountBookListFragment);
        settle();
        AccountBookListFragment list = page(activity, AccountBookListFragment.class);
        waitFor("the seeded book", () -> list.viewModel.items.size() == 1);

        // a new book named and set to US dollars on the currency picker
        list.requireView().findViewById(R.id.add_button).performClick();
        settle();
        AccountBookEditFragment edit = page(activity, AccountBookEditFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.name_edit)).setText("Dollar book");
        edit.requireView().findViewById(R.id.currency_container).performClick();
        settle();
        CurrencySelectListDialogFragment currencies = page(activity, CurrencySelectListDialogFragment.class);
        View sheet = currencies.getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_currency_search)).setText("USD");
        settle();
        firstRow(sheet).performClick();
        settle();
        edit.requireView().findViewById(R.id.save_button).performClick();
        settle();
        // The save is written and reloaded asynchronously; listed returns null until the new book
        // shows up, so the condition is polled.
        waitFor("the new book in the list", () -> listed(list, "Dollar book") != null);
        assertEquals("USD", listed(list, "Dollar book").getAccountBook().getBaseCurrencyCode());

        // picking it makes it the user's current book
        long bookId = listed(list, "Dollar book").getAccountBook().getId();
        // Rows exist only once the RecyclerView has been laid out; firstRow forces a layout, so
        // this wait also makes the view holder looked up below exist.
        waitFor("the list rows", () -> firstRow(list.requireView()) != null);
        RecyclerView rows = findList(list.requireView());
        // The test relies on the adapter position matching the item's index in viewModel.items.
        int position = list.viewModel.items.indexOf(listed(list, "Dollar book"));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        // The shared view model's current book is checked directly after settle, while the user's
        // stored account book id is polled, because it is written later.
        assertEquals(bookId, ((AccountBook) list.sharedViewModel.currentAccountBook.getValue()).getId());
        waitFor("the user's current book", () ->
                list.sharedViewModel.getUserDetails().getValue().getUser().getAccountBookId() == bookId);
    }

    /**
     * Returns the first item with that name, or null; two books sharing a name yield only the
     * first.
     */
    static AccountBookVo listed(AccountBookListFragment list, String name) {
        for (Object item : list.viewModel.items) {
            if (item instanceof AccountBookVo && name.equals(((AccountBookVo) item).getAccountBook().getName())) {
                return (AccountBookVo) item;
            }
        }
        return null;
    }

    /** The first row of the list in that view, laid out if the window gave it no size. */
    private static View firstRow(View root) {
        RecyclerView rows = findList(root);
        // A list with no children has not been sized in the test window, so one exact 1000x2000
        // measure and layout makes the adapter bind rows. The method returns null if the list is
        // still empty after that.
        if (rows.getChildCount() == 0) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1000, 2000);
        }
        return rows.getChildAt(0);
    }

    /**
     * Depth-first search of the view tree that returns the first RecyclerView in child order, or
     * null when there is none. A page with several lists yields only the first one.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper past the click throttle and posted navigation. */
    private static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
