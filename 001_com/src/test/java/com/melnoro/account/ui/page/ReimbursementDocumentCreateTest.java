/*
 * Seeds two expenses of 12.5 and 30 and turns them into pending reimbursements with SQL. It then
 * opens the reimbursement page, creates a document named "Trip" from its picker and picks that
 * document. It selects both bills and reimburses them into the first account. Next it checks that
 * bill_info groups both under Trip with a total of 42.5. Finally it opens the document from the
 * document list and expects its details to list both bills. rows simply hands queries to
 * BillInfoAddFragmentTest.rows.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentReimbursementDocumentDditBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentListBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentSelectBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementManageBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementManageTabBindingImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A document made from the reimbursement page's document picker can be picked there; the bills
 * then reimbursed are that document's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ReimbursementDocumentCreateTest {

    @Test
    public void aDocumentMadeInThePickerHoldsTheBillsReimbursedIntoIt() throws Exception {
        SeededBills.book();
        SeededBills.addExpense("12.5", System.currentTimeMillis(), "taxi");
        SeededBills.addExpense("30", System.currentTimeMillis(), "hotel");
        // both kept for reimbursement, as the reimbursement page's add button records them
        SeededBills.onWorker(() -> {
            // Moves each amount from consume to reimbursement_money and sets bill_type 1: the 12.5
            // taxi bill becomes reimbursement_money 12.5 with consume 0.
            RoomDatabaseManager.getDatabase().getOpenHelper().getWritableDatabase()
                    .execSQL("update bill_info set bill_type=1, reimbursement_money=consume, consume=0");
            return null;
        });
        // The app starts only after seeding, so the reimbursement page loads the converted bills.
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.reimbursementManageFragment);
        ReimbursementManageFragment opened = ReimbursementTest.pending(activity);
        // The page's actions are used only after the shared user details have loaded.
        waitFor("the user", () -> opened.sharedViewModel.getUserDetailsLiveData().getValue() != null);

        // the document row's picker: its create entry, a name, save
        DataBindingUtil.<FragmentReimbursementManageBindingImpl>getBinding(opened.requireView()).mboundView10.performClick();
        idle();
        ReimbursementDocumentSelectFragment picker = ServerPages.page(activity, ReimbursementDocumentSelectFragment.class);
        DataBindingUtil.<FragmentReimbursementDocumentSelectBindingImpl>getBinding(picker.requireView()).mboundView1.performClick();
        // Runs the main looper 200 ms so the edit page is open before it is looked up.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ReimbursementDocumentEditFragment edit = ServerPages.page(activity, ReimbursementDocumentEditFragment.class);
        FragmentReimbursementDocumentDditBindingImpl form = DataBindingUtil.getBinding(edit.requireView());
        form.mboundView4.setText("Trip");
        form.mboundView12.performClick();
        // Equality with a one-element list means exactly one document exists and it is named
        // "Trip".
        waitFor("the document saved", () -> rows("select name from reimbursement_document").equals(List.of(List.of("Trip"))));
        // The id is kept as text and compared with the page's document and the grouped query
        // below.
        String trip = rows("select reimbursement_document_id from reimbursement_document").get(0).get(0);

        // picked on the document row, back on the page
        ReimbursementManageFragment page = ReimbursementTest.pending(activity);
        FragmentReimbursementManageBindingImpl bar = DataBindingUtil.getBinding(page.requireView());
        bar.mboundView10.performClick();
        idle();
        ReimbursementDocumentSelectFragment again = ServerPages.page(activity, ReimbursementDocumentSelectFragment.class);
        // The document is clicked only after the picker's model lists it.
        waitFor("the document listed", () -> again.viewModel.items.size() == 1);
        RecyclerView documents = again.requireView().findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand at 1000 by 2000 so it creates child views.
        // Without this, getChildAt(0) below would be null.
        documents.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        documents.layout(0, 0, 1000, 2000);
        documents.getChildAt(0).performClick();
        // The page's document id becomes a string to match trip, which was read as text.
        waitFor("the page's document", () -> String.valueOf(page.viewModel.reimbursementDocument.getValue()
                .getReimbursementDocumentId()).equals(trip));

        // both bills selected and reimbursed into the first account
        bar.mboundView12.performClick();
        // Comes after the tap on mboundView12 and picks the first account, as the comment above
        // says.
        ReimbursementTest.pickAccount(activity);
        // Both seeded bills must be shown in mboundView3 before each row's toggle is clicked.
        waitFor("the bills on the page", () -> ReimbursementTest.all(bar.mboundView3).size() == 2);
        ReimbursementTest.all(bar.mboundView3).forEach(row -> row.mboundView1.performClick());
        idle();
        bar.mboundView19.performClick();
        // Two rows with status 1 show that both bills were reimbursed.
        waitFor("the bills reimbursed", () -> rows("select status from bill_info where status=1").size() == 2);
        // A single group is expected: the Trip id, a count of 2, and total reimbursement_money of
        // 12.5 + 30 = 42.5.
        assertEquals(List.of(List.of(trip, "2", "42.5")),
                rows("select reimbursement_document_id, count(*), total(reimbursement_money) from bill_info group by reimbursement_document_id"));

        // opened from the document list, it lists those bills
        DataBindingUtil.<FragmentReimbursementManageTabBindingImpl>getBinding(
                ServerPages.page(activity, ReimbursementManageTabFragment.class).requireView()).mboundView4.performClick();
        idle();
        ReimbursementDocumentListFragment list = ServerPages.page(activity, ReimbursementDocumentListFragment.class);
        // The list row is only looked for after the list model holds exactly the one document.
        waitFor("the document in the list", () -> list.viewModel.items.size() == 1);
        RecyclerView listed = DataBindingUtil.<FragmentReimbursementDocumentListBindingImpl>findBinding(
                list.requireView().findViewById(R.id.add_button)).mboundView1;
        // Waits for the list to lay out a child before clicking it.
        waitFor("its row", () -> listed.getChildCount() > 0);
        listed.getChildAt(0).performClick();
        idle();
        ReimbursementDocumentDetailsFragment details = ServerPages.page(activity, ReimbursementDocumentDetailsFragment.class);
        // Only BillInfoItem entries are counted, so other item kinds in the details list do not
        // affect the count of 2.
        waitFor("its bills", () -> details.viewModel.items.stream().filter(row -> row instanceof BillInfoItem).count() == 2);
    }

    /**
     * Routes every query through BillInfoAddFragmentTest.rows, which returns each row as a list of
     * strings.
     */
    private static List<List<String>> rows(String sql) {
        return BillInfoAddFragmentTest.rows(sql);
    }
}
