/*
 * Runs as a background worker that turns stored recurring bill templates into bill rows and
 * records the template changes this causes. doWork reads every tag and every recycle_info row, and
 * fills each row's linked parent category, category, account book and installment bills from maps
 * that are loaded in bulk. It then hands each template that passes RecycleActiveFilter, with the
 * current user and one shared RecycleInfoUpdateVo, to RecycleBillConsumer. Finally it writes that
 * update object in a single transaction. addRecycleBills handles one template: it works out the
 * overdue bill dates or the installment bills, advances the template's counters and status in
 * place, and appends its results to the update object it is given.
 */
package com.melnoro.account.work;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.RecycleInfoUpdateVo;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.PeriodEnums;
import com.melnoro.account.enums.RecycleTypeEnums;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.MultiSortComparator;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.page.BillInfoMapper;

import app.bill.RecycleBillFunction;
import app.bill.RecycleBillConsumer;
import app.bill.RecycleTagsConsumer;
import app.bill.RecycleActiveFilter;
import app.bill.RecycleMatchPredicate;
import app.bill.OverviewAmountPredicate;
import app.bill.SetMembershipPredicate;

import app.data.query.RecycleDao;
import app.data.query.BillInfoDaoImpl;
import app.data.query.TagDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import account.points.BillRoomQueries;
import account.points.UserQueries;
import account.points.TagPersistenceHelper;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Worker whose whole job runs in doWork. It passes itself to RecycleBillConsumer and
 * RecycleBillFunction, and both are handed the worker instance.
 */
public class RecycleAddBillInfoWork extends Worker {

  public final BillRoomQueries tagRepo;
  public final BillRoomQueries billRepo;
  public final UserQueries recycleRepo;
  public final TagPersistenceHelper userRepo;

  public RecycleAddBillInfoWork(
      @NonNull @NotNull Context context,
      @NonNull @NotNull WorkerParameters workerParams
  ) {
    super(context, workerParams);
    this.tagRepo = new BillRoomQueries();
    this.billRepo = new BillRoomQueries();
    this.recycleRepo = new UserQueries();
    this.userRepo = new TagPersistenceHelper();
  }

  /**
   * Returns success whenever no exception escapes. A failure while reading or writing propagates
   * out of the method instead of becoming a failure Result.
   */
  @NonNull
  @NotNull
  @Override
  public final Result doWork() {
    LogUtils.log(4, "RecycleAddBillInfoWork", "获取所有周期记账的任务模板");

    TagDao tagDao =
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagDao();
    // The mapping loop reads columns by position 0 to 8, so those positions depend on the order of
    // this select list. Reordering or inserting a column here means changing the index reads below
    // to match.
    RoomSQLiteQuery tagQuery = RoomSQLiteQuery.acquire("select `tags`.`tag_id` AS `tag_id`, `tags`.`tag_category_id` AS `tag_category_id`, `tags`.`name` AS `name`, `tags`.`user_id` AS `user_id`, `tags`.`color` AS `color`, `tags`.`weight` AS `weight`, `tags`.`status` AS `status`, `tags`.`create_by` AS `create_by`, `tags`.`remark` AS `remark` from tags",
        0);
    RoomDatabase tagDatabase = tagDao.database;
    tagDatabase.assertNotSuspendingTransaction();
    // Runs outside any transaction with no cursor copy; the whole tag table is read into memory
    // before the recycle templates are loaded.
    Cursor tagCursor = DBUtil.query(tagDatabase, tagQuery, false, null);
    ArrayList<Tag> tagList;
    try {
      tagList = new ArrayList<>(tagCursor.getCount());
      while (tagCursor.moveToNext()) {
        Tag tag = new Tag();
        tag.setId(tagCursor.getLong(0));
        tag.setTagCategoryId(tagCursor.getLong(1));
        tag.setName(tagCursor.isNull(2) ? null : tagCursor.getString(2));
        tag.setUserId(tagCursor.getLong(3));
        tag.setColor(tagCursor.isNull(4) ? null : tagCursor.getString(4));
        tag.setWeight(tagCursor.getInt(5));
        tag.setStatus(tagCursor.getInt(6));
        tag.setCreateBy(tagCursor.getLong(7));
        tag.setRemark(tagCursor.isNull(8) ? null : tagCursor.getString(8));
        tagList.add(tag);
      }
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even if a row fails to map.
      tagCursor.close();
      tagQuery.release();
    }

    RecycleDao recycleDao =
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleDao();
    // GROUP_CONCAT folds each template's tag ids into one comma-separated string. The LEFT JOIN
    // keeps templates that have no recycle_tags rows, and for those the tags column is NULL.
    RoomSQLiteQuery recycleQuery = RoomSQLiteQuery.acquire("select r.*,t.tags as tags from recycle_info r LEFT JOIN (SELECT  recycle_id,GROUP_CONCAT(tag_id) as tags FROM recycle_tags GROUP BY recycle_id) t ON r.recycle_id=t.recycle_id",
        0);
    RoomDatabase recycleDatabase = recycleDao.database;
    recycleDatabase.assertNotSuspendingTransaction();
    // The main query and the four related-entity loads run in one transaction, so all of them see
    // the same database state.
    recycleDatabase.beginTransaction();
    List<RecycleInfoVo> recycleInfoVoList;
    try {
      // Passing true lets DBUtil copy the cursor. The code rewinds and walks the cursor a second
      // time later.
      Cursor recycleCursor = DBUtil.query(recycleDatabase, recycleQuery, true, null);
      try {
        // Each lookup throws if the column is missing from the result. A renamed column in
        // recycle_info therefore fails here, not as a silent wrong read.
        int idIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "recycle_id");
        int uuidIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "uuid");
        int periodIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "period");
        int endRecycleTypeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "end_recycle_type");
        int startDateIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "start_date");
        int endDateIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "end_date");
        int endCountIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "end_count");
        int runCountIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "run_count");
        int nextDateIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "next_date");
        int billCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "bill_category_id");
        int billCategoryNameIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "bill_category_name");
        int parentBillCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "parent_bill_category_id");
        int parentBillCategoryNameIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "parent_bill_category_name");
        int handlingFeeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "handling_fee");
        int forwardTypeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "forward_type");
        int moneyIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "money");
        int userIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "user_id");
        int accountBookIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "account_book_id");
        int monetaryUnitIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "monetary_unit_id");
        int monetaryUnitIconIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "monetary_unit_icon");
        int monetaryUnitNameIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "monetary_unit_name");
        int assetsAccountIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "assets_account_id");
        int assetsAccountNameIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "assets_account_name");
        int toAssetsAccountIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "to_assets_account_id");
        int toAssetsAccountNameIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "to_assets_account_name");
        int categoryIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "category");
        int billTypeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "bill_type");
        int statusIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "status");
        int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "record_time");
        int remarksIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "remarks");
        int tagsIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "tags");
        int reimbursementDocumentIdIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "reimbursement_document_id");
        int noIncludeBudgetFlagIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "no_include_budget_flag");
        int noIncludeIncomeConsumeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "no_include_income_consume");
        int typeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "type");
        int handleFeeTypeIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "handle_fee_type");
        int remainderIncludedIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "remainder_included");
        int installmentTotalNumIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "installment_total_num");
        int installmentNumIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "installment_num");
        int createByIndex = CursorUtil.getColumnIndexOrThrow(recycleCursor, "create_by");

        // Each map is keyed by id, and its values start as null or as an empty list. The fetch
        // calls fill them in after the first pass. A repeated id collapses to one key, so each
        // related row is loaded once however many templates share it.
        LongSparseArray parentBillCategoryMap = new LongSparseArray<>();
        LongSparseArray billCategoryMap = new LongSparseArray<>();
        LongSparseArray accountBookMap = new LongSparseArray<>();
        LongSparseArray installmentBillMap = new LongSparseArray<>();
        // 先收集关联数据的主键，再批量加载
        while (recycleCursor.moveToNext()) {
          // Only non-null foreign keys are collected. A template with a NULL parent category id
          // gets no entry and later receives a null parent category.
          if (!recycleCursor.isNull(parentBillCategoryIdIndex)) {
            parentBillCategoryMap.put(recycleCursor.getLong(parentBillCategoryIdIndex), null);
          }
          if (!recycleCursor.isNull(billCategoryIdIndex)) {
            billCategoryMap.put(recycleCursor.getLong(billCategoryIdIndex), null);
          }
          if (!recycleCursor.isNull(accountBookIdIndex)) {
            accountBookMap.put(recycleCursor.getLong(accountBookIdIndex), null);
          }
          if (!recycleCursor.isNull(idIndex)) {
            long recycleId = recycleCursor.getLong(idIndex);
            // The check stops a repeated recycle_id from replacing a list that is already
            // registered. Each template id maps to exactly one list, which fetchInstallmentBills
            // can then fill.
            if ((ArrayList) installmentBillMap.get(recycleId) == null) {
              installmentBillMap.put(recycleId, new ArrayList<>());
            }
          }
        }
        // Moves the cursor back before the first row so the second while loop's moveToNext starts
        // again at row zero.
        recycleCursor.moveToPosition(-1);
        // The parent and child category maps are filled by the same fetch method, because both
        // hold BillCategory values keyed by category id.
        recycleDao.fetchBillCategories(parentBillCategoryMap);
        recycleDao.fetchBillCategories(billCategoryMap);
        recycleDao.fetchAccountBooks(accountBookMap);
        recycleDao.fetchInstallmentBills(installmentBillMap);

        List<RecycleInfoVo> voList = new ArrayList<>(recycleCursor.getCount());
        while (recycleCursor.moveToNext()) {
          RecycleInfo recycleInfo;
          // A RecycleInfo is left null only when every single column is NULL. Any one non-null
          // column causes a full object to be built.
          if (recycleCursor.isNull(idIndex) && recycleCursor.isNull(uuidIndex)
              && recycleCursor.isNull(periodIndex) && recycleCursor.isNull(endRecycleTypeIndex)
              && recycleCursor.isNull(startDateIndex)
              && recycleCursor.isNull(endDateIndex) && recycleCursor.isNull(endCountIndex)
              && recycleCursor.isNull(runCountIndex) && recycleCursor.isNull(nextDateIndex)
              && recycleCursor.isNull(billCategoryIdIndex) && recycleCursor.isNull(billCategoryNameIndex)
              && recycleCursor.isNull(parentBillCategoryIdIndex) && recycleCursor.isNull(parentBillCategoryNameIndex)
              && recycleCursor.isNull(handlingFeeIndex) && recycleCursor.isNull(forwardTypeIndex)
              && recycleCursor.isNull(moneyIndex) && recycleCursor.isNull(userIdIndex)
              && recycleCursor.isNull(accountBookIdIndex) && recycleCursor.isNull(monetaryUnitIdIndex)
              && recycleCursor.isNull(monetaryUnitIconIndex) && recycleCursor.isNull(monetaryUnitNameIndex)
              && recycleCursor.isNull(assetsAccountIdIndex) && recycleCursor.isNull(assetsAccountNameIndex)
              && recycleCursor.isNull(toAssetsAccountIdIndex) && recycleCursor.isNull(toAssetsAccountNameIndex)
              && recycleCursor.isNull(categoryIndex) && recycleCursor.isNull(billTypeIndex)
              && recycleCursor.isNull(statusIndex) && recycleCursor.isNull(recordTimeIndex)
              && recycleCursor.isNull(remarksIndex) && recycleCursor.isNull(tagsIndex)
              && recycleCursor.isNull(reimbursementDocumentIdIndex) && recycleCursor.isNull(noIncludeBudgetFlagIndex)
              && recycleCursor.isNull(noIncludeIncomeConsumeIndex) && recycleCursor.isNull(typeIndex)
              && recycleCursor.isNull(handleFeeTypeIndex) && recycleCursor.isNull(remainderIncludedIndex)
              && recycleCursor.isNull(installmentTotalNumIndex)
              && recycleCursor.isNull(installmentNumIndex) && recycleCursor.isNull(createByIndex)) {
            recycleInfo = null;
          } else {
            recycleInfo = new RecycleInfo();
            // The numeric columns are read with getLong, getInt or getDouble and have no null
            // check, so a NULL in any of them arrives as zero. Only the string columns keep null.
            recycleInfo.setId(recycleCursor.getLong(idIndex));
            recycleInfo.setUuid(recycleCursor.isNull(uuidIndex) ? null
                : recycleCursor.getString(uuidIndex));
            recycleInfo.setPeriod(recycleCursor.isNull(periodIndex) ? null
                : recycleCursor.getString(periodIndex));
            recycleInfo.setEndRecycleType(recycleCursor.getInt(endRecycleTypeIndex));
            recycleInfo.setStartDate(recycleCursor.getLong(startDateIndex));
            recycleInfo.setEndDate(recycleCursor.getLong(endDateIndex));
            recycleInfo.setEndCount(recycleCursor.getInt(endCountIndex));
            recycleInfo.setRunCount(recycleCursor.getInt(runCountIndex));
            recycleInfo.setNextDate(recycleCursor.getLong(nextDateIndex));
            recycleInfo.setBillCategoryId(recycleCursor.getLong(billCategoryIdIndex));
            recycleInfo.setBillCategoryName(recycleCursor.isNull(billCategoryNameIndex) ? null
                : recycleCursor.getString(billCategoryNameIndex));
            recycleInfo.setParentBillCategoryId(recycleCursor.getLong(parentBillCategoryIdIndex));
            recycleInfo.setParentBillCategoryName(recycleCursor.isNull(parentBillCategoryNameIndex) ? null
                : recycleCursor.getString(parentBillCategoryNameIndex));
            // BigDecimal.valueOf goes through the double's string form, so a stored 12.5 becomes
            // 12.5 and does not take on the binary expansion of the double.
            recycleInfo.setHandlingFee(BigDecimal.valueOf(recycleCursor.getDouble(handlingFeeIndex)));
            recycleInfo.setForwardType(recycleCursor.getInt(forwardTypeIndex));
            recycleInfo.setMoney(BigDecimal.valueOf(recycleCursor.getDouble(moneyIndex)));
            recycleInfo.setUserId(recycleCursor.getLong(userIdIndex));
            recycleInfo.setAccountBookId(recycleCursor.getLong(accountBookIdIndex));
            recycleInfo.setMonetaryUnitId(recycleCursor.getLong(monetaryUnitIdIndex));
            recycleInfo.setMonetaryUnitIcon(recycleCursor.isNull(monetaryUnitIconIndex) ? null
                : recycleCursor.getString(monetaryUnitIconIndex));
            recycleInfo.setMonetaryUnitName(recycleCursor.isNull(monetaryUnitNameIndex) ? null
                : recycleCursor.getString(monetaryUnitNameIndex));
            recycleInfo.setAssetsAccountId(recycleCursor.getLong(assetsAccountIdIndex));
            recycleInfo.setAssetsAccountName(recycleCursor.isNull(assetsAccountNameIndex) ? null
                : recycleCursor.getString(assetsAccountNameIndex));
            recycleInfo.setToAssetsAccountId(recycleCursor.getLong(toAssetsAccountIdIndex));
            recycleInfo.setToAssetsAccountName(recycleCursor.isNull(toAssetsAccountNameIndex) ? null
                : recycleCursor.getString(toAssetsAccountNameIndex));
            recycleInfo.setCategory(recycleCursor.isNull(categoryIndex) ? null
                : recycleCursor.getString(categoryIndex));
            recycleInfo.setBillType(recycleCursor.getInt(billTypeIndex));
            recycleInfo.setStatus(recycleCursor.getInt(statusIndex));
            recycleInfo.setRecordTime(recycleCursor.getLong(recordTimeIndex));
            recycleInfo.setRemarks(recycleCursor.isNull(remarksIndex) ? null
                : recycleCursor.getString(remarksIndex));
            // Stores the raw GROUP_CONCAT text, such as "3,8" for tag ids 3 and 8, or null when
            // the template has no tags.
            recycleInfo.setTags(recycleCursor.isNull(tagsIndex) ? null
                : recycleCursor.getString(tagsIndex));
            recycleInfo.setReimbursementDocumentId(recycleCursor.getLong(reimbursementDocumentIdIndex));
            recycleInfo.setNoIncludeBudgetFlag(recycleCursor.getInt(noIncludeBudgetFlagIndex));
            recycleInfo.setNoIncludeIncomeConsume(recycleCursor.getInt(noIncludeIncomeConsumeIndex));
            recycleInfo.setType(recycleCursor.getInt(typeIndex));
            recycleInfo.setHandleFeeType(recycleCursor.getInt(handleFeeTypeIndex));
            recycleInfo.setRemainderIncluded(recycleCursor.getInt(remainderIncludedIndex));
            recycleInfo.setInstallmentTotalNum(recycleCursor.getInt(installmentTotalNumIndex));
            recycleInfo.setInstallmentNum(recycleCursor.getInt(installmentNumIndex));
            recycleInfo.setCreateBy(recycleCursor.getLong(createByIndex));
          }
          // Each lookup returns null when the key was not collected or the fetch found no matching
          // row.
          BillCategory parentBillCategory = null;
          if (!recycleCursor.isNull(parentBillCategoryIdIndex)) {
            parentBillCategory =
                (BillCategory) parentBillCategoryMap.get(recycleCursor.getLong(parentBillCategoryIdIndex));
          }
          BillCategory billCategory = null;
          if (!recycleCursor.isNull(billCategoryIdIndex)) {
            billCategory = (BillCategory) billCategoryMap.get(recycleCursor.getLong(billCategoryIdIndex));
          }
          AccountBook accountBook = null;
          if (!recycleCursor.isNull(accountBookIdIndex)) {
            accountBook = (AccountBook) accountBookMap.get(recycleCursor.getLong(accountBookIdIndex));
          }
          ArrayList installmentBillList = null;
          if (!recycleCursor.isNull(idIndex)) {
            installmentBillList = (ArrayList) installmentBillMap.get(recycleCursor.getLong(idIndex));
          }
          // Makes sure every view object carries a non-null installment list, even when the row
          // had no recycle_id. Later stream calls on the list depend on this.
          if (installmentBillList == null) {
            installmentBillList = new ArrayList<>();
          }
          RecycleInfoVo recycleInfoVo = new RecycleInfoVo();
          recycleInfoVo.setRecycleInfo(recycleInfo);
          recycleInfoVo.setParentBillCategory(parentBillCategory);
          recycleInfoVo.setBillCategory(billCategory);
          recycleInfoVo.setAccountBook(accountBook);
          recycleInfoVo.setInstallmentBillList(installmentBillList);
          voList.add(recycleInfoVo);
        }
        recycleInfoVoList = voList;
        // Marks the transaction successful only after every row has mapped. An exception before
        // this point makes endTransaction roll back.
        recycleDatabase.setTransactionSuccessful();
      } finally {
        recycleCursor.close();
        recycleQuery.release();
      }
    } finally {
      recycleDatabase.endTransaction();
    }

    // A missing user id defaults to 1; the id is stored as a long.
    long userId =
        MMKV.defaultMMKV()
            .getLong("userId", 1L);
    // Looks up the user whose id is stored in MMKV. This one User is shared by every template
    // processed in this run.
    final User user =
        RoomDatabaseManager.Singleton.INSTANCE.getInstance()
            .userDao().findById(userId);

    // peek hands each template, together with the full tag list, to RecycleTagsConsumer.
    // Collecting into a list forces the peek to run for every element before the filtering pass
    // below.
    List<RecycleInfoVo> recycleInfoVoList2 =
        (List) recycleInfoVoList.stream()
            .peek(new RecycleTagsConsumer(tagList))
            .collect(Collectors.toList());

    // Single accumulator for the whole run. It collects template updates, installment bills and
    // new bills, and is then persisted all at once.
    RecycleInfoUpdateVo recycleInfoUpdateVo =
        new RecycleInfoUpdateVo();
    // Only templates accepted by RecycleActiveFilter reach RecycleBillConsumer. The consumer
    // receives this worker, the user and the shared update object.
    recycleInfoVoList2.stream()
        .filter(new RecycleActiveFilter())
        .forEach(new RecycleBillConsumer(this, user, recycleInfoUpdateVo));

    BillInfoDaoImpl billInfoDao =
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
    RoomDatabase billDatabase = billInfoDao.database;
    // All collected changes are written inside one transaction, so either the whole update object
    // is applied or none of it is.
    billDatabase.beginTransaction();
    try {
      BillInfoDaoImpl.updateRecycleInfo(billInfoDao, recycleInfoUpdateVo);
      billDatabase.setTransactionSuccessful();
    } finally {
      billDatabase.endTransaction();
    }
    return Result.success();
  }

  /**
   * Mutates the template in place: next date, run count, status and installment count. It also
   * appends to three lists of the update object, so the caller must persist the update object
   * afterwards for these changes to last. Type 1 builds bills from overdue dates, type 2 from
   * installment bills, and any other type produces no bills but still records the template.
   */
  public final void addRecycleBills(
      final User user,
      final RecycleInfoUpdateVo recycleInfoUpdateVo,
      final RecycleInfoVo recycleInfoVo
  ) {
    List billInfoList;
    // The switch below handles six periods. Any other value falls through to default and yields no
    // dates.
    PeriodEnums periodEnums =
        PeriodEnums.getPeriodEnums(recycleInfoVo.getRecycleInfo().getPeriod());
    if (recycleInfoVo.getRecycleInfo()
        .getType() == 1) {
      List<DateTime> createBillDateTimeList = new ArrayList<>();
      // When the stored next date equals the create_by value, the loop starts from null. A null
      // start makes the first iteration use the current time, which produces exactly one bill
      // dated now.
      DateTime nextDate =
          (recycleInfoVo.getRecycleInfo()
              .getNextDate() != recycleInfoVo.getRecycleInfo().getCreateBy()) ?
              new DateTime(recycleInfoVo.getRecycleInfo().getNextDate()) :
              null;
      // The current time is captured once, so the catch-up loops compare every step against the
      // same instant.
      DateTime currentTime = new DateTime();
      switch (periodEnums) {
        case everyHour:
          // The hourly loop alone uses >=, so a next date equal to the captured time still
          // produces a bill. The other periods use >, which skips that exact instant until the
          // next run.
          while (nextDate == null || currentTime.getMillis() >= nextDate.getMillis()) {
            if (nextDate == null) {
              nextDate = new DateTime();
            }
            createBillDateTimeList.add(nextDate);
            nextDate = nextDate.plusHours(1);
            // The advanced date is written back on every step. After the loop, the template holds
            // the first date that was not billed.
            recycleInfoVo.getRecycleInfo()
                .setNextDate(nextDate.getMillis());
            // Run count grows only while status is 0. A template in another status still has its
            // dates generated and advanced, but its count stays the same.
            if (recycleInfoVo.getRecycleInfo()
                .getStatus() == 0) {
              recycleInfoVo.getRecycleInfo()
                  .setRunCount(recycleInfoVo.getRecycleInfo()
                      .getRunCount() + 1);
            }
            // End-by-date check. Once the newly advanced date reaches endDate, status becomes 2
            // and the loop stops. The date already added this step still gets a bill.
            if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_1.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getStatus() == 0
                  && nextDate.toDate()
                  .getTime() >= recycleInfoVo.getRecycleInfo().getEndDate()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                // This break leaves the while loop, not the switch; the case's own break follows.
                break;
              }
            } else if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_2.ordinal()) {
              // End-by-count check. For example, with endCount 3 and runCount 2, the first overdue
              // step raises runCount to 3, sets status 2 and stops. That step yields one bill even
              // if more dates were overdue.
              if (recycleInfoVo.getRecycleInfo()
                  .getRunCount() >= recycleInfoVo.getRecycleInfo().getEndCount()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            }
          }
          break;
        case everyDay:
          // Example: next date yesterday 08:00, now today 12:00. The loop adds yesterday 08:00 and
          // today 08:00, then stops at tomorrow 08:00, which it stores as the next date. That
          // gives two bills and, at status 0, runCount + 2.
          while (nextDate == null || currentTime.getMillis() > nextDate.getMillis()) {
            if (nextDate == null) {
              nextDate = new DateTime();
            }
            createBillDateTimeList.add(nextDate);
            nextDate = nextDate.plusDays(1);
            recycleInfoVo.getRecycleInfo()
                .setNextDate(nextDate.getMillis());
            if (recycleInfoVo.getRecycleInfo()
                .getStatus() == 0) {
              recycleInfoVo.getRecycleInfo()
                  .setRunCount(recycleInfoVo.getRecycleInfo()
                      .getRunCount() + 1);
            }
            if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_1.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getStatus() == 0
                  && nextDate.toDate()
                  .getTime() >= recycleInfoVo.getRecycleInfo().getEndDate()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            } else if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_2.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getRunCount() >= recycleInfoVo.getRecycleInfo().getEndCount()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            }
          }
          break;
        case everyWeek:
          // Same catch-up as the daily loop with one-week steps.
          while (nextDate == null || currentTime.getMillis() > nextDate.getMillis()) {
            if (nextDate == null) {
              nextDate = new DateTime();
            }
            createBillDateTimeList.add(nextDate);
            nextDate = nextDate.plusWeeks(1);
            recycleInfoVo.getRecycleInfo()
                .setNextDate(nextDate.getMillis());
            if (recycleInfoVo.getRecycleInfo()
                .getStatus() == 0) {
              recycleInfoVo.getRecycleInfo()
                  .setRunCount(recycleInfoVo.getRecycleInfo()
                      .getRunCount() + 1);
            }
            if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_1.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getStatus() == 0
                  && nextDate.toDate()
                  .getTime() >= recycleInfoVo.getRecycleInfo().getEndDate()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            } else if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_2.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getRunCount() >= recycleInfoVo.getRecycleInfo().getEndCount()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            }
          }
          break;
        case everyMonth:
          // Joda's plusMonths clamps to the end of the month. Jan 31 steps to Feb 28 (or 29), and
          // later steps continue from that clamped day, so the day of month can drift down.
          while (nextDate == null || currentTime.getMillis() > nextDate.getMillis()) {
            if (nextDate == null) {
              nextDate = new DateTime();
            }
            createBillDateTimeList.add(nextDate);
            nextDate = nextDate.plusMonths(1);
            recycleInfoVo.getRecycleInfo()
                .setNextDate(nextDate.getMillis());
            if (recycleInfoVo.getRecycleInfo()
                .getStatus() == 0) {
              recycleInfoVo.getRecycleInfo()
                  .setRunCount(recycleInfoVo.getRecycleInfo()
                      .getRunCount() + 1);
            }
            if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_1.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getStatus() == 0
                  && nextDate.toDate()
                  .getTime() >= recycleInfoVo.getRecycleInfo().getEndDate()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            } else if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_2.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getRunCount() >= recycleInfoVo.getRecycleInfo().getEndCount()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            }
          }
          break;
        case everyYear:
          // Yearly steps. plusYears from Feb 29 lands on Feb 28 in non-leap years.
          while (nextDate == null || currentTime.getMillis() > nextDate.getMillis()) {
            if (nextDate == null) {
              nextDate = new DateTime();
            }
            createBillDateTimeList.add(nextDate);
            nextDate = nextDate.plusYears(1);
            recycleInfoVo.getRecycleInfo()
                .setNextDate(nextDate.getMillis());
            if (recycleInfoVo.getRecycleInfo()
                .getStatus() == 0) {
              recycleInfoVo.getRecycleInfo()
                  .setRunCount(recycleInfoVo.getRecycleInfo()
                      .getRunCount() + 1);
            }
            if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_1.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getStatus() == 0
                  && nextDate.toDate()
                  .getTime() >= recycleInfoVo.getRecycleInfo().getEndDate()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            } else if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_2.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getRunCount() >= recycleInfoVo.getRecycleInfo().getEndCount()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            }
          }
          break;
        case weekDays:
          // Joda numbers ISO weekdays from Monday 1 to Sunday 7. Saturday (6) and Sunday (7)
          // produce no bill.
          while (nextDate == null || currentTime.getMillis() > nextDate.getMillis()) {
            if (nextDate == null) {
              nextDate = new DateTime();
            }
            // A weekend start only moves the stored next date on to Monday and ends this run.
            // Example: next date Saturday 09:00, now Tuesday, so no bill now and next date becomes
            // Monday 09:00, which the following run catches up from.
            if (nextDate.getDayOfWeek()
                == 6) {
              recycleInfoVo.getRecycleInfo()
                  .setNextDate(nextDate.plusDays(2)
                      .getMillis());
              break;
            }
            if (nextDate.getDayOfWeek() == 7) {
              recycleInfoVo.getRecycleInfo()
                  .setNextDate(nextDate.plusDays(1)
                      .getMillis());
              break;
            }
            createBillDateTimeList.add(nextDate);
            // Friday (5) jumps three days to Monday; every other weekday steps one day.
            nextDate = nextDate.getDayOfWeek() == 5 ? nextDate.plusDays(3) : nextDate.plusDays(1);
            recycleInfoVo.getRecycleInfo()
                .setNextDate(nextDate.getMillis());
            if (recycleInfoVo.getRecycleInfo()
                .getStatus() == 0) {
              recycleInfoVo.getRecycleInfo()
                  .setRunCount(recycleInfoVo.getRecycleInfo()
                      .getRunCount() + 1);
            }
            if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_1.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getStatus() == 0
                  && nextDate.toDate()
                  .getTime() >= recycleInfoVo.getRecycleInfo().getEndDate()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            } else if (recycleInfoVo.getRecycleInfo()
                .getEndRecycleType() == RecycleTypeEnums.VALUE_2.ordinal()) {
              if (recycleInfoVo.getRecycleInfo()
                  .getRunCount() >= recycleInfoVo.getRecycleInfo().getEndCount()) {
                recycleInfoVo.getRecycleInfo()
                    .setStatus(2);
                break;
              }
            }
          }
          break;
        // An unmatched period leaves the date list empty, so this template gets no bills. It is
        // still appended to the update object further down.
        default:
          break;
      }
      // Each overdue date becomes one bill through RecycleBillFunction, in the order the dates
      // were generated.
      billInfoList =
          (List) createBillDateTimeList.stream()
              .map(new RecycleBillFunction(this, user, recycleInfoVo, 0))
              .collect(Collectors.toList());
      // With status 1 the bills are dropped, but the template's next date was still advanced
      // above, so those skipped dates are not produced again later.
      if (recycleInfoVo.getRecycleInfo()
          .getStatus() == 1) {
        billInfoList = new ArrayList<>();
      }
    } else if (recycleInfoVo.getRecycleInfo()
        .getType() == 2) {
      // Installment templates take their bills from the preloaded installment list: filtered by
      // RecycleMatchPredicate, sorted, then mapped one to one with BillInfoMapper.
      billInfoList =
          (List) recycleInfoVo.getInstallmentBillList().stream()
              .filter(new RecycleMatchPredicate(recycleInfoVo, 0))
              .sorted(new MultiSortComparator(15))
              .map(new BillInfoMapper(5, this, recycleInfoVo, user))
              .collect(Collectors.toList());

      // The count is taken over the whole installment list, not the filtered bills above, and it
      // replaces the stored installment number.
      int installmentNum =
          (int) recycleInfoVo.getInstallmentBillList()
              .stream()
              .filter(new FilterPredicate2(29))
              .count();

      recycleInfoVo.getRecycleInfo()
          .setInstallmentNum(installmentNum);

      // The template is marked status 2 only when at least one installment is counted and the
      // count equals the planned total. A total of 0 never completes it here.
      if ((recycleInfoVo.getRecycleInfo()
          .getInstallmentNum() != 0) && (recycleInfoVo.getRecycleInfo()
          .getInstallmentTotalNum() == recycleInfoVo.getRecycleInfo().getInstallmentNum())) {
        recycleInfoVo.getRecycleInfo()
            .setStatus(2);
      }
    } else {
      // Types other than 1 and 2 produce no bills.
      billInfoList = new ArrayList<>();
    }

    // 如果当前周期记账的任务模板已经存在周期记账账单，则不再新增
    if (recycleInfoVo.getRecycleInfo()
        .getId() > 0 && !billInfoList.isEmpty()) {
      // Collects the distinct values that MappingFunction(23) extracts from the new bills. They
      // are matched against create_by in the lookup below. Templates with id 0 or less skip this
      // check entirely.
      List<Long> tempeUserList =
          (List<Long>) billInfoList.stream()
              .map(new MappingFunction(23))
              .distinct()
              .collect(Collectors.toList());

      List<Long> userList =
          new ArrayList<>();
      // Without values, no query is run, userList stays empty and the bill list is kept unchanged.
      if (tempeUserList != null && !tempeUserList.isEmpty()) {
        RoomDatabase database =
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().database;
        // Example: two values [5, 7] build "SELECT create_by FROM bill_info WHERE recycle_id = ?
        // AND create_by IN (?,?)".
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT create_by FROM bill_info WHERE recycle_id = ");
        builder.append("?");
        builder.append(" AND create_by IN (");
        int size = tempeUserList.size();
        StringUtil.appendPlaceholders(builder, size);
        // Argument 1 is the recycle id, and arguments 2 and up are the values in list order, hence
        // size + 1 bindings; the [5, 7] case needs 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 1);
        query.bindLong(1, recycleInfoVo.getRecycleInfo()
            .getId());
        int argIndex = 2;
        for (Long createBy : tempeUserList) {
          // A null value is bound as SQL NULL. Under SQL rules it never matches inside IN, so it
          // cannot add a row.
          if (createBy == null) {
            query.bindNull(argIndex);
          } else {
            query.bindLong(argIndex, createBy);
          }
          argIndex++;
        }
        // The query runs directly with no transaction here, so it reads whatever bill_info holds
        // at the moment of the call.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          userList = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // One entry per matching bill_info row, so the same create_by can appear many times.
            // The HashSet below removes the repeats.
            userList.add(cursor.isNull(0) ? null : cursor.getLong(0));
          }
        } finally {
          cursor.close();
          query.release();
        }
      }

      // SetMembershipPredicate gets the set of create_by values already stored for this template.
      // When none were found, the list passes through untouched.
      if (!userList.isEmpty()) {
        final HashSet<Long> set0 =
            new HashSet<>(userList);
        billInfoList =
            (List) billInfoList.stream()
                .filter(new SetMembershipPredicate(set0, 0))
                .collect(Collectors.toList());
      }
    }

    // The template is always recorded, whatever its type, so its advanced dates, counts and status
    // are written even when no bill is produced.
    recycleInfoUpdateVo.getRecycleInfoList()
        .add(recycleInfoVo.getRecycleInfo());
    // Only installment bills accepted by OverviewAmountPredicate are queued for writing, not the
    // full preloaded list.
    recycleInfoUpdateVo.getInstallmentBillList()
        .addAll((List) recycleInfoVo.getInstallmentBillList()
            .stream()
            .filter(new OverviewAmountPredicate(0))
            .collect(Collectors.toList()));
    // Adds this template's bills after the de-duplication filter to the shared list that doWork
    // persists.
    recycleInfoUpdateVo.getBillInfoList()
        .addAll(billInfoList);
  }
}
