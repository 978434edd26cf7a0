/*
 * Key for a first-level category read from an imported sheet. equals and hashCode cover name and
 * categoryName together, so collecting rows into a set keeps one entry per name and bill type,
 * while one name under two bill types stays as two.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A first-level category read from an imported sheet: its name and bill type.
 */
public class XlsBillCategoryVo implements Serializable {

    private String name;
    private String categoryName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XlsBillCategoryVo)) return false;
        XlsBillCategoryVo other = (XlsBillCategoryVo) o;
        return Objects.equals(name, other.name) && Objects.equals(categoryName, other.categoryName);
    }

    @Override
    public int hashCode() {
        // Null-safe hash over the same two fields equals compares.
        return Objects.hash(name, categoryName);
    }
}
