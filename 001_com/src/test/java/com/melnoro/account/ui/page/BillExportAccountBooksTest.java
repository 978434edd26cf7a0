/*
 * Adds a second account book named Trip on a worker thread, then reaches the export page through
 * the import page's local-disk row. Tapping the account books text opens
 * AccountBookListBottomSheetDialogFragment. There Trip is ticked and the sure button confirmed.
 * The text is then expected to be its earlier value followed by the separator and Trip.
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
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillImportBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Export: a second account book ticked on the account book sheet and confirmed shows on the export page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillExportAccountBooksTest {

    @Test
    public void tickedBooksShowOnTheExportPage() throws Exception {
        SeededBills.book();
        // The book is given user id 1, the same user whose details BillExportFragmentTest reads.
        SeededBills.onWorker(() -> {
            AccountBook book = new AccountBook();
            book.setUserId(1L);
            book.setName("Trip");
            book.setMonetaryUnitId(1L);
            book.setMonetaryUnitName("RMB");
            book.setCreateBy(System.currentTimeMillis());
            return RoomDatabaseManager.getDatabase().accountBookDao().insertAccountBook(book);
        });
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billImportFragment);
        ServerPages.idle();
        BillExportFragmentTest.<FragmentBillImportBindingImpl>binding(ServerPages.page(activity, BillImportFragment.class))
                .localDiskRow.performClick();
        ServerPages.idle();
        View export = ServerPages.page(activity, BillExportFragment.class).requireView();
        TextView books = export.findViewById(R.id.text_view_account_books);
        // The text before the change is kept, so the assertion holds whatever the current book is
        // called.
        String current = books.getText().toString();

        ServerPages.tap(books);
        View sheet = ServerPages.page(activity, AccountBookListBottomSheetDialogFragment.class).requireView();
        ServerPages.waitFor("the other book", () -> textView(sheet, "Trip") != null);
        clickable(textView(sheet, "Trip")).performClick();
        ServerPages.idle();
        clickable(textView(sheet, activity.getString(R.string.sure))).performClick();
        ServerPages.idle();
        // The names are joined with 、, and the ticked book follows the one already shown.
        assertEquals(current + "、Trip", books.getText().toString());
    }
}
