/*
 * Bundles an action string, an untyped payload and a target. The ON_ constants supply the action
 * names, though nothing here checks that action is one of them. The no-argument constructor leaves
 * every field null; the three-argument one takes target first and action last.
 */
package com.melnoro.account.ui.event;

import java.io.Serializable;

public class OptMoreEvent implements Serializable {

    public final static String ON_DEL = "onDel";
    public final static String ON_ARCHIVE = "onArchive";
    public final static String ON_UNDO = "onUndo";
    public final static String ON_MOVE_OTHER_ROOM_CATEGORY = "onMoveOtherRoomCategory";
    public final static String ON_COPY = "onCopy";
    public final static String ON_CHANGE_SECOND_CATEGORY = "onChangeSecondCategory";
    public final static String ON_MIGRATION_BILL = "onMigrationBill";
    public final static String ON_SECOND_BILL_CATEGORY = "onSecondBillCategory";
    public final static String ON_EDIT = "onEdit";
    public final static String ON_CHANGE_ROOT_CATEGORY = "onChangeRootCategory";
    /**
     * Unlike the other constants, its value is the upper-case name itself rather than a camel-case
     * string, so compare against the constant, not a literal like onBillCheck.
     */
    public final static String ON_BILL_CHECK = "ON_BILL_CHECK";
    public String action;
    public Object obj;
    public String target;

    public OptMoreEvent() {
    }

    public String getAction() {
        return action;
    }

    public Object getObj() {
        return obj;
    }

    public String getTarget() {
        return target;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public OptMoreEvent(String target, Object obj, String action) {
        this.target = target;
        this.obj = obj;
        this.action = action;
    }
}
