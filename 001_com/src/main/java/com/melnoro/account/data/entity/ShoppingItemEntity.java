/*
 * Room row for one item on a shopping list, tied to its list by shoppingListId and also carrying
 * account book and user ids. Price is optional: the text getters return empty strings for a
 * missing or zero price, so a row shows blank instead of 0.00. The line total is price times
 * quantity, rounded to two places. The class is also a MultiItemEntity of type 0, while
 * ShoppingListEntity reports type 1.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

@Entity(tableName = "shopping_item")
public class ShoppingItemEntity implements MultiItemEntity, Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "shopping_item_id")
    private long shoppingItemId;

    @ColumnInfo(name = "shopping_list_id")
    private long shoppingListId;

    @ColumnInfo(name = "item_name")
    private String itemName;

    @ColumnInfo(name = "price")
    private BigDecimal price;

    /**
     * defaultValue sets the SQL column default for rows inserted without a quantity. The field
     * initializer gives newly built objects the same value of 1.
     */
    @ColumnInfo(name = "quantity", defaultValue = "1")
    private int quantity = 1;

    @ColumnInfo(name = "purchased")
    private int purchased;

    @ColumnInfo(name = "note")
    private String note;

    @ColumnInfo(name = "create_at")
    private long createAt;

    @ColumnInfo(name = "account_book_id")
    public long accountBookId;

    @ColumnInfo(name = "user_id")
    public long userId;

    /**
     * Not persisted and package-private; it starts as Theme.DEFAULT until setTheme replaces it.
     */
    @Ignore
    Theme theme = Theme.DEFAULT;

    public long getAccountBookId() {
        return accountBookId;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getItemName() {
        return itemName;
    }

    public String getNote() {
        return note;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceText() {
        // compareTo is used rather than equals, so 0 and 0.00 both count as zero, whereas equals
        // also compares scale. For example, a price of 19.9 becomes "19.90".
        if (price == null || price.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }
        return price.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public int getPurchased() {
        return purchased;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getQuantityText() {
        // The quantity is prefixed with a multiplication sign, so 3 becomes "×3".
        return "×" + quantity;
    }

    public long getShoppingItemId() {
        return shoppingItemId;
    }

    public long getShoppingListId() {
        return shoppingListId;
    }

    public Theme getTheme() {
        return theme;
    }

    public BigDecimal getTotalPrice() {
        // A null price totals to zero, which getTotalPriceText then shows as empty. For example,
        // price 2.499 with quantity 3 gives 7.497, which rounds to 7.50.
        if (price == null) {
            return BigDecimal.ZERO;
        }
        return price.multiply(new BigDecimal(quantity)).setScale(2, RoundingMode.HALF_UP);
    }

    public String getTotalPriceText() {
        BigDecimal totalPrice = getTotalPrice();
        // A zero price or zero quantity both yield an empty label instead of "0.00".
        if (totalPrice.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }
        return totalPrice.toString();
    }

    public long getUserId() {
        return userId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPurchased(int purchased) {
        this.purchased = purchased;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShoppingItemId(long shoppingItemId) {
        this.shoppingItemId = shoppingItemId;
    }

    public void setShoppingListId(long shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int getItemType() {
        // Type 0 marks item rows; ShoppingListEntity returns 1.
        return 0;
    }
}
