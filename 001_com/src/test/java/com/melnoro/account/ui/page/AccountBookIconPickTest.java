/*
 * Walks from the account book list to a new book's edit page, and from there to the icon picker.
 * The test taps one icon's label and checks that the icon's character now shows in the edit page's
 * icon row. Each navigation is followed by settle before the next page is looked up, and the
 * picker's list is polled until the wanted label exists.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.clickable;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.icon.CustomIcons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new account book's icon row opens the icon picker, which lists the icons; the one tapped shows in the row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountBookIconPickTest {

    @Test
    public void pickedIconShowsOnTheBook() {
        // The same start as the other page tests, with the screen size set by the class's
        // qualifiers.
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.accountBookListFragment);
        AssetsAccountBalanceEditTest.settle();
        // The list page's add button opens the edit page for a new book.
        ServerPages.page(activity, AccountBookListFragment.class).requireView().findViewById(R.id.add_button).performClick();
        AssetsAccountBalanceEditTest.settle();
        // The edit page's view is kept, because the picker returns to it and its icon row is read
        // at the end.
        View edit = ServerPages.page(activity, AccountBookEditFragment.class).requireView();

        edit.findViewById(R.id.icon_container).performClick();
        AssetsAccountBalanceEditTest.settle();
        View picker = ServerPages.page(activity, CategoryIconSelectFragment.class).requireView();
        // The picker fills its list after it opens, so the test polls until the label of
        // icon_zujin exists.
        ServerPages.waitFor("the icons", () -> textView(picker, CustomIcons.icon_zujin.getZhName()) != null);
        // The click goes to the clickable view around that label, not to the label text itself.
        clickable(textView(picker, CustomIcons.icon_zujin.getZhName())).performClick();
        AssetsAccountBalanceEditTest.settle();
        // The row shows the icon's character, so it is compared with character() as a
        // one-character string.
        assertEquals(String.valueOf(CustomIcons.icon_zujin.character()),
                ((TextView) edit.findViewById(R.id.icon_text)).getText().toString());
    }
}
