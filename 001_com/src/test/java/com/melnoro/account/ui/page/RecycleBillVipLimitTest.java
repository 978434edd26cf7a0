/*
 * Seeds two recurring tasks for user 1 straight through the recycle DAO on a worker thread. It
 * then opens the task manager, waits for both tasks to be listed and taps add and the dialog's
 * first item. It asserts that navigation ends on vipFeaturesFragment and not on the add page. The
 * seeding must finish before the list is opened, so the limit check counts the seeded tasks.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A member who is no VIP and holds recurring tasks already is sent to the VIP page instead of the add page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RecycleBillVipLimitTest {

    @Test
    public void freeUserWithTasksIsSentToTheVipPage() throws Exception {
        MainActivity activity = ServerPages.start();
        // MMKV's "isFirst" turning false marks the seeding as done. Only after that can
        // getUserDetails(1L) find the user read below.
        ServerPages.waitFor("the seeded user", () -> !MMKV.defaultMMKV().getBoolean("isFirst", true));
        // Room calls run off the main thread. get waits at most 20 seconds and passes any insert
        // failure on to the test.
        Executors.newSingleThreadExecutor().submit(() -> {
            UserDetailsVo user = RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L);
            for (int i = 0; i < 2; i++) {
                RecycleInfo task = new RecycleInfo();
                task.setUserId(1L);
                // The account book comes from the user's own record, so the tasks belong to the
                // book the list shows.
                task.setAccountBookId(user.getUser().getAccountBookId());
                task.setCategory("支出");
                task.setBillCategoryName("Rent");
                task.setMoney(BigDecimal.TEN);
                task.setPeriod("everyMonth");
                task.setType(1);
                task.setNextDate(System.currentTimeMillis());
                task.setCreateBy(System.currentTimeMillis());
                RoomDatabaseManager.getDatabase().recycleDao().insertRecycleInfo(task);
            }
            return null;
        }).get(20, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        RecycleTaskManagerFragment manager = RecycleBillTagsInstallmentTest.manager(activity, nav);
        // Both seeded tasks must be on the list model before tapping add; otherwise the limit
        // check could see fewer tasks.
        ServerPages.waitFor("the tasks", () -> manager.viewModel.items.size() == 2);
        manager.requireView().findViewById(R.id.fab).performClick();
        ServerPages.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ServerPages.idle();
        // The destination is read after idling, once the dialog item's navigation has run.
        assertEquals(R.id.vipFeaturesFragment, nav.getCurrentDestination().getId());
    }
}
