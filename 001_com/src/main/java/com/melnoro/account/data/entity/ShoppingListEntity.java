/*
 * Room row for a named shopping list with a status, budget, remarks, creation time, and owning
 * account book and user. billCount is filled in by the caller rather than stored, and it drives
 * the status label. selected drives the row background color. The class reports item type 1 for a
 * multi-type adapter, distinct from ShoppingItemEntity's type 0.
 */
package com.melnoro.account.data.entity;

import android.annotation.SuppressLint;

import androidx.annotation.ColorInt;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;

import java.io.Serializable;
import java.math.BigDecimal;

@Entity(tableName = "shopping_list")
public class ShoppingListEntity implements Serializable, MultiItemEntity {
    /**
     * The key is an int, while ShoppingItemEntity refers to lists through a long shoppingListId.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "shopping_list_id")
    private int shoppingListId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "total_budget")
    private BigDecimal totalBudget;

    @ColumnInfo(name = "create_at")
    private long createAt;

    @ColumnInfo(name = "account_book_id")
    public long accountBookId;

    /**
     * Ignored by Room, so it stays 0 after loading until setBillCount is called, and the status
     * text shows the pending label until then.
     */
    @Ignore
    private int billCount;

    @ColumnInfo(name = "remarks")
    private String remarks;

    @ColumnInfo(name = "user_id")
    public long userId;

    /**
     * selected and weight carry no annotations, so Room still persists them in columns named after
     * the fields. Only selected equal to 1 highlights the row in itemBg.
     */
    private int selected;

    private int weight;

    public long getAccountBookId() {
        return accountBookId;
    }

    public int getBillCount() {
        return billCount;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSelected() {
        return selected;
    }

    public int getShoppingListId() {
        return shoppingListId;
    }

    public int getStatus() {
        return status;
    }

    @SuppressLint("DefaultLocale")
    public String getStatusText() {
        // A positive count is formatted into the recorded label, so 3 gives "已记录(3)笔". Zero or a
        // negative count gives the pending label "待记账". The lint suppression covers String.format
        // being called without a Locale.
        if (billCount > 0) {
            return String.format("已记录(%d)笔", billCount);
        }
        return "待记账";
    }

    public BigDecimal getTotalBudget() {
        return totalBudget;
    }

    public long getUserId() {
        return userId;
    }

    public int getWeight() {
        return weight;
    }

    @ColorInt
    public int itemBg() {
        // Any value other than exactly 1 gets the normal background.
        if (this.selected == 1) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setShoppingListId(int shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalBudget(BigDecimal totalBudget) {
        this.totalBudget = totalBudget;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
