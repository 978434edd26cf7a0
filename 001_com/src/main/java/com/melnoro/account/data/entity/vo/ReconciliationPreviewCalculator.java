/*
 * Builds a read-only reconciliation preview: movements are grouped by account, each account's list
 * is sorted by bill id and then createBy, and the deltas are replayed from an opening balance to
 * give a before and after balance for every row. Each row that carries a saved ending balance is
 * compared with the replayed balance. The difference is then classified against the previous row
 * that also had a snapshot. The Result lists timelines in ascending account id, plus the number of
 * accounts with at least one non-zero difference. Every amount is kept at scale 2 with HALF_UP
 * rounding, and no state is shared between calls.
 */
package com.melnoro.account.data.entity.vo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对账预演把每个账户的账单当成一条余额时间线。
 *
 * <p>这是一个“复核用”的计算器，不负责修改余额，也不负责把结果写回数据库。它只做：</p>
 * <ul>
 *     <li>把同一个账户的账单排序</li>
 *     <li>用初始余额依次累加账单变动金额，模拟排序后的执行余额</li>
 *     <li>把账单推进后的余额与保存到账单上的余额快照做比较</li>
 *     <li>识别不一致是“起始差异”、“继续差异”还是差异金额发生了变化</li>
 * </ul>
 */
public final class ReconciliationPreviewCalculator {

    /**
     * The class only has static entry points, so it cannot be instantiated.
     */
    private ReconciliationPreviewCalculator() {

    }

    /**
     * 计算对账预演时间线。
     *
     * @param movements 需要预览的账单，可以按任意顺序传入。
     * @param openingBalances 各账户的初始余额，为空时按 0 处理。
     * @return 分组后的账户时间线，以及不一致汇总信息。
     */
    public static Result calculate(List<Movement> movements, Map<Long, BigDecimal> openingBalances) {
        // A null movement list, or one with only null entries, leaves this map empty, and the
        // result then has no timelines and a count of 0.
        Map<Long, List<Movement>> movementByAccountId = new HashMap<>();
        if (movements != null) {
            for (Movement movement : movements) {
                if (movement == null) {
                    continue;
                }
                // Each account gets its own new ArrayList, so the sort below reorders these lists
                // and not the caller's list. Input order is kept until that sort.
                movementByAccountId.computeIfAbsent(movement.getAccountId(), key -> new ArrayList<>()).add(movement);
            }
        }

        List<Long> accountIds = new ArrayList<>(movementByAccountId.keySet());
        // HashMap iteration order is unspecified, so sorting the ids gives a fixed timeline order,
        // for example accounts 9, 3, 7 always come out as 3, 7, 9.
        Collections.sort(accountIds);

        List<AccountTimeline> timelines = new ArrayList<>();
        int mismatchCount = 0;
        // Ids come only from grouped movements, so every account here has at least one movement
        // and get(0) below always finds one.
        for (Long accountId : accountIds) {
            List<Movement> accountMovements = movementByAccountId.get(accountId);
            // 排序保证预演行的顺序稳定，避免每次加载后都跳动。
            accountMovements.sort(Comparator.<Movement>comparingLong(Movement::getBillInfoId)
                    .thenComparingLong(Movement::getCreateBy));
            // After sorting, the first movement supplies the timeline's account name and currency.
            // Names on the other movements are not checked.
            Movement firstMovement = accountMovements.get(0);
            // A null map and a missing key both give 0.00 through money. For example, with {7:
            // 100} account 7 opens at 100.00 and account 8 at 0.00.
            BigDecimal openingBalance = openingBalances == null
                    ? money(BigDecimal.ZERO)
                    : money(openingBalances.get(accountId));

            BigDecimal previousBalance = openingBalance;
            // Stays null until the first row with a snapshot, which lets the first non-zero
            // difference count as START.
            BigDecimal previousComparableDifference = null;
            // Set only when a snapshot differs from the replayed balance, so an account whose
            // snapshots all match is not counted.
            boolean accountHasSnapshot = false;
            List<Row> rows = new ArrayList<>();
            for (Movement movement : accountMovements) {
                // 余额按顺序累加每笔账单的变动金额。
                BigDecimal beforeBalance = previousBalance;
                BigDecimal delta = money(movement.getDelta());
                // The replay uses only the computed chain. For example, opening 100.00 with delta
                // -30.50 gives 69.50.
                BigDecimal afterBalance = previousBalance.add(delta).setScale(2, RoundingMode.HALF_UP);

                // Rows without a snapshot keep a 0.00 difference, status NONE and a 0.00 change.
                BigDecimal snapshotDifference = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
                boolean hasComparableSnapshot = movement.getSavedEndingBalance() != null;
                DifferenceStatus differenceStatus = DifferenceStatus.NONE;
                BigDecimal differenceChange = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
                if (hasComparableSnapshot) {
                    // Difference is saved minus computed, so a positive value means the stored
                    // snapshot is higher. For example, saved 70.00 against computed 69.50 gives
                    // 0.50.
                    snapshotDifference = money(movement.getSavedEndingBalance())
                            .subtract(afterBalance)
                            .setScale(2, RoundingMode.HALF_UP);
                    if (snapshotDifference.compareTo(BigDecimal.ZERO) != 0) {
                        // START covers both "no earlier snapshot" and "earlier snapshot matched".
                        // Its change is the full difference, for example 0.50.
                        if (previousComparableDifference == null || previousComparableDifference.compareTo(BigDecimal.ZERO) == 0) {
                            differenceStatus = DifferenceStatus.START;
                            differenceChange = snapshotDifference;
                        } else if (snapshotDifference.compareTo(previousComparableDifference) == 0) {
                            // The same difference as last time means the change stays 0.00.
                            differenceStatus = DifferenceStatus.CONTINUES;
                        } else {
                            // For example, a previous difference of 0.50 and a current one of 1.20
                            // give a change of 0.70. A later row that matches again stays NONE but
                            // resets the previous difference to 0.00, so the next mismatch is
                            // START again.
                            differenceStatus = DifferenceStatus.CHANGED;
                            differenceChange = snapshotDifference.subtract(previousComparableDifference).setScale(2, RoundingMode.HALF_UP);
                        }
                        accountHasSnapshot = true;
                    }
                }
                rows.add(new Row(movement, beforeBalance, delta, afterBalance,
                        hasComparableSnapshot, snapshotDifference, differenceStatus, differenceChange));
                // 余额不继承快照，只沿用推算值；差异只和上一笔有快照的账单比较。
                previousComparableDifference = hasComparableSnapshot ? snapshotDifference : previousComparableDifference;
                previousBalance = afterBalance;
            }
            // The ending balance is the last row's after balance, because previousBalance holds
            // the last afterBalance once the loop ends.
            timelines.add(new AccountTimeline(accountId, firstMovement.getAccountName(), firstMovement.getCurrencyCode(), openingBalance, previousBalance, rows));
            // Counts accounts, not rows. Three mismatching rows in one account add 1.
            if (accountHasSnapshot) {
                mismatchCount++;
            }
        }

        return new Result(timelines, mismatchCount);
    }

    /**
     * 统一做货币金额精度处理。空值按 0 处理。
     */
    /** A new, empty movement list for one account. */
    public static List<Movement> newMovementList(Long accountId) {
        // Returns a new mutable ArrayList on every call.
        return new ArrayList<>();
    }

    /**
     * For example, 1.005 becomes 1.01, 2.5 becomes 2.50 and null becomes 0.00.
     */
    private static BigDecimal money(BigDecimal value) {
        if (value == null) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 参与对账预演的一笔账单变动。
     */
    public static final class Movement {
        /**
         * billInfoId is the primary sort key inside an account, and createBy breaks ties.
         */
        private final long billInfoId;
        private final long createBy;
        private final long accountId;
        private final String accountName;
        private final String currencyCode;
        private final String description;
        private final BigDecimal delta;
        private final BigDecimal originalDelta;
        private final BigDecimal savedEndingBalance;

        public Movement(long billInfoId, long createBy, long accountId, String accountName, String currencyCode,
                        String description, BigDecimal delta, BigDecimal savedEndingBalance) {
            // This overload leaves originalDelta null, so rows built from it report
            // hasOriginalDelta() as false.
            this(billInfoId, createBy, accountId, accountName, currencyCode, description, delta, null, savedEndingBalance);
        }

        public Movement(long billInfoId, long createBy, long accountId, String accountName, String currencyCode,
                        String description, BigDecimal delta, BigDecimal originalDelta, BigDecimal savedEndingBalance) {
            this.billInfoId = billInfoId;
            this.createBy = createBy;
            this.accountId = accountId;
            // Text fields are never null after construction, and null becomes "".
            this.accountName = accountName == null ? "" : accountName;
            this.currencyCode = currencyCode == null ? "" : currencyCode;
            this.description = description == null ? "" : description;
            // A null delta becomes 0.00. originalDelta and savedEndingBalance keep null to mean
            // "absent", and savedEndingBalance is the field calculate checks to decide whether a
            // row is compared.
            this.delta = money(delta);
            this.originalDelta = originalDelta == null ? null : money(originalDelta);
            this.savedEndingBalance = savedEndingBalance == null ? null : money(savedEndingBalance);
        }

        public long getBillInfoId() {
            return billInfoId;
        }

        public long getCreateBy() {
            return createBy;
        }

        public long getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getDescription() {
            return description;
        }

        public BigDecimal getDelta() {
            return delta;
        }

        public BigDecimal getOriginalDelta() {
            return originalDelta;
        }

        public BigDecimal getSavedEndingBalance() {
            return savedEndingBalance;
        }
    }

    /**
     * Set per row by calculate, always relative to the most recent earlier row in the same account
     * that had a snapshot.
     */
    public enum DifferenceStatus {
        /** 当前账单没有余额快照，或快照与推算余额一致。 */
        NONE,
        /** 从无快照/无差异进入某个差异段的起点账单。 */
        START,
        /** 当前账单仍和上一笔差异金额相同，表示异常稳定延续。 */
        CONTINUES,
        /** 当前账单的差异金额和上一笔差异金额不同。 */
        CHANGED
    }

    /**
     * 预演结果中的一行，对应一笔账单。
     */
    public static final class Row {
        private final Movement movement;
        private final BigDecimal beforeBalance;
        private final BigDecimal delta;
        private final BigDecimal afterBalance;
        /**
         * True whenever a saved ending balance exists, even when it matches the replayed balance
         * exactly.
         */
        private final boolean hasComparableSnapshot;
        private final BigDecimal snapshotDifference;
        private final DifferenceStatus differenceStatus;
        private final BigDecimal differenceChange;

        /**
         * Rows are only built inside calculate, which computes every balance and status in them.
         */
        private Row(Movement movement, BigDecimal beforeBalance, BigDecimal delta, BigDecimal afterBalance,
                    boolean hasComparableSnapshot, BigDecimal snapshotDifference,
                    DifferenceStatus differenceStatus, BigDecimal differenceChange) {
            this.movement = movement;
            this.beforeBalance = beforeBalance;
            this.delta = delta;
            this.afterBalance = afterBalance;
            this.hasComparableSnapshot = hasComparableSnapshot;
            this.snapshotDifference = snapshotDifference;
            this.differenceStatus = differenceStatus;
            this.differenceChange = differenceChange;
        }

        public long getBillInfoId() {
            return movement.getBillInfoId();
        }

        public long getCreateBy() {
            return movement.getCreateBy();
        }

        public long getAccountId() {
            return movement.getAccountId();
        }

        public String getAccountName() {
            return movement.getAccountName();
        }

        public String getCurrencyCode() {
            return movement.getCurrencyCode();
        }

        public String getDescription() {
            return movement.getDescription();
        }

        public BigDecimal getBeforeBalance() {
            return beforeBalance;
        }

        public BigDecimal getDelta() {
            return delta;
        }

        public BigDecimal getAfterBalance() {
            return afterBalance;
        }

        public BigDecimal getOriginalDelta() {
            return movement.getOriginalDelta();
        }

        public BigDecimal getSavedEndingBalance() {
            return movement.getSavedEndingBalance();
        }

        public boolean hasSnapshotMismatch() {
            // A row with no snapshot has a 0.00 difference, but the first condition already makes
            // it false.
            return hasComparableSnapshot && snapshotDifference.compareTo(BigDecimal.ZERO) != 0;
        }

        public boolean hasComparableSnapshot() {
            return hasComparableSnapshot;
        }

        public BigDecimal getSnapshotDifference() {
            return snapshotDifference;
        }

        public DifferenceStatus getDifferenceStatus() {
            return differenceStatus;
        }

        public BigDecimal getDifferenceChange() {
            return differenceChange;
        }

        public boolean hasOriginalDelta() {
            return movement.getOriginalDelta() != null;
        }

        /**
         * 原始金额存在且与当前金额不同时返回 true。
         */
        public boolean hasMovementDeltaChanged() {
            // For example, an originalDelta of -30.00 and a delta of -30.50 give true. compareTo
            // ignores scale, so 5.0 and 5.00 count as equal.
            return hasOriginalDelta() && movement.getOriginalDelta().compareTo(delta) != 0;
        }
    }

    /**
     * 每个账户一条时间线，包含开头余额、逐笔余额和最终余额。
     */
    public static final class AccountTimeline {
        private final long accountId;
        private final String accountName;
        private final String currencyCode;
        private final BigDecimal openingBalance;
        private final BigDecimal endingBalance;
        private final List<Row> rows;

        private AccountTimeline(long accountId, String accountName, String currencyCode, BigDecimal openingBalance,
                                BigDecimal endingBalance, List<Row> rows) {
            this.accountId = accountId;
            // Movement already replaces null names with "", so this only matters for other callers
            // of this private constructor.
            this.accountName = accountName == null ? "" : accountName;
            this.currencyCode = currencyCode == null ? "" : currencyCode;
            this.openingBalance = openingBalance;
            this.endingBalance = endingBalance;
            // The row list is copied and then wrapped, so later changes to the caller's list do
            // not show and callers cannot modify the rows.
            this.rows = Collections.unmodifiableList(new ArrayList<>(rows));
        }

        public long getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public BigDecimal getOpeningBalance() {
            return openingBalance;
        }

        public BigDecimal getEndingBalance() {
            return endingBalance;
        }

        public List<Row> getRows() {
            return rows;
        }
    }

    /**
     * 全部账户的时间线，以及存在余额差异的账户数。
     */
    public static final class Result {
        private final List<AccountTimeline> timelines;
        private final int mismatchCount;

        private Result(List<AccountTimeline> timelines, int mismatchCount) {
            // The timeline list is copied and made unmodifiable in the same way.
            this.timelines = Collections.unmodifiableList(new ArrayList<>(timelines));
            this.mismatchCount = mismatchCount;
        }

        public static Result empty() {
            // Used by ReconciliationPreviewVo in place of a null result.
            return new Result(Collections.emptyList(), 0);
        }

        public List<AccountTimeline> getTimelines() {
            return timelines;
        }

        public int getMismatchCount() {
            return mismatchCount;
        }

        public boolean hasMismatch() {
            return mismatchCount > 0;
        }
    }
}
