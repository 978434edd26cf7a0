/*
 * Wraps one Joda DateTime; the no-argument constructor leaves it null, while the other sets it,
 * and since Joda DateTime values are immutable the stored instance cannot change underneath this
 * event.
 */
package com.melnoro.account.ui.event;

import java.io.Serializable;

import org.joda.time.DateTime;

public class BudgetCenterEvent implements Serializable {
    public DateTime currentDateTime;

    public BudgetCenterEvent() {
    }

    public DateTime getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(DateTime currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public BudgetCenterEvent(DateTime currentDateTime) {
        this.currentDateTime = currentDateTime;
    }
}
