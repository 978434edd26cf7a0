/*
 * Static helpers that read and write the account database through the singleton returned by db(),
 * holding no state of their own. Writes run their DAO or statement work inside inTransaction, so a
 * failed step rolls back the whole batch. Reads either bind a RoomSQLiteQuery and map the cursor
 * by hand, or wrap a query in a callable. The LiveData variants hand that callable to the
 * invalidation tracker, which reruns it whenever one of the named tables changes. Multi-currency
 * reports group rows by base currency code in SQL, then convert each group with findRate against
 * the base currency from resolveBaseCurrency and the rates from loadExchangeRates, and add them
 * up.
 */
package account.points;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.R;
import com.melnoro.account.enums.ReportDataSelectEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;

import app.core.AppUtils;
import app.data.query.AssetsAccountDao_Impl;
import app.data.query.BillInfoDaoImpl;
import app.data.query.CategoryMatchingRuleDao;
import app.data.query.DateRange;
import app.data.query.DisplayBillInfoQuery;
import app.data.query.EntityDeletionOrUpdateBinder;
import app.data.query.MultiEntityDeleteOrUpdateAdapter;
import app.data.query.MultiEntityInsertAdapter;
import app.data.query.RecycleDao;
import app.data.query.QueryCallable;
import app.data.query.ReimbursementDocumentDao2;
import app.data.query.RoomQueryCallable2;
import app.data.query.SmallWidgetUpdater;
import app.util.CommonUtils;

import androidx.lifecycle.LiveData;
import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.MediatorLiveData;
import androidx.room.util.DBUtil;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewCalculator;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewVo;
import java.util.HashMap;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import com.melnoro.account.data.entity.vo.DailyReportVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.BudgetVo;
import androidx.lifecycle.Transformations;
import app.data.query.ReimbursementDocumentVoQuery;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import org.joda.time.DateTime;

import statistics.DateRangeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

/**
 * The bill repository the view models hold: saving, changing and reading bills and the records
 * that hang on them (accounts, account books, budgets, matching rules, reimbursement documents,
 * saving plan items) through the Room DAOs, each write in one transaction.
 */
public final class BillRoomQueries {

    /**
     * Looks up the singleton on every call and never caches it in a field, so each helper always
     * works on whatever instance the manager currently holds.
     */
    private static RoomDatabaseManager db() {
        return RoomDatabaseManager.Singleton.INSTANCE.getInstance();
    }

    private static BillInfoDaoImpl bills() {
        return db().getBillInfoDao();
    }

    /** Runs the work in one transaction of the database. */
    private static void inTransaction(Runnable work) {
        // The database is fetched once so that begin, success and end all act on the same
        // instance.
        RoomDatabase database = db();
        database.beginTransaction();
        try {
            work.run();
            // This is reached only when work returns normally. If work throws, the flag stays
            // unset and endTransaction below rolls every write of the block back.
            database.setTransactionSuccessful();
        } finally {
            // The finally block always closes the transaction, even on an exception, so a failure
            // never leaves it open for the next caller.
            database.endTransaction();
        }
    }

    // ---- bills ----

    /**
     * Saves a new bill with its balance changes and tags and returns its id; a transfer moves
     * money between its two accounts.
     */
    public static long insertBill(BillInfo billInfo) {
        // Only the exact category string 转账 takes the two-account transfer path; a null category
        // fails the equals check and falls through to saveBillInfo.
        if ("转账".equals(billInfo.getCategory())) {
            return bills().applyTransferBill(billInfo, true);
        }
        return bills().saveBillInfo(billInfo);
    }

    /** {@link #insertBill(BillInfo)} for callers that may ignore the new id. */
    public static long insertBillSilently(BillInfo billInfo) {
        return insertBill(billInfo);
    }

    /**
     * Unlike insertBill, this never checks the category, so a transfer bill passed here is saved
     * through saveBillInfo rather than applyTransferBill.
     */
    public static void applyBill(BillInfo billInfo) {
        bills().saveBillInfo(billInfo);
    }

    public static void applyTransferBill(BillInfo billInfo) {
        bills().applyTransferBill(billInfo, true);
    }

    /** Deletes a bill and reverts its balance changes. */
    public static void applyBillInfo(BillInfo billInfo) {
        bills().removeBill(billInfo);
    }

    public static void saveBills(List bills) {
        // Every bill goes through insertBill, so transfers still take their own path. Because the
        // loop runs in one transaction, a throw on any bill (including a ClassCastException for a
        // non-BillInfo item) leaves none of them saved.
        inTransaction(() -> {
            for (Object bill : bills) {
                insertBill((BillInfo) bill);
            }
        });
    }

    /** Rewrites the rows of the given bills (their flags and fields), not their balances. */
    public static void updateBillInfoList(List bills) {
        // The whole list is handed to batchUpdate as one unit inside one transaction, so the list
        // is either rewritten entirely or not at all.
        inTransaction(() -> bills().batchUpdate(bills));
    }

    /** The bills of a user in one account book and time range, oldest first. */
    public static List<BillInfo> listBillsInRange(long userId, long accountBookId, long startTime, long endTime) {
        return bills().queryBookBills(userId, accountBookId, startTime, endTime);
    }

    /**
     * The income and expense totals of a user's bills in some account books and a range, in the
     * base currency of the book.
     */
    public static IncomeConsumeOverview loadIncomeConsumeOverview(long userId, long accountBookId,
            List accountBookIds, long startTime, long endTime) {
        // Each call re-reads the snapshot rows, the base currency and the rates, so the totals
        // reflect the database at that moment. The merge receives the list of book ids; the single
        // accountBookId argument is not read here.
        return IncomeConsumeOverview.mergeSnapshotRows(
                bills().queryBillsInRange(userId, accountBookIds, startTime, endTime),
                resolveBaseCurrency(userId, accountBookIds), loadExchangeRates(userId));
    }

    /**
     * The base currency of the books: of the one book when exactly one id is given, else the
     * user's, else CNY (CommonUtils.resolveCurrency).
     */
    public static String resolveBaseCurrency(long userId, List accountBookIds) {
        // Only Number items are kept, each widened to long. Strings, nulls or other objects in the
        // list are skipped without error, so a list with no numbers behaves as an empty one.
        List<Long> ids = new ArrayList<>();
        if (accountBookIds != null) {
            for (Object id : accountBookIds) {
                if (id instanceof Number) {
                    ids.add(((Number) id).longValue());
                }
            }
        }
        // The user details are read fresh for each call, and the choice between book, user and
        // default currency is left to resolveCurrency.
        return CommonUtils.resolveCurrency(db().getUserDao().getUserDetails(userId), ids);
    }

    /** The rates of the user's currencies to the base currency, by currency code. */
    public static LinkedHashMap<String, BigDecimal> loadExchangeRates(long userId) {
        return buildUserExchangeRates(db().getUserDao().getUserDetails(userId));
    }

    /** The rates of the given user details' currencies (no database read: LiveData maps call it on the main thread). */
    public static LinkedHashMap<String, BigDecimal> buildUserExchangeRates(UserDetailsVo details) {
        // Insertion order follows the user's currency list. A later entry with the same normalized
        // code overwrites the earlier rate but keeps its original position.
        LinkedHashMap<String, BigDecimal> rates = new LinkedHashMap<>();
        if (details != null && details.getUserCurrenciesList() != null) {
            for (UserCurrenciesEntity currency : details.getUserCurrenciesList()) {
                if (currency.getCurrencyCode() != null && currency.getCurrencyRate() != null) {
                    // Codes are trimmed and upper-cased with Locale.ROOT, the same normalization
                    // findRate applies, so " usd" in the list and "USD" in a lookup meet. Entries
                    // missing a code or a rate are skipped.
                    rates.put(currency.getCurrencyCode().trim().toUpperCase(java.util.Locale.ROOT), currency.getCurrencyRate());
                }
            }
        }
        return rates;
    }

    /**
     * The rate that turns an amount in from into target, looked up in a map from
     * {@link #loadExchangeRates}: a pair key "FROM->TO" or "FROM_TO" if present, else the two
     * currencies' rates to the user's base currency divided (a missing currency counts as the base,
     * rate 1). Empty when either code is blank or the rate is not positive.
     */
    public static java.util.Optional<BigDecimal> findRate(String from, String target, Map rates) {
        // A null or blank code on either side means no conversion can be named, so the result is
        // empty rather than a guessed rate.
        if (from == null || target == null || from.trim().isEmpty() || target.trim().isEmpty()) {
            return java.util.Optional.empty();
        }
        String f = from.trim().toUpperCase(java.util.Locale.ROOT);
        String t = target.trim().toUpperCase(java.util.Locale.ROOT);
        // Equal codes after normalization need no map at all, so this answers 1 even when rates is
        // null.
        if (f.equals(t)) {
            return java.util.Optional.of(BigDecimal.ONE);
        }
        // A null map is only reached for two different codes, and nothing can be looked up for
        // them.
        if (rates == null) {
            return java.util.Optional.empty();
        }
        // Both spellings of a direct pair key are tried, arrow first. A pair entry counts only
        // when it is a BigDecimal and positive; otherwise the lookup goes on to the per-currency
        // rates.
        for (String key : new String[]{f + "->" + t, f + "_" + t}) {
            Object direct = rates.get(key);
            if (direct instanceof BigDecimal && ((BigDecimal) direct).signum() > 0) {
                return java.util.Optional.of((BigDecimal) direct);
            }
        }
        // From here on both codes are read as rates to the user's base currency, so the wanted
        // rate is fromRate divided by targetRate.
        Object fromRate = rates.get(f);
        Object targetRate = rates.get(t);
        // When neither code is in the map there is nothing to relate them by, so the result is
        // empty. If only one is missing, it is treated as the base currency itself.
        if (fromRate == null && targetRate == null) {
            return java.util.Optional.empty();
        }
        // A missing or non-BigDecimal entry counts as 1. For example, if JPY is absent and USD
        // maps to 7, converting JPY to USD gives 1 / 7.
        BigDecimal fr = fromRate instanceof BigDecimal ? (BigDecimal) fromRate : BigDecimal.ONE;
        BigDecimal tr = targetRate instanceof BigDecimal ? (BigDecimal) targetRate : BigDecimal.ONE;
        // A zero or negative rate on either side would make the division undefined or flip its
        // sign, so the result is empty instead.
        if (fr.signum() <= 0 || tr.signum() <= 0) {
            return java.util.Optional.empty();
        }
        // The division is kept to 12 decimal places with HALF_UP rounding. For example, USD 7 and
        // EUR 8 give 7 / 8 = 0.875000000000 for USD to EUR, and 1 / 7 gives 0.142857142857.
        return java.util.Optional.of(fr.divide(tr, 12, java.math.RoundingMode.HALF_UP));
    }

    /** {@link #findRate}, or 1 when no rate is known. */
    public static BigDecimal rateToBase(String from, String target, Map rates) {
        // Callers that must produce a number get an unconverted amount (factor 1) whenever
        // findRate returns empty, for example for a blank code or a non-positive rate.
        return findRate(from, target, rates).orElse(BigDecimal.ONE);
    }

    /** Replays the given bills from a clean start, rebuilding their balance records. */
    public static void reconcileBills(long billId, List bills) {
        // The ids are resolved to bills before the transaction starts, one findById each, in the
        // order the list gives them. Every item must be a Long. The billId argument is not read
        // here.
        List<BillInfo> found = new ArrayList<>();
        for (Object item : bills) {
            found.add(bills().findById((Long) item));
        }
        // All bills are replayed inside one transaction, so the rebuilt balance records are
        // committed together or not at all.
        inTransaction(() -> bills().reconcileBills(found));
    }

    /** The bill an automatic reading already stored under this fingerprint, or null. */
    public BillInfo findBillByEltaRioMd5(String md5) {
        // A null fingerprint returns null without querying the database.
        return md5 == null ? null : bills().findByEltaRioMd5(md5);
    }

    /**
     * The preset periods of a date chooser: this month, then the last one, three, six and twelve
     * months up to today; withCustom adds the "custom" entry, which has no dates.
     */
    public static ArrayList<AccountDateSelectVo> buildDateSelectList(boolean withCustom, Theme theme) {
        ArrayList<AccountDateSelectVo> options = new ArrayList<>();
        // Every period starts at midnight of a calendar day, and endOfToday is one millisecond
        // before the next midnight. That makes the preset ranges include all of today.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        DateTime endOfToday = today.plusDays(1).minusMillis(1);
        DateTime monthStart = today.withDayOfMonth(1);
        // The month entry runs from the first day of the month to the last millisecond before the
        // first day of the next month, so it covers the whole month even for days after today.
        options.add(new AccountDateSelectVo(AppUtils.getApplication().getString(R.string.current_month),
                monthStart.toDate(), monthStart.plusMonths(1).minusMillis(1).toDate(), theme));
        // The other presets come in the declared order of ReportDataSelectEnums. Each starts
        // getDiffMonth months before today's midnight and ends at the end of today.
        for (ReportDataSelectEnums period : ReportDataSelectEnums.values()) {
            options.add(new AccountDateSelectVo(period.getTitle(),
                    today.minusMonths(period.getDiffMonth()).toDate(), endOfToday.toDate(), theme));
        }
        if (withCustom) {
            // The custom entry is added last with null start and end dates, so the dates must be
            // supplied later by the caller.
            options.add(new AccountDateSelectVo(AppUtils.getApplication().getString(R.string.custom), null, null, theme));
        }
        return options;
    }

    public ArrayList<AccountDateSelectVo> buildDateSelectOptions(boolean withCustom, Theme theme) {
        // Instance-method access to the static list builder. It takes the same arguments and
        // returns the same result.
        return buildDateSelectList(withCustom, theme);
    }

    /** The display rows of a user's bills in one account book and time range, kept current. */
    public static LiveData observeBillsInPeriod(long userId, long accountBookId, long startTime, long endTime) {
        return bills().observeBillsByFilter(userId, accountBookId, 0L, 0L, startTime, endTime, -1L);
    }

    /**
     * One page (50 rows) of the bills an assets account shows, newest first, with the same filter
     * as the account's bill count. The first page starts at the newest bill (its create_by and id
     * in startTime and endTime); a next page continues after the last row of the page before.
     */
    public static ArrayList<DisplayBillInfoVo> loadBillPage(long userId, long assetsAccountId, long startTime, long endTime,
            boolean nextPage, long lastCreateBy, long lastId) {
        // This is keyset paging. Rows are ordered by create_by and then id, both descending, and a
        // page continues strictly below the last row seen. The transfer and status conditions on
        // to_assets_account_id decide which bills pointing into the account also appear.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,strftime( '%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime' ) AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=? and (b.assets_account_id=? or (b.to_assets_account_id=? and (b.category='转账' or (b.category='支出' and b.bill_type=1 and b.status=1) or ((b.category in ('支出','收入') and b.bill_type=2 and b.status=1))))) and (b.create_by<? or (b.create_by=? and b.bill_info_id" + (nextPage ? "<" : "<=") + "?)) order by b.create_by DESC, b.bill_info_id DESC limit 50", 6);
        query.bindLong(1, userId);
        query.bindLong(2, assetsAccountId);
        query.bindLong(3, assetsAccountId);
        // On the first page, startTime acts as a create_by cutoff and endTime as an id cutoff,
        // compared with <=, so the newest bill is included. On later pages, the last row's
        // create_by and id are used with <.
        query.bindLong(4, nextPage ? lastCreateBy : startTime);
        query.bindLong(5, nextPage ? lastCreateBy : startTime);
        // Example of a next page: a last row with create_by 1000 and id 42 yields rows with
        // create_by < 1000, or create_by = 1000 and id < 42. That way rows that share a timestamp
        // are neither skipped nor repeated.
        query.bindLong(6, nextPage ? lastId : endTime);
        // The query goes back to Room's pool when the callable is collected.
        return (ArrayList<DisplayBillInfoVo>) new DisplayBillInfoQuery(bills(), query, 12).call();
    }

    /** The book's budget amount for the period startDay..endDay (yyyyMMdd), null without one; kept current. */
    public static LiveData<BigDecimal> observeBudgetAmount(long userId, long accountBookId, int startDay, int endDay) {
        // The budget is looked up again on every change to the budget table. The LiveData emits
        // null when no budget matches the four keys exactly.
        return db().getInvalidationTracker().createLiveData(new String[] {"budget"}, false, () -> {
            Budget budget = findBudget(userId, accountBookId, startDay, endDay);
            return budget == null ? null : budget.getAmount();
        });
    }

    /** The period just before the given one, of the same kind (month before a month …). */
    public static DateRange previousPeriodRange(DateSelectEvent period) {
        // The range of the period is computed from its statistics kind and start date, and only
        // its previous start and end are kept. The other two fields of the returned range are left
        // null.
        DateRange range = DateRangeUtils.rangeOfPeriod(period.getStatisticsPeriod(), new DateTime(period.getStartDate()));
        return new DateRange(range.previousStart, range.previousEnd, null, null);
    }

    // ---- accounts, books, budgets ----

    public static long insertAssetsAccount(AssetsAccount assetsAccount) {
        // The DAO inserts a list, so the single account is wrapped in one, and the first id of the
        // returned array belongs to it.
        List<AssetsAccount> accounts = new ArrayList<>();
        accounts.add(assetsAccount);
        return db().getAssetsAccountDao().insertAssetsAccounts(accounts)[0];
    }

    /**
     * Deletes the account its delete confirmation was asked for (the details page, the Assets tab,
     * the hidden accounts page): deleteBills also deletes its bills, and isDefaultAccount, set when
     * it is the user's default account, also clears the user's records left without an account.
     */
    public static void updateAssetsAccount(AssetsAccount assetsAccount, boolean deleteBills,
            boolean isDefaultAccount) {
        // The DAO instance is cast to its implementation type because the static delete helper
        // takes that type. Whether bills and orphaned records go too is decided by the two flags
        // passed through.
        AssetsAccountDao_Impl.deleteAssetsAccount((AssetsAccountDao_Impl) db().getAssetsAccountDao(),
                assetsAccount, deleteBills, isDefaultAccount);
    }

    /** Saves the order of the account books. */
    public static void updateAccountBooks(List accountBooks) {
        // The binder is created for this call, and the whole list is updated inside a single
        // transaction, so the new order is saved entirely or not at all.
        EntityDeletionOrUpdateBinder update = new EntityDeletionOrUpdateBinder(db(), 1);
        inTransaction(() -> update.handleMultiple((List<AccountBook>) accountBooks));
    }

    /** Saves the order of the bill templates. */
    public static void saveBillTemplates(List templates) {
        // Same pattern as updateAccountBooks: every template row is rewritten in one transaction.
        EntityDeletionOrUpdateBinder update = new EntityDeletionOrUpdateBinder(db(), 21);
        inTransaction(() -> update.handleMultiple((List<BillTemplate>) templates));
    }

    public static Budget findBudget(long userId, long accountBookId, long startDay, long endDay) {
        return db().getBudgetDao().findBudget(userId, accountBookId, startDay, endDay);
    }

    /**
     * Moves the book's budgets of the period oldStartDay..oldEndDay to startDay..endDay (yyyyMMdd),
     * after the user changed the start day of the bill month.
     */
    public void updateOperateSetting(long startDay, long endDay, long userId, long accountBookId,
            long oldStartDay, long oldEndDay) {
        // The statement is acquired from a BillCategoryDao2 built for this call, and it must be
        // handed back to that same object in the finally block.
        app.data.query.BillCategoryDao2 statement = new app.data.query.BillCategoryDao2(db(), 18);
        androidx.sqlite.db.SupportSQLiteStatement update = statement.acquire();
        // The values are bound in this order to placeholders 1 to 6: the new days first, then user
        // and book, then the old days that select the rows to move.
        long[] args = {startDay, endDay, userId, accountBookId, oldStartDay, oldEndDay};
        for (int i = 0; i < args.length; i++) {
            update.bindLong(i + 1, args[i]);
        }
        try {
            // Only the update runs in the transaction. The release in finally happens whether it
            // commits or throws.
            inTransaction(update::executeUpdateDelete);
        } finally {
            statement.release(update);
        }
    }

    // ---- matching rules ----

    public static long upsertCategoryRule(CategoryMatchingRule rule) {
        CategoryMatchingRuleDao dao = db().getCategoryMatchingRuleDao();
        // A one-element array carries the id out of the lambda, because a lambda cannot assign a
        // local variable. It stays 0 if the insert throws.
        long[] id = new long[1];
        inTransaction(() -> id[0] = dao.insertionAdapter.insertAndReturnId(rule));
        return id[0];
    }

    public static long insertCategoryMatchingRule(CategoryMatchingRule rule) {
        return upsertCategoryRule(rule);
    }

    public static void updateCategoryMatchingRule(CategoryMatchingRule rule) {
        CategoryMatchingRuleDao dao = db().getCategoryMatchingRuleDao();
        // The rule is updated through the DAO's update adapter in its own transaction. Unlike
        // upsertCategoryRule, this call returns no id.
        inTransaction(() -> dao.updateRuleAdapter.handle(rule));
    }

    // ---- debts ----

    /** Writes an edited debt, such as its settled status, back to debt_info. */
    public static void saveDebtInfo(DebtInfo debtInfo) {
        EntityDeletionOrUpdateBinder update = new EntityDeletionOrUpdateBinder(db(), 27);
        // The binder is built per call, and the single debt row is written in its own transaction.
        inTransaction(() -> update.handle(debtInfo));
    }

    // ---- reimbursement documents ----

    /** Inserts a new document at the end of the user's list, or saves an edited one. */
    public static void saveReimbursementDocument(ReimbursementDocument document) {
        ReimbursementDocumentDao2 dao = db().getReimbursementDocumentDao2();
        // An id of 0 marks a document that has never been saved. Only such a document is inserted.
        if (document.getReimbursementDocumentId() == 0L) {
            // The generated id is written back onto the document, so the caller's object can be
            // saved again later as an edit instead of a second insert.
            document.setReimbursementDocumentId(ReimbursementDocumentDao2.insertWithOrderNum(dao, document));
            return;
        }
        syncReimbursementDocument(document);
    }

    public static void syncReimbursementDocument(ReimbursementDocument document) {
        // A new adapter is built for each call, and the one row is updated in its own transaction.
        MultiEntityDeleteOrUpdateAdapter update = new MultiEntityDeleteOrUpdateAdapter(db(), 16);
        inTransaction(() -> update.handle(document));
    }

    public static void updateReimbursementDocuments(List documents) {
        MultiEntityDeleteOrUpdateAdapter update = new MultiEntityDeleteOrUpdateAdapter(db(), 16);
        inTransaction(() -> update.handleMultiple((List<ReimbursementDocument>) documents));
    }

    /** Deletes a document; deleteBills also deletes its bills, else they are unlinked. */
    public static void updateReimbursementStatus(ReimbursementDocument document, boolean deleteBills) {
        ReimbursementDocumentDao2.delete(db().getReimbursementDocumentDao2(), document, deleteBills);
    }

    /** Saves bills just added to a document (they carry its id). */
    public static void addReimbursementBills(List bills) {
        // Each bill is written with updateBill, so its rows must already exist. All writes share
        // one transaction, so a failure on any bill keeps the others unchanged too.
        inTransaction(() -> {
            for (Object bill : bills) {
                BillInfoDaoImpl.updateBill(bills(), (BillInfo) bill);
            }
        });
    }

    /** Saves bills just added to a document, moving them to the given category. */
    public static void addReimbursementBillsWithCategory(List bills, BillCategory category) {
        // The parent is read once. A category without a parent clears the bill's parent name to
        // null.
        BillCategory parent = category.getParentBillCategory();
        for (Object item : bills) {
            BillInfo billInfo = (BillInfo) item;
            // The category fields are copied onto the caller's BillInfo objects before they are
            // saved, so the same objects carry the new category afterwards.
            billInfo.setBillCategoryId(category.getId());
            billInfo.setParentBillCategoryId(category.getParentId());
            billInfo.setParentBillCategoryName(parent == null ? null : parent.getName());
            billInfo.setName(category.getName());
            billInfo.setIcon(category.getIcon());
        }
        addReimbursementBills(bills);
    }

    // ---- points ----

    public static long insertMember(PointsMemberEntity member) {
        // As with upsertCategoryRule, the new id leaves the lambda through a one-element array.
        MultiEntityInsertAdapter insert = new MultiEntityInsertAdapter(db(), 24);
        long[] id = new long[1];
        inTransaction(() -> id[0] = insert.insertAndReturnId(member));
        return id[0];
    }

    /**
     * The placeholder count is taken from the number of arguments, and every argument is bound as
     * a long, starting at index 1. Queries with string parameters bind their values elsewhere.
     */
    private static RoomSQLiteQuery acquire(String sql, long... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindLong(i + 1, args[i]);
        }
        return query;
    }

    /**
     * Both lists exclude rows whose status is not 0, and both are sorted by order_num, so the
     * screens show the stored order.
     */
    private static final String MEMBERS = "SELECT * FROM points_member WHERE activity_id = ? AND user_id = ? AND status = 0 ORDER BY order_num";
    private static final String TASKS = "SELECT * FROM points_task WHERE activity_id = ? AND user_id = ? AND status = 0 ORDER BY order_num";

    /** The members of a points activity, in their order. */
    public static ArrayList loadPointsMembers(long activityId, long userId) {
        // The query is run once, on the calling thread, and the result is returned directly rather
        // than observed.
        return (ArrayList) new QueryCallable(db().getPointsMemberDao(), acquire(MEMBERS, activityId, userId), 5).call();
    }

    /**
     * A change to points_member reruns the wrapped members query, so the list updates with every
     * write to that table.
     */
    public static LiveData observePointsMembers(long activityId, long userId) {
        return db().getInvalidationTracker().createLiveData(new String[] {"points_member"}, false,
                new QueryCallable(db().getPointsMemberDao(), acquire(MEMBERS, activityId, userId), 5));
    }

    /**
     * The tasks query is wrapped together with the points record DAO and watches the points_task
     * table.
     */
    public static LiveData observePointsTasks(long activityId, long userId) {
        return db().getInvalidationTracker().createLiveData(new String[] {"points_task"}, false,
                new QueryCallable(db().getPointsRecordDao(), acquire(TASKS, activityId, userId), 7));
    }

    /**
     * The records of a points activity, newest first, from the offset on, filtered as the history's
     * summary is: memberId 0 every member, date (yyyyMMdd) 0 every day, status 1 records not undone,
     * 2 undone ones, 0 both.
     */
    public static ArrayList loadPointsRecords(long activityId, long memberId, long date, int status,
            int offset, long userId) {
        // Each filter's value is bound twice, and status three times, because every "? = 0 OR …"
        // test reads its own placeholder. For example, memberId 0 makes the first test true and
        // drops the member filter. In SQLite, LIMIT -1 means no limit, so only OFFSET takes
        // effect.
        return (ArrayList) new QueryCallable(db().getPointsRecordDao(), acquire(
                "SELECT * FROM points_record WHERE activity_id = ? AND user_id = ? AND (? = 0 OR member_id = ?)"
                        + " AND (? = 0 OR date = ?) AND (? = 0 OR (? = 1 AND undo_flag = 0) OR (? = 2 AND undo_flag = 1))"
                        + " ORDER BY date DESC, points_record_id DESC LIMIT -1 OFFSET ?",
                activityId, userId, memberId, memberId, date, date, status, status, status, offset), 6).call();
    }

    // ---- recurring bills and saving plans ----

    public static void deleteInfoById(RecycleInfo recycleInfo) {
        RecycleDao.deleteRecycleInfoAndInstallmentBills(db().getRecycleInfoDao(), recycleInfo);
    }

    /** Saves a saving plan item and the transfer bill it makes when it is checked. */
    public static void saveSavingPlanItem(UserDetailsVo userDetailsVo, SavingPlanItemVo item) {
        SmallWidgetUpdater dao = db().getSavingPlanItemDao();
        // The item and its bill are saved together, so a failure leaves neither half written.
        inTransaction(() -> SmallWidgetUpdater.syncSavingPlanItemBill(dao, userDetailsVo, item));
    }

    // ---- lists the screens observe ----

    /** The user's accounts that are not deleted, of the book or of every book, in their order. */
    public static LiveData<ArrayList<AssetsAccount>> loadAssetsAccounts(long userId, long accountBookId) {
        // The account list is reloaded whenever assets_account changes, so edits to accounts show
        // up without a refresh.
        return db().getInvalidationTracker().createLiveData(new String[] {"assets_account"}, false,
                () -> db().getAssetsAccountDao().findAssetsAccounts(userId, accountBookId));
    }

    /** The user's bill templates of the book (or of every book), in their order. */
    public static LiveData<List<BillTemplate>> observeBillTemplates(long userId, long accountBookId) {
        // Only bill_template is watched, so the list is reloaded whenever a template changes.
        return db().getInvalidationTracker().createLiveData(new String[] {"bill_template"}, false, () -> {
            LongSparseArray<ArrayList<BillTemplate>> byUser = new LongSparseArray<>();
            // The array is seeded with an empty list under userId before the fill, and the
            // templates are read back from that same key below.
            byUser.put(userId, new ArrayList<>());
            db().getUserDao().fillBillTemplates(byUser);
            ArrayList<BillTemplate> templates = new ArrayList<>();
            for (BillTemplate template : byUser.get(userId)) {
                // A template with account book id 0 matches every book, so it appears alongside
                // the book's own templates.
                if (template.getAccountBookId() == accountBookId || template.getAccountBookId() == 0L) {
                    templates.add(template);
                }
            }
            // The filtered list is sorted by orderNum ascending, so the result follows the stored
            // order whatever order the fill produced.
            templates.sort((a, b) -> Integer.compare(a.getOrderNum(), b.getOrderNum()));
            return templates;
        });
    }

    /**
     * Each bill's consume is multiplied by its base currency rate, with a rate of 0 or less
     * counting as 1. coalesce turns a document without bills into a total of 0 instead of null.
     * Ordering by status puts the lower status values first.
     */
    private static final String REIMBURSEMENT_DOCUMENTS = "select d.*, (select coalesce(sum(b.consume*(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)),0) from bill_info b where b.reimbursement_document_id = d.reimbursement_document_id) as reimbursementMoney from reimbursement_document d where d.user_id = ? order by d.status, d.order_num";

    /**
     * The user's reimbursement documents with the total of their bills (reimbursementMoney, in the
     * bills' base currency), open ones first.
     */
    public static LiveData<List<ReimbursementDocumentVo>> observeReimbursementDocuments(long userId) {
        // The query watches bill_info as well as reimbursement_document, because the totals change
        // when a bill of a document is edited even if the document row does not.
        return db().getInvalidationTracker().createLiveData(new String[] {"reimbursement_document", "bill_info"}, false,
                () -> new ReimbursementDocumentVoQuery(db().getReimbursementDocumentDao2(),
                        acquire(REIMBURSEMENT_DOCUMENTS, userId), 0).call());
    }

    /**
     * The display rows (with billDay) of the user's bills in the book that belong to the
     * reimbursement document, newest first; kept current.
     */
    public LiveData queryReimbursementBills(long accountBookId, long userId, long documentId) {
        // Only rows with the exact document id, account book and user are returned, and billDay is
        // the bill's local calendar day. The three arguments are bound in that order.
        RoomSQLiteQuery query = acquire("select b.*,strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay"
                + " from bill_info b where b.account_book_id=? and b.user_id=? and b.reimbursement_document_id=?"
                + " order by b.create_by desc", accountBookId, userId, documentId);
        // The query is acquired once, outside the callable, and each invalidation of bill_info
        // reruns that same bound query.
        return db().getInvalidationTracker().createLiveData(new String[] {"bill_info"}, false,
                new app.data.query.DisplayBillInfoQuery(bills(), query, 1));
    }

    /**
     * The summary of the home page: a list of two overviews in currencyCode, the period
     * [startTime, endTime] and the comparison period [compareStart, compareEnd] (all zero when both
     * are 0). rates are the exchange rates of {@link #findRate}. Updated when bills change.
     */
    public static MediatorLiveData<List<IncomeConsumeOverview>> observeBillSummary(long userId, List accountBookIds,
            long startTime, long endTime, long compareStart, long compareEnd, String currencyCode, Map rates) {
        // Both periods are read in one callback on every bill_info change, so the two overviews
        // always come from the same state of the table.
        LiveData<List<IncomeConsumeOverview>> source = db().getInvalidationTracker().createLiveData(
                new String[] {"bill_info"}, false, () -> {
                    IncomeConsumeOverview current = IncomeConsumeOverview.mergeSnapshotRows(
                            bills().queryBillsInRange(userId, accountBookIds, startTime, endTime), currencyCode, rates);
                    // With no comparison period, the merge is given null rows instead of a query
                    // over a zero range, which keeps the second slot of the list filled.
                    IncomeConsumeOverview previous = compareStart == 0L && compareEnd == 0L
                            ? IncomeConsumeOverview.mergeSnapshotRows(null, currencyCode, rates)
                            : IncomeConsumeOverview.mergeSnapshotRows(
                                    bills().queryBillsInRange(userId, accountBookIds, compareStart, compareEnd), currencyCode, rates);
                    // The list always holds two entries, the current period first and the
                    // comparison period second.
                    return Arrays.asList(current, previous);
                });
        // The result is forwarded through a mediator, so callers receive a MediatorLiveData and
        // can attach more sources to it.
        MediatorLiveData<List<IncomeConsumeOverview>> summary = new MediatorLiveData<>();
        summary.addSource(source, summary::setValue);
        return summary;
    }

    /**
     * The tag report of a user: per tag, the number of bills and their consume and income in the
     * base currency of the first book, for bills in the books (ids, or AccountBook items; none
     * means every book) between the two dates, of the given tag ids (none means every tag).
     * Bills that do not count in income and consume are left out. Most consume first.
     */
    public static List<TagsReportVo> queryReport(long userId, List accountBooks, Date startDate, Date endDate, List tagIds) {
        // Book ids and tag ids are normalized the same way: Number items are kept and anything
        // else is dropped. For books, AccountBook items are also accepted by their id.
        List<Long> bookIds = bookIdsOf(accountBooks);
        List<Long> tags = new ArrayList<>();
        if (tagIds != null) {
            for (Object tag : tagIds) {
                if (tag instanceof Number) {
                    tags.add(((Number) tag).longValue());
                }
            }
        }
        // The SQL already multiplies each amount by its bill's base currency rate, again with a
        // rate of 0 or less counting as 1. Grouping also by base_currency_code keeps amounts in
        // different currencies apart, so each group can be converted separately below.
        StringBuilder sql = new StringBuilder("select t.tag_id as tagId, t.name as name, t.color as color, b.base_currency_code as baseCurrencyCode, count(b.bill_info_id) as count, "
                + "sum(b.consume*(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)) as consume, "
                + "sum(b.income*(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)) as income "
                + "from bill_tags bt join bill_info b on b.bill_info_id = bt.bill_info_id join tags t on t.tag_id = bt.tag_id "
                + "where b.user_id = ? and b.create_by >= ? and b.create_by <= ? and b.no_include_income_consume = 0");
        // The bind values are collected in the same order as the placeholders are appended: user,
        // start, end, then the book ids, then the tag ids.
        List<Long> args = new ArrayList<>(Arrays.asList(userId, startDate.getTime(), endDate.getTime()));
        if (!bookIds.isEmpty()) {
            // The IN list gets one ? per id, so the ids are bound as parameters and never written
            // into the SQL text.
            sql.append(" and b.account_book_id in (").append(String.join(",", Collections.nCopies(bookIds.size(), "?"))).append(")");
            args.addAll(bookIds);
        }
        if (!tags.isEmpty()) {
            sql.append(" and bt.tag_id in (").append(String.join(",", Collections.nCopies(tags.size(), "?"))).append(")");
            args.addAll(tags);
        }
        sql.append(" group by t.tag_id, b.base_currency_code");
        long[] bound = new long[args.size()];
        for (int i = 0; i < bound.length; i++) {
            bound[i] = args.get(i);
        }
        // Books are resolved by id, so for exactly one book its own base currency is used;
        // otherwise the resolution falls back as resolveBaseCurrency describes.
        String baseCurrency = resolveBaseCurrency(userId, bookIds);
        LinkedHashMap<String, BigDecimal> rates = loadExchangeRates(userId);
        LinkedHashMap<Long, TagsReportVo> byTag = new LinkedHashMap<>();
        Cursor cursor = DBUtil.query(db(), acquire(sql.toString(), bound), false, null);
        try {
            while (cursor.moveToNext()) {
                long tagId = cursor.getLong(0);
                // Each group's currency is converted to the report currency with rateToBase, which
                // means 1 when no rate is found. For example, with rates {USD: 7} and base CNY, a
                // USD group gets 7 / 1 = 7.
                BigDecimal rate = rateToBase(cursor.getString(3), baseCurrency, rates);
                BigDecimal consume = BigDecimal.valueOf(cursor.getDouble(5)).multiply(rate);
                BigDecimal income = BigDecimal.valueOf(cursor.getDouble(6)).multiply(rate);
                // A tag with groups in several currencies comes back as several cursor rows. This
                // map joins them into one row, so a tag with consume 100 in CNY and 10 in USD at
                // rate 7 ends up with consume 170.
                TagsReportVo row = byTag.get(tagId);
                if (row == null) {
                    row = new TagsReportVo();
                    row.setTagId(tagId);
                    row.setName(cursor.isNull(1) ? null : cursor.getString(1));
                    row.setColor(cursor.isNull(2) ? null : cursor.getString(2));
                    // Every row is labeled with the report currency, not with the currency of the
                    // group it came from, because all amounts have been converted to it.
                    row.setBaseCurrencyCode(baseCurrency);
                    row.setConsume(BigDecimal.ZERO);
                    row.setIncome(BigDecimal.ZERO);
                    byTag.put(tagId, row);
                }
                // The per-group bill counts are added up, so the count covers every currency of
                // the tag.
                row.setCount(row.getCount() + cursor.getInt(4));
                row.setConsume(row.getConsume().add(consume));
                row.setIncome(row.getIncome().add(income));
            }
        } finally {
            // The cursor is closed in finally, even when reading a row throws.
            cursor.close();
        }
        List<TagsReportVo> report = new ArrayList<>(byTag.values());
        // The rows are sorted by converted consume, largest first. The LinkedHashMap's first-seen
        // order only matters for rows with equal consume, because the list sort is stable.
        report.sort((a, b) -> b.getConsume().compareTo(a.getConsume()));
        return report;
    }

    /**
     * A read-only check of the balance records of the bills: each record is a movement of its
     * account (delta, and the balance saved after it), each account starts from the balance saved
     * before its first movement, and the calculator replays them in bill order and reports where
     * a saved balance differs from the replayed one. Nothing is written. Throws
     * IllegalStateException when the bills have no balance records.
     */
    public static ReconciliationPreviewVo previewReconciliation(long billId, List bills) {
        // Every balance record of every listed bill becomes one movement. The account map caches
        // lookups, and the two first* maps track each account's earliest record.
        List<ReconciliationPreviewCalculator.Movement> movements = new ArrayList<>();
        HashMap<Long, AssetsAccount> accounts = new HashMap<>();
        HashMap<Long, AssetsAccountRecord> firstRecords = new HashMap<>();
        HashMap<Long, long[]> firstKeys = new HashMap<>();
        if (bills != null) {
            for (Object item : bills) {
                // Every item must be a Long id of an existing bill, because the bill's id and
                // create time are read directly.
                BillInfo bill = bills().findById((Long) item);
                for (AssetsAccountRecord record : db().assetsAccountRecordDao().getRecordsByBillInfoId(bill.getId())) {
                    long accountId = record.getAssetsAccountId();
                    // The cache uses computeIfAbsent, which does not store a null result. An
                    // account that no longer exists is therefore looked up again for each of its
                    // records, and its movements fall back to the record's original currency and
                    // carry no account name.
                    AssetsAccount account = accounts.computeIfAbsent(accountId,
                            id -> db().getAssetsAccountDao().findAssetsAccountById(id));
                    movements.add(new ReconciliationPreviewCalculator.Movement(bill.getId(), bill.getCreateBy(), accountId,
                            account == null ? null : account.getName(),
                            account == null ? record.getOriginalCurrencyCode() : account.getCurrencyCode(),
                            record.getName(), record.getAccountBalanceDelta(), record.getBalance()));
                    // A record's bill is compared by bill id first and by create time only on a
                    // tie. The record of the smallest such key for each account is kept as that
                    // account's first record.
                    long[] key = {bill.getId(), bill.getCreateBy()};
                    long[] first = firstKeys.get(accountId);
                    if (first == null || key[0] < first[0] || (key[0] == first[0] && key[1] < first[1])) {
                        firstKeys.put(accountId, key);
                        firstRecords.put(accountId, record);
                    }
                }
            }
        }
        // The check runs after the loop, so a null or empty list, or bills without any balance
        // records, all end in the same exception.
        if (movements.isEmpty()) {
            throw new IllegalStateException("No balance records to reconcile for bill " + billId);
        }
        HashMap<Long, BigDecimal> openingBalances = new HashMap<>();
        // Each account's opening balance is the total saved on its first record. Accounts absent
        // from firstRecords have no entry in this map.
        firstRecords.forEach((accountId, record) -> openingBalances.put(accountId, record.getTotal()));
        // The bill count is the size of the list passed in, not the number of bills that had
        // records. This line would throw on a null list, but a null list never gets here because
        // the empty check above throws first.
        return new ReconciliationPreviewVo(bills.size(),
                ReconciliationPreviewCalculator.calculate(movements, openingBalances));
    }

    // ---- single rows the screens observe ----

    /** The account with the id, updated when accounts change (null when there is none). */
    public static LiveData<AssetsAccount> observeAssetsAccount(long assetsAccountId) {
        // The account is reloaded whenever any row of assets_account changes, not only its own, so
        // the LiveData can emit the same value again.
        return db().getInvalidationTracker().createLiveData(new String[] {"assets_account"}, false,
                () -> db().getAssetsAccountDao().findAssetsAccountById(assetsAccountId));
    }

    /** {@link #observeAssetsAccount}. */
    public static LiveData<AssetsAccount> loadAssetsAccount(long assetsAccountId) {
        return observeAssetsAccount(assetsAccountId);
    }

    /** The bill with the id, updated when bills change (null when there is none). */
    public static LiveData<BillInfo> observeBillInfo(long billInfoId) {
        // Likewise, the bill is reloaded on every change to bill_info, not only changes to this
        // bill.
        return db().getInvalidationTracker().createLiveData(new String[] {"bill_info"}, false,
                () -> bills().findById(billInfoId));
    }

    // ---- category matching rules of the float window ----

    private static final String RULE_BY_SOURCE = "select * from category_matching_rule where user_id = ? and package_name = ? and shop_name = ? order by create_by desc limit 1";

    /** The user's newest rule for the app package and shop name, or null. */
    public static CategoryMatchingRule findCategoryMatchingRule(long userId, String packageName, String shopName) {
        // Placeholders 2 and 3 are bound as SQL NULL for null arguments. Because = NULL never
        // matches in SQL, a null package or shop name always returns null from this method.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(RULE_BY_SOURCE, 3);
        query.bindLong(1, userId);
        if (packageName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, packageName);
        }
        if (shopName == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, shopName);
        }
        Cursor cursor = DBUtil.query(db(), query, false, null);
        try {
            // With no matching row, null is returned, and the finally block still closes the
            // cursor and releases the query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            CategoryMatchingRule rule = new CategoryMatchingRule();
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // select *. A missing column throws IllegalArgumentException.
            rule.setId(cursor.getLong(cursor.getColumnIndexOrThrow("category_matching_rule_id")));
            rule.setUserId(cursor.getLong(cursor.getColumnIndexOrThrow("user_id")));
            rule.setPackageName(text(cursor, "package_name"));
            rule.setShopName(text(cursor, "shop_name"));
            rule.setCategoryId(cursor.getLong(cursor.getColumnIndexOrThrow("category_id")));
            rule.setCategoryName(text(cursor, "category_name"));
            rule.setParentBillCategoryId(cursor.getLong(cursor.getColumnIndexOrThrow("parent_bill_category_id")));
            rule.setParentBillCategoryName(text(cursor, "parent_bill_category_name"));
            rule.setBillType(cursor.getInt(cursor.getColumnIndexOrThrow("bill_type")));
            rule.setAssetsAccountId(cursor.getLong(cursor.getColumnIndexOrThrow("assets_account_id")));
            rule.setAssetsAccountName(text(cursor, "assets_account_name"));
            rule.setToAssetsAccountId(cursor.getLong(cursor.getColumnIndexOrThrow("to_assets_account_id")));
            rule.setToAssetsAccountName(text(cursor, "to_assets_account_name"));
            rule.setTags(text(cursor, "tags"));
            rule.setReimbursementDocumentId(cursor.getLong(cursor.getColumnIndexOrThrow("reimbursement_document_id")));
            rule.setNoIncludeBudgetFlag(cursor.getInt(cursor.getColumnIndexOrThrow("no_include_budget_flag")));
            rule.setCreateBy(cursor.getLong(cursor.getColumnIndexOrThrow("create_by")));
            return rule;
        } finally {
            cursor.close();
            // Releasing returns the query object to Room's pool after the cursor is closed, so it
            // must not be used again afterwards.
            query.release();
        }
    }

    /**
     * A null column value stays null instead of being read as a string.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Saves a new rule, or the edited one with the same id ({@link #upsertCategoryRule}). */
    public static long saveCategoryMatchingRule(CategoryMatchingRule rule) {
        return upsertCategoryRule(rule);
    }

    /** The tag overview query run by billInfoDao().queryTagReport ({@link BillInfoDaoImpl#tagOverviewQuery}). */
    public static androidx.sqlite.db.SimpleSQLiteQuery queryTagReport(long userId, List<Long> accountBookIds,
            Date startDate, Date endDate, List<Long> tagIds, Long tagCategoryId) {
        // The dates are turned into epoch milliseconds, and building the query is delegated to
        // BillInfoDaoImpl. Nothing is run here; the caller executes the returned query.
        return BillInfoDaoImpl.tagOverviewQuery(userId, accountBookIds, startDate.getTime(), endDate.getTime(),
                tagIds, tagCategoryId);
    }

    // ---- period reports of the statistics tabs ----

    /** The ids of the books: Number items as they are, AccountBook items by their id. */
    private static List<Long> bookIdsOf(List accountBooks) {
        // Numbers and AccountBook items are both reduced to ids, and anything else in the list is
        // dropped. A null or fully skipped list gives an empty id list, which leaves out the book
        // filter.
        List<Long> ids = new ArrayList<>();
        if (accountBooks != null) {
            for (Object book : accountBooks) {
                if (book instanceof Number) {
                    ids.add(((Number) book).longValue());
                } else if (book instanceof AccountBook) {
                    ids.add(((AccountBook) book).getId());
                }
            }
        }
        return ids;
    }

    /**
     * Consume and income of the user's bills between the two dates (in the books; none means
     * every book), one row per period of the strftime format, newest first, in the base currency
     * of the first book. Bills that do not count in income and consume are left out.
     */
    private static List<DailyReportVo> loadPeriodReports(long userId, List accountBooks, Date startDate, Date endDate,
            String format, int type) {
        List<Long> bookIds = bookIdsOf(accountBooks);
        // A rate of 0 or less counts as 1, the same rule the other report queries use.
        String rate = "(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END)";
        // format is inserted into the SQL text itself, not bound as a parameter. The four callers
        // below pass only fixed strftime patterns.
        StringBuilder sql = new StringBuilder("select strftime('" + format + "', create_by / 1000, 'unixepoch', 'localtime') as billDay, "
                + "base_currency_code as baseCurrencyCode, "
                + "sum(case when category = '支出' then consume * " + rate + " else 0 end) as consume, "
                + "sum(case when category = '收入' then income * " + rate + " else 0 end) as income "
                + "from bill_info where user_id = ? and create_by >= ? and create_by <= ? and no_include_income_consume != 1");
        List<Long> args = new ArrayList<>(Arrays.asList(userId, startDate.getTime(), endDate.getTime()));
        if (!bookIds.isEmpty()) {
            sql.append(" and account_book_id in (").append(String.join(",", Collections.nCopies(bookIds.size(), "?"))).append(")");
            args.addAll(bookIds);
        }
        // Rows are grouped per period and currency, and billDay strings sort descending, so the
        // newest period comes first.
        sql.append(" group by billDay, base_currency_code order by billDay desc");
        long[] bound = new long[args.size()];
        for (int i = 0; i < bound.length; i++) {
            bound[i] = args.get(i);
        }
        String baseCurrency = resolveBaseCurrency(userId, bookIds);
        LinkedHashMap<String, BigDecimal> rates = loadExchangeRates(userId);
        LinkedHashMap<String, DailyReportVo> byPeriod = new LinkedHashMap<>();
        RoomSQLiteQuery query = acquire(sql.toString(), bound);
        Cursor cursor = DBUtil.query(db(), query, false, null);
        try {
            while (cursor.moveToNext()) {
                String period = cursor.isNull(0) ? null : cursor.getString(0);
                // Each currency group of a period is converted to the report currency with
                // rateToBase. A group with no known rate keeps its amount unchanged.
                BigDecimal factor = rateToBase(cursor.getString(1), baseCurrency, rates);
                BigDecimal consume = BigDecimal.valueOf(cursor.getDouble(2)).multiply(factor);
                BigDecimal income = BigDecimal.valueOf(cursor.getDouble(3)).multiply(factor);
                // Periods come out of the cursor in descending order, and the LinkedHashMap keeps
                // that order while folding the currency groups of each period into one row. A null
                // billDay gets a row of its own.
                DailyReportVo row = byPeriod.get(period);
                if (row == null) {
                    row = new DailyReportVo();
                    row.setBillDay(period);
                    row.setPeriodKey(period);
                    row.setType(type);
                    row.setBaseCurrencyCode(baseCurrency);
                    // The first group's converted amounts seed the row, and later groups of the
                    // same period are added to them.
                    row.setConsume(consume);
                    row.setIncome(income);
                    byPeriod.put(period, row);
                } else {
                    row.setConsume(row.getConsume().add(consume));
                    row.setIncome(row.getIncome().add(income));
                }
            }
        } finally {
            cursor.close();
            // The cursor is closed before the query is released, even when a row throws.
            query.release();
        }
        return new ArrayList<>(byPeriod.values());
    }

    /** One row a day (yyyy-MM-dd, type 0) of the month report. */
    public static List<DailyReportVo> loadDailyReports(long userId, List accountBooks, Date startDate, Date endDate) {
        // The yyyy-MM-dd keys give one row per day that has bills. Days without bills have no row.
        return loadPeriodReports(userId, accountBooks, startDate, endDate, "%Y-%m-%d", 0);
    }

    /** One row a month (yyyy-MM, type 1) of the summary, as the month chart reads it. */
    public static List<EveryDayIncomeConsumeReportVo> loadDailyTypedReports(long userId, List accountBooks, Date startDate, Date endDate) {
        // The rows are keyed by yyyy-MM and passed through chartRows, which gives each row the
        // first instant of its month.
        return chartRows(loadPeriodReports(userId, accountBooks, startDate, endDate, "%Y-%m", 1));
    }

    /** One row a day (yyyy-MM-dd, type 2) of the day chart. */
    public static List<EveryDayIncomeConsumeReportVo> loadEveryDayReports(long userId, List accountBooks, Date startDate, Date endDate) {
        // The same daily keys as loadDailyReports, converted by chartRows into chart rows with a
        // sameDate.
        return chartRows(loadPeriodReports(userId, accountBooks, startDate, endDate, "%Y-%m-%d", 2));
    }

    /** One row a month (dated its first day, type 3) of the report page's year list. */
    public static List<DailyReportVo> loadMonthlyReports(long userId, List accountBooks, Date startDate, Date endDate) {
        // Formatting every day of a month as its first day makes all bills of the month share one
        // key.
        return loadPeriodReports(userId, accountBooks, startDate, endDate, "%Y-%m-01", 3);
    }

    /** The rows as the charts read them, each dated (sameDate) at the start of its period. */
    private static List<EveryDayIncomeConsumeReportVo> chartRows(List<DailyReportVo> rows) {
        List<EveryDayIncomeConsumeReportVo> result = new ArrayList<>();
        for (DailyReportVo row : rows) {
            EveryDayIncomeConsumeReportVo vo = new EveryDayIncomeConsumeReportVo();
            vo.setBillDay(row.getBillDay());
            vo.setPeriodKey(row.getPeriodKey());
            vo.setType(row.getType());
            vo.setBaseCurrencyCode(row.getBaseCurrencyCode());
            vo.setConsume(row.getConsume());
            vo.setIncome(row.getIncome());
            // Joda parses the ISO-style key in the default time zone. A yyyy-MM key gives the
            // first day of the month at midnight, and a null key leaves sameDate unset.
            if (row.getBillDay() != null) {
                vo.setSameDate(new DateTime(row.getBillDay()).getMillis());
            }
            result.add(vo);
        }
        return result;
    }

    /**
     * The category report of the report page: per first-level category (a child bill counts for
     * its parent) of the given type ("支出" or "收入"; null for both), the number of bills and the
     * amounts in the books' base currency, largest first.
     */
    public static List<CategoryReportVo> loadCategoryReports(long userId, List accountBooks, Date startDate, Date endDate, String category) {
        // Each bill is joined to its parent category when parent_bill_category_id is positive,
        // else to its own category, so child bills are totaled under their first-level parent.
        List<Long> bookIds = bookIdsOf(accountBooks);
        StringBuilder sql = new StringBuilder("select bc.bill_category_id, bc.name, bc.icon, bc.color, bc.category_name, b.base_currency_code, count(b.bill_info_id), "
                + "sum(b.consume*(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)), "
                + "sum(b.income*(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)) "
                + "from bill_info b join bill_category bc on bc.bill_category_id = "
                + "(CASE WHEN b.parent_bill_category_id > 0 THEN b.parent_bill_category_id ELSE b.bill_category_id END) "
                + "where b.user_id = ? and b.create_by >= ? and b.create_by <= ? and b.no_include_income_consume = 0");
        List<Long> args = new ArrayList<>(Arrays.asList(userId, startDate.getTime(), endDate.getTime()));
        if (!bookIds.isEmpty()) {
            sql.append(" and b.account_book_id in (").append(String.join(",", Collections.nCopies(bookIds.size(), "?"))).append(")");
            args.addAll(bookIds);
        }
        // The category filter is appended after the book list, so its single string placeholder is
        // always the last one.
        if (category != null) {
            sql.append(" and b.category = ?");
        }
        sql.append(" group by bc.bill_category_id, b.base_currency_code");
        // The placeholder count is the long arguments plus one string when a category is given.
        // The longs are bound first, then the string at the last index.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), args.size() + (category != null ? 1 : 0));
        for (int i = 0; i < args.size(); i++) {
            query.bindLong(i + 1, args.get(i));
        }
        if (category != null) {
            query.bindString(args.size() + 1, category);
        }
        List<CategoryReportVo> rows = new ArrayList<>();
        Cursor cursor = DBUtil.query(db(), query, false, null);
        try {
            while (cursor.moveToNext()) {
                CategoryReportVo row = new CategoryReportVo();
                row.setBillCategoryId(cursor.getLong(0));
                row.setCategoryName(cursor.isNull(1) ? null : cursor.getString(1));
                row.setIcon(cursor.isNull(2) ? null : cursor.getString(2));
                row.setIconColor(cursor.isNull(3) ? null : cursor.getString(3));
                row.setCategory(cursor.isNull(4) ? null : cursor.getString(4));
                row.setBaseCurrencyCode(cursor.isNull(5) ? null : cursor.getString(5));
                row.setCount(cursor.getInt(6));
                // These amounts are still per currency group, unconverted; the previous-period
                // amounts start at zero.
                row.setConsume(BigDecimal.valueOf(cursor.getDouble(7)));
                row.setIncome(BigDecimal.valueOf(cursor.getDouble(8)));
                row.setLastConsume(BigDecimal.ZERO);
                row.setLastIncome(BigDecimal.ZERO);
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The per-currency rows are passed to mergeCategoryRows together with the report's base
        // currency and the user's rates.
        List<CategoryReportVo> merged = ReportTransform.mergeCategoryRows(rows, resolveBaseCurrency(userId, bookIds), loadExchangeRates(userId));
        // The merged rows are ordered by consume plus income, largest first, so expense and income
        // reports share one sort rule.
        merged.sort((a, b) -> b.getConsume().add(b.getIncome()).compareTo(a.getConsume().add(a.getIncome())));
        return merged;
    }

    /** The tag report of the report page ({@link #queryReport}). */
    public static List<TagsReportVo> loadBillInfoReports(long userId, List accountBooks, Date startDate, Date endDate, List tagIds) {
        return queryReport(userId, accountBooks, startDate, endDate, tagIds);
    }

    // ---- budgets and category pickers ----

    private static final String BUDGET_PERIOD = "select start_day, end_day from budget where user_id = ? and account_book_id = ? and start_day <= ? and end_day >= ? order by start_day desc limit 1";

    /** The budgets of a period with what their categories' bills spent in it (RoomQueryCallable2 kind 3's columns). */
    private static final String BUDGET_INFO = "select b.order_num, b.status, b.budget_id, b.user_id, b.icon, b.create_by, b.account_book_id, b.start_date, b.end_date, b.start_day, b.end_day, b.budget_type, b.name, b.amount, null,"
            + " (select ifnull(sum(i.consume * (case when i.base_currency_rate > 0 then i.base_currency_rate else 1 end)), 0) from bill_info i"
            + " where i.user_id = b.user_id and i.account_book_id = b.account_book_id and i.no_include_budget_flag = 0 and i.no_include_income_consume = 0"
            + " and cast(strftime('%Y%m%d', i.create_by / 1000, 'unixepoch', 'localtime') as integer) between b.start_day and b.end_day"
            + " and exists (select 1 from bill_category_budget c where c.budget_id = b.budget_id and c.bill_category_id in (i.bill_category_id, i.parent_bill_category_id)))"
            + " from budget b where b.user_id = ? and b.account_book_id = ? and b.start_day = ? and b.end_day = ? order by b.order_num";

    /**
     * The budgets of the book for the budget period that holds the day month (a budget's start_day
     * and end_day are yyyyMMdd), each with its categories' spending, updated when budgets or bills
     * change; empty when no budget covers that day.
     */
    public static LiveData<List<BudgetVo>> createQueryBudgetInfoLiveDataListFromRoom(long userId,
            long accountBookId, DateTime month, UserDetailsVo userDetailsVo) {
        // The day is the yyyyMMdd integer of the given date. Fixed-width yyyyMMdd integers compare
        // in calendar order, so the <= and >= tests against start_day and end_day are range
        // checks.
        long day = Long.parseLong(month.toString("yyyyMMdd"));
        return db().getInvalidationTracker().createLiveData(new String[] {"budget", "bill_category_budget", "bill_info"}, false,
                () -> {
                    // The budget period holding the day is read from the stored budgets, so the
                    // configured start day of the periods need not be known here.
                    RoomSQLiteQuery query = acquire(BUDGET_PERIOD, userId, accountBookId, day, day);
                    Cursor cursor = DBUtil.query(db(), query, false, null);
                    long startDay;
                    long endDay;
                    try {
                        if (!cursor.moveToFirst()) {
                            // When no period covers the day, an empty list is emitted, not null.
                            return new ArrayList<BudgetVo>();
                        }
                        startDay = cursor.getLong(0);
                        endDay = cursor.getLong(1);
                    } finally {
                        cursor.close();
                        // The lookup's cursor and query are closed and released before the second
                        // query is run.
                        query.release();
                    }
                    // Spending counts a bill only if it is in the same user and book, has both
                    // exclusion flags at 0, falls on a local day between start_day and end_day,
                    // and its own category or its parent category is linked to the budget.
                    return (List<BudgetVo>) new RoomQueryCallable2(db().budgetDao(),
                            acquire(BUDGET_INFO, userId, accountBookId, startDay, endDay), 3).call();
                });
    }

    /**
     * The categories of one kind (category name such as 支出) of the book as pickable items, in
     * their order; without expand only the first-level ones.
     */
    public static LiveData<List<CategoryBillSelectVo>> getComposeBillCategoryVos(long accountBookId, String categoryName,
            Boolean expand) {
        // The source list re-emits on category changes, and the mapping below runs again for every
        // emission.
        LiveData<List<BillCategory>> categories = BillCategoryRepository.observeBillCategoriesByName(accountBookId, categoryName);
        kotlin.jvm.functions.Function1<List<BillCategory>, List<CategoryBillSelectVo>> toItems = list -> {
            List<CategoryBillSelectVo> items = new ArrayList<>();
            for (BillCategory category : list) {
                // Null counts as false for expand, so without an explicit TRUE only categories
                // whose parentId is 0 or less are kept.
                if (!Boolean.TRUE.equals(expand) && category.getParentId() > 0L) {
                    continue;
                }
                CategoryBillSelectVo item = new CategoryBillSelectVo();
                item.setId(category.getId());
                item.setParentId(category.getParentId());
                item.setAccountBookId(category.getAccountBookId());
                item.setName(category.getName());
                item.setCategoryName(category.getCategoryName());
                item.setIcon(category.getIcon());
                item.setColor(category.getColor());
                items.add(item);
            }
            return items;
        };
        // Transformations.map applies toItems to every emitted list on the main thread, so the
        // mapping itself never touches the database.
        return Transformations.map(categories, toItems);
    }
}
