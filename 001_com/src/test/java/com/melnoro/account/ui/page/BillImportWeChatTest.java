package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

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

/**
 * WeChat statement import: a small statement CSV (its list marker, header and one expense) opened
 * with the app is read by the WeChat choice into the review page, and imported from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillImportWeChatTest {

    @Test
    public void aWeChatStatementIsImportedAfterReview() throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wechat.csv");
        Files.write(file.toPath(), String.join("\n",
                "微信支付账单明细,,,,,,,,,,",
                "----------------------微信支付账单明细列表--------------------,,,,,,,,,,",
                "交易时间,交易类型,交易对方,商品,收/支,金额(元),支付方式,当前状态,交易单号,商户单号,备注",
                DateUtils.formatSecond(System.currentTimeMillis()) + ",商户消费,面馆,\"牛肉面\",支出,¥18.00,零钱,支付成功,4200001\t,10001\t,/",
                "").getBytes(StandardCharsets.UTF_8));

        MainActivity activity = ServerPages.start();
        Bundle args = new Bundle();
        args.putString("filePath", file.getPath());
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billImportFragment, args);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3); // WeChat statement
        waitFor("the review page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof ImportBillInfoListReviewFragment);
        ImportBillInfoListReviewFragment review = page(activity, ImportBillInfoListReviewFragment.class);
        waitFor("the bill under review", () -> review.viewModel.items.size() == 1);
        BillExportFragmentTest.<FragmentImportBillInfoListReviewBindingImpl>binding(review).reconciliationUiImport.performClick();
        waitFor("the bill", () -> count("select count(*) from bill_info where remark='牛肉面' and consume=18"
                + " and bill_from='导入账单' and bill_import_record_id>0") == 1);
    }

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
