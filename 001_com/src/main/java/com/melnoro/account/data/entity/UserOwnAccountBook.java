/*
 * Deprecated Serializable pairing of a user id, an account book id and a status. Each field
 * carries a Room column name, but with no @Entity Room creates no table for this class; the column
 * names let Room map query result columns onto these fields.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;

import java.io.Serializable;

@Deprecated
public class UserOwnAccountBook implements Serializable {

    @ColumnInfo(name = "user_id", index = true)
    private long userId;

    @ColumnInfo(name = "account_book_id", index = true)
    private long accountBookId;

    @ColumnInfo(name = "status")
    private int status;

    public long getAccountBookId() {
        return accountBookId;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
