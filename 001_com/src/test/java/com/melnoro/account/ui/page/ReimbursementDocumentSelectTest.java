/*
 * Drives the reimbursement page end to end under Robolectric. A document for user 1 is saved
 * before the activity starts, and the page is opened through the navigation controller. A click on
 * the page's document row then opens the document picker, and the picker's single listed row is
 * clicked. The test passes once the page's view model holds that document's id. Each step polls
 * view-model state through ServerPages instead of assuming that background loads have finished.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import account.points.BillRoomQueries;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.databinding.FragmentReimbursementManageBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reimbursement page's document row lists the user's documents; the one picked becomes the page's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ReimbursementDocumentSelectTest {

    @Test
    public void aDocumentPickedOnTheDocumentRowBecomesThePagesDocument() throws Exception {
        // book() blocks until first-run seeding is over, so the document saved next can belong to
        // user 1.
        SeededBills.book();
        ReimbursementDocument trip = trip();
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.reimbursementManageFragment);
        // ReimbursementTest.pending returns the first child of the page's tabs, the pending-bills
        // page.
        ReimbursementManageFragment page = ReimbursementTest.pending(activity);
        // The row is clicked only after the shared user details have loaded.
        waitFor("the user", () -> page.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        DataBindingUtil.<FragmentReimbursementManageBindingImpl>getBinding(page.requireView()).mboundView10.performClick();
        idle();

        ReimbursementDocumentSelectFragment picker = ServerPages.page(activity, ReimbursementDocumentSelectFragment.class);
        waitFor("the document listed", () -> picker.viewModel.items.size() == 1);
        RecyclerView rows = picker.requireView().findViewById(R.id.recycler_view);
        // Under Robolectric the list may not have laid out any child yet. Measuring and laying it
        // out at a fixed 1000 by 2000 pixels makes the adapter bind rows, so getChildAt(0) is not
        // null.
        if (rows.getChildCount() == 0) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1000, 2000);
        }
        rows.getChildAt(0).performClick();
        // This polls rather than asserting once, because the pick reaches the page's view model
        // asynchronously.
        waitFor("the page's document", () -> page.viewModel.reimbursementDocument.getValue().getReimbursementDocumentId()
                == trip.getReimbursementDocumentId());
    }

    /** A reimbursement document "Trip" of the first user, saved. */
    static ReimbursementDocument trip() throws Exception {
        ReimbursementDocument trip = new ReimbursementDocument();
        trip.setUserId(1L);
        trip.setName("Trip");
        trip.setCreateAt(System.currentTimeMillis());
        // The save runs on a worker thread, and onWorker blocks for up to 60 seconds waiting for
        // it. The Callable returns null because only the side effect matters.
        SeededBills.onWorker(() -> {
            BillRoomQueries.saveReimbursementDocument(trip);
            return null;
        });
        return trip;
    }
}
