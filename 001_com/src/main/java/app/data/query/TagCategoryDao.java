/*
 * Reads and writes tag_category rows on one Room database, each write in its own transaction, and
 * loads tags grouped by category into lists the caller supplies. Looking up the user's system
 * category returns null when none exists. Deleting a category with its tags, and listing all of a
 * user's categories, reach through the global RoomDatabaseManager instance to its TagDao and
 * UserDao. Those steps therefore act on that instance's database even if this DAO was built on
 * another.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import java.util.ArrayList;

public final class TagCategoryDao extends BillTemplateDaoBase {
   public final RoomDatabaseManager_Impl __db;
   /** The database, as __db. */
   public RoomDatabaseManager_Impl database;
   public final MultiEntityInsertionAdapter __insertionAdapterOfTagCategory;
   public final MultiEntityDeleteOrUpdateAdapter __updateAdapterOfTagCategory;
   public final MultiEntityDeleteOrUpdateAdapter __deleteAdapterOfTagCategory;
   /** {@link #__updateAdapterOfTagCategory}. */
   public final MultiEntityDeleteOrUpdateAdapter updateAdapter;

   public TagCategoryDao(RoomDatabaseManager_Impl __db) {
      this.__db = __db;
      this.database = this.__db;
      // MultiEntityInsertionAdapter, a different class from the MultiEntityInsertAdapter used by
      // the other DAOs here, supplies the insert.
      this.__insertionAdapterOfTagCategory = new MultiEntityInsertionAdapter(__db, 6);
      // In this adapter family the odd kind of a table deletes and the even kind updates.
      this.__updateAdapterOfTagCategory = new MultiEntityDeleteOrUpdateAdapter(__db, 26);
      this.__deleteAdapterOfTagCategory = new MultiEntityDeleteOrUpdateAdapter(__db, 25);
      // Only the update adapter has an alias; within this class, deleteCategoryWithTags is the
      // only user of the delete adapter.
      this.updateAdapter = this.__updateAdapterOfTagCategory;
   }

   /**
    * Deletes the category in its own transaction, then each of its tags (with their bill links) in
    * a separate transaction, so a failure partway keeps the deletes done so far.
    */
   public static int deleteCategoryWithTags(TagCategoryDao tagCategoryDao, TagCategoryVo tagCategoryVo) {
      TagCategory tagCategory = tagCategoryVo.getTagCategory();
      RoomDatabase database = tagCategoryDao.__db;
      // This check covers only this DAO's database; the tag transactions below run on the global
      // instance's database without it.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int _result;
      try {
         // The delete adapter returns the number of rows deleted; 0 means no row had that
         // category's key.
         _result = tagCategoryDao.__deleteAdapterOfTagCategory.handle(tagCategory);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      // An empty tag list deletes just the category; a null list throws NullPointerException after
      // the category delete has already committed.
      for (Tag tag : tagCategoryVo.getTags()) {
         CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
         // Tags are deleted through the TagDao of the global database instance, not through this
         // DAO's database.
         TagDao tagDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagDao();
         RoomDatabase tagDatabase = tagDao.database;
         // If a tag delete throws, only that tag's transaction rolls back and the exception leaves
         // the method, so later tags stay and no count is returned.
         tagDatabase.beginTransaction();
         try {
            TagDao.handleDelete(tagDao, tag);
            tagDatabase.setTransactionSuccessful();
         } finally {
            tagDatabase.endTransaction();
         }
      }

      // The count covers the category row only: a category with three tags that all delete still
      // returns 1, not 4.
      return _result;
   }

   @Override
   public final TagCategory findSystemCategory(long userId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tag_category where user_id=? and sys_flag=1 limit 1", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, userId);
      this.__db.assertNotSuspendingTransaction();
      TagCategory _result = null;
      Cursor cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         // _argIndex is reused for the tag_category_id column index; a missing column throws
         // instead of returning -1.
         _argIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag_category_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
         int _cursorIndexOfSysFlag = CursorUtil.getColumnIndexOrThrow(cursor, "sys_flag");
         // When there is no row, _result keeps its initial null, and that null is returned.
         if (cursor.moveToFirst()) {
            _result = new TagCategory();
            _result.setId(cursor.getLong(_argIndex));
            String _tmp;
            if (cursor.isNull(_cursorIndexOfName)) {
               _tmp = null;
            } else {
               _tmp = cursor.getString(_cursorIndexOfName);
            }

            _result.setName(_tmp);
            _result.setUserId(cursor.getLong(_cursorIndexOfUserId));
            _result.setWeight(cursor.getInt(_cursorIndexOfWeight));
            _result.setStatus(cursor.getInt(_cursorIndexOfStatus));
            _result.setCreateAt(cursor.getLong(_cursorIndexOfCreateAt));
            if (cursor.isNull(_cursorIndexOfRemark)) {
               _tmp = null;
            } else {
               _tmp = cursor.getString(_cursorIndexOfRemark);
            }

            _result.setRemark(_tmp);
            _result.setSysFlag(cursor.getInt(_cursorIndexOfSysFlag));
         }
      } finally {
         cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final Long insertTagCategory(TagCategory tagCategory) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      Long var2;
      try {
         long _result = this.__insertionAdapterOfTagCategory.insertAndReturnId(tagCategory);
         this.__db.setTransactionSuccessful();
         var2 = _result;
      } finally {
         this.__db.endTransaction();
      }

      return var2;
   }

   /**
    * Appends to each list in map the tags whose tag_category_id equals that list's key, using one
    * IN (...) query per call. Lists are not cleared first, keys with a null list get nothing, and
    * an empty map runs no query.
    */
   public final void loadTagsByCategory(LongSparseArray<ArrayList<Tag>> map) {
      if (!map.isEmpty()) {
         if (map.size() > 999) {
            // Split into chunks of 999 keys to stay under SQLite's bound-argument limit
            LongSparseArray<ArrayList<Tag>> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            int _limit;
            for(_limit = map.size(); _mapIndex < _limit; ++_mapIndex) {
               // The values put here are the caller's own list objects, so tags added while a
               // chunk loads appear in the caller's map.
               _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
               ++_tmpIndex;
               // Worked case: 2,500 keys run as chunks of 999, 999 and 502, with the last chunk
               // flushed after the loop. Each chunk holds at most 999 keys, so the recursive call
               // always takes the single-query branch.
               if (_tmpIndex == 999) {
                  this.loadTagsByCategory(_tmpInnerMap);
                  _tmpInnerMap = new LongSparseArray<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadTagsByCategory(_tmpInnerMap);
            }

         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The returned count sizes the statement; the loop below binds the keys in map order,
            // and each bindKeyAt call returns the position for the next key.
            int _argCount = RoomRelationSql.inClause(_stringBuilder, "SELECT `tag_id`,`tag_category_id`,`name`,`user_id`,`color`,`weight`,`status`,`create_by`,`remark` FROM `tags` WHERE `tag_category_id` IN (", map, ")");
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
            int _argIndex = 1;

            for(int _mapIndex = 0; _mapIndex < map.size(); ++_mapIndex) {
               _argIndex = RoomRelationSql.bindKeyAt(map, _mapIndex, _stmt, _argIndex);
            }

            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               // getColumnIndex returns -1 rather than throwing, and in that case no rows are read
               // and the lists stay as they were.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tag_category_id");
               if (_itemKeyIndex != -1) {
                  // These fixed positions match the order of the nine columns named in the SELECT;
                  // reordering that column list means changing these too.
                  int _cursorIndexOfTagId = 0;
                  int _cursorIndexOfTagCategoryId = 1;
                  int _cursorIndexOfName = 2;
                  int _cursorIndexOfUserId = 3;
                  int _cursorIndexOfColor = 4;
                  int _cursorIndexOfWeight = 5;
                  int _cursorIndexOfStatus = 6;
                  int _cursorIndexOfCreateBy = 7;
                  int _cursorIndexOfRemark = 8;

                  while(_cursor.moveToNext()) {
                     // Rows with a NULL category id, or with an id that has no list in map, are
                     // skipped.
                     if (!_cursor.isNull(_itemKeyIndex)) {
                        long _tmpKey = _cursor.getLong(_itemKeyIndex);
                        ArrayList _tmpRelation = (ArrayList)map.get(_tmpKey);
                        if (_tmpRelation != null) {
                           Tag _item_1 = new Tag();
                           _item_1.setId(_cursor.getLong(_cursorIndexOfTagId));
                           _item_1.setTagCategoryId(_cursor.getLong(_cursorIndexOfTagCategoryId));
                           String _tmp;
                           if (_cursor.isNull(_cursorIndexOfName)) {
                              _tmp = null;
                           } else {
                              _tmp = _cursor.getString(_cursorIndexOfName);
                           }

                           _item_1.setName(_tmp);
                           _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                           if (_cursor.isNull(_cursorIndexOfColor)) {
                              _tmp = null;
                           } else {
                              _tmp = _cursor.getString(_cursorIndexOfColor);
                           }

                           _item_1.setColor(_tmp);
                           _item_1.setWeight(_cursor.getInt(_cursorIndexOfWeight));
                           _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                           _item_1.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                           if (_cursor.isNull(_cursorIndexOfRemark)) {
                              _tmp = null;
                           } else {
                              _tmp = _cursor.getString(_cursorIndexOfRemark);
                           }

                           _item_1.setRemark(_tmp);
                           _tmpRelation.add(_item_1);
                        }
                     }
                  }

                  return;
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /** The user's system tag category ({@link #findSystemCategory}). */
   public final TagCategory getByUserId(long userId) {
      return findSystemCategory(userId);
   }

   /** The user's system tag category ({@link #findSystemCategory}). */
   public final TagCategory findByUserId(long userId) {
      return findSystemCategory(userId);
   }

   /** Updates the category row. */
   public final void update(TagCategory tagCategory) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // The update runs in its own transaction and commits only if handle returns normally.
         __updateAdapterOfTagCategory.handle(tagCategory);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   /** Every tag category of the user (the user-details relation query). */
   public final ArrayList<TagCategory> queryAllByUserId(long userId) {
      LongSparseArray<ArrayList<TagCategory>> byUser = new LongSparseArray<>();
      // The user id is seeded with an empty list for fillTagCategories to fill; that call goes to
      // the global instance's UserDao, not to this DAO's database.
      byUser.put(userId, new ArrayList<>());
      com.melnoro.account.data.repository.db.RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao()
            .fillTagCategories(byUser);
      return byUser.get(userId);
   }
}
