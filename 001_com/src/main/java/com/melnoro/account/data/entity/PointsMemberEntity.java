/*
 * Room entity for a member of a points activity, tied to it only by the activityId value because
 * no foreign key is declared. It holds display data (nickname, name, avatar, theme color), a sort
 * number, status and owner fields. The composite index on activity_id and order_num lets a query
 * that filters by activity and sorts by order number use one index. The single activity_id index
 * serves plain lookups by activity.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 积分成员，隶属于积分活动。
 */
@Entity(
        tableName = "points_member",
        indices = {
                @Index(name = "idx_points_member_activity", value = "activity_id"),
                @Index(name = "idx_points_member_order", value = {"activity_id", "order_num"})
        }
)
public class PointsMemberEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "points_member_id")
    private long pointsMemberId;

    @ColumnInfo(name = "activity_id")
    private long activityId;

    /**
     * 昵称
     */
    @ColumnInfo(name = "nickname")
    private String nickname;

    /**
     * 姓名
     */
    @ColumnInfo(name = "name")
    private String name;

    /**
     * 头像
     */
    @ColumnInfo(name = "avatar")
    private String avatar;

    /**
     * 主题色
     */
    @ColumnInfo(name = "color")
    private String color;

    // Sort position within one activity, matched by the composite index; nothing here checks it
    // for uniqueness, so equal values are allowed.
    @ColumnInfo(name = "order_num")
    private int orderNum;

    /**
     * 状态
     */
    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "create_at")
    private long createAt;

    public long getActivityId() { return activityId; }

    public String getAvatar() { return avatar; }

    public String getColor() { return color; }

    public long getCreateAt() { return createAt; }

    public String getName() { return name; }

    public String getNickname() { return nickname; }

    public int getOrderNum() { return orderNum; }

    public long getPointsMemberId() { return pointsMemberId; }

    public int getStatus() { return status; }

    public long getUserId() { return userId; }

    public void setActivityId(long activityId) { this.activityId = activityId; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public void setColor(String color) { this.color = color; }

    public void setCreateAt(long createAt) { this.createAt = createAt; }

    public void setName(String name) { this.name = name; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public void setOrderNum(int orderNum) { this.orderNum = orderNum; }

    public void setPointsMemberId(long pointsMemberId) { this.pointsMemberId = pointsMemberId; }

    public void setStatus(int status) { this.status = status; }

    public void setUserId(long userId) { this.userId = userId; }
}
