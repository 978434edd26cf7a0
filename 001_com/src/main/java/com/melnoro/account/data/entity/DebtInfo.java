/*
 * Room entity for debt_info, one debt per row with its type, status, name, remarks, owner and
 * asset flag. It also acts as a list item for a multi-type adapter and formats its creation time
 * for display. DebtRecord points at it through debt_id, the same column name this table uses for
 * its key.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import app.core.DateUtils;

@Entity(tableName = "debt_info")
public class DebtInfo implements Serializable, MultiItemEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "debt_id")
    private long id;
    @ColumnInfo(name = "create_at")
    private long createAt;
    @ColumnInfo(name = "type")
    private int type;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "user_id")
    private long userId;
    @ColumnInfo(name = "status")
    private int status;
    @ColumnInfo(name = "remarks")
    private String remarks;
    @ColumnInfo(name = "is_assets_flag")
    private int isAssetsFlag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Never returns null: a missing name comes back as "", so bindings and string operations can
     * use the result directly.
     */
    public String getName() {
        if (null == name){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getIsAssetsFlag() {
        return isAssetsFlag;
    }

    public void setIsAssetsFlag(int isAssetsFlag) {
        this.isAssetsFlag = isAssetsFlag;
    }

    /**
     * Every DebtInfo reports view type 0, so an adapter draws all of them with the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Formats the stored createAt value through DateUtils.formatChineseDate on every call; the
     * text is not cached, so a later setCreateAt is reflected immediately.
     */
    public String getCreateAtText() {
        return DateUtils.formatChineseDate(createAt);
    }
}
