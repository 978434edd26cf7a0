/*
 * Holds one reimbursement document row for list display, together with the amount reimbursed
 * against it and two pieces of screen state. Room fills the embedded document, while the selected
 * flag and theme are skipped by Room and changed only through their setters. The class reports a
 * fixed item type to a multi-item list adapter.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReimbursementDocumentVo implements Serializable, MultiItemEntity {

    /**
     * Selection state for the list only; Room leaves it at false when it builds the object.
     */
    @Ignore
    private boolean selected;

    /**
     * Starts as the default theme on every new instance, because Room does not map it.
     */
    @Ignore
    private Theme theme = Theme.DEFAULT;

    /**
     * 报销金额
     */
    private BigDecimal reimbursementMoney = BigDecimal.ZERO;

    /**
     * Room flattens the document's columns into this object, so a query must select all of them.
     */
    @Embedded
    private ReimbursementDocument reimbursementDocument;

    public ReimbursementDocument getReimbursementDocument() {
        return reimbursementDocument;
    }

    public BigDecimal getReimbursementMoney() {
        return reimbursementMoney;
    }

    public Theme getTheme() {
        return theme;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setReimbursementDocument(ReimbursementDocument reimbursementDocument) {
        this.reimbursementDocument = reimbursementDocument;
    }

    public void setReimbursementMoney(BigDecimal reimbursementMoney) {
        this.reimbursementMoney = reimbursementMoney;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Every instance reports type 0, so a multi-item adapter gives all of them one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
