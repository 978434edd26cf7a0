/*
 * Reads, inserts and deletes asset-account balance records through Room, and bulk-loads asset
 * accounts and bills by id. The same class also carries the parts of a QQ share request. The
 * constructor fixes which job an instance does: the Room constructor fills the Object fields with
 * the database and statement helpers, and the share constructor fills the same fields with the
 * share handler, Bundle, strings, callback and Activity. Each method casts the fields to the types
 * of one role, so it works only on an instance built by that role's constructor. The two load
 * methods fill the caller's LongSparseArray in place instead of returning a result.
 */
package app.data.query;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.login.OnCompleteCallback;
import app.handler.QqShareHandler;
import logging.AmountTextWatcher;
import app.share.ShareConfig;
import app.stats.ItemClickListener;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class AccountDataAccess {
	
	/**
	 * In the Room role this holds the RoomDatabaseManager, which every data method casts to
	 * RoomDatabase. In the share role it holds the share Bundle, which handleShareImage may fill
	 * and then passes to shareToQq.
	 */
	public final Object database;

	/** The database in the data role, as database; the share Bundle in the share role. */
	public final Object db;
	
	/**
	 * In the Room role this is the insert adapter built with kind 5, used by insertRecord. In the
	 * share role it is the first string, which handleShareImage tests for emptiness.
	 */
	public final Object assetsAccountDao;
	
	/**
	 * In the Room role this is a deletion/update binder built with kind 4. In the share role it is
	 * the second string, which handleShareImage checks together with the first.
	 */
	public final Object billInfoDao;
	
	/**
	 * In the Room role this is the statement helper built with kind 15, which
	 * deleteRecordsByBillInfoId acquires and releases. In the share role it is the completion
	 * callback, which may be null.
	 */
	public final Object deleteStatement;
	
	/**
	 * In the Room role this is the statement helper built with kind 16. In the share role it is
	 * the Activity that handleShareImage hands to shareToQq.
	 */
	public final Object activity;
	
	/**
	 * In the Room role this is the statement helper built with kind 17. In the share role it is
	 * the QqShareHandler that performs the share and whose config is read on failure.
	 */
	public final Object shareInfo;
	
	/**
	 * This is the share-role constructor. The bundle is stored in both database and db, so the two
	 * fields refer to the same Bundle.
	 */
	public AccountDataAccess(QqShareHandler qqShareHandler, Bundle bundle, String str, String str2,
			OnCompleteCallback onCompleteCallback, Activity activity2) {
		shareInfo	= qqShareHandler;
		database	= bundle;
		db	= bundle;
		assetsAccountDao= str;
		billInfoDao = str2;
		deleteStatement = onCompleteCallback;
		activity	= activity2;
	}
	
	/**
	 * This is the Room-role constructor. Every helper is built on the same database object, and
	 * the data methods also use that object directly.
	 */
	public AccountDataAccess(RoomDatabaseManager roomDatabaseManager) {

		database	= roomDatabaseManager;
		db	= roomDatabaseManager;
		assetsAccountDao= new MultiEntityInsertAdapter(roomDatabaseManager, 5);
		billInfoDao = new EntityDeletionOrUpdateBinder(roomDatabaseManager, 4);
		new EntityDeletionOrUpdateBinder(roomDatabaseManager, 5);
		deleteStatement= new AssetsAccountRecordStatements(roomDatabaseManager, 15);
		activity	= new AssetsAccountRecordStatements(roomDatabaseManager, 16);	
		shareInfo	= new AssetsAccountRecordStatements(roomDatabaseManager, 17);
	
	}
	
	/**
	 * Deletes the balance records of one asset account.
	 */
	public void deleteByAssetsAccountId(long assetsAccountId) {
		RoomDatabase roomDatabase = (RoomDatabase) database;
		// Room throws here if the calling thread is inside a suspending transaction, because a
		// blocking call would not join it.
		roomDatabase.assertNotSuspendingTransaction();
		// A new statement is compiled on every call. If no rows match, executeUpdateDelete returns
		// 0, which is discarded and is not treated as an error.
		SupportSQLiteStatement statement = roomDatabase.compileStatement("delete from assets_account_record where assets_account_id=?");
		statement.bindLong(1, assetsAccountId);
		statement.executeUpdateDelete();
	}

	/**
	 * Deletes through the pooled statement held in deleteStatement, with j bound to its first
	 * parameter.
	 */
	public void deleteRecordsByBillInfoId(long j) {
		
		RoomDatabase	roomDatabase = (RoomDatabase) database;
		
		roomDatabase.assertNotSuspendingTransaction();
		
		AssetsAccountRecordStatements	assetsAccountRecordStatements = (AssetsAccountRecordStatements) deleteStatement;
		
		SupportSQLiteStatement		acquire = assetsAccountRecordStatements.acquire();
		
		acquire.bindLong(1, j);
		
		// The transaction begins after binding. If executeUpdateDelete throws,
		// setTransactionSuccessful is skipped and endTransaction rolls the delete back.
		roomDatabase.beginTransaction();
		
		try {
			acquire.executeUpdateDelete();
			roomDatabase.setTransactionSuccessful();
			
		} finally {
			roomDatabase.endTransaction();
			// The release sits in finally after endTransaction, so the statement goes back to its
			// helper even when the delete fails.
			assetsAccountRecordStatements.release(acquire);
		}
	}
	
	/**
	 * Removes every record whose bill_info_id is in the list with a single statement that has one
	 * placeholder per element. For example, three ids produce "in (?,?,?)", bound at indexes 1 to
	 * 3.
	 */
	public void deleteRecordsByBillInfoIds(List<Long> list) {
		
		RoomDatabase roomDatabase = (RoomDatabase) database;
		
		roomDatabase.assertNotSuspendingTransaction();
		
		StringBuilder newStringBuilder = StringUtil.newStringBuilder();
		
		newStringBuilder.append("delete from assets_account_record where bill_info_id in (");
		StringUtil.appendPlaceholders(newStringBuilder, list.size());
		newStringBuilder.append(")");
		
		SupportSQLiteStatement compileStatement = roomDatabase
				.compileStatement(newStringBuilder.toString());
		int i = 1;
		for (Long l : list) {
			// A null element binds SQL NULL. "bill_info_id in (NULL)" is never true, so that slot
			// deletes nothing.
			if (l == null) {
				compileStatement.bindNull(i);
			} else {
				compileStatement.bindLong(i, l.longValue());
			}
			i++;
		}
		// The statement is built and bound outside the transaction, so only the delete itself is
		// rolled back if it throws.
		roomDatabase.beginTransaction();

		try {

			compileStatement.executeUpdateDelete();

			roomDatabase.setTransactionSuccessful();

		} finally {
			roomDatabase.endTransaction();
		}

	}
	
	/**
	 * When i is 0, the method stores string as the local image path and then shares, without
	 * checking the two strings. For any other i, it shares only if at least one string is
	 * non-empty; otherwise it takes the failure branch and returns. For example, i=2 with both
	 * strings empty ends in failure, while i=2 with the first string set goes straight to
	 * shareToQq with the Bundle unchanged.
	 */
	public void handleShareImage(int i, String string) {
		
		QqShareHandler qqShareHandler = (QqShareHandler) this.shareInfo;

		OnCompleteCallback onCompleteCallback = (OnCompleteCallback) this.deleteStatement;

		Bundle bundle = (Bundle) this.database;

		if (i == 0) {
			bundle.putString("imageLocalUrl", string);
		} else if (TextUtils.isEmpty((String) this.assetsAccountDao)
				&& TextUtils.isEmpty((String) this.billInfoDao)) {

			// With a null callback nothing is reported or logged, and the method simply returns
			// without sharing.
			if (onCompleteCallback != null) {
				org.apache.xmlbeans.impl.schema.a_2.reportFailure(-6, "获取分享图片失败!", null, onCompleteCallback);
				AmountTextWatcher
						.logMessage("openSDK_LOG.QQShare",
								"shareToMobileQQ -- error: 获取分享图片失败!");
			}

			// Failure report: only its arguments are still evaluated
			ItemClickListener.getInstance();
			Object value = ((ShareConfig) qqShareHandler.config).value;
			String.valueOf(0);
			SystemClock.elapsedRealtime();
			return;
		}

		// Reached when i is 0 or when a string is present. The Bundle may now hold imageLocalUrl,
		// and the callback passed on may be null.
		qqShareHandler
				.shareToQq((Activity) this.activity, bundle,
						onCompleteCallback);
	
	}
	
	/**
	 * The id returned by insertAndReturnId is dropped. If the insert throws, endTransaction runs
	 * without a success mark and rolls the insert back.
	 */
	public void insertRecord(AssetsAccountRecord assetsAccountRecord) {

		RoomDatabase duralumin = (RoomDatabase) database;
		
		duralumin.assertNotSuspendingTransaction();
		
		duralumin.beginTransaction();
		
		try {
			
			((MultiEntityInsertAdapter) this.assetsAccountDao)
				.insertAndReturnId(assetsAccountRecord);
			
			duralumin.setTransactionSuccessful();
		
		} finally {
			duralumin.endTransaction();
		}
		
	}
	
	/**
	 * Treats the keys as assets_account ids and ignores the values passed in. Each key whose row
	 * is found gets the loaded AssetsAccount as its value. A key with no row keeps its value when
	 * there is a single query, but becomes null when the keys are batched.
	 */
	public void loadAssetsAccounts(LongSparseArray<AssetsAccount> longSparseArray) {

		if (longSparseArray.isEmpty()) {
			return;
		}

		// More than 999 keys: load them in batches of at most 999
		if (longSparseArray.size() > 999) {

			// Each IN list is kept to 999 bound parameters, the long-standing default SQLite
			// host-parameter limit. For example, 2500 keys go out as batches of 999 and 999, and
			// the final 502 are handled after the loop.
			LongSparseArray longSparseArray2 = new LongSparseArray(999);

			int size = longSparseArray.size();
			int batchCount = 0;
			for (int index = 0; index < size; index++) {

				// Batch entries start as null. The recursive call fills in the ids it finds, and
				// putAll then copies the whole batch, nulls included, back over the caller's
				// entries.
				longSparseArray2.put(longSparseArray.keyAt(index), null);
				batchCount++;
				
				if (batchCount == 999) {
					
					loadAssetsAccounts(longSparseArray2);
					longSparseArray.putAll(longSparseArray2);
					// A fresh batch is needed because the old one has just been merged; reusing it
					// would query its keys again.
					longSparseArray2 = new LongSparseArray<>(999);
					batchCount = 0;
					
				}
				
			}
			
			// Picks up the final partial batch. With exactly 999·n keys this is skipped, because
			// batchCount is already 0.
			if (batchCount > 0) {
				
				loadAssetsAccounts(longSparseArray2);
				longSparseArray.putAll(longSparseArray2);
				
			}
			
			return;
		}

		StringBuilder newStringBuilder = StringUtil.newStringBuilder();

		newStringBuilder
				.append("SELECT `assets_account_id`,`user_id`,`category`,`monetary_unit_id`,`monetary_unit_name`,`monetary_unit_icon`,`name`,`balance`,`remarks`,`is_included`,`status`,`quota`,`bill_day`,`repayment_day`,`is_fixed_repayment_date`,`postpone_day`,`create_by`,`order_num`,`icon`,`matching_keyword`,`currency_code`,`account_book_id` FROM `assets_account` WHERE `assets_account_id` IN (");

		int size2 = longSparseArray.size();

		StringUtil.appendPlaceholders(newStringBuilder, size2);

		newStringBuilder.append(")");

		// Acquires a pooled query with exactly one argument slot per key.
		RoomSQLiteQuery sMole = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2 + 0);

		int size = longSparseArray.size();
		
		int keyIndex = 0;
		int argIndex = 1;
		
		while (keyIndex < size) {
			
			// Bind indexes start at 1 while keyAt starts at 0, which is why two counters move
			// together.
			sMole.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
			argIndex++;
			keyIndex++;
			
		}

		Cursor query = DBUtil.query((RoomDatabase) database, sMole,
				false, null);
		
		try {
		
			// Only the id column is looked up by name, to match rows to keys. All other fields are
			// read by position 0 to 21, which must follow the order of the SELECT list above. If
			// the id column is absent, the method returns with the map unchanged, and finally
			// still closes the cursor.
			int columnIndex = CursorUtil.getColumnIndex(query, "assets_account_id");
			
			if (columnIndex == -1) {
				return;
			}
			
			while (query.moveToNext()) {
				
				if (query.isNull(columnIndex)) {
					continue;
				}
				
				long id_assets_account = query.getLong(columnIndex);
				
				// A row is used only if its id is one of the requested keys.
				if (longSparseArray.containsKey(id_assets_account)) {
					
					AssetsAccount assetsAccount = new AssetsAccount();
					assetsAccount.setId(query.getLong(0));
					assetsAccount.setUserId(query.getLong(1));
					assetsAccount
							.setCategory(query.isNull(2) ? null : query.getString(2));
					
					assetsAccount.setMonetaryUnitId(query.getLong(3));
					
					assetsAccount
							.setMonetaryUnitName(query.isNull(4) ? null : query.getString(4));
					
					assetsAccount
							.setMonetaryUnitIcon(query.isNull(5) ? null : query.getString(5));
					
					assetsAccount.setName(query.isNull(6) ? null : query.getString(6));
					
					// A REAL column becomes a BigDecimal through BigDecimal.valueOf, which uses
					// the double's shortest decimal string. For example, 12.5 gives 12.5 rather
					// than a long binary expansion.
					assetsAccount.setBalance(BigDecimal.valueOf(query.getDouble(7)));
					
					assetsAccount
							.setRemarks(query.isNull(8) ? null : query.getString(8));
					
					// Integer flag columns map to boolean, with any nonzero value meaning true.
					assetsAccount.setIncluded(query.getInt(9) != 0);
					assetsAccount.setStatus(query.getInt(10));
					assetsAccount.setQuota(BigDecimal.valueOf(query.getDouble(11)));
					assetsAccount.setBillDay(query.getInt(12));
					assetsAccount.setRepaymentDay(query.getInt(13));
					assetsAccount.setFixedRepaymentDate(query.getInt(14) != 0);
					assetsAccount.setPostponeDay(query.getInt(15));
					
					assetsAccount.setCreateBy(query.getLong(16));
					
					assetsAccount.setOrderNum(query.getInt(17));
					
					assetsAccount.setIcon(query.isNull(18) ? null : query.getString(18));
					
					assetsAccount.setMatchingKeyword(query.isNull(19) ? null : query.getString(19));
					
					assetsAccount.setCurrencyCode(query.isNull(20) ? null : query.getString(20));
					
					assetsAccount.setAccountBookId(query.getLong(21));
					
					longSparseArray.put(id_assets_account, assetsAccount);
				}
				
			}
			
		} finally {
			query.close();
		}
		
	}
	
	/**
	 * Does the same in-place, batched fill as loadAssetsAccounts, but for bill_info rows and
	 * BillInfo values. The 53 columns are read by position 0 to 52, in SELECT order.
	 */
	public void loadBillInfos(LongSparseArray<BillInfo> longSparseArray) {

		if (longSparseArray.isEmpty()) {
			return;
		}

		// More than 999 keys: load them in batches of at most 999
		if (longSparseArray.size() > 999) {

			LongSparseArray longSparseArray2 = new LongSparseArray(999);

			int size = longSparseArray.size();
			int batchCount = 0;
			for (int index = 0; index < size; index++) {

				longSparseArray2.put(longSparseArray.keyAt(index), null);
				batchCount++;
				
				if (batchCount == 999) {
					
					loadBillInfos(longSparseArray2);
					longSparseArray.putAll(longSparseArray2);
					longSparseArray2 = new LongSparseArray<>(999);
					batchCount = 0;
					
				}
				
			}
			
			if (batchCount > 0) {
				
				loadBillInfos(longSparseArray2);
				longSparseArray.putAll(longSparseArray2);
				
			}
			
			return;
		}

		StringBuilder newStringBuilder = StringUtil.newStringBuilder();

		newStringBuilder
				.append("SELECT `bill_info_id`,`parent_id`,`user_id`,`account_book_id`,`consume`,`income`,`original_money`,`assets_account_id`,`assets_account_name`,`balance`,`to_assets_account_id`,`to_assets_account_name`,`to_assets_account_money`,`to_assets_currency_code`,`to_assets_base_currency_rate`,`handling_fee`,`reimbursement_money`,`refund_money`,`remark`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`recycle_id`,`attach_path`,`create_by`,`same_date`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`bill_from`,`address`,`forward_type`,`bill_type`,`reimbursement_date`,`refund_date`,`auto_bill_md5`,`bill_import_record_id`,`tags`,`no_include_budget_flag`,`no_include_income_consume`,`reimbursement_document_id`,`debt_id`,`reconciliation_flag`,`original_currency_code`,`base_currency_code`,`base_currency_rate`,`assets_account_money`,`assets_account_currency_code`,`assets_account_base_currency_rate`,`shopping_list_id` FROM `bill_info` WHERE `bill_info_id` IN (");

		int size2 = longSparseArray.size();

		StringUtil.appendPlaceholders(newStringBuilder, size2);

		newStringBuilder.append(")");

		RoomSQLiteQuery sMole = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2 + 0);

		int size = longSparseArray.size();
		
		int keyIndex = 0;
		int argIndex = 1;
		
		while (keyIndex < size) {
			
			sMole.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
			argIndex++;
			keyIndex++;
			
		}

		Cursor query = DBUtil.query((RoomDatabase) database, sMole,
				false, null);
		
		try {
		
			// Rows are matched to keys by this column. If it is missing, the map is left as it
			// was.
			int columnIndex = CursorUtil.getColumnIndex(query, "bill_info_id");
			
			if (columnIndex == -1) {
				return;
			}
			
			while (query.moveToNext()) {
				
				if (query.isNull(columnIndex)) {
					continue;
				}
				
				long id_assets_account = query.getLong(columnIndex);
				
				if (longSparseArray.containsKey(id_assets_account)) {
					
					BillInfo billInfo = new BillInfo();
					
					billInfo.setId(query.getLong(0));
					billInfo.setParentId(query.getLong(1));
					billInfo.setUserId(query.getLong(2));
					billInfo.setAccountBookId(query.getLong(3));
					billInfo.setConsume(BigDecimal.valueOf(query.getDouble(4)));
					billInfo.setIncome(BigDecimal.valueOf(query.getDouble(5)));
					
					billInfo.setOriginalMoney(BigDecimal.valueOf(query.getDouble(6)));
					billInfo.setAssetsAccountId(query.getLong(7));
					billInfo.setAssetsAccountName(query.isNull(8) ? null : query.getString(8));
					
					billInfo.setBalance(BigDecimal.valueOf(query.getDouble(9)));
					
					billInfo.setToAssetsAccountId(query.getLong(10));
					
					billInfo.setToAssetsAccountName(query.isNull(11) ? null : query.getString(11));
					
					billInfo.setToAssetsAccountMoney(BigDecimal.valueOf(query.getDouble(12)));
					
					billInfo.setToAssetsCurrencyCode(query.isNull(13) ? null : query.getString(13));
					
					billInfo.setToAssetsBaseCurrencyRate(
							BigDecimal.valueOf(query.getDouble(14)));
					
					billInfo.setHandlingFee(BigDecimal.valueOf(query.getDouble(15)));
					
					billInfo.setReimbursementMoney(
							BigDecimal.valueOf(query.getDouble(16)));
					
					billInfo.setRefundMoney(BigDecimal.valueOf(query.getDouble(17)));
					
					billInfo.setRemark(query.isNull(18) ? null : query.getString(18));
					
					billInfo.setParentBillCategoryId(query.getLong(19));
					
					billInfo.setParentBillCategoryName(
							query.isNull(20) ? null : query.getString(20));
					
					billInfo.setBillCategoryId(query.getLong(21));
					billInfo.setName(query.isNull(22) ? null : query.getString(22));
					billInfo.setIcon(query.isNull(23) ? null : query.getString(23));
					
					billInfo
							.setCategory(query.isNull(24) ? null : query.getString(24));
					
					billInfo.setRecycleId(query.getLong(25));
					
					billInfo
							.setAttachPath(query.isNull(26) ? null : query.getString(26));
					
					billInfo.setCreateBy(query.getLong(27));
					billInfo.setSameDate(query.getLong(28));
					
					billInfo.setMonetaryUnitId(query.getLong(29));
					
					billInfo.setMonetaryUnitIcon(
							query.isNull(30) ? null : query.getString(30));
					
					billInfo.setStatus(query.getInt(31));
					
					billInfo.setBillFrom(query.isNull(32) ? null : query.getString(32));
					
					billInfo.setAddress(query.isNull(33) ? null : query.getString(33));
					
					billInfo.setForwardType(query.getInt(34));
					billInfo.setBillType(query.getInt(35));
					billInfo.setReimbursementDate(query.getLong(36));
					billInfo.setRefundDate(query.getLong(37));
					// Column 38, auto_bill_md5, is stored through setEltaRioMD5.
					billInfo
							.setEltaRioMD5(query.isNull(38) ? null : query.getString(38));
					
					billInfo.setBillImportRecordId(query.getLong(39));
					
					billInfo.setTags(query.isNull(40) ? null : query.getString(40));
					
					billInfo.setNoIncludeBudgetFlag(query.getInt(41));
					
					billInfo.setNoIncludeIncomeConsume(query.getInt(42));
					
					billInfo.setReimbursementDocumentId(query.getLong(43));
					
					billInfo.setDebtId(query.getLong(44));
					billInfo.setReconciliationFlag(query.getInt(45));
					
					billInfo.setOriginalCurrencyCode(
							query.isNull(46) ? null : query.getString(46));
					
					billInfo.setBaseCurrencyCode(query.isNull(47) ? null : query.getString(47));
					
					billInfo.setBaseCurrencyRate(BigDecimal.valueOf(query.getDouble(48)));
					
					billInfo.setAssetsAccountMoney(
							BigDecimal.valueOf(query.getDouble(49)));
					
					billInfo.setAssetsAccountCurrencyCode(
							query.isNull(50) ? null : query.getString(50));
					
					billInfo.setAssetsAccountBaseCurrencyRate(
							BigDecimal.valueOf(query.getDouble(51)));
					
					billInfo.setShoppingListId(query.getLong(52));
					
					// The key comes from the id column, so it matches the id just set at position
					// 0.
					longSparseArray.put(id_assets_account, billInfo);
				}
				
			}
			
		} finally {
			query.close();
		}
		
	}
	
	/**
	 * Resolves every column by name, because "select *" fixes no column order. A missing column
	 * makes getColumnIndexOrThrow throw before any row is read. An id with no records yields an
	 * empty list, never null.
	 */
	public ArrayList<AssetsAccountRecord> getRecordsByBillInfoId(long j) {
		
		RoomSQLiteQuery sMole = RoomSQLiteQuery.acquire("select * from assets_account_record where bill_info_id=?",
				1);
		
		sMole.bindLong(1, j);
		
		RoomDatabase roomDatabase = (RoomDatabase) this.database;
		
		roomDatabase.assertNotSuspendingTransaction();
		
		Cursor query = DBUtil.query(roomDatabase, sMole, false,
				null);
		
		try {
			
			int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query,
					"assets_account_record_id");
			
			int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
			int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
			int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query,
					"assets_account_id");
			int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bill_info_id");
			
			int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "total");
			
			int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "balance");
			
			int columnIndexOrThrow8	= CursorUtil.getColumnIndexOrThrow(query, "money");
			int columnIndexOrThrow9	= CursorUtil
					.getColumnIndexOrThrow(query, "original_currency_code");
			
			int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query,
					"base_currency_code");
			
			int columnIndexOrThrow11 = CursorUtil
					.getColumnIndexOrThrow(query, "base_currency_rate");
			int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "create_at");
			
			// The list is presized from getCount so it does not need to grow while rows are added.
			ArrayList<AssetsAccountRecord> arrayList = new ArrayList<>(
					query.getCount());
			
			while (query.moveToNext()) {
				
				AssetsAccountRecord assetsAccountRecord = new AssetsAccountRecord();
				assetsAccountRecord.setId(query.getLong(columnIndexOrThrow));
				assetsAccountRecord.setName(
						query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
				assetsAccountRecord.setUserId(query.getLong(columnIndexOrThrow3));
				assetsAccountRecord.setAssetsAccountId(query.getLong(columnIndexOrThrow4));
				assetsAccountRecord.setBillInfoId(query.getLong(columnIndexOrThrow5));
				assetsAccountRecord
						.setTotal(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow6)));
				assetsAccountRecord
						.setBalance(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow7)));
				assetsAccountRecord
						.setMoney(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow8)));
				assetsAccountRecord.setOriginalCurrencyCode(
						query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
				assetsAccountRecord.setBaseCurrencyCode(
						query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
				assetsAccountRecord.setBaseCurrencyRate(
						BigDecimal.valueOf(query.getDouble(columnIndexOrThrow11)));
				// create_at is copied as a raw long, with no conversion.
				assetsAccountRecord.setCreateAt(query.getLong(columnIndexOrThrow12));
				
				arrayList.add(assetsAccountRecord);
			
			}
			
			return arrayList;
		} finally {
			query.close();
			// The cursor and the pooled query are both given back in finally, including when a
			// column lookup throws.
			sMole.release();
		}
	}
}
