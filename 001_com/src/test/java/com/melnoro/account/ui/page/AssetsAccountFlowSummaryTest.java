/*
 * Checks that an account's details page totals its bills' inflow and outflow. A 250.00 cash
 * account is inserted for user 1, then one expense of 20 and one income of 50 are added to it
 * under the book's top-level categories. After the details page has its flow summary, the list is
 * laid out by hand, and the header's amounts and the month row's amounts are both read. The
 * expected values are 50.00 in and 20.00 out, whatever the starting balance.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.settle;
import static com.melnoro.account.ui.page.BillInfoReportFragmentTest.bill;
import static com.melnoro.account.ui.page.BillInfoReportFragmentTest.topLevel;
import static com.melnoro.account.ui.page.SeededBills.onWorker;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.ItemAssetsTotalDetailsBindingImpl;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import account.points.BillRoomQueries;

import app.core.DateUtils;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A cash account of 250, an expense of 20 and an income of 50 on it: its details page shows 50 in and 20 out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountFlowSummaryTest {

    @Test
    public void detailsShowTheAccountsInflowAndOutflow() throws Exception {
        MainActivity activity = ServerPages.start();
        long book = SeededBills.book();
        AssetsAccount cash = new AssetsAccount();
        cash.setUserId(1L);
        cash.setName("零钱包");
        cash.setCategory(AssetAccountTypeEnums.CASH.getName());
        cash.setCurrencyCode("CNY");
        cash.setMonetaryUnitId(1L);
        cash.setBalance(new BigDecimal("250.00"));
        cash.setIncluded(true);
        // The generated id is stored back on the entity, so the bills built from it below carry
        // this account's id.
        cash.setId(onWorker(() -> BillRoomQueries.insertAssetsAccount(cash)));
        List<BillCategory> categories = onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book));
        // Each pair is a bill type and an amount. topLevel picks that type's top-level category
        // from the loaded list.
        for (String[] typeAndAmount : new String[][] {{"支出", "20"}, {"收入", "50"}}) {
            BillInfo made = bill(topLevel(categories, typeAndAmount[0]), cash, typeAndAmount[0], typeAndAmount[1]);
            // sameDate is set to the start of the day of the bill's createBy time.
            made.setSameDate(DateUtils.getStartOfDayMillis(made.getCreateBy()));
            onWorker(() -> BillRoomQueries.insertBill(made));
        }

        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        AssetsAccountDetailsFragment details = AssetsAccountBalanceEditTest.openDetails(activity, tabs, "零钱包");
        RecyclerView list = details.billList;
        // The summary arrives after the page opens, so its assertions wait for it to be non-null.
        waitFor("the flow summary", () -> details.flowSummary != null);
        settle();
        // The list is laid out at a fixed 1000 by 4000, so its header and month rows are bound and
        // findViewById can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // findViewById returns the first matching view. amount_text shows the 50.00 income and
        // decimal_text the 20.00 expense.
        assertEquals("￥50.00", ((TextView) list.findViewById(R.id.amount_text)).getText().toString());
        assertEquals("￥20.00", ((TextView) list.findViewById(R.id.decimal_text)).getText().toString());
        // The month row repeats the same totals, because both bills fall in the current month.
        assertEquals("￥50.00", month(list).forwardInflowText.getText().toString());
        assertEquals("￥20.00", month(list).forwardOutflowText.getText().toString());
    }

    /** The month row of the details list, once laid out. */
    private static ItemAssetsTotalDetailsBindingImpl month(RecyclerView list) {
        // The first laid-out child whose binding is the month item type is returned, or null if
        // none is laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemAssetsTotalDetailsBindingImpl) {
                return DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        return null;
    }
}
