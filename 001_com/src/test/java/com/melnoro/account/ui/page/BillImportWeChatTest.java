/*
 * Drives the WeChat statement import end to end under Robolectric. review() writes a statement CSV
 * with one expense into the folder named after the app on shadowed external storage. It then
 * starts MainActivity, opens the import page, picks the fourth entry of the local-import dialog
 * and the first file row, and returns the review fragment once its view model holds one item. The
 * test clicks the binding's import control and checks the database through count until exactly one
 * matching imported bill exists. row and recycler find list rows by a depth-first search of the
 * view tree.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DateUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentImportBillInfoListReviewBindingImpl;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * WeChat statement import: a small statement CSV (its list marker, header and one expense) in the
 * app's folder, picked in the local file sheet after the WeChat choice, is read into the review
 * page and imported from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillImportWeChatTest {

    @Test
    public void aWeChatStatementIsImportedAfterReview() throws Exception {
        ImportBillInfoListReviewFragment review = review();
        // The binding comes from BillExportFragmentTest's generic helper, with the concrete
        // binding class as its type argument; the click imports the items under review.
        BillExportFragmentTest.<FragmentImportBillInfoListReviewBindingImpl>binding(review).reconciliationUiImport.performClick();
        // The query pins everything the CSV row carries into the bill: the remark from the goods
        // column, consume 18 from ¥18.00, the import source label and a positive import record id.
        // A bill made any other way does not match.
        waitFor("the bill", () -> count("select count(*) from bill_info where remark='牛肉面' and consume=18"
                + " and bill_from='导入账单' and bill_import_record_id>0") == 1);
    }

    /**
     * Opens the review page of a WeChat statement (one 18.00 noodle expense) the user saved in the
     * app's folder and picked in the local file sheet after the WeChat choice.
     */
    static ImportBillInfoListReviewFragment review() throws Exception {
        // Checks the MMKV "isFirst" flag every 50 ms for at most 60 s. The loop ends when the flag
        // reads false or at the deadline, and a timeout raises no failure.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // a statement the user saved in the app's folder, which the app may read (all-files access)
        ShadowEnvironment.addExternalDir("storage");
        // The permission is granted on Robolectric's shadow of the application, so no system
        // dialog is involved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The folder is named by the app_name string under the shadowed storage root; mkdirs
        // returning false for an existing folder is ignored.
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        // The lines are joined with "\n", and the trailing empty string gives the file a final
        // newline. The header and the data row both have 11 columns. The date column is the
        // current time formatted to seconds, and the order numbers keep their trailing tabs as
        // written.
        Files.write(new File(folder, "wechat.csv").toPath(), String.join("\n",
                "微信支付账单明细,,,,,,,,,,",
                "----------------------微信支付账单明细列表--------------------,,,,,,,,,,",
                "交易时间,交易类型,交易对方,商品,收/支,金额(元),支付方式,当前状态,交易单号,商户单号,备注",
                DateUtils.formatSecond(System.currentTimeMillis()) + ",商户消费,面馆,\"牛肉面\",支出,¥18.00,零钱,支付成功,4200001\t,10001\t,/",
                "").getBytes(StandardCharsets.UTF_8));

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billImportFragment);
        idle();
        tapText(activity, activity.getString(R.string.label_local_import));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3); // WeChat statement
        idle();
        // Taking row 0 relies on wechat.csv being the first file the list shows.
        row(page(activity, LocalFileListSelectFragment.class), 0).performClick();
        // Checks the primary navigation fragment of the nav host's child manager, which is the
        // page on top, not a fragment left in the back stack.
        waitFor("the review page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof ImportBillInfoListReviewFragment);
        ImportBillInfoListReviewFragment review = page(activity, ImportBillInfoListReviewFragment.class);
        // One item is expected: the single expense line, while the title, marker and header lines
        // give none.
        waitFor("the bill under review", () -> review.viewModel.items.size() == 1);
        return review;
    }

    /** The row at that position of the page's list, laid out as the user sees it. */
    static View row(Fragment page, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so this wait
        // must come before the second lookup, which would otherwise throw a NullPointerException.
        waitFor("the list's rows", () -> recycler(page.requireView()).findViewHolderForAdapterPosition(position) != null);
        return recycler(page.requireView()).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that checks the view itself, then its children in order, and returns the
     * first RecyclerView met, or null when there is none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first column of the first row, read on a new single-thread executor so the query
     * runs off the main thread, with get waiting at most 60 s. An empty result makes getLong fail.
     * That failure, or a timeout, is rethrown as an AssertionError.
     */
    private static long count(String sql) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor cursor = RoomDatabaseManager.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                    cursor.moveToFirst();
                    return cursor.getLong(0);
                }
            }).get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
