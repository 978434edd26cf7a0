/*
 * Pairs a calculator Result with a bill count supplied by the caller. The account count and
 * mismatch flag are derived from the Result.
 */
package com.melnoro.account.data.entity.vo;

/**
 * 执行按时间顺序累计的对账预演后得到的不可变结果。
 */
public final class ReconciliationPreviewVo {
    private final int billCount;
    private final ReconciliationPreviewCalculator.Result result;

    public ReconciliationPreviewVo(int billCount, ReconciliationPreviewCalculator.Result result) {
        this.billCount = billCount;
        // A null result becomes an empty one, so the getters below never dereference null.
        this.result = result == null ? ReconciliationPreviewCalculator.Result.empty() : result;
    }

    public int getAccountCount() {
        // One timeline exists per account that had movements.
        return result.getTimelines().size();
    }

    public int getBillCount() {
        // Stored as passed in and not derived from the Result's rows.
        return billCount;
    }

    public ReconciliationPreviewCalculator.Result getResult() {
        return result;
    }

    /**
     * 是否有账户存在余额快照差异。
     */
    public boolean hasSnapshotMismatch() {
        return result.hasMismatch();
    }
}
