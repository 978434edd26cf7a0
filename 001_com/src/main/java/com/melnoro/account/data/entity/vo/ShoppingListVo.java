/*
 * Loads a shopping list together with the bill records and shopping items that share its
 * shopping_list_id. Room fills the embedded list and both relations in one query result. The item
 * type is fixed for a multi-item adapter.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.ShoppingListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingListVo implements MultiItemEntity , Serializable {

    @Embedded
    private ShoppingListEntity shoppingList;

    /**
     * Room collects every BillInfo whose shopping_list_id matches the embedded list's
     * shopping_list_id.
     */
    @Relation(
            parentColumn = "shopping_list_id",
            entityColumn = "shopping_list_id"
    )
    private List<BillInfo> billInfos = new ArrayList<>();

    /**
     * Uses the same key as billInfos, but loads ShoppingItemEntity rows.
     */
    @Relation(
            parentColumn = "shopping_list_id",
            entityColumn = "shopping_list_id"
    )
    private List<ShoppingItemEntity> shoppingItemList = new ArrayList<>();

    public List<BillInfo> getBillInfos() {
        return billInfos;
    }

    public List<ShoppingItemEntity> getShoppingItemList() {
        return shoppingItemList;
    }

    public ShoppingListEntity getShoppingList() {
        return shoppingList;
    }

    public void setBillInfos(List<BillInfo> billInfos) {
        this.billInfos = billInfos;
    }

    public void setShoppingItemList(List<ShoppingItemEntity> shoppingItemList) {
        this.shoppingItemList = shoppingItemList;
    }

    public void setShoppingList(ShoppingListEntity shoppingList) {
        this.shoppingList = shoppingList;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
