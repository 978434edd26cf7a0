/*
 * Carries a target, a kind selector, a payload and a flag, and on run() branches on kind to one of
 * two background jobs that use the Room database and then post follow-up tasks to a Handler. Kind
 * 1 saves the bill form's BillInfo, either by insert or by an update inside a transaction, then
 * posts BillInfoAddRunnable steps to BaseFragment.MAIN_HANDLER. Any other kind loads the bill
 * categories for the float view's account book and category, links parents and children in memory,
 * picks a default category, may apply a stored matching rule, and posts the results to the view's
 * own handler. Any Throwable thrown inside run() leaves it unchanged through sneakyThrow.
 */
package androidx.work.impl;

import android.database.Cursor;
import android.os.Handler;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillCategoryVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.page.ActionDispatchRunnable;
import com.melnoro.account.ui.page.BillInfoAddFragment;
import com.melnoro.account.ui.page.BillInfoAddRunnable;
import com.melnoro.account.ui.state.MappingFunction;

import app.bill.FilterPredicate;
import app.bill.OverviewAmountPredicate;

import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillInfoDaoImpl;

import app.binding2.FieldExtractor;

import account.points.BillRoomQueries;

import app.eltario.floatview.BillCategoryMatcher;
import app.eltario.floatview.BillFloatTask;
import app.eltario.floatview.CategorySelectTask;
import app.eltario.floatview.MatchingRuleFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs one of two jobs, chosen by kind.
 * Kind 1 expects a BillInfoAddFragment and a BillInfo. Any other kind
 * expects an EltaRioFloatView and a String holding the bill category seen when the task was
 * built. A mismatched pair fails with ClassCastException inside run().
 */
public final class MultiTaskRunnable implements Runnable {

   public final Object target;
   public final int kind;
   /**
    * In kind 1 this adds a second post with BillInfoAddRunnable kind 5. In the other branch it is
    * passed through to CategorySelectTask.
    */
   public final boolean flag;
   public final Object payload;

   /**
    * The parameter order (target, kind, payload, flag) differs from the field order, so callers
    * must pass payload third and flag last.
    */
   public MultiTaskRunnable(Object target, int kind, Object payload, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.flag = flag;
   }

   @Override
   public final void run() {
      // The whole body sits in one try so that any failure, checked or not, goes through
      // sneakyThrow rather than being wrapped.
      try {
         int tmpKind = this.kind;
         boolean tmpFlag = this.flag;
         Object tmpPayload = this.payload;
         Object tmpTarget = this.target;
         switch (tmpKind) {
            case 1:
               BillInfoAddFragment billInfoAddFragment = (BillInfoAddFragment) tmpTarget;
               BillInfo fragmentBillInfo = (BillInfo) tmpPayload;
               // A bill without a stored id is inserted; an existing one is updated inside a transaction.
               if (billInfoAddFragment.addModel.billInfoLiveData.getValue() == null || ((BillInfo) billInfoAddFragment.addModel.billInfoLiveData.getValue()).getId() == 0) {
                  BillRoomQueries.insertBillSilently(fragmentBillInfo);
               } else {
                  BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                  RoomDatabase billDatabase = billInfoDao.database;
                  // endTransaction in the finally block always closes the transaction; the update
                  // is kept only if setTransactionSuccessful was reached, so an exception in
                  // updateBill rolls it back.
                  billDatabase.beginTransaction();
                  try {
                     BillInfoDaoImpl.updateBill(billInfoDao, fragmentBillInfo);
                     billDatabase.setTransactionSuccessful();
                  } finally {
                     billDatabase.endTransaction();
                  }
               }
               // Both posts run after the save above has returned, so the main-thread steps see
               // the stored bill. Kind 5 follows kind 4 on the same handler only when flag is set.
               BaseFragment.MAIN_HANDLER.post(new BillInfoAddRunnable(billInfoAddFragment, 4));
               if (tmpFlag) {
                  BaseFragment.MAIN_HANDLER.post(new BillInfoAddRunnable(billInfoAddFragment, 5));
                  return;
               }
               return;
            default:
               EltaRioFloatView eltaRioFloatView = (EltaRioFloatView) tmpTarget;
               String fragmentOldCategory = (String) tmpPayload;
               Handler handler = eltaRioFloatView.handler;
               // The account book and category are read from the view's bill when run() executes,
               // not when the task was built, so they can differ from fragmentOldCategory.
               long accountBookId = eltaRioFloatView.billInfo.getAccountBookId();
               String category = eltaRioFloatView.billInfo.getCategory();
               RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from bill_category b where b.category_name=? and account_book_id=? order by `order_num` ASC", 2);
               // A null category binds SQL NULL, and category_name=NULL matches no row, so the
               // result list is then empty.
               if (category == null) {
                  acquire.bindNull(1);
               } else {
                  acquire.bindString(1, category);
               }
               acquire.bindLong(2, accountBookId);
               final BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
               RoomDatabase roomDatabase = billCategoryDao.database;
               roomDatabase.assertNotSuspendingTransaction();
               // The category read and loadTags share one transaction, so the tags are loaded
               // against the same state as the rows.
               roomDatabase.beginTransaction();
               ArrayList arrayList;
               try {
                  Cursor query = DBUtil.query(roomDatabase, acquire, true, null);
                  try {
                     int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bill_category_id");
                     int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                     int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "account_book_id");
                     int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bill_category_parent_id");
                     int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "name");
                     int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                     int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "color");
                     int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "category_name");
                     int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "status");
                     int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "order_num");
                     int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "path");
                     int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "last_assets_account_id");
                     int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "last_assets_account_name");
                     LongSparseArray longSparseArray = new LongSparseArray<>();
                     // First pass: collect each distinct non-null bill_category_id as a key with
                     // an empty list; duplicate ids reuse the existing list.
                     while (query.moveToNext()) {
                        if (!query.isNull(columnIndexOrThrow)) {
                           long j = query.getLong(columnIndexOrThrow);
                           if ((ArrayList) longSparseArray.get(j) == null) {
                              longSparseArray.put(j, new ArrayList<>());
                           }
                        }
                     }
                     // Rewinds the cursor to before the first row so the second pass can read
                     // every row again.
                     query.moveToPosition(-1);
                     // loadTags receives the keyed map; the lists it holds are attached below as
                     // each row's tags.
                     billCategoryDao.loadTags(longSparseArray);
                     // The second pass builds one BillCategoryVo per row.
                     arrayList = new ArrayList(query.getCount());
                     while (query.moveToNext()) {
                        BillCategory billCategory2 = null;
                        // A BillCategory is built only if at least one mapped column is non-null.
                        // A row with all of them null still yields a Vo, but its category is null.
                        if (!query.isNull(columnIndexOrThrow) || !query.isNull(columnIndexOrThrow2) || !query.isNull(columnIndexOrThrow3) || !query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow7) || !query.isNull(columnIndexOrThrow8) || !query.isNull(columnIndexOrThrow9) || !query.isNull(columnIndexOrThrow10) || !query.isNull(columnIndexOrThrow11) || !query.isNull(columnIndexOrThrow12) || !query.isNull(columnIndexOrThrow13) || !query.isNull(columnIndexOrThrow14) || !query.isNull(columnIndexOrThrow15)) {
                           billCategory2 = new BillCategory();
                           billCategory2.setId(query.getLong(columnIndexOrThrow));
                           billCategory2.setUserId(query.getLong(columnIndexOrThrow2));
                           billCategory2.setAccountBookId(query.getLong(columnIndexOrThrow3));
                           billCategory2.setParentId(query.getLong(columnIndexOrThrow4));
                           billCategory2.setName(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                           billCategory2.setIcon(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                           billCategory2.setColor(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                           billCategory2.setCategoryName(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                           billCategory2.setStatus(query.getInt(columnIndexOrThrow11));
                           billCategory2.setOrderNum(query.getInt(columnIndexOrThrow12));
                           billCategory2.setPath(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                           billCategory2.setLastAssetsAccountId(query.getLong(columnIndexOrThrow14));
                           billCategory2.setLastAssetsAccountName(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                        }
                        ArrayList arrayList2 = null;
                        // A row with a null id, or an id with no list, gets a fresh empty tag
                        // list, so tags are never null.
                        if (!query.isNull(columnIndexOrThrow)) {
                           arrayList2 = (ArrayList) longSparseArray.get(query.getLong(columnIndexOrThrow));
                        }
                        if (arrayList2 == null) {
                           arrayList2 = new ArrayList<>();
                        }
                        BillCategoryVo billCategoryVo = new BillCategoryVo();
                        billCategoryVo.setBillCategory(billCategory2);
                        billCategoryVo.setTags(arrayList2);
                        arrayList.add(billCategoryVo);
                     }
                     // Marked successful only after every row is mapped. The cursor and query are
                     // released before endTransaction runs.
                     roomDatabase.setTransactionSuccessful();
                  } finally {
                     query.close();
                     acquire.release();
                  }
               } finally {
                  roomDatabase.endTransaction();
               }
               // list holds the value FieldExtractor(12) takes from each Vo. list2 and list3 are
               // two filtered views of the same objects, so the links set below are visible
               // through list as well.
               List list = (List) arrayList.stream().map(new FieldExtractor(12)).collect(Collectors.toList());
               List list2 = (List) list.stream().filter(new OverviewAmountPredicate(22)).collect(Collectors.toList());
               List list3 = (List) list.stream().filter(new OverviewAmountPredicate(23)).collect(Collectors.toList());
               // Link each child category to its parent, and each parent to its children.
               Iterator it = list3.iterator();
               while (it.hasNext()) {
                  BillCategory billCategory3 = (BillCategory) it.next();
                  Iterator it2 = list2.iterator();
                  while (true) {
                     if (!it2.hasNext()) {
                        break;
                     }
                     BillCategory billCategory4 = (BillCategory) it2.next();
                     // Each list3 entry gets the first list2 entry whose id equals its parentId.
                     // An entry that already has a parent is not overwritten.
                     if (billCategory3.getParentId() == billCategory4.getId() && billCategory3.getParentBillCategory() == null) {
                        billCategory3.setParentBillCategory(billCategory4);
                        break;
                     }
                  }
               }
               // This reverse pass adds a list3 entry to the child list of every list2 entry whose
               // id equals its parentId. The lists are not cleared first, so they may already hold
               // entries.
               Iterator it3 = list2.iterator();
               while (it3.hasNext()) {
                  BillCategory billCategory5 = (BillCategory) it3.next();
                  Iterator it4 = list3.iterator();
                  while (it4.hasNext()) {
                     BillCategory billCategory6 = (BillCategory) it4.next();
                     if (billCategory5.getId() == billCategory6.getParentId()) {
                        billCategory5.getChildBillBillCategoryList().add(billCategory6);
                     }
                  }
               }
               // Continues only if the bill's category still equals the one captured when the task
               // was built. Example: built with "A" and the bill changed to "B" before run() →
               // nothing is selected or posted.
               if (fragmentOldCategory.equals(eltaRioFloatView.billInfo.getCategory())) {
                  // categoryList is taken from list2 alone and is passed to CategorySelectTask at
                  // the end.
                  final List categoryList = (List) list2.stream().map(new FieldExtractor(10)).collect(Collectors.toList());
                  UserDetailsVo userDetailsVo = eltaRioFloatView.userDetails;
                  if (!list2.isEmpty()) {
                     // The choice runs in this order: the first list2 entry accepted by
                     // BillCategoryMatcher, else the first accepted by FilterPredicate(24), else
                     // list.get(0). orElse arguments are evaluated eagerly, so both fallbacks are
                     // computed every time. list.get(0) cannot fail here because list2 is a
                     // filtered copy of list and is known to be non-empty.
                     BillCategory billCategory8 = (BillCategory) list2.stream().filter(new BillCategoryMatcher(eltaRioFloatView, 1)).findFirst().orElse((BillCategory) list2.stream().filter(new FilterPredicate(24)).findFirst().orElse((BillCategory) list.get(0)));
                     // A chosen category with id 0 is ignored, so the bill keeps its current
                     // category and nothing is posted.
                     if (billCategory8.getId() != 0) {
                        eltaRioFloatView.billInfo.setBillCategoryId(billCategory8.getId());
                        eltaRioFloatView.billInfo.setName(billCategory8.getName());
                        eltaRioFloatView.billInfo.setIcon(billCategory8.getIcon());
                        if (billCategory8.getParentBillCategory() != null) {
                           eltaRioFloatView.billInfo.setParentBillCategoryId(billCategory8.getParentBillCategory().getId());
                           eltaRioFloatView.billInfo.setParentBillCategoryName(billCategory8.getParentBillCategory().getName());
                        } else {
                           // -1 and an empty name are stored on the bill when the chosen category
                           // has no linked parent.
                           eltaRioFloatView.billInfo.setParentBillCategoryId(-1L);
                           eltaRioFloatView.billInfo.setParentBillCategoryName("");
                        }
                        // The BillFloatTask runs later on the view's handler. selectedCategory is
                        // assigned right after the post, on this thread.
                        handler.post(new BillFloatTask(eltaRioFloatView, 6));
                        eltaRioFloatView.selectedCategory = billCategory8;
                     }
                  }
                  // Apply the newest matching category rule for this shop and package, if rules are enabled.
                  if (MMKV.defaultMMKV().getBoolean("CATEGORY_MATCHING_RULE_ENABLE", true)) {
                     long userId = eltaRioFloatView.billInfo.getUserId();
                     String packageName = eltaRioFloatView.sourceTitle;
                     String remark = eltaRioFloatView.billInfo.getRemark();
                     long accountBookId2 = eltaRioFloatView.billInfo.getAccountBookId();
                     String category2 = eltaRioFloatView.billInfo.getCategory();
                     RoomDatabase ruleDatabase = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().database;
                     // Bind order is remark, sourceTitle, user id, account book, category. A rule
                     // whose shop_name is the literal '.*' matches any remark. With a null remark,
                     // only those rows can match, because =NULL is never true. A null package name
                     // or category matches no row. Results are ordered by create_by descending.
                     RoomSQLiteQuery ruleQuery = RoomSQLiteQuery.acquire("select cmr.category_matching_rule_id as id, cmr.shop_name as shopName,bc.bill_category_id as categoryId,cmr.parent_bill_category_name as parentBillCategoryName,cmr.parent_bill_category_id as parentBillCategoryId,cmr.create_by as createBy,cmr.package_name as packageName, bc.bill_category_id as billCategoryId,cmr.user_id as userId,bc.account_book_id as accountBookId, cmr.category_name as name,bc.icon as icon,bc.color as color,bc.category_name as categoryName,bc.path as path,bc.bill_category_parent_id as parentId,ab.name as accountBookName, cmr.bill_type as billType,cmr.reimbursement_document_id as reimbursementDocumentId,cmr.assets_account_id as assetsAccountId,cmr.assets_account_name as assetsAccountName,cmr.to_assets_account_id as toAssetsAccountId,bc.category_name as category ,cmr.to_assets_account_name as toAssetsAccountName,t.tags as tags from category_matching_rule cmr LEFT JOIN (SELECT  category_matching_rule_id,GROUP_CONCAT(tag_id) as tags FROM category_matching_rule_tags GROUP BY category_matching_rule_id) t ON cmr.category_matching_rule_id=t.category_matching_rule_id  left join bill_category bc on cmr.category_id=bc.bill_category_id left join account_book ab on ab.account_book_id=bc.account_book_id where (cmr.shop_name =? or cmr.shop_name='.*') and cmr.package_name=?  and cmr.user_id=? and bc.account_book_id=? and category=? order by cmr.create_by DESC", 5);
                     if (remark == null) {
                        ruleQuery.bindNull(1);
                     } else {
                        ruleQuery.bindString(1, remark);
                     }
                     if (packageName == null) {
                        ruleQuery.bindNull(2);
                     } else {
                        ruleQuery.bindString(2, packageName);
                     }
                     ruleQuery.bindLong(3, userId);
                     ruleQuery.bindLong(4, accountBookId2);
                     if (category2 == null) {
                        ruleQuery.bindNull(5);
                     } else {
                        ruleQuery.bindString(5, category2);
                     }
                     ruleDatabase.assertNotSuspendingTransaction();
                     // Unlike the category read above, this query runs outside a transaction.
                     Cursor ruleCursor = DBUtil.query(ruleDatabase, ruleQuery, false, null);
                     ArrayList ruleList;
                     try {
                        ruleList = new ArrayList<>(ruleCursor.getCount());
                        // Columns are read by position in SELECT order, so reordering or inserting
                        // select items breaks this mapping. Positions 2 (categoryId) and 4
                        // (parentBillCategoryId) are never read.
                        while (ruleCursor.moveToNext()) {
                           MatchingRuleBillCategoryVo ruleVo = new MatchingRuleBillCategoryVo();
                           ruleVo.id = ruleCursor.getLong(0);
                           if (ruleCursor.isNull(1)) {
                              ruleVo.shopName = null;
                           } else {
                              ruleVo.shopName = ruleCursor.getString(1);
                           }
                           if (ruleCursor.isNull(3)) {
                              ruleVo.parentBillCategoryName = null;
                           } else {
                              ruleVo.parentBillCategoryName = ruleCursor.getString(3);
                           }
                           ruleVo.createBy = ruleCursor.getLong(5);
                           if (ruleCursor.isNull(6)) {
                              ruleVo.packageName = null;
                           } else {
                              ruleVo.packageName = ruleCursor.getString(6);
                           }
                           ruleVo.billCategoryId = ruleCursor.getLong(7);
                           ruleVo.userId = ruleCursor.getLong(8);
                           ruleVo.accountBookId = ruleCursor.getLong(9);
                           if (ruleCursor.isNull(10)) {
                              ruleVo.name = null;
                           } else {
                              ruleVo.name = ruleCursor.getString(10);
                           }
                           if (ruleCursor.isNull(11)) {
                              ruleVo.icon = null;
                           } else {
                              ruleVo.icon = ruleCursor.getString(11);
                           }
                           if (ruleCursor.isNull(12)) {
                              ruleVo.color = null;
                           } else {
                              ruleVo.color = ruleCursor.getString(12);
                           }
                           if (ruleCursor.isNull(13)) {
                              ruleVo.categoryName = null;
                           } else {
                              ruleVo.categoryName = ruleCursor.getString(13);
                           }
                           if (ruleCursor.isNull(14)) {
                              ruleVo.path = null;
                           } else {
                              ruleVo.path = ruleCursor.getString(14);
                           }
                           ruleVo.parentId = ruleCursor.getLong(15);
                           if (ruleCursor.isNull(16)) {
                              ruleVo.accountBookName = null;
                           } else {
                              ruleVo.accountBookName = ruleCursor.getString(16);
                           }
                           ruleVo.billType = ruleCursor.getInt(17);
                           ruleVo.setReimbursementDocumentId(ruleCursor.getLong(18));
                           ruleVo.assetsAccountId = ruleCursor.getLong(19);
                           if (ruleCursor.isNull(20)) {
                              ruleVo.assetsAccountName = null;
                           } else {
                              ruleVo.assetsAccountName = ruleCursor.getString(20);
                           }
                           ruleVo.toAssetsAccountId = ruleCursor.getLong(21);
                           if (ruleCursor.isNull(22)) {
                              ruleVo.category = null;
                           } else {
                              ruleVo.category = ruleCursor.getString(22);
                           }
                           if (ruleCursor.isNull(23)) {
                              ruleVo.toAssetsAccountName = null;
                           } else {
                              ruleVo.toAssetsAccountName = ruleCursor.getString(23);
                           }
                           if (ruleCursor.isNull(24)) {
                              ruleVo.tags = null;
                           } else {
                              ruleVo.tags = ruleCursor.getString(24);
                           }
                           ruleList.add(ruleVo);
                        }
                     } finally {
                        ruleCursor.close();
                        ruleQuery.release();
                     }
                     // Only the first row is used. With no rows, a fresh Vo is used instead, and
                     // an id of 0 is treated as no rule.
                     MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) ruleList.stream().findFirst().orElse(new MatchingRuleBillCategoryVo());
                     if (matchingRuleBillCategoryVo.getId() != 0) {
                        // tags comes from GROUP_CONCAT of tag ids. For example "3,7" splits into
                        // "3" and "7". Each part is mapped with the user details, then filtered by
                        // FilterPredicate(25). The bill's tags are replaced only when the string
                        // is non-empty.
                        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(matchingRuleBillCategoryVo.getTags())) {
                           List list4 = (List) Arrays.stream(matchingRuleBillCategoryVo.getTags().split(",")).map(new MappingFunction(userDetailsVo, 18)).filter(new FilterPredicate(25)).collect(Collectors.toList());
                           eltaRioFloatView.billInfo.setBillTags(list4);
                        }
                        // For a rule with a non-zero parentId, the parent name is replaced by the
                        // name of the first list2 entry that MatchingRuleFilter accepts, as
                        // returned through categoryOrEmpty.
                        if (matchingRuleBillCategoryVo.getParentId() != 0) {
                           matchingRuleBillCategoryVo.setParentBillCategoryName(((BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(list2.stream().filter(new MatchingRuleFilter(matchingRuleBillCategoryVo, 0)).findFirst())).getName());
                        }
                        // The rule is handed to the view's handler with kind 14. This post follows
                        // BillFloatTask, so on the same handler it runs after the default
                        // selection.
                        handler.post(new ActionDispatchRunnable(eltaRioFloatView, matchingRuleBillCategoryVo, 14));
                     }
                  }
                  // CategorySelectTask is always posted once the category check passes, whether or
                  // not a default was chosen or a rule applied. It receives the captured category,
                  // categoryList, the full list and flag.
                  handler.post(new CategorySelectTask(eltaRioFloatView, fragmentOldCategory, categoryList, list, tmpFlag));
               }
               return;
         }
      } catch (Throwable th) {
         // The method never returns normally: sneakyThrow always throws. The throw keyword only
         // satisfies the compiler.
         throw sneakyThrow(th);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original Throwable, including a checked exception,
    * is thrown as is without a declared throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
