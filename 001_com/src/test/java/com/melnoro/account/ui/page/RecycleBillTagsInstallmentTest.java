/*
 * Signs in as a member and creates two rules through openAdd. The first is a monthly rule of 30
 * tagged "日常", and the second is an installment rule of 90 split into 3 periods. The test then
 * checks recycle_tags and the installment_bill schedule. It also checks the bills that the
 * background worker records, the installment schedule page and the tag on the reopened edit page.
 * row finds a task-list row's binding by rule type. openAdd and manager are shared helpers, and
 * manager is also called from RecycleBillInfoAddFragmentTest and RecycleBillVipLimitTest. Because
 * manager first waits for the add page to close, openAdd can only be called after any earlier save
 * has left that page.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.databinding.ItemRecycleTaskManagerBindingImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A member's monthly rule tagged 日常 keeps the tag (recycle_tags, its recorded bill, the edit page
 * reopened); an installment rule of 3 periods stores and lists its schedule and records period 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RecycleBillTagsInstallmentTest {

    @Test
    public void rulesKeepTheirTagsAndSchedule() throws Exception {
        MainActivity activity = ServerPages.start();
        // The returned NavController is the one every navigation in this test and its helpers goes
        // through.
        NavController nav = ServerPages.signInAsMember(activity, "13800000047");
        // every month, 30, tagged 日常 (the period page's fourth row; Tags; Save)
        RecycleBillInfoAddFragment add = openAdd(activity, nav, 0, "30");
        // Opens the period page; the click on row 3 below brings the flow back to this add page.
        add.requireView().findViewById(R.id.next_date_layout).performClick();
        RecyclerView periods = ServerPages.page(activity, RecyclePeriodSelectFragment.class).requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the periods", () -> periods.getChildCount() > 3);
        periods.getChildAt(3).performClick();
        ServerPages.idle();
        add.requireView().findViewById(R.id.remark_layout).performClick();
        BillInfoAddTagsChipTest.pickTag(activity, "日常");
        // Saving before the tag reaches the page's tag model would store the rule without it, so
        // the test waits for exactly one item.
        ServerPages.waitFor("the tag on the page", () -> add.billDetailsTagViewModel.items.size() == 1);
        add.requireView().findViewById(R.id.tags_frame_layout).performClick();
        ServerPages.waitFor("the monthly rule", () -> rows("select recycle_id from recycle_info").size() == 1);
        // The id stays a string and is pasted into the later SQL to scope each check to this rule.
        String monthly = rows("select recycle_id from recycle_info").get(0).get(0);

        // 90 in 3 installments (the installment count row, then Save)
        RecycleBillInfoAddFragment split = openAdd(activity, nav, 1, "90");
        split.requireView().findViewById(R.id.installment_num_layout).performClick();
        // Runs the main looper 200 ms so the count dialog is showing before enterName types "3"
        // into it.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ServerPages.enterName(activity, "3");
        split.requireView().findViewById(R.id.tags_frame_layout).performClick();
        ServerPages.waitFor("the installment rule", () -> rows("select recycle_id from recycle_info").size() == 2);
        // The filter type = 2 picks the installment rule from the two rows, because the monthly
        // rule has type 1.
        String installment = rows("select recycle_id from recycle_info where type = 2").get(0).get(0);

        String tag = rows("select tag_id from tags where name = '日常'").get(0).get(0);
        // List.of(List.of(tag)) asserts exactly one row with one column, so a duplicated or
        // missing tag link fails.
        assertEquals(List.of(List.of(tag)), rows("select tag_id from recycle_tags where recycle_id = " + monthly));
        // 90 over 3 periods gives 30.00 for each of nums 1 to 3. printf fixes two decimals, so the
        // string comparison does not depend on how the amount is stored.
        assertEquals(List.of(List.of("1", "30.00"), List.of("2", "30.00"), List.of("3", "30.00")),
                rows("select num, printf('%.2f', money) from installment_bill where recycle_id = " + installment + " order by num"));
        // the worker, queued by the save 3 s on, records the monthly bill with its tag and the installment's period due now
        ServerPages.waitFor("the recorded bills", () -> {
            // Each poll moves the main looper on 1 s, so the worker's 3 s delay passes within a
            // few polls and does not need real time.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // recycle_id > 0 keeps only bills made from rules. There are two: the monthly bill and
            // the installment's period 1.
            return rows("select bill_info_id from bill_info where recycle_id > 0").size() == 2;
        });
        // The join checks that the tag was copied from the rule to the bill recorded for it.
        assertEquals(List.of(List.of(tag)), rows("select t.tag_id from bill_tags t join bill_info b on b.bill_info_id = t.bill_info_id where b.recycle_id = " + monthly));
        // Only one period is due now, so a single bill of 30.00, one third of 90, is expected.
        assertEquals(List.of(List.of("30.00")), rows("select printf('%.2f', consume) from bill_info where recycle_id = " + installment));

        // the task list: the installment rule's row lists its 3 periods; the monthly rule's More → Edit shows its tag
        RecycleTaskManagerFragment manager = manager(activity, nav);
        // row only scans rows that are laid out, so both are awaited before either is used.
        ServerPages.waitFor("both rules", () -> row(manager, 2) != null && row(manager, 1) != null);
        row(manager, 2).mboundView1.performClick();
        InstallmentBillListFragment schedule = ServerPages.page(activity, InstallmentBillListFragment.class);
        ServerPages.waitFor("the schedule", () -> schedule.viewModel.items.size() == 3);
        // Returns to the task list so that row(manager, 1) can find laid-out rows again.
        nav.popBackStack();
        ServerPages.idle();
        row(manager, 1).mboundView10.performClick();
        ServerPages.idle();
        View more = ServerPages.page(activity, MoreOperateFragment.class).requireView();
        // The Edit entry is found by its label_edit text inside the More page, and its clickable
        // parent is tapped.
        BillInfoAddFragmentTest.clickable(BillInfoAddFragmentTest.textView(more, activity.getString(R.string.label_edit))).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        RecycleBillInfoAddFragment edit = ServerPages.page(activity, RecycleBillInfoAddFragment.class);
        // The tag item is cast to Tag. Both the count and the name must match, so a different
        // single tag still fails.
        ServerPages.waitFor("the tag on the reopened rule", () -> edit.billDetailsTagViewModel.items.size() == 1
                && "日常".equals(((Tag) edit.billDetailsTagViewModel.items.get(0)).getName()));
    }

    /** The shown row of the task list whose rule is of that type (1 recurring, 2 installment), or null. */
    private static ItemRecycleTaskManagerBindingImpl row(RecycleTaskManagerFragment manager, int type) {
        // Only children that are attached and laid out are scanned, so rows scrolled off screen
        // are not found. The first match wins.
        RecyclerView list = manager.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // Children without this binding class are skipped before the cast, and the rule's type
            // is read through mRecycleInfo.
            if (binding instanceof ItemRecycleTaskManagerBindingImpl
                    && ((ItemRecycleTaskManagerBindingImpl) binding).mRecycleInfo.getRecycleInfo().getType() == type) {
                return (ItemRecycleTaskManagerBindingImpl) binding;
            }
        }
        // Null tells callers the row is not shown yet, and the waits above poll on it.
        return null;
    }

    /** Opens the recurring task list, its add button and the dialog's item (0 recurring, 1 installment); types the amount. */
    private static RecycleBillInfoAddFragment openAdd(MainActivity activity, NavController nav, int item, String amount) {
        // manager first waits for any earlier add page to close, so calling openAdd right after a
        // save is safe to sequence.
        RecycleTaskManagerFragment manager = manager(activity, nav);
        manager.requireView().findViewById(R.id.fab).performClick();
        ServerPages.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        ServerPages.waitFor("the add page", () -> nav.getCurrentDestination().getId() == R.id.recycleBillInfoAddFragment);
        RecycleBillInfoAddFragment add = ServerPages.page(activity, RecycleBillInfoAddFragment.class);
        // the expense category row opens the category picker; its first category is taken
        add.requireView().findViewById(R.id.category_layout).performClick();
        ServerPages.idle();
        RecyclerView list = ServerPages.page(activity, CategoryBillVoSelectFragment.class).requireView().findViewById(R.id.recycler_view);
        // The first view holder is null until the picker's list is laid out, so its arrival is the
        // wait condition.
        ServerPages.waitFor("categories", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A category id above zero on the param live data shows that the pick has reached the add
        // page before the amount is typed.
        ServerPages.waitFor("the picked category", () -> add.viewModel.paramLiveData.getValue().getBillCategoryId() > 0);
        ((EditText) add.requireView().findViewById(R.id.money_input)).setText(amount);
        return add;
    }

    /** Opens the recurring task list (the tab page's first page) once the user is loaded. */
    static RecycleTaskManagerFragment manager(MainActivity activity, NavController nav) {
        // On a first call nothing is open, so this holds at once. After a save it keeps the
        // navigate below from running while the add page is still on screen.
        ServerPages.waitFor("the saved rule's page closed", () -> nav.getCurrentDestination().getId() != R.id.recycleBillInfoAddFragment);
        nav.navigate(R.id.cycleTaskManagerFragment);
        ServerPages.idle();
        RecycleTaskManagerTabFragment tabs = ServerPages.page(activity, RecycleTaskManagerTabFragment.class);
        // The cast assumes the tab page's first child fragment is the recurring list.
        RecycleTaskManagerFragment manager = (RecycleTaskManagerFragment) tabs.getChildFragmentManager().getFragments().get(0);
        // Returns only once the shared user details are loaded, so callers can tap the add button
        // straight away.
        ServerPages.waitFor("the user", () -> manager.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        return manager;
    }
}
