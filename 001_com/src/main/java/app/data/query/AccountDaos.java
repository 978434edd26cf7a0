package app.data.query;

import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

public final class AccountDaos {
   public final RoomDatabaseManager_Impl __db;
   public final MultiEntityInsertAdapter __insertionAdapterOfBillCategory;
   public final MultiEntityDeleteOrUpdateAdapter __updateAdapterOfBillCategory;
   public final BillCategoryDao2 __preparedStmtOfUpdateUserIdToOtherId;
   public final BillCategoryDao2 __preparedStmtOfRemoveGroupByUserId;

   /**
    * Builds the adapters and statements; the adapter with index 6 and statement 0 are created and
    * not kept.
    */
   public AccountDaos(RoomDatabaseManager_Impl __db) {
      this.__db = __db;
      this.__insertionAdapterOfBillCategory = new MultiEntityInsertAdapter(__db, 24);
      new MultiEntityDeleteOrUpdateAdapter(__db, 6);
      this.__updateAdapterOfBillCategory = new MultiEntityDeleteOrUpdateAdapter(__db, 7);
      // Index 28 here and index 27 in PointsActivityDao are looked up in BillCategoryDao2, not
      // UserDataStatement.
      this.__preparedStmtOfUpdateUserIdToOtherId = new BillCategoryDao2(__db, 28);
      this.__preparedStmtOfRemoveGroupByUserId = new BillCategoryDao2(__db, 29);
      new UserDataStatement(__db, 0);
   }
}
