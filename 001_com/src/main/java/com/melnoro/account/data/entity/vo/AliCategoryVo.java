/*
 * Key for a category found while importing a statement. equals and hashCode cover both the bill
 * type and the name, so one name under two types stays two entries, e.g. ("expense", "Food") and
 * ("income", "Food") differ, while repeats of one pair collapse.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A category found in an imported Alipay statement: the bill type (expense, income …) and the
 * category name. Equal by both, so each pair is collected once.
 */
public class AliCategoryVo implements Serializable {
    private String category;
    private String name;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AliCategoryVo)) return false;
        AliCategoryVo other = (AliCategoryVo) o;
        return Objects.equals(category, other.category) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Null-safe hash over the same two fields equals compares.
        return Objects.hash(category, name);
    }
}
