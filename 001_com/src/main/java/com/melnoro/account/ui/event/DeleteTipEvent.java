/*
 * Pairs an untyped payload with a check flag, both set by the constructor; receivers must cast obj
 * to whatever type the sender put there.
 */
package com.melnoro.account.ui.event;

import java.io.Serializable;

public class DeleteTipEvent implements Serializable {

    public boolean check;
    public Object obj;

    public DeleteTipEvent(Object obj, boolean check) {
        this.obj = obj;
        this.check = check;
    }

    public Object getObj() {
        return obj;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
