/*
 * Loads rows from the Room database held by a `UserDaoImpl` and turns them into one of three
 * results: a single `UserDetailsVo` with its related lists, a list of plain `User` rows, or a
 * single `AccountBookVo` with its related monetary units and bill categories. The `kind` value
 * given at construction picks the branch that `call()` runs. The two detail branches share one
 * pattern: open a transaction, run the query, scan every row to collect relation keys into
 * `LongSparseArray` maps, pass those maps to the dao's fill methods, then build the result from
 * the first row only. The bound query is released only in `finalize()`, so `call()` may run any
 * number of times until then.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw `Callable`, so `call()` returns `Object`: a `UserDetailsVo` or null for kind
 * 0, an `ArrayList` of `User` for kind 1, and an `AccountBookVo` or null for any other kind. The
 * caller must cast to match the kind it passed in.
 */
public final class RoomQueryCallable implements Callable {
   // 0: user details, 1: user list, otherwise: account book details
   public final int kind;
   /**
    * Gives this class its database, through `__db`, and the fill methods that load related rows.
    * Each detail branch passes its key maps to these methods before it reads them back.
    */
   public final UserDaoImpl dao;
   /**
    * The bound statement that `call()` runs. It stays held by this object until `finalize()`
    * releases it, so every call to `call()` reuses the same bound arguments.
    */
   public final RoomSQLiteQuery query;

   /**
    * Stores the three arguments unchecked. A null dao or query only fails later, when `call()`
    * reads `dao.__db` or runs the query. Any `kind` other than 0 or 1 selects the account book
    * branch.
    */
   public RoomQueryCallable(final UserDaoImpl dao, final RoomSQLiteQuery query, final int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Builds a `UserDetailsVo` from the first row of the query, plus nine related values looked up
    * through the dao's fill methods. Returns null when the query yields no rows. Later rows still
    * add relation keys, but only the first row becomes part of the result.
    */
   private Object loadUserDetails() {
      UserDaoImpl _dao = this.dao;
      RoomDatabase _db = _dao.__db;
      // The transaction stays open across the main query, the key scan and every fill call below.
      // `endTransaction()` in the outer `finally` closes it on both the normal path and the
      // exception path.
      _db.beginTransaction();
      UserDetailsVo _result = null;
      try {
         // Passes `true` as Room's `maybeCopy` flag, as the account book branch also does. The
         // plain list branch passes `false`. No cancellation signal is given.
         Cursor _cursor = DBUtil.query(_db, this.query, true, null);
         try {
            // Each lookup is by column name and throws when the name is absent from the result.
            // Renaming a column in the query without changing it here makes the whole load fail
            // before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            int _cursorIndexOfWxOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_open_id");
            int _cursorIndexOfQqOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_open_id");
            int _cursorIndexOfAppleOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_open_id");
            int _cursorIndexOfAppleUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_user_name");
            int _cursorIndexOfHuaweiOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "huawei_open_id");
            int _cursorIndexOfHuaweiUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "huawei_user_name");
            int _cursorIndexOfWxUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_user_name");
            int _cursorIndexOfQqUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_user_name");
            int _cursorIndexOfRemoteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_user_id");
            int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            int _cursorIndexOfAccountBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_name");
            int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
            int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_name");
            int _cursorIndexOfUseDays = CursorUtil.getColumnIndexOrThrow(_cursor, "use_days");
            int _cursorIndexOfContinuousDays = CursorUtil.getColumnIndexOrThrow(_cursor, "continuous_days");
            int _cursorIndexOfAvailableMonetaryUnitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "available_monetary_unit_count");
            int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
            int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "update_by");
            int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
            int _cursorIndexOfWebDavServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_server_url");
            int _cursorIndexOfWebDavAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_account");
            int _cursorIndexOfWebDavPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_password");
            int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
            int _cursorIndexOfStartBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "start_bill_day");
            int _cursorIndexOfIntervalBillMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_bill_month");
            int _cursorIndexOfBillCustomConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_custom_config");
            int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            // Nine maps keyed by long ids. The current account book map is keyed by the row's
            // `account_book_id`. The other eight are keyed by the row's `user_id`, and each holds
            // one list per distinct key.
            LongSparseArray _collectionCurrentAccountBook = new LongSparseArray();
            LongSparseArray _collectionOwnAccountBookList = new LongSparseArray();
            LongSparseArray _collectionDebtInfoList = new LongSparseArray();
            LongSparseArray _collectionOwnTags = new LongSparseArray();
            LongSparseArray _collectionTagCategoryList = new LongSparseArray();
            LongSparseArray _collectionOwnReimbursementDocumentList = new LongSparseArray();
            LongSparseArray _collectionUserCurrenciesList = new LongSparseArray();
            LongSparseArray _collectionOwnAssetsAccount = new LongSparseArray();
            LongSparseArray _collectionOwnBillTemplates = new LongSparseArray();

            // First pass over every row, only to record keys; no entity is built here. If the rows
            // carry user_id 7 three times and then 9 once, each list map ends with two keys, 7 and
            // 9, each holding its own list.
            while(_cursor.moveToNext()) {
               long _tmpKey;
               // Records the account book id with a null placeholder value. Rows whose
               // `account_book_id` is SQL NULL add no key, so nothing is looked up for them later.
               if (!_cursor.isNull(_cursorIndexOfAccountBookId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfAccountBookId);
                  _collectionCurrentAccountBook.put(_tmpKey, null);
               }

               // Looks the key up before creating a list, so a user id repeated across rows keeps
               // a single list instead of getting a new one each time.
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionOwnAccountBookList.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionOwnAccountBookList.put(_tmpKey, _tmpList);
                  }
               }

               // The same `user_id` key goes into each of the eight list maps, one block per map.
               // A null `user_id` skips all eight blocks for that row.
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionDebtInfoList.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionDebtInfoList.put(_tmpKey, _tmpList);
                  }
               }

               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionOwnTags.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionOwnTags.put(_tmpKey, _tmpList);
                  }
               }

               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionTagCategoryList.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionTagCategoryList.put(_tmpKey, _tmpList);
                  }
               }

               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionOwnReimbursementDocumentList.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionOwnReimbursementDocumentList.put(_tmpKey, _tmpList);
                  }
               }

               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionUserCurrenciesList.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionUserCurrenciesList.put(_tmpKey, _tmpList);
                  }
               }

               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionOwnAssetsAccount.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionOwnAssetsAccount.put(_tmpKey, _tmpList);
                  }
               }

               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList _tmpList = (ArrayList)_collectionOwnBillTemplates.get(_tmpKey);
                  if (_tmpList == null) {
                     _tmpList = new ArrayList();
                     _collectionOwnBillTemplates.put(_tmpKey, _tmpList);
                  }
               }
            }

            // Rewinds the cursor to before its first row once the key scan has finished, so that
            // the `moveToFirst()` below starts from a known position.
            _cursor.moveToPosition(-1);
            // The fill calls must run after the key scan and before the maps are read below. The
            // reading code casts each map value to `AccountBook` or `ArrayList`, so it relies on
            // these calls to leave the related data in the maps they are given.
            _dao.fillAccountBooks(_collectionCurrentAccountBook);
            _dao.fillAccountBooksByUser(_collectionOwnAccountBookList);
            _dao.fillDebtInfos(_collectionDebtInfoList);
            _dao.fillTags(_collectionOwnTags);
            _dao.fillTagCategories(_collectionTagCategoryList);
            _dao.fillReimbursementDocuments(_collectionOwnReimbursementDocumentList);
            _dao.fillUserCurrencies(_collectionUserCurrenciesList);
            _dao.fillAssetsAccounts(_collectionOwnAssetsAccount);
            _dao.fillBillTemplates(_collectionOwnBillTemplates);
            // Only the first row is turned into the result. With no rows, this block is skipped
            // and `_result` stays null.
            if (_cursor.moveToFirst()) {
               User _tmpUser;
               // The user is left null only when every one of the 36 user columns is SQL NULL. If
               // even one column, such as `theme`, holds a value, a `User` is built from the whole
               // row.
               if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfWxOpenId) && _cursor.isNull(_cursorIndexOfQqOpenId) && _cursor.isNull(_cursorIndexOfAppleOpenId) && _cursor.isNull(_cursorIndexOfAppleUserName) && _cursor.isNull(_cursorIndexOfHuaweiOpenId) && _cursor.isNull(_cursorIndexOfHuaweiUserName) && _cursor.isNull(_cursorIndexOfWxUserName) && _cursor.isNull(_cursorIndexOfQqUserName) && _cursor.isNull(_cursorIndexOfRemoteUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfAccountBookName) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfUseDays) && _cursor.isNull(_cursorIndexOfContinuousDays) && _cursor.isNull(_cursorIndexOfAvailableMonetaryUnitCount) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfUpdateBy) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfWebDavServerUrl) && _cursor.isNull(_cursorIndexOfWebDavAccount) && _cursor.isNull(_cursorIndexOfWebDavPassword) && _cursor.isNull(_cursorIndexOfSalt) && _cursor.isNull(_cursorIndexOfStartBillDay) && _cursor.isNull(_cursorIndexOfIntervalBillMonth) && _cursor.isNull(_cursorIndexOfBillCustomConfig) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                  _tmpUser = null;
               } else {
                  _tmpUser = new User();
                  // Numeric columns like this one are read with `getLong` or `getInt` and no null
                  // check, unlike the string columns, which are each tested and stored as Java
                  // null.
                  _tmpUser.setId(_cursor.getLong(_cursorIndexOfId));
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  // `_tmpName` is a scratch variable reused for every string column, not only the
                  // name. Each string setter gets whatever the preceding if/else just assigned to
                  // it.
                  _tmpUser.setName(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfPassword)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfPassword);
                  }

                  _tmpUser.setPassword(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfPhone)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfPhone);
                  }

                  _tmpUser.setPhone(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfEmail);
                  }

                  _tmpUser.setEmail(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfAvatar)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfAvatar);
                  }

                  _tmpUser.setAvatar(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfWxOpenId)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfWxOpenId);
                  }

                  _tmpUser.setWxOpenId(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfQqOpenId)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfQqOpenId);
                  }

                  _tmpUser.setQqOpenId(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfAppleOpenId)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfAppleOpenId);
                  }

                  _tmpUser.setAppleOpenId(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfAppleUserName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfAppleUserName);
                  }

                  _tmpUser.setAppleUserName(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfHuaweiOpenId)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfHuaweiOpenId);
                  }

                  _tmpUser.setHuaweiOpenId(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfHuaweiUserName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfHuaweiUserName);
                  }

                  _tmpUser.setHuaweiUserName(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfWxUserName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfWxUserName);
                  }

                  _tmpUser.setWxUserName(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfQqUserName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfQqUserName);
                  }

                  _tmpUser.setQqUserName(_tmpName);
                  // `remote_user_id`, `account_book_id` and `assets_account_id` are read as longs
                  // without a null test, so a SQL NULL in them never becomes a Java null on the
                  // user.
                  _tmpUser.setRemoteUserId(_cursor.getLong(_cursorIndexOfRemoteUserId));
                  _tmpUser.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                  if (_cursor.isNull(_cursorIndexOfAccountBookName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfAccountBookName);
                  }

                  _tmpUser.setAccountBookName(_tmpName);
                  _tmpUser.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
                  if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfAssetsAccountName);
                  }

                  _tmpUser.setAssetsAccountName(_tmpName);
                  // The three day and count columns are read as ints. Values outside int range
                  // would not fit these setters.
                  _tmpUser.setUseDays(_cursor.getInt(_cursorIndexOfUseDays));
                  _tmpUser.setContinuousDays(_cursor.getInt(_cursorIndexOfContinuousDays));
                  _tmpUser.setAvailableMonetaryUnitCount(_cursor.getInt(_cursorIndexOfAvailableMonetaryUnitCount));
                  if (_cursor.isNull(_cursorIndexOfTheme)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfTheme);
                  }

                  _tmpUser.setTheme(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfExtra)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfExtra);
                  }

                  _tmpUser.setExtra(_tmpName);
                  _tmpUser.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                  _tmpUser.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                  // `updateBy` is assigned as a field directly; every other user column goes
                  // through a setter.
                  _tmpUser.updateBy = _cursor.getLong(_cursorIndexOfUpdateBy);
                  if (_cursor.isNull(_cursorIndexOfRoles)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfRoles);
                  }

                  _tmpUser.setRoles(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfWebDavServerUrl)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfWebDavServerUrl);
                  }

                  _tmpUser.setWebDavServerUrl(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfWebDavAccount)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfWebDavAccount);
                  }

                  _tmpUser.setWebDavAccount(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfWebDavPassword)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfWebDavPassword);
                  }

                  _tmpUser.setWebDavPassword(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfSalt)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfSalt);
                  }

                  _tmpUser.setSalt(_tmpName);
                  _tmpUser.setStartBillDay(_cursor.getInt(_cursorIndexOfStartBillDay));
                  _tmpUser.setIntervalBillMonth(_cursor.getInt(_cursorIndexOfIntervalBillMonth));
                  if (_cursor.isNull(_cursorIndexOfBillCustomConfig)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfBillCustomConfig);
                  }

                  _tmpUser.setBillCustomConfig(_tmpName);
                  if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                  }

                  _tmpUser.setBaseCurrencyCode(_tmpName);
               }

               // Looks up the current account book by the first row's `account_book_id`. It stays
               // null when that column is NULL or when the map holds no object under that key.
               AccountBook _tmpCurrentAccountBook = null;
               long _tmpKey;
               if (!_cursor.isNull(_cursorIndexOfAccountBookId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfAccountBookId);
                  _tmpCurrentAccountBook = (AccountBook)_collectionCurrentAccountBook.get(_tmpKey);
               }

               // Fetches the list stored under the first row's `user_id`. A NULL `user_id` leaves
               // it null here, which the next check replaces.
               ArrayList _tmpOwnAccountBookList = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpOwnAccountBookList = (ArrayList)_collectionOwnAccountBookList.get(_tmpKey);
               }

               // Falls back to a fresh empty list, so the result's own account book list is never
               // null. The same fallback follows each of the other seven list lookups below.
               if (_tmpOwnAccountBookList == null) {
                  _tmpOwnAccountBookList = new ArrayList();
               }

               // Reads the `user_id` column again rather than reusing the key from the block
               // above. The result is the same value, because the cursor has not moved.
               ArrayList _tmpDebtInfoList = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpDebtInfoList = (ArrayList)_collectionDebtInfoList.get(_tmpKey);
               }

               if (_tmpDebtInfoList == null) {
                  _tmpDebtInfoList = new ArrayList();
               }

               ArrayList _tmpOwnTags = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpOwnTags = (ArrayList)_collectionOwnTags.get(_tmpKey);
               }

               if (_tmpOwnTags == null) {
                  _tmpOwnTags = new ArrayList();
               }

               ArrayList _tmpTagCategoryList = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpTagCategoryList = (ArrayList)_collectionTagCategoryList.get(_tmpKey);
               }

               if (_tmpTagCategoryList == null) {
                  _tmpTagCategoryList = new ArrayList();
               }

               ArrayList _tmpOwnReimbursementDocumentList = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpOwnReimbursementDocumentList = (ArrayList)_collectionOwnReimbursementDocumentList.get(_tmpKey);
               }

               if (_tmpOwnReimbursementDocumentList == null) {
                  _tmpOwnReimbursementDocumentList = new ArrayList();
               }

               ArrayList _tmpUserCurrenciesList = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpUserCurrenciesList = (ArrayList)_collectionUserCurrenciesList.get(_tmpKey);
               }

               if (_tmpUserCurrenciesList == null) {
                  _tmpUserCurrenciesList = new ArrayList();
               }

               ArrayList _tmpOwnAssetsAccount = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpOwnAssetsAccount = (ArrayList)_collectionOwnAssetsAccount.get(_tmpKey);
               }

               if (_tmpOwnAssetsAccount == null) {
                  _tmpOwnAssetsAccount = new ArrayList();
               }

               ArrayList _tmpOwnBillTemplates = null;
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  _tmpOwnBillTemplates = (ArrayList)_collectionOwnBillTemplates.get(_tmpKey);
               }

               if (_tmpOwnBillTemplates == null) {
                  _tmpOwnBillTemplates = new ArrayList();
               }

               // The result object is created whenever a first row exists, even when `_tmpUser` is
               // null. Callers can therefore get a `UserDetailsVo` whose user is null but whose
               // lists are all non-null.
               _result = new UserDetailsVo();
               // `user` is set as a field directly; the other eight values go through setters.
               _result.user = _tmpUser;
               _result.setCurrentAccountBook(_tmpCurrentAccountBook);
               _result.setOwnAccountBookList(_tmpOwnAccountBookList);
               _result.setDebtInfoList(_tmpDebtInfoList);
               _result.setOwnTags(_tmpOwnTags);
               _result.setTagCategoryList(_tmpTagCategoryList);
               _result.setOwnReimbursementDocumentList(_tmpOwnReimbursementDocumentList);
               _result.setUserCurrenciesList(_tmpUserCurrenciesList);
               _result.setOwnAssetsAccount(_tmpOwnAssetsAccount);
               _result.setOwnBillTemplates(_tmpOwnBillTemplates);
            }

            // Reached only if reading the rows and every fill call finished without throwing. If
            // something threw, the transaction is ended without being marked successful.
            _db.setTransactionSuccessful();
         } finally {
            // The cursor is closed before the transaction ends, and on every path, because this
            // inner `finally` sits inside the outer one.
            _cursor.close();
         }
      } finally {
         // Ends the transaction on success and on failure alike. A failure skips
         // `setTransactionSuccessful()` above, so the transaction is not committed.
         _db.endTransaction();
      }

      // Null when the query returned no rows; otherwise a `UserDetailsVo`, whose user may itself
      // be null.
      return _result;
   }

   /**
    * Dispatches on `kind`. Case 0 delegates to `loadUserDetails()`, case 1 reads plain users
    * inline, and every other value runs the account book branch. Each branch opens and ends its
    * own transaction.
    */
   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            // Returns a `UserDetailsVo` or null, typed as `Object`.
            return this.loadUserDetails();
         case 1: {
            // Builds one `User` per row, with no related lists and no key scan, so the dao's fill
            // methods are not used in this branch.
            RoomDatabase _db = this.dao.__db;
            _db.beginTransaction();
            ArrayList _result;
            try {
               // Passes `false` for `maybeCopy`, unlike the two detail branches, which pass
               // `true`. No cancellation signal is given.
               Cursor _cursor = DBUtil.query(_db, this.query, false, null);
               try {
                  // Column positions are fixed from 0 to 35 instead of being looked up by name.
                  // The query must return exactly these columns in this order: for example,
                  // position 15 is always treated as `account_book_id`, whatever the query
                  // actually puts there.
                  int _cursorIndexOfId = 0;
                  int _cursorIndexOfName = 1;
                  int _cursorIndexOfPassword = 2;
                  int _cursorIndexOfPhone = 3;
                  int _cursorIndexOfEmail = 4;
                  int _cursorIndexOfAvatar = 5;
                  int _cursorIndexOfWxOpenId = 6;
                  int _cursorIndexOfQqOpenId = 7;
                  int _cursorIndexOfAppleOpenId = 8;
                  int _cursorIndexOfAppleUserName = 9;
                  int _cursorIndexOfHuaweiOpenId = 10;
                  int _cursorIndexOfHuaweiUserName = 11;
                  int _cursorIndexOfWxUserName = 12;
                  int _cursorIndexOfQqUserName = 13;
                  int _cursorIndexOfRemoteUserId = 14;
                  int _cursorIndexOfAccountBookId = 15;
                  int _cursorIndexOfAccountBookName = 16;
                  int _cursorIndexOfAssetsAccountId = 17;
                  int _cursorIndexOfAssetsAccountName = 18;
                  int _cursorIndexOfUseDays = 19;
                  int _cursorIndexOfContinuousDays = 20;
                  int _cursorIndexOfAvailableMonetaryUnitCount = 21;
                  int _cursorIndexOfTheme = 22;
                  int _cursorIndexOfExtra = 23;
                  int _cursorIndexOfStatus = 24;
                  int _cursorIndexOfCreateBy = 25;
                  int _cursorIndexOfUpdateBy = 26;
                  int _cursorIndexOfRoles = 27;
                  int _cursorIndexOfWebDavServerUrl = 28;
                  int _cursorIndexOfWebDavAccount = 29;
                  int _cursorIndexOfWebDavPassword = 30;
                  int _cursorIndexOfSalt = 31;
                  int _cursorIndexOfStartBillDay = 32;
                  int _cursorIndexOfIntervalBillMonth = 33;
                  int _cursorIndexOfBillCustomConfig = 34;
                  int _cursorIndexOfBaseCurrencyCode = 35;
                  // Presizes the list to the cursor's row count, so each row adds one entry
                  // without the list growing.
                  _result = new ArrayList(_cursor.getCount());

                  // Every row becomes a `User`. Unlike the details branch, there is no all-null
                  // check, so even a row that is NULL in every column is added as an object.
                  while(_cursor.moveToNext()) {
                     User _item = new User();
                     String _tmpString;
                     // Non-string columns here are read without null checks, just as in
                     // `loadUserDetails()`. Only the string columns are tested and mapped to Java
                     // null.
                     _item.setId(_cursor.getLong(_cursorIndexOfId));
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfName);
                     }

                     // `_tmpString` is reused for every string column in turn, following the same
                     // scratch-variable pattern as `_tmpName` above.
                     _item.setName(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfPassword)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfPassword);
                     }

                     _item.setPassword(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfPhone)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfPhone);
                     }

                     _item.setPhone(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfEmail);
                     }

                     _item.setEmail(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfAvatar)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfAvatar);
                     }

                     _item.setAvatar(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfWxOpenId)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfWxOpenId);
                     }

                     _item.setWxOpenId(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfQqOpenId)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfQqOpenId);
                     }

                     _item.setQqOpenId(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfAppleOpenId)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfAppleOpenId);
                     }

                     _item.setAppleOpenId(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfAppleUserName)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfAppleUserName);
                     }

                     _item.setAppleUserName(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfHuaweiOpenId)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfHuaweiOpenId);
                     }

                     _item.setHuaweiOpenId(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfHuaweiUserName)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfHuaweiUserName);
                     }

                     _item.setHuaweiUserName(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfWxUserName)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfWxUserName);
                     }

                     _item.setWxUserName(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfQqUserName)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfQqUserName);
                     }

                     _item.setQqUserName(_tmpString);
                     _item.setRemoteUserId(_cursor.getLong(_cursorIndexOfRemoteUserId));
                     _item.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                     if (_cursor.isNull(_cursorIndexOfAccountBookName)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfAccountBookName);
                     }

                     _item.setAccountBookName(_tmpString);
                     _item.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
                     if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfAssetsAccountName);
                     }

                     _item.setAssetsAccountName(_tmpString);
                     _item.setUseDays(_cursor.getInt(_cursorIndexOfUseDays));
                     _item.setContinuousDays(_cursor.getInt(_cursorIndexOfContinuousDays));
                     _item.setAvailableMonetaryUnitCount(_cursor.getInt(_cursorIndexOfAvailableMonetaryUnitCount));
                     if (_cursor.isNull(_cursorIndexOfTheme)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfTheme);
                     }

                     _item.setTheme(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfExtra)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfExtra);
                     }

                     _item.setExtra(_tmpString);
                     _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                     _item.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                     // Assigned directly as a field, just as in `loadUserDetails()`; all the other
                     // columns use setters.
                     _item.updateBy = _cursor.getLong(_cursorIndexOfUpdateBy);
                     if (_cursor.isNull(_cursorIndexOfRoles)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfRoles);
                     }

                     _item.setRoles(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfWebDavServerUrl)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfWebDavServerUrl);
                     }

                     _item.setWebDavServerUrl(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfWebDavAccount)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfWebDavAccount);
                     }

                     _item.setWebDavAccount(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfWebDavPassword)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfWebDavPassword);
                     }

                     _item.setWebDavPassword(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfSalt)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfSalt);
                     }

                     _item.setSalt(_tmpString);
                     _item.setStartBillDay(_cursor.getInt(_cursorIndexOfStartBillDay));
                     _item.setIntervalBillMonth(_cursor.getInt(_cursorIndexOfIntervalBillMonth));
                     if (_cursor.isNull(_cursorIndexOfBillCustomConfig)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfBillCustomConfig);
                     }

                     _item.setBillCustomConfig(_tmpString);
                     if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                     }

                     _item.setBaseCurrencyCode(_tmpString);
                     // Rows are added in cursor order, so the list keeps whatever ordering the
                     // query specifies.
                     _result.add(_item);
                  }

                  // Marked successful only after every row has been read without an exception.
                  _db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               _db.endTransaction();
            }

            // Never null: when the query returns no rows, the result is the empty list created
            // before the loop.
            return _result;
         }
         // Builds an `AccountBookVo` from the first row: one account book, one monetary unit, two
         // related lists and four aggregate values. Returns null when there is no row.
         default: {
            UserDaoImpl _dao = this.dao;
            RoomDatabase _db = _dao.__db;
            _db.beginTransaction();
            AccountBookVo _result = null;
            try {
               // Passes `true` for `maybeCopy`, as `loadUserDetails()` does.
               Cursor _cursor = DBUtil.query(_db, this.query, true, null);
               try {
                  // In this result, `account_book_id` is the row's id, while `user_id` is only the
                  // owner column. The two list maps below are keyed by the account book id.
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
                  int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                  int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
                  int _cursorIndexOfMonetaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_name");
                  int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
                  int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
                  int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                  int _cursorIndexOfIsSysAccountBook = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sys_account_book");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfBgResId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_res_id");
                  int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
                  int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                  int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                  int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                  int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
                  // These four aggregate columns are looked up by camelCase names and must appear
                  // in the query under exactly those names, or the lookup throws.
                  int _cursorIndexOfConsumeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "consumeTotal");
                  int _cursorIndexOfIncomeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeTotal");
                  int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                  int _cursorIndexOfSnapshotCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotCurrencyCode");
                  // The monetary unit map is keyed by `monetary_unit_id` with a null placeholder.
                  // The monetary unit list and bill category list maps are keyed by
                  // `account_book_id`, with one list per distinct id.
                  LongSparseArray _collectionMonetaryUnit = new LongSparseArray();
                  LongSparseArray _collectionMonetaryUnitList = new LongSparseArray();
                  LongSparseArray _collectionBillCategoryList = new LongSparseArray();

                  while(_cursor.moveToNext()) {
                     long _tmpKey;
                     // Rows whose `monetary_unit_id` is NULL add no key, so no unit is looked up
                     // for them.
                     if (!_cursor.isNull(_cursorIndexOfMonetaryUnitId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
                        _collectionMonetaryUnit.put(_tmpKey, null);
                     }

                     // Uses get-before-put, so an account book id seen on several rows keeps one
                     // shared list.
                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList _tmpList = (ArrayList)_collectionMonetaryUnitList.get(_tmpKey);
                        if (_tmpList == null) {
                           _tmpList = new ArrayList();
                           _collectionMonetaryUnitList.put(_tmpKey, _tmpList);
                        }
                     }

                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList _tmpList = (ArrayList)_collectionBillCategoryList.get(_tmpKey);
                        if (_tmpList == null) {
                           _tmpList = new ArrayList();
                           _collectionBillCategoryList.put(_tmpKey, _tmpList);
                        }
                     }
                  }

                  // Rewinds the cursor after the key scan, before the fill calls and the
                  // `moveToFirst()` read below.
                  _cursor.moveToPosition(-1);
                  // These three calls must run before the maps are read below. The reading code
                  // casts their values to `MonetaryUnit` and `ArrayList`.
                  _dao.fillMonetaryUnits(_collectionMonetaryUnit);
                  _dao.fillAccountBookMonetaryUnits(_collectionMonetaryUnitList);
                  _dao.fillBillCategories(_collectionBillCategoryList);
                  // Only the first row is used; an empty cursor leaves `_result` null.
                  if (_cursor.moveToFirst()) {
                     AccountBook _tmpAccountBook;
                     String _tmpString;
                     // The account book is built if any of its fifteen own columns is non-NULL.
                     // The four aggregate columns do not take part, so a row holding only totals
                     // still gets a null account book.
                     if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfUserId) || !_cursor.isNull(_cursorIndexOfMonetaryUnitId) || !_cursor.isNull(_cursorIndexOfMonetaryUnitName) || !_cursor.isNull(_cursorIndexOfMonetaryUnitIcon) || !_cursor.isNull(_cursorIndexOfBaseCurrencyCode) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfIsSysAccountBook) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfBgResId) || !_cursor.isNull(_cursorIndexOfCoverUrl) || !_cursor.isNull(_cursorIndexOfIcon) || !_cursor.isNull(_cursorIndexOfRemark) || !_cursor.isNull(_cursorIndexOfCreateBy) || !_cursor.isNull(_cursorIndexOfOrderNum)) {
                        _tmpAccountBook = new AccountBook();
                        // The long and int columns of the account book are read without null
                        // checks; only the string columns are tested.
                        _tmpAccountBook.setId(_cursor.getLong(_cursorIndexOfId));
                        _tmpAccountBook.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _tmpAccountBook.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
                           _tmpString = null;
                        } else {
                           _tmpString = _cursor.getString(_cursorIndexOfMonetaryUnitName);
                        }

                        _tmpAccountBook.setMonetaryUnitName(_tmpString);
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                           _tmpString = null;
                        } else {
                           _tmpString = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
                        }

                        _tmpAccountBook.setMonetaryUnitIcon(_tmpString);
                        if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                           _tmpString = null;
                        } else {
                           _tmpString = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                        }

                        _tmpAccountBook.setBaseCurrencyCode(_tmpString);
                        _tmpAccountBook.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        // `is_sys_account_book` is read as an int and passed to the setter
                        // unchanged.
                        _tmpAccountBook.setIsSysAccountBook(_cursor.getInt(_cursorIndexOfIsSysAccountBook));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                           _tmpString = null;
                        } else {
                           _tmpString = _cursor.getString(_cursorIndexOfName);
                        }

                        _tmpAccountBook.setName(_tmpString);
                        _tmpAccountBook.setBgResId(_cursor.getInt(_cursorIndexOfBgResId));
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                           _tmpString = null;
                        } else {
                           _tmpString = _cursor.getString(_cursorIndexOfCoverUrl);
                        }

                        _tmpAccountBook.setCoverUrl(_tmpString);
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                           _tmpString = null;
                        } else {
                           _tmpString = _cursor.getString(_cursorIndexOfIcon);
                        }

                        _tmpAccountBook.setIcon(_tmpString);
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                           _tmpString = null;
                        } else {
                           _tmpString = _cursor.getString(_cursorIndexOfRemark);
                        }

                        _tmpAccountBook.setRemark(_tmpString);
                        _tmpAccountBook.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                        _tmpAccountBook.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                     } else {
                        _tmpAccountBook = null;
                     }

                     // Looks up the monetary unit under the first row's `monetary_unit_id`. It is
                     // null when that column is NULL or the map has no object under the key.
                     MonetaryUnit _tmpMonetaryUnit = null;
                     long _tmpKey;
                     if (!_cursor.isNull(_cursorIndexOfMonetaryUnitId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
                        _tmpMonetaryUnit = (MonetaryUnit)_collectionMonetaryUnit.get(_tmpKey);
                     }

                     // Fetches the monetary unit list by account book id. A NULL id leaves it null
                     // until the fallback that follows.
                     ArrayList _tmpMonetaryUnitList = null;
                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        _tmpMonetaryUnitList = (ArrayList)_collectionMonetaryUnitList.get(_tmpKey);
                     }

                     // Falls back to an empty list, so the monetary unit list in the result is
                     // never null; the bill category list below gets the same fallback.
                     if (_tmpMonetaryUnitList == null) {
                        _tmpMonetaryUnitList = new ArrayList();
                     }

                     ArrayList _tmpBillCategoryList = null;
                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        _tmpBillCategoryList = (ArrayList)_collectionBillCategoryList.get(_tmpKey);
                     }

                     if (_tmpBillCategoryList == null) {
                        _tmpBillCategoryList = new ArrayList();
                     }

                     // Created whenever a first row exists, even when `_tmpAccountBook` is null.
                     _result = new AccountBookVo();
                     // `BigDecimal.valueOf(double)` builds the value from the double's shortest
                     // decimal string. A total read as 0.1 becomes exactly 0.1, not the long
                     // binary expansion that `new BigDecimal(0.1)` would produce.
                     _result.setConsumeTotal(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsumeTotal)));
                     _result.setIncomeTotal(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncomeTotal)));
                     // `count` is read as an int, and the two totals above are read as doubles,
                     // all without null checks. Only `snapshotCurrencyCode` below is tested for
                     // NULL.
                     _result.setCount(_cursor.getInt(_cursorIndexOfCount));
                     if (_cursor.isNull(_cursorIndexOfSnapshotCurrencyCode)) {
                        _tmpString = null;
                     } else {
                        _tmpString = _cursor.getString(_cursorIndexOfSnapshotCurrencyCode);
                     }

                     _result.setSnapshotCurrencyCode(_tmpString);
                     // `accountBook` is assigned as a field; the other values use setters.
                     _result.accountBook = _tmpAccountBook;
                     _result.setMonetaryUnit(_tmpMonetaryUnit);
                     _result.setMonetaryUnitList(_tmpMonetaryUnitList);
                     _result.setBillCategoryList(_tmpBillCategoryList);
                  }

                  // Reached only if the read and all three fill calls completed without throwing.
                  _db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               _db.endTransaction();
            }

            // Null when the query yielded no rows; otherwise an `AccountBookVo` whose account book
            // may be null but whose two lists are non-null.
            return _result;
         }
      }
   }

   /**
    * Releases the bound query when this object is finalized. All three branches do the same thing,
    * so the release happens whatever the kind. The query is held until then, and `call()` must not
    * be run on a query that has already been released.
    */
   @Override
   public final void finalize() {
      switch (this.kind) {
         case 0:
            // `release()` hands the query back to Room, after which it must not be used; this
            // branch then returns without touching any other state.
            this.query.release();
            return;
         case 1:
            this.query.release();
            return;
         default:
            this.query.release();
            return;
      }
   }
}
