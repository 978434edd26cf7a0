/*
 * Checks that a bill entered after choosing a reimbursement document through the add page's
 * reimbursement chip is stored against that document. The test seeds a book and a document and
 * opens the add page. It taps the chip, waits for the picker to list its three rows, and taps the
 * first. It then types an amount and reads the bill_info table directly to see where the bill
 * went.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ReimbursementDocument;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add page's Reimbursement chip opens the document picker; the bill recorded goes to the document picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddReimbursementChipTest {

    @Test
    public void billGoesToThePickedDocument() throws Exception {
        SeededBills.book();
        ReimbursementDocument trip = ReimbursementDocumentSelectTest.trip();
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) add.requireActivity();
        add.requireView().findViewWithTag("reimbursement").performClick();
        ServerPages.idle();
        ReimbursementDocumentSelectFragment picker = ServerPages.page(activity, ReimbursementDocumentSelectFragment.class);
        // the document, then the picker's own "reimburse" and "don't reimburse" rows
        ServerPages.waitFor("the document listed", () -> picker.viewModel.items.size() == 3);
        RecyclerView documents = picker.requireView().findViewById(R.id.recycler_view);
        // Under Robolectric the list may hold no child views yet; measuring and laying it out at a
        // fixed 1000 by 2000 size creates its rows so the first one can be tapped.
        if (documents.getChildCount() == 0) {
            documents.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            documents.layout(0, 0, 1000, 2000);
        }
        // Child 0 is the document row, which is listed before the picker's own two rows.
        documents.getChildAt(0).performClick();
        ServerPages.idle();

        BillInfoAddFragmentTest.type(DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager)), "10");
        // The test expects the bill row to appear after typing alone, with no separate save tap.
        ServerPages.waitFor("the bill", () -> rows("select bill_info_id from bill_info").size() == 1);
        // Typing 10 must give one bill whose reimbursement_document_id is the seeded trip's id and
        // whose reimbursement_money is 10.
        assertEquals(List.of(List.of(String.valueOf(trip.getReimbursementDocumentId()), "10")),
                rows("select reimbursement_document_id, reimbursement_money from bill_info"));
    }
}
