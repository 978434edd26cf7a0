/*
 * Builds, once in the constructor, the adapters and shared SQL statements that work on one Room
 * database, with the two points_member update statements kept as fields. Every field is final, and
 * each plain-named field points to the same object as its double-underscore twin, so either name
 * may be used.
 */
package app.data.query;

import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

public final class AccountDaos {
   public final RoomDatabaseManager_Impl __db;
   public final MultiEntityInsertAdapter __insertionAdapterOfBillCategory;
   public final MultiEntityDeleteOrUpdateAdapter __updateAdapterOfBillCategory;
   public final BillCategoryDao2 __preparedStmtOfUpdateUserIdToOtherId;
   public final BillCategoryDao2 __preparedStmtOfRemoveGroupByUserId;
   /** The database, as __db. */
   public final RoomDatabaseManager_Impl database;
   /** The points_member insertion adapter (kind 24), as __insertionAdapterOfBillCategory. */
   public final MultiEntityInsertAdapter insertionAdapter;
   /** The points_member update adapter (kind 7), as __updateAdapterOfBillCategory. */
   public final MultiEntityDeleteOrUpdateAdapter updateAdapter;
   /** Binds status, points_member_id, user_id. */
   public final androidx.room.SharedSQLiteStatement updateStatusStatement;
   /** Binds order_num, points_member_id, user_id. */
   public final androidx.room.SharedSQLiteStatement updateOrderStatement;

   public AccountDaos(RoomDatabaseManager_Impl __db) {
      this.__db = __db;
      this.__insertionAdapterOfBillCategory = new MultiEntityInsertAdapter(__db, 24);
      new MultiEntityDeleteOrUpdateAdapter(__db, 6);
      this.__updateAdapterOfBillCategory = new MultiEntityDeleteOrUpdateAdapter(__db, 7);
      // Index 28 here and index 27 in PointsActivityDao are looked up in BillCategoryDao2, not
      // UserDataStatement.
      this.__preparedStmtOfUpdateUserIdToOtherId = new BillCategoryDao2(__db, 28);
      this.__preparedStmtOfRemoveGroupByUserId = new BillCategoryDao2(__db, 29);
      // UserDataStatement selects its SQL by index, and index 0 gives the order_num update on
      // points_member.
      this.updateOrderStatement = new UserDataStatement(__db, 0);
      this.database = __db;
      // These aliases must come after the fields they copy, because reading a blank final field
      // through this before it is assigned does not compile.
      this.insertionAdapter = this.__insertionAdapterOfBillCategory;
      this.updateAdapter = this.__updateAdapterOfBillCategory;
      // UserDataStatement has no index for a points_member status update, so this anonymous
      // subclass supplies that SQL itself.
      this.updateStatusStatement = new androidx.room.SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "UPDATE points_member SET status = ? WHERE points_member_id = ? AND user_id = ?";
         }
      };
   }
}
