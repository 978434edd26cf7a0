/*
 * Pairs a target string with a check flag, both set by the constructor, which takes target first;
 * check is public, while target is private behind its accessors.
 */
package com.melnoro.account.ui.event;

import java.io.Serializable;

public class ReconciliationTipEvent implements Serializable {

    public boolean check;
    private String target;

    public ReconciliationTipEvent(String target, boolean check) {
        this.target = target;
        this.check = check;
    }

    public String getTarget() {
        return target;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
