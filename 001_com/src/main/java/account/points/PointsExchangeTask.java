/*
 * Redeems points for one member in one activity by recording an expense bill and a matching
 * negative points record. run first reads the available points, then resolves the chosen category
 * and its parent from the account book's "支出" categories, and stops with a failure OperationResult
 * if either check fails. The bill is saved first so that its id can be stored on the points
 * record, and the two writes go through separate DAO calls. The outcome goes into the caller's
 * AtomicReference.
 */
package account.points;

import app.core.DateUtils;
import app.data.query.BillLoadSource;
import app.data.query.PointsRecordDao;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.BillTypeEnums;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 积分兑换：校验可用积分后保存支出账单与积分流水记录。
 */
public final class PointsExchangeTask implements Runnable {

    public final BillRoomQueries queries;
    public final RoomDatabaseManager database;
    public final long memberId;
    public final long activityId;
    public final UserDetailsVo userDetails;
    public final int points;
    /**
     * Receives the OperationResult: a failure with a message when a check stops the task,
     * otherwise success with an empty message.
     */
    public final AtomicReference result;
    public final AccountBook accountBook;
    public final long categoryId;
    /**
     * The chosen day in BillLoadSource's form; zero or negative falls back to
     * BillLoadSource.today().
     */
    public final long date;
    public final String note;
    /**
     * Must be non-null, since run rounds it to set the bill's consume amount.
     */
    public final BigDecimal amount;

    public PointsExchangeTask(BillRoomQueries queries, RoomDatabaseManager roomDatabaseManager, long memberId, long activityId, UserDetailsVo userDetailsVo, int points, AtomicReference atomicReference, AccountBook accountBook, long categoryId, long date, String note, BigDecimal amount) {
        this.queries = queries;
        this.database = roomDatabaseManager;
        this.memberId = memberId;
        this.activityId = activityId;
        this.userDetails = userDetailsVo;
        this.points = points;
        this.result = atomicReference;
        this.accountBook = accountBook;
        this.categoryId = categoryId;
        this.date = date;
        this.note = note;
        this.amount = amount;
    }

    @Override
    public final void run() {
        RoomDatabaseManager roomDatabaseManager = this.database;
        PointsRecordDao reimbursementDocumentDao = roomDatabaseManager.getReimbursementDocumentDao();
        long userId = this.userDetails.getUser().getId();
        long memberId = this.memberId;
        long activityId = this.activityId;
        int availablePoints = reimbursementDocumentDao.getAvailablePoints(memberId, activityId, userId);
        int points = this.points;
        AtomicReference atomicReference = this.result;
        // Equal counts pass: with 50 available, redeeming 50 proceeds while 51 fails with a
        // message naming 50.
        if (availablePoints < points) {
            atomicReference.set(OperationResult.failure("可用积分不足，当前可用 " + availablePoints + " 分"));
            return;
        }
        // One lookup by account book id and "支出" feeds both the category match and the parent
        // search.
        ArrayList arrayListFindByUserIdAndName = roomDatabaseManager.getBillCategoryDao().findByUserIdAndName(this.accountBook.getId(), "支出");
        long categoryId = this.categoryId;
        Iterator it = arrayListFindByUserIdAndName.iterator();
        BillCategory billCategory = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BillCategory candidate = (BillCategory) it.next();
            if (candidate != null && candidate.getId() == categoryId) {
                billCategory = candidate;
                break;
            }
        }
        // Fails both when no category has the chosen id and when the match's categoryName differs
        // from "支出".
        if (billCategory == null || !"支出".equals(billCategory.getCategoryName())) {
            atomicReference.set(OperationResult.failure("请选择有效的支出分类"));
            return;
        }
        BillCategory billCategory2 = null;
        // A parentId of -1 means there is no parent; a parent missing from the list also leaves
        // billCategory2 null, which stores parent id 0 and an empty parent name.
        if (billCategory.getParentId() != -1) {
            long parentId = billCategory.getParentId();
            Iterator it2 = arrayListFindByUserIdAndName.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                BillCategory billCategory3 = (BillCategory) it2.next();
                if (billCategory3 != null && billCategory3.getId() == parentId) {
                    billCategory2 = billCategory3;
                    break;
                }
            }
        }
        long timeInMillis = System.currentTimeMillis();
        long selectedDate = this.date;
        if (selectedDate <= 0) {
            selectedDate = BillLoadSource.today();
        }
        long recordDate = selectedDate;
        // For any day other than today, the bill time is the calendar time BillLoadSource gives
        // for that day.
        long timeInMillis2 = BillLoadSource.toCalendar(recordDate).getTimeInMillis();
        // 选中的是今天时使用当前时刻
        if (recordDate == BillLoadSource.today()) {
            timeInMillis2 = timeInMillis;
        }
        BillInfo billInfo = new BillInfo();
        billInfo.setUserId(this.userDetails.getUser().getId());
        billInfo.setAccountBookId(this.accountBook.getId());
        billInfo.setCategory("支出");
        String name = billCategory.getName();
        // A blank category name falls back to "积分兑换" so the bill's name is not left blank.
        if (com.blankj.utilcode.util.StringUtils.isSpace(name)) {
            name = "积分兑换";
        }
        billInfo.setName(name);
        billInfo.setIcon(billCategory.getIcon());
        billInfo.setBillCategoryId(billCategory.getId());
        billInfo.setParentBillCategoryId(billCategory2 != null ? billCategory2.getId() : 0L);
        billInfo.setParentBillCategoryName(billCategory2 != null ? billCategory2.getName() : "");
        // Rounded HALF_UP, so 12.345 is stored as 12.35.
        billInfo.setConsume(this.amount.setScale(2, RoundingMode.HALF_UP));
        billInfo.setIncome(BigDecimal.ZERO);
        billInfo.setHandlingFee(BigDecimal.ZERO);
        billInfo.setOriginalMoney(BigDecimal.ZERO);
        billInfo.setReimbursementMoney(BigDecimal.ZERO);
        billInfo.setRefundMoney(BigDecimal.ZERO);
        // The bill goes to the asset account last used with this category, with "无账户" when no name
        // is recorded.
        billInfo.setAssetsAccountId(billCategory.getLastAssetsAccountId());
        String lastAssetsAccountName = billCategory.getLastAssetsAccountName();
        if (com.blankj.utilcode.util.StringUtils.isSpace(lastAssetsAccountName)) {
            lastAssetsAccountName = "无账户";
        }
        billInfo.setAssetsAccountName(lastAssetsAccountName);
        billInfo.setCreateBy(timeInMillis2);
        // sameDate comes from the same bill time through DateUtils.getStartOfDayMillis, so both
        // fields follow the today-or-other-day choice above.
        billInfo.setSameDate(DateUtils.getStartOfDayMillis(timeInMillis2));
        billInfo.setBillType(BillTypeEnums.NORMAL.getValue());
        billInfo.setStatus(0);
        billInfo.setBillFrom("积分兑换");
        String note = this.note;
        billInfo.setRemark(note);
        billInfo.setNoIncludeBudgetFlag(0);
        billInfo.setNoIncludeIncomeConsume(0);
        // The user's base currency serves as both the original and the base currency at rate 1, so
        // the amount needs no conversion.
        String baseCurrencyCode = this.userDetails.getUser().getBaseCurrencyCode();
        billInfo.setOriginalCurrencyCode(baseCurrencyCode);
        billInfo.setBaseCurrencyCode(baseCurrencyCode);
        billInfo.setBaseCurrencyRate(BigDecimal.ONE);
        // The returned id links the points record to this bill; the undo job in BalanceRecordTask
        // uses it to find and delete the bill.
        long billInfoId = roomDatabaseManager.getBillInfoDao().saveBillInfo(billInfo);
        PointsRecordEntity pointsRecordEntity = new PointsRecordEntity();
        pointsRecordEntity.setActivityId(activityId);
        pointsRecordEntity.setMemberId(memberId);
        pointsRecordEntity.setTaskId(0L);
        pointsRecordEntity.setDate(recordDate);
        // Stored negative so that redeemed points lower the available balance.
        pointsRecordEntity.setPoints(-points);
        pointsRecordEntity.setNote(note);
        // createAt takes the real current time while date keeps the chosen day, so a back-dated
        // exchange still records when it was made.
        pointsRecordEntity.setCreateAt(timeInMillis);
        pointsRecordEntity.setUndoFlag(0);
        pointsRecordEntity.setRecordType(PointsRecordEntity.RECORD_TYPE_EXCHANGE);
        pointsRecordEntity.setBillInfoId(billInfoId);
        pointsRecordEntity.setUserId(this.userDetails.getUser().getId());
        roomDatabaseManager.getReimbursementDocumentDao().insert(pointsRecordEntity);
        atomicReference.set(new OperationResult(true, ""));
    }
}
