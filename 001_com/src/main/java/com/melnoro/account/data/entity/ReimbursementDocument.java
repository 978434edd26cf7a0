/*
 * Room entity for a reimbursement document in the reimbursement_document table, which also serves
 * as a list item through MultiItemEntity. The stored fields sit beside two fields kept out of the
 * table, selected and theme, which only drive display. iconColor picks a color from the status and
 * textColor picks one from the selection. Each prefers the theme's accent color and falls back to
 * the app's color resources.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;

import app.core.DateUtils;
import app.core.AppUtils;

@Entity(tableName = "reimbursement_document")
public class ReimbursementDocument implements MultiItemEntity, Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "reimbursement_document_id")
    private long reimbursementDocumentId;

    /**
     * Defaults to an empty string rather than null, as remarks does. A new document therefore has
     * a non-null name until something sets it to null.
     */
    @ColumnInfo(name = "name")
    private String name = "";

    /**
     * userId is public while the other fields are private. It can be written directly as well as
     * through setUserId.
     */
    @ColumnInfo(name = "user_id")
    public long userId;

    @ColumnInfo(name = "create_at")
    private long createAt;

    /**
     * 状态
     */
    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "order_num")
    private int orderNum;

    /**
     * 报销单预支金额
     */
    @ColumnInfo(name = "advance_amount")
    private BigDecimal advanceAmount = BigDecimal.ZERO;

    @ColumnInfo(name = "remarks")
    private String remarks = "";

    /**
     * selected and theme are not stored in the table. After a load, selected is false and theme is
     * Theme.DEFAULT again.
     */
    @Ignore
    private boolean selected;

    @Ignore
    private Theme theme = Theme.DEFAULT;

    @Override
    public int getItemType() {
        // Always returns 0, so every document reports the same item type to a multi-type adapter.
        return 0;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getCreateAtText(){
        return DateUtils.formatMinute(createAt);
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public long getReimbursementDocumentId() {
        return reimbursementDocumentId;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public Theme getTheme() {
        return theme;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * 图标着色
     */
    public int iconColor() {
        // Status 0 gets the accent color and any other status gets the secondary text color. The
        // resource fallback runs only if theme was set to null, since it starts as Theme.DEFAULT.
        if (getStatus() == 0) {
            return getTheme() != null ?
                    getTheme().colorAccent :
                    ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setReimbursementDocumentId(long reimbursementDocumentId) {
        this.reimbursementDocumentId = reimbursementDocumentId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 字体着色
     */
    public int textColor() {
        // A selected item gets the accent color, taken from the theme first and from the resource
        // otherwise. An unselected item gets the primary text color whatever its status.
        if (isSelected()) {
            return getTheme() != null ?
                    getTheme().colorAccent :
                    ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    @Override
    public String toString() {
        // The output includes the unstored selected and theme fields, so two logs of the same
        // stored row can differ.
        return "ReimbursementDocument{" +
                "reimbursementDocumentId=" + reimbursementDocumentId +
                ", name='" + name + '\'' +
                ", userId=" + userId +
                ", createAt=" + createAt +
                ", status=" + status +
                ", orderNum=" + orderNum +
                ", advanceAmount=" + advanceAmount +
                ", remarks='" + remarks + '\'' +
                ", selected=" + selected +
                ", theme=" + theme +
                '}';
    }
}
