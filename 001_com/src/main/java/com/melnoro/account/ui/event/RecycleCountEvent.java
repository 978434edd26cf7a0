/*
 * Carries an int count and a target string, both set by the constructor.
 */
package com.melnoro.account.ui.event;

import java.io.Serializable;

public class RecycleCountEvent implements Serializable {

    /**
     * Same three target names and values as in BudgetMoneyEvent; they are separate constants, so
     * changing one class does not change the other.
     */
    public static final String TOTAL = "total";
    public static final String CATEGORY_ADD = "category_add";
    public static final String CATEGORY_EDIT = "category_edit";
    public int count;
    public String target;

    public RecycleCountEvent(int count, String target) {
        this.count = count;
        this.target = target;
    }

    public int getCount() {
        return count;
    }

    public String getTarget() {
        return target;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
