/*
 * Concrete Room database for the account data: it builds the SQLite open helper around an external
 * schema delegate, tracks changes to 34 tables and hands out one lazily created DAO per getter.
 * Each getter caches its DAO in a volatile field with double-checked locking on this instance, so
 * the first call builds the DAO and later calls return the same object. clearAllTables empties the
 * same 34 tables in one transaction, then checkpoints the write-ahead log and vacuums the file.
 * Static accessors let the schema delegate reach RoomDatabase's protected callback list and
 * connection field. The type-converter and auto-migration reports are all empty.
 */
package com.melnoro.account.data.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.query.DateRange;
import app.data.query.PointsRecordDao;
import app.data.query.BillAccountLedger;
import app.data.query.MultiEntityInsertAdapter;
import app.data.query.UserDaoImpl;
import app.data.query.EntityDeletionOrUpdateBinder;
import app.data.query.RecycleDao;
import app.data.query.AccountBookDao;
import app.data.query.AssetsAccountDao;
import app.data.query.BillInfoDaoImpl;
import app.data.query.ActivityHelper;
import app.data.query.BillInitialBalanceDao;
import app.data.query.ReimbursementDocumentDao2;
import app.data.query.AssetsAccountDao_Impl;
import app.data.query.ColorBindingAdapter;
import app.data.query.BillTemplateRepository;
import app.data.query.AccountDataAccess;
import app.data.query.AccountSchemaDelegate;
import app.data.query.BudgetDao;
import app.data.query.BudgetDao_Impl;
import app.data.query.FingerprintDeviceHelper;
import app.data.query.CategoryMatchingRuleDao;
import app.data.query.ColorResolver;
import app.data.query.CollectBillsConsumer;
import app.data.query.BillCategoryDao;
import app.data.query.DebtRepository;
import app.data.query.SmallWidgetUpdater;
import app.data.query.BillCategoryDao2;
import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillExportRequest;
import app.data.query.ShoppingItemDao;
import app.data.query.ShoppingListDao;
import app.data.query.BillTagsDao;
import app.data.query.InputPopupDao;
import app.data.query.ShoppingListDao2;
import app.data.query.BillImportRecordDao;
import app.data.query.AmountTextWatcher;
import app.data.query.BillTemplateDaoBase;
import app.data.query.PointsActivityDao;
import app.data.query.TagCategoryDao;
import app.data.query.TagDaoBase;
import app.data.query.AccountDaos;
import app.data.query.TagDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RoomDatabaseManager_Impl extends RoomDatabaseManager {
  /**
   * Every DAO field below starts null and is filled by its getter while the lock on this instance
   * is held; volatile makes the getter's unlocked first read see a fully constructed object rather
   * than a partly initialised one.
   */
  public volatile AccountBookDao accountBookDao;

  public volatile AssetsAccountDao_Impl assetsAccountDao;

  public volatile AmountTextWatcher amountTextWatcher;

  public volatile BillInfoDaoImpl billInfoDao;

  public volatile BillCategoryDaoImpl billCategoryDao;

  public volatile BudgetDao budgetDao;

  public volatile RecycleDao recycleDao;

  public volatile UserDaoImpl userDao;

  public volatile CategoryMatchingRuleDao categoryMatchingRuleDao;

  public volatile BillImportRecordDao billImportRecordDao;

  public volatile TagDao tagDao;

  public volatile TagCategoryDao tagCategoryDao;

  public volatile InputPopupDao inputPopupDao;

  public volatile CollectBillsConsumer savingPlanDao;

  public volatile SmallWidgetUpdater smallWidgetUpdater;

  public volatile ReimbursementDocumentDao2 reimbursementDocumentDao2;

  public volatile DebtRepository debtRepository;

  public volatile AccountDataAccess accountDataAccess;

  public volatile FingerprintDeviceHelper fingerprintDeviceHelper;

  public volatile BillTemplateRepository billTemplateRepository;

  public volatile BillTagsDao billTagsDao;

  public volatile DateRange dateRange;

  public volatile BillInitialBalanceDao billInitialBalanceDao;

  public volatile ShoppingListDao2 shoppingListDao2;

  public volatile ShoppingItemDao shoppingItemDao;

  public volatile BillExportRequest billExportRequest;

  public volatile PointsActivityDao pointsActivityDao;

  public volatile AccountDaos accountDaos;

  public volatile PointsRecordDao pointsRecordDao;

  public volatile PointsRecordDao reimbursementDocumentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is the callback the SQLite helper calls on create, upgrade and open; it takes
    // the schema delegate built around this database and two fixed hash strings that it compares
    // with the identity recorded in an existing database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new AccountSchemaDelegate(this), "351856b87b9446da21ecb7e45c2638f9", "29896d43a24f073e69bdda03d2612d2f");
    // The helper configuration carries only the context, the file name from the Room configuration
    // and the callback, so create, upgrade and open all go through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory supplied in the configuration picks the concrete helper; creating it does not
    // open the file, which first happens on a getReadableDatabase or getWritableDatabase call.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The schema delegate lives outside this class, so it reaches the callbacks, the open
  // connection and the tracker set-up that RoomDatabase keeps protected through these.
  public static List<? extends RoomDatabase.Callback> getCallbacksForDropCheck(RoomDatabaseManager_Impl db) {
    // All nine callback accessors return the same mCallbacks field object itself, not a copy,
    // whatever their name.
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForDropSize(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForDrop(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForCreateCheck(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForCreateSize(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForCreate(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForOpenCheck(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForOpenSize(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForOpen(RoomDatabaseManager_Impl db) {
    return db.mCallbacks;
  }

  public static void setDatabase(RoomDatabaseManager_Impl db, SupportSQLiteDatabase database) {
    // Writes straight into RoomDatabase's protected mDatabase field with no check, so whatever is
    // passed, null included, replaces the stored connection reference.
    db.mDatabase = database;
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
    // Pure pass-through to the base implementation; nothing is added before or after the call.
    super.internalInitInvalidationTracker(database);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables and no views are given, so observers are
    // notified only by writes to the named tables themselves.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This table list must stay in step with the DELETE statements in clearAllTables and with the
    // schema; a table left out here can still be written, but its changes never reach observers
    // such as LiveData or Flow queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bill_info","account_book","assets_account","bill_category","budget","monetary_unit","recycle_info","account_book_monetary_unit","user","bill_tags","tags","recycle_tags","bill_import_record","category_matching_rule","category_matching_rule_tags","installment_bill","saving_plan","saving_plan_item","reimbursement_document","debt_info","assets_account_record","bill_category_budget","bill_template","bill_category_tag","tag_category","user_currencies","bill_initial_balance","shopping_list","shopping_item","game_records","points_activity","points_member","points_task","points_record");
  }

  @Override
  public final void clearAllTables() {
    // Room's guard throws when this runs on the main thread unless main-thread queries were
    // allowed, since emptying every table and vacuuming can take long.
    super.assertNotMainThread();
    // getWritableDatabase opens or creates the file when needed, so this call can run the create
    // or migration path through the open callback before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db, so Room's
      // invalidation tracking sees its end and notifies observers of the emptied tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bill_info`");
      _db.execSQL("DELETE FROM `account_book`");
      _db.execSQL("DELETE FROM `assets_account`");
      _db.execSQL("DELETE FROM `bill_category`");
      _db.execSQL("DELETE FROM `budget`");
      _db.execSQL("DELETE FROM `monetary_unit`");
      _db.execSQL("DELETE FROM `recycle_info`");
      _db.execSQL("DELETE FROM `account_book_monetary_unit`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `bill_tags`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `recycle_tags`");
      _db.execSQL("DELETE FROM `bill_import_record`");
      _db.execSQL("DELETE FROM `category_matching_rule`");
      _db.execSQL("DELETE FROM `category_matching_rule_tags`");
      _db.execSQL("DELETE FROM `installment_bill`");
      _db.execSQL("DELETE FROM `saving_plan`");
      _db.execSQL("DELETE FROM `saving_plan_item`");
      _db.execSQL("DELETE FROM `reimbursement_document`");
      _db.execSQL("DELETE FROM `debt_info`");
      _db.execSQL("DELETE FROM `assets_account_record`");
      _db.execSQL("DELETE FROM `bill_category_budget`");
      _db.execSQL("DELETE FROM `bill_template`");
      _db.execSQL("DELETE FROM `bill_category_tag`");
      _db.execSQL("DELETE FROM `tag_category`");
      _db.execSQL("DELETE FROM `user_currencies`");
      _db.execSQL("DELETE FROM `bill_initial_balance`");
      _db.execSQL("DELETE FROM `shopping_list`");
      _db.execSQL("DELETE FROM `shopping_item`");
      _db.execSQL("DELETE FROM `game_records`");
      _db.execSQL("DELETE FROM `points_activity`");
      _db.execSQL("DELETE FROM `points_member`");
      _db.execSQL("DELETE FROM `points_task`");
      _db.execSQL("DELETE FROM `points_record`");
      // Reached only after all 34 DELETEs succeed; for example, if the one on `tags` throws, this
      // is skipped, endTransaction rolls back the ten deletes before it, and the exception leaves
      // the method once the finally block has run.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it was marked successful; without that mark nothing is
      // committed.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main database file; the cursor is
      // closed at once because only the side effect matters. An exception here or from VACUUM
      // replaces any exception thrown in the try block.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had its own transaction open around
      // this call, it is still active here, so the vacuum is skipped and the freed pages stay in
      // the file.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every listed class maps to an empty list, so none of them requires a type converter to be
    // supplied to the database builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountBookDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AssetsAccountDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AmountTextWatcher.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillAccountLedger.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BudgetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecycleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategoryMatchingRuleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ColorResolver.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillImportRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillTemplateDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ColorBindingAdapter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InputPopupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectBillsConsumer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SmallWidgetUpdater.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReimbursementDocumentDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DebtRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AccountDataAccess.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FingerprintDeviceHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillTemplateRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillTagsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DateRange.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillInitialBalanceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShoppingListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShoppingItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillExportRequest.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PointsActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AccountDaos.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PointsRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PointsRecordDao.class, Collections.<Class<?>>emptyList());
    // A new map is built on each call; nothing here caches it.
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so no specs need to be passed to the builder.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The spec map is ignored and no automatic migration is returned, so schema upgrades depend
    // only on the migrations or fallback set in the configuration.
    return Arrays.asList();
  }

  @Override
  public final AccountBookDao getAccountBookDao() {
    // Fast path: once the DAO exists, the getter costs one volatile read and takes no lock, which
    // is the normal case after the first call.
    if (accountBookDao != null) {
      return accountBookDao;
    } else {
      // Every getter locks the same monitor, this instance, so the first-time creation of
      // different DAOs runs one at a time.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked read and getting the monitor; without this, two instances could be created and
        // callers would hold different objects.
        if(accountBookDao == null) {
          accountBookDao = new AccountBookDao(this);
        }
        // The return is inside the synchronized block, so a thread that lost the race gets the
        // instance the winner stored.
        return accountBookDao;
      }
    }
  }

  @Override
  public final AssetsAccountDao getAssetsAccountDao() {
    if (assetsAccountDao != null) {
      return assetsAccountDao;
    } else {
      synchronized(this) {
        if(assetsAccountDao == null) {
          // Stores the concrete AssetsAccountDao_Impl, which callers receive through the
          // AssetsAccountDao return type.
          assetsAccountDao = new AssetsAccountDao_Impl(this);
        }
        return assetsAccountDao;
      }
    }
  }

  @Override
  public final AmountTextWatcher getMonetaryUnitDao() {
    if (amountTextWatcher != null) {
      return amountTextWatcher;
    } else {
      synchronized(this) {
        if(amountTextWatcher == null) {
          amountTextWatcher = new AmountTextWatcher(this);
        }
        return amountTextWatcher;
      }
    }
  }

  @Override
  public final BillInfoDaoImpl getBillInfoDao() {
    if (billInfoDao != null) {
      return billInfoDao;
    } else {
      synchronized(this) {
        if(billInfoDao == null) {
          billInfoDao = new BillInfoDaoImpl(this);
        }
        return billInfoDao;
      }
    }
  }

  @Override
  public final BillCategoryDaoImpl getBillCategoryDao() {
    if (billCategoryDao != null) {
      return billCategoryDao;
    } else {
      synchronized(this) {
        if(billCategoryDao == null) {
          billCategoryDao = new BillCategoryDaoImpl(this);
        }
        return billCategoryDao;
      }
    }
  }

  @Override
  public final BudgetDao getBudgetDao() {
    if (budgetDao != null) {
      return budgetDao;
    } else {
      synchronized(this) {
        if(budgetDao == null) {
          // The field is typed BudgetDao, but the instance stored and handed out is a
          // BudgetDao_Impl.
          budgetDao = new BudgetDao_Impl(this);
        }
        return budgetDao;
      }
    }
  }

  @Override
  public final RecycleDao getRecycleInfoDao() {
    if (recycleDao != null) {
      return recycleDao;
    } else {
      synchronized(this) {
        if(recycleDao == null) {
          recycleDao = new RecycleDao(this);
        }
        return recycleDao;
      }
    }
  }

  @Override
  public final UserDaoImpl getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public final CategoryMatchingRuleDao getCategoryMatchingRuleDao() {
    if (categoryMatchingRuleDao != null) {
      return categoryMatchingRuleDao;
    } else {
      synchronized(this) {
        if(categoryMatchingRuleDao == null) {
          categoryMatchingRuleDao = new CategoryMatchingRuleDao(this);
        }
        return categoryMatchingRuleDao;
      }
    }
  }

  @Override
  public final BillImportRecordDao getBillImportRecordDao() {
    if (billImportRecordDao != null) {
      return billImportRecordDao;
    } else {
      synchronized(this) {
        if(billImportRecordDao == null) {
          billImportRecordDao = new BillImportRecordDao((RoomDatabaseManager) this);
        }
        return billImportRecordDao;
      }
    }
  }

  @Override
  public final TagDao getTagDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagDao(this);
        }
        return tagDao;
      }
    }
  }

  @Override
  public final TagCategoryDao getTagCategoryDao() {
    if (tagCategoryDao != null) {
      return tagCategoryDao;
    } else {
      synchronized(this) {
        if(tagCategoryDao == null) {
          tagCategoryDao = new TagCategoryDao(this);
        }
        return tagCategoryDao;
      }
    }
  }

  @Override
  public final InputPopupDao getInstallmentBillDao() {
    if (inputPopupDao != null) {
      return inputPopupDao;
    } else {
      synchronized(this) {
        if(inputPopupDao == null) {
          // Cached in inputPopupDao and returned from getInstallmentBillDao; a getter's cache
          // field is not always named after the getter, so check which field a getter uses before
          // changing it.
          inputPopupDao = new InputPopupDao(this);
        }
        return inputPopupDao;
      }
    }
  }

  @Override
  public final CollectBillsConsumer getSavingPlanDao() {
    if (savingPlanDao != null) {
      return savingPlanDao;
    } else {
      synchronized(this) {
        if(savingPlanDao == null) {
          savingPlanDao = new CollectBillsConsumer(this);
        }
        return savingPlanDao;
      }
    }
  }

  @Override
  public final SmallWidgetUpdater getSavingPlanItemDao() {
    if (smallWidgetUpdater != null) {
      return smallWidgetUpdater;
    } else {
      synchronized(this) {
        if(smallWidgetUpdater == null) {
          smallWidgetUpdater = new SmallWidgetUpdater(this);
        }
        return smallWidgetUpdater;
      }
    }
  }

  @Override
  public final ReimbursementDocumentDao2 getReimbursementDocumentDao2() {
    if (reimbursementDocumentDao2 != null) {
      return reimbursementDocumentDao2;
    } else {
      synchronized(this) {
        if(reimbursementDocumentDao2 == null) {
          reimbursementDocumentDao2 = new ReimbursementDocumentDao2(this);
        }
        return reimbursementDocumentDao2;
      }
    }
  }

  @Override
  public final DebtRepository getDebtInfoDao() {
    if (debtRepository != null) {
      return debtRepository;
    } else {
      synchronized(this) {
        if(debtRepository == null) {
          debtRepository = new DebtRepository(this);
        }
        return debtRepository;
      }
    }
  }

  @Override
  public final AccountDataAccess getAssetsAccountRecordDao() {
    if (accountDataAccess != null) {
      return accountDataAccess;
    } else {
      synchronized(this) {
        if(accountDataAccess == null) {
          accountDataAccess = new AccountDataAccess(this);
        }
        return accountDataAccess;
      }
    }
  }

  @Override
  public final FingerprintDeviceHelper getBillCategoryBudgetDao() {
    if (fingerprintDeviceHelper != null) {
      return fingerprintDeviceHelper;
    } else {
      synchronized(this) {
        if(fingerprintDeviceHelper == null) {
          fingerprintDeviceHelper = new FingerprintDeviceHelper(this);
        }
        return fingerprintDeviceHelper;
      }
    }
  }

  @Override
  public final BillTemplateRepository getBillTemplateDao() {
    if (billTemplateRepository != null) {
      return billTemplateRepository;
    } else {
      synchronized(this) {
        if(billTemplateRepository == null) {
          billTemplateRepository = new BillTemplateRepository(this);
        }
        return billTemplateRepository;
      }
    }
  }

  @Override
  public final BillTagsDao getBillCategoryTagDao() {
    if (billTagsDao != null) {
      return billTagsDao;
    } else {
      synchronized(this) {
        if(billTagsDao == null) {
          // The DAO is wired up field by field instead of through a constructor
          BillTagsDao dao = new BillTagsDao();
          dao.database = this;
          dao.insertAdapter = new MultiEntityInsertAdapter(this, 8);
          new EntityDeletionOrUpdateBinder(this, 10);
          new EntityDeletionOrUpdateBinder(this, 11);
          dao.deleteByTagIdStatement = new BillCategoryDao2(this, 6);
          // Published to the volatile field only after every member is set; assigning billTagsDao
          // before filling dao would let a thread on the unlocked fast path get a DAO whose
          // members are still null.
          billTagsDao = dao;
        }
        return billTagsDao;
      }
    }
  }

  @Override
  public final DateRange getUserCurrenciesDao() {
    if (dateRange != null) {
      return dateRange;
    } else {
      synchronized(this) {
        if(dateRange == null) {
          dateRange = new DateRange(this);
        }
        return dateRange;
      }
    }
  }

  @Override
  public final BillInitialBalanceDao getBillInitialBalanceDao() {
    if (billInitialBalanceDao != null) {
      return billInitialBalanceDao;
    } else {
      synchronized(this) {
        if(billInitialBalanceDao == null) {
          // The DAO is wired up field by field instead of through a constructor
          BillInitialBalanceDao dao = new BillInitialBalanceDao();
          dao.__db = this;
          dao.__insertionAdapterOfBillInitialBalance = new MultiEntityInsertAdapter(this, 13);
          dao.__deletionAdapterOfBillInitialBalance = new EntityDeletionOrUpdateBinder(this, 18);
          dao.__updateAdapterOfBillInitialBalance = new EntityDeletionOrUpdateBinder(this, 19);
          dao.__preparedStmtOfDeleteRange = new BillCategoryDao2(this, 16);
          // As in getBillCategoryTagDao, the assignment comes last so no thread sees a DAO whose
          // insertion, deletion, update or range-delete members are still unset.
          billInitialBalanceDao = dao;
        }
        return billInitialBalanceDao;
      }
    }
  }

  @Override
  public final ShoppingListDao getShoppingListDao() {
    if (shoppingListDao2 != null) {
      return shoppingListDao2;
    } else {
      synchronized(this) {
        if(shoppingListDao2 == null) {
          // Declared to return ShoppingListDao but caches and returns a ShoppingListDao2, so
          // callers work only through the ShoppingListDao type.
          shoppingListDao2 = new ShoppingListDao2(this);
        }
        return shoppingListDao2;
      }
    }
  }

  @Override
  public final ShoppingItemDao getShoppingItemDao() {
    if (shoppingItemDao != null) {
      return shoppingItemDao;
    } else {
      synchronized(this) {
        if(shoppingItemDao == null) {
          shoppingItemDao = new ShoppingItemDao(this);
        }
        return shoppingItemDao;
      }
    }
  }

  @Override
  public final BillExportRequest getGameRecordsDao() {
    if (billExportRequest != null) {
      return billExportRequest;
    } else {
      synchronized(this) {
        if(billExportRequest == null) {
          billExportRequest = new BillExportRequest(this);
        }
        return billExportRequest;
      }
    }
  }

  @Override
  public final PointsActivityDao getPointsActivityDao() {
    if (pointsActivityDao != null) {
      return pointsActivityDao;
    } else {
      synchronized(this) {
        if(pointsActivityDao == null) {
          pointsActivityDao = new PointsActivityDao(this);
        }
        return pointsActivityDao;
      }
    }
  }

  @Override
  public final AccountDaos getPointsMemberDao() {
    if (accountDaos != null) {
      return accountDaos;
    } else {
      synchronized(this) {
        if(accountDaos == null) {
          accountDaos = new AccountDaos(this);
        }
        return accountDaos;
      }
    }
  }

  @Override
  public final PointsRecordDao getPointsRecordDao() {
    if (pointsRecordDao != null) {
      return pointsRecordDao;
    } else {
      synchronized(this) {
        if(pointsRecordDao == null) {
          pointsRecordDao = new PointsRecordDao(this);
        }
        return pointsRecordDao;
      }
    }
  }

  @Override
  public final PointsRecordDao getReimbursementDocumentDao() {
    if (reimbursementDocumentDao != null) {
      return reimbursementDocumentDao;
    } else {
      synchronized(this) {
        if(reimbursementDocumentDao == null) {
          // Builds a PointsRecordDao held in its own field, apart from the one getPointsRecordDao
          // caches, so the two getters each return their own instance and never the same object.
          reimbursementDocumentDao = new PointsRecordDao(this);
        }
        return reimbursementDocumentDao;
      }
    }
  }
}
