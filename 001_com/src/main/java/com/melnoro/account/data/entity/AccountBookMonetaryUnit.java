/*
 * Room join entity linking account books to monetary units, with a status on each link. The
 * composite primary key allows each pair only once, and both key columns are indexed so lookups
 * can start from either side.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * <p>功能描述: 账本货币关系类</p>
 */
@Entity(tableName = "account_book_monetary_unit", primaryKeys = {"monetary_unit_id", "account_book_id"})
public class AccountBookMonetaryUnit implements Serializable {
    // The field name differs from its column, so SQL queries must say monetary_unit_id.
    @ColumnInfo(index = true, name = "monetary_unit_id")
    private long bookMonetaryUnitId;
    @ColumnInfo(index = true, name = "account_book_id")
    private long accountBookId;
    @ColumnInfo(name = "status")
    private int status;

    public long getAccountBookId() {
        return accountBookId;
    }

    public long getBookMonetaryUnitId() {
        return bookMonetaryUnitId;
    }

    public int getStatus() {
        return status;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setBookMonetaryUnitId(long monetaryUnitId) {
        this.bookMonetaryUnitId = monetaryUnitId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
