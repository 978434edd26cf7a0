/*
 * Runs one SQLite query and copies every result row into a new list of plain objects, with the row
 * shape chosen by an integer fixed at construction. call() switches on that integer: 0 and 3 build
 * DisplayBillInfoVo wrappers around an optional BillInfo, 1 builds BillCollect rows, 2 builds
 * IncomeConsumeOverview totals, and any other value builds BillTagIncomeConsumeOverview totals.
 * Each branch opens its own cursor on the dao's database, looks up column indices by name once,
 * fills objects through setters and closes the cursor in a finally block. Columns the query does
 * not return are skipped, so the query's column aliases decide which fields get filled.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// 异步查询对象
public final class BillInfoQueryTask implements Callable {
    /**
     * Selects which row mapping call() uses, and so the element type of the returned list. 0 and 3
     * give DisplayBillInfoVo, 1 gives BillCollect and 2 gives IncomeConsumeOverview. Every other
     * int, for example 4, 99 or -1, falls to the default branch and gives
     * BillTagIncomeConsumeOverview. The value must agree with the columns the SQL selects. If it
     * does not, most lookups return -1 and the objects come back nearly empty instead of failing.
     */
    public final int queryIndex;

    /**
     * Only its database field is used here, as the target passed to DBUtil.query in every branch.
     * Nothing is written back to the dao, and each call opens and closes its own cursor on that
     * database.
     */
    public final BillInfoDaoImpl dao;

    /**
     * The finished SQL text with its bound arguments. It is executed unchanged on every call, so
     * running the same task twice queries the database twice. Its column names or aliases must
     * match the strings passed to CursorUtil.getColumnIndex below, and the case must match too:
     * camelCase for cases 1, 2 and default, snake_case for the bill columns in cases 0 and 3.
     */
    public final SimpleSQLiteQuery query;

    /**
     * Stores the three arguments without checking them; onType becomes queryIndex. A null dao or
     * query is not detected here. It only surfaces when call() dereferences it while running the
     * query.
     */
    public BillInfoQueryTask(final BillInfoDaoImpl billInfoDao, final SimpleSQLiteQuery baseQuery, final int onType) {
        this.queryIndex = onType;
        dao = billInfoDao;
        query = baseQuery;
    }

    /**
     * Dispatches on queryIndex and returns the filled list typed as Object, because the class
     * implements the raw Callable. The caller must cast the result to the list type that matches
     * the index it passed. Each branch reads all rows before returning, and a query that matches
     * nothing yields an empty list, never null. An exception thrown while reading still closes the
     * cursor through that branch's finally block.
     */
    @Override
    public final Object call() {
        // Example: a task built with onType 2 runs the IncomeConsumeOverview branch, and one built
        // with 5 runs the default tag branch. There is no validation, so any int is accepted.
        switch (this.queryIndex) {
            case 0:
                // Delegates to loadDisplayBillInfos, which returns a List of DisplayBillInfoVo.
                // One wrapper is built per row, and its BillInfo may be null.
                return loadDisplayBillInfos();

            case 1: {
                // The false argument asks DBUtil.query not to copy the cursor, and the null
                // argument means no cancellation signal, so once started the query cannot be
                // cancelled from this task. The cursor is owned by this block and is closed in the
                // finally below.
                Cursor _cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Indices are resolved once, before the row loop, rather than per row. A
                    // result of -1 means the query did not select that column. Each matching block
                    // below then skips its setter, so that field keeps whatever value a new
                    // BillCollect starts with.
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
                    int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndex(_cursor, "accountBookId");
                    int _cursorIndexOfSameDate = CursorUtil.getColumnIndex(_cursor, "sameDate");
                    int _cursorIndexOfBillDay = CursorUtil.getColumnIndex(_cursor, "billDay");
                    int _cursorIndexOfConsume = CursorUtil.getColumnIndex(_cursor, "consume");
                    int _cursorIndexOfIncome = CursorUtil.getColumnIndex(_cursor, "income");
                    int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndex(_cursor, "baseCurrencyCode");
                    // Sized to the cursor's row count so the list never has to grow while rows are
                    // added. A zero-row result gives an empty list with capacity 0.
                    ArrayList<BillCollect> _result = new ArrayList<BillCollect>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and
                    // tests for the end. A fresh BillCollect is made for each row, so no object is
                    // shared between list entries.
                    while (_cursor.moveToNext()) {
                        final BillCollect _item;
                        _item = new BillCollect();
                        // userId, accountBookId and sameDate are read with getLong and no isNull
                        // check, then boxed into Long for the setter. Unlike the String columns
                        // below, their null handling is left to the cursor.
                        if (_cursorIndexOfUserId != -1) {
                            final Long _tmpUserId;
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            _item.setUserId(_tmpUserId);
                        }
                        if (_cursorIndexOfAccountBookId != -1) {
                            final Long _tmpAccountBookId;
                            _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
                            _item.setAccountBookId(_tmpAccountBookId);
                        }
                        if (_cursorIndexOfSameDate != -1) {
                            final Long _tmpSameDate;
                            _tmpSameDate = _cursor.getLong(_cursorIndexOfSameDate);
                            _item.setSameDate(_tmpSameDate);
                        }
                        if (_cursorIndexOfBillDay != -1) {
                            final String _tmpBillDay;
                            // Text columns are checked with isNull first, so an SQL NULL becomes a
                            // Java null instead of depending on what getString returns for NULL.
                            if (_cursor.isNull(_cursorIndexOfBillDay)) {
                                _tmpBillDay = null;
                            } else {
                                _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
                            }
                            _item.setBillDay(_tmpBillDay);
                        }
                        if (_cursorIndexOfConsume != -1) {
                            final BigDecimal _tmpConsume;
                            final Double _tmp;
                            // Amounts arrive as doubles and are turned into BigDecimal with
                            // valueOf, which goes through Double.toString. A stored 12.5 becomes
                            // 12.5 with scale 1, and 0.1 becomes 0.1 instead of the long binary
                            // expansion that new BigDecimal(0.1) would give. Precision is still
                            // limited by the double: a SUM of 0.1 and 0.2 reads back as
                            // 0.30000000000000004.
                            _tmp = _cursor.getDouble(_cursorIndexOfConsume);
                            _tmpConsume = BigDecimal.valueOf(_tmp);
                            _item.setConsume(_tmpConsume);
                        }
                        // Income uses the same double-to-BigDecimal route as consume, so a stored
                        // 200 arrives as the BigDecimal 200.0 with scale 1, not 200. Callers
                        // comparing with equals rather than compareTo will see the scale.
                        if (_cursorIndexOfIncome != -1) {
                            final BigDecimal _tmpIncome;
                            final Double _tmp_1;
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
                            _tmpIncome = BigDecimal.valueOf(_tmp_1);
                            _item.setIncome(_tmpIncome);
                        }
                        // The currency code is copied as the raw string from the query. No lookup
                        // or validation happens here, so whatever the SQL returns, including NULL,
                        // reaches the setter.
                        if (_cursorIndexOfBaseCurrencyCode != -1) {
                            final String _tmpBaseCurrencyCode;
                            if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                                _tmpBaseCurrencyCode = null;
                            } else {
                                _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                            }
                            _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
                        }
                        // Added in cursor order, so the list keeps whatever ORDER BY the SQL
                        // applied. No sorting or grouping happens in Java.
                        _result.add(_item);
                    }
                    // Returning from inside try still runs the finally, and only after the whole
                    // list has been built. The list owns no cursor resources once this returns.
                    return _result;
                } finally {
                    // Always reached, whether the loop finishes, a getter throws, or a setter
                    // throws.
                    _cursor.close();
                }
            }

            case 2: {
                // Reads one IncomeConsumeOverview per row with the same open, lookup, loop and
                // close pattern as case 1, on a fresh cursor.
                Cursor _cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Besides the total count, this branch looks up nineteen amount totals plus
                    // initialAmount, sameDate, billDay and baseCurrencyCode. Any alias the SQL
                    // leaves out returns -1, and that field is never set.
                    int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
                    int _cursorIndexOfConsumeAmountTotal = CursorUtil.getColumnIndex(_cursor, "consumeAmountTotal");
                    int _cursorIndexOfIncomeAmountTotal = CursorUtil.getColumnIndex(_cursor, "incomeAmountTotal");
                    int _cursorIndexOfNoConsumeAmountTotal = CursorUtil.getColumnIndex(_cursor, "noConsumeAmountTotal");
                    int _cursorIndexOfNoIncomeAmountTotal = CursorUtil.getColumnIndex(_cursor, "noIncomeAmountTotal");
                    int _cursorIndexOfNoConsumeBudgetAmountTotal = CursorUtil.getColumnIndex(_cursor, "noConsumeBudgetAmountTotal");
                    int _cursorIndexOfDebtConsumeAmountTotal = CursorUtil.getColumnIndex(_cursor, "debtConsumeAmountTotal");
                    int _cursorIndexOfDebtIncomeAmountTotal = CursorUtil.getColumnIndex(_cursor, "debtIncomeAmountTotal");
                    int _cursorIndexOfCollectionAmountTotal = CursorUtil.getColumnIndex(_cursor, "collectionAmountTotal");
                    int _cursorIndexOfRepaymentAmountTotal = CursorUtil.getColumnIndex(_cursor, "repaymentAmountTotal");
                    int _cursorIndexOfReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "reimbursementAmountTotal");
                    int _cursorIndexOfNormalReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "normalReimbursementAmountTotal");
                    int _cursorIndexOfAlreadyReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "alreadyReimbursementAmountTotal");
                    // realAlreadyReimbursementAmountTotal and alreadyReimbursementAmountTotal are
                    // separate columns with separate setters. Mixing up the two aliases in the SQL
                    // would swap the values with no error.
                    int _cursorIndexOfRealAlreadyReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "realAlreadyReimbursementAmountTotal");
                    int _cursorIndexOfRefundAmountTotal = CursorUtil.getColumnIndex(_cursor, "refundAmountTotal");
                    int _cursorIndexOfForwardAmountTotal = CursorUtil.getColumnIndex(_cursor, "forwardAmountTotal");
                    // This branch reads three split discount totals (normal, refund and
                    // reimbursement). The default branch instead reads a single
                    // discountAmountTotal, so SQL written for one branch does not fill the other's
                    // discount fields.
                    int _cursorIndexOfNormalDiscountAmountTotal = CursorUtil.getColumnIndex(_cursor, "normalDiscountAmountTotal");
                    int _cursorIndexOfRefundDiscountAmountTotal = CursorUtil.getColumnIndex(_cursor, "refundDiscountAmountTotal");
                    int _cursorIndexOfReimbursementDiscountAmountTotal = CursorUtil.getColumnIndex(_cursor, "reimbursementDiscountAmountTotal");
                    int _cursorIndexOfServiceAmountTotal = CursorUtil.getColumnIndex(_cursor, "serviceAmountTotal");
                    int _cursorIndexOfInitialAmount = CursorUtil.getColumnIndex(_cursor, "initialAmount");
                    int _cursorIndexOfSameDate = CursorUtil.getColumnIndex(_cursor, "sameDate");
                    int _cursorIndexOfBillDay = CursorUtil.getColumnIndex(_cursor, "billDay");
                    int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndex(_cursor, "baseCurrencyCode");
                    // Presized to the row count. An aggregate query with no GROUP BY normally
                    // returns one row, so this list often holds a single overview.
                    ArrayList<IncomeConsumeOverview> _result = new ArrayList<IncomeConsumeOverview>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final IncomeConsumeOverview _item;
                        _item = new IncomeConsumeOverview();
                        // total is read with getInt and boxed to Integer. It is a row count,
                        // unlike the BigDecimal amounts that follow.
                        if (_cursorIndexOfTotal != -1) {
                            final Integer _tmpTotal;
                            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                            _item.setTotal(_tmpTotal);
                        }
                        // Each amount below repeats one pattern: skip if the column is absent,
                        // read a double, convert with BigDecimal.valueOf, then call the setter.
                        // For example, a consumeAmountTotal of 1234.56 becomes the BigDecimal
                        // 1234.56.
                        if (_cursorIndexOfConsumeAmountTotal != -1) {
                            final BigDecimal _tmpConsumeAmountTotal;
                            final Double _tmp;
                            _tmp = _cursor.getDouble(_cursorIndexOfConsumeAmountTotal);
                            _tmpConsumeAmountTotal = BigDecimal.valueOf(_tmp);
                            _item.setConsumeAmountTotal(_tmpConsumeAmountTotal);
                        }
                        if (_cursorIndexOfIncomeAmountTotal != -1) {
                            final BigDecimal _tmpIncomeAmountTotal;
                            final Double _tmp_1;
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfIncomeAmountTotal);
                            _tmpIncomeAmountTotal = BigDecimal.valueOf(_tmp_1);
                            _item.setIncomeAmountTotal(_tmpIncomeAmountTotal);
                        }
                        if (_cursorIndexOfNoConsumeAmountTotal != -1) {
                            final BigDecimal _tmpNoConsumeAmountTotal;
                            final Double _tmp_2;
                            _tmp_2 = _cursor.getDouble(_cursorIndexOfNoConsumeAmountTotal);
                            _tmpNoConsumeAmountTotal = BigDecimal.valueOf(_tmp_2);
                            _item.setNoConsumeAmountTotal(_tmpNoConsumeAmountTotal);
                        }
                        if (_cursorIndexOfNoIncomeAmountTotal != -1) {
                            final BigDecimal _tmpNoIncomeAmountTotal;
                            final Double _tmp_3;
                            _tmp_3 = _cursor.getDouble(_cursorIndexOfNoIncomeAmountTotal);
                            _tmpNoIncomeAmountTotal = BigDecimal.valueOf(_tmp_3);
                            _item.setNoIncomeAmountTotal(_tmpNoIncomeAmountTotal);
                        }
                        // noConsumeBudgetAmountTotal is a separate column from
                        // noConsumeAmountTotal. Each needs its own alias in the SQL, because a
                        // single column is never copied into two fields.
                        if (_cursorIndexOfNoConsumeBudgetAmountTotal != -1) {
                            final BigDecimal _tmpNoConsumeBudgetAmountTotal;
                            final Double _tmp_4;
                            _tmp_4 = _cursor.getDouble(_cursorIndexOfNoConsumeBudgetAmountTotal);
                            _tmpNoConsumeBudgetAmountTotal = BigDecimal.valueOf(_tmp_4);
                            _item.setNoConsumeBudgetAmountTotal(_tmpNoConsumeBudgetAmountTotal);
                        }
                        if (_cursorIndexOfDebtConsumeAmountTotal != -1) {
                            final BigDecimal _tmpDebtConsumeAmountTotal;
                            final Double _tmp_5;
                            _tmp_5 = _cursor.getDouble(_cursorIndexOfDebtConsumeAmountTotal);
                            _tmpDebtConsumeAmountTotal = BigDecimal.valueOf(_tmp_5);
                            _item.setDebtConsumeAmountTotal(_tmpDebtConsumeAmountTotal);
                        }
                        if (_cursorIndexOfDebtIncomeAmountTotal != -1) {
                            final BigDecimal _tmpDebtIncomeAmountTotal;
                            final Double _tmp_6;
                            _tmp_6 = _cursor.getDouble(_cursorIndexOfDebtIncomeAmountTotal);
                            _tmpDebtIncomeAmountTotal = BigDecimal.valueOf(_tmp_6);
                            _item.setDebtIncomeAmountTotal(_tmpDebtIncomeAmountTotal);
                        }
                        if (_cursorIndexOfCollectionAmountTotal != -1) {
                            final BigDecimal _tmpCollectionAmountTotal;
                            final Double _tmp_7;
                            _tmp_7 = _cursor.getDouble(_cursorIndexOfCollectionAmountTotal);
                            _tmpCollectionAmountTotal = BigDecimal.valueOf(_tmp_7);
                            _item.setCollectionAmountTotal(_tmpCollectionAmountTotal);
                        }
                        if (_cursorIndexOfRepaymentAmountTotal != -1) {
                            final BigDecimal _tmpRepaymentAmountTotal;
                            final Double _tmp_8;
                            _tmp_8 = _cursor.getDouble(_cursorIndexOfRepaymentAmountTotal);
                            _tmpRepaymentAmountTotal = BigDecimal.valueOf(_tmp_8);
                            _item.setRepaymentAmountTotal(_tmpRepaymentAmountTotal);
                        }
                        // The reimbursement family has four columns (plain, normal, already,
                        // realAlready), each looked up and set independently. Leaving one out of
                        // the SELECT leaves only that field unset.
                        if (_cursorIndexOfReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpReimbursementAmountTotal;
                            final Double _tmp_9;
                            _tmp_9 = _cursor.getDouble(_cursorIndexOfReimbursementAmountTotal);
                            _tmpReimbursementAmountTotal = BigDecimal.valueOf(_tmp_9);
                            _item.setReimbursementAmountTotal(_tmpReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfNormalReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpNormalReimbursementAmountTotal;
                            final Double _tmp_10;
                            _tmp_10 = _cursor.getDouble(_cursorIndexOfNormalReimbursementAmountTotal);
                            _tmpNormalReimbursementAmountTotal = BigDecimal.valueOf(_tmp_10);
                            _item.setNormalReimbursementAmountTotal(_tmpNormalReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfAlreadyReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpAlreadyReimbursementAmountTotal;
                            final Double _tmp_11;
                            _tmp_11 = _cursor.getDouble(_cursorIndexOfAlreadyReimbursementAmountTotal);
                            _tmpAlreadyReimbursementAmountTotal = BigDecimal.valueOf(_tmp_11);
                            _item.setAlreadyReimbursementAmountTotal(_tmpAlreadyReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfRealAlreadyReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpRealAlreadyReimbursementAmountTotal;
                            final Double _tmp_12;
                            _tmp_12 = _cursor.getDouble(_cursorIndexOfRealAlreadyReimbursementAmountTotal);
                            _tmpRealAlreadyReimbursementAmountTotal = BigDecimal.valueOf(_tmp_12);
                            _item.setRealAlreadyReimbursementAmountTotal(_tmpRealAlreadyReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfRefundAmountTotal != -1) {
                            final BigDecimal _tmpRefundAmountTotal;
                            final Double _tmp_13;
                            _tmp_13 = _cursor.getDouble(_cursorIndexOfRefundAmountTotal);
                            _tmpRefundAmountTotal = BigDecimal.valueOf(_tmp_13);
                            _item.setRefundAmountTotal(_tmpRefundAmountTotal);
                        }
                        if (_cursorIndexOfForwardAmountTotal != -1) {
                            final BigDecimal _tmpForwardAmountTotal;
                            final Double _tmp_14;
                            _tmp_14 = _cursor.getDouble(_cursorIndexOfForwardAmountTotal);
                            _tmpForwardAmountTotal = BigDecimal.valueOf(_tmp_14);
                            _item.setForwardAmountTotal(_tmpForwardAmountTotal);
                        }
                        if (_cursorIndexOfNormalDiscountAmountTotal != -1) {
                            final BigDecimal _tmpNormalDiscountAmountTotal;
                            final Double _tmp_15;
                            _tmp_15 = _cursor.getDouble(_cursorIndexOfNormalDiscountAmountTotal);
                            _tmpNormalDiscountAmountTotal = BigDecimal.valueOf(_tmp_15);
                            _item.setNormalDiscountAmountTotal(_tmpNormalDiscountAmountTotal);
                        }
                        if (_cursorIndexOfRefundDiscountAmountTotal != -1) {
                            final BigDecimal _tmpRefundDiscountAmountTotal;
                            final Double _tmp_16;
                            _tmp_16 = _cursor.getDouble(_cursorIndexOfRefundDiscountAmountTotal);
                            _tmpRefundDiscountAmountTotal = BigDecimal.valueOf(_tmp_16);
                            _item.setRefundDiscountAmountTotal(_tmpRefundDiscountAmountTotal);
                        }
                        if (_cursorIndexOfReimbursementDiscountAmountTotal != -1) {
                            final BigDecimal _tmpReimbursementDiscountAmountTotal;
                            final Double _tmp_17;
                            _tmp_17 = _cursor.getDouble(_cursorIndexOfReimbursementDiscountAmountTotal);
                            _tmpReimbursementDiscountAmountTotal = BigDecimal.valueOf(_tmp_17);
                            _item.setReimbursementDiscountAmountTotal(_tmpReimbursementDiscountAmountTotal);
                        }
                        // serviceAmountTotal follows the same double-to-BigDecimal route. A fee
                        // total of 3 is read as 3.0.
                        if (_cursorIndexOfServiceAmountTotal != -1) {
                            final BigDecimal _tmpServiceAmountTotal;
                            final Double _tmp_18;
                            _tmp_18 = _cursor.getDouble(_cursorIndexOfServiceAmountTotal);
                            _tmpServiceAmountTotal = BigDecimal.valueOf(_tmp_18);
                            _item.setServiceAmountTotal(_tmpServiceAmountTotal);
                        }
                        // initialAmount is the only amount here without the Total suffix, so its
                        // alias in the SQL must be exactly initialAmount.
                        if (_cursorIndexOfInitialAmount != -1) {
                            final BigDecimal _tmpInitialAmount;
                            final Double _tmp_19;
                            _tmp_19 = _cursor.getDouble(_cursorIndexOfInitialAmount);
                            _tmpInitialAmount = BigDecimal.valueOf(_tmp_19);
                            _item.setInitialAmount(_tmpInitialAmount);
                        }
                        // sameDate is a long with no null check, and billDay is a string with a
                        // null check. Both come from the query's grouping columns when it selects
                        // them.
                        if (_cursorIndexOfSameDate != -1) {
                            final Long _tmpSameDate;
                            _tmpSameDate = _cursor.getLong(_cursorIndexOfSameDate);
                            _item.setSameDate(_tmpSameDate);
                        }
                        if (_cursorIndexOfBillDay != -1) {
                            final String _tmpBillDay;
                            if (_cursor.isNull(_cursorIndexOfBillDay)) {
                                _tmpBillDay = null;
                            } else {
                                _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
                            }
                            _item.setBillDay(_tmpBillDay);
                        }
                        // baseCurrencyCode is copied as text, keeping any NULL as a Java null.
                        if (_cursorIndexOfBaseCurrencyCode != -1) {
                            final String _tmpBaseCurrencyCode;
                            if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                                _tmpBaseCurrencyCode = null;
                            } else {
                                _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                            }
                            _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
                        }
                        // One overview per row, in cursor order.
                        _result.add(_item);
                    }
                    // The finally below closes the cursor after this list has been fully built.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Delegates to loadDisplayBillInfoList. It reads the same columns with the same
            // mapping as case 0, so the returned List of DisplayBillInfoVo has the same shape.
            case 3:
                return loadDisplayBillInfoList();

            // Catches every queryIndex other than 0 through 3, negative values included. The
            // result is a list of per-tag totals.
            default: {

                // Opens a fresh cursor. As in the other branches, it is not copied, cannot be
                // cancelled, and is closed in the finally below.
                Cursor _cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // The per-tag columns category, tagId, tagName and tagColor come first,
                    // followed by the totals. This branch has no sameDate, billDay or
                    // initialAmount.
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
                    int _cursorIndexOfTagId = CursorUtil.getColumnIndex(_cursor, "tagId");
                    int _cursorIndexOfTagName = CursorUtil.getColumnIndex(_cursor, "tagName");
                    int _cursorIndexOfTagColor = CursorUtil.getColumnIndex(_cursor, "tagColor");
                    int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
                    int _cursorIndexOfConsumeAmountTotal = CursorUtil.getColumnIndex(_cursor, "consumeAmountTotal");
                    int _cursorIndexOfIncomeAmountTotal = CursorUtil.getColumnIndex(_cursor, "incomeAmountTotal");
                    int _cursorIndexOfNoConsumeAmountTotal = CursorUtil.getColumnIndex(_cursor, "noConsumeAmountTotal");
                    int _cursorIndexOfNoIncomeAmountTotal = CursorUtil.getColumnIndex(_cursor, "noIncomeAmountTotal");
                    int _cursorIndexOfNoConsumeBudgetAmountTotal = CursorUtil.getColumnIndex(_cursor, "noConsumeBudgetAmountTotal");
                    int _cursorIndexOfDebtConsumeAmountTotal = CursorUtil.getColumnIndex(_cursor, "debtConsumeAmountTotal");
                    int _cursorIndexOfDebtIncomeAmountTotal = CursorUtil.getColumnIndex(_cursor, "debtIncomeAmountTotal");
                    int _cursorIndexOfCollectionAmountTotal = CursorUtil.getColumnIndex(_cursor, "collectionAmountTotal");
                    int _cursorIndexOfRepaymentAmountTotal = CursorUtil.getColumnIndex(_cursor, "repaymentAmountTotal");
                    int _cursorIndexOfReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "reimbursementAmountTotal");
                    int _cursorIndexOfNormalReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "normalReimbursementAmountTotal");
                    int _cursorIndexOfAlreadyReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "alreadyReimbursementAmountTotal");
                    int _cursorIndexOfRealAlreadyReimbursementAmountTotal = CursorUtil.getColumnIndex(_cursor, "realAlreadyReimbursementAmountTotal");
                    int _cursorIndexOfRefundAmountTotal = CursorUtil.getColumnIndex(_cursor, "refundAmountTotal");
                    int _cursorIndexOfForwardAmountTotal = CursorUtil.getColumnIndex(_cursor, "forwardAmountTotal");
                    // This is the single discount total, in place of the three split discount
                    // columns that case 2 reads.
                    int _cursorIndexOfDiscountAmountTotal = CursorUtil.getColumnIndex(_cursor, "discountAmountTotal");
                    int _cursorIndexOfServiceAmountTotal = CursorUtil.getColumnIndex(_cursor, "serviceAmountTotal");
                    int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndex(_cursor, "baseCurrencyCode");
                    // Presized to the row count, typically one entry per tag group the SQL
                    // returns.
                    ArrayList<BillTagIncomeConsumeOverview> _result = new ArrayList<BillTagIncomeConsumeOverview>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BillTagIncomeConsumeOverview _item;
                        _item = new BillTagIncomeConsumeOverview();
                        // category is text with a null check, so an SQL NULL category stays null
                        // on the object.
                        if (_cursorIndexOfCategory != -1) {
                            final String _tmpCategory;
                            if (_cursor.isNull(_cursorIndexOfCategory)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                            }
                            _item.setCategory(_tmpCategory);
                        }
                        // tagId is read with getInt, with no null check, and boxed to Integer.
                        if (_cursorIndexOfTagId != -1) {
                            final Integer _tmpTagId;
                            _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                            _item.setTagId(_tmpTagId);
                        }
                        if (_cursorIndexOfTagName != -1) {
                            final String _tmpTagName;
                            if (_cursor.isNull(_cursorIndexOfTagName)) {
                                _tmpTagName = null;
                            } else {
                                _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
                            }
                            _item.setTagName(_tmpTagName);
                        }
                        // tagColor is kept as the raw string from the column. No parsing into a
                        // color value happens here.
                        if (_cursorIndexOfTagColor != -1) {
                            final String _tmpTagColor;
                            if (_cursor.isNull(_cursorIndexOfTagColor)) {
                                _tmpTagColor = null;
                            } else {
                                _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
                            }
                            _item.setTagColor(_tmpTagColor);
                        }
                        // The per-tag count, read as an int the same way case 2 reads its total.
                        if (_cursorIndexOfTotal != -1) {
                            final Integer _tmpTotal;
                            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                            _item.setTotal(_tmpTotal);
                        }
                        // From here on, each tag total follows the same absent-check, getDouble
                        // and BigDecimal.valueOf pattern. For example, 45.9 becomes the BigDecimal
                        // 45.9.
                        if (_cursorIndexOfConsumeAmountTotal != -1) {
                            final BigDecimal _tmpConsumeAmountTotal;
                            final Double _tmp;
                            _tmp = _cursor.getDouble(_cursorIndexOfConsumeAmountTotal);
                            _tmpConsumeAmountTotal = BigDecimal.valueOf(_tmp);
                            _item.setConsumeAmountTotal(_tmpConsumeAmountTotal);
                        }
                        if (_cursorIndexOfIncomeAmountTotal != -1) {
                            final BigDecimal _tmpIncomeAmountTotal;
                            final Double _tmp_1;
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfIncomeAmountTotal);
                            _tmpIncomeAmountTotal = BigDecimal.valueOf(_tmp_1);
                            _item.setIncomeAmountTotal(_tmpIncomeAmountTotal);
                        }
                        if (_cursorIndexOfNoConsumeAmountTotal != -1) {
                            final BigDecimal _tmpNoConsumeAmountTotal;
                            final Double _tmp_2;
                            _tmp_2 = _cursor.getDouble(_cursorIndexOfNoConsumeAmountTotal);
                            _tmpNoConsumeAmountTotal = BigDecimal.valueOf(_tmp_2);
                            _item.setNoConsumeAmountTotal(_tmpNoConsumeAmountTotal);
                        }
                        if (_cursorIndexOfNoIncomeAmountTotal != -1) {
                            final BigDecimal _tmpNoIncomeAmountTotal;
                            final Double _tmp_3;
                            _tmp_3 = _cursor.getDouble(_cursorIndexOfNoIncomeAmountTotal);
                            _tmpNoIncomeAmountTotal = BigDecimal.valueOf(_tmp_3);
                            _item.setNoIncomeAmountTotal(_tmpNoIncomeAmountTotal);
                        }
                        if (_cursorIndexOfNoConsumeBudgetAmountTotal != -1) {
                            final BigDecimal _tmpNoConsumeBudgetAmountTotal;
                            final Double _tmp_4;
                            _tmp_4 = _cursor.getDouble(_cursorIndexOfNoConsumeBudgetAmountTotal);
                            _tmpNoConsumeBudgetAmountTotal = BigDecimal.valueOf(_tmp_4);
                            _item.setNoConsumeBudgetAmountTotal(_tmpNoConsumeBudgetAmountTotal);
                        }
                        if (_cursorIndexOfDebtConsumeAmountTotal != -1) {
                            final BigDecimal _tmpDebtConsumeAmountTotal;
                            final Double _tmp_5;
                            _tmp_5 = _cursor.getDouble(_cursorIndexOfDebtConsumeAmountTotal);
                            _tmpDebtConsumeAmountTotal = BigDecimal.valueOf(_tmp_5);
                            _item.setDebtConsumeAmountTotal(_tmpDebtConsumeAmountTotal);
                        }
                        if (_cursorIndexOfDebtIncomeAmountTotal != -1) {
                            final BigDecimal _tmpDebtIncomeAmountTotal;
                            final Double _tmp_6;
                            _tmp_6 = _cursor.getDouble(_cursorIndexOfDebtIncomeAmountTotal);
                            _tmpDebtIncomeAmountTotal = BigDecimal.valueOf(_tmp_6);
                            _item.setDebtIncomeAmountTotal(_tmpDebtIncomeAmountTotal);
                        }
                        if (_cursorIndexOfCollectionAmountTotal != -1) {
                            final BigDecimal _tmpCollectionAmountTotal;
                            final Double _tmp_7;
                            _tmp_7 = _cursor.getDouble(_cursorIndexOfCollectionAmountTotal);
                            _tmpCollectionAmountTotal = BigDecimal.valueOf(_tmp_7);
                            _item.setCollectionAmountTotal(_tmpCollectionAmountTotal);
                        }
                        if (_cursorIndexOfRepaymentAmountTotal != -1) {
                            final BigDecimal _tmpRepaymentAmountTotal;
                            final Double _tmp_8;
                            _tmp_8 = _cursor.getDouble(_cursorIndexOfRepaymentAmountTotal);
                            _tmpRepaymentAmountTotal = BigDecimal.valueOf(_tmp_8);
                            _item.setRepaymentAmountTotal(_tmpRepaymentAmountTotal);
                        }
                        if (_cursorIndexOfReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpReimbursementAmountTotal;
                            final Double _tmp_9;
                            _tmp_9 = _cursor.getDouble(_cursorIndexOfReimbursementAmountTotal);
                            _tmpReimbursementAmountTotal = BigDecimal.valueOf(_tmp_9);
                            _item.setReimbursementAmountTotal(_tmpReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfNormalReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpNormalReimbursementAmountTotal;
                            final Double _tmp_10;
                            _tmp_10 = _cursor.getDouble(_cursorIndexOfNormalReimbursementAmountTotal);
                            _tmpNormalReimbursementAmountTotal = BigDecimal.valueOf(_tmp_10);
                            _item.setNormalReimbursementAmountTotal(_tmpNormalReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfAlreadyReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpAlreadyReimbursementAmountTotal;
                            final Double _tmp_11;
                            _tmp_11 = _cursor.getDouble(_cursorIndexOfAlreadyReimbursementAmountTotal);
                            _tmpAlreadyReimbursementAmountTotal = BigDecimal.valueOf(_tmp_11);
                            _item.setAlreadyReimbursementAmountTotal(_tmpAlreadyReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfRealAlreadyReimbursementAmountTotal != -1) {
                            final BigDecimal _tmpRealAlreadyReimbursementAmountTotal;
                            final Double _tmp_12;
                            _tmp_12 = _cursor.getDouble(_cursorIndexOfRealAlreadyReimbursementAmountTotal);
                            _tmpRealAlreadyReimbursementAmountTotal = BigDecimal.valueOf(_tmp_12);
                            _item.setRealAlreadyReimbursementAmountTotal(_tmpRealAlreadyReimbursementAmountTotal);
                        }
                        if (_cursorIndexOfRefundAmountTotal != -1) {
                            final BigDecimal _tmpRefundAmountTotal;
                            final Double _tmp_13;
                            _tmp_13 = _cursor.getDouble(_cursorIndexOfRefundAmountTotal);
                            _tmpRefundAmountTotal = BigDecimal.valueOf(_tmp_13);
                            _item.setRefundAmountTotal(_tmpRefundAmountTotal);
                        }
                        if (_cursorIndexOfForwardAmountTotal != -1) {
                            final BigDecimal _tmpForwardAmountTotal;
                            final Double _tmp_14;
                            _tmp_14 = _cursor.getDouble(_cursorIndexOfForwardAmountTotal);
                            _tmpForwardAmountTotal = BigDecimal.valueOf(_tmp_14);
                            _item.setForwardAmountTotal(_tmpForwardAmountTotal);
                        }
                        // Reads discountAmountTotal into its own setter. An SQL query that selects
                        // the case 2 discount aliases would leave this field unset.
                        if (_cursorIndexOfDiscountAmountTotal != -1) {
                            final BigDecimal _tmpDiscountAmountTotal;
                            final Double _tmp_15;
                            _tmp_15 = _cursor.getDouble(_cursorIndexOfDiscountAmountTotal);
                            _tmpDiscountAmountTotal = BigDecimal.valueOf(_tmp_15);
                            _item.setDiscountAmountTotal(_tmpDiscountAmountTotal);
                        }
                        if (_cursorIndexOfServiceAmountTotal != -1) {
                            final BigDecimal _tmpServiceAmountTotal;
                            final Double _tmp_16;
                            _tmp_16 = _cursor.getDouble(_cursorIndexOfServiceAmountTotal);
                            _tmpServiceAmountTotal = BigDecimal.valueOf(_tmp_16);
                            _item.setServiceAmountTotal(_tmpServiceAmountTotal);
                        }
                        // The currency code for the tag's totals, with NULL kept as null.
                        if (_cursorIndexOfBaseCurrencyCode != -1) {
                            final String _tmpBaseCurrencyCode;
                            if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                                _tmpBaseCurrencyCode = null;
                            } else {
                                _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                            }
                            _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
                        }
                        // One tag overview per row, in cursor order.
                        _result.add(_item);
                    }
                    // Returned once every row has been read, and the cursor is then closed by the
                    // finally.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }

    /**
     * Builds one DisplayBillInfoVo per row: billDay goes on the wrapper, and the remaining columns
     * go into a BillInfo only when at least one of them holds a value. It is used by queryIndex 0.
     * The query must use snake_case column names here (bill_info_id, user_id and so on), while
     * billDay keeps its camelCase spelling.
     */
    private Object loadDisplayBillInfos() {
        // Opens its own cursor with no copy and no cancellation signal. The finally at the end of
        // this method closes it.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // billDay is looked up separately from the bill columns. It belongs to the wrapper,
            // not to BillInfo, and it is not part of the all-null test below.
            final int billDayIndex = CursorUtil.getColumnIndex(cursor, "billDay");
            final int billInfoIdIndex = CursorUtil.getColumnIndex(cursor, "bill_info_id");
            final int parentIdIndex = CursorUtil.getColumnIndex(cursor, "parent_id");
            final int userIdIndex = CursorUtil.getColumnIndex(cursor, "user_id");
            final int accountBookIdIndex = CursorUtil.getColumnIndex(cursor, "account_book_id");
            final int consumeIndex = CursorUtil.getColumnIndex(cursor, "consume");
            final int incomeIndex = CursorUtil.getColumnIndex(cursor, "income");
            final int originalMoneyIndex = CursorUtil.getColumnIndex(cursor, "original_money");
            final int assetsAccountIdIndex = CursorUtil.getColumnIndex(cursor, "assets_account_id");
            final int assetsAccountNameIndex = CursorUtil.getColumnIndex(cursor, "assets_account_name");
            final int balanceIndex = CursorUtil.getColumnIndex(cursor, "balance");
            final int toAssetsAccountIdIndex = CursorUtil.getColumnIndex(cursor, "to_assets_account_id");
            final int toAssetsAccountNameIndex = CursorUtil.getColumnIndex(cursor, "to_assets_account_name");
            final int toAssetsAccountMoneyIndex = CursorUtil.getColumnIndex(cursor, "to_assets_account_money");
            final int toAssetsCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "to_assets_currency_code");
            final int toAssetsBaseCurrencyRateIndex = CursorUtil.getColumnIndex(cursor, "to_assets_base_currency_rate");
            final int handlingFeeIndex = CursorUtil.getColumnIndex(cursor, "handling_fee");
            final int reimbursementMoneyIndex = CursorUtil.getColumnIndex(cursor, "reimbursement_money");
            final int refundMoneyIndex = CursorUtil.getColumnIndex(cursor, "refund_money");
            final int remarkIndex = CursorUtil.getColumnIndex(cursor, "remark");
            final int parentBillCategoryIdIndex = CursorUtil.getColumnIndex(cursor, "parent_bill_category_id");
            final int parentBillCategoryNameIndex = CursorUtil.getColumnIndex(cursor, "parent_bill_category_name");
            final int billCategoryIdIndex = CursorUtil.getColumnIndex(cursor, "bill_category_id");
            final int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            final int iconIndex = CursorUtil.getColumnIndex(cursor, "icon");
            final int categoryIndex = CursorUtil.getColumnIndex(cursor, "category");
            final int recycleIdIndex = CursorUtil.getColumnIndex(cursor, "recycle_id");
            final int attachPathIndex = CursorUtil.getColumnIndex(cursor, "attach_path");
            final int createByIndex = CursorUtil.getColumnIndex(cursor, "create_by");
            final int sameDateIndex = CursorUtil.getColumnIndex(cursor, "same_date");
            final int monetaryUnitIdIndex = CursorUtil.getColumnIndex(cursor, "monetary_unit_id");
            final int monetaryUnitIconIndex = CursorUtil.getColumnIndex(cursor, "monetary_unit_icon");
            final int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
            final int billFromIndex = CursorUtil.getColumnIndex(cursor, "bill_from");
            final int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            final int forwardTypeIndex = CursorUtil.getColumnIndex(cursor, "forward_type");
            final int billTypeIndex = CursorUtil.getColumnIndex(cursor, "bill_type");
            final int reimbursementDateIndex = CursorUtil.getColumnIndex(cursor, "reimbursement_date");
            final int refundDateIndex = CursorUtil.getColumnIndex(cursor, "refund_date");
            // The column named auto_bill_md5 is stored through setEltaRioMD5. The SQL must select
            // it under the name auto_bill_md5 for this field to be filled.
            final int eltaRioMD5Index = CursorUtil.getColumnIndex(cursor, "auto_bill_md5");
            final int billImportRecordIdIndex = CursorUtil.getColumnIndex(cursor, "bill_import_record_id");
            final int tagsIndex = CursorUtil.getColumnIndex(cursor, "tags");
            final int noIncludeBudgetFlagIndex = CursorUtil.getColumnIndex(cursor, "no_include_budget_flag");
            final int noIncludeIncomeConsumeIndex = CursorUtil.getColumnIndex(cursor, "no_include_income_consume");
            final int reimbursementDocumentIdIndex = CursorUtil.getColumnIndex(cursor, "reimbursement_document_id");
            final int debtIdIndex = CursorUtil.getColumnIndex(cursor, "debt_id");
            final int reconciliationFlagIndex = CursorUtil.getColumnIndex(cursor, "reconciliation_flag");
            final int originalCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "original_currency_code");
            final int baseCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "base_currency_code");
            final int baseCurrencyRateIndex = CursorUtil.getColumnIndex(cursor, "base_currency_rate");
            final int assetsAccountMoneyIndex = CursorUtil.getColumnIndex(cursor, "assets_account_money");
            final int assetsAccountCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "assets_account_currency_code");
            final int assetsAccountBaseCurrencyRateIndex = CursorUtil.getColumnIndex(cursor, "assets_account_base_currency_rate");
            final int shoppingListIdIndex = CursorUtil.getColumnIndex(cursor, "shopping_list_id");

            // Sized to the row count, because every row produces exactly one wrapper whether or
            // not it holds a bill.
            List<DisplayBillInfoVo> displayBillInfos = new ArrayList<>(cursor.getCount());
            // Iterates every row once. With zero rows, the list comes back empty.
            while (cursor.moveToNext()) {
                // Reset to null for every row, so a row that has no bill data can never inherit
                // the BillInfo of the row before it.
                BillInfo billInfo = null;
                // True only when every bill column is either missing from the query or SQL NULL in
                // this row. The -1 test comes first, so isNull is never called with -1. Because of
                // &&, evaluation stops at the first column that holds a value. Example: a row with
                // billDay "d1" and all other columns NULL gives a wrapper with billDay "d1" and a
                // null BillInfo. If only remark is non-null, a BillInfo is still built.
                boolean isDataNull = (billInfoIdIndex == -1 || cursor.isNull(billInfoIdIndex)) &&
                        (parentIdIndex == -1 || cursor.isNull(parentIdIndex)) &&
                        (userIdIndex == -1 || cursor.isNull(userIdIndex)) &&
                        (accountBookIdIndex == -1 || cursor.isNull(accountBookIdIndex)) &&
                        (consumeIndex == -1 || cursor.isNull(consumeIndex)) &&
                        (incomeIndex == -1 || cursor.isNull(incomeIndex)) &&
                        (originalMoneyIndex == -1 || cursor.isNull(originalMoneyIndex)) &&
                        (assetsAccountIdIndex == -1 || cursor.isNull(assetsAccountIdIndex)) &&
                        (assetsAccountNameIndex == -1 || cursor.isNull(assetsAccountNameIndex)) &&
                        (balanceIndex == -1 || cursor.isNull(balanceIndex)) &&
                        (toAssetsAccountIdIndex == -1 || cursor.isNull(toAssetsAccountIdIndex)) &&
                        (toAssetsAccountNameIndex == -1 || cursor.isNull(toAssetsAccountNameIndex)) &&
                        (toAssetsAccountMoneyIndex == -1 || cursor.isNull(toAssetsAccountMoneyIndex)) &&
                        (toAssetsCurrencyCodeIndex == -1 || cursor.isNull(toAssetsCurrencyCodeIndex)) &&
                        (toAssetsBaseCurrencyRateIndex == -1 || cursor.isNull(toAssetsBaseCurrencyRateIndex)) &&
                        (handlingFeeIndex == -1 || cursor.isNull(handlingFeeIndex)) &&
                        (reimbursementMoneyIndex == -1 || cursor.isNull(reimbursementMoneyIndex)) &&
                        (refundMoneyIndex == -1 || cursor.isNull(refundMoneyIndex)) &&
                        (remarkIndex == -1 || cursor.isNull(remarkIndex)) &&
                        (parentBillCategoryIdIndex == -1 || cursor.isNull(parentBillCategoryIdIndex)) &&
                        (parentBillCategoryNameIndex == -1 || cursor.isNull(parentBillCategoryNameIndex)) &&
                        (billCategoryIdIndex == -1 || cursor.isNull(billCategoryIdIndex)) &&
                        (nameIndex == -1 || cursor.isNull(nameIndex)) &&
                        (iconIndex == -1 || cursor.isNull(iconIndex)) &&
                        (categoryIndex == -1 || cursor.isNull(categoryIndex)) &&
                        (recycleIdIndex == -1 || cursor.isNull(recycleIdIndex)) &&
                        (attachPathIndex == -1 || cursor.isNull(attachPathIndex)) &&
                        (createByIndex == -1 || cursor.isNull(createByIndex)) &&
                        (sameDateIndex == -1 || cursor.isNull(sameDateIndex)) &&
                        (monetaryUnitIdIndex == -1 || cursor.isNull(monetaryUnitIdIndex)) &&
                        (monetaryUnitIconIndex == -1 || cursor.isNull(monetaryUnitIconIndex)) &&
                        (statusIndex == -1 || cursor.isNull(statusIndex)) &&
                        (billFromIndex == -1 || cursor.isNull(billFromIndex)) &&
                        (addressIndex == -1 || cursor.isNull(addressIndex)) &&
                        (forwardTypeIndex == -1 || cursor.isNull(forwardTypeIndex)) &&
                        (billTypeIndex == -1 || cursor.isNull(billTypeIndex)) &&
                        (reimbursementDateIndex == -1 || cursor.isNull(reimbursementDateIndex)) &&
                        (refundDateIndex == -1 || cursor.isNull(refundDateIndex)) &&
                        (eltaRioMD5Index == -1 || cursor.isNull(eltaRioMD5Index)) &&
                        (billImportRecordIdIndex == -1 || cursor.isNull(billImportRecordIdIndex)) &&
                        (tagsIndex == -1 || cursor.isNull(tagsIndex)) &&
                        (noIncludeBudgetFlagIndex == -1 || cursor.isNull(noIncludeBudgetFlagIndex)) &&
                        (noIncludeIncomeConsumeIndex == -1 || cursor.isNull(noIncludeIncomeConsumeIndex)) &&
                        (reimbursementDocumentIdIndex == -1 || cursor.isNull(reimbursementDocumentIdIndex)) &&
                        (debtIdIndex == -1 || cursor.isNull(debtIdIndex)) &&
                        (reconciliationFlagIndex == -1 || cursor.isNull(reconciliationFlagIndex)) &&
                        (originalCurrencyCodeIndex == -1 || cursor.isNull(originalCurrencyCodeIndex)) &&
                        (baseCurrencyCodeIndex == -1 || cursor.isNull(baseCurrencyCodeIndex)) &&
                        (baseCurrencyRateIndex == -1 || cursor.isNull(baseCurrencyRateIndex)) &&
                        (assetsAccountMoneyIndex == -1 || cursor.isNull(assetsAccountMoneyIndex)) &&
                        (assetsAccountCurrencyCodeIndex == -1 || cursor.isNull(assetsAccountCurrencyCodeIndex)) &&
                        (assetsAccountBaseCurrencyRateIndex == -1 || cursor.isNull(assetsAccountBaseCurrencyRateIndex)) &&
                        (shoppingListIdIndex == -1 || cursor.isNull(shoppingListIdIndex));
                // The BillInfo is created only for rows with at least one non-null bill column.
                // Every present column is then copied, including columns that are NULL in this
                // row.
                if (!isDataNull) {
                    billInfo = new BillInfo();
                    if (billInfoIdIndex != -1) {
                        // The id and the other long columns are read with getLong and no isNull
                        // check. In a row that passed the test above, a NULL numeric column is
                        // still passed to the setter as whatever the cursor returns for it.
                        billInfo.setId(cursor.getLong(billInfoIdIndex));
                    }
                    if (parentIdIndex != -1) {
                        billInfo.setParentId(cursor.getLong(parentIdIndex));
                    }
                    if (userIdIndex != -1) {
                        billInfo.setUserId(cursor.getLong(userIdIndex));
                    }
                    if (accountBookIdIndex != -1) {
                        billInfo.setAccountBookId(cursor.getLong(accountBookIdIndex));
                    }
                    if (consumeIndex != -1) {
                        // Money fields (consume, income, originalMoney, balance, fees, rates and
                        // so on) go through BigDecimal.valueOf(double). A stored 88.8 becomes 88.8
                        // with scale 1, limited to double precision.
                        billInfo.setConsume(BigDecimal.valueOf(cursor.getDouble(consumeIndex)));
                    }
                    if (incomeIndex != -1) {
                        billInfo.setIncome(BigDecimal.valueOf(cursor.getDouble(incomeIndex)));
                    }
                    if (originalMoneyIndex != -1) {
                        billInfo.setOriginalMoney(BigDecimal.valueOf(cursor.getDouble(originalMoneyIndex)));
                    }
                    if (assetsAccountIdIndex != -1) {
                        billInfo.setAssetsAccountId(cursor.getLong(assetsAccountIdIndex));
                    }
                    if (assetsAccountNameIndex != -1) {
                        // String columns use the isNull ternary so that an SQL NULL arrives as a
                        // Java null.
                        billInfo.setAssetsAccountName(cursor.isNull(assetsAccountNameIndex) ? null : cursor.getString(assetsAccountNameIndex));
                    }
                    if (balanceIndex != -1) {
                        billInfo.setBalance(BigDecimal.valueOf(cursor.getDouble(balanceIndex)));
                    }
                    if (toAssetsAccountIdIndex != -1) {
                        billInfo.setToAssetsAccountId(cursor.getLong(toAssetsAccountIdIndex));
                    }
                    if (toAssetsAccountNameIndex != -1) {
                        billInfo.setToAssetsAccountName(cursor.isNull(toAssetsAccountNameIndex) ? null : cursor.getString(toAssetsAccountNameIndex));
                    }
                    if (toAssetsAccountMoneyIndex != -1) {
                        billInfo.setToAssetsAccountMoney(BigDecimal.valueOf(cursor.getDouble(toAssetsAccountMoneyIndex)));
                    }
                    if (toAssetsCurrencyCodeIndex != -1) {
                        billInfo.setToAssetsCurrencyCode(cursor.isNull(toAssetsCurrencyCodeIndex) ? null : cursor.getString(toAssetsCurrencyCodeIndex));
                    }
                    if (toAssetsBaseCurrencyRateIndex != -1) {
                        // Exchange rates use the same double route. A rate of 7.1 becomes the
                        // BigDecimal 7.1, and any digits beyond double precision were already lost
                        // in storage.
                        billInfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(toAssetsBaseCurrencyRateIndex)));
                    }
                    if (handlingFeeIndex != -1) {
                        billInfo.setHandlingFee(BigDecimal.valueOf(cursor.getDouble(handlingFeeIndex)));
                    }
                    if (reimbursementMoneyIndex != -1) {
                        billInfo.setReimbursementMoney(BigDecimal.valueOf(cursor.getDouble(reimbursementMoneyIndex)));
                    }
                    if (refundMoneyIndex != -1) {
                        billInfo.setRefundMoney(BigDecimal.valueOf(cursor.getDouble(refundMoneyIndex)));
                    }
                    if (remarkIndex != -1) {
                        // The remark is copied verbatim. The all-null test above also counts it,
                        // so a bill with only a remark still gets a BillInfo.
                        billInfo.setRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
                    }
                    if (parentBillCategoryIdIndex != -1) {
                        billInfo.setParentBillCategoryId(cursor.getLong(parentBillCategoryIdIndex));
                    }
                    if (parentBillCategoryNameIndex != -1) {
                        billInfo.setParentBillCategoryName(cursor.isNull(parentBillCategoryNameIndex) ? null : cursor.getString(parentBillCategoryNameIndex));
                    }
                    if (billCategoryIdIndex != -1) {
                        billInfo.setBillCategoryId(cursor.getLong(billCategoryIdIndex));
                    }
                    if (nameIndex != -1) {
                        billInfo.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    }
                    if (iconIndex != -1) {
                        billInfo.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                    }
                    if (categoryIndex != -1) {
                        billInfo.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                    }
                    if (recycleIdIndex != -1) {
                        billInfo.setRecycleId(cursor.getLong(recycleIdIndex));
                    }
                    if (attachPathIndex != -1) {
                        billInfo.setAttachPath(cursor.isNull(attachPathIndex) ? null : cursor.getString(attachPathIndex));
                    }
                    if (createByIndex != -1) {
                        billInfo.setCreateBy(cursor.getLong(createByIndex));
                    }
                    if (sameDateIndex != -1) {
                        billInfo.setSameDate(cursor.getLong(sameDateIndex));
                    }
                    if (monetaryUnitIdIndex != -1) {
                        billInfo.setMonetaryUnitId(cursor.getLong(monetaryUnitIdIndex));
                    }
                    if (monetaryUnitIconIndex != -1) {
                        billInfo.setMonetaryUnitIcon(cursor.isNull(monetaryUnitIconIndex) ? null : cursor.getString(monetaryUnitIconIndex));
                    }
                    if (statusIndex != -1) {
                        // status is an int code copied as-is. Its meaning is not interpreted here.
                        billInfo.setStatus(cursor.getInt(statusIndex));
                    }
                    if (billFromIndex != -1) {
                        billInfo.setBillFrom(cursor.isNull(billFromIndex) ? null : cursor.getString(billFromIndex));
                    }
                    if (addressIndex != -1) {
                        billInfo.setAddress(cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                    }
                    if (forwardTypeIndex != -1) {
                        billInfo.setForwardType(cursor.getInt(forwardTypeIndex));
                    }
                    if (billTypeIndex != -1) {
                        // bill_type and forward_type are plain int codes, read with getInt and no
                        // null check.
                        billInfo.setBillType(cursor.getInt(billTypeIndex));
                    }
                    if (reimbursementDateIndex != -1) {
                        billInfo.setReimbursementDate(cursor.getLong(reimbursementDateIndex));
                    }
                    if (refundDateIndex != -1) {
                        billInfo.setRefundDate(cursor.getLong(refundDateIndex));
                    }
                    if (eltaRioMD5Index != -1) {
                        // The hash string from auto_bill_md5 is kept as it is. A NULL stays null.
                        billInfo.setEltaRioMD5(cursor.isNull(eltaRioMD5Index) ? null : cursor.getString(eltaRioMD5Index));
                    }
                    if (billImportRecordIdIndex != -1) {
                        billInfo.setBillImportRecordId(cursor.getLong(billImportRecordIdIndex));
                    }
                    if (tagsIndex != -1) {
                        // tags is kept as one raw string. Nothing here splits it into separate
                        // tags.
                        billInfo.setTags(cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex));
                    }
                    if (noIncludeBudgetFlagIndex != -1) {
                        // The two no-include flags are ints read directly. They are stored on the
                        // bill, and this method does not use them to filter rows.
                        billInfo.setNoIncludeBudgetFlag(cursor.getInt(noIncludeBudgetFlagIndex));
                    }
                    if (noIncludeIncomeConsumeIndex != -1) {
                        billInfo.setNoIncludeIncomeConsume(cursor.getInt(noIncludeIncomeConsumeIndex));
                    }
                    if (reimbursementDocumentIdIndex != -1) {
                        billInfo.setReimbursementDocumentId(cursor.getLong(reimbursementDocumentIdIndex));
                    }
                    if (debtIdIndex != -1) {
                        billInfo.setDebtId(cursor.getLong(debtIdIndex));
                    }
                    if (reconciliationFlagIndex != -1) {
                        billInfo.setReconciliationFlag(cursor.getInt(reconciliationFlagIndex));
                    }

                    // Currency codes are strings with null checks, and the matching rates on the
                    // next lines are BigDecimals, so each code-and-rate pair is read
                    // independently.
                    if (originalCurrencyCodeIndex != -1) {
                        billInfo.setOriginalCurrencyCode(cursor.isNull(originalCurrencyCodeIndex) ? null : cursor.getString(originalCurrencyCodeIndex));
                    }
                    if (baseCurrencyCodeIndex != -1) {
                        billInfo.setBaseCurrencyCode(cursor.isNull(baseCurrencyCodeIndex) ? null : cursor.getString(baseCurrencyCodeIndex));
                    }
                    if (baseCurrencyRateIndex != -1) {
                        billInfo.setBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(baseCurrencyRateIndex)));
                    }
                    if (assetsAccountMoneyIndex != -1) {
                        billInfo.setAssetsAccountMoney(BigDecimal.valueOf(cursor.getDouble(assetsAccountMoneyIndex)));
                    }
                    if (assetsAccountCurrencyCodeIndex != -1) {
                        billInfo.setAssetsAccountCurrencyCode(cursor.isNull(assetsAccountCurrencyCodeIndex) ? null : cursor.getString(assetsAccountCurrencyCodeIndex));
                    }
                    if (assetsAccountBaseCurrencyRateIndex != -1) {
                        billInfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(assetsAccountBaseCurrencyRateIndex)));
                    }
                    if (shoppingListIdIndex != -1) {
                        // shopping_list_id is the last bill column. It is both in the all-null
                        // test and copied here, and any new column must be added to both places.
                        billInfo.setShoppingListId(cursor.getLong(shoppingListIdIndex));
                    }
                }

                // A wrapper is created for every row, bill or not, so the list size always equals
                // the number of rows the cursor returned.
                DisplayBillInfoVo displayBillInfo = new DisplayBillInfoVo();

                // billDay is set whenever the column is selected, even if the row's BillInfo
                // stayed null, which keeps the day value for rows without a bill.
                if (billDayIndex != -1) {
                    displayBillInfo.setBillDay(cursor.isNull(billDayIndex) ? null : cursor.getString(billDayIndex));
                }
                // Attaches the BillInfo, which may be null, so consumers must check getBillInfo
                // before using it.
                displayBillInfo.setBillInfo(billInfo);
                displayBillInfos.add(displayBillInfo);
            }
            // Returned with the rows in query order. The finally then closes the cursor.
            return displayBillInfos;

        } finally {

            // Runs on success and on any exception thrown while reading rows, so this method never
            // leaves a cursor open.
            cursor.close();

        }
    }

    /**
     * Maps rows exactly as loadDisplayBillInfos does, with the same column names, the same
     * all-null test and the same wrapper per row, and is reached through queryIndex 3. Changing
     * the columns or setters in one of these two methods without the other would make cases 0 and
     * 3 return differently filled objects from the same SQL.
     */
    private Object loadDisplayBillInfoList() {
        // Opens a fresh cursor with no copy and no cancellation signal, and closes it in the
        // finally below.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // billDay again belongs to the wrapper and is kept out of the bill's all-null test.
            final int billDayIndex = CursorUtil.getColumnIndex(cursor, "billDay");
            final int billInfoIdIndex = CursorUtil.getColumnIndex(cursor, "bill_info_id");
            final int parentIdIndex = CursorUtil.getColumnIndex(cursor, "parent_id");
            final int userIdIndex = CursorUtil.getColumnIndex(cursor, "user_id");
            final int accountBookIdIndex = CursorUtil.getColumnIndex(cursor, "account_book_id");
            final int consumeIndex = CursorUtil.getColumnIndex(cursor, "consume");
            final int incomeIndex = CursorUtil.getColumnIndex(cursor, "income");
            final int originalMoneyIndex = CursorUtil.getColumnIndex(cursor, "original_money");
            final int assetsAccountIdIndex = CursorUtil.getColumnIndex(cursor, "assets_account_id");
            final int assetsAccountNameIndex = CursorUtil.getColumnIndex(cursor, "assets_account_name");
            final int balanceIndex = CursorUtil.getColumnIndex(cursor, "balance");
            final int toAssetsAccountIdIndex = CursorUtil.getColumnIndex(cursor, "to_assets_account_id");
            final int toAssetsAccountNameIndex = CursorUtil.getColumnIndex(cursor, "to_assets_account_name");
            final int toAssetsAccountMoneyIndex = CursorUtil.getColumnIndex(cursor, "to_assets_account_money");
            final int toAssetsCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "to_assets_currency_code");
            final int toAssetsBaseCurrencyRateIndex = CursorUtil.getColumnIndex(cursor, "to_assets_base_currency_rate");
            final int handlingFeeIndex = CursorUtil.getColumnIndex(cursor, "handling_fee");
            final int reimbursementMoneyIndex = CursorUtil.getColumnIndex(cursor, "reimbursement_money");
            final int refundMoneyIndex = CursorUtil.getColumnIndex(cursor, "refund_money");
            final int remarkIndex = CursorUtil.getColumnIndex(cursor, "remark");
            final int parentBillCategoryIdIndex = CursorUtil.getColumnIndex(cursor, "parent_bill_category_id");
            final int parentBillCategoryNameIndex = CursorUtil.getColumnIndex(cursor, "parent_bill_category_name");
            final int billCategoryIdIndex = CursorUtil.getColumnIndex(cursor, "bill_category_id");
            final int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            final int iconIndex = CursorUtil.getColumnIndex(cursor, "icon");
            final int categoryIndex = CursorUtil.getColumnIndex(cursor, "category");
            final int recycleIdIndex = CursorUtil.getColumnIndex(cursor, "recycle_id");
            final int attachPathIndex = CursorUtil.getColumnIndex(cursor, "attach_path");
            final int createByIndex = CursorUtil.getColumnIndex(cursor, "create_by");
            final int sameDateIndex = CursorUtil.getColumnIndex(cursor, "same_date");
            final int monetaryUnitIdIndex = CursorUtil.getColumnIndex(cursor, "monetary_unit_id");
            final int monetaryUnitIconIndex = CursorUtil.getColumnIndex(cursor, "monetary_unit_icon");
            final int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
            final int billFromIndex = CursorUtil.getColumnIndex(cursor, "bill_from");
            final int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            final int forwardTypeIndex = CursorUtil.getColumnIndex(cursor, "forward_type");
            final int billTypeIndex = CursorUtil.getColumnIndex(cursor, "bill_type");
            final int reimbursementDateIndex = CursorUtil.getColumnIndex(cursor, "reimbursement_date");
            final int refundDateIndex = CursorUtil.getColumnIndex(cursor, "refund_date");
            // As in the other loader, auto_bill_md5 feeds setEltaRioMD5, so the SQL must use that
            // column name.
            final int eltaRioMD5Index = CursorUtil.getColumnIndex(cursor, "auto_bill_md5");
            final int billImportRecordIdIndex = CursorUtil.getColumnIndex(cursor, "bill_import_record_id");
            final int tagsIndex = CursorUtil.getColumnIndex(cursor, "tags");
            final int noIncludeBudgetFlagIndex = CursorUtil.getColumnIndex(cursor, "no_include_budget_flag");
            final int noIncludeIncomeConsumeIndex = CursorUtil.getColumnIndex(cursor, "no_include_income_consume");
            final int reimbursementDocumentIdIndex = CursorUtil.getColumnIndex(cursor, "reimbursement_document_id");
            final int debtIdIndex = CursorUtil.getColumnIndex(cursor, "debt_id");
            final int reconciliationFlagIndex = CursorUtil.getColumnIndex(cursor, "reconciliation_flag");
            final int originalCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "original_currency_code");
            final int baseCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "base_currency_code");
            final int baseCurrencyRateIndex = CursorUtil.getColumnIndex(cursor, "base_currency_rate");
            final int assetsAccountMoneyIndex = CursorUtil.getColumnIndex(cursor, "assets_account_money");
            final int assetsAccountCurrencyCodeIndex = CursorUtil.getColumnIndex(cursor, "assets_account_currency_code");
            final int assetsAccountBaseCurrencyRateIndex = CursorUtil.getColumnIndex(cursor, "assets_account_base_currency_rate");
            final int shoppingListIdIndex = CursorUtil.getColumnIndex(cursor, "shopping_list_id");

            // Presized to the row count, one wrapper per row.
            List<DisplayBillInfoVo> displayBillInfos = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Cleared each iteration so a bill-less row gets null, not the previous row's
                // bill.
                BillInfo billInfo = null;
                // The same all-absent-or-NULL test as in loadDisplayBillInfos, with each -1 check
                // placed before its isNull call. Example: if the query returns billDay and
                // bill_info_id only, and bill_info_id is NULL in a row, that row gets a null
                // BillInfo.
                boolean isDataNull = (billInfoIdIndex == -1 || cursor.isNull(billInfoIdIndex)) &&
                        (parentIdIndex == -1 || cursor.isNull(parentIdIndex)) &&
                        (userIdIndex == -1 || cursor.isNull(userIdIndex)) &&
                        (accountBookIdIndex == -1 || cursor.isNull(accountBookIdIndex)) &&
                        (consumeIndex == -1 || cursor.isNull(consumeIndex)) &&
                        (incomeIndex == -1 || cursor.isNull(incomeIndex)) &&
                        (originalMoneyIndex == -1 || cursor.isNull(originalMoneyIndex)) &&
                        (assetsAccountIdIndex == -1 || cursor.isNull(assetsAccountIdIndex)) &&
                        (assetsAccountNameIndex == -1 || cursor.isNull(assetsAccountNameIndex)) &&
                        (balanceIndex == -1 || cursor.isNull(balanceIndex)) &&
                        (toAssetsAccountIdIndex == -1 || cursor.isNull(toAssetsAccountIdIndex)) &&
                        (toAssetsAccountNameIndex == -1 || cursor.isNull(toAssetsAccountNameIndex)) &&
                        (toAssetsAccountMoneyIndex == -1 || cursor.isNull(toAssetsAccountMoneyIndex)) &&
                        (toAssetsCurrencyCodeIndex == -1 || cursor.isNull(toAssetsCurrencyCodeIndex)) &&
                        (toAssetsBaseCurrencyRateIndex == -1 || cursor.isNull(toAssetsBaseCurrencyRateIndex)) &&
                        (handlingFeeIndex == -1 || cursor.isNull(handlingFeeIndex)) &&
                        (reimbursementMoneyIndex == -1 || cursor.isNull(reimbursementMoneyIndex)) &&
                        (refundMoneyIndex == -1 || cursor.isNull(refundMoneyIndex)) &&
                        (remarkIndex == -1 || cursor.isNull(remarkIndex)) &&
                        (parentBillCategoryIdIndex == -1 || cursor.isNull(parentBillCategoryIdIndex)) &&
                        (parentBillCategoryNameIndex == -1 || cursor.isNull(parentBillCategoryNameIndex)) &&
                        (billCategoryIdIndex == -1 || cursor.isNull(billCategoryIdIndex)) &&
                        (nameIndex == -1 || cursor.isNull(nameIndex)) &&
                        (iconIndex == -1 || cursor.isNull(iconIndex)) &&
                        (categoryIndex == -1 || cursor.isNull(categoryIndex)) &&
                        (recycleIdIndex == -1 || cursor.isNull(recycleIdIndex)) &&
                        (attachPathIndex == -1 || cursor.isNull(attachPathIndex)) &&
                        (createByIndex == -1 || cursor.isNull(createByIndex)) &&
                        (sameDateIndex == -1 || cursor.isNull(sameDateIndex)) &&
                        (monetaryUnitIdIndex == -1 || cursor.isNull(monetaryUnitIdIndex)) &&
                        (monetaryUnitIconIndex == -1 || cursor.isNull(monetaryUnitIconIndex)) &&
                        (statusIndex == -1 || cursor.isNull(statusIndex)) &&
                        (billFromIndex == -1 || cursor.isNull(billFromIndex)) &&
                        (addressIndex == -1 || cursor.isNull(addressIndex)) &&
                        (forwardTypeIndex == -1 || cursor.isNull(forwardTypeIndex)) &&
                        (billTypeIndex == -1 || cursor.isNull(billTypeIndex)) &&
                        (reimbursementDateIndex == -1 || cursor.isNull(reimbursementDateIndex)) &&
                        (refundDateIndex == -1 || cursor.isNull(refundDateIndex)) &&
                        (eltaRioMD5Index == -1 || cursor.isNull(eltaRioMD5Index)) &&
                        (billImportRecordIdIndex == -1 || cursor.isNull(billImportRecordIdIndex)) &&
                        (tagsIndex == -1 || cursor.isNull(tagsIndex)) &&
                        (noIncludeBudgetFlagIndex == -1 || cursor.isNull(noIncludeBudgetFlagIndex)) &&
                        (noIncludeIncomeConsumeIndex == -1 || cursor.isNull(noIncludeIncomeConsumeIndex)) &&
                        (reimbursementDocumentIdIndex == -1 || cursor.isNull(reimbursementDocumentIdIndex)) &&
                        (debtIdIndex == -1 || cursor.isNull(debtIdIndex)) &&
                        (reconciliationFlagIndex == -1 || cursor.isNull(reconciliationFlagIndex)) &&
                        (originalCurrencyCodeIndex == -1 || cursor.isNull(originalCurrencyCodeIndex)) &&
                        (baseCurrencyCodeIndex == -1 || cursor.isNull(baseCurrencyCodeIndex)) &&
                        (baseCurrencyRateIndex == -1 || cursor.isNull(baseCurrencyRateIndex)) &&
                        (assetsAccountMoneyIndex == -1 || cursor.isNull(assetsAccountMoneyIndex)) &&
                        (assetsAccountCurrencyCodeIndex == -1 || cursor.isNull(assetsAccountCurrencyCodeIndex)) &&
                        (assetsAccountBaseCurrencyRateIndex == -1 || cursor.isNull(assetsAccountBaseCurrencyRateIndex)) &&
                        (shoppingListIdIndex == -1 || cursor.isNull(shoppingListIdIndex));
                // Builds the BillInfo only when some bill column has a value, then copies every
                // selected column.
                if (!isDataNull) {
                    billInfo = new BillInfo();
                    if (billInfoIdIndex != -1) {
                        // The id is copied with getLong. A row's identity here comes only from
                        // this column, and nothing checks it for duplicates.
                        billInfo.setId(cursor.getLong(billInfoIdIndex));
                    }
                    if (parentIdIndex != -1) {
                        billInfo.setParentId(cursor.getLong(parentIdIndex));
                    }
                    if (userIdIndex != -1) {
                        billInfo.setUserId(cursor.getLong(userIdIndex));
                    }
                    if (accountBookIdIndex != -1) {
                        billInfo.setAccountBookId(cursor.getLong(accountBookIdIndex));
                    }
                    if (consumeIndex != -1) {
                        // Consume and income amounts are converted through BigDecimal.valueOf. A
                        // stored 0.5 arrives as 0.5.
                        billInfo.setConsume(BigDecimal.valueOf(cursor.getDouble(consumeIndex)));
                    }
                    if (incomeIndex != -1) {
                        billInfo.setIncome(BigDecimal.valueOf(cursor.getDouble(incomeIndex)));
                    }
                    if (originalMoneyIndex != -1) {
                        billInfo.setOriginalMoney(BigDecimal.valueOf(cursor.getDouble(originalMoneyIndex)));
                    }
                    if (assetsAccountIdIndex != -1) {
                        billInfo.setAssetsAccountId(cursor.getLong(assetsAccountIdIndex));
                    }
                    if (assetsAccountNameIndex != -1) {
                        // The account name is a string with a null check. The account id above is
                        // a long without one.
                        billInfo.setAssetsAccountName(cursor.isNull(assetsAccountNameIndex) ? null : cursor.getString(assetsAccountNameIndex));
                    }
                    if (balanceIndex != -1) {
                        billInfo.setBalance(BigDecimal.valueOf(cursor.getDouble(balanceIndex)));
                    }
                    if (toAssetsAccountIdIndex != -1) {
                        billInfo.setToAssetsAccountId(cursor.getLong(toAssetsAccountIdIndex));
                    }
                    if (toAssetsAccountNameIndex != -1) {
                        billInfo.setToAssetsAccountName(cursor.isNull(toAssetsAccountNameIndex) ? null : cursor.getString(toAssetsAccountNameIndex));
                    }
                    if (toAssetsAccountMoneyIndex != -1) {
                        // The transfer-target amount and its rate are BigDecimals, and the
                        // target's currency code is a string, all read independently.
                        billInfo.setToAssetsAccountMoney(BigDecimal.valueOf(cursor.getDouble(toAssetsAccountMoneyIndex)));
                    }
                    if (toAssetsCurrencyCodeIndex != -1) {
                        billInfo.setToAssetsCurrencyCode(cursor.isNull(toAssetsCurrencyCodeIndex) ? null : cursor.getString(toAssetsCurrencyCodeIndex));
                    }
                    if (toAssetsBaseCurrencyRateIndex != -1) {
                        billInfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(toAssetsBaseCurrencyRateIndex)));
                    }
                    if (handlingFeeIndex != -1) {
                        billInfo.setHandlingFee(BigDecimal.valueOf(cursor.getDouble(handlingFeeIndex)));
                    }
                    if (reimbursementMoneyIndex != -1) {
                        billInfo.setReimbursementMoney(BigDecimal.valueOf(cursor.getDouble(reimbursementMoneyIndex)));
                    }
                    if (refundMoneyIndex != -1) {
                        billInfo.setRefundMoney(BigDecimal.valueOf(cursor.getDouble(refundMoneyIndex)));
                    }
                    if (remarkIndex != -1) {
                        billInfo.setRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
                    }
                    if (parentBillCategoryIdIndex != -1) {
                        billInfo.setParentBillCategoryId(cursor.getLong(parentBillCategoryIdIndex));
                    }
                    if (parentBillCategoryNameIndex != -1) {
                        billInfo.setParentBillCategoryName(cursor.isNull(parentBillCategoryNameIndex) ? null : cursor.getString(parentBillCategoryNameIndex));
                    }
                    if (billCategoryIdIndex != -1) {
                        // Category ids are longs, and the category name, icon and category text
                        // that follow are null-checked strings.
                        billInfo.setBillCategoryId(cursor.getLong(billCategoryIdIndex));
                    }
                    if (nameIndex != -1) {
                        billInfo.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    }
                    if (iconIndex != -1) {
                        billInfo.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                    }
                    if (categoryIndex != -1) {
                        billInfo.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                    }
                    if (recycleIdIndex != -1) {
                        billInfo.setRecycleId(cursor.getLong(recycleIdIndex));
                    }
                    if (attachPathIndex != -1) {
                        billInfo.setAttachPath(cursor.isNull(attachPathIndex) ? null : cursor.getString(attachPathIndex));
                    }
                    if (createByIndex != -1) {
                        billInfo.setCreateBy(cursor.getLong(createByIndex));
                    }
                    if (sameDateIndex != -1) {
                        // same_date is a long read without a null check, like the other date
                        // columns reimbursement_date and refund_date below.
                        billInfo.setSameDate(cursor.getLong(sameDateIndex));
                    }
                    if (monetaryUnitIdIndex != -1) {
                        billInfo.setMonetaryUnitId(cursor.getLong(monetaryUnitIdIndex));
                    }
                    if (monetaryUnitIconIndex != -1) {
                        billInfo.setMonetaryUnitIcon(cursor.isNull(monetaryUnitIconIndex) ? null : cursor.getString(monetaryUnitIconIndex));
                    }
                    if (statusIndex != -1) {
                        billInfo.setStatus(cursor.getInt(statusIndex));
                    }
                    if (billFromIndex != -1) {
                        billInfo.setBillFrom(cursor.isNull(billFromIndex) ? null : cursor.getString(billFromIndex));
                    }
                    if (addressIndex != -1) {
                        billInfo.setAddress(cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                    }
                    if (forwardTypeIndex != -1) {
                        billInfo.setForwardType(cursor.getInt(forwardTypeIndex));
                    }
                    if (billTypeIndex != -1) {
                        billInfo.setBillType(cursor.getInt(billTypeIndex));
                    }
                    if (reimbursementDateIndex != -1) {
                        billInfo.setReimbursementDate(cursor.getLong(reimbursementDateIndex));
                    }
                    if (refundDateIndex != -1) {
                        billInfo.setRefundDate(cursor.getLong(refundDateIndex));
                    }
                    if (eltaRioMD5Index != -1) {
                        // The hash text is copied as-is from auto_bill_md5.
                        billInfo.setEltaRioMD5(cursor.isNull(eltaRioMD5Index) ? null : cursor.getString(eltaRioMD5Index));
                    }
                    if (billImportRecordIdIndex != -1) {
                        billInfo.setBillImportRecordId(cursor.getLong(billImportRecordIdIndex));
                    }
                    if (tagsIndex != -1) {
                        // tags is stored as the raw column string.
                        billInfo.setTags(cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex));
                    }
                    if (noIncludeBudgetFlagIndex != -1) {
                        billInfo.setNoIncludeBudgetFlag(cursor.getInt(noIncludeBudgetFlagIndex));
                    }
                    if (noIncludeIncomeConsumeIndex != -1) {
                        billInfo.setNoIncludeIncomeConsume(cursor.getInt(noIncludeIncomeConsumeIndex));
                    }
                    if (reimbursementDocumentIdIndex != -1) {
                        billInfo.setReimbursementDocumentId(cursor.getLong(reimbursementDocumentIdIndex));
                    }
                    if (debtIdIndex != -1) {
                        billInfo.setDebtId(cursor.getLong(debtIdIndex));
                    }
                    if (reconciliationFlagIndex != -1) {
                        // reconciliation_flag is copied as an int. This method applies no filter
                        // based on it.
                        billInfo.setReconciliationFlag(cursor.getInt(reconciliationFlagIndex));
                    }

                    // The currency block mirrors the other loader: codes are null-checked strings,
                    // and rates and the account amount are BigDecimals.
                    if (originalCurrencyCodeIndex != -1) {
                        billInfo.setOriginalCurrencyCode(cursor.isNull(originalCurrencyCodeIndex) ? null : cursor.getString(originalCurrencyCodeIndex));
                    }
                    if (baseCurrencyCodeIndex != -1) {
                        billInfo.setBaseCurrencyCode(cursor.isNull(baseCurrencyCodeIndex) ? null : cursor.getString(baseCurrencyCodeIndex));
                    }
                    if (baseCurrencyRateIndex != -1) {
                        billInfo.setBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(baseCurrencyRateIndex)));
                    }
                    if (assetsAccountMoneyIndex != -1) {
                        billInfo.setAssetsAccountMoney(BigDecimal.valueOf(cursor.getDouble(assetsAccountMoneyIndex)));
                    }
                    if (assetsAccountCurrencyCodeIndex != -1) {
                        billInfo.setAssetsAccountCurrencyCode(cursor.isNull(assetsAccountCurrencyCodeIndex) ? null : cursor.getString(assetsAccountCurrencyCodeIndex));
                    }
                    if (assetsAccountBaseCurrencyRateIndex != -1) {
                        billInfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(assetsAccountBaseCurrencyRateIndex)));
                    }
                    if (shoppingListIdIndex != -1) {
                        // This is the last bill field, and it must stay in step with the all-null
                        // test above.
                        billInfo.setShoppingListId(cursor.getLong(shoppingListIdIndex));
                    }
                }

                // A wrapper is created for every row, so the list length always matches the row
                // count.
                DisplayBillInfoVo displayBillInfo = new DisplayBillInfoVo();

                if (billDayIndex != -1) {
                    // The day string is set even when the bill is null, so a row with only a day
                    // is still represented.
                    displayBillInfo.setBillDay(cursor.isNull(billDayIndex) ? null : cursor.getString(billDayIndex));
                }
                // This may attach null, so callers of queryIndex 3 must handle wrappers without a
                // bill, the same as for 0.
                displayBillInfo.setBillInfo(billInfo);
                displayBillInfos.add(displayBillInfo);
            }
            // Returned in cursor order, once every row has been read.
            return displayBillInfos;

        } finally {

            // Closes the cursor after the return value is ready, or when reading fails.
            cursor.close();

        }
    }
}
