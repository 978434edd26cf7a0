/*
 * Checks that an Alipay statement kept on a WebDAV drive ends up as a bill. It writes a
 * GBK-encoded CSV into the app-name folder of a temporary WebDAV root and signs a user in. It
 * saves the server address through the import page's WebDAV settings, using setUpWebDav, which the
 * export test also calls. It then picks the Alipay method and the first file in the WebDAV list,
 * and presses import on the review page. Success is a bill_info row, read straight from the Room
 * database, with the statement's remark and amount, the imported source and a positive import
 * record id.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import app.core.DateUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillImportBindingImpl;
import com.melnoro.account.databinding.FragmentImportBillInfoListReviewBindingImpl;
import com.melnoro.account.databinding.FragmentWebDavConfigBindingImpl;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.WebDavStubServer;

/**
 * Alipay statement import: a small GBK statement CSV (its receipt marker, header and one expense) on
 * the user's WebDAV drive (the stand-in), picked from the WebDAV list after the Alipay choice, is
 * read into the review page and imported from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillImportAlipayTest {

    @Rule
    public TemporaryFolder davRoot = new TemporaryFolder();

    @Test
    public void anAlipayStatementIsImportedAfterReview() throws Exception {
        // Waits up to 60 seconds, checking every 50 ms, for the MMKV key "isFirst" to read false;
        // once the deadline passes, the test carries on whether or not it has.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // a statement on the user's WebDAV drive, in the app's folder
        File folder = davRoot.newFolder(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // The bytes are encoded in GBK rather than UTF-8, so the import must decode that charset.
        // The data row's time is now, both order-number cells end in a tab, and the empty last
        // element leaves a trailing newline.
        Files.write(new File(folder, "alipay.csv").toPath(), String.join("\n",
                "支付宝交易记录明细查询,",
                "------------------------支付宝（中国）网络技术有限公司  电子客户回单------------------------,",
                "交易时间,交易分类,交易对方,对方账号,商品说明,收/支,金额,收/付款方式,交易状态,交易订单号,商家订单号,备注,",
                DateUtils.formatSecond(System.currentTimeMillis()) + ",餐饮美食,面馆,/,牛肉饭,支出,22.00,余额宝,交易成功,2026001\t,T001\t,,",
                "").getBytes("GBK"));
        WebDavStubServer dav = new WebDavStubServer(davRoot.getRoot(), "me", "pw");
        String url = dav.start();

        // a signed-in user keeps the WebDAV account with the app's server (the stand-in)
        MainActivity activity = ServerPages.start();
        // signIn hands back a NavController, used straight away to open the import page as the
        // signed-in user.
        ServerPages.signIn(activity, "13800000004").navigate(R.id.billImportFragment);
        idle();
        BillImportFragment page = page(activity, BillImportFragment.class);
        WebDAVConfigFragment settings = setUpWebDav(activity, page, url);
        // Waits for the success toast and then for the settings fragment to be removed, so that
        // the import page's rows are on screen again before one is clicked.
        ServerPages.waitForToast(activity.getString(R.string.ui_configured_successfully_514d0dd));
        waitFor("the settings closed", () -> !settings.isAdded());
        BillExportFragmentTest.<FragmentBillImportBindingImpl>binding(page).importMethodRow.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4); // Alipay statement
        idle();
        // Row 0 of the WebDAV file list is the only file put in the folder.
        BillImportWeChatTest.row(page(activity, DavDataListSelectFragment.class), 0).performClick();
        // The review page counts as shown once the host's child fragment manager reports it as the
        // primary navigation fragment.
        waitFor("the review page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof ImportBillInfoListReviewFragment);
        ImportBillInfoListReviewFragment review = page(activity, ImportBillInfoListReviewFragment.class);
        waitFor("the bill under review", () -> review.viewModel.items.size() == 1);
        BillExportFragmentTest.<FragmentImportBillInfoListReviewBindingImpl>binding(review).reconciliationUiImport.performClick();
        // The query requires the amount 22, the imported-bill source and a positive import record
        // id, so a bill added any other way would not match.
        waitFor("the bill", () -> count("select count(*) from bill_info where remark='牛肉饭' and consume=22"
                + " and bill_from='导入账单' and bill_import_record_id>0") == 1);
        dav.stop();
    }

    /** Keeps the WebDAV account on the import page's WebDAV settings, as the user types it. */
    static WebDAVConfigFragment setUpWebDav(MainActivity activity, BillImportFragment page, String url) {
        BillExportFragmentTest.<FragmentBillImportBindingImpl>binding(page).webDavConfigRow.performClick();
        idle();
        WebDAVConfigFragment settings = page(activity, WebDAVConfigFragment.class);
        FragmentWebDavConfigBindingImpl form = BillExportFragmentTest.binding(settings);
        form.serverUrlEditText.setText(url);
        form.userAccountEditText.setText("me");
        form.passwordEditText.setText("pw");
        form.saveTextView.performClick();
        waitFor("the WebDAV account kept", () -> url.equals(page.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavServerUrl()));
        return settings;
    }

    /**
     * Runs the query on a new single-thread executor and blocks for at most 60 seconds. A count(*)
     * query always yields one row, so moveToFirst then column 0 is the count. Any failure,
     * including a timeout, is rethrown as an AssertionError, so the polling lambdas that call this
     * need no checked exceptions.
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
