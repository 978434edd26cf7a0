/*
 * Room entity for a task in a points activity that can award points, deduct them, or offer both.
 * Scores live in three columns: the signed legacy points, plus addPoints and deductPoints, the
 * latter stored as a positive number. Setting either split field clamps it at 0 and recomputes
 * points from both. setPoints instead copies a legacy value into an empty split field and marks
 * the copy with a transient flag, so a 0 passed to the matching split setter right afterwards
 * keeps it. The option checks, getSingleOptionPoints and pointsText read both forms, so rows
 * holding only legacy points still show a score.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 积分任务，隶属于积分活动。
 */
@Entity(
        tableName = "points_task",
        indices = {
                @Index(name = "idx_points_task_activity", value = "activity_id"),
                @Index(name = "idx_points_task_order", value = {"activity_id", "order_num"})
        }
)
public class PointsTaskEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "points_task_id")
    private long pointsTaskId;

    @ColumnInfo(name = "activity_id")
    private long activityId;

    /**
     * 图标
     */
    @ColumnInfo(name = "icon")
    private String icon;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * 兼容积分：正数=加分，负数=扣分。
     */
    @ColumnInfo(name = "points")
    private int points;

    /**
     * 加分数量，不小于 0。
     */
    @ColumnInfo(name = "add_points")
    private int addPoints;

    /**
     * 扣分数量，存储为正数。
     */
    @ColumnInfo(name = "deduct_points")
    private int deductPoints;

    /**
     * 状态
     */
    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "order_num")
    private int orderNum;

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "create_at")
    private long createAt;

    // Set when setPoints copied the legacy value into a split field that was still 0.
    @Ignore
    private transient boolean addCopiedFromPoints;

    // Transient and not a column, so both flags are false after Java deserialization or a fresh
    // load. Each flag is cleared by the next call to its own split setter.
    @Ignore
    private transient boolean deductCopiedFromPoints;

    // Add takes priority: with addPoints 3 and deductPoints 2, points becomes 3. Only when there
    // is no add amount does it become -deductPoints, and it is 0 when both are 0.
    private void syncCompatPoints() {
        if (addPoints > 0) {
            points = addPoints;
        } else if (deductPoints > 0) {
            points = -deductPoints;
        } else {
            points = 0;
        }
    }

    public long getActivityId() { return activityId; }

    public int getAddPoints() { return addPoints; }

    public long getCreateAt() { return createAt; }

    public int getDeductPoints() { return deductPoints; }

    public String getIcon() { return icon; }

    public String getName() { return name; }

    public int getOrderNum() { return orderNum; }

    public int getPoints() { return points; }

    public long getPointsTaskId() { return pointsTaskId; }

    /**
     * 单选项仅一个时返回该值；否则返回 0。
     */
    public int getSingleOptionPoints() {
        // Add-only returns addPoints, or the positive legacy points when addPoints is 0.
        // Deduct-only returns -deductPoints, or the negative legacy points. For example, addPoints
        // 0, deductPoints 0 and points -4 give -4. Both options or none give 0.
        if (hasAddOption() && !hasDeductOption()) {
            return addPoints > 0 ? addPoints : points;
        }
        if (hasDeductOption() && !hasAddOption()) {
            return deductPoints > 0 ? -deductPoints : points;
        }
        return 0;
    }

    public int getStatus() { return status; }

    public long getUserId() { return userId; }

    public boolean hasAddOption() {
        // Legacy points count as well, so a row holding only points 5 has the add option.
        return addPoints > 0 || points > 0;
    }

    public boolean hasBothOptions() {
        return hasAddOption() && hasDeductOption();
    }

    public boolean hasDeductOption() {
        return deductPoints > 0 || points < 0;
    }

    public boolean isAddPoints() {
        return hasAddOption() && !hasDeductOption();
    }

    public String pointsText() {
        // Legacy-only rows are checked first: points 4 gives "+4分" and points -4 gives "-4分".
        if (addPoints == 0 && deductPoints == 0 && points != 0) {
            return points > 0 ? "+" + points + "分" : points + "分";
        }
        // With both options the split amounts are shown, so 3 and 2 give "+3 / -2分". With neither
        // option the text is "未设置".
        if (hasBothOptions()) {
            return "+" + addPoints + " / -" + deductPoints + "分";
        }
        if (hasAddOption()) {
            return "+" + addPoints + "分";
        }
        if (hasDeductOption()) {
            return "-" + deductPoints + "分";
        }
        return "未设置";
    }

    public void setActivityId(long activityId) { this.activityId = activityId; }

    public void setAddPoints(int addPoints) {
        // Negative input is clamped to 0, and the compat value is synced afterwards. A 0 right
        // after setPoints copied the legacy value here keeps that copy.
        boolean keepCopy = addCopiedFromPoints && addPoints <= 0;
        // Cleared on every call, so only the first call after setPoints can keep a copy. For
        // example, setPoints(5) on an empty task makes addPoints 5, and setAddPoints(0) then keeps
        // 5. A second setAddPoints(0) sets addPoints to 0 and rebuilds points to 0, or to
        // -deductPoints.
        addCopiedFromPoints = false;
        if (keepCopy) {
            return;
        }
        // Negative input becomes 0 (for example -2 gives 0) before points is rebuilt from the
        // split fields.
        this.addPoints = Math.max(addPoints, 0);
        syncCompatPoints();
    }

    public void setCreateAt(long createAt) { this.createAt = createAt; }

    public void setDeductPoints(int deductPoints) {
        // The amount is stored as a positive number; a negative argument is clamped to 0 rather
        // than flipped. A 0 right after setPoints copied the legacy value here keeps that copy.
        boolean keepCopy = deductCopiedFromPoints && deductPoints <= 0;
        deductCopiedFromPoints = false;
        if (keepCopy) {
            return;
        }
        // -3 is clamped to 0, not flipped to 3. setDeductPoints(3) with addPoints 0 makes points
        // -3, but with addPoints 2 points stays 2.
        this.deductPoints = Math.max(deductPoints, 0);
        syncCompatPoints();
    }

    public void setIcon(String icon) { this.icon = icon; }

    public void setName(String name) { this.name = name; }

    public void setOrderNum(int orderNum) { this.orderNum = orderNum; }

    public void setPoints(int points) {
        // syncCompatPoints is not called, so points keeps the given value even when the split
        // fields disagree with it.
        this.points = points;
        // Copies only into a split field that is still 0, so an existing amount is never
        // overwritten here. For example, addPoints 3 followed by setPoints(5) leaves addPoints at
        // 3 and points at 5. Zero copies nothing.
        if (points > 0 && addPoints == 0) {
            addPoints = points;
            addCopiedFromPoints = true;
        } else if (points < 0 && deductPoints == 0) {
            deductPoints = Math.abs(points);
            deductCopiedFromPoints = true;
        }
    }

    public void setPointsTaskId(long pointsTaskId) { this.pointsTaskId = pointsTaskId; }

    public void setStatus(int status) { this.status = status; }

    public void setUserId(long userId) { this.userId = userId; }
}
