/*
 * Carries a BigDecimal amount and a target string, both set by the constructor.
 */
package com.melnoro.account.ui.event;

import java.io.Serializable;
import java.math.BigDecimal;

public class BudgetMoneyEvent implements Serializable {

    /**
     * These three constants give named values for target; nothing in this class checks that target
     * matches one of them.
     */
    public static final String TOTAL = "total";
    public static final String CATEGORY_ADD = "category_add";
    public static final String CATEGORY_EDIT = "category_edit";
    public String target;
    /**
     * No scale or sign is enforced; the amount is stored exactly as passed.
     */
    public BigDecimal money;

    public BudgetMoneyEvent(BigDecimal money, String target) {
        this.money = money;
        this.target = target;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getTarget() {
        return target;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
