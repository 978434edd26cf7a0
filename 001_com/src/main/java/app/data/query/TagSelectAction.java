/*
 * Binds Room entities to the compiled DELETE and UPDATE statements for about a dozen app tables,
 * such as installment bills, points records, shopping lists and tags. One adapter class covers all
 * of them, and an integer fixed at construction selects both the SQL text (createQuery) and the
 * way an entity's fields are written into that SQL's placeholders (bind). The Room base class
 * calls createQuery to compile a shared statement. For each entity it then calls bind and executes
 * the statement, so the two switches must agree case by case. In every UPDATE the row key is bound
 * twice: first as a SET value and last for the WHERE clause.
 */
package app.data.query;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.Converters;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.UserCurrenciesEntity;

/**
 * Each instance serves exactly one table and one statement kind, because the same entityType value
 * drives both switches below and never changes after construction.
 */
public final class TagSelectAction extends EntityDeletionOrUpdateAdapter {
    // Selects the entity and statement (delete or update) this adapter handles.
    public final int entityType;

    /**
     * The database goes to the Room base class, which compiles and reuses the statement built from
     * createQuery. entityType is stored as given, with no range check.
     */
    public TagSelectAction(RoomDatabase roomDatabase, int entityType) {
        super(roomDatabase);
        // Any value outside 0 to 28, negatives included, falls through to the default branches and
        // makes this adapter a user_currencies updater.
        this.entityType = entityType;
    }

    /**
     * Writes one entity's values into the compiled statement, using 1-based placeholder indexes in
     * the column order of the matching createQuery string. obj must be the entity class that
     * belongs to entityType, or the cast throws ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Cases 0 to 13 pair up per table, with the even case deleting and the odd case updating.
        // Case 14 is an update with no paired case. From 15 to 28 the pairs shift, so the odd case
        // deletes and the even case updates. The default case is an update.
        switch (this.entityType) {
            case 0:
                // A delete statement has a single placeholder, so only the primary key is bound,
                // at index 1.
                supportSQLiteStatement.bindLong(1, ((InstallmentBill) obj).getId());
                return;
            case 1:
                // The installment_bill update has 11 SET columns plus the WHERE key, so indexes 1
                // to 12 are bound.
                InstallmentBill installmentBill = (InstallmentBill) obj;
                supportSQLiteStatement.bindLong(1, installmentBill.getId());
                supportSQLiteStatement.bindLong(2, installmentBill.getNum());
                supportSQLiteStatement.bindLong(3, installmentBill.getInstallmentDate());
                // Money-like fields go through Converters.toAmount and are stored with bindDouble.
                // This column order puts money at 4 and handle_free at 5.
                supportSQLiteStatement.bindDouble(4, Converters.toAmount(installmentBill.getMoney()));
                supportSQLiteStatement.bindDouble(5, Converters.toAmount(installmentBill.getHandleFree()));
                supportSQLiteStatement.bindLong(6, installmentBill.getStatus());
                supportSQLiteStatement.bindLong(7, installmentBill.getRecycleId());
                // Nullable strings take this branch so that a null becomes SQL NULL through
                // bindNull; bindString is only called with a non-null value.
                if (installmentBill.getCategory() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, installmentBill.getCategory());
                }
                supportSQLiteStatement.bindLong(9, installmentBill.getCreateAt());
                supportSQLiteStatement.bindLong(10, installmentBill.getMonetaryUnitId());
                if (installmentBill.getMonetaryUnitIcon() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, installmentBill.getMonetaryUnitIcon());
                }
                // The same id is bound again at the last index for WHERE installment_bill_id = ?.
                // The row updated is therefore the one whose key equals getId(), and its key
                // column is rewritten to that same value.
                supportSQLiteStatement.bindLong(12, installmentBill.getId());
                return;
            case 2:
                // Deletes a monetary_unit row by its id alone.
                supportSQLiteStatement.bindLong(1, ((MonetaryUnit) obj).getId());
                return;
            case 3:
                // Six placeholders: five SET columns (id, en_name, zh_name, icon, status) and then
                // the id again for WHERE.
                MonetaryUnit monetaryUnit = (MonetaryUnit) obj;
                supportSQLiteStatement.bindLong(1, monetaryUnit.getId());
                if (monetaryUnit.getEnName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, monetaryUnit.getEnName());
                }
                if (monetaryUnit.getZhName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, monetaryUnit.getZhName());
                }
                if (monetaryUnit.getIcon() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, monetaryUnit.getIcon());
                }
                supportSQLiteStatement.bindLong(5, monetaryUnit.getStatus());
                // Index 6 is the WHERE key. It must stay last, because the WHERE placeholder comes
                // after every SET placeholder in the SQL text.
                supportSQLiteStatement.bindLong(6, monetaryUnit.getId());
                return;
            case 4:
                // points_activity rows are keyed by getPointsActivityId, not by a generic getId.
                supportSQLiteStatement.bindLong(1, ((PointsActivityEntity) obj).getPointsActivityId());
                return;
            case 5:
                // Thirteen placeholders. Indexes 1 to 12 follow the SET list (id, name,
                // description, dates, status, icon, color, order, top flag, create time, user),
                // and index 13 is the key.
                PointsActivityEntity pointsActivityEntity = (PointsActivityEntity) obj;
                supportSQLiteStatement.bindLong(1, pointsActivityEntity.getPointsActivityId());
                if (pointsActivityEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, pointsActivityEntity.getName());
                }
                if (pointsActivityEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, pointsActivityEntity.getDescription());
                }
                // Start and end dates, like other time fields here, are bound as longs with no
                // conversion.
                supportSQLiteStatement.bindLong(4, pointsActivityEntity.getStartDate());
                supportSQLiteStatement.bindLong(5, pointsActivityEntity.getEndDate());
                supportSQLiteStatement.bindLong(6, pointsActivityEntity.getStatus());
                if (pointsActivityEntity.getIcon() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, pointsActivityEntity.getIcon());
                }
                if (pointsActivityEntity.getColor() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, pointsActivityEntity.getColor());
                }
                supportSQLiteStatement.bindLong(9, pointsActivityEntity.getOrderNum());
                supportSQLiteStatement.bindLong(10, pointsActivityEntity.getHomeTopFlag());
                supportSQLiteStatement.bindLong(11, pointsActivityEntity.getCreateAt());
                supportSQLiteStatement.bindLong(12, pointsActivityEntity.getUserId());
                // The key is repeated at 13 to fill WHERE points_activity_id = ?.
                supportSQLiteStatement.bindLong(13, pointsActivityEntity.getPointsActivityId());
                return;
            case 6:
                // Deletes one points_member row by its member key.
                supportSQLiteStatement.bindLong(1, ((PointsMemberEntity) obj).getPointsMemberId());
                return;
            case 7:
                // Eleven placeholders: ten SET columns, from member key through user_id, then the
                // key again.
                PointsMemberEntity pointsMemberEntity = (PointsMemberEntity) obj;
                supportSQLiteStatement.bindLong(1, pointsMemberEntity.getPointsMemberId());
                supportSQLiteStatement.bindLong(2, pointsMemberEntity.getActivityId());
                if (pointsMemberEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, pointsMemberEntity.getName());
                }
                if (pointsMemberEntity.getNickname() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, pointsMemberEntity.getNickname());
                }
                if (pointsMemberEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, pointsMemberEntity.getAvatar());
                }
                // color is nullable and is NULL-checked like name, nickname and avatar above; the
                // int fields that follow never need that check.
                if (pointsMemberEntity.getColor() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, pointsMemberEntity.getColor());
                }
                supportSQLiteStatement.bindLong(7, pointsMemberEntity.getOrderNum());
                supportSQLiteStatement.bindLong(8, pointsMemberEntity.getStatus());
                supportSQLiteStatement.bindLong(9, pointsMemberEntity.getCreateAt());
                supportSQLiteStatement.bindLong(10, pointsMemberEntity.getUserId());
                supportSQLiteStatement.bindLong(11, pointsMemberEntity.getPointsMemberId());
                return;
            case 8:
                // Deletes one points_record row by its record key.
                supportSQLiteStatement.bindLong(1, ((PointsRecordEntity) obj).getPointsRecordId());
                return;
            case 9:
                // Thirteen placeholders. activity, member and task ids link the record to the
                // other points tables, and index 13 repeats the record key.
                PointsRecordEntity pointsRecordEntity = (PointsRecordEntity) obj;
                supportSQLiteStatement.bindLong(1, pointsRecordEntity.getPointsRecordId());
                supportSQLiteStatement.bindLong(2, pointsRecordEntity.getActivityId());
                supportSQLiteStatement.bindLong(3, pointsRecordEntity.getMemberId());
                supportSQLiteStatement.bindLong(4, pointsRecordEntity.getTaskId());
                supportSQLiteStatement.bindLong(5, pointsRecordEntity.getDate());
                // points is bound as a long exactly as stored in the entity. No amount conversion
                // is applied here, unlike the money fields in other cases.
                supportSQLiteStatement.bindLong(6, pointsRecordEntity.getPoints());
                if (pointsRecordEntity.getNote() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, pointsRecordEntity.getNote());
                }
                supportSQLiteStatement.bindLong(8, pointsRecordEntity.getCreateAt());
                // undo_flag, record_type and bill_info_id take indexes 9 to 11 in that order,
                // matching the SET list of the case 9 SQL.
                supportSQLiteStatement.bindLong(9, pointsRecordEntity.getUndoFlag());
                supportSQLiteStatement.bindLong(10, pointsRecordEntity.getRecordType());
                supportSQLiteStatement.bindLong(11, pointsRecordEntity.getBillInfoId());
                supportSQLiteStatement.bindLong(12, pointsRecordEntity.getUserId());
                supportSQLiteStatement.bindLong(13, pointsRecordEntity.getPointsRecordId());
                return;
            case 10:
                // Deletes one points_task row by its task key.
                supportSQLiteStatement.bindLong(1, ((PointsTaskEntity) obj).getPointsTaskId());
                return;
            case 11:
                // Twelve placeholders: eleven SET columns, then the task key again for WHERE.
                PointsTaskEntity pointsTaskEntity = (PointsTaskEntity) obj;
                supportSQLiteStatement.bindLong(1, pointsTaskEntity.getPointsTaskId());
                supportSQLiteStatement.bindLong(2, pointsTaskEntity.getActivityId());
                if (pointsTaskEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, pointsTaskEntity.getName());
                }
                if (pointsTaskEntity.getIcon() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, pointsTaskEntity.getIcon());
                }
                // points, add_points and deduct_points are three separate columns at indexes 5 to
                // 7; swapping these lines would silently store values in the wrong columns.
                supportSQLiteStatement.bindLong(5, pointsTaskEntity.getPoints());
                supportSQLiteStatement.bindLong(6, pointsTaskEntity.getAddPoints());
                supportSQLiteStatement.bindLong(7, pointsTaskEntity.getDeductPoints());
                supportSQLiteStatement.bindLong(8, pointsTaskEntity.getOrderNum());
                supportSQLiteStatement.bindLong(9, pointsTaskEntity.getStatus());
                supportSQLiteStatement.bindLong(10, pointsTaskEntity.getCreateAt());
                supportSQLiteStatement.bindLong(11, pointsTaskEntity.getUserId());
                supportSQLiteStatement.bindLong(12, pointsTaskEntity.getPointsTaskId());
                return;
            case 12:
                // recycle_info rows are deleted by getId, which maps to the recycle_id column.
                supportSQLiteStatement.bindLong(1, ((RecycleInfo) obj).getId());
                return;
            case 13:
                // This is the widest statement here, with 40 SET columns plus the WHERE key for 41
                // placeholders. Each index must line up with the column list of the case 13 SQL.
                RecycleInfo recycleInfo = (RecycleInfo) obj;
                supportSQLiteStatement.bindLong(1, recycleInfo.getId());
                if (recycleInfo.getUuid() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recycleInfo.getUuid());
                }
                if (recycleInfo.getPeriod() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, recycleInfo.getPeriod());
                }
                // From here to index 9 the recurrence fields (end type, start and end dates, end
                // count, run count, next date) are plain longs.
                supportSQLiteStatement.bindLong(4, recycleInfo.getEndRecycleType());
                supportSQLiteStatement.bindLong(5, recycleInfo.getStartDate());
                supportSQLiteStatement.bindLong(6, recycleInfo.getEndDate());
                supportSQLiteStatement.bindLong(7, recycleInfo.getEndCount());
                supportSQLiteStatement.bindLong(8, recycleInfo.getRunCount());
                supportSQLiteStatement.bindLong(9, recycleInfo.getNextDate());
                supportSQLiteStatement.bindLong(10, recycleInfo.getBillCategoryId());
                if (recycleInfo.getBillCategoryName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, recycleInfo.getBillCategoryName());
                }
                supportSQLiteStatement.bindLong(12, recycleInfo.getParentBillCategoryId());
                if (recycleInfo.getParentBillCategoryName() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, recycleInfo.getParentBillCategoryName());
                }
                // handling_fee at 14 and money at 16 both pass through Converters.toAmount, with
                // forward_type between them at 15, as in the SQL order.
                supportSQLiteStatement.bindDouble(14, Converters.toAmount(recycleInfo.getHandlingFee()));
                supportSQLiteStatement.bindLong(15, recycleInfo.getForwardType());
                supportSQLiteStatement.bindDouble(16, Converters.toAmount(recycleInfo.getMoney()));
                supportSQLiteStatement.bindLong(17, recycleInfo.getUserId());
                supportSQLiteStatement.bindLong(18, recycleInfo.getAccountBookId());
                supportSQLiteStatement.bindLong(19, recycleInfo.getMonetaryUnitId());
                if (recycleInfo.getMonetaryUnitIcon() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, recycleInfo.getMonetaryUnitIcon());
                }
                if (recycleInfo.getMonetaryUnitName() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, recycleInfo.getMonetaryUnitName());
                }
                // Source and target asset accounts are each stored as an id plus a nullable
                // display name, at indexes 22 to 25.
                supportSQLiteStatement.bindLong(22, recycleInfo.getAssetsAccountId());
                if (recycleInfo.getAssetsAccountName() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, recycleInfo.getAssetsAccountName());
                }
                supportSQLiteStatement.bindLong(24, recycleInfo.getToAssetsAccountId());
                if (recycleInfo.getToAssetsAccountName() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, recycleInfo.getToAssetsAccountName());
                }
                if (recycleInfo.getCategory() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, recycleInfo.getCategory());
                }
                supportSQLiteStatement.bindLong(27, recycleInfo.getBillType());
                supportSQLiteStatement.bindLong(28, recycleInfo.getStatus());
                supportSQLiteStatement.bindLong(29, recycleInfo.getRecordTime());
                if (recycleInfo.getRemarks() == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, recycleInfo.getRemarks());
                }
                if (recycleInfo.getTags() == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindString(31, recycleInfo.getTags());
                }
                // The indexes from 32 to 40 hold ints and flags that never need a null check.
                supportSQLiteStatement.bindLong(32, recycleInfo.getReimbursementDocumentId());
                supportSQLiteStatement.bindLong(33, recycleInfo.getNoIncludeBudgetFlag());
                supportSQLiteStatement.bindLong(34, recycleInfo.getNoIncludeIncomeConsume());
                supportSQLiteStatement.bindLong(35, recycleInfo.getType());
                supportSQLiteStatement.bindLong(36, recycleInfo.getHandleFeeType());
                supportSQLiteStatement.bindLong(37, recycleInfo.getRemainderIncluded());
                supportSQLiteStatement.bindLong(38, recycleInfo.getInstallmentTotalNum());
                supportSQLiteStatement.bindLong(39, recycleInfo.getInstallmentNum());
                supportSQLiteStatement.bindLong(40, recycleInfo.getCreateBy());
                // Index 41 is the WHERE recycle_id key, bound from the same getId used at index 1.
                supportSQLiteStatement.bindLong(41, recycleInfo.getId());
                return;
            case 14:
                // This case has only an update: 22 SET columns plus the key, for 23 placeholders
                // against assets_account.
                AssetsAccount assetsAccount = (AssetsAccount) obj;
                supportSQLiteStatement.bindLong(1, assetsAccount.getId());
                supportSQLiteStatement.bindLong(2, assetsAccount.getUserId());
                if (assetsAccount.getCategory() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, assetsAccount.getCategory());
                }
                supportSQLiteStatement.bindLong(4, assetsAccount.getMonetaryUnitId());
                if (assetsAccount.getMonetaryUnitName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, assetsAccount.getMonetaryUnitName());
                }
                if (assetsAccount.getMonetaryUnitIcon() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, assetsAccount.getMonetaryUnitIcon());
                }
                if (assetsAccount.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, assetsAccount.getName());
                }
                // balance at 8 and quota at 12 pass through Converters.toAmount and are bound as
                // doubles.
                supportSQLiteStatement.bindDouble(8, Converters.toAmount(assetsAccount.getBalance()));
                if (assetsAccount.getRemarks() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, assetsAccount.getRemarks());
                }
                // Boolean fields are stored as integers. For example, isIncluded() true binds 1
                // and false binds 0, and isFixedRepaymentDate at 15 works the same way.
                supportSQLiteStatement.bindLong(10, assetsAccount.isIncluded() ? 1L : 0L);
                supportSQLiteStatement.bindLong(11, assetsAccount.getStatus());
                supportSQLiteStatement.bindDouble(12, Converters.toAmount(assetsAccount.getQuota()));
                supportSQLiteStatement.bindLong(13, assetsAccount.getBillDay());
                supportSQLiteStatement.bindLong(14, assetsAccount.getRepaymentDay());
                supportSQLiteStatement.bindLong(15, assetsAccount.isFixedRepaymentDate() ? 1L : 0L);
                supportSQLiteStatement.bindLong(16, assetsAccount.getPostponeDay());
                supportSQLiteStatement.bindLong(17, assetsAccount.getCreateBy());
                supportSQLiteStatement.bindLong(18, assetsAccount.getOrderNum());
                if (assetsAccount.getIcon() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, assetsAccount.getIcon());
                }
                if (assetsAccount.getMatchingKeyword() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, assetsAccount.getMatchingKeyword());
                }
                if (assetsAccount.getCurrencyCode() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, assetsAccount.getCurrencyCode());
                }
                supportSQLiteStatement.bindLong(22, assetsAccount.getAccountBookId());
                // Index 23 repeats the id for WHERE assets_account_id = ?.
                supportSQLiteStatement.bindLong(23, assetsAccount.getId());
                return;
            case 15:
                // Deletes one reimbursement_document row by its document key.
                supportSQLiteStatement.bindLong(1, ((ReimbursementDocument) obj).getReimbursementDocumentId());
                return;
            case 16:
                // Nine placeholders: eight SET columns through remarks, then the document key.
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) obj;
                supportSQLiteStatement.bindLong(1, reimbursementDocument.getReimbursementDocumentId());
                if (reimbursementDocument.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, reimbursementDocument.getName());
                }
                // userId is read as a field, not through a getter; the value bound at index 3 is
                // the same either way.
                supportSQLiteStatement.bindLong(3, reimbursementDocument.userId);
                supportSQLiteStatement.bindLong(4, reimbursementDocument.getCreateAt());
                supportSQLiteStatement.bindLong(5, reimbursementDocument.getStatus());
                supportSQLiteStatement.bindLong(6, reimbursementDocument.getOrderNum());
                // advance_amount is converted through Converters.toAmount like the other amount
                // columns.
                supportSQLiteStatement.bindDouble(7, Converters.toAmount(reimbursementDocument.getAdvanceAmount()));
                if (reimbursementDocument.getRemarks() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, reimbursementDocument.getRemarks());
                }
                supportSQLiteStatement.bindLong(9, reimbursementDocument.getReimbursementDocumentId());
                return;
            case 17:
                // SavingPlan exposes public fields, so the delete reads id directly.
                supportSQLiteStatement.bindLong(1, ((SavingPlan) obj).id);
                return;
            case 18:
                // Twenty-one placeholders: twenty SET columns, then id again for WHERE
                // saving_plan_id = ?.
                SavingPlan savingPlan = (SavingPlan) obj;
                supportSQLiteStatement.bindLong(1, savingPlan.id);
                supportSQLiteStatement.bindLong(2, savingPlan.userId);
                supportSQLiteStatement.bindLong(3, savingPlan.accountBookId);
                supportSQLiteStatement.bindLong(4, savingPlan.assetsAccountId);
                supportSQLiteStatement.bindLong(5, savingPlan.toAssetsAccountId);
                supportSQLiteStatement.bindLong(6, savingPlan.monetaryUnitId);
                // Each nullable string is read into a local once and then tested and bound, so the
                // null check and the bound value use the same read.
                String monetaryUnitIcon = savingPlan.monetaryUnitIcon;
                if (monetaryUnitIcon == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, monetaryUnitIcon);
                }
                String name = savingPlan.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, name);
                }
                String icon = savingPlan.icon;
                if (icon == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, icon);
                }
                // Indexes 10 to 17 hold dates, type codes and flags, all plain longs.
                supportSQLiteStatement.bindLong(10, savingPlan.startDate);
                supportSQLiteStatement.bindLong(11, savingPlan.endDate);
                supportSQLiteStatement.bindLong(12, savingPlan.type);
                supportSQLiteStatement.bindLong(13, savingPlan.planType);
                supportSQLiteStatement.bindLong(14, savingPlan.createBillFlag);
                supportSQLiteStatement.bindLong(15, savingPlan.status);
                supportSQLiteStatement.bindLong(16, savingPlan.homeTopFlag);
                supportSQLiteStatement.bindLong(17, savingPlan.orderNum);
                // The three amount columns (total, initial and incremental) take the last SET
                // positions, 18 to 20, each converted through Converters.toAmount.
                supportSQLiteStatement.bindDouble(18, Converters.toAmount(savingPlan.totalAmount));
                supportSQLiteStatement.bindDouble(19, Converters.toAmount(savingPlan.initAmount));
                supportSQLiteStatement.bindDouble(20, Converters.toAmount(savingPlan.incrementalAmount));
                supportSQLiteStatement.bindLong(21, savingPlan.id);
                return;
            case 19:
                // Deletes one saving_plan_item row by its id.
                supportSQLiteStatement.bindLong(1, ((SavingPlanItem) obj).getId());
                return;
            case 20:
                // Eight placeholders. The item links to its plan at 2 and to a bill at 3, and
                // amount and running total at 4 and 5 are converted like other amounts.
                SavingPlanItem savingPlanItem = (SavingPlanItem) obj;
                supportSQLiteStatement.bindLong(1, savingPlanItem.getId());
                supportSQLiteStatement.bindLong(2, savingPlanItem.getSavingPlanId());
                supportSQLiteStatement.bindLong(3, savingPlanItem.getBillInfoId());
                supportSQLiteStatement.bindDouble(4, Converters.toAmount(savingPlanItem.getAmount()));
                supportSQLiteStatement.bindDouble(5, Converters.toAmount(savingPlanItem.getTotalAmount()));
                supportSQLiteStatement.bindLong(6, savingPlanItem.getPlanDate());
                supportSQLiteStatement.bindLong(7, savingPlanItem.getStatus());
                supportSQLiteStatement.bindLong(8, savingPlanItem.getId());
                return;
            case 21:
                // Deletes one shopping_item row by its item key.
                supportSQLiteStatement.bindLong(1, ((ShoppingItemEntity) obj).getShoppingItemId());
                return;
            case 22:
                // Eleven placeholders. userId and accountBookId are read as fields, while the
                // other values come from getters.
                ShoppingItemEntity shoppingItemEntity = (ShoppingItemEntity) obj;
                supportSQLiteStatement.bindLong(1, shoppingItemEntity.getShoppingItemId());
                supportSQLiteStatement.bindLong(2, shoppingItemEntity.getShoppingListId());
                supportSQLiteStatement.bindLong(3, shoppingItemEntity.userId);
                supportSQLiteStatement.bindLong(4, shoppingItemEntity.accountBookId);
                if (shoppingItemEntity.getItemName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, shoppingItemEntity.getItemName());
                }
                // price is converted through Converters.toAmount, while quantity and purchased are
                // bound as plain longs.
                supportSQLiteStatement.bindDouble(6, Converters.toAmount(shoppingItemEntity.getPrice()));
                supportSQLiteStatement.bindLong(7, shoppingItemEntity.getQuantity());
                supportSQLiteStatement.bindLong(8, shoppingItemEntity.getPurchased());
                if (shoppingItemEntity.getNote() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, shoppingItemEntity.getNote());
                }
                supportSQLiteStatement.bindLong(10, shoppingItemEntity.getCreateAt());
                supportSQLiteStatement.bindLong(11, shoppingItemEntity.getShoppingItemId());
                return;
            case 23:
                // Deletes one shopping_list row by its list key.
                supportSQLiteStatement.bindLong(1, ((ShoppingListEntity) obj).getShoppingListId());
                return;
            case 24:
                // Eleven placeholders: ten SET columns ending with selected and weight, then the
                // list key for WHERE.
                ShoppingListEntity shoppingListEntity = (ShoppingListEntity) obj;
                supportSQLiteStatement.bindLong(1, shoppingListEntity.getShoppingListId());
                if (shoppingListEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shoppingListEntity.getName());
                }
                supportSQLiteStatement.bindLong(3, shoppingListEntity.userId);
                supportSQLiteStatement.bindLong(4, shoppingListEntity.accountBookId);
                // total_budget is the only amount column in this case.
                supportSQLiteStatement.bindDouble(5, Converters.toAmount(shoppingListEntity.getTotalBudget()));
                supportSQLiteStatement.bindLong(6, shoppingListEntity.getStatus());
                supportSQLiteStatement.bindLong(7, shoppingListEntity.getCreateAt());
                if (shoppingListEntity.getRemarks() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, shoppingListEntity.getRemarks());
                }
                supportSQLiteStatement.bindLong(9, shoppingListEntity.getSelected());
                supportSQLiteStatement.bindLong(10, shoppingListEntity.getWeight());
                supportSQLiteStatement.bindLong(11, shoppingListEntity.getShoppingListId());
                return;
            case 25:
                // Deletes one tag_category row by its id.
                supportSQLiteStatement.bindLong(1, ((TagCategory) obj).getId());
                return;
            case 26:
                // Nine placeholders. sys_flag at 8 is the last SET column, and index 9 repeats the
                // id.
                TagCategory tagCategory = (TagCategory) obj;
                supportSQLiteStatement.bindLong(1, tagCategory.getId());
                if (tagCategory.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tagCategory.getName());
                }
                supportSQLiteStatement.bindLong(3, tagCategory.getUserId());
                supportSQLiteStatement.bindLong(4, tagCategory.getWeight());
                supportSQLiteStatement.bindLong(5, tagCategory.getStatus());
                supportSQLiteStatement.bindLong(6, tagCategory.getCreateAt());
                if (tagCategory.getRemark() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, tagCategory.getRemark());
                }
                supportSQLiteStatement.bindLong(8, tagCategory.getSysFlag());
                supportSQLiteStatement.bindLong(9, tagCategory.getId());
                return;
            case 27:
                // Deletes a row from the tags table by tag id.
                supportSQLiteStatement.bindLong(1, ((Tag) obj).getId());
                return;
            case 28:
                // Ten placeholders. The tag's category id is at 2, and the tag's own id is bound
                // at 1 and again at 10 for WHERE.
                Tag tag = (Tag) obj;
                supportSQLiteStatement.bindLong(1, tag.getId());
                supportSQLiteStatement.bindLong(2, tag.getTagCategoryId());
                if (tag.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, tag.getName());
                }
                supportSQLiteStatement.bindLong(4, tag.getUserId());
                if (tag.getColor() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, tag.getColor());
                }
                supportSQLiteStatement.bindLong(6, tag.getWeight());
                supportSQLiteStatement.bindLong(7, tag.getStatus());
                supportSQLiteStatement.bindLong(8, tag.getCreateBy());
                if (tag.getRemark() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, tag.getRemark());
                }
                supportSQLiteStatement.bindLong(10, tag.getId());
                return;
            default:
                // Every entityType not matched above lands here, so obj must then be a
                // UserCurrenciesEntity. Six placeholders are bound: five SET columns and the id
                // for WHERE.
                UserCurrenciesEntity userCurrenciesEntity = (UserCurrenciesEntity) obj;
                supportSQLiteStatement.bindLong(1, userCurrenciesEntity.getId());
                supportSQLiteStatement.bindLong(2, userCurrenciesEntity.getUserId());
                if (userCurrenciesEntity.getCurrencyCode() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userCurrenciesEntity.getCurrencyCode());
                }
                // currency_rate is passed through Converters.toAmount, the same path as the money
                // columns in the other cases.
                supportSQLiteStatement.bindDouble(4, Converters.toAmount(userCurrenciesEntity.getCurrencyRate()));
                if (userCurrenciesEntity.getCurrencyName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userCurrenciesEntity.getCurrencyName());
                }
                supportSQLiteStatement.bindLong(6, userCurrenciesEntity.getId());
                return;
        }
    }

    /**
     * Returns the SQL that the Room base class compiles into the statement later filled by bind.
     * For each entityType, the number and order of ? marks here must match the indexes bind
     * writes, or columns get swapped or placeholders are left unbound.
     */
    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                // A delete has one placeholder, so bind case 0 writes only index 1.
                return "DELETE FROM `installment_bill` WHERE `installment_bill_id` = ?";
            case 1:
                // OR ABORT means that if the update hits a constraint conflict, SQLite aborts this
                // one statement and undoes its changes so far. Backticks quote table and column
                // names.
                return "UPDATE OR ABORT `installment_bill` SET `installment_bill_id` = ?,`num` = ?,`installment_date` = ?,`money` = ?,`handle_free` = ?,`status` = ?,`recycle_id` = ?,`category` = ?,`create_at` = ?,`monetary_unit_id` = ?,`monetary_unit_icon` = ? WHERE `installment_bill_id` = ?";
            case 2:
                return "DELETE FROM `monetary_unit` WHERE `monetary_unit_id` = ?";
            case 3:
                // Five SET columns and the WHERE key match the six indexes bound in case 3 of
                // bind.
                return "UPDATE OR ABORT `monetary_unit` SET `monetary_unit_id` = ?,`en_name` = ?,`zh_name` = ?,`icon` = ?,`status` = ? WHERE `monetary_unit_id` = ?";
            case 4:
                return "DELETE FROM `points_activity` WHERE `points_activity_id` = ?";
            case 5:
                // Twelve SET columns plus WHERE make 13 placeholders, matching bind case 5.
                return "UPDATE OR ABORT `points_activity` SET `points_activity_id` = ?,`name` = ?,`description` = ?,`start_date` = ?,`end_date` = ?,`status` = ?,`icon` = ?,`color` = ?,`order_num` = ?,`home_top_flag` = ?,`create_at` = ?,`user_id` = ? WHERE `points_activity_id` = ?";
            case 6:
                return "DELETE FROM `points_member` WHERE `points_member_id` = ?";
            case 7:
                return "UPDATE OR ABORT `points_member` SET `points_member_id` = ?,`activity_id` = ?,`name` = ?,`nickname` = ?,`avatar` = ?,`color` = ?,`order_num` = ?,`status` = ?,`create_at` = ?,`user_id` = ? WHERE `points_member_id` = ?";
            case 8:
                return "DELETE FROM `points_record` WHERE `points_record_id` = ?";
            case 9:
                // Thirteen placeholders, matching bind case 9, where the record key is bound at 1
                // and 13.
                return "UPDATE OR ABORT `points_record` SET `points_record_id` = ?,`activity_id` = ?,`member_id` = ?,`task_id` = ?,`date` = ?,`points` = ?,`note` = ?,`create_at` = ?,`undo_flag` = ?,`record_type` = ?,`bill_info_id` = ?,`user_id` = ? WHERE `points_record_id` = ?";
            case 10:
                return "DELETE FROM `points_task` WHERE `points_task_id` = ?";
            case 11:
                return "UPDATE OR ABORT `points_task` SET `points_task_id` = ?,`activity_id` = ?,`name` = ?,`icon` = ?,`points` = ?,`add_points` = ?,`deduct_points` = ?,`order_num` = ?,`status` = ?,`create_at` = ?,`user_id` = ? WHERE `points_task_id` = ?";
            case 12:
                return "DELETE FROM `recycle_info` WHERE `recycle_id` = ?";
            case 13:
                // Forty SET columns plus the WHERE recycle_id key give 41 placeholders, the count
                // bound in case 13. Adding or reordering a column here requires the same change in
                // bind.
                return "UPDATE OR ABORT `recycle_info` SET `recycle_id` = ?,`uuid` = ?,`period` = ?,`end_recycle_type` = ?,`start_date` = ?,`end_date` = ?,`end_count` = ?,`run_count` = ?,`next_date` = ?,`bill_category_id` = ?,`bill_category_name` = ?,`parent_bill_category_id` = ?,`parent_bill_category_name` = ?,`handling_fee` = ?,`forward_type` = ?,`money` = ?,`user_id` = ?,`account_book_id` = ?,`monetary_unit_id` = ?,`monetary_unit_icon` = ?,`monetary_unit_name` = ?,`assets_account_id` = ?,`assets_account_name` = ?,`to_assets_account_id` = ?,`to_assets_account_name` = ?,`category` = ?,`bill_type` = ?,`status` = ?,`record_time` = ?,`remarks` = ?,`tags` = ?,`reimbursement_document_id` = ?,`no_include_budget_flag` = ?,`no_include_income_consume` = ?,`type` = ?,`handle_fee_type` = ?,`remainder_included` = ?,`installment_total_num` = ?,`installment_num` = ?,`create_by` = ? WHERE `recycle_id` = ?";
            case 14:
                // This update has no paired delete case in this switch. Its 23 placeholders match
                // bind case 14.
                return "UPDATE OR ABORT `assets_account` SET `assets_account_id` = ?,`user_id` = ?,`category` = ?,`monetary_unit_id` = ?,`monetary_unit_name` = ?,`monetary_unit_icon` = ?,`name` = ?,`balance` = ?,`remarks` = ?,`is_included` = ?,`status` = ?,`quota` = ?,`bill_day` = ?,`repayment_day` = ?,`is_fixed_repayment_date` = ?,`postpone_day` = ?,`create_by` = ?,`order_num` = ?,`icon` = ?,`matching_keyword` = ?,`currency_code` = ?,`account_book_id` = ? WHERE `assets_account_id` = ?";
            case 15:
                return "DELETE FROM `reimbursement_document` WHERE `reimbursement_document_id` = ?";
            case 16:
                // Eight SET columns plus WHERE, matching the nine indexes of bind case 16.
                return "UPDATE OR ABORT `reimbursement_document` SET `reimbursement_document_id` = ?,`name` = ?,`user_id` = ?,`create_at` = ?,`status` = ?,`order_num` = ?,`advance_amount` = ?,`remarks` = ? WHERE `reimbursement_document_id` = ?";
            case 17:
                return "DELETE FROM `saving_plan` WHERE `saving_plan_id` = ?";
            case 18:
                // Twenty SET columns plus WHERE saving_plan_id give 21 placeholders, as bound in
                // case 18.
                return "UPDATE OR ABORT `saving_plan` SET `saving_plan_id` = ?,`user_id` = ?,`account_book_id` = ?,`assets_account_id` = ?,`to_assets_account_id` = ?,`monetary_unit_id` = ?,`monetary_unit_icon` = ?,`name` = ?,`icon` = ?,`start_date` = ?,`end_date` = ?,`type` = ?,`plan_type` = ?,`create_bill_flag` = ?,`status` = ?,`home_top_flag` = ?,`order_num` = ?,`total_amount` = ?,`init_amount` = ?,`incremental_amount` = ? WHERE `saving_plan_id` = ?";
            case 19:
                return "DELETE FROM `saving_plan_item` WHERE `saving_plan_item_id` = ?";
            case 20:
                // Eight placeholders, matching bind case 20.
                return "UPDATE OR ABORT `saving_plan_item` SET `saving_plan_item_id` = ?,`saving_plan_id` = ?,`bill_info_id` = ?,`amount` = ?,`total_amount` = ?,`plan_date` = ?,`status` = ? WHERE `saving_plan_item_id` = ?";
            case 21:
                return "DELETE FROM `shopping_item` WHERE `shopping_item_id` = ?";
            case 22:
                // Eleven placeholders, matching bind case 22.
                return "UPDATE OR ABORT `shopping_item` SET `shopping_item_id` = ?,`shopping_list_id` = ?,`user_id` = ?,`account_book_id` = ?,`item_name` = ?,`price` = ?,`quantity` = ?,`purchased` = ?,`note` = ?,`create_at` = ? WHERE `shopping_item_id` = ?";
            case 23:
                return "DELETE FROM `shopping_list` WHERE `shopping_list_id` = ?";
            case 24:
                // Eleven placeholders, matching bind case 24.
                return "UPDATE OR ABORT `shopping_list` SET `shopping_list_id` = ?,`name` = ?,`user_id` = ?,`account_book_id` = ?,`total_budget` = ?,`status` = ?,`create_at` = ?,`remarks` = ?,`selected` = ?,`weight` = ? WHERE `shopping_list_id` = ?";
            case 25:
                return "DELETE FROM `tag_category` WHERE `tag_category_id` = ?";
            case 26:
                // Nine placeholders, matching bind case 26.
                return "UPDATE OR ABORT `tag_category` SET `tag_category_id` = ?,`name` = ?,`user_id` = ?,`weight` = ?,`status` = ?,`create_at` = ?,`remark` = ?,`sys_flag` = ? WHERE `tag_category_id` = ?";
            case 27:
                // The table is named tags with key tag_id, unlike the singular names used for the
                // other tables here.
                return "DELETE FROM `tags` WHERE `tag_id` = ?";
            case 28:
                // Ten placeholders, matching bind case 28.
                return "UPDATE OR ABORT `tags` SET `tag_id` = ?,`tag_category_id` = ?,`name` = ?,`user_id` = ?,`color` = ?,`weight` = ?,`status` = ?,`create_by` = ?,`remark` = ? WHERE `tag_id` = ?";
            default:
                // Used for every entityType outside 0 to 28. Its six placeholders match the
                // default branch of bind.
                return "UPDATE OR ABORT `user_currencies` SET `id` = ?,`user_id` = ?,`currency_code` = ?,`currency_rate` = ?,`currency_name` = ? WHERE `id` = ?";
        }
    }
}
