/*
 * Test helpers that write and read bills for the seeded user 1 through the app's Room database.
 * book() waits for first-run seeding and returns the user's book. addExpense builds an expense
 * from that user's top-level "支出" category and first own account, then stores it through
 * BillRoomQueries.insertBill. all reads back every bill of a book. Every database call goes
 * through onWorker, so callers block until the work finishes.
 */
package com.melnoro.account.ui.page;

import account.points.BillRoomQueries;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.tencent.mmkv.MMKV;

import app.core.DateUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Expenses of the seeded local user (App's InitDBTask seeds user 1, its book, categories and
 * accounts off the main thread), written through the app's own insert as the add-bill page does.
 */
final class SeededBills {

    private SeededBills() {
    }

    /** The seeded user's first book, once App has seeded the database. */
    static long book() throws Exception {
        // Polls the MMKV flag "isFirst", which is true by default, every 50 ms for up to 60
        // seconds. Past the deadline it goes on without failing.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        return user().getUser().getAccountBookId();
    }

    /** Inserts an expense of the given amount, time and remark, from the book's first account. */
    static void addExpense(String amount, long time, String remark) throws Exception {
        UserDetailsVo user = user();
        long book = user.getUser().getAccountBookId();
        // Only categories with parentId -1 and the name "支出" qualify. findFirst().get() throws
        // NoSuchElementException if none exists.
        BillCategory category = onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).findFirst().get();
        // get(0) throws if the user has no own accounts.
        AssetsAccount account = user.getOwnAssetsAccount().get(0);
        BillInfo bill = new BillInfo();
        // The user id is fixed at 1, the same user that user() reads.
        bill.setUserId(1L);
        bill.setAccountBookId(book);
        bill.setAssetsAccountId(account.getId());
        bill.setAssetsAccountName(account.getName());
        bill.setBillCategoryId(category.getId());
        bill.setName(category.getName());
        bill.setCategory("支出");
        bill.setConsume(new BigDecimal(amount));
        bill.setCreateBy(time);
        // sameDate is the start of the bill's day, computed from time by DateUtils.
        bill.setSameDate(DateUtils.getStartOfDayMillis(time));
        bill.setRemark(remark);
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        bill.setBaseCurrencyRate(BigDecimal.ONE);
        onWorker(() -> BillRoomQueries.insertBill(bill));
    }

    /** All the book's bills, read back from the database. */
    static List<BillInfo> all(long book) throws Exception {
        // The range 0 to Long.MAX_VALUE covers every non-negative time stamp, so every such bill
        // of user 1 in the book is returned.
        return onWorker(() -> BillRoomQueries.listBillsInRange(1L, book, 0L, Long.MAX_VALUE));
    }

    private static UserDetailsVo user() throws Exception {
        return onWorker(() -> RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L));
    }

    /** Room refuses the main thread, so the database work runs on a worker as in the app. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Unlike SchulteGridFragmentTest.onWorker, nothing is wrapped here:
            // ExecutionException, TimeoutException or an interrupt reaches the caller directly.
            // The worker is still shut down in every case.
            return worker.submit(work).get(60, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }
}
