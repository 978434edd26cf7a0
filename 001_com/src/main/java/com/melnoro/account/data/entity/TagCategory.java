/*
 * Room entity for the tag_category table, with a generated id, a user, a name, a weight, a status,
 * a creation time, a remark and a system flag. Fields map one-to-one to columns, and equality and
 * hashing use the id only.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * A group of tags. Each user gets one system category (sysFlag 1) that holds the tags made before
 * categories existed.
 */
@Entity(tableName = "tag_category")
public class TagCategory implements Serializable {

    /**
     * New categories carry id 0, which Room replaces with a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "tag_category_id")
    private long id;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Unlike user_id in the bill category and user tables, this column has no index.
     */
    @ColumnInfo(name = "user_id")
    private long userId;

    /**
     * Stored as given; nothing here sorts by it or checks its range.
     */
    @ColumnInfo(name = "weight")
    private int weight;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "create_at")
    private long createAt;

    @ColumnInfo(name = "remark")
    private String remark;

    @ColumnInfo(name = "sys_flag")
    private int sysFlag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }

    /**
     * Only the id is compared, as for tags.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two unsaved categories both have id 0 and so count as equal; name, weight and flags play
        // no part.
        return id == ((TagCategory) o).id;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id.
        return Objects.hash(id);
    }
}
