/*
 * An immutable pair of strings posted when the dialog closes. Both fields are public and only
 * event has a getter, so target is read as a field.
 */
package com.melnoro.account.enums;

/**
 * Answer of the "rate the app" dialog: the page that opened it (target) and the button chosen
 * (event: onClickGotoNotice, onClickCancelNotice, onClickReject, onClickDebunk, …).
 */
public class UsersToPraiseEvent {
    public final String target;
    public final String event;

    public UsersToPraiseEvent(String target, String event) {
        this.target = target;
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
