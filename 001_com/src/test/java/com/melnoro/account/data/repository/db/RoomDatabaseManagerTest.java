/*
 * Each test first builds the database the way the app's first start does. seed runs InitDBTask on
 * a worker and reads back the local user's details and one top-level expense category. The tests
 * then insert bills through BillRoomQueries, read them back, and watch the balances of the seeded
 * asset accounts. Every Room call goes through onWorker, which waits up to a minute for each piece
 * of work. The database is shared by the whole process, so balances are compared with the value
 * read before each change, not with fixed numbers.
 */
package com.melnoro.account.data.repository.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import account.points.BillRoomQueries;

import app.data.query.BillInfoDaoImpl;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.task.InitDBTask;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Room database from a fresh install: InitDBTask seeds it as the app's start does (MMKV first,
 * the task off the main thread), then bills go in and come back through BillRoomQueries. The
 * database is one instance a process, so each test works on deltas of what it adds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the database only: none of App's other start tasks
public class RoomDatabaseManagerTest {

    /**
     * The local user id that InitDBTask seeds; the tests and the helpers all use it.
     */
    private static final long USER = 1L;

    private UserDetailsVo user;
    /**
     * Null when the seeded categories have no top-level category with this name; the first test
     * asserts it is present.
     */
    private BillCategory expense;

    @Before
    public void seed() throws Exception {
        // What runs at start before App's tasks: the util library's provider hands it the
        // application (on the main thread), then MMKV opens.
        Application app = RuntimeEnvironment.getApplication();
        // Utils gets the application before MMKV opens, and both come before InitDBTask, in the
        // same order as at app start.
        Utils.init(app);
        MMKV.initialize(app);
        onWorker(() -> {
            new InitDBTask().run();
            return null;
        });
        // getUserDetails bundles the user with the account books and asset accounts they own. The
        // first owned book is the one whose categories are searched.
        user = onWorker(() -> RoomDatabaseManager.getDatabase().userDao().getUserDetails(USER));
        AccountBook book = user.getOwnAccountBookList().get(0);
        List<BillCategory> categories =
                onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book.getId()));
        // A parent id of -1 marks a top-level category; the first one with the expense name is
        // kept.
        expense = categories.stream()
                .filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName()))
                .findFirst().orElse(null);
    }

    @Test
    public void freshInstallIsSeededAndABillComesBackWithItsCategoryAndAccount() throws Exception {
        // InitDBTask leaves isFirst false; the default of true here would show that the task never
        // wrote it.
        assertFalse(MMKV.defaultMMKV().getBoolean("isFirst", true));
        assertEquals("请登录", user.getUser().getName());
        // A fresh install has nine seeded asset accounts, so indexes 0 to 3 used by the tests all
        // exist.
        assertEquals(9, user.getOwnAssetsAccount().size());
        assertNotNull("a top-level expense category", expense);

        AssetsAccount account = user.getOwnAssetsAccount().get(0);
        BillInfo bill = bill(expense, account, "12.50");
        // insertBill returns the new row id, which must be positive.
        long id = onWorker(() -> BillRoomQueries.insertBill(bill));
        assertTrue(id > 0L);

        // The two Long.MAX_VALUE arguments and the zeros are passed as loadBillPage takes them for
        // a first page. The test then searches the page for its own id rather than assuming a
        // position, since earlier bills may also be listed.
        List<DisplayBillInfoVo> page = onWorker(() -> BillRoomQueries.loadBillPage(
                USER, account.getId(), Long.MAX_VALUE, Long.MAX_VALUE, false, 0L, 0L));
        BillInfo back = page.stream().map(DisplayBillInfoVo::getBillInfo)
                .filter(b -> b.getId() == id).findFirst().orElse(null);
        assertNotNull("the account's bill page holds the new bill", back);
        // The bill read back carries the name of its category and of its account, as well as their
        // ids.
        assertEquals(expense.getId(), back.getBillCategoryId());
        assertEquals(expense.getName(), back.getName());
        assertEquals("支出", back.getCategory());
        assertEquals(account.getId(), back.getAssetsAccountId());
        assertEquals(account.getName(), back.getAssetsAccountName());
        // compareTo is used for the amount, so a difference in scale such as 12.5 against 12.50
        // still passes.
        assertEquals(0, new BigDecimal("12.50").compareTo(back.getConsume()));
    }

    @Test
    public void aBillMovesItsAccountBalanceAndDeletingItMovesItBack() throws Exception {
        // Each test uses a different seeded account, so balance changes from one test do not
        // overlap with another's.
        AssetsAccount account = user.getOwnAssetsAccount().get(1);
        BigDecimal before = balance(account);

        BillInfo spent = bill(expense, account, "30.00");
        onWorker(() -> BillRoomQueries.insertBill(spent));
        // An expense lowers its account's balance by its amount; a balance of 500.00 would read
        // 470.00 after this bill.
        assertMoney(before.subtract(new BigDecimal("30.00")), balance(account));

        onWorker(() -> {
            // applyBillInfo on a saved bill removes it, as the asserts below show: the balance
            // returns to its value before and the bill's id finds nothing.
            BillRoomQueries.applyBillInfo(spent);
            return null;
        });
        assertMoney(before, balance(account));
        assertNull(onWorker(() -> RoomDatabaseManager.getDatabase().billInfoDao().getBillInfoById(spent.getId())));
    }

    @Test
    public void aTransferMovesItsAmountBetweenTwoAccountsUntilDeleted() throws Exception {
        AssetsAccount from = user.getOwnAssetsAccount().get(2);
        AssetsAccount to = user.getOwnAssetsAccount().get(3);
        BigDecimal fromBefore = balance(from);
        BigDecimal toBefore = balance(to);

        // A transfer keeps its amount in handling_fee, as the saving plan writes it.
        BillInfo transfer = bill(expense, from, "0");
        // The transfer category with category id 0 marks the bill as a transfer. The amount goes
        // in handling_fee, with the target account's id and name set.
        transfer.setCategory("转账");
        transfer.setBillCategoryId(0L);
        transfer.setHandlingFee(new BigDecimal("100.00"));
        transfer.setToAssetsAccountId(to.getId());
        transfer.setToAssetsAccountName(to.getName());
        onWorker(() -> BillRoomQueries.insertBill(transfer));
        // The amount leaves the source account and arrives in the target account: 100.00 each way.
        assertMoney(fromBefore.subtract(new BigDecimal("100.00")), balance(from));
        assertMoney(toBefore.add(new BigDecimal("100.00")), balance(to));

        // Saved again as read back (a saving plan re-saves its transfer so): the same move.
        onWorker(() -> {
            BillInfoDaoImpl bills = RoomDatabaseManager.getDatabase().billInfoDao();
            // updateTransferBill is called with the bill as findBill reads it back and the flag
            // true. The balances must end the same as after the first save, so saving again does
            // not move the amount twice.
            bills.updateTransferBill(bills.findBill(transfer.getId()), true);
            return null;
        });
        assertMoney(fromBefore.subtract(new BigDecimal("100.00")), balance(from));
        assertMoney(toBefore.add(new BigDecimal("100.00")), balance(to));

        onWorker(() -> {
            // Deleting the transfer through applyBillInfo puts both balances back to where they
            // started.
            BillRoomQueries.applyBillInfo(transfer);
            return null;
        });
        assertMoney(fromBefore, balance(from));
        assertMoney(toBefore, balance(to));
    }

    /** An expense of the user's first book, as the add-bill page fills it. */
    private BillInfo bill(BillCategory category, AssetsAccount account, String consume) {
        BillInfo bill = new BillInfo();
        bill.setUserId(USER);
        // The book id is taken from the category, so the bill lands in the same book as its
        // category.
        bill.setAccountBookId(category.getAccountBookId());
        bill.setAssetsAccountId(account.getId());
        bill.setAssetsAccountName(account.getName());
        bill.setBillCategoryId(category.getId());
        bill.setName(category.getName());
        bill.setCategory("支出");
        bill.setConsume(new BigDecimal(consume));
        // Only the creation time is set. same_date stays unset, unlike the widget test's bills.
        bill.setCreateBy(System.currentTimeMillis());
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        bill.setBaseCurrencyRate(BigDecimal.ONE);
        return bill;
    }

    private static BigDecimal balance(AssetsAccount account) throws Exception {
        // The balance is read fresh from the database, not from the AssetsAccount object in
        // memory, whose balance may be out of date.
        return onWorker(() -> RoomDatabaseManager.getDatabase().assetsAccountDao()
                .findAssetsAccountById(account.getId()).getBalance());
    }

    private static void assertMoney(BigDecimal expected, BigDecimal actual) {
        // compareTo ignores scale, so 70.0 and 70.00 count as equal. The message shows both values
        // when they differ.
        assertEquals(expected + " != " + actual, 0, expected.compareTo(actual));
    }

    /** Room refuses the main thread, so the database work runs on a worker as in the app. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The worker waits up to 60 seconds. A timeout throws TimeoutException and fails the
            // test instead of hanging it.
            return worker.submit(work).get(60, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }
}
