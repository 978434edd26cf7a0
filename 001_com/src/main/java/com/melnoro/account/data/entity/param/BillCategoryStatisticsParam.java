/*
 * Carries the filter for a per-category bill statistics query: an account book id, a bill category
 * id and name, a category string and a createAt value. Every field is a boxed type or String, so
 * any of them can be null to mean not set, and the class adds no checks or defaults.
 */
package com.melnoro.account.data.entity.param;

import java.io.Serializable;

public class BillCategoryStatisticsParam implements Serializable {
    private Long accountBookId;
    private Long billCategoryId;
    private String billCategoryName;
    private String category;
    private Long createAt;

    public Long getAccountBookId() {
        return accountBookId;
    }

    public Long getBillCategoryId() {
        return billCategoryId;
    }

    public String getBillCategoryName() {
        return billCategoryName;
    }

    public String getCategory() {
        return category;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setAccountBookId(Long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setBillCategoryId(Long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setBillCategoryName(String billCategoryName) {
        this.billCategoryName = billCategoryName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }
}
