/*
 * Room entity for one points event of a member in an activity: a task check-in or an exchange,
 * chosen by recordType. Each record carries a points value, a date, an undo flag, an optional note
 * and a bill id. Indices cover lookups by activity, by member, by activity and date together, by
 * undo flag and by bill id. isExchange and isUndo turn the two int flags into booleans with exact
 * matches.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 积分记录，对应成员的一次任务打卡或兑换。
 */
@Entity(
        tableName = "points_record",
        indices = {
                @Index(name = "idx_points_record_activity", value = {"activity_id"}),
                @Index(name = "idx_points_record_member", value = {"member_id"}),
                @Index(name = "idx_points_record_date", value = {"activity_id", "date"}),
                @Index(name = "idx_points_record_undo", value = {"undo_flag"}),
                @Index(name = "idx_points_record_bill", value = {"bill_info_id"})
        }
)
public class PointsRecordEntity implements Serializable {
    /**
     * 记录类型：任务打卡记录
     */
    public static final int RECORD_TYPE_TASK = 0;

    /**
     * 记录类型：兑换记录
     */
    public static final int RECORD_TYPE_EXCHANGE = 1;

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "points_record_id")
    private long pointsRecordId;

    // Combined with date in idx_points_record_date, so per-activity queries over a date range can
    // use one index.
    @ColumnInfo(name = "activity_id")
    private long activityId;

    // Indexed alone, so all records of one member can be fetched across activities.
    @ColumnInfo(name = "member_id")
    private long memberId;

    /**
     * 0 任务打卡 / 1 兑换。
     */
    @ColumnInfo(name = "record_type")
    private int recordType;

    /**
     * 任务 id。
     */
    @ColumnInfo(name = "task_id")
    private long taskId;

    /**
     * 关联账单 id。
     */
    @ColumnInfo(name = "bill_info_id")
    private long billInfoId;

    /**
     * 日期。
     */
    @ColumnInfo(name = "date")
    private long date;

    /**
     * 积分。
     */
    @ColumnInfo(name = "points")
    private int points;

    // Indexed so queries can separate undone records from active ones without a full scan.
    @ColumnInfo(name = "undo_flag")
    private int undoFlag;

    @ColumnInfo(name = "note")
    private String note;

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "create_at")
    private long createAt;

    public long getActivityId() { return activityId; }

    public long getBillInfoId() { return billInfoId; }

    public long getCreateAt() { return createAt; }

    public long getDate() { return date; }

    public long getMemberId() { return memberId; }

    public String getNote() { return note; }

    public int getPoints() { return points; }

    public long getPointsRecordId() { return pointsRecordId; }

    public int getRecordType() { return recordType; }

    public long getTaskId() { return taskId; }

    public int getUndoFlag() { return undoFlag; }

    public long getUserId() { return userId; }

    // Only RECORD_TYPE_EXCHANGE matches, so 0 and any unexpected value are treated as task
    // check-ins.
    public boolean isExchange() { return recordType == RECORD_TYPE_EXCHANGE; }

    // Strict equality with 1: 0 and any other value, such as 2, read as not undone.
    public boolean isUndo() { return undoFlag == 1; }

    public void setActivityId(long activityId) { this.activityId = activityId; }

    public void setBillInfoId(long billInfoId) { this.billInfoId = billInfoId; }

    public void setCreateAt(long createAt) { this.createAt = createAt; }

    public void setDate(long date) { this.date = date; }

    public void setMemberId(long memberId) { this.memberId = memberId; }

    public void setNote(String note) { this.note = note; }

    public void setPoints(int points) { this.points = points; }

    public void setPointsRecordId(long pointsRecordId) { this.pointsRecordId = pointsRecordId; }

    public void setRecordType(int recordType) { this.recordType = recordType; }

    public void setTaskId(long taskId) { this.taskId = taskId; }

    public void setUndoFlag(int undoFlag) { this.undoFlag = undoFlag; }

    public void setUserId(long userId) { this.userId = userId; }
}
