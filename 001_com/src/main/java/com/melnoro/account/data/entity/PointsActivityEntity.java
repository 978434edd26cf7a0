/*
 * Room entity for one points activity. It holds display data (name, icon, color string,
 * description), a start and end date, status, a home-top flag and a sort number. Status and
 * order_num are indexed so filtering and ordering queries can use them. todayPoints is not a
 * column: it must be filled in after loading through setTodayPoints. Three getters turn it into a
 * badge background, a text color and a signed label, so all three show the zero case until it is
 * set.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.melnoro.account.R;

import app.data.query.ColorResolver;

import java.io.Serializable;

import app.core.AppUtils;

/**
 * 积分活动，一条记录对应一个活动。
 */
@Entity(
        tableName = "points_activity",
        indices = {
                @Index(name = "idx_points_activity_status", value = "status"),
                @Index(name = "idx_points_activity_order_num", value = "order_num")
        }
)
public class PointsActivityEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "points_activity_id")
    private long pointsActivityId;

    /**
     * 活动名称/标题
     */
    @ColumnInfo(name = "name")
    private String name;

    /**
     * 图标
     */
    @ColumnInfo(name = "icon")
    private String icon;

    /**
     * 颜色
     */
    @ColumnInfo(name = "color")
    private String color;

    @ColumnInfo(name = "description")
    private String description;

    /**
     * 活动开始日期
     */
    @ColumnInfo(name = "start_date")
    private long startDate;

    /**
     * 活动结束日期
     */
    @ColumnInfo(name = "end_date")
    private long endDate;

    /**
     * 状态
     */
    @ColumnInfo(name = "status")
    private int status;

    /**
     * 是否首页置顶
     */
    @ColumnInfo(name = "home_top_flag")
    private int homeTopFlag;

    /**
     * 排序号
     */
    @ColumnInfo(name = "order_num")
    private int orderNum;

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "create_at")
    private long createAt;

    // Runtime only and 0 on a freshly loaded row, which the badge getters treat as the neutral
    // case.
    @Ignore
    private int todayPoints;

    public String getColor() { return color; }

    public long getCreateAt() { return createAt; }

    public String getDescription() { return description; }

    public long getEndDate() { return endDate; }

    public int getHomeTopFlag() { return homeTopFlag; }

    public String getIcon() { return icon; }

    public String getName() { return name; }

    public int getOrderNum() { return orderNum; }

    public long getPointsActivityId() { return pointsActivityId; }

    public long getStartDate() { return startDate; }

    public int getStatus() { return status; }

    public int getTodayPoints() { return todayPoints; }

    /** 今日积分徽章背景：非负数用加分底，负数用扣分底。 */
    public int getTodayPointsBackground() {
        // Zero counts as non-negative, so a 0 badge gets the add background even though
        // getTodayPointsColor gives it the secondary color.
        return todayPoints >= 0 ? R.drawable.bg_points_badge_add
                : R.drawable.bg_points_badge_deduct;
    }

    public int getTodayPointsColor() {
        // Three-way split: positive uses the add color, negative the deduct color, and zero the
        // secondary text color.
        if (todayPoints > 0) {
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.pointsAddColor);
        }
        if (todayPoints < 0) {
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.pointsDeductColor);
        }
        return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextSecondary);
    }

    public String getTodayPointsText() {
        // Only positives get an explicit plus, since negatives already carry the minus from
        // valueOf: 5 gives "+5", -3 gives "-3", and 0 gives "0".
        return todayPoints > 0 ? "+" + todayPoints : String.valueOf(todayPoints);
    }

    public long getUserId() { return userId; }

    public void setColor(String color) { this.color = color; }

    public void setCreateAt(long createAt) { this.createAt = createAt; }

    public void setDescription(String description) { this.description = description; }

    public void setEndDate(long endDate) { this.endDate = endDate; }

    public void setHomeTopFlag(int homeTopFlag) { this.homeTopFlag = homeTopFlag; }

    public void setIcon(String icon) { this.icon = icon; }

    public void setName(String name) { this.name = name; }

    public void setOrderNum(int orderNum) { this.orderNum = orderNum; }

    public void setPointsActivityId(long pointsActivityId) { this.pointsActivityId = pointsActivityId; }

    public void setStartDate(long startDate) { this.startDate = startDate; }

    public void setStatus(int status) { this.status = status; }

    public void setTodayPoints(int todayPoints) { this.todayPoints = todayPoints; }

    public void setUserId(long userId) { this.userId = userId; }
}
