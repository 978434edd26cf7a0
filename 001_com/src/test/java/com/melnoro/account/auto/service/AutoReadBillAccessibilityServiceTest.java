/*
 * Drives the auto bill entry accessibility service with hand-built WeChat window events and
 * follows each page to the database. pageEvent builds a node tree of text views from a list of
 * strings. saveFromPage sends that event, waits for the float view to appear with a category, taps
 * save, and returns the bill's md5. Later queries find the row by that md5. Database reads go
 * through firstRow on a separate executor, and waits go through await, which idles the main looper
 * between polls. seedLocalUser must run first, so the service finds a current user.
 */
package com.melnoro.account.auto.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.AutoPageEnums;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import com.tencent.mmkv.MMKV;
import app.core.AppUtils;
import com.melnoro.account.task.InitDBTask;
import com.blankj.utilcode.util.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Auto bill entry: a payment result page, sent as the system sends it to the accessibility
 * service, becomes a float view whose save stores the bill; the same page is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App's start tasks need the analytics SDK; its store and data are set up below
public class AutoReadBillAccessibilityServiceTest {

    /**
     * Sets up MMKV, AppUtils and Utils before InitDBTask, as the app's start does; the task runs
     * off the main thread because it uses Room.
     */
    @Before
    public void seedLocalUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppUtils.setApplication(app);
        Utils.init(app); // as the manifest's UtilsFileProvider does
        offMain(() -> {
            new InitDBTask().run();
            return null;
        });
    }

    /** The texts of a WeChat payment result page of a payment just made, top to bottom. */
    private static final String[] WECHAT_PAY_RESULT = {
            "美团外卖", "-25.00", "当前状态", "支付成功", "支付时间",
            new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE).format(new Date()),
            "商品", "美团外卖订单", "支付方式", "零钱", "交易单号", "4200001234567890"};

    @Test
    public void paymentPageGoesThroughFloatViewIntoDatabase() throws Exception {
        // setupService creates the service. Its handler and current user are filled in later, so
        // the test polls for both before sending any event.
        AutoReadBillAccessibilityService service = Robolectric.setupService(AutoReadBillAccessibilityService.class);
        await(() -> service.handler != null && service.currentUser != null);

        // The payment page's date line was formatted when the class loaded, so the page reads as a
        // payment just made; the float view must show "25.00".
        String md5 = saveFromPage(service, WECHAT_PAY_RESULT, "25.00");
        // Columns come back in select order; consume and bill_category_id are read as Double by
        // firstRow.
        Object[] bill = firstRow("select consume, category, bill_from, bill_category_id from bill_info where auto_bill_md5=?", md5);
        assertEquals(25.0, (Double) bill[0], 0.001);
        assertEquals("支出", bill[1]);
        assertEquals("自动记账", bill[2]);
        // A non-zero category id shows the saved bill took the category the float view chose, not
        // the default zero.
        assertNotEquals(0.0, (Double) bill[3], 0.0);
        // Saving closes the float view, which clears the static current reference; the next part
        // of the test needs it empty.
        await(() -> EltaRioFloatView.current == null);

        // the same page seen again right after is not offered a second time
        service.onAccessibilityEvent(pageEvent(WECHAT_PAY_RESULT));
        // The service's own looper is idled first, so it handles the event, and then the main
        // looper, where any float view would be shown.
        shadowOf(service.looper).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(EltaRioFloatView.current);
        // A count still at one shows no second bill was stored for the same md5.
        assertEquals(1, countBills(md5));
    }

    @Test
    public void pageWithoutPaymentDetailsShowsNoFloatView() throws Exception {
        AutoReadBillAccessibilityService service = Robolectric.setupService(AutoReadBillAccessibilityService.class);
        await(() -> service.handler != null && service.currentUser != null);

        // a chat that mentions an amount is no bill page
        service.onAccessibilityEvent(pageEvent(new String[]{"张三", "晚上吃饭AA 25.00", "好的", "发送"}));
        // The same looper order as above, so any work the event could start has run before the
        // assertion.
        shadowOf(service.looper).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(EltaRioFloatView.current);
    }

    /** The texts of a WeChat page of a transfer received with the payer's note, top to bottom. */
    private static final String[] WECHAT_TRANSFER_RECEIVED = {
            "你已收款", "¥100.00", "当前状态", "已存入零钱", "转账说明", "午饭", "转账时间",
            new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE).format(new Date())};

    @Test
    public void receivedTransferIsBookedAsIncomeWithItsNote() throws Exception {
        // The same wait as the payment test: the handler and user must be ready before an event is
        // sent.
        AutoReadBillAccessibilityService service = Robolectric.setupService(AutoReadBillAccessibilityService.class);
        await(() -> service.handler != null && service.currentUser != null);

        // The received amount is shown without its currency sign, as "100.00".
        String md5 = saveFromPage(service, WECHAT_TRANSFER_RECEIVED, "100.00");
        Object[] bill = firstRow("select income, category, remark from bill_info where auto_bill_md5=?", md5);
        assertEquals(100.0, (Double) bill[0], 0.001);
        assertEquals("收入", bill[1]);
        // The note line that follows the transfer-note label on the page becomes the bill's
        // remark.
        assertEquals("午饭", bill[2]);
        await(() -> EltaRioFloatView.current == null);
    }

    /** Shows the page to the service and saves its float view, which shows the amount; the bill's md5. */
    private static String saveFromPage(AutoReadBillAccessibilityService service, String[] page, String amount)
            throws Exception {
        service.onAccessibilityEvent(pageEvent(page));
        // Only the service looper is idled here. await then keeps idling the main looper until the
        // float view exists and has a category id other than zero, since the category is filled in
        // after the view appears.
        shadowOf(service.looper).idle();
        await(() -> EltaRioFloatView.current != null && EltaRioFloatView.current.billInfo.getBillCategoryId() != 0);
        EltaRioFloatView floatView = EltaRioFloatView.current;
        // The amount text is compared as the view shows it, so two decimals are expected.
        assertEquals(amount, floatView.autoMoneyText.getText().toString());
        // The md5 is read before the click, because the float view is dismissed after saving.
        String md5 = floatView.billInfo.getEltaRioMD5();

        floatView.saveButton.performClick();
        // Saving writes in the background, so the test polls the database until exactly one row
        // carries the md5.
        await(() -> countBills(md5) == 1);
        return md5;
    }

    /** An event of WeChat's window with the texts, its node tree as the system hands it over. */
    private static AccessibilityEvent pageEvent(String[] texts) {
        // The WeChat entry's name serves as the package of the window, of every node and of the
        // event, so the service treats the event as coming from that app.
        String wechat = AutoPageEnums.WECHAT.getName();
        AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
        window.setPackageName(wechat);
        window.setClassName("android.widget.FrameLayout");
        for (String text : texts) {
            // Each string becomes its own TextView child, in the order given, so the service reads
            // the texts top to bottom.
            AccessibilityNodeInfo line = AccessibilityNodeInfo.obtain();
            line.setPackageName(wechat);
            line.setClassName("android.widget.TextView");
            line.setText(text);
            shadowOf(window).addChild(line);
        }
        // A content-changed event carrying the window as its source node, which is how the system
        // hands a page to the service.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(wechat);
        shadowOf(event).setSourceNode(window);
        return event;
    }

    private static int countBills(String md5) {
        try {
            // count(*) is an integer column, so it arrives as a Double and is narrowed to int.
            return ((Double) firstRow("select count(*) from bill_info where auto_bill_md5=?", md5)[0]).intValue();
        } catch (Exception e) {
            // The checked exception is wrapped as an AssertionError so countBills can be used
            // inside await's BooleanSupplier.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; the background work runs meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 polls, 20 ms apart, with the main looper idled before each check.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The first row of a query, read off the main thread: text as String, numbers as Double. */
    private static Object[] firstRow(String sql, Object... args) throws Exception {
        return offMain(() -> {
            // Strings stay String, other non-null values become Double, and when no row matches
            // every slot stays null.
            try (Cursor cursor = RoomDatabaseManager.Singleton.INSTANCE.getInstance().query(new SimpleSQLiteQuery(sql, args))) {
                Object[] row = new Object[cursor.getColumnCount()];
                if (cursor.moveToFirst()) {
                    for (int i = 0; i < row.length; i++) {
                        row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_STRING ? cursor.getString(i)
                                : cursor.isNull(i) ? null : (Object) cursor.getDouble(i);
                    }
                }
                return row;
            }
        });
    }

    /** Room keeps the database off the main thread, as the app's own tasks do. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // A fresh single-thread executor per call. It is shut down in finally, whether get returns
        // or throws.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } finally {
            thread.shutdown();
        }
    }
}
