package app.data.query;

import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

public final class AccountDaos {
   public final RoomDatabaseManager_Impl __db;
   public final EntityInsertAdapter __insertionAdapterOfBillCategory;
   public final DeleteOrUpdateAdapter __updateAdapterOfBillCategory;
   public final SqlStatement __preparedStmtOfUpdateUserIdToOtherId;
   public final SqlStatement __preparedStmtOfRemoveGroupByUserId;

   /**
    * Builds the adapters and statements; the adapter with index 6 and statement 0 are created and
    * not kept.
    */
   public AccountDaos(RoomDatabaseManager_Impl __db) {
      this.__db = __db;
      this.__insertionAdapterOfBillCategory = new EntityInsertAdapter(__db, 24);
      new DeleteOrUpdateAdapter(__db, 6);
      this.__updateAdapterOfBillCategory = new DeleteOrUpdateAdapter(__db, 7);
      // Index 28 here and index 27 in PointsActivityDao are looked up in SqlStatement, not
      // UserDataStatement.
      this.__preparedStmtOfUpdateUserIdToOtherId = new SqlStatement(__db, 28);
      this.__preparedStmtOfRemoveGroupByUserId = new SqlStatement(__db, 29);
      new UserDataStatement(__db, 0);
   }
}
