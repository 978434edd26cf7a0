/*
 * Pairs a transfer category with a selected flag as a single-type list item for the adapter
 * library, and picks its text color from that flag through the application context.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.TransferCategoryEnums;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;

public class TransferCategoryVo implements Serializable, MultiItemEntity {

    private TransferCategoryEnums transferCategory;

    private boolean selected;

    /**
     * Selected items get the accent color and all others get the primary text color. The color is
     * looked up on every call and is not cached.
     */
    public int getTextColor() {
        return selected
                ? ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent)
                : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    public TransferCategoryEnums getTransferCategory() {
        return transferCategory;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTransferCategory(TransferCategoryEnums transferCategory) {
        this.transferCategory = transferCategory;
    }

    /**
     * Every instance reports type 0, so all items share one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
