/*
 * Static entry points for reading and changing bill categories, each fetching the category DAO
 * from the RoomDatabaseManager singleton on every call. Deletes and updates run inside a Room
 * transaction opened on the DAO's database, while inserts and list lookups go straight to the DAO.
 * The observe methods build a parameterized query by hand and wrap it in LiveData through the
 * database's InvalidationTracker, so the result is queried again whenever one of the named tables
 * changes. countChildCategories instead runs a count query synchronously on the calling thread.
 */
package account.points;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillCategoryQuery;
import app.data.query.CurrencyFixCallback;

import java.util.ArrayList;

public final class BillCategoryRepository {
    public static int removeBillCategory(BillCategory billCategory) {
        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
        BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
        RoomDatabase db = billCategoryDao.database;
        // The transaction commits only if setTransactionSuccessful is reached; if deleteCategory
        // throws, endTransaction in the finally block rolls the transaction back and the exception
        // reaches the caller.
        db.beginTransaction();
        try {
            int delete = BillCategoryDaoImpl.deleteCategory(billCategoryDao, billCategory);
            db.setTransactionSuccessful();
            return delete;
        } finally {
            db.endTransaction();
        }
    }

    public static int saveBillCategory(BillCategory billCategory) {
        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
        BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
        RoomDatabase db = billCategoryDao.database;
        db.beginTransaction();
        try {
            // Same transaction pattern as removeBillCategory; the returned int is whatever
            // updateCategory reports for the update.
            int update = BillCategoryDaoImpl.updateCategory(billCategoryDao, billCategory);
            db.setTransactionSuccessful();
            return update;
        } finally {
            db.endTransaction();
        }
    }

    public static LiveData observeBillCategoryTagsByName(long accountBookId, String categoryName) {
        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
        BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();

        // Placeholder 1 is the category name and placeholder 2 the account book id; the 2 given to
        // acquire must match the number of '?' in the SQL.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(
                "select * from bill_category b where b.category_name=? and account_book_id=? order by `order_num` ASC",
                2);

        // 处理 categoryName 为 null 的情况
        if (categoryName == null) {
            // The SQL compares with =, so a name bound as NULL matches no row at all.
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, categoryName);
        }

        roomSQLiteQuery.bindLong(2, accountBookId);

        // The query reads only bill_category, but changes to bill_category_tag and tags also
        // invalidate it, and true asks Room to run the query inside a transaction.
        return billCategoryDao.database.getInvalidationTracker().createLiveData(
                new String[]{
                        "bill_category_tag",
                        "tags",
                        "bill_category"
                },
                true,
                new BillCategoryQuery(billCategoryDao, roomSQLiteQuery, 3));
    }

    public static LiveData observeBillCategoriesByName(long accountBookId, String categoryName) {
        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
        BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();

        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(
                "select * from bill_category b where b.category_name=? and account_book_id=? order by `order_num` ASC",
                2);

        // 处理 categoryName 为 null 的情况
        if (categoryName == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, categoryName);
        }

        roomSQLiteQuery.bindLong(2, accountBookId);

        // Same SQL and bindings as observeBillCategoryTagsByName, but only bill_category changes
        // trigger a new query, the query runs outside a transaction, and BillCategoryQuery
        // receives kind 2 instead of 3.
        return billCategoryDao.database.getInvalidationTracker().createLiveData(
                new String[]{
                        "bill_category"
                },
                false,
                new BillCategoryQuery(billCategoryDao, roomSQLiteQuery, 2));
    }

    public static Long insertBillCategory(BillCategory billCategory) {
        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
        return RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().insertBillCategory(billCategory);
    }

    /**
     * Returns whatever findByUserId yields for the given id; getAllByAccountBookId calls the same
     * DAO method.
     */
    public static ArrayList listBillCategories(long userId) {
        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
        return RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().findByUserId(userId);
    }

    /**
     * Counts bill_info rows, not categories: a bill counts when either its bill_category_id or its
     * parent_bill_category_id equals the id, and count() skips rows whose bill_category_id is
     * null. Example: with id 7, one bill in category 7 and two bills whose parent is 7, the result
     * is 3. A null categoryId throws NullPointerException when it is unboxed for bindLong.
     */
    public static int countChildCategories(Long categoryId) {
        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
        RoomDatabase database = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().database;

        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(bill_category_id) from bill_info where parent_bill_category_id=? or bill_category_id=?", 2);

        acquire.bindLong(1, categoryId);
        acquire.bindLong(2, categoryId);
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();

        // The query runs at once on the calling thread; false means the cursor is not copied into
        // memory, and null means no cancellation signal.
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // A count query returns one row, so the 0 fallback applies only to an empty cursor.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            // Closing the cursor frees its resources, and release puts the RoomSQLiteQuery back
            // into Room's shared pool, so the query must not be touched afterwards.
            query.close();
            acquire.release();
        }
    }

    /** {@link #removeBillCategory}: the number of deleted rows. */
    public static int deleteBillCategory(BillCategory billCategory) {
        return removeBillCategory(billCategory);
    }

    /** {@link #removeBillCategory}: the number of deleted rows. */
    public static int deleteCategory(BillCategory billCategory) {
        return removeBillCategory(billCategory);
    }

    /** The categories of the account book, in their order. */
    public static ArrayList<BillCategory> getAllByAccountBookId(long accountBookId) {
        // Passes the book id to findByUserId, the same DAO lookup that listBillCategories uses
        // with a user id.
        return RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().findByUserId(accountBookId);
    }

    /** Live list of the categories of one kind (category name such as 支出) in the book, with tags. */
    public static LiveData getBillCategoryVosByName(long accountBookId, String categoryName) {
        return observeBillCategoryTagsByName(accountBookId, categoryName);
    }

    /** Live list of the categories of one kind (category name such as 支出) in the book. */
    public static LiveData getBillCategoryByName(long accountBookId, String categoryName) {
        return observeBillCategoriesByName(accountBookId, categoryName);
    }

    /** Live list of the child categories of the category, in their order. */
    public static LiveData getExpenseCategory(long billCategoryId) {
        // Children are rows whose bill_category_parent_id equals the given id, sorted by
        // order_num.
        BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from bill_category b where b.bill_category_parent_id=? order by `order_num` ASC", 1);
        query.bindLong(1, billCategoryId);
        // Only bill_category changes trigger a new query, and the query does not run in a
        // transaction.
        return billCategoryDao.database.getInvalidationTracker().createLiveData(
                new String[]{"bill_category"}, false, new BillCategoryQuery(billCategoryDao, query, 2));
    }
}
