/*
 * Room entity for bill_import_record, one row per import run with a generated id, its user, a
 * name, a creation time, a status and the number of bills it added, plus one display helper.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One run of a bill import: its name, when it ran and how many bills it added. The imported bills
 * carry its id, so the run can be rolled back.
 */
@Entity(tableName = "bill_import_record")
public class BillImportRecord implements Serializable {

    /**
     * New records carry id 0, which Room replaces with a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "bill_import_record_id")
    private long id;

    @ColumnInfo(name = "user_id", index = true)
    private long userId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "create_at")
    private long createAt;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "total")
    private int total;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** The line under the record's name: when it was imported and how many bills it brought in. */
    public String contentText() {
        // Joins the formatted create time and the total with " · ", so a record with total 12
        // reads as the time, then " · 12"; a total of 0 still prints "0".
        return app.core.DateUtils.formatMinute(createAt) + " · " + total;
    }
}
