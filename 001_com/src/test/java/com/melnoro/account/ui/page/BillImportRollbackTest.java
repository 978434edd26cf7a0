/*
 * Seeds a book with one ordinary expense and writes a WeChat statement CSV of two expenses dated
 * now. It opens the import page with the file's path as the "filePath" argument, chooses WeChat
 * and imports. It then goes to the import history, opens the row bound as an import record, and
 * deletes every bill on that record's page with confirmation. The checks read the database through
 * BillInfoAddFragmentTest.rows: no bill with a positive import record id remains, the seeded
 * expense stays, and the import record row itself is kept.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;
import app.core.DateUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillImportBindingImpl;
import com.melnoro.account.databinding.FragmentBillImportListDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentImportBillInfoListReviewBindingImpl;
import com.melnoro.account.databinding.ItemBillImportRecordBinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Import history: a WeChat statement of two expenses is imported; the import page's history
 * lists the import, its page shows the two bills, and deleting them all there rolls the import
 * back while a bill recorded before it stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillImportRollbackTest {

    @Test
    public void anImportIsRolledBackFromItsHistoryPage() throws Exception {
        SeededBills.book();
        // A bill recorded before the import, with no import record, which the rollback must leave
        // in place.
        SeededBills.addExpense("7", System.currentTimeMillis(), "早饭");
        String time = DateUtils.formatSecond(System.currentTimeMillis());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wechat.csv");
        // Written as UTF-8; the amounts carry a currency sign and the item names are quoted, so
        // the import has to strip both.
        Files.write(file.toPath(), String.join("\n",
                "微信支付账单明细,,,,,,,,,,",
                "----------------------微信支付账单明细列表--------------------,,,,,,,,,,",
                "交易时间,交易类型,交易对方,商品,收/支,金额(元),支付方式,当前状态,交易单号,商户单号,备注",
                time + ",商户消费,面馆,\"牛肉面\",支出,¥18.00,零钱,支付成功,4200001\t,10001\t,/",
                time + ",商户消费,水果店,\"苹果\",支出,¥6.50,零钱,支付成功,4200002\t,10002\t,/",
                "").getBytes(StandardCharsets.UTF_8));

        MainActivity activity = ServerPages.start();
        Bundle args = new Bundle();
        args.putString("filePath", file.getPath());
        // The "filePath" argument makes the import page ask for the method straight away, with no
        // file picking.
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billImportFragment, args);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3); // WeChat statement
        waitFor("the review page", () -> current(activity) instanceof ImportBillInfoListReviewFragment);
        ImportBillInfoListReviewFragment review = page(activity, ImportBillInfoListReviewFragment.class);
        waitFor("the bills under review", () -> review.viewModel.items.size() == 2);
        BillExportFragmentTest.<FragmentImportBillInfoListReviewBindingImpl>binding(review).reconciliationUiImport.performClick();
        // Both statement rows must sit under the newest import record.
        waitFor("the import", () -> count("select count(*) from bill_info where bill_import_record_id"
                + "=(select max(bill_import_record_id) from bill_import_record)") == 2);

        // the import page's history row, then the import's row in the history
        waitFor("the import page", () -> current(activity) instanceof BillImportFragment);
        BillExportFragmentTest.<FragmentBillImportBindingImpl>binding(page(activity, BillImportFragment.class))
                .importRecordRow.performClick();
        waitFor("the history", () -> current(activity) instanceof BillImportRecordListFragment);
        // The history fragment's binding root is the RecyclerView itself.
        RecyclerView records = (RecyclerView) BillExportFragmentTest.<ViewDataBinding>binding(
                page(activity, BillImportRecordListFragment.class)).getRoot();
        waitFor("the import's row", () -> recordRow(records) != null);
        recordRow(records).performClick();

        waitFor("the import's page", () -> current(activity) instanceof BillImportListDetailsFragment);
        BillImportListDetailsFragment details = page(activity, BillImportListDetailsFragment.class);
        // Only BillInfoItem entries are counted among the page's items.
        waitFor("the imported bills", () -> details.viewModel.items.stream().filter(i -> i instanceof BillInfoItem).count() == 2);
        details.topBarRightText.performClick(); // bulk actions
        idle();
        FragmentBillImportListDetailsBindingImpl binding = BillExportFragmentTest.binding(details);
        // Select all, then delete, then the confirm button inside the dialog the delete opens.
        binding.selectAllButton.performClick();
        idle();
        binding.deleteButton.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_dialog_confirm).performClick();
        // Checked across the whole table: no bill may keep a positive import record id after the
        // rollback.
        waitFor("the rollback", () -> count("select count(*) from bill_info where bill_import_record_id>0") == 0);
        waitFor("the emptied page", () -> details.viewModel.items.stream().noneMatch(i -> i instanceof BillInfoItem));
        assertEquals(1, count("select count(*) from bill_info where remark='早饭'"));
        // The import record survives the rollback; only its bills are removed.
        assertEquals(1, count("select count(*) from bill_import_record"));
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The history row of the import (the list shows the newest first). */
    private static View recordRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (DataBindingUtil.getBinding(child) instanceof ItemBillImportRecordBinding) {
                return child;
            }
        }
        return null;
    }

    /**
     * Parses the first column of the first row that rows returns; a count(*) query always gives
     * exactly one row.
     */
    private static long count(String sql) {
        return Long.parseLong(BillInfoAddFragmentTest.rows(sql).get(0).get(0));
    }
}
