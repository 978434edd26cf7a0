/*
 * Carries one int action code, set by the only constructor.
 */
package com.melnoro.account.ui.event;

import java.io.Serializable;

public class GlobalActionEvent implements Serializable {

    public int action;

    public GlobalActionEvent(int action) {
        this.action = action;
    }
}
