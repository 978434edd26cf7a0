/*
 * Key for a second-level category from an imported sheet. Equality takes the name, bill type and
 * parent name together, so one child name under two parents, e.g. "Taxi" under "Transport" and
 * under "Work", stays two entries in a set, while repeated rows of the same triple collapse to
 * one.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A second-level category read from an imported sheet, with its parent's name.
 */
public class XlsChildBillCategoryVo implements Serializable {

    private String name;
    private String categoryName;
    private String parentName;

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

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XlsChildBillCategoryVo)) return false;
        XlsChildBillCategoryVo other = (XlsChildBillCategoryVo) o;
        return Objects.equals(name, other.name) && Objects.equals(categoryName, other.categoryName) && Objects.equals(parentName, other.parentName);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, which keeps hashed collections consistent.
        return Objects.hash(name, categoryName, parentName);
    }
}
